/*
 * Action bound to a ClickableNode. Kind 0 refreshes the node's indication factory from the value
 * provided through DefaultModifierLocal and rebuilds the indication node when the factory changed.
 * Any other kind runs the node's action and returns Boolean.TRUE.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableIndicationAction implements Function0 {
    public final int kind;
    public final ClickableNode node;

    public ClickableIndicationAction(ClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClickableNode node = this.node;
        switch (kind) {
            case 0:
                Object provided = SnapshotUtils.currentValueOf(node, ModifierDefaults.DefaultModifierLocal);
                // Any provided value that is not a NodeFactory is treated as null and reported
                // with the offending value in the message.
                NodeFactory nodeFactory = provided instanceof NodeFactory ? (NodeFactory) provided : null;
                if (nodeFactory == null) {
                    ErrorThrower2.reportError("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + provided);
                }
                NodeFactory previousFactory = node.indicationFactory;
                node.indicationFactory = nodeFactory;
                // The new factory is stored first; a first assignment or an equal factory needs no
                // rebuild.
                if (previousFactory == null || ObjectEquality.areEqual(nodeFactory, previousFactory)) {
                    return Unit.INSTANCE;
                }
                KeyListener2 indicationNode = node.indicationNode;
                // If no indication node exists yet and creation is deferred, only the factory is
                // swapped, and the node is created later with the new factory.
                if (indicationNode != null || !node.deferIndication) {
                    if (indicationNode != null) {
                        // The old delegate is removed before attachIndication so the node never
                        // holds two indication delegates.
                        node.removeDelegate(indicationNode);
                    }
                    node.indicationNode = null;
                    node.attachIndication();
                }
                return Unit.INSTANCE;
            default:
                node.onAction();
                return Boolean.TRUE;
        }
    }
}

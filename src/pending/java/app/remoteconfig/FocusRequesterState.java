/*
 * Tracks the nodes a focus requester is linked to and searches below each of them for a FocusNode
 * that accepts visit(7). DEFAULT and CANCEL are marker instances the search refuses with a
 * warning. For every linked node the search is a depth-first walk over a local stack; it stops for
 * that node at the first FocusNode that accepts, then moves on to the next linked node.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class FocusRequesterState {
    public static final FocusRequesterState DEFAULT = new FocusRequesterState();
    public static final FocusRequesterState CANCEL = new FocusRequesterState();
    public static final FocusRequesterState SENTINEL = new FocusRequesterState();
    /**
     * Nodes linked to this requester, in an ObjectList starting with room for 16.
     */
    public final ObjectList elements = new ObjectList(new NodeLink[16]);

    public static void visitFocusChildren(FocusRequesterState focusRequesterState) {
        // Dereferences the argument, so a null requester throws NullPointerException before any
        // check.
        focusRequesterState.getClass();
        FocusRequesterState focusRequesterState2 = CANCEL;
        if (focusRequesterState == focusRequesterState2 || focusRequesterState == DEFAULT) {
            Logger3.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        ObjectList objectList = focusRequesterState.elements;
        // With no linked nodes nothing is searched; a warning is printed instead.
        if (objectList.size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = objectList.content;
        int i = objectList.size;
        for (int i2 = 0; i2 < i; i2++) {
            NodeLink link = (NodeLink) objArr[i2];
            if (!((Modifier.Node) link).node.isAttached) {
                InternalErrors.illegalState("visitChildren called on an unattached node");
            }
            // Each linked node gets a fresh stack, so one node's search never sees another's
            // pending nodes.
            ObjectList stack = new ObjectList(new NodeInstance[16]);
            Modifier.Node node = ((Modifier.Node) link).node;
            Modifier.Node node2 = node.child;
            // A node without a child is expanded through ObjectEquality.add; otherwise its child
            // starts the stack.
            if (node2 == null) {
                ObjectEquality.add(stack, node);
            } else {
                stack.add(node2);
            }
            // Depth-first search for the first focus node that accepts the request.
            search:
            while (stack.size != 0) {
                Modifier.Node nodeInstance = (Modifier.Node) stack.removeAt(stack.size - 1);
                // When the aggregate mask lacks the 0x400 bit, the node's own child chain is not
                // scanned; the node is expanded through ObjectEquality.add instead.
                if ((nodeInstance.aggregateMask & 0x400) == 0) {
                    ObjectEquality.add(stack, nodeInstance);
                    continue;
                }
                // Walks down the child chain to the first node whose kind set has the 0x400 bit,
                // handles it, then leaves the chain.
                for (; nodeInstance != null; nodeInstance = nodeInstance.child) {
                    if ((nodeInstance.kindSet & 0x400) != 0) {
                        ObjectList pendingNodes = null;
                        while (nodeInstance != null) {
                            if (nodeInstance instanceof FocusNode) {
                                if (((FocusNode) nodeInstance).visit(7)) {
                                    break search;
                                }
                            } else if ((nodeInstance.kindSet & 0x400) != 0 && (nodeInstance instanceof DelegateNode)) {
                                // Counts delegates with the 0x400 bit: a single one replaces the
                                // current node directly, while two or more all go to pendingNodes.
                                // Example: delegates A and C match, B does not; A becomes current,
                                // then C makes the count 2, so A and C both move to pendingNodes.
                                int i3 = 0;
                                for (Modifier.Node nodeInstance3 = ((DelegateNode) nodeInstance).delegate; nodeInstance3 != null; nodeInstance3 = nodeInstance3.child) {
                                    if ((nodeInstance3.kindSet & 0x400) != 0) {
                                        i3++;
                                        if (i3 == 1) {
                                            nodeInstance = nodeInstance3;
                                        } else {
                                            if (pendingNodes == null) {
                                                pendingNodes = new ObjectList(new NodeInstance[16]);
                                            }
                                            if (nodeInstance != null) {
                                                pendingNodes.add(nodeInstance);
                                                nodeInstance = null;
                                            }
                                            pendingNodes.add(nodeInstance3);
                                        }
                                    }
                                }
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            // A FocusNode that declined, and a delegate with zero or several
                            // matches, continue with the next node taken from pendingNodes.
                            nodeInstance = ObjectEquality.popFrom(pendingNodes);
                        }
                        break;
                    }
                }
            }
        }
    }
}

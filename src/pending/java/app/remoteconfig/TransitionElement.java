/*
 * Describes a modifier element that carries a transition mode together with a session scope, node
 * factory, enabled flag, semantics role and click callback, and turns them into a TransitionNode.
 * createNode builds a fresh node from these fields. updateNode reuses an existing node, copying
 * the mode across and then refreshing the rest through the node's update call. equals and hashCode
 * cover the same six fields.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

final class TransitionElement extends ModifierNodeElement2 {
  public final TransitionMode mode;
  public final SessionScope sessionScope;
  public final NodeFactory nodeFactory;
  public final boolean enabled;
  public final SemanticsRole role;
  public final Function0 onClick;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TransitionElement transitionElement = (TransitionElement) obj;
    // onClick is compared by reference, so a new lambda instance makes the element unequal and
    // updates the node.
    return this.mode == transitionElement.mode && ObjectEquality.equal(this.sessionScope, transitionElement.sessionScope) && ObjectEquality.equal(this.nodeFactory, transitionElement.nodeFactory) && this.enabled == transitionElement.enabled && this.role.equals(transitionElement.role) && this.onClick == transitionElement.onClick;
  }

  public TransitionElement(TransitionMode transitionMode, SessionScope sessionScope, NodeFactory nodeFactory, boolean z, SemanticsRole role, Function0 onClick) {
    this.mode = transitionMode;
    this.sessionScope = sessionScope;
    this.nodeFactory = nodeFactory;
    this.enabled = z;
    this.role = role;
    this.onClick = onClick;
  }

  @Override // app.remoteconfig.ModifierNodeElement2
  public final NodeInstance createNode() {
    Function0 lambda = this.onClick;
    SessionScope flowInfo = this.sessionScope;
    NodeFactory nf = this.nodeFactory;
    boolean valueInclude = this.enabled;
    SemanticsRole sa = this.role;
    // The third argument is fixed at false and the fifth at null. The mode is not a constructor
    // parameter, so it is assigned right after construction.
    TransitionNode node = new TransitionNode(flowInfo, nf, false, valueInclude, null, sa, lambda);
    node.mode = this.mode;
    return node;
  }

  @Override // app.remoteconfig.ModifierNodeElement2
  public final void updateNode(NodeInstance wr) {
    // The cast requires the node to be a TransitionNode, which is what createNode produces.
    TransitionNode node = (TransitionNode) wr;
    TransitionMode transitionMode = node.mode;
    TransitionMode mode = this.mode;
    // The node is invalidated only when the mode actually changes, so an update with the same mode
    // does not redraw.
    if (transitionMode != mode) {
      node.mode = mode;
      FloatUtil.invalidate(node);
    }
    // Every update passes all remaining fields to node.update whether they changed or not, with
    // the same fixed false and null that createNode uses.
    Function0 lambda = this.onClick;
    SessionScope flowInfo = this.sessionScope;
    NodeFactory nf = this.nodeFactory;
    boolean valueInclude = this.enabled;
    node.update(flowInfo, nf, false, valueInclude, null, this.role, lambda);
  }

  @Override
  public final int hashCode() {
    // mode is dereferenced without a null check, so it must be non-null, as must role and onClick,
    // whose equals, value and hashCode are used directly.
    int iHashCode = this.mode.hashCode() * 31;
    SessionScope sessionScope = this.sessionScope;
    int iHashCode2 = (iHashCode + (sessionScope != null ? sessionScope.hashCode() : 0)) * 31;
    NodeFactory nf = this.nodeFactory;
    // The constant false is hashed where createNode passes false, so the hash stays consistent
    // with equals.
    return this.onClick.hashCode() + CodeUtils2.hashIntCombine(this.role.value, BitHashing.mixHash(BitHashing.mixHash((iHashCode2 + (nf != null ? nf.hashCode() : 0)) * 31, 31, false), 31, this.enabled), 31);
  }
}

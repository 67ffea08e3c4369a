/*
 * Describes an AttachedNode for a modifier chain. create builds a node from the element's four
 * references, and update moves an existing node onto this element's values. equals and hashCode
 * let the framework tell whether an element differs from the previous one.
 */
package app.remoteconfig;

final class AttachedNodeElement extends ModifierNodeElement2 {
   public final DbHolder handle;
   public final ScopeHolder scope;
   public final NodeState state;
   public final NodeCallbacks callbacks;

   public AttachedNodeElement(DbHolder handle, ScopeHolder scope, NodeState state, NodeCallbacks callbacks) {
      super();
      this.handle = handle;
      this.scope = scope;
      this.state = state;
      this.callbacks = callbacks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachedNodeElement)) {
         return false;
      } else {
         AttachedNodeElement element = (AttachedNodeElement)other;
         // Compares by reference, so distinct objects with equal content still make the elements
         // differ and lead to update.
         if (this.handle == element.handle
            && this.scope == element.scope
            && this.state == element.state
            && this.callbacks == element.callbacks) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final Modifier3 create() {
      NodeState state = this.state;
      NodeCallbacks callbacks = this.callbacks;
      DbHolder handle = this.handle;
      ScopeHolder scope = this.scope;
      return new AttachedNode(handle, scope, state, callbacks);
   }

   @Override
   public final void update(Modifier3 modifier) {
      AttachedNode node = (AttachedNode)modifier;
      // Clearing the old handle's owner first stops it pointing at a node it no longer serves; if
      // the old and new handle are the same object, the next assignments restore the owner.
      node.handle.owner = null;
      node.handle = this.handle;
      node.handle.owner = node;
      NodeStatus status;
      // The new handle's status is synced from whether the node is currently attached.
      if (node.attached) {
         status = NodeStatus.Attached;
      } else {
         status = NodeStatus.Detached;
      }

      node.handle.status = status;
      node.scope = this.scope;
      node.state = this.state;
      node.callbacks = this.callbacks;
   }

   @Override
   public final int hashCode() {
      int result = (this.handle.hashCode() * 31 + this.scope.hashCode()) * 31;
      return (this.state.hashCode() + result) * 31 + this.callbacks.hashCode();
   }
}

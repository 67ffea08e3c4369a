/*
 * Describes a ConfigNode through four values: scope, params, state and an enabled flag. create
 * builds a new node from them, while update copies them onto an existing node and invalidates it
 * only when state or enabled changed. equals and hashCode use the same four values, so equal
 * elements hash alike.
 */
package app.remoteconfig;


final class ScopedNodeElement extends NodeElement {
   public final NodeScope scope;
   public final NodeParams params;
   public final NodeState state;
   public final boolean enabled;

   public ScopedNodeElement(NodeScope scope, NodeParams params, NodeState state, boolean enabled) {
      this.scope = scope;
      this.params = params;
      this.state = state;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      check: {
         if (this != other) {
            if (other instanceof ScopedNodeElement) {
               ScopedNodeElement that = (ScopedNodeElement)other;
               // Scope and state are compared by reference, params by value.
               if (this.scope == that.scope
                  && ObjectEquality.areEqual(this.params, that.params)
                  && this.state == that.state
                  && this.enabled == that.enabled) {
                  result = true;
                  break check;
               }
            }

            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final ElementNode create() {
      return new ConfigNode(this.scope, this.params, this.state, this.enabled);
   }

   @Override
   public final void update(ElementNode node) {
      ConfigNode config = (ConfigNode)node;
      // Scope and params are copied without invalidating the node.
      config.scope = this.scope;
      config.params = this.params;
      if (config.state != this.state) {
         config.state = this.state;
         NodeInvalidation.invalidate(config);
      }

      if (config.enabled != this.enabled) {
         config.enabled = this.enabled;
         // The node's hook runs after the flag is stored, so it sees the new value.
         config.onEnabledChanged();
         NodeInvalidation.invalidate(config);
      }

   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode(false) is the constant 1237, and scope, params and state are folded with
      // factor 31 before enabled is mixed in.
      return Boolean.hashCode(false)
         + HashUtil.mixBoolean(
            (this.state.hashCode() + (this.params.hashCode() + this.scope.hashCode() * 31) * 31) * 31, 31, this.enabled
         );
   }
}

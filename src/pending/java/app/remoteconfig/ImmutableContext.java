/*
 * Builds a frozen root context with an empty int-keyed map and exposes it as ROOT for use as a
 * parent. Once frozen, a mutation that checks the flag logs an error instead of changing anything.
 */
package app.remoteconfig;

public final class ImmutableContext extends ContextBase {
   public static final ContextBase ROOT;

   static {
      // If the new root were already frozen, the error is logged and ROOT is left null.
      ContextBase root = new ImmutableContext(null, new IntKeyMapBase(0));
      if (!root.frozen) {
         root.frozen = true;
         ROOT = root;
         IntKeyMapBase values = new IntKeyMapBase(0);
         ContextBase child = new ImmutableContext(ROOT, values);
         Boolean value = Boolean.TRUE;
         // The child of ROOT gets ContextBase.KEY set to TRUE only when it is not frozen and lacks
         // the key, and is then frozen.
         if (child.frozen) {
            Logger3.error("Can't mutate after handing to trace");
         } else if (child.hasKey()) {
            Logger3.error("Key already present");
         } else {
            values.put(ContextBase.KEY, value);
            if (child.frozen) {
               Logger3.error("Already frozen");
            } else {
               child.frozen = true;
            }
         }
      } else {
         Logger3.error("Already frozen");
         ROOT = null;
      }

   }

   public ImmutableContext(ContextBase parent, IntKeyMapBase values) {
      super(parent, values);
   }
}

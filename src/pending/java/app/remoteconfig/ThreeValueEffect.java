/*
 * A LayoutSpec whose layout step reads three integer arguments and passes them, in order, to the
 * applier's move call.
 */
package app.remoteconfig;

public final class ThreeValueEffect extends LayoutSpec {
   public static final ThreeValueEffect DEFAULT_INSTANCE = new ThreeValueEffect(3, 0, 2);

   public ThreeValueEffect(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void layout(OpArgs args, NodeApplier applier, SlotTableWriter writer, RememberRegistry registry, OpErrorContext context) {
      // Argument slots 0, 1 and 2 map by position to move's three parameters.
      applier.move(args.intAt(0), args.intAt(1), args.intAt(2));
   }
}

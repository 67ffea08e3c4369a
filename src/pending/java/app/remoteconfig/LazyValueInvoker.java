/*
 * Wraps a PositionedNode in a no-argument function whose result depends on the variant: 0
 * refreshes the node's position and returns Unit, 1 returns its current offset as a MapLocation,
 * and any other value maps the node's local origin to root coordinates.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueInvoker implements Function0 {
   public final int variant;

   public final PositionedNode node;

   public LazyValueInvoker(PositionedNode node, int variant) {
      this.variant = variant;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      PositionedNode node = this.node;
      switch(variant) {
      case 0:
         node.refreshPosition();
         return Unit.INSTANCE;
      case 1: {
         long offset = node.currentOffset;
         return new MapLocation(offset);
      }
      default: {
         Coordinates coordinates = (Coordinates)((MutableLocationState)node.coordinatesState).getValue();
         // unspecified offset when the node is not placed yet
         long position = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
         return new MapLocation(position);
      }
      }
   }
}

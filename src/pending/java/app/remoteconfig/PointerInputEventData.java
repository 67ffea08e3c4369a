/*
 * An immutable record of one pointer input event. It holds an id, a time, two positions, press
 * state, pressure, type, hover flag, historical samples, scroll, a scale factor, pan and the
 * original position. Many fields are longs with packed values that are compared, hashed and
 * formatted through helpers rather than as plain numbers.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class PointerInputEventData {
   /**
    * Compared with PointerIdUtils.isSame and printed with PointerIdUtils.format, but hashed with
    * Long.hashCode.
    */
   public final long id;
   public final long uptime;
   /**
    * Compared with MapLocation.isEqual and printed with MapLocation.format, like scrollDelta,
    * panGestureOffset and originalEventPosition.
    */
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   /**
    * Compared with Float.compare, so NaN equals NaN, while 0.0 and -0.0 differ. The same holds for
    * scaleGestureFactor.
    */
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   /**
    * Compared with list equals, so the element order matters.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;

   public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
      this.id = id;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

   /**
    * Checks every one of the thirteen fields and stops at the first mismatch.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PointerInputEventData)) {
         return false;
      } else {
         PointerInputEventData other = (PointerInputEventData)obj;
         if (PointerIdUtils.isSame(this.id, other.id) && this.uptime == other.uptime && MapLocation.isEqual(this.positionOnScreen, other.positionOnScreen) && MapLocation.isEqual(this.position, other.position) && this.down == other.down && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical.equals(other.historical) && MapLocation.isEqual(this.scrollDelta, other.scrollDelta) && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0 && MapLocation.isEqual(this.panGestureOffset, other.panGestureOffset) && MapLocation.isEqual(this.originalEventPosition, other.originalEventPosition)) {
            return true;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // Each step folds one more field into the running hash with multiplier 31. The chain starts
      // from Long.hashCode(id) times 31 and adds uptime, the two positions and down in the order
      // the fields are declared.
      int withDown = BitHashing.combineBoolean(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
      int withPressure = CodeUtils2.hashFloatCombine(this.pressure, withDown, 31);
      int withHover = BitHashing.combineBoolean(CodeUtils2.hashIntCombine(this.type, withPressure, 31), 31, this.activeHover);
      // historical has no helper, so its hash is added to the running value and multiplied by 31
      // inline before scrollDelta is folded in.
      int withScroll = HashCombiner.combineLong((this.historical.hashCode() + withHover) * 31, 31, this.scrollDelta);
      int withPan = HashCombiner.combineLong(CodeUtils2.hashFloatCombine(this.scaleGestureFactor, withScroll, 31), 31, this.panGestureOffset);
      // The last field is added without a further multiplication.
      return Long.hashCode(this.originalEventPosition) + withPan;
   }

   /**
    * Packed ids, positions, offsets and the type go through their formatters first. uptime, down,
    * pressure, activeHover, historical and scaleGestureFactor are appended as they are.
    */
   public String toString() {
      String idText = PointerIdUtils.format(this.id);
      String positionOnScreenText = MapLocation.format(this.positionOnScreen);
      String positionText = MapLocation.format(this.position);
      String typeText = PointerTypes.describe(this.type);
      String scrollDeltaText = MapLocation.format(this.scrollDelta);
      String panGestureOffsetText = MapLocation.format(this.panGestureOffset);
      String originalEventPositionText = MapLocation.format(this.originalEventPosition);
      StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
      builder.append(idText);
      builder.append(", uptime=");
      builder.append(this.uptime);
      // The helper receives the label and text for both positionOnScreen and position.
      StringBuilderUtils.appendFields(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
      builder.append(", down=");
      builder.append(this.down);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", type=");
      builder.append(typeText);
      builder.append(", activeHover=");
      builder.append(this.activeHover);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(", scrollDelta=");
      builder.append(scrollDeltaText);
      builder.append(", scaleGestureFactor=");
      builder.append(this.scaleGestureFactor);
      builder.append(", panGestureOffset=");
      builder.append(panGestureOffsetText);
      // The helper receives the last label, its text and the closing parenthesis, and returns the
      // finished string.
      return AnchorTypes.appendAndBuild(builder, ", originalEventPosition=", originalEventPositionText, ")");
   }
}

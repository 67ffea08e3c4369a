package app.remoteconfig;

import androidx.compose.runtime.MutableState;

/**
 * Holder with two snapshot states seeded with the same value. setValue updates only valueState, so
 * the snapshot state keeps the initial value.
 */
public final class MutableStateHolder extends AbstractHolder {
   public final MutableState valueState;
   public final MutableState snapshotState;

   public MutableStateHolder(Object initialValue) {
      super(8);
      valueState = androidx.compose.runtime.e.e(initialValue);
      snapshotState = androidx.compose.runtime.e.e(initialValue);
   }

   @Override
   public final void setValue(Object value) {
      ((SnapshotMutableState) this.valueState).setValue(value);
   }

   @Override
   public final void everyXMs(TickSource source) {
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Object getValue() {
      return ((SnapshotMutableState) this.valueState).getValue();
   }

   @Override
   public final Object getSnapshotState() {
      return ((SnapshotMutableState) this.snapshotState).getValue();
   }
}

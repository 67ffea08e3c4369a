/*
 * Holds two Compose states built from the same initial value. setValue and getValue use the first
 * state, while getSnapshotState reads the second, which no method here writes.
 */
package app.remoteconfig;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import androidx.compose.runtime.MutableState;

public final class MutableStateHolder {
   public final MutableState valueState;
   public final MutableState snapshotState;

   public MutableStateHolder(Object initialValue) {
      valueState = androidx.compose.runtime.e.e(initialValue);
      snapshotState = androidx.compose.runtime.e.e(initialValue);
   }

   public final void setValue(Object value) {
      ((SnapshotMutableState) this.valueState).setValue(value);
   }

   public final void everyXMs(Object source) {
   }

   public final void reset() {
   }

   public final Object getValue() {
      return ((SnapshotMutableState) this.valueState).getValue();
   }

   public final Object getSnapshotState() {
      return ((SnapshotMutableState) this.snapshotState).getValue();
   }
}

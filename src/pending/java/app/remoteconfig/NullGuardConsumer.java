/*
 * Consumer whose accept never returns normally: null ends in throw null, which raises
 * NullPointerException, and any other value raises ClassCastException.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.function.Consumer;

public final class NullGuardConsumer implements Consumer {
   public final int id;

   public NullGuardConsumer(int id) {
      this.id = id;
   }

   @Override
   public final void accept(Object value) {
      // id only picks which static field is read before throwing; both branches throw the same
      // kinds of exception.
      if (this.id != 0) {
         if (value == null) {
            zzvr defaults = ProtoDefaults.defaultInstance;
            throw null;
         } else {
            throw new ClassCastException();
         }
      } else if (value == null) {
         int fieldNumber = ProtoFields.fieldNumber;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}

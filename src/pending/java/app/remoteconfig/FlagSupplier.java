/*
 * Supplies one of two boolean measurement flags, chosen by kind. Kind 0 returns the attribution
 * flag. Every other kind, including the two from the receiver constructor, returns the
 * trigger-redaction flag created through FlagFactory with a default of true. The two shared static
 * instances cover kinds 0 and 1.
 */
package app.remoteconfig;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;

public final class FlagSupplier implements ValueSupplier {
   public static final FlagSupplier ATTRIBUTION_FLAG = new FlagSupplier(0);
   public static final FlagSupplier TRIGGER_REDACTION_FLAG = new FlagSupplier(1);
   public final int kind;

   public FlagSupplier(AppMeasurementReceiver receiver) {
      // The receiver argument is ignored; kind 2 reaches the default branch, the same as kind 1.
      kind = 2;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 0:
            {
               List flags = MeasurementFlags.all;
               AttributionFlags holder = (AttributionFlags) AttributionFlagHolder.instance.supplier.value;
               return (Boolean) AttributionFlags.enabled.get();
            }
         default:
            {
               List flags = MeasurementFlags.all;
               TriggerFlagHolder.instance.get();
               return (Boolean) FlagFactory.instance.booleanFlag(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            }
      }
   }

   public FlagSupplier(int kind) {
      this.kind = kind;
   }
}

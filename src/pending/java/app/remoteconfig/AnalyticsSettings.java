/*
 * Gathers settings for a measurement session from a context, two optional timestamps and an
 * optional zzdb config. When a config is present, its c, b, e and d fields seed the mutable
 * fields; without one, the defaults stay.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

public final class AnalyticsSettings {
   public final Context context;
   public boolean collectionEnabled;
   public long creationTime;
   public final Long installTime;
   public final Long lastOpenTime;
   public zzdb measurementConfig;
   public String appInstanceId;
   public Boolean defaultCollectionEnabled;

   public AnalyticsSettings(Context context, zzdb measurementConfig, Long installTime, Long lastOpenTime) {
      // Stays true unless a config supplies c.
      collectionEnabled = true;
      Preconditions5.checkNotNull(context);
      // The stored context is the application context, not the one passed in.
      context = context.getApplicationContext();
      Preconditions5.checkNotNull(context);
      this.context = context;
      this.installTime = installTime;
      this.lastOpenTime = lastOpenTime;
      if (measurementConfig != null) {
         this.measurementConfig = measurementConfig;
         collectionEnabled = measurementConfig.c;
         creationTime = measurementConfig.b;
         appInstanceId = measurementConfig.e;
         BaseBundle extras = measurementConfig.d;
         if (extras != null) {
            // Left null when there is no config or no d bundle; a bundle lacking the key yields
            // true.
            defaultCollectionEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }
   }
}

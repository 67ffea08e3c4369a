/*
 * Adapts a Play services location callback. A new Location is wrapped in a bd8, the other callback
 * in an hm7 with code 6, and each is handed to b on dispatcher.zza() rather than handled inline.
 */
package app.remoteconfig;

import android.location.Location;

import com.google.android.gms.location.zzx;

public final class LocationCallbackWrapper extends zzx {
  public final c39 dispatcher;

  public LocationCallbackWrapper(c39 dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void zzd(Location location) {
    this.dispatcher.zza().b(new bd8(this, location));
  }

  @Override
  public final void zze() {
    this.dispatcher.zza().b(new hm7(6, this));
  }
}

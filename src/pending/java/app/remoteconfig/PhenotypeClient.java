/*
 * Configures a Google Play services client for the Phenotype service. It names the service
 * descriptor and start action, sets a minimum services APK version and required features, and
 * turns the connected binder into a service interface. The constructor forwards all its arguments
 * to GmsServiceClient.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeClient extends GmsServiceClient
{
  @Override
  public final IInterface createServiceInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    // A locally found interface is reused when it is already a PhenotypeServiceProxy; any other
    // binder gets a new proxy with the same descriptor.
    IInterface iInterface = paramIBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
    if ((iInterface instanceof PhenotypeServiceProxy)) {
      return (PhenotypeServiceProxy)iInterface;
    }
    return new PhenotypeServiceProxy(paramIBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 4);
  }

  @Override
  public final Feature[] getRequiredFeatures()
  {
    return DensityUtils.REQUIRED_FEATURES;
  }

  @Override
  public final int getMinApkVersion()
  {
    return 9410000;
  }

  @Override
  public final String getServiceDescriptor()
  {
    // Same descriptor string as the one queried in createServiceInterface.
    return "com.google.android.gms.phenotype.internal.IPhenotypeService";
  }

  @Override
  public final String getStartServiceAction()
  {
    return "com.google.android.gms.phenotype.service.START";
  }

  public PhenotypeClient(Context paramContext, Looper paramLooper, int paramInt, SecureTokenStore paramClientSettings, ConnectionStateCallbacks paramConnectionCallbacks, ConnectionFailedListener paramConnectionFailedListener)
  {
    super(paramContext, paramLooper, paramInt, paramClientSettings, paramConnectionCallbacks, paramConnectionFailedListener);
  }
}

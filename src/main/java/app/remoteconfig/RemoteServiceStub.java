/*
 * Abstract Binder base that also implements RemoteServiceInterface and IInterface, with
 * transactionOffset always zero.
 */
package app.remoteconfig;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteServiceInterface, IInterface
{
    public static final int transactionOffset;

    static
    {
        transactionOffset = 0;
    }
}

/*
 * Delegate whose seven overrides all reject every call. Each one null-checks its SourceDescriptor
 * and then throws IllegalStateException, so it must never sit where DelegateBase methods are
 * actually invoked. The constructor passes its three arguments straight to DelegateBase.
 */
package app.remoteconfig;

public final class NopDelegate extends DelegateBase {
    public NopDelegate(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override // app.remoteconfig.DelegateBase
    public final TrackedInfo getTrackedInfo(SourceDescriptor sourceDescriptor) {
        // getClass() throws NullPointerException on a null descriptor, so null input fails with
        // that exception instead of IllegalStateException. The same holds for every override
        // below.
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // app.remoteconfig.DelegateBase
    public final void attachView(SourceDescriptor sourceDescriptor) {
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // app.remoteconfig.DelegateBase
    public final void addView(SourceDescriptor sourceDescriptor) {
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // app.remoteconfig.DelegateBase
    public final void recycleView(SourceDescriptor sourceDescriptor) {
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // app.remoteconfig.DelegateBase
    public final void removeAndRecycleView(SourceDescriptor sourceDescriptor) {
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // app.remoteconfig.DelegateBase
    public final void removeView(SourceDescriptor sourceDescriptor) {
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // app.remoteconfig.DelegateBase
    public final void detachView(SourceDescriptor sourceDescriptor) {
        sourceDescriptor.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}

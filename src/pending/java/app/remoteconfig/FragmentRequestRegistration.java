/*
 * Registers an activity result contract and callback for a fragment with the registry the factory
 * returns, then stores the returned launcher in the shared AtomicReference for other code to read.
 */
package app.remoteconfig;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestRegistration extends ActivityResultRegistration {
    public final Fragment fragment;
    public final ContractFactory factory;
    public final AtomicReference resultRef;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public FragmentRequestRegistration(Fragment fragment, ContractFactory contractFactory, AtomicReference atomicReference, ActivityResultContract activityResultContract, ActivityResultCallback activityResultCallback) {
        this.fragment = fragment;
        this.factory = contractFactory;
        this.resultRef = atomicReference;
        this.contract = activityResultContract;
        this.callback = activityResultCallback;
    }

    @Override
    public final void register() {
        Fragment fragment = this.fragment;
        // The key joins the fragment's f value with the next value of its W counter. When W holds
        // 2, the key ends in _rq#2 and W moves on, so the next registration from that fragment
        // gets _rq#3.
        StringBuilder sb = new StringBuilder();
        sb.append("fragment_");
        sb.append(fragment.f);
        sb.append("_rq#");
        sb.append(fragment.W.getAndIncrement());
        ActivityResultLauncher launcher = ((ActivityResultRegistry) this.factory.apply(null)).register(sb.toString(), fragment, this.contract, this.callback);
        this.resultRef.set(launcher);
    }
}

package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Holds two untyped slots; each interface method casts them to different types, so only the method
 * matching how this instance was built may be called.
 */
public final class AdsSetupTask implements CompletionListener, CallbackToFutureAdapter.Resolver {
    public final Object first;
    public final Object second;

    public AdsSetupTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Casts fail with ClassCastException unless first is a VMAdsHelper and second a Context.
     */
    @Override // app.remoteconfig.CompletionListener
    public void onComplete2() {
        VMAdsHelper vMAdsHelper = (VMAdsHelper) this.first;
        Context mContext = (Context) this.second;
        vMAdsHelper.createInterstitialAds(mContext);
        vMAdsHelper.createInterstitialAdsForBririLor(mContext);
        vMAdsHelper.createNativeAds(mContext);
    }

    @Override // app.remoteconfig.Job
    public Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        // Here first must be an Executor and second an Function0.
        Executor executor = (Executor) this.first;
        Function0 action = (Function0) this.second;
        AtomicBoolean flag = new AtomicBoolean(false);
        // Listener on the callback's future that works on the shared flag
        Runnable flagTask = () -> flag.set(true);
        CallbackToFutureAdapter.Completer future = callback;
        // With no future, no listener is added and only the guarded task sees the flag.
        if (future != null) {
            // The direct executor runs the listener on whichever thread completes the future.
            future.addCancellationListener(flagTask, MoreExecutors.directExecutor());
        }
        // The action itself runs on the given executor
        executor.execute(() -> { if (!flag.get()) { try { callback.set(action.invoke()); } catch (Throwable t) { callback.setException(t); } } });
        return Unit.INSTANCE;
    }
}

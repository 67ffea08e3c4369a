/*
 * A function object that runs one of several small tasks chosen by the variant set at
 * construction. Variants 0, 1, 3 and 4 pass arg to ActionTarget.apply, and 5 passes it to
 * applyAlt; in each case the boolean comes back boxed. Variant 2 builds an ImageView and starts a
 * Glide load of the drawable resource arg, with a request manager picked by thread, activity and
 * fragment. Variant 6 prefetches a run of indices starting at arg, and any other variant makes a
 * SpacerView whose id is arg. Both fields are final, so one instance always runs the same task.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

/**
 * One function type for several small tasks picked by variant; arg is a value, view id, resource
 * id or start index depending on the case.
 */
public final class ViewTask implements Function1 {
    /**
     * Any value outside 0 to 6 falls to the default branch and produces a SpacerView rather than
     * failing.
     */
    public final int variant;
    public final int arg;

    /**
     * The parameter order is arg first and then variant, which is the reverse of the field order.
     */
    public ViewTask(int arg, int variant) {
        this.variant = variant;
        this.arg = arg;
    }

    /**
     * The state argument is not kept; only the prefetch variant is selected.
     */
    public ViewTask(ng3 state, int arg) {
        this.variant = 6;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument o is cast to the type the variant expects (ActionTarget, Context or jf3),
        // so passing the wrong type throws ClassCastException.
        int variant = this.variant;
        int offset = 0;
        // This is the default prefetch length, used by variant 6 only when the scope holds -1.
        int prefetchCount = 2;
        Function1 noObserver = null;
        PackageInfo packageInfo = null;
        int value = arg;
        boolean result;
        switch (variant) {
            // Cases 0, 1, 3 and 4 run the same call; only case 5 uses applyAlt.
            case 0:
                result = ((ActionTarget) o).apply(value);
                break;
            case 1:
                result = ((ActionTarget) o).apply(value);
                break;
            case 2:
                {
                    Context context = (Context) o;
                    // This forces a NullPointerException on a null context before any view is
                    // created.
                    context.getClass();
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // A value of 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services
                    // skip the image.
                    imageView.setImportantForAccessibility(2);
                    Context viewContext = imageView.getContext();
                    f09.k(viewContext,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    p66 retriever = com.bumptech.glide.a.a(viewContext).e;
                    retriever.getClass();
                    Looper looper = Looper.myLooper();
                    Looper mainLooper = Looper.getMainLooper();
                    // This is a 1 used as the "on main thread" result in the repeated looper check
                    // inside the fragment branch.
                    int trueFlag = 1;
                    o66 requestManager;
                    // Off the main thread a request manager tied to the application is used, so
                    // the load is not bound to any screen lifecycle.
                    if ((looper == mainLooper ? 1 : 0) == 0) {
                        requestManager = retriever.c(imageView.getContext().getApplicationContext());
                    } else {
                        f09.k(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
                        // If the view's context leads to no activity, the load falls back to the
                        // application-level manager.
                        Activity activity = p66.a(imageView.getContext());
                        if (activity == null) {
                            requestManager = retriever.c(imageView.getContext().getApplicationContext());
                        } else if (activity instanceof vg2) {
                            vg2 fragmentActivity = (vg2) activity;
                            yr fragmentsByView = retriever.b;
                            // The map is cleared before it is filled, so entries left from an
                            // earlier call cannot match this view.
                            fragmentsByView.clear();
                            p66.b(fragmentActivity.getSupportFragmentManager().c.C(), fragmentsByView);
                            View contentView = fragmentActivity.findViewById(android.R.id.content);
                            Fragment fragment = null;
                            // Walk up the view tree until a view owned by a fragment is found.
                            for (View current = imageView; !current.equals(contentView); current = (View) current.getParent()) {
                                fragment = (Fragment) fragmentsByView.get(current);
                                if (fragment != null || !(current.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            // The map is cleared again after the lookup so it holds no fragment
                            // references between calls.
                            fragmentsByView.clear();
                            if (fragment != null) {
                                f09.k(fragment.getContext(),
                                        "You cannot start a load on a fragment before it is attached or after it is destroyed");
                                // The main-thread check is repeated for the fragment path. Off the
                                // main thread, the fragment's application context is used instead
                                // of its lifecycle.
                                if ((Looper.myLooper() != Looper.getMainLooper() ? 0 : trueFlag) == 0) {
                                    requestManager = retriever.c(fragment.getContext().getApplicationContext());
                                } else {
                                    if (fragment.getActivity() != null) {
                                        retriever.c.d(fragment.getActivity());
                                    }
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    Context fragmentContext = fragment.getContext();
                                    com.bumptech.glide.a glide = com.bumptech.glide.a.a(fragmentContext.getApplicationContext());
                                    requestManager = retriever.d.j(fragmentContext, glide, fragment.getLifecycle(),
                                            childFragmentManager, fragment.isVisible());
                                }
                            } else {
                                // When no fragment owns the view, the manager is keyed to the
                                // activity as a whole.
                                requestManager = retriever.d(fragmentActivity);
                            }
                        } else {
                            requestManager = retriever.c(imageView.getContext().getApplicationContext());
                        }
                    }
                    // The int arg is boxed here so the builder receives it as an Integer resource
                    // id.
                    Integer resourceId = value;
                    requestManager.getClass();
                    // The builder is typed to Drawable, so the resource is loaded as a drawable.
                    i66 requestBuilder = new i66(requestManager.a, requestManager, Drawable.class, requestManager.b);
                    w20 loaded = requestBuilder.z(resourceId);
                    Context requestContext = requestBuilder.q;
                    w20 themed = (i66) loaded.o(requestContext.getTheme());
                    ConcurrentHashMap versionSignatures = cr.a;
                    String packageName = requestContext.getPackageName();
                    ConcurrentHashMap signatureCache = cr.a;
                    h83 versionKey = (h83) signatureCache.get(packageName);
                    // The app-version key is computed once per package and shared; putIfAbsent
                    // lets one racing thread's key win.
                    if (versionKey == null) {
                        try {
                            packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                        }
                        // Without package info a random UUID is used, so cached images are not
                        // reused after a restart.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                        s65 newKey = new s65(version);
                        // putIfAbsent returns the key already stored, or null when newKey was
                        // inserted, so every caller ends up sharing one key per package.
                        versionKey = (h83) signatureCache.putIfAbsent(packageName, newKey);
                        if (versionKey == null) {
                            versionKey = newKey;
                        }
                    }
                    // The night-mode bits are part of the cache key so light and dark images are
                    // kept apart.
                    int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
                    ((i66) ((i66) themed.m(new jg(nightMode, versionKey))).d(ol1.b)).w(imageView);
                    // The view is returned right after the request call, as the result of invoke.
                    return imageView;
                }
            case 3:
                result = ((ActionTarget) o).apply(value);
                break;
            case 4:
                result = ((ActionTarget) o).apply(value);
                break;
            case 5:
                result = ((ActionTarget) o).applyAlt(value);
                break;
            case 6:
                {
                    jf3 prefetchScope = (jf3) o;
                    c27 snapshot = vq6.e();
                    Function1 readObserver = snapshot != null ? snapshot.e() : noObserver;
                    // vq6.l is called with the current snapshot and its read observer, or with
                    // null when there is no snapshot, before any index is prefetched.
                    vq6.l(snapshot, vq6.j(snapshot), readObserver);
                    int requestedCount = prefetchScope.a;
                    // -1 means no count was requested, so the default of two items is prefetched
                    // from arg onward.
                    if (requestedCount != -1) {
                        prefetchCount = requestedCount;
                    }
                    // For example, with arg 10 and a scope count of -1, indices 10 and 11 are
                    // prefetched; with a count of 3 they are 10, 11 and 12. A count of 0 or a
                    // negative value other than -1 prefetches nothing.
                    for (; offset < prefetchCount; offset++) {
                        prefetchScope.a(value + offset);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A null context fails here too, before the spacer is built.
                    Context context = (Context) o;
                    context.getClass();
                    View view = new SpacerView(context);
                    // The spacer takes arg as its view id so it can be found later by that id.
                    view.setId(value);
                    return view;
                }
        }
        // Only the ActionTarget variants reach this line; their boolean is returned boxed as a
        // Boolean.
        return result;
    }
}

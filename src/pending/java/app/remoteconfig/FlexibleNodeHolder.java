/*
 * Wraps one delegate object and two integer slots, primary and secondary, and reads them
 * differently according to which constructor built it. As a byte grid it keeps width and height in
 * the slots and prints cells as 0, 1 or blank. As an offset applier it forwards tree edits to
 * another applier, shifting indices by primary while the depth counted in secondary is zero. As a
 * timing holder it reports secondary as delay and primary as duration, and as a tween it forwards
 * to a ScriptScope. With a Context it caches package lookups in the slots, and onFinish drives a
 * MapRecordingHelper through numbered steps.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.MapRecordingHelper;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serving several roles chosen by kind; delegate, primary and secondary change meaning
 * per role, so each method is only valid for the matching constructor.
 */
public final class FlexibleNodeHolder implements NodeHost, NodeApplier, NodeOwner {
    /**
     * Role tag set by each constructor: 1 grid, 3 offset applier, 4 timing with an action, 5
     * tween, 6 view, 7 context; the generic constructor takes it from the caller. Only toString
     * reads it, to pick the grid layout for 1.
     */
    public final int kind;
    /**
     * Each method casts this to the type its role expects, so calling a method on a holder of
     * another role throws ClassCastException.
     */
    public final Object delegate;
    /**
     * Grid width, applier offset, duration, cached version code or recording step, depending on
     * role.
     */
    public int primary;
    /**
     * Grid height, applier depth, delay, cached implementation or bearing angle, depending on
     * role.
     */
    public int secondary;

    public FlexibleNodeHolder(int width, int height) {
        this.kind = 1;
        // The grid is indexed [row][column], that is [y][x], with height rows of width bytes.
        this.delegate = new byte[height][width];
        this.primary = width;
        this.secondary = height;
    }

    /**
     * The index is shifted only at depth 0, the level this applier was built on: with offset 3 an
     * insert at 2 reaches the delegate as 5, while after one down it passes through as 2.
     */
    @Override
    public void insertTopDown(int i, Object obj) {
        ((NodeApplier) this.delegate).insertTopDown(i + (this.secondary == 0 ? this.primary : 0), obj);
    }

    /**
     * Reads the step from primary and the bearing from secondary, and passes step + 1 as the next
     * step number; a step outside 1 to 5 starts nothing.
     */
    @Override
    public void onFinish() {
        MapRecordingHelper mapRecordingHelper = (MapRecordingHelper) this.delegate;
        int angle = this.secondary;
        int step = this.primary;
        // Each finished step starts the next recording step with its own zoom and tilt; odd steps
        // add a full turn to the bearing, and step 5 is the last and starts no further step.
        if (step == 1) {
            angle += 360;
            // With angle 90, step 1 records with bearing 450, duration 7000, zoom 10 and next step
            // 2.
            mapRecordingHelper.mapStylesRecord(angle, 7000, 54.3824173, 24.4578677, 10.0f, 0.7f, step + 1);
            return;
        }
        if (step == 2) {
            mapRecordingHelper.mapStylesRecord(angle, 7000, 54.3824173, 24.4578677, 12.0f, 1.0f, step + 1);
            return;
        }
        if (step == 3) {
            angle += 360;
            mapRecordingHelper.mapStylesRecord(angle, 7000, 54.3824173, 24.4578677, 12.0f, 1.0f, step + 1);
            return;
        }
        if (step == 4) {
            mapRecordingHelper.mapStylesRecord(angle, 7000, 54.3824173, 24.4578677, 16.5f, 1.2f, step + 1);
            return;
        }
        if (step == 5) {
            angle += 360;
            mapRecordingHelper.mapStylesRecord(angle, 7000, 54.3824173, 24.4578677, 17.0f, 1.2f, step + 1);
        }
    }

    /**
     * Depth rises before forwarding, so the offset stops applying to edits below the starting
     * level until the matching up.
     */
    @Override
    public void down(Object obj) {
        this.secondary++;
        ((NodeApplier) this.delegate).down(obj);
    }

    @Override
    public void clear() {
        ((NodeApplier) this.delegate).clear();
    }

    @Override
    public VectorValue valueAt(long j, VectorValue initial, VectorValue target, VectorValue velocity) {
        return ((ScriptScope) this.delegate).valueAt(j, initial, target, velocity);
    }

    /**
     * Source and destination get the same offset while the count stays as given; with offset 2 at
     * depth 0, move(0, 4, 1) becomes move(2, 6, 1).
     */
    @Override
    public void move(int i, int i2, int i3) {
        int offset;
        if (this.secondary == 0) {
            offset = this.primary;
        } else {
            offset = 0;
        }
        ((NodeApplier) this.delegate).move(i + offset, i2 + offset, i3);
    }

    /**
     * Only the start index is shifted; the count passes through unchanged.
     */
    @Override
    public void remove(int i, int i2) {
        ((NodeApplier) this.delegate).remove(i + (this.secondary == 0 ? this.primary : 0), i2);
    }

    /**
     * Forwarded as is, since applying a change involves no index.
     */
    @Override
    public void apply(Object obj, Function2 suspendFunction2) {
        ((NodeApplier) this.delegate).apply(obj, suspendFunction2);
    }

    @Override
    public void up() {
        // An up without a matching down is reported; the depth is decremented anyway.
        if (this.secondary <= 0) {
            RuntimeErrors.report("OffsetApplier up called with no corresponding down");
        }
        this.secondary--;
        ((NodeApplier) this.delegate).up();
    }

    /**
     * Shifted by the same depth-0 rule as insertTopDown.
     */
    @Override
    public void insertBottomUp(int i, Object obj) {
        ((NodeApplier) this.delegate).insertBottomUp(i + (this.secondary == 0 ? this.primary : 0), obj);
    }

    @Override
    public Object getCurrent() {
        return ((NodeApplier) this.delegate).getCurrent();
    }

    /**
     * Cancelling does nothing; only onFinish advances the recording steps.
     */
    @Override
    public void onCancel() {
    }

    /**
     * The timing constructor takes duration first and delay last, so the delay is read from
     * secondary.
     */
    @Override
    public int getDelayMillis() {
        return this.secondary;
    }

    @Override
    public int getDurationMillis() {
        return this.primary;
    }

    /**
     * Forwarded with the same arguments as valueAt, to the same ScriptScope.
     */
    @Override
    public VectorValue velocityAt(long j, VectorValue initial, VectorValue target, VectorValue velocity) {
        return ((ScriptScope) this.delegate).velocityAt(j, initial, target, velocity);
    }

    /**
     * x is the column and y the row, so in a 4-wide, 2-high grid getByte(3, 1) reads the last
     * cell; indices outside the grid throw ArrayIndexOutOfBoundsException.
     */
    public byte getByte(int x, int y) {
        byte[][] bArr = (byte[][]) this.delegate;
        return bArr[y][x];
    }

    /**
     * The cast keeps only the low 8 bits, so setByte(x, y, 257) stores 1.
     */
    public void setByte(int x, int y, int value) {
        byte[][] bArr = (byte[][]) this.delegate;
        bArr[y][x] = (byte) value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                {
                    // Each cell prints two characters and each row ends with a newline, so the
                    // capacity covers the whole grid; cells other than 0 and 1 print as blanks.
                    StringBuilder sb = new StringBuilder((this.primary * 2 * this.secondary) + 2);
                    // For a 2-wide, 1-high grid holding 1 and 5, the output is " 1" then two
                    // blanks then a newline.
                    for (int i = 0; i < this.secondary; i++) {
                        byte[][] bArr = (byte[][]) this.delegate;
                        byte[] bArr2 = bArr[i];
                        for (int i2 = 0; i2 < this.primary; i2++) {
                            byte b = bArr2[i2];
                            if (b == 0) {
                                sb.append(" 0");
                            } else if (b != 1) {
                                sb.append("  ");
                            } else {
                                sb.append(" 1");
                            }
                        }
                        sb.append('\n');
                    }
                    return sb.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Writes only 0 or 1, the two values toString prints as digits.
     */
    public void setBit(int x, int y, boolean value) {
        byte[][] bArr = (byte[][]) this.delegate;
        bArr[y][x] = (byte) (value ? 1 : 0);
    }

    /**
     * The result is cached in secondary; 0 means not yet known, so a failed permission check
     * returns 0 and is retried on the next call.
     */
    public synchronized int getIidImplementation() {
        // A cached nonzero result skips every package query.
        int current = this.secondary;
        if (current != 0) {
            return current;
        }
        Context context = (Context) this.delegate;
        PackageManager packageManager = context.getPackageManager();
        // Permission is checked through the wrapper's context, while the later queries use the
        // packageManager taken above.
        if (((Context) PackageManagerWrappers.of(context).context).getPackageManager().checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
            Log.e("Metadata", "Google Play services missing or without correct permission.");
            return 0;
        }
        boolean modernPlatform = ArrayUtils.isModernPlatform();
        int implementation = 1;
        // The registration service is queried only on a platform that is not modern; a match
        // caches 1.
        if (!modernPlatform) {
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
            intent.setPackage("com.google.android.gms");
            List<ResolveInfo> listQueryIntentServices = packageManager.queryIntentServices(intent, 0);
            if (listQueryIntentServices != null && !listQueryIntentServices.isEmpty()) {
                this.secondary = implementation;
                return implementation;
            }
        }
        Intent intent2 = new Intent("com.google.iid.TOKEN_REQUEST");
        intent2.setPackage("com.google.android.gms");
        List<ResolveInfo> listQueryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent2, 0);
        // If no token receiver is found, the fallback is 2 on a modern platform and 1 otherwise.
        if (listQueryBroadcastReceivers == null || listQueryBroadcastReceivers.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back");
            if (true == ArrayUtils.isModernPlatform()) {
                implementation = 2;
            }
            this.secondary = implementation;
            return implementation;
        }
        // A resolved token receiver gives 2 on any platform.
        implementation = 2;
        this.secondary = implementation;
        return implementation;
    }

    /**
     * Shares the holder's lock with getIidImplementation, so filling either cache is serialized.
     */
    public synchronized int getGmsVersionCode() {
        // A version code of 0 is treated as not loaded, so a missing package is looked up again on
        // every call.
        if (this.primary == 0) {
            PackageInfo packageInfo;
            try {
                // A missing package is logged and treated like a null result, leaving primary at
                // 0.
                packageInfo = PackageManagerWrappers.of((Context) this.delegate).getPackageInfo(0, "com.google.android.gms");
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("Metadata", "Failed to find package ".concat(e.toString()));
                packageInfo = null;
            }
            if (packageInfo != null) {
                this.primary = packageInfo.versionCode;
            }
        }
        return this.primary;
    }

    /**
     * Stores all four slots as given; onFinish uses this form, with a MapRecordingHelper delegate,
     * the step in primary and the angle in secondary.
     */
    public FlexibleNodeHolder(Object delegate, int primary, int secondary, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Both caches start at 0, meaning not yet known.
     */
    public FlexibleNodeHolder(Context context) {
        this.kind = 7;
        this.secondary = 0;
        this.delegate = context;
    }

    /**
     * Leaves primary and secondary at their default 0.
     */
    public FlexibleNodeHolder(View view) {
        this.kind = 6;
        this.delegate = view;
    }

    /**
     * Depth starts at 0 by default, so the offset applies until the first down.
     */
    public FlexibleNodeHolder(NodeApplier nodeApplier, int offset) {
        this.kind = 3;
        this.delegate = nodeApplier;
        this.primary = offset;
    }

    /**
     * The delegate holds the action; only the two timing getters read the slots.
     */
    public FlexibleNodeHolder(int primary, Function0 action4, int secondary) {
        this.kind = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.delegate = action4;
    }

    /**
     * Keeps width and height in the slots and builds the ScriptScope from a TweenConfig of the
     * same values and the easing curve, which valueAt and velocityAt then query.
     */
    public FlexibleNodeHolder(int width, int height, EasingCurve easingCurve) {
        this.kind = 5;
        this.primary = width;
        this.secondary = height;
        this.delegate = new ScriptScope(new TweenConfig(width, height, easingCurve));
    }
}

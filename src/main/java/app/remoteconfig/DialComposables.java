/*
 * Static helpers for streams, UTF-8 bytes, dial geometry, location choice, text spans and a
 * Compose dialog action bar, plus four abstract lookups that subclasses implement. readAllBytes
 * sizes a buffer and hands the copying to copyStream. For the dial, polarToPackedOffset turns a
 * heading into a packed unit vector, pointsOnCircle scales it and moves it to a centre, and
 * fitsInBounds tests the resulting points against a rectangle. computeDialPositions uses
 * angularDistance to choose the direction in which headings are laid out. DialActionBar wraps its
 * text and callbacks in remembered content lambdas, passes them to DialogLayouts.alertDialog, and
 * registers a restart scope that holds the same arguments.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.animation.core.AnimatableKt;

import androidx.compose.ui.platform.InspectionModeKt;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

import androidx.compose.animation.core.Animatable;

import androidx.compose.animation.core.InfiniteTransition;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.ui.node.Owner;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Rect;
import kotlin.collections.IntIterator;

import androidx.compose.ui.unit.Density;

import android.location.Location;
import android.os.Parcel;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.belrarix.offlinemapnavigationtracker.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DialComposables {
    /**
     * A single instance is made when the class loads, so every caller that reads this field gets
     * the same object to use as a shared monitor.
     */
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    public DialComposables() {}

    public static final byte[] readAllBytes(InputStream in) throws IOException {
        // The initial capacity is 8192, or available() when that is larger. The array still grows
        // if the stream yields more than that. The stream is read to its end but not closed.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(
                Math.max(8192, in.available()));
        copyStream(in, out, 8192);
        byte[] buf = out.toByteArray();
        return buf;
    }

    // UTF-8 continuation bytes lie in -128..-65.
    public static boolean isNotContinuationByte(byte value) {
        // The comparison is on signed bytes. For example, 0xBF is -65 and gives false, 0xC0 is -64
        // and gives true, and ASCII bytes are positive and give true.
        return value > -65;
    }

    public static final void DialActionBar(Modifier modifier, boolean left, Integer bottomPad, String startValue, String endLabel, String dialContributorText, String dialWearTimeText, Function0 iconSections, Function0 modifierStart, Function0 modifierEnd, Composer $composer, int $changed) {
        // Calling getClass() throws NullPointerException if startValue, endLabel,
        // dialWearTimeText, iconSections or modifierEnd is null. modifier, dialContributorText and
        // modifierStart are not checked.
        startValue.getClass();
        endLabel.getClass();
        dialWearTimeText.getClass();
        iconSections.getClass();
        modifierEnd.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(530865060);
        // Each parameter has a 3-bit slot above bit 0. ORing in 6 fills the modifier slot, so
        // modifier is never compared against the composer.
        int $dirty = $changed | 6;
        // When the caller gives no change information for a parameter (both of its slot bits are
        // zero), the composer is asked. For left, the slot gets 32 if the value changed and 16 if
        // it did not. Each later slot is shifted 3 bits further up.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(left) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(bottomPad) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(startValue) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(endLabel) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(dialContributorText) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(dialWearTimeText) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.changedInstance(iconSections) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(modifierStart) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(modifierEnd) ? 536870912 : 268435456;
        }

        Modifier appliedModifier;
        // 0x12492493 keeps bit 0 and the 'unchanged' bit of each slot. The body is skipped only
        // when the result equals 0x12492492, meaning every slot reports unchanged and bit 0 is
        // clear. If only left changed, its slot holds 32, bit 4 is clear, and the body runs.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            ConfigOptions orbStyle = new ConfigOptions(4, left, left);
            // Each content lambda is remembered under a fixed integer key. Its identity therefore
            // stays stable across recompositions while the captured values are updated.
            Function2 tLabel4 = IntUtils.rememberLambda(-1304730644, new DialogButtonContent(modifierEnd, dialWearTimeText, 5), composer);
            Function2 dCEz4 = IntUtils.rememberLambda(-1306565010, new DialogButtonContent(dialContributorText, modifierStart, 6), composer);
            Function2 cLabel5 = IntUtils.rememberLambda(840001455, new BadgeContent(0, bottomPad), composer);
            Function2 cAura4 = IntUtils.rememberLambda(-1308399376, new TextContent(startValue, 11, (byte) 0), composer);
            Function2 tPad = IntUtils.rememberLambda(838167089, new TextContent(endLabel, 12, (byte) 0), composer);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The shift by 21 moves the iconSections slot down into alertDialog's first slot. The
            // shift by 6 moves the modifier slot into alertDialog's third slot, which is
            // baseModifier's position. The constant 0x1b6c30 fills the slots of the remaining
            // arguments.
            DialogLayouts.alertDialog(iconSections, tLabel4, baseModifier, dCEz4, cLabel5, cAura4, tPad, null, 0L, 0L, 0L, 0L, orbStyle, composer,
                    $dirty >> 21 & 0xe | 0x1b6c30 | $dirty << 6 & 0x380, 0, 8064);
            // When the body runs, the restart scope receives EmptyModifier instead of the modifier
            // that was passed in. The skip branch keeps the caller's modifier.
            appliedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope is
        // given an ActionBarRestart built from the same arguments so the composable can be
        // re-invoked.
        ScopeUpdateScope j = composer.endRestartGroup();
        if (j != null) {
            j.updateScope(new ActionBarRestart(appliedModifier, left, bottomPad, startValue, endLabel, dialContributorText,
                    dialWearTimeText, iconSections, modifierStart, modifierEnd, $changed));
        }
    }

    // Smallest angle between two headings, in degrees (0..180).
    public static final float angularDistance(float from, float to) {
        // Java's % keeps the sign of the dividend, hence adding 360 and taking the modulo again.
        // For from 10 and to 350: -340 % 360 is -340, plus 360 gives 20, so the result is 20. For
        // from 350 and to 10: 340 is over 180, so 360 - 340 gives 20.
        float difference = ((from - to) % 360.0F + 360.0F) % 360.0F;
        if (difference > 180.0F) {
            return 360.0F - difference;
        }
        return difference;
    }

    public static final long copyStream(InputStream in, OutputStream out, int bufferSize) throws IOException {
        // The loop runs until read returns -1, and reads of zero bytes keep it going. The returned
        // total counts every byte written. Neither stream is flushed or closed here.
        byte[] buffer = new byte[bufferSize];
        int read = in.read(buffer);
        long total = 0L;
        for (; read >= 0; read = in.read(buffer)) {
            out.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Unit vector for a heading (0 = up), packed as x in the high and y in the low 32 bits.
    public static final long polarToPackedOffset(float degrees) {
        double radians = Math.toRadians(degrees);
        float x = (float) Math.sin(radians);
        // y is negated so that heading 0 gives (0, -1), pointing up on a screen where y grows
        // downward. Heading 90 gives (1, 0).
        float y = -(float) Math.cos(radians);
        // The 0xffffffffL mask stops a negative y from sign-extending over the x bits in the high
        // half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // Evenly spaced headings over the half circle centred on the active heading.
    public static final ArrayList computeDialPositions(float active, int n, boolean clay) {
        float arcStart = active - 90.0F;
        float arcEnd = active + 90.0F;
        // The chord is near zero when both arc ends are equally far from heading 0, which happens
        // when active is near 0 or 180. For example, active 0 gives ends at -90 and 90, both 90
        // away from 0.
        float arcChord = Math.abs(angularDistance(arcStart, 0.0F) - angularDistance(arcEnd, 0.0F));
        int index = 0;
        int ascending = 1;
        // In that symmetric case, the sign of arcStart's x component is compared with clay. With
        // active 0, arcStart -90 has x = -1, so clay true makes the list descend from 90.
        // Otherwise the list ascends when arcStart is closer to 0.
        if (arcChord < 1.0F ? Float.intBitsToFloat((int) (polarToPackedOffset(arcStart) >> 32)) < 0.0F == clay : !(angularDistance(arcStart, 0.0F) < angularDistance(arcEnd, 0.0F))) {
            ascending = 0;
        }
        // For example, n 5 gives a step of 45. Ascending from active 0 then yields -90, -45, 0,
        // 45, 90. An n of 0 returns an empty list.
        float step = 180.0F / (n - 1);
        ArrayList positions = new ArrayList<>(n);
        for (; index < n; index++) {
            float rounded = index * step;
            positions.add(Float.valueOf(ascending != 0 ? rounded + arcStart : arcEnd - rounded));
        }
        return positions;
    }

    public static final boolean hasSpan(Spanned spanned, Class type) {
        // nextSpanTransition returns the limit when no span of the type begins or ends before it.
        // Starting at -1 lets a span that begins at offset 0 count.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    // Prefers newer fixes unless they are clearly less accurate.
    public static boolean isBetterLocation(Location location, Location current) {
        if (current == null) {
            return true;
        }
        long timeDelta = location.getTime() - current.getTime();
        // 120000 ms is two minutes. A fix that much newer wins outright, and one that much older
        // loses, before accuracy is looked at.
        int significantlyNewer = timeDelta > 120000L ? 1 : 0;
        int significantlyOlder = timeDelta < -120000L ? 1 : 0;
        int newer;
        if (timeDelta > 0L) {
            newer = 1;
        } else {
            newer = 0;
        }
        if (significantlyNewer != 0) {
            return true;
        }
        if (significantlyOlder != 0) {
            return false;
        }
        // Accuracy is a radius, so a smaller value is better. Truncating to int treats differences
        // under one metre as equal: a delta of 0.6 becomes 0, which is neither more nor less
        // accurate.
        int accuracyDelta = (int) (location.getAccuracy() - current.getAccuracy());
        int lessAccurate = accuracyDelta > 0 ? 1 : 0;
        int moreAccurate = accuracyDelta < 0 ? 1 : 0;
        int significantlyLessAccurate = accuracyDelta > 200 ? 1 : 0;
        String provider = location.getProvider();
        String currentProvider = current.getProvider();
        boolean sameProvider = provider == null ? currentProvider == null : provider.equals(currentProvider);
        // A more accurate fix wins even when it is older, as long as it is within two minutes.
        if (moreAccurate != 0) {
            return true;
        }
        if (newer != 0 && lessAccurate == 0) {
            return true;
        }
        // A newer fix that is up to 200 less accurate still wins, but only when both fixes come
        // from the same provider. For example, 30 s newer and 150 worse wins from the same
        // provider and loses from a different one.
        return newer != 0 && significantlyLessAccurate == 0 && sameProvider;
    }

    // True when a circle of the given radius around every point stays inside the bounds.
    public static final boolean fitsInBounds(float radius, Rect bounds, long center, float distance, ArrayList angles) {
        ArrayList points = pointsOnCircle(center, distance, angles);
        if (!points.isEmpty()) {
            int size = points.size();
            int index = 0;
            while (index < size) {
                Object point = points.get(index);
                index++;
                long packed = ((PackedOffset) point).packed;
                int xBits = (int) (packed >> 32);
                // The edges are inclusive. The negated comparisons make a NaN coordinate fail the
                // test. An empty angle list returns true.
                if (!(Float.intBitsToFloat(xBits) - radius >= bounds.getLeft()) || !(Float.intBitsToFloat(xBits) + radius <= bounds.getRight())) {
                    return false;
                }
                int yBits = (int) (packed & 0xffffffffL);
                if (!(Float.intBitsToFloat(yBits) - radius >= bounds.getTop()) || !(Float.intBitsToFloat(yBits) + radius <= bounds.getBottom())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final ArrayList pointsOnCircle(long center, float distance, ArrayList angles) {
        ArrayList points = new ArrayList<>(ListUtils.collectionSizeOrDefault(angles, 10));
        int size = angles.size();
        int index = 0;
        while (index < size) {
            Object angle = angles.get(index);
            index++;
            // Each angle must be a Number, or the cast throws ClassCastException. Each point is
            // the centre plus the unit vector for that heading scaled by distance, and the output
            // keeps the order of the angles.
            long packed = PackedOffset.plus(center, PackedOffset.times(polarToPackedOffset(((Number) angle).floatValue()), distance));
            points.add(new PackedOffset(packed));
        }
        return points;
    }

    /**
     * Subclasses implement these four lookups. No index range or behavior is fixed in this class.
     */
    public abstract int count();

    public abstract IndexedEntry entryAt(int index);

    public abstract Object objectAt(int index);

    public abstract Object objectFor(IndexedEntry entry);

    public DialComposables(int kind) {}
}

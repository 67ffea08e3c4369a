package app.remoteconfig;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.lanvenor.nenativemap.JunctionViewListener;
import com.lanvenor.nenativemap.Marker;
import com.gartelor.services.android.navigation.ui.v5.NavigationRateListener;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

/**
 * One shared class implements many unrelated callback interfaces; the kind field picks the
 * behaviour where it matters, and it is only read by getFlagValue.
 */
public final class FlagDefaults implements TaskCallback, Provider2, ConfigMarker2, EventSink, JunctionViewListener, ResultHandler, Requester, NavigationRateListener {
    public static final FlagDefaults INSTANCE_1 = new FlagDefaults(1);
    public static final FlagDefaults INSTANCE_2 = new FlagDefaults(2);
    public static final FlagDefaults INSTANCE_3 = new FlagDefaults(3);
    public static final FlagDefaults INSTANCE_4 = new FlagDefaults(4);
    public static final FlagDefaults INSTANCE_5 = new FlagDefaults(5);
    /**
     * Kinds 23 to 29 select a branch of getFlagValue; any kind other than 23 to 28 falls to the
     * default branch, so kinds 1 to 5 would read the trigger-URI boolean flag if asked.
     */
    public static final FlagDefaults STRING_FLAG = new FlagDefaults(23);
    public static final FlagDefaults UPLOAD_URL = new FlagDefaults(24);
    public static final FlagDefaults SGTM_UPLOAD_MIN_DELAY = new FlagDefaults(25);
    public static final FlagDefaults BLACKLISTED_CONFIG_REFRESH_INTERVAL = new FlagDefaults(26);
    public static final FlagDefaults TEST_LONG_FLAG = new FlagDefaults(27);
    public static final FlagDefaults ATTRIBUTION_URI_AUTHORITY = new FlagDefaults(28);
    public static final FlagDefaults NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new FlagDefaults(29);
    public final int kind;

    public FlagDefaults(int kind) {
        this.kind = kind;
    }

    public static ColorSet themedColors(Composer composer, int changed) {
        CompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        return rememberColors(((ThemeValues) ((Composer) composer).consume(themeKey)).palette, composer);
    }

    public static ColorSet colorsWithOverrides(long focusedContainerColor, long unfocusedContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int defaults) {
        long unspecified = ArgbColor.UNSPECIFIED;
        // Each set bit in defaults means the caller passed no value, so that slot stays
        // UNSPECIFIED and copy keeps the themed color; 0x10 and 0x20 cover the container colors,
        // 0x800 and 0x1000 the indicator colors.
        long focusedContainer = (defaults & 0x10) != 0 ? unspecified : focusedContainerColor;
        long unfocusedContainer = (defaults & 0x20) != 0 ? unspecified : unfocusedContainerColor;
        long focusedIndicator = (defaults & 0x800) != 0 ? unspecified : focusedIndicatorColor;
        long unfocusedIndicator = (defaults & 0x1000) != 0 ? unspecified : unfocusedIndicatorColor;
        CompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        // Only the four overridable slots carry real values; every other slot is UNSPECIFIED or
        // null so the copy keeps the cached color there.
        return rememberColors(((ThemeValues) ((Composer) composer).consume(themeKey)).palette, composer)
                .copy(unspecified, unspecified, unspecified, unspecified, focusedContainer, unfocusedContainer, unspecified, unspecified, unspecified, unspecified, null, focusedIndicator, unfocusedIndicator, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    // Builds the field colors once per palette and caches them on it.
    public static ColorSet rememberColors(BorderShape palette, Composer composer) {
        // A cache hit is reused only after refreshing its selection colors from the current
        // composition, since those come from a local and not from the palette.
        ColorSet cached = palette.cachedFieldColors;
        if (cached == null) {
            Composer impl = (Composer) composer;
            // Each branch opens and closes its own replace group with a distinct key, so the group
            // structure stays stable whichever path runs.
            impl.startReplaceGroup(390452338);
            impl.endReplaceGroup();
            cached = null;
        } else {
            Composer impl = (Composer) composer;
            impl.startReplaceGroup(-1788520081);
            TextSelectionColors selectionColors = (TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
            if (!ObjectEquality.areEqual(cached.selectionColors, selectionColors)) {
                cached = ColorSet.withSelectionColors(cached, selectionColors);
                palette.cachedFieldColors = cached;
            }
            impl.endReplaceGroup();
        }
        // Only reached with null on the first call for a palette; the new set is stored on the
        // palette so later calls take the cached path.
        if (cached == null) {
            Composer impl = (Composer) composer;
            impl.startReplaceGroup(-1788321191);
            long focusedTextColor = PaletteTokens.colorFor(palette, 17);
            long unfocusedTextColor = PaletteTokens.colorFor(palette, 17);
            // Disabled content uses token 17 at 38% alpha, and the disabled indicator the same
            // token at 12% alpha.
            long disabledTextColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorTextColor = PaletteTokens.colorFor(palette, 17);
            long transparent = ArgbColor.TRANSPARENT;
            long cursorColor = PaletteTokens.colorFor(palette, 25);
            long errorCursorColor = PaletteTokens.colorFor(palette, 1);
            TextSelectionColors selectionColors = (TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
            long focusedIndicatorColor = PaletteTokens.colorFor(palette, 25);
            long unfocusedIndicatorColor = PaletteTokens.colorFor(palette, 23);
            long disabledIndicatorColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.12F);
            long errorIndicatorColor = PaletteTokens.colorFor(palette, 1);
            long focusedLeadingIconColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedLeadingIconColor = PaletteTokens.colorFor(palette, 18);
            long disabledLeadingIconColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorLeadingIconColor = PaletteTokens.colorFor(palette, 18);
            long focusedTrailingIconColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedTrailingIconColor = PaletteTokens.colorFor(palette, 18);
            long disabledTrailingIconColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorTrailingIconColor = PaletteTokens.colorFor(palette, 1);
            long focusedLabelColor = PaletteTokens.colorFor(palette, 25);
            long unfocusedLabelColor = PaletteTokens.colorFor(palette, 18);
            long disabledLabelColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorLabelColor = PaletteTokens.colorFor(palette, 1);
            long focusedPlaceholderColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedPlaceholderColor = PaletteTokens.colorFor(palette, 18);
            long disabledPlaceholderColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorPlaceholderColor = PaletteTokens.colorFor(palette, 18);
            long focusedSupportingTextColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedSupportingTextColor = PaletteTokens.colorFor(palette, 18);
            long disabledSupportingTextColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38F);
            long errorSupportingTextColor = PaletteTokens.colorFor(palette, 1);
            long focusedPrefixColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedPrefixColor = PaletteTokens.colorFor(palette, 18);
            long disabledPrefixColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 18), 0.38F);
            long errorPrefixColor = PaletteTokens.colorFor(palette, 18);
            long focusedSuffixColor = PaletteTokens.colorFor(palette, 18);
            long unfocusedSuffixColor = PaletteTokens.colorFor(palette, 18);
            long disabledSuffixColor = ArgbColor.withAlpha(PaletteTokens.colorFor(palette, 18), 0.38F);
            long errorSuffixColor = PaletteTokens.colorFor(palette, 18);
            long transparentCopy;
            // Container colors are all transparent here; callers such as colorsWithOverrides
            // substitute real container colors.
            ColorSet colors = palette.cachedFieldColors = new ColorSet(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, transparentCopy = transparent, transparent, transparent, transparentCopy, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                    disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                    disabledSuffixColor, errorSuffixColor);
            impl.endReplaceGroup();
            return colors;
        }
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-1788515437);
        impl.endReplaceGroup();
        return cached;
    }

    @Override
    public byte[] slice(byte[] source, int offset, int length) {
        // Throws if offset or length fall outside source, and NegativeArraySizeException for a
        // negative length.
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    @Override
    public long positionAt(int index, LayoutHolder holder) {
        return ((TextLayout) holder.layout).offsetFor(index);
    }

    @Override
    public void onMarker(Marker marker) {}

    public void container(boolean enabled, boolean isError, InteractionTracker interactions, Modifier modifier, ColorSet colors, Shape shape, float focusedBorderWidth, float unfocusedBorderWidth, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1035477640);
        // Each parameter takes two bits of the dirty mask: the higher bit means changed, the lower
        // means unchanged.
        int dirty = (impl.changed(enabled) ? 4 : 2) | changed | (impl.changed(isError) ? 32 : 16) | (impl.changed(interactions) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as static, so it is never compared.
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int dirtyAll = dirty | (impl.changed(colors) ? 16384 : 8192) | (impl.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0 && impl.changed(focusedBorderWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyAll |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && impl.changed(unfocusedBorderWidth)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyAll |= bits;
        }
        // Skips the body only when every tracked parameter is known unchanged and the composer
        // allows skipping.
        if (impl.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            impl.startDefaults();
            // On a restart with valid defaults, the previous default values stand and only their
            // dirty bits are cleared.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifiers.EMPTY;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    // Default widths: 2 dp when focused, 1 dp otherwise.
                    focusedBorderWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedBorderWidth = 1.0F;
                }
            }
            impl.endDefaults();
            boolean focused = (Boolean) FocusStates.collectIsFocused(interactions, impl, dirtyAll >> 6 & 0xe).getValue();
            long borderColor = colors.borderColor(enabled, isError, focused);
            AnimSpec colorSpec = MotionTokens.specFor(impl, 4);
            ObservedState animatedColor;
            // Enabled fields animate color and width changes; disabled ones switch at once to a
            // fixed value.
            if (enabled) {
                impl.startReplaceGroup(-1674528831);
                animatedColor = ColorAnimations.animate(borderColor, colorSpec, null, impl, 0, 12);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1674448076);
                animatedColor = androidx.compose.runtime.e.f(ArgbColor.box(borderColor), impl);
                impl.endReplaceGroup();
            }
            AnimSpec widthSpec = MotionTokens.specFor(impl, 1);
            ObservedState animatedWidth;
            if (enabled) {
                impl.startReplaceGroup(-1674266664);
                animatedWidth = DpAnimations.animate(focused ? focusedBorderWidth : unfocusedBorderWidth, widthSpec, null, impl, 0, 12);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1674084601);
                // A disabled field always uses the unfocused width, even if it still reports
                // focus.
                animatedWidth = androidx.compose.runtime.e.f(new DpValue(unfocusedBorderWidth), impl);
                impl.endReplaceGroup();
            }
            float width = ((Dp) animatedWidth.getValue()).value;
            ObservedState stroke = androidx.compose.runtime.e.f(FieldUi.borderStroke(ArgbColor.valueOf(animatedColor.getValue()), width), impl);
            // Container color priority is disabled, then error, then focused, then unfocused.
            ObservedState containerColor = ColorAnimations.animate(!enabled ? colors.disabledContainerColor : isError ? colors.errorContainerColor : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor, MotionTokens.specFor(impl, 4), null, impl, 0, 12);
            Stroke value = (Stroke) stroke.getValue();
            float strokeWidth = value.width;
            PaintBrush brush = value.brush;
            Modifier bordered = currentModifier.then(new BorderElement(strokeWidth, brush, shape));
            PropertyRef valueRef = new PropertyRef(0, 4, ObservedState.class, containerColor, "value", "getValue()Ljava/lang/Object;");
            StateColor colorSource = new StateColor(valueRef);
            Boxes.box(DrawModifiers.drawBehind(bordered, new BackgroundDrawer(12, shape, colorSource)), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and widths so a recomposition reuses
            // them.
            scope.updateScope(new ContainerRestarter(this, enabled, isError, interactions, currentModifier, colors, shape, focusedBorderWidth, unfocusedBorderWidth, changed, defaults));
        }
    }

    public void decorationBox(String value, SlotContent innerTextField, boolean enabled, boolean singleLine, TextTransform transform, InteractionTracker interactions, boolean isError, SlotContent label, SlotContent placeholder, SlotContent leadingIcon,
            SlotContent trailingIcon, SlotContent supportingText, ColorSet colors, PaddingSpec padding, ComposableBlock containerContent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1732281618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(singleLine) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(transform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(interactions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // Slots for trailing icon, two null slots, supporting text and colors fill the second
        // mask; the fixed bits mark the remaining parameters as static.
        int dirty1 = 0xd80000 | (impl.changedInstance(trailingIcon) ? 4 : 2) | (impl.changedInstance(null) ? 32 : 16) | (impl.changedInstance(null) ? 256 : 128)
                | (impl.changedInstance(supportingText) ? 2048 : 1024) | (impl.changed(colors) ? 16384 : unchangedBit) | 0x10000;
        int one = 1;
        PaddingSpec currentPadding;
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            impl.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirty2 = dirty1 & ~0x70000;
                currentPadding = padding;
            } else {
                // Default padding is 16 dp on all four sides.
                currentPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirty2 = dirty1 & ~0x70000;
            }
            impl.endDefaults();
            // The transformed text is rebuilt only when value or transform changed, or nothing is
            // remembered yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : one);
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == SlotMarkers.EMPTY) {
                AnnotatedString text = new AnnotatedText(value);
                // The transform is only null-checked; the text is always mapped with the identity
                // offset mapping.
                transform.getClass();
                remembered = new TransformedString(text, OffsetMappings.IDENTITY);
                impl.updateRememberedValue(remembered);
            }
            String shownText = ((TransformedString) remembered).text.text;
            InnerFieldSlot fieldSlot = new InnerFieldSlot();
            ComposableBlock labelBlock;
            if (label == null) {
                impl.startReplaceGroup(1927010204);
                impl.endReplaceGroup();
                labelBlock = null;
            } else {
                impl.startReplaceGroup(1927010205);
                labelBlock = LambdaFactory.remember(-1819131923, new LabelSlot(11, label), impl);
                impl.endReplaceGroup();
            }
            int shifted = dirty >> 12;
            int shifted2 = dirty2 << 18;
            // The two masks regroup this function's dirty bits into the parameter order of
            // fieldDecoration.
            FieldUi.fieldDecoration(shownText, innerTextField, fieldSlot, labelBlock, placeholder, leadingIcon, trailingIcon, supportingText, singleLine, enabled, isError, interactions, currentPadding, colors, containerContent, impl,
                    dirty & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted2 & 0x380000 | shifted2 & 0x1c00000 | shifted2 & 0xe000000
                    | shifted2 & 0x70000000,
                    dirty >> 9 & 0xe | dirty >> 3 & 0x70 | shifted & 0x380 | dirty >> 6 & 0x1c00 | dirty2 << 3 & 0x70000 | 0x180000);
        } else {
            impl.skipToGroupEnd();
            currentPadding = padding;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DecorationRestarter(this, value, innerTextField, enabled, singleLine, transform, interactions, isError, label, placeholder, leadingIcon, trailingIcon, supportingText, colors, currentPadding, containerContent, changed));
        }
    }

    @Override
    public void onFailed(int i) {}

    @Override
    public void onNavigationShare(NavigationTripData navigationTripData) {}

    @Override
    public void onSendRating(float f) {}

    @Override
    public void onSuccess(int i) {}

}

/*
 * A radio button that reads its button tint, ripple color and theme-color flag from its style at
 * construction, and can build a tint list from the current theme. That theme tint maps the four
 * enabled/checked combinations to colors blended against the surface color. It is built once and
 * then cached in materialTint. onAttachedToWindow applies theme colors only when no button tint is
 * set, so a tint from attributes wins over the flag.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.belrarix.offlinemapnavigationtracker.R;

public final class MaterialRadioButton extends BaseRadioButton {

    /**
     * Row order matters, because ColorStateList picks the first matching row and each row's color
     * sits at the same index in getMaterialThemeColorsTintList's array. A negative attribute id
     * means that state is absent.
     */
    public static final int[][] STATE_COLORS =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };

    /**
     * Built on first use and reused after that, so later theme changes do not alter it.
     */
    public ColorStateList materialTint;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // wrapContext runs before super, so the attributes below are read from the wrapped context
        // that getContext returns.
        super(
                SnapshotUtils.wrapContext(
                        context,
                        attrs,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
        Context context2 = getContext();

        TypedArray a =
                FloatPairCache.obtainStyledAttributes(
                        context2,
                        attrs,
                        RadioButtonStyleable.RADIO_BUTTON_ATTRS,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton,
                        new int[0]);

        // Index 0 is read as the button tint, 1 as the ripple color and 2 as the theme-color flag.
        // An index with no value leaves the default.
        if (a.hasValue(0)) {
            setButtonTintList(
                    ZipFilter.getColorStateList(
                            context2, a, 0));
        }

        if (a.hasValue(1)) {
            setRippleColor(
                    ZipFilter.getColorStateList(
                            context2, a, 1));
        }

        this.useMaterialThemeColors =
                a.getBoolean(2, false);

        // Recycled once all three reads are done; the array must not be read after this.
        a.recycle();
    }

    /**
     * Only a RippleDrawable background, bare or inside one DrawableWrapper, takes the color. Any
     * other background, no background or a null list leaves everything unchanged.
     */
    private void setRippleColor(ColorStateList list) {
        if (list == null) return;

        Drawable drawable = getBackground();

        if (drawable instanceof DrawableWrapper) {
            drawable = ((DrawableWrapper) drawable).getDrawable();
        }

        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(list);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTint != null) {
            return materialTint;
        } else {
            int[] colorChecked = new int[STATE_COLORS.length];
            int controlActivated =
                    FloatUtil.resolveColor(this, R.attr.colorControlActivated);
            int onSurface =
                    FloatUtil.resolveColor(this, R.attr.colorOnSurface);
            int surface =
                    FloatUtil.resolveColor(this, R.attr.colorSurface);

            // blend gets the strength first, then the surface color, then the state's color.
            // Checked and enabled uses the activated color at 1. Unchecked and enabled uses
            // on-surface at 0.54, and both disabled states use on-surface at 0.38.
            colorChecked[0] = FloatUtil.blend(1f, surface, controlActivated);
            colorChecked[1] = FloatUtil.blend(0.54f, surface, onSurface);
            colorChecked[2] = FloatUtil.blend(0.38f, surface, onSurface);
            colorChecked[3] = FloatUtil.blend(0.38f, surface, onSurface);

            materialTint = new ColorStateList(STATE_COLORS, colorChecked);
            return materialTint;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Skipped when any button tint is already set, so a tint read from attributes is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Turning the flag off clears the tint entirely, including one set from attributes, rather
     * than restoring it.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}

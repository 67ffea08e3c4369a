/*
 * Adds tick marks to a TickedSeekBar on top of ComponentHolder's drawable handling.
 * loadDrawableStyles reads the thumb, tick drawable, tick tint list and tint mode from the seekBar
 * style attributes; applyTint applies whichever tint values were found to a mutated copy of the
 * tick drawable; drawTicks paints that drawable at max + 1 evenly spaced points across the bar.
 * drawTicks draws nothing until a tick drawable has been loaded.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.belrarix.offlinemapnavigationtracker.R;

public final class SeekBarHelper extends ComponentHolder {
    public final TickedSeekBar seekBar;
    public Drawable tickMark;

    /**
     * The has flags record whether the style supplied a value, so a missing attribute leaves the
     * drawable's own tint untouched.
     */
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;

    public SeekBarHelper(TickedSeekBar seekBar) {
        super(1, seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadDrawableStyles(AttributeSet attributeSet, int i) {
        // R.attr.seekBarStyle is used for the parent call and for these reads, whatever i is.
        super.loadDrawableStyles(attributeSet, R.attr.seekBarStyle);
        TickedSeekBar view = this.seekBar;
        Context context = view.getContext();
        int[] attrs = StyleableArrays.seekBarAttrs;
        Cache2 styledAttrs = Cache2.obtain(context, attributeSet, attrs, R.attr.seekBarStyle);
        TypedArray typedArray = (TypedArray) styledAttrs.attributes;
        ViewAttributes.saveAttributeData(view, view.getContext(), attrs, attributeSet, (TypedArray) styledAttrs.attributes, R.attr.seekBarStyle);

        // Index 0 is the thumb; a null result keeps the current thumb.
        Drawable drawable = styledAttrs.getDrawable(0);
        if (drawable != null) {
            view.setThumb(drawable);
        }
        Drawable tickDrawable = styledAttrs.getTickDrawable(1);
        // The old tick drawable's callback is cleared so it stops invalidating this view once it
        // is replaced.
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMark = tickDrawable;
        if (tickDrawable != null) {
            tickDrawable.setCallback(view);
            tickDrawable.setLayoutDirection(view.getLayoutDirection());
            if (tickDrawable.isStateful()) {
                tickDrawable.setState(view.getDrawableState());
            }
            // This call uses the tint values known before this method reads new ones; the final
            // applyTint below applies the values read here.
            applyTint();
        }
        view.invalidate();
        // Tint mode at index 3 is parsed with the current mode as fallback; the tint list is read
        // from index 2.
        if (typedArray.hasValue(3)) {
            this.tickTintMode = TintModes.parse(typedArray.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = styledAttrs.getColorStateList(2);
            this.hasTickTint = true;
        }
        styledAttrs.recycle();
        applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            if (this.hasTickTint || this.hasTickTintMode) {
                // mutate gives the drawable its own state, so tinting does not change other
                // drawables loaded from the same resource.
                Drawable mutate = drawable.mutate();
                this.tickMark = mutate;
                if (this.hasTickTint) {
                    mutate.setTintList(this.tickTintList);
                }
                if (this.hasTickTintMode) {
                    this.tickMark.setTintMode(this.tickTintMode);
                }
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTicks(Canvas canvas) {
        if (this.tickMark != null) {
            TickedSeekBar view = this.seekBar;
            int max = view.getMax();
            // With max 0 or 1 no ticks are drawn.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // Bounds are centred on the origin using half the intrinsic size; a negative
                // intrinsic size gives a half-extent of 1.
                int i = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int i2 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-i, -i2, i, i2);
                // With width 220, 10 padding on each side and max 4, spacing is 200 / 4 = 50, so
                // ticks land at 0, 50, 100, 150 and 200 from the left padding, five in all.
                float width = (float) ((view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight()) / max;
                int save = canvas.save();
                // Moves the origin to the left padding edge at the vertical middle of the view.
                canvas.translate(view.getPaddingLeft(), view.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restores the canvas to its state before the tick translations.
                canvas.restoreToCount(save);
            }
        }
    }
}

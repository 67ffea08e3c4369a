package com.gartelor.services.android.navigation.ui.v5.instruction.maneuver;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils;

/**
 * Written from its callers (the route instruction list, the steps sheet, the instruction banner's
 * view holder, and the route instructions' composable through ManeuverViewFactory and
 * ManeuverAction): the icon of one maneuver. The turn type is the routing engine's numeric code,
 * which {@link ManeuverUtils} maps to an icon; a roundabout takes the variant nearest to its exit
 * angle once that is set. The icon is drawn in the primary colour, centred in the view's padded
 * area; its callers set both colours (the layouts set no attributes). The banner's modifier comes
 * with the type and is kept; the numeric codes already carry the direction. The secondary colour
 * (the faded parts) is kept for icons drawn in two colours; the icons in the tree are one colour.
 */
public class ManeuverView extends View {

    private int primaryColor = Color.BLACK;
    private int secondaryColor = Color.GRAY;
    private String maneuverType;
    private String maneuverModifier;
    private Double roundaboutAngle;
    private Drawable icon;

    public ManeuverView(Context context) {
        this(context, null);
    }

    public ManeuverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManeuverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setManeuverTypeAndModifier(String maneuverType, String maneuverModifier) {
        this.maneuverType = maneuverType;
        this.maneuverModifier = maneuverModifier;
        updateIcon();
    }

    public void setRoundaboutAngle(float roundaboutAngle) {
        this.roundaboutAngle = (double) roundaboutAngle;
        updateIcon();
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        invalidate();
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        invalidate();
    }

    private void updateIcon() {
        int resource = ManeuverUtils.getManeuverResource(maneuverType, roundaboutAngle);
        icon = ContextCompat.getDrawable(getContext(), resource);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = icon;
        if (drawable == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        int x = left + (width - size) / 2;
        int y = top + (height - size) / 2;
        drawable.setBounds(x, y, x + size, y + size);
        drawable.setColorFilter(new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN));
        drawable.draw(canvas);
    }
}

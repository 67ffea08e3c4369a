/*
 * Fills and lays out a speed bubble and an address label inside a car-screen FrameLayout, keeping
 * both within the visibleArea rectangle. updateAddressText and updateSpeedView push the stored
 * text, speed, limit and unit into the views, then call layoutViews or updateBubbleSize.
 * layoutViews sets margins, caps the address width, places the address through positionAddressView
 * and rescales the bubble. Sizes come from containerWidth/containerHeight when positive, otherwise
 * from the container's measured size. Layout is retried through post() while measurements are
 * still zero. Nothing is laid out until container and visibleArea are set.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.car.app.CarContext;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.Regex;

public final class SpeedLimitOverlay {
    /**
     * Used to split the address into words on runs of whitespace.
     */
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    public final CarContext carContext;
    public final DisplayMetrics displayMetrics;
    public FrameLayout container;
    public BubbleSpeedView speedBubble;
    public AddressTextView addressView;
    public boolean addressVisible = true;
    public boolean speedVisible = true;
    /**
     * Region of the container, in pixels, that the views must stay within; layoutViews returns
     * early while it is null.
     */
    public Rect visibleArea;
    public CharSequence addressText;
    public int speed;
    public Integer speedLimit;
    public String speedUnit = "km/h";
    /**
     * An explicit container size in pixels; zero or less means the container's measured size is
     * used instead.
     */
    public int containerWidth;
    public int containerHeight;

    public SpeedLimitOverlay(CarContext carContext, DisplayMetrics displayMetrics) {
        this.carContext = carContext;
        this.displayMetrics = displayMetrics;
    }

    /**
     * Sizes the bubble from the smaller container side. It returns early if the bubble is missing
     * or not visible, or if no dimension can be resolved.
     */
    public final void updateBubbleSize(Integer containerWidthPx, Integer containerHeightPx) {
        BubbleSpeedView bubble = speedBubble;
        if (bubble == null || !(bubble.getVisibility() == View.VISIBLE)) {
            return;
        }
        // Fall back to the configured size, then to the container's measured size
        if (containerWidthPx == null) {
            containerWidthPx = containerWidth > 0 ? Integer.valueOf(containerWidth) : null;
            if (containerWidthPx == null) {
                containerWidthPx = container != null ? Integer.valueOf(container.getWidth()) : null;
                if (containerWidthPx == null) return;
            }
        }
        int widthPx = containerWidthPx;

        if (containerHeightPx == null) {
            containerHeightPx = containerHeight > 0 ? Integer.valueOf(containerHeight) : null;
            if (containerHeightPx == null) {
                containerHeightPx = container != null ? Integer.valueOf(container.getHeight()) : null;
                if (containerHeightPx == null) return;
            }
        }
        int heightPx = containerHeightPx;

        int availablePx = Math.min(widthPx, heightPx);
        // An unmeasured or empty container leaves the bubble size unchanged.
        if (availablePx <= 0) {
            return;
        }

        float density = displayMetrics.density;
        float containerWidthDp = widthPx / density;
        float containerHeightDp = heightPx / density;
        float availableDp = Math.min(containerWidthDp, containerHeightDp);
        float longestSide = Math.max(containerWidthDp, containerHeightDp);
        // Example: at density 2 a 800×400 px container is 400×200 dp; 200 ≤ 260 gives reference
        // 280 and a ratio of about 0.71. A 1200×700 dp container has a long side ≥ 520, giving
        // reference 440 and a ratio of about 1.59.
        float referenceDp = availableDp <= 260.0f ? 280.0f : (longestSide >= 520.0f) ? 440.0f : 360.0f;
        float bubbleScale = ReflectionUtil.clamp(availableDp / referenceDp, 0.95f, 1.35f);

        // The ratio, passed through ReflectionUtil.clamp with bounds 0.95 and 1.35, multiplies a
        // 57.6 dp base size.
        bubble.setBubbleSizeDp(bubbleScale * 57.600002f);
    }

    /**
     * Sets the address view's horizontal translation so its center sits over the visible area's
     * center, kept horizontalMarginPx from both edges. The translation is measured from the
     * container's horizontal center.
     */
    public final void positionAddressView(Rect visibleArea, int containerWidthPx, int horizontalMarginPx) {
        AddressTextView address = addressView;
        if (address == null || !(address.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (address.getWidth() == 0) {
            // A view with zero width is not measured yet, so the call reposts itself with the same
            // arguments.
            address.post(() -> positionAddressView(visibleArea, containerWidthPx, horizontalMarginPx));
            return;
        }
        float centerX = visibleArea.left + (visibleArea.width() / 2.0f);
        float halfViewWidth = address.getWidth() / 2.0f;
        float minCenter = visibleArea.left + horizontalMarginPx + halfViewWidth;
        float maxCenter = (visibleArea.right - horizontalMarginPx) - halfViewWidth;
        // When the view is wider than the area minus both margins, maxCenter < minCenter and the
        // plain center is used. Example: area 400..1200, margin 32, view width 300 gives center
        // 800 and bounds 582..1018; in a 1200 px container the translation is 800 − 600 = 200.
        float clampedCenter = maxCenter < minCenter ? centerX : ReflectionUtil.clamp(centerX, minCenter, maxCenter);
        address.setTranslationX(clampedCenter - (containerWidthPx / 2.0f));
    }

    /**
     * Lays out both views against visibleArea: bottom margins place them just above the area's
     * lower edge, the bubble also sits inset from the area's right edge, and the bubble is then
     * resized.
     */
    public final void layoutViews() {
        FrameLayout layer = container;
        if (layer == null) return;

        Rect area = visibleArea;
        if (area == null) return;

        Integer widthOpt = (containerWidth > 0 ? Integer.valueOf(containerWidth) : null);
        int width = widthOpt != null ? widthOpt : layer.getWidth();

        Integer heightOpt = (containerHeight > 0 ? Integer.valueOf(containerHeight) : null);
        int height = heightOpt != null ? heightOpt : layer.getHeight();

        // If the container has no size yet, layout is posted to run again after the next pass.
        if (width <= 0 || height <= 0) {
            layer.post(this::layoutViews);
            return;
        }

        DisplayMetrics metrics = displayMetrics;
        int horizontalMargin = IntUtils.roundToInt(16.0f * metrics.density);
        // This is the gap below the visible area, never negative. Example: height 720 with
        // area.bottom 600 gives 120.
        int bottomMargin = Math.max(height - area.bottom, 0);
        // The gap right of the visible area plus the 16 dp margin, so the bubble stays inside the
        // area.
        int rightMargin = Math.max(width - area.right, 0) + horizontalMargin;

        AddressTextView address = addressView;
        ViewGroup.LayoutParams addressLayoutParams = address != null ? address.getLayoutParams() : null;
        // Margins are set only when the view's layout params are FrameLayout params; other kinds
        // are left as they are.
        if (!(addressLayoutParams instanceof FrameLayout.LayoutParams)) {
            addressLayoutParams = null;
        }
        FrameLayout.LayoutParams addressParams = (FrameLayout.LayoutParams) addressLayoutParams;

        if (addressParams != null) {
            addressParams.gravity = 81;
            addressParams.setMargins(horizontalMargin, addressParams.topMargin, horizontalMargin, bottomMargin);
            AddressTextView address2 = addressView;
            if (address2 != null) {
                address2.setLayoutParams(addressParams);
            }
        }

        TextView addr = addressView;
        if (addr != null) {
            // The width is the visible width minus both margins, but never below 140 dp. Example:
            // at density 2 an area 300 px wide gives 236, which is under 280, so 280 is used.
            int maxWidth = area.width() - (horizontalMargin * 2);
            int minWidth = IntUtils.roundToInt(metrics.density * 140.0f);
            addr.setMaxWidth(maxWidth >= minWidth ? maxWidth : minWidth);
        }

        positionAddressView(area, width, horizontalMargin);

        BubbleSpeedView bubble = speedBubble;
        ViewGroup.LayoutParams bubbleLayoutParams = bubble != null ? bubble.getLayoutParams() : null;
        if (!(bubbleLayoutParams instanceof FrameLayout.LayoutParams)) {
            bubbleLayoutParams = null;
        }
        FrameLayout.LayoutParams bubbleParams = (FrameLayout.LayoutParams) bubbleLayoutParams;

        if (bubbleParams != null) {
            bubbleParams.gravity = 8388693;
            bubbleParams.setMargins(horizontalMargin, bubbleParams.topMargin, rightMargin, bottomMargin);
            BubbleSpeedView bubble2 = speedBubble;
            if (bubble2 != null) {
                bubble2.setLayoutParams(bubbleParams);
            }
        }

        // The resolved size is passed so the bubble scales with the same dimensions used for the
        // margins.
        updateBubbleSize(Integer.valueOf(width), Integer.valueOf(height));
    }

    /**
     * Builds the displayed address from addressText. Null or blank text shows "searching address".
     * Otherwise at most four words are kept and the result is cut to 36 characters. Trailing
     * commas, periods and spaces are stripped, and "..." is appended whenever the result is
     * shorter than the input. Example: "Main St." stays two words, strips to "Main St" and becomes
     * "Main St...".
     */
    public final void updateAddressText() {
        AddressTextView address = addressView;
        if (address == null) return;

        CharSequence currentText = addressText;
        String text = currentText != null ? currentText.toString() : null;
        String safeText = text != null && StringUtils.isBlank(text) ? null : text;
        if (safeText == null) {
            safeText = "searching address";
        }
        String trimmed = StringUtils.trim(safeText).toString();

        if (trimmed.length() == 0) {
            trimmed = "searching address";
        } else {
            // Shorten to at most four words and 36 characters
            Iterator splitResult = WHITESPACE_REGEX.split(trimmed, 0).iterator();
            ArrayList tokens = new ArrayList();
            while (true) {
                if (!splitResult.hasNext()) {
                    break;
                }
                Object element = splitResult.next();
                String token = (String) element;
                if (!(token.length() == 0)) {
                    tokens.add(element);
                }
            }
            String compact = tokens.size() > 4
                    ? ListUtils.joinToString(ListUtils.take(tokens, 4), " ", null, null, null, 62)
                    : trimmed;
            if (compact.length() > 36) {
                compact = StringUtils.take(36, compact);
                int lastSpace = StringUtils.lastIndexOf(compact, ' ', 0, 6);
                // The cut moves back to the last space only when that space lies past index 12, so
                // the shortened text keeps more than 12 characters.
                if (lastSpace > 12) {
                    compact = compact.substring(0, lastSpace);
                }
            }
            String cleaned = StringUtils.trimEnd(compact, ',', '.', ' ');
            if (cleaned.length() < trimmed.length()) {
                String safeClean = cleaned.length() == 0 ? null : cleaned;
                if (safeClean == null) {
                    safeClean = "searching address";
                }
                trimmed = safeClean + "...";
            } else {
                trimmed = cleaned;
            }
        }

        address.setAddressText(trimmed);
        address.setVisibility(addressVisible ? View.VISIBLE : View.GONE);

        // Layout runs only for a visible label; a hidden one keeps its previous position.
        if (address.getVisibility() == View.VISIBLE) {
            layoutViews();
        }
    }

    /**
     * Copies speed, limit (which may be null) and unit into the bubble. When speedVisible is false
     * the bubble is hidden and its values are left unchanged.
     */
    public final void updateSpeedView() {
        BubbleSpeedView bubble = speedBubble;
        if (bubble == null) return;

        bubble.setViewEnabled(speedVisible);
        if (!speedVisible) {
            bubble.setVisibility(View.GONE);
            return;
        }

        bubble.setVisibility(View.VISIBLE);
        int displayedSpeed = speed;
        Integer limit = speedLimit;
        String unit = speedUnit;

        bubble.setSpeed(displayedSpeed);
        bubble.setLimit(limit);
        bubble.setUnit(unit);
        // The null arguments make updateBubbleSize use containerWidth/containerHeight or the
        // measured container size.
        updateBubbleSize(null, null);
    }
}

/*
 * Runs as the placement step of a top app bar layout: invoke receives a LayoutRunner scope and
 * places three already measured items using the sizes, constraints and policy the constructor
 * captured. The navigation icon is placed first at navigationX. The title is then aligned
 * horizontally by the policy and pushed clear of the icon or the actions, and placed vertically by
 * the policy's vertical position. The actions are placed last at the end edge. Every field is
 * final and set once by the constructor.
 */
package app.remoteconfig;

import kotlin.Unit;

/**
 * Places the navigation icon, title and actions of a top app bar in one row.
 */
public final class AppBarLayoutMeasure implements Action2 {
    public final MeasuredItem navigationPlaceable;
    public final int navigationX;
    public final int layoutHeight;
    public final MeasuredItem titlePlaceable;
    public final MeasuredItem actionsPlaceable;
    /**
     * Packed constraints, read only through MathUtils2.maxWidth. That maximum width is the row
     * width used for title alignment and for the actions' end edge.
     */
    public final long constraints;
    public final int endPadding;
    public final TopBarPolicy policy;
    /**
     * Distance from the title's top to its baseline. It is used only for bottom-positioned titles
     * with a nonzero titleBottomOffset.
     */
    public final int titleBaseline;
    /**
     * Upper bound for the raised title's bottom edge in the bottom-positioned case.
     */
    public final int maxHeight;

    public AppBarLayoutMeasure(MeasuredItem navigationPlaceable, int navigationX, int layoutHeight, MeasuredItem titlePlaceable, MeasuredItem actionsPlaceable, long constraints, int endPadding, TopBarPolicy policy, int titleBaseline, int maxHeight) {
        this.navigationPlaceable = navigationPlaceable;
        this.navigationX = navigationX;
        this.layoutHeight = layoutHeight;
        this.titlePlaceable = titlePlaceable;
        this.actionsPlaceable = actionsPlaceable;
        this.constraints = constraints;
        this.endPadding = endPadding;
        this.policy = policy;
        this.titleBaseline = titleBaseline;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutRunner placementScope = (LayoutRunner) obj;
        MeasuredItem navigation = this.navigationPlaceable;
        int navigationHeight = navigation.height;
        int height = this.layoutHeight;
        // Vertically centres the navigation icon, for example (64-24)/2 = 20.
        int navigationY = (height - navigationHeight) / 2;
        int navigationStart = this.navigationX;
        LayoutRunner.place(placementScope, navigation, navigationStart, navigationY);
        // The title may not start before the larger of the inset in pixels and the icon's width;
        // with an inset of 16 px and an icon 48 wide, the minimum is 48.
        int minTitleStart = Math.max(placementScope.toPx(ComposeRunner.TITLE_INSET), navigation.width);
        MeasuredItem actions = this.actionsPlaceable;
        int actionsWidth = actions.width;
        TopBarPolicy layoutPolicy = this.policy;
        HorizontalAlignment horizontalAlignment = layoutPolicy.horizontalAlignment;
        MeasuredItem title = this.titlePlaceable;
        int titleWidth = title.width;
        long layoutConstraints = this.constraints;
        // Alignment is always computed left-to-right across the full maximum width, not across the
        // space left between the icon and the actions.
        int titleX = horizontalAlignment.align(titleWidth, MathUtils2.maxWidth(layoutConstraints), LayoutDirection.Ltr);
        int shift;
        // Keep the title clear of the navigation icon on the start side and of the actions on the end side
        if (titleX < minTitleStart) {
            // The title ends up at minTitleStart plus navigationX; for example, aligned x 0,
            // minimum 48 and navigationX 4 give 52.
            shift = minTitleStart - titleX;
            titleX += shift + navigationStart;
        } else if (title.width + titleX > MathUtils2.maxWidth(layoutConstraints) - actionsWidth) {
            // Here shift is negative and moves the title back so its end meets the actions' start,
            // again offset by navigationX; the test uses actionsWidth alone, without endPadding.
            shift = MathUtils2.maxWidth(layoutConstraints) - actionsWidth - (title.width + titleX);
            titleX += shift + navigationStart;
        }
        VerticalPosition verticalPosition = layoutPolicy.verticalPosition;
        int titleY;
        // Any vertical position other than CENTER or BOTTOM leaves the title at the top, y = 0.
        if (verticalPosition.equals(Alignment2.CENTER)) {
            titleY = (height - title.height) / 2;
        } else if (verticalPosition.equals(Alignment2.BOTTOM)) {
            int titleBottomOffset = layoutPolicy.titleBottomOffset;
            int titleHeight = title.height;
            if (titleBottomOffset == 0) {
                titleY = height - titleHeight;
            } else {
                // The title is raised so its baseline sits titleBottomOffset above the bottom. It
                // is capped so the title bottom stays within maxHeight, and never goes below zero.
                int offset = titleBottomOffset - (titleHeight - this.titleBaseline);
                int bottom = offset + titleHeight;
                int limit = this.maxHeight;
                titleY = height - titleHeight - Math.max(0, bottom > limit ? offset - (bottom - limit) : offset);
            }
        } else {
            titleY = 0;
        }
        LayoutRunner.place(placementScope, title, titleX, titleY);
        // Actions are right-aligned inside endPadding and centred vertically.
        LayoutRunner.place(placementScope, actions, MathUtils2.maxWidth(layoutConstraints) - actions.width - this.endPadding, (height - actions.height) / 2);
        return Unit.INSTANCE;
    }
}

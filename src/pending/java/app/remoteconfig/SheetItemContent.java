/*
 * Renders small pieces of Compose UI, one per index, behind a single three-argument function
 * object. The index is fixed at construction, and the switch in invoke picks the branch: cases 26
 * to 28 hand off to private helpers, and any other unlisted index falls to the default. Every
 * branch casts its arguments, derives a changed flag and a force bit from the Integer, and asks
 * the composer whether to run. If it should run, the branch emits its content, mostly an icon, a
 * spacer and a label, or just a label; if not, it calls skipToGroupEnd. Four branches build vector
 * icons once and keep them in static fields of other classes.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Function object that renders one of many small slot contents, chosen by index. Each branch takes
 * a scope, a composer and an Integer of flag bits, and returns Unit.INSTANCE. Branches that fit in
 * a RowScope draw an icon, a spacer and a label, or just a label. A few take a ColumnScope or a
 * ThemeValues2 instead, so the first argument's type must match the index.
 */
public final class SheetItemContent implements Function3 {
    /**
     * Chooses the branch in invoke, and because it is final one instance always renders the same
     * content. Values 0 to 28 map to their own cases. Any other value, negative ones included,
     * reaches the default, which shows the ok_label text.
     */
    public final int index;

    /**
     * Accepts any int with no range check, so an unknown index is not an error here; it simply
     * renders the default label.
     */
    public SheetItemContent(int i) {
        this.index = i;
    }

    /**
     * Casts its three arguments without checking them. A first argument of the wrong scope type,
     * or a second that is not a Composer, throws ClassCastException. A null third argument throws
     * NullPointerException on unboxing. The scope is never used except for the null check, so only
     * its type and non-nullness matter.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case is self-contained and returns Unit.INSTANCE itself, so no case falls through
        // into the next. Adding a branch means adding a case that repeats the cast, flag and skip
        // steps seen below.
        switch (this.index) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Only bits 0 and 4 of the flags are looked at, through the mask 17, and changed
                // is false only when bit 4 is set and bit 0 is clear. For example, flags 16 give
                // 16 & 17 = 16, so changed is false. Flags 0 give 0 and flags 17 give 17, both
                // unequal to 16, so changed is true.
                boolean changed = (intValue & 17) != 16;
                // The low bit is handed to shouldExecute on its own: for flags 17 it is 1, and for
                // flags 16 it is 0.
                int forceBit = intValue & 1;
                // Re-casts the same Composer. This reference is the one used for every later call
                // in the branch.
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the branch emits nothing and calls
                // skipToGroupEnd instead, so the composer moves past this group and keeps the
                // content it emitted for it earlier.
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // One base modifier serves both the icon size and the spacer, so each gets its
                    // own modifier chain built from the same starting point.
                    Modifier modifier = Modifier2.Default;
                    float iconSize = Dimens.iconSize;
                    // This icon comes from IconKind rather than a drawable id, and Dimens.iconSize
                    // sets its size. The trailing 48 and 8 are passed as given and are the same in
                    // every IconImage.icon call in this class.
                    IconImage.icon(IconKind.rateUsIcon, null, PaddingUtils.size(modifier, iconSize), 0L, composerImpl, 48, 8);
                    // The gap between icon and label comes from a padding modifier of
                    // Dimens.iconSpacing on an otherwise empty spacer.
                    CacheFactory.spacer(composerImpl, PaddingUtils.padding(modifier, Dimens.iconSpacing));
                    // The label is read through the composer from the string resource. Every other
                    // text argument is passed as null, zero or false, with the final int 262142
                    // shared by the other plain labels.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.text_AlertOption_RateUs), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both the draw path and the skip path, so a caller
                // cannot tell from the result whether anything was emitted.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    Modifier modifier = Modifier2.Default;
                    // Unlike case 0, this icon is a drawable resource id, but it gets the same
                    // size, flags and spacing.
                    IconImage.icon(R.drawable.omn_ic_share, null, PaddingUtils.size(modifier, Dimens.iconSize), 0L, composerImpl, 48, 8);
                    CacheFactory.spacer(composerImpl, PaddingUtils.padding(modifier, Dimens.iconSpacing));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.text_share_now), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    Modifier modifier = Modifier2.Default;
                    float iconSize = Dimens.iconSize;
                    IconImage.icon(IconKind.transitMapIcon, null, PaddingUtils.size(modifier, iconSize), 0L, composerImpl, 48, 8);
                    // Here the spacer is sized with PaddingUtils.size rather than padding as in
                    // cases 0 and 1, so the gap comes from the spacer's own size. Cases 6, 7 and
                    // 19 build their spacer the same way.
                    CacheFactory.spacer(composerImpl, PaddingUtils.size(modifier, Dimens.iconSpacing));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.home_transit_on_map), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // A text-only branch: no icon and no spacer are emitted, so the row holds just
                    // this label.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.transit_country_all), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Same call shape as case 3; only the string resource differs.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.home_transit_explore_action), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // This is the only plain label here that passes a TextAlignment, built from 3,
                    // in the alignment slot. Its final int is 261118 rather than the 262142 used
                    // by the other plain-label calls.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.no_thanks), null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261118);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    Modifier modifier = Modifier2.Default;
                    float iconSize = Dimens.iconSize;
                    // The size modifier is built first and then rotated, so the rotation applies
                    // on top of the icon's fixed size.
                    Modifier sizeVar = PaddingUtils.size(modifier, iconSize);
                    // A half turn: the same thumb drawable that case 7 shows upright is drawn
                    // upside down here, next to the download_No label.
                    float degrees = 180;
                    IconImage.icon(R.drawable.omn_ic_thumb_up, null, IconImage.rotate(sizeVar, degrees), 0L, composerImpl, 48, 8);
                    CacheFactory.spacer(composerImpl, PaddingUtils.size(modifier, Dimens.iconSpacing));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.download_No), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    Modifier modifier = Modifier2.Default;
                    float iconSize = Dimens.iconSize;
                    // Same drawable as case 6 but not rotated, paired with the download_yes label.
                    IconImage.icon(R.drawable.omn_ic_thumb_up, null, PaddingUtils.size(modifier, iconSize), 0L, composerImpl, 48, 8);
                    CacheFactory.spacer(composerImpl, PaddingUtils.size(modifier, Dimens.iconSpacing));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.download_yes), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Same label as case 7 but without the icon and spacer. Case 9 does the same
                    // for download_No.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.download_yes), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.download_No), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Icon is built once and cached in a static field
                    TextSpanStyle textSpanStyle = InitializationStatus.directionsIcon;
                    // A null field means no icon has been built yet. The first call that gets here
                    // builds it, and later calls go straight to painting. If the field is set back
                    // to null, the next call builds the icon again.
                    if (textSpanStyle == null) {
                        // Declares a 24 by 24 vector with a matching 24 by 24 viewport, named
                        // Filled.Directions. The remaining arguments, including the trailing 96,
                        // are passed as given.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Directions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        // Every path in this icon is filled with one solid brush built from
                        // Colors.black.
                        SolidColorBrush brush = new SolidColorBrush(Colors.black);
                        ParamListBuilder paramListBuilder = new ParamListBuilder(1, false);
                        // Starts the first closed subpath. Relative commands are offsets from the
                        // current point: moving to (21.41, 10.59) and then calling
                        // relativeLineTo(-7.99, -8.0) ends at (13.42, 2.59).
                        paramListBuilder.moveTo(21.41f, 10.59f);
                        paramListBuilder.relativeLineTo(-7.99f, -8.0f);
                        paramListBuilder.relativeCurveTo(-0.78f, -0.78f, -2.05f, -0.78f, -2.83f, 0.0f);
                        paramListBuilder.relativeLineTo(-8.01f, 8.0f);
                        paramListBuilder.relativeCurveTo(-0.78f, 0.78f, -0.78f, 2.05f, 0.0f, 2.83f);
                        paramListBuilder.relativeLineTo(8.01f, 8.0f);
                        paramListBuilder.relativeCurveTo(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f);
                        paramListBuilder.relativeLineTo(7.99f, -8.0f);
                        // The absolute curveTo ends at (21.41, 10.59), the subpath's own start,
                        // before close.
                        paramListBuilder.curveTo(22.2f, 12.63f, 22.2f, 11.37f, 21.41f, 10.59f);
                        paramListBuilder.close();
                        // Starts a second closed subpath. Both subpaths go into the same node
                        // list, so they are added as one path with the same brush.
                        paramListBuilder.moveTo(13.5f, 14.5f);
                        paramListBuilder.verticalLineTo(12.0f);
                        paramListBuilder.horizontalLineTo(10.0f);
                        paramListBuilder.relativeVerticalLineTo(3.0f);
                        paramListBuilder.horizontalLineTo(8.0f);
                        paramListBuilder.relativeVerticalLineTo(-4.0f);
                        paramListBuilder.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        paramListBuilder.relativeHorizontalLineTo(4.5f);
                        paramListBuilder.verticalLineTo(7.5f);
                        paramListBuilder.lineTo(17.0f, 11.0f);
                        paramListBuilder.lineTo(13.5f, 14.5f);
                        paramListBuilder.close();
                        // Hands the collected nodes and the brush to the builder as one path. The
                        // node list must be complete at this point, because building follows
                        // immediately.
                        ImageVectorBuilder.addPath(imageVectorBuilder, paramListBuilder.nodes, brush);
                        // build returns the finished icon as a TextSpanStyle, the type that the
                        // cache field holds and VectorPainter.paint takes.
                        textSpanStyle = imageVectorBuilder.build();
                        // Storing the result is what makes later calls reuse it instead of walking
                        // the path commands again.
                        InitializationStatus.directionsIcon = textSpanStyle;
                    }
                    // Paints at 18 by 18 with 0L in the color slot and flags 432 and 8. Branches
                    // 11 to 13 instead pass a color there and use flags 3504 and 0.
                    VectorPainter.paint(textSpanStyle, null, PaddingUtils.size(Modifier2.Default, 18.0f), 0L, composerImpl, 432, 8);
                    // This branch uses a fixed 8 padding for the spacer, not Dimens.iconSpacing as
                    // in the drawable-icon branches above.
                    CacheFactory.spacer(composerImpl, PaddingUtils.padding(Modifier2.Default, 8.0f));
                    // A plain label after the icon, with no color passed, unlike the three
                    // branches that follow.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.textbtn_Directions), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Same lazy build as branch 10, but the icon is cached in AdConfig.startIcon.
                    TextSpanStyle textSpanStyle = AdConfig.startIcon;
                    if (textSpanStyle == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Start", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Colors.black);
                        ParamListBuilder paramListBuilder = new ParamListBuilder(1, false);
                        // The first subpath goes from (14.59, 7.41) by a line to (18.17, 11.0).
                        // horizontalLineTo(6.0) then reaches (6.0, 11.0),
                        // relativeVerticalLineTo(2.0) reaches (6.0, 13.0), and
                        // relativeHorizontalLineTo(12.17) reaches (18.17, 13.0).
                        paramListBuilder.moveTo(14.59f, 7.41f);
                        paramListBuilder.lineTo(18.17f, 11.0f);
                        paramListBuilder.horizontalLineTo(6.0f);
                        paramListBuilder.relativeVerticalLineTo(2.0f);
                        paramListBuilder.relativeHorizontalLineTo(12.17f);
                        paramListBuilder.relativeLineTo(-3.59f, 3.59f);
                        paramListBuilder.lineTo(16.0f, 18.0f);
                        paramListBuilder.relativeLineTo(6.0f, -6.0f);
                        paramListBuilder.relativeLineTo(-6.0f, -6.0f);
                        paramListBuilder.lineTo(14.59f, 7.41f);
                        paramListBuilder.close();
                        // A second closed subpath starts at (2, 6). It runs to (2, 18), then (4,
                        // 18), then (4, 6), and back to (2, 6).
                        paramListBuilder.moveTo(2.0f, 6.0f);
                        paramListBuilder.relativeVerticalLineTo(12.0f);
                        paramListBuilder.relativeHorizontalLineTo(2.0f);
                        paramListBuilder.verticalLineTo(6.0f);
                        paramListBuilder.horizontalLineTo(2.0f);
                        paramListBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, paramListBuilder.nodes, brush);
                        textSpanStyle = imageVectorBuilder.build();
                        AdConfig.startIcon = textSpanStyle;
                    }
                    // The color comes from ColorConversions.fromArgb of a fixed long. The text
                    // call below uses the same long, so the icon and the label are given one
                    // color.
                    VectorPainter.paint(textSpanStyle, null, PaddingUtils.size(Modifier2.Default, 18.0f), ColorConversions.fromArgb(4280391411L), composerImpl, 3504, 0);
                    CacheFactory.spacer(composerImpl, PaddingUtils.padding(Modifier2.Default, 8.0f));
                    // Here the color goes in the third argument. With it set, the flags are 384
                    // and the final int is 262138, instead of 0 and 262142.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.misc_update_start_point), null, ColorConversions.fromArgb(4280391411L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Same lazy build again, with the icon cached in
                    // PaddingModifier2.addLocationIcon.
                    TextSpanStyle textSpanStyle = PaddingModifier2.addLocationIcon;
                    if (textSpanStyle == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AddLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Colors.black);
                        ParamListBuilder paramListBuilder = new ParamListBuilder(1, false);
                        paramListBuilder.moveTo(12.0f, 2.0f);
                        // From (12, 2) this curve ends at (5, 9). The relative curve after it then
                        // ends 7 across and 13 along, at (12, 22).
                        paramListBuilder.curveTo(8.14f, 2.0f, 5.0f, 5.14f, 5.0f, 9.0f);
                        paramListBuilder.relativeCurveTo(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                        // A reflective curve mirrors the previous control point about the current
                        // point, so only the second control point and the end are given. From (12,
                        // 22) it ends at (19, 9), and the next relative curve returns to the start
                        // at (12, 2).
                        paramListBuilder.relativeReflectiveCurveTo(7.0f, -7.75f, 7.0f, -13.0f);
                        paramListBuilder.relativeCurveTo(0.0f, -3.86f, -3.14f, -7.0f, -7.0f, -7.0f);
                        paramListBuilder.close();
                        // The second subpath runs from (16, 10) to (13, 10), (13, 13), (11, 13),
                        // (11, 10), (8, 10), (8, 8), (11, 8), (11, 5), (13, 5), (13, 8) and (16,
                        // 8). The final relativeVerticalLineTo(2.0) brings it back to (16, 10).
                        paramListBuilder.moveTo(16.0f, 10.0f);
                        paramListBuilder.relativeHorizontalLineTo(-3.0f);
                        paramListBuilder.relativeVerticalLineTo(3.0f);
                        paramListBuilder.relativeHorizontalLineTo(-2.0f);
                        paramListBuilder.relativeVerticalLineTo(-3.0f);
                        paramListBuilder.lineTo(8.0f, 10.0f);
                        paramListBuilder.lineTo(8.0f, 8.0f);
                        paramListBuilder.relativeHorizontalLineTo(3.0f);
                        paramListBuilder.lineTo(11.0f, 5.0f);
                        paramListBuilder.relativeHorizontalLineTo(2.0f);
                        paramListBuilder.relativeVerticalLineTo(3.0f);
                        paramListBuilder.relativeHorizontalLineTo(3.0f);
                        paramListBuilder.relativeVerticalLineTo(2.0f);
                        paramListBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, paramListBuilder.nodes, brush);
                        textSpanStyle = imageVectorBuilder.build();
                        PaddingModifier2.addLocationIcon = textSpanStyle;
                    }
                    VectorPainter.paint(textSpanStyle, null, PaddingUtils.size(Modifier2.Default, 18.0f), ColorConversions.fromArgb(4280391411L), composerImpl, 3504, 0);
                    CacheFactory.spacer(composerImpl, PaddingUtils.padding(Modifier2.Default, 8.0f));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.text_add_waypoint_hint), null, ColorConversions.fromArgb(4280391411L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // This icon is cached in SnapshotUtils.navigationIcon. Its path is built by
                    // filling an ArrayList with node objects directly instead of through
                    // ParamListBuilder, and addPath takes that list in place of builder nodes.
                    TextSpanStyle textSpanStyle = SnapshotUtils.navigationIcon;
                    if (textSpanStyle == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Navigation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Colors.black);
                        // 32 is only the starting capacity. Seven nodes are added, the last being
                        // the shared PathClose.INSTANCE.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(12.0f, 2.0f));
                        // From (12, 2) the path goes to (4.5, 20.29), then by (0.71, 0.71) to
                        // (5.21, 21.0), then to (12, 18). It then moves by (6.79, 3.0) to (18.79,
                        // 21.0) and by (0.71, -0.71) to (19.5, 20.29) before closing.
                        arrayList.add(new LineTo(4.5f, 20.29f));
                        arrayList.add(new RelativeLineTo(0.71f, 0.71f));
                        arrayList.add(new LineTo(12.0f, 18.0f));
                        arrayList.add(new RelativeLineTo(6.79f, 3.0f));
                        arrayList.add(new RelativeLineTo(0.71f, -0.71f));
                        arrayList.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, brush);
                        textSpanStyle = imageVectorBuilder.build();
                        SnapshotUtils.navigationIcon = textSpanStyle;
                    }
                    VectorPainter.paint(textSpanStyle, null, PaddingUtils.size(Modifier2.Default, 18.0f), ColorConversions.fromArgb(4280391411L), composerImpl, 3504, 0);
                    CacheFactory.spacer(composerImpl, PaddingUtils.padding(Modifier2.Default, 8.0f));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.start), null, ColorConversions.fromArgb(4280391411L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ThemeValues2 column = (ThemeValues2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                column.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Nothing is emitted on either path. When shouldExecute is true the branch just
                // returns, and otherwise it skips to the group end.
                if (!composerImpl.shouldExecute(changed, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Renders the same ok_label text as the default branch.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.ok_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // A plain label with the same call shape as the other text-only RowScope
                    // branches.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.cancel_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // All rendering is handed to ProfileScreens.AppHeader, with the same composer
                    // and a second argument of 0.
                    ProfileScreens.AppHeader(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Uses the platform's android.R.string.ok rather than the app's ok_label,
                    // which case 15 and the default use.
                    ComposeRuntime.text(StringResources.getString(composerImpl, android.R.string.ok), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    Modifier modifier = Modifier2.Default;
                    float iconSize = Dimens.iconSize;
                    // A drawable icon with the spacer sized by PaddingUtils.size, as in case 2.
                    IconImage.icon(R.drawable.omn_ic_report, null, PaddingUtils.size(modifier, iconSize), 0L, composerImpl, 48, 8);
                    CacheFactory.spacer(composerImpl, PaddingUtils.size(modifier, Dimens.iconSpacing));
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.snap_feed_report), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // A text-only label; nothing else is drawn in the row.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.onboard_setup_offline_choose), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // Empty content for a RowScope, mirroring branch 14.
                if (!composerImpl.shouldExecute(changed, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // The label text is read first. The theme is then read twice by consuming
                    // SharedStateKt.LocalContentSpec through the composer, once for
                    // typography.bodyMedium and once for colors.onSurfaceVariant.
                    String string = StringResources.getString(composerImpl, R.string.nav_avatar_credits);
                    Color2 color2 = SharedStateKt.LocalContentSpec;
                    TextStyle2 textStyle2 = ((ThemeValues) composerImpl.consume(color2)).typography.bodyMedium;
                    // This call passes the color, TextDecoration.underline and the body style. Its
                    // flags are 805306368 and its final int is 130554, unlike the plain labels.
                    ComposeRuntime.text(string, null, ((ThemeValues) composerImpl.consume(color2)).colors.onSurfaceVariant, 0L, null, 0L, TextDecoration.underline, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 805306368, 0, 130554);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Same string as branch 22, but shown in a column with typography.titleLarge
                    // and no color passed.
                    String string = StringResources.getString(composerImpl, R.string.nav_avatar_credits);
                    TextStyle2 textStyle2 = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).typography.titleLarge;
                    // The padding has 12 as its fourth value and 0 for the other three. The
                    // trailing 7 is passed as given.
                    ComposeRuntime.text(string, PaddingModifier2.padding(Modifier2.Default, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // A plain label with the same call shape as case 3.
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.nav_avatar_credit_source), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // Styled with typography.bodySmall and colors.onSurfaceVariant. Both are read
                    // from the same theme local before the text call.
                    String string = StringResources.getString(composerImpl, R.string.nav_avatar_credits_note);
                    Color2 color2 = SharedStateKt.LocalContentSpec;
                    TextStyle2 textStyle2 = ((ThemeValues) composerImpl.consume(color2)).typography.bodySmall;
                    long textColor = ((ThemeValues) composerImpl.consume(color2)).colors.onSurfaceVariant;
                    // The padding values are 0, 8, 0 and 32, with a trailing 5, so only the second
                    // and fourth are nonzero.
                    ComposeRuntime.text(string, PaddingModifier2.padding(Modifier2.Default, 0.0f, 8.0f, 0.0f, 32.0f, 5), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Cases 26 to 28 pass the raw arguments to private helpers, so the casts, the null
                // check and the flag logic all run inside those helpers.
                return renderRestorePurchases(obj, obj2, obj3);
            case 27:
                return renderTermsTitle(obj, obj2, obj3);
            case 28:
                return renderPrivacyPolicy(obj, obj2, obj3);
            default: {
                // Reached for any index other than 0 to 28, and it renders the same ok_label text
                // as case 15. A new case added above changes which indices land here.
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    ComposeRuntime.text(StringResources.getString(composerImpl, R.string.ok_label), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Renders the restore purchases label, using the same cast, flag and skip steps as the inline
     * text-only branches. For example, flags 16 make changed false here too.
     */
    private final Object renderRestorePurchases(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        boolean changed = (intValue & 17) != 16;
        int forceBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // Both the draw path and the skip path end at the Unit return below.
        if (composerImpl.shouldExecute(changed, forceBit)) {
            ComposeRuntime.text(StringResources.getString(composerImpl, R.string.text_iap_restore_purchases), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Terms title label. It uses the same cast, flag and skip rules as the other RowScope
     * branches.
     */
    private final Object renderTermsTitle(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        boolean changed = (intValue & 17) != 16;
        int forceBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forceBit)) {
            // Only the string resource differs from the other text-only helpers; the other text
            // arguments are the usual nulls and zeros.
            ComposeRuntime.text(StringResources.getString(composerImpl, R.string.text_terms_tittle), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Privacy policy label. It uses the same cast, flag and skip rules as the other RowScope
     * branches.
     */
    private final Object renderPrivacyPolicy(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        boolean changed = (intValue & 17) != 16;
        int forceBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forceBit)) {
            // A plain label whose final int 262142 matches every other text-only label in this
            // class.
            ComposeRuntime.text(StringResources.getString(composerImpl, R.string.privacy_policy), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

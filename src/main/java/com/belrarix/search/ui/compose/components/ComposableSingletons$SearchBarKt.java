/*
 * Holds five shared composable bodies for the search bar's icons, for back, sort, clear, voice
 * search and removing a suggestion, each wrapped once in its own ComposableLambda when the class
 * loads. Each body uses the same skip check on changed and then emits a single icon with a content
 * description string. No layout node is opened here. Four bodies lazily build a 24x24 vector,
 * store it in a static field of SearchBarIconCache and reuse it afterwards. The back body uses
 * IconKind.BACK directly. Only the remove-suggestion body reads the theme, taking its accentColor
 * as the tint; the others pass 0L.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.runtime.Composer;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.IconKind;
import app.remoteconfig.SearchBarIconCache;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import app.remoteconfig.IconViews;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.VectorBuilder;
import app.remoteconfig.VectorDefaults;
import app.remoteconfig.ViewModelScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$SearchBarKt {

    public static final ComposableSingletons$SearchBarKt INSTANCE = new ComposableSingletons$SearchBarKt();

    public static final ComposableLambda searchBarLambda;

    public static final ComposableLambda sortIconLambda;

    public static final ComposableLambda clearIconLambda;

    public static final ComposableLambda voiceSearchIconLambda;

    public static final ComposableLambda removeSuggestionIconLambda;

    static {
        // Each adapter casts the composer and unboxes the Integer flags before calling its body.
        // searchBarLambda holds the backIcon body even though its name differs.
        Function2 backContent = (c, ch) -> backIcon$lambda$6((Composer) c, ((Integer) ch).intValue());
        searchBarLambda = ComposableLambdaKt.composableLambdaInstance(123715269, false, backContent);
        Function2 sortContent = (c, ch) -> sortIcon$lambda$7((Composer) c, ((Integer) ch).intValue());
        sortIconLambda = ComposableLambdaKt.composableLambdaInstance(-1859816517, false, sortContent);
        Function2 clearContent = (c, ch) -> clearIcon$lambda$8((Composer) c, ((Integer) ch).intValue());
        clearIconLambda = ComposableLambdaKt.composableLambdaInstance(-1826479255, false, clearContent);
        Function2 voiceContent = (c, ch) -> voiceSearchIcon$lambda$9((Composer) c, ((Integer) ch).intValue());
        voiceSearchIconLambda = ComposableLambdaKt.composableLambdaInstance(2114152650, false, voiceContent);
        Function2 removeContent = (c, ch) -> removeSuggestionIcon$lambda$10((Composer) c, ((Integer) ch).intValue());
        removeSuggestionIconLambda = ComposableLambdaKt.composableLambdaInstance(-787055683, false, removeContent);
    }

    public static final Unit backIcon$lambda$6(Composer composer, int changed) {
        // The body runs unless changed's low two bits equal 2. For example, changed 2 gives
        // shouldRun false, while 3 gives true. The low bit is passed as forceFlag, and when
        // shouldExecute returns false, skipToGroupEnd keeps the output from the previous
        // composition.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The predefined back vector needs no building or caching here. Only the description,
            // null modifier and 0L tint are supplied.
            IconViews.icon(IconKind.BACK, "Back", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Sort icon, built once and cached.
    public static final Unit sortIcon$lambda$7(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // SearchBarIconCache.sort starts out null, so the first run builds the vector and
            // stores it, and every later run draws the stored one.
            ImageVector icon = SearchBarIconCache.sort;
            if (icon == null) {
                // The boolean argument is true here and false in every other builder in this file.
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Sort", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = (SolidColor) ArgbColor.solid(ArgbColor.black);
                PathBuilder path = new PathBuilder();
                // Sort: three closed bars, each 2 units tall, all starting at x 3. The first spans
                // y 16..18 with width 6, the second y 6..8 with width 18, and the third y 11..13
                // with width 12.
                path.moveTo(3.0F, 18.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 16.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 6.0F);
                path.lineTo(3.0F, 6.0F);
                path.close();
                path.moveTo(3.0F, 13.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                SearchBarIconCache.sort = icon;
            }
            IconViews.icon(icon, "Sort", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Cancel (clear) icon, built once and cached.
    public static final Unit clearIcon$lambda$8(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The Clear button uses the cached field named cancel, which holds a circled cross.
            // The plain cross is cached separately under clear.
            ImageVector icon = SearchBarIconCache.cancel;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Cancel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = (SolidColor) ArgbColor.solid(ArgbColor.black);
                PathBuilder path = new PathBuilder();
                // Outer circle: radius 10 around (12,12), drawn as four curve segments from (12,2)
                // through (2,12), (12,22) and (22,12).
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.47F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.53F, 2.0F, 12.0F, 2.0F);
                path.close();
                // Inner circle: radius 8 around (12,12), drawn from (12,20) through (4,12), (12,4)
                // and (20,12).
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                path.close();
                // Cross: a 12-point X whose arm corners sit 1.41 units from each intersection, for
                // example 12+1.41 = 13.41. It lies within 7..17.
                path.moveTo(15.59F, 7.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(8.41F, 7.0F);
                path.lineTo(7.0F, 8.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(7.0F, 15.59F);
                path.lineTo(8.41F, 17.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(15.59F, 17.0F);
                path.lineTo(17.0F, 15.59F);
                path.lineTo(13.41F, 12.0F);
                path.lineTo(17.0F, 8.41F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                SearchBarIconCache.cancel = icon;
            }
            IconViews.icon(icon, "Clear", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Microphone icon, built once and cached.
    public static final Unit voiceSearchIcon$lambda$9(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The mic vector is cached in SearchBarIconCache.mic and built only when that field is
            // null.
            ImageVector icon = SearchBarIconCache.mic;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = (SolidColor) ArgbColor.solid(ArgbColor.black);
                PathBuilder path = new PathBuilder();
                // Mic capsule: from (12,14), the outline runs up the right side at x about 15,
                // rounds over the top at y 2, and comes down the left side at x 9 back to (12,14).
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                path.lineTo(15.0F, 5.0F);
                path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                path.close();
                // Holder: an arc from (17.3,11) down to (12,16.1) and up to (6.7,11), then the
                // outer edge from (5,11) to (11,17.72). A stem runs to (11,21), across 2 to
                // (13,21) and up 3.28. A closing curve reaches (19,11), and a step of -1.7 returns
                // to (17.3,11).
                path.moveTo(17.3F, 11.0F);
                path.curveToRelative(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                path.reflectiveCurveTo(6.7F, 14.0F, 6.7F, 11.0F);
                path.lineTo(5.0F, 11.0F);
                path.curveToRelative(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                path.lineTo(11.0F, 21.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-3.28F);
                path.curveToRelative(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                path.horizontalLineToRelative(-1.7F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                SearchBarIconCache.mic = icon;
            }
            IconViews.icon(icon, "Voice Search", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Clear icon tinted with the theme's accent color, built once and cached.
    public static final Unit removeSuggestionIcon$lambda$10(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The plain cross is cached under clear, separate from the circled one, so the two
            // buttons never share a vector.
            ImageVector icon = SearchBarIconCache.clear;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = (SolidColor) ArgbColor.solid(ArgbColor.black);
                PathBuilder path = new PathBuilder();
                // Cross: the same 12-point X shape as in the clear icon but larger. Its corners
                // are offset 1.41 from the 5..19 bounds, for example 19-1.41 = 17.59.
                path.moveTo(19.0F, 6.41F);
                path.lineTo(17.59F, 5.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(6.41F, 5.0F);
                path.lineTo(5.0F, 6.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.0F, 17.59F);
                path.lineTo(6.41F, 19.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(17.59F, 19.0F);
                path.lineTo(19.0F, 17.59F);
                path.lineTo(13.41F, 12.0F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                SearchBarIconCache.clear = icon;
            }
            // This is the only body here that consumes the theme local, so a theme change
            // recomposes just this icon with the new accentColor. Its last argument is 4, where
            // the other bodies pass 12.
            IconViews.icon(icon, "Remove suggestion", null, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.accentColor, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the instance built in the static block, so repeated calls never create a
     * new lambda. The key number in each getter's name matches the one passed to
     * composableLambdaInstance for that field.
     */
    public final Function2 getLambda$_1826479255$searchui() {
        return clearIconLambda;
    }

    public final Function2 getLambda$_1859816517$searchui() {
        return sortIconLambda;
    }

    public final Function2 getLambda$_787055683$searchui() {
        return removeSuggestionIconLambda;
    }

    public final Function2 getLambda$123715269$searchui() {
        return searchBarLambda;
    }

    public final Function2 getLambda$2114152650$searchui() {
        return voiceSearchIconLambda;
    }
}

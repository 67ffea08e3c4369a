/*
 * Draws the navigation-avatar picker in Compose: a section box whose body gets an ordered map from
 * avatar id to preview bitmap, plus an optional modal bottom sheet that gets the same map and a
 * URL launcher. drawAvatarPicker builds that map once per position in the composition and passes
 * it to both the section body and drawAvatarPreview. drawAvatarItem draws one tile, with a border
 * when selected and a premium suffix in its accessibility label, and avatarNameRes supplies each
 * tile's display name. Each composable here uses the Compose restart-group protocol: it packs
 * per-parameter change bits into a mask, skips its body when the mask shows nothing changed, and
 * registers a lambda that reruns it with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AvatarPickerUi {

    /**
     * Attribution entries for the avatar models; each pairs credit and license text with the
     * avatar ids it covers, and every id listed here has its own case in avatarNameRes.
     */
    public static final List avatars = CollectionUtils.listOf(new AvatarCredit[]{
            new AvatarCredit(
                    "Car Concept",
                    "Sam Example, © 2024 Darmstadt Graphics Group GmbH (Khronos glTF Sample Assets)",
                    "https://github.com/KhronosGroup/glTF-Sample-Assets",
                    "CC BY 4.0",
                    "https://creativecommons.org/licenses/by/4.0/",
                    CollectionUtils.singletonList("concept")
            ),
            new AvatarCredit(
                    "Generic passenger car pack",
                    "modeler_one",
                    "https://sketchfab.com/3d-models/generic-passenger-car-pack-20f9af9b8a404d5cb022ac6fe87f21f5",
                    "CC BY 4.0",
                    "https://creativecommons.org/licenses/by/4.0/",
                    CollectionUtils.listOf(new String[]{"city-hatchback", "city-offroad"})
            ),
            new AvatarCredit(
                    "2026 Audi R26",
                    "modeler_two",
                    "https://sketchfab.com/3d-models/2026-audi-r26-32bf228264b047669b100b0f1b8769ac",
                    "CC BY 4.0",
                    "https://creativecommons.org/licenses/by/4.0/",
                    CollectionUtils.singletonList("audi-r26")
            ),
            new AvatarCredit(
                    "Toon Vehicle Pack",
                    "modeler_three",
                    "https://sketchfab.com/3d-models/toon-vehicle-pack-23c45666464648e49ccc4a7f78fa7eba",
                    "CC BY 4.0",
                    "https://creativecommons.org/licenses/by/4.0/",
                    CollectionUtils.listOf(new String[]{"toon-2", "toon-15", "toon-26", "toon-44"})
            ),
            new AvatarCredit(
                    "2020 Dodge Charger SRT",
                    "modeler_four",
                    "https://sketchfab.com/3d-models/2020-dodge-charger-srt-2fd4509586b6415993f81ed6dc873ccc",
                    "Sketchfab Free Standard",
                    "https://sketchfab.com/licenses",
                    CollectionUtils.singletonList("charger")
            ),
            new AvatarCredit(
                    "Car Kit",
                    "Sample Studio",
                    "https://assets.example/car-kit",
                    "CC0 1.0",
                    "https://creativecommons.org/publicdomain/zero/1.0/",
                    CollectionUtils.listOf(new String[]{"car", "suv"})
            )
    });

    /**
     * Throws NullPointerException at once if listenerAdapter or onDismissPreview is null;
     * navigationMarker is not checked here.
     */
    public static final void drawAvatarPicker(ListenerAdapter listenerAdapter, NavigationMarker navigationMarker, boolean showPreview, Function0 onDismissPreview, Composer composer, int i) {
        listenerAdapter.getClass();
        onDismissPreview.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(776999383);
        // Each parameter takes a 3-bit slot: for example, a changed listenerAdapter sets bit 4 and
        // an unchanged one sets bit 2, and the next parameter uses 32 or 16.
        int i2 = i | (composer2.changed(listenerAdapter) ? 4 : 2) | (composer2.changed(navigationMarker) ? 32 : 16) | (composer2.changed(showPreview) ? 256 : 128) | (composer2.changedInstance(onDismissPreview) ? 2048 : 1024);
        // Mask 1171 keeps bit 0 and the four "unchanged" bits; only when it equals 1170 (all four
        // unchanged, bit 0 clear) may the composer skip the body.
        if (composer2.shouldExecute((i2 & 1171) != 1170, 1 & i2)) {
            final FlowLayout flowLayout = RemoteConfigComposables2.currentLayout(composer2);
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The bitmap map is stored in the slot table, so the assets and previews are decoded
            // only on the first composition at this position and reused on later recompositions.
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                Iterable<String> driveAvatars = NavigationAvatar.INSTANCE.getDriveAvatars();
                // The result is floored at 16 below; the source size falls back to 10 when the
                // iterable does not report one.
                int capacity = MapUtil.mapCapacity(CollectionUtils.collectionSizeOrDefault(driveAvatars, 10));
                // LinkedHashMap keeps the avatars in the order getDriveAvatars returns them, which
                // is the order the map is iterated later.
                final Map linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (String avatarId : driveAvatars) {
                    Bitmap bitmap;
                    // The default avatar has no model preview, so its image is read from the app's
                    // assets instead.
                    if (ObjectEquality.areEqual(avatarId, "default")) {
                        bitmap = null;
                        try {
                            InputStream stream = context.getAssets().open("nav/navcircle_offroute.png");
                            Bitmap decoded;
                            try {
                                decoded = BitmapFactory.decodeStream(stream);
                            } catch (Throwable e) {
                                // Closes the stream with the decode failure attached, then
                                // rethrows so the outer catch leaves bitmap null.
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            // Closes the stream on success before the decoded bitmap is kept.
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                            bitmap = decoded;
                        } catch (Throwable ignored) {
                            // the default avatar is then shown without a preview image
                        }
                    } else {
                        bitmap = NavigationAvatar.INSTANCE.previewImage(context, avatarId);
                    }
                    // Values may be null (a failed default decode, or whatever previewImage
                    // returns), so consumers of the map must accept a missing bitmap.
                    linkedHashMap.put(avatarId, bitmap);
                }
                composer2.updateRememberedValue(linkedHashMap);
                remembered = linkedHashMap;
            }
            Map map = (Map) remembered;
            // Reads the theme once so the section box and the tiles share the same low surface
            // color.
            long containerColor = composer2.consume(SharedStateKt.LocalContentSpec).colorScheme.surfaceContainerLow;
            Function2 titleContent = IntUtils.rememberLambda(-1945080284, new TopBarContent(navigationMarker, 0), composer2);
            Function2 bodyContent = IntUtils.rememberLambda(1277211470, new ComposeBlock2(listenerAdapter, navigationMarker, flowLayout, map, 9), composer2);
            // The title lambda gets only the marker, while the body lambda gets the adapter,
            // marker, layout and bitmap map.
            RemoteConfigComposables2.drawSectionBox(ComposeDefaults.content, null, titleContent, null, flowLayout, false, containerColor, bodyContent, composer2, 100663686, 170);
            // Each branch opens a replace group with its own key, so toggling showPreview swaps
            // the sheet in or out without disturbing the rest of the slot table.
            if (showPreview) {
                composer2.startReplaceGroup(-627849377);
                // Shifts the onDismissPreview change bits from their slot in this mask (2048/1024) into the
                // slot drawAvatarPreview reads (32/16).
                drawAvatarPreview(map, onDismissPreview, composer2, (i2 >> 6) & 112);
            } else {
                composer2.startReplaceGroup(2011544235);
            }
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call read no state that could invalidate it, and
        // then there is nothing to rerun.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vms.remoteconfig.ComposeSwitchLambda2(listenerAdapter, navigationMarker, showPreview, onDismissPreview, i));
        }
    }

    /**
     * Fills the width of the given modifier and lets BoxWithConstraints content size the grid from
     * the measured constraints.
     */
    public static final void drawAvatarGrid(final ListenerAdapter listenerAdapter, final Map map, final NavigationMarker navigationMarker, final Modifier modifier4, Composer composer, final int i) {
        Composer composer2 = composer;
        composer2.startRestartGroup(-1433764906);
        // Same 3-bit slot layout as drawAvatarPicker: 4/2 for the adapter, 32/16 for the map,
        // 256/128 for the marker and 2048/1024 for the modifier.
        int i2 = (composer2.changed(listenerAdapter) ? 4 : 2) | i | (composer2.changed(map) ? 32 : 16) | (composer2.changed(navigationMarker) ? 256 : 128) | (composer2.changed(modifier4) ? 2048 : 1024);
        if (composer2.shouldExecute((i2 & 1171) != 1170, 1 & i2)) {
            BoxWithConstraintsKt.BoxWithConstraints(PaddingUtils.fillMaxWidth(modifier4, 1.0F), null, false, (kotlin.jvm.functions.Function3) IntUtils.rememberLambda(637623852, new ComposeContentLambda10(listenerAdapter, map, navigationMarker, 15), composer2), composer2, 3072, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(listenerAdapter, map, navigationMarker, modifier4, i, 12));
        }
    }

    /**
     * Draws one clickable avatar tile; the bitmap may be null, and the click is handed back
     * through onClick.
     */
    public static final void drawAvatarItem(final String avatarId, final Bitmap bitmap, final boolean selected, final boolean premium, final Function0 onClick, Modifier modifier4, Composer composer, final int i) {
        String description;
        Composer composer2 = composer;
        composer2.startRestartGroup(263745264);
        // Six parameters fill slots up to 131072/65536, which is why the skip mask below is 74899
        // (the six "unchanged" bits plus bit 0) compared against 74898.
        int i2 = i | (composer2.changed(avatarId) ? 4 : 2) | (composer2.changedInstance(bitmap) ? 32 : 16) | (composer2.changed(selected) ? 256 : 128) | (composer2.changed(premium) ? 2048 : 1024) | (composer2.changedInstance(onClick) ? 16384 : 8192) | (composer2.changed(modifier4) ? 131072 : 65536);
        if (composer2.shouldExecute((i2 & 74899) != 74898, 1 & i2)) {
            // Example: a premium tile named "SUV" gets the description "SUV, " followed by the
            // localized premium label, while the visible name stays "SUV".
            String name = StringResources.stringResource(composer2, avatarNameRes(avatarId));
            if (premium) {
                composer2.startReplaceGroup(56135496);
                description = name + ", " + StringResources.stringResource(composer2, R.string.nav_avatar_premium);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(56137429);
                composer2.endReplaceGroup();
                description = name;
            }
            CompositionLocal localContentSpec = SharedStateKt.LocalContentSpec;
            long primary = ((ThemeValues) composer2.consume(localContentSpec)).colorScheme.primary;
            // Tiles use 16dp corners and the low surface color; a 2dp primary-colored border is
            // added only when the tile is selected.
            Shape shape = DpUtils.cornerShape(16.0F);
            long containerColor = ((ThemeValues) composer2.consume(localContentSpec)).colorScheme.surfaceContainerLow;
            BorderStroke border = selected ? Checks.stroke(primary, 2.0F) : null;
            // 896 selects the slot for selected, and a value of 256 means selected changed, so the
            // label state is rebuilt when the description or the selection changes.
            boolean invalid = composer2.changed(description) | (i2 & 896) == 256;
            Object remembered = composer2.rememberedValue();
            // The remembered AvatarLabelState serves as the semantics block, merged over the
            // tile's children so the tile is read out as one labelled item.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AvatarLabelState(description, selected);
                composer2.updateRememberedValue(remembered);
            }
            // Bits 14 from (i2 >> 12) carry the onClick change state into the click handler's mask
            // slot.
            Surfaces.clickableSurface(onClick, SemanticsModifierKt.semantics(modifier4, true, (Function1) remembered), false, shape, containerColor, 0L, 0.0F, 0.0F, border, null, IntUtils.rememberLambda(-1027067973, new AvatarItemBlock(selected, primary, premium, name, bitmap, avatarId), composer2), composer2, (i2 >> 12) & 14, 740);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda5(avatarId, bitmap, selected, premium, onClick, modifier4, i));
        }
    }

    /**
     * Shows a modal bottom sheet whose content receives the bitmap map and a URL launcher;
     * onDismiss runs when the sheet is dismissed.
     */
    public static final void drawAvatarPreview(final Map map, final Function0 onDismiss, Composer composer, final int i) {
        int i2;
        Composer composer2 = composer;
        composer2.startRestartGroup(-738266001);
        // When the caller's bits for map are 0 nothing is known yet, so the map is compared here;
        // bit 8 chooses an instance comparison instead of equals.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer2.changed(map) : composer2.changedInstance(map)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Skips the onDismiss comparison when the caller already supplied its bits in the 48 slot.
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 covers bit 0 and the "unchanged" bits of both parameters (2 and 16); 18 means both
        // are unchanged.
        if (composer2.shouldExecute((i2 & 19) != 18, 1 & i2)) {
            // The launcher is built from the current Android context on each run of this body.
            UrlLauncher urlLauncher = new UrlLauncher(composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            // Shifting by 3 moves the onDismiss bits from 32/16 down to 4/2, the slot of
            // ModalBottomSheet's first parameter.
            ModalSheets.ModalBottomSheet(onDismiss, null, ModalSheets.rememberModalBottomSheetState(6, 2, composer2, null), 0.0F, false, null, 0L, 0L, 0L, null, null, null, IntUtils.rememberLambda(1075841617, new ComposeContentLambda11(14, map, urlLauncher), composer2), composer2, (i2 >> 3) & 14, 3072, 8186);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vms.remoteconfig.ComposeSwitchLambda(map, onDismiss, i, 14));
        }
    }

    /**
     * Draws a full-width amber-tinted card that runs onClick when clicked: the unlock banner (AccentBoxContent).
     */
    public static final void drawAccentBox(final int i, Composer composer, final Function0 onClick, final Modifier modifier4) {
        Composer composer2 = composer;
        composer2.startRestartGroup(459695860);
        int i2 = (composer2.changedInstance(onClick) ? 4 : 2) | i | (composer2.changed(modifier4) ? 32 : 16);
        if (composer2.shouldExecute((i2 & 19) != 18, 1 & i2)) {
            final OmnAccentRoles accent = ColorUtils.accentRoles(AccentColor.Amber, composer2);
            Shape shape = DpUtils.cornerShape(16.0F);
            long container = accent.container;
            // onClick is the first parameter both here and in clickableSurface, so its bits pass
            // through unshifted with mask 14.
            Surfaces.clickableSurface(onClick, PaddingUtils.fillMaxWidth(modifier4, 1.0F), false, shape, container, 0L, 0.0F, 0.0F, null, null, IntUtils.rememberLambda(-467303863, new AccentBoxContent(accent, 0), composer2), composer2, i2 & 14, 996);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatchContent(onClick, modifier4, i, 2));
        }
    }

    /**
     * Maps an avatar id to its display-name string resource; throws NullPointerException on a null
     * id.
     */
    public static final int avatarNameRes(String avatarId) {
        avatarId.getClass();
        switch (avatarId) {
            case "car":
                return R.string.nav_avatar_car;
            case "suv":
                return R.string.nav_avatar_suv;
            case "toon-2":
                return R.string.nav_avatar_toon_2;
            case "toon-15":
                return R.string.nav_avatar_toon_15;
            case "toon-44":
                return R.string.nav_avatar_toon_44;
            case "charger":
                return R.string.nav_avatar_charger;
            case "city-hatchback":
                return R.string.nav_avatar_city_hatchback;
            case "city-offroad":
                return R.string.nav_avatar_city_offroad;
            case "toon-26":
                return R.string.nav_avatar_toon_26;
            case "audi-r26":
                return R.string.nav_avatar_audi_r26;
            case "concept":
                return R.string.nav_avatar_concept;
            // Any id without its own case, including "default", gets the generic default name.
            default:
                return R.string.nav_avatar_default;
        }
    }
}

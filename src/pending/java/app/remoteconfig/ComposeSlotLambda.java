/*
 * Renders one of twenty-nine fixed Compose slots, chosen by the id given to the constructor, each
 * time the runtime calls invoke with a Composer and a changed-flags integer. Each numbered case
 * has the same shape: it derives two values from the flags and asks the composer whether the body
 * must run. If so it emits its content; if not it calls skipToGroupEnd so the content from the
 * last run is kept. Most slots draw one icon or one line of text from a string resource, and a few
 * build preview data for route screens with a callback held in the composer's remembered values.
 * Any id outside 0 to 28 falls through to the search bar's back icon.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.belrarix.search.ui.compose.components.ComposableSingletons$SearchBarKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

/**
 * Implements Function2 so one class can serve many parameterless composable lambdas; id is its
 * only state and is fixed at construction, so an instance always renders the same slot.
 */
public final class ComposeSlotLambda implements Function2
{
    // Selects which composable slot this instance renders.
    public final int id;

    /**
     * Any int is accepted here; 0 to 28 select a numbered case at invoke time, and every other
     * value, negatives included, reaches the default branch.
     */
    public ComposeSlotLambda(int i) {
        this.id = i;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer, or the casts throw ClassCastException, and a
     * null p2 throws NullPointerException on unboxing. Every numbered case returns Unit.INSTANCE,
     * while the default returns whatever the delegated back icon call returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Object object;
        int i;
        int changedInt;
        int i16;
        // Never reassigned, so each (i & 3) != 2 ? true : p2Boolean below reduces to (i & 3) != 2.
        boolean p2Boolean = false;
        boolean is_skippingVar;
        Composer composer0;
        // Sentinel compared by reference with rememberedValue() in cases 10, 11 and 18 to tell
        // that nothing has been stored yet at that position.
        LockObject objectVar = CoroutineSingletons.EMPTY;
        Unit unit = Unit.INSTANCE;

        // Each case returns directly, so no case falls through into the next one.
        switch (id) {
            case 0: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                // The low two bits of the flags form the first argument to shouldExecute: for i =
                // 2 it is false with changedInt 0, while for i = 0 it is true with changedInt 0
                // and for i = 3 true with changedInt 1.
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                // When shouldExecute returns false, skipToGroupEnd keeps what this slot emitted on
                // its previous run instead of emitting it again.
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    // The string is resolved through the composer on each run and passed as the
                    // label that goes with the close icon.
                    String stringVar = StringResources.stringResource(composer0, R.string.search_clear);
                    IconImage.draw(IconKind.close, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Same structure as case 0, drawing the mic icon with the voice search label.
            case 1: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.home_search_by_voice);
                    IconImage.draw(IconKind.mic, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Back icon with the search_back label; case 13 emits exactly the same content.
            case 2: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.search_back);
                    IconImage.draw(IconKind.back, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Emits the info title as a line of text; all arguments other than the string and
            // composer are zeros, nulls or false, and 262142 is forwarded as the last argument
            // unchanged.
            case 3: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.text_Title_Info);
                    ComposeRuntime.text(stringVar, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 262142);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike the other cases this one emits a layout node directly, a column whose
            // children come from IapComposablesKt.content.
            case 4: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                // Same test as the other cases, written without the ternary.
                is_skippingVar = (i & 3) != 2;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    i16 = 13;
                    // Padding built with 16 as the second float and 0 for the others; the 13 held
                    // in i16 is forwarded as the final argument.
                    Modifier paddingModifierVar = PaddingModifier2.padding(Modifier2.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, i16);
                    // Measure policy built from the shared vertical arrangement and horizontal
                    // alignment values; it is stored on the node further down.
                    MeasurePolicy rememberedValueVar = ColumnKt.columnMeasurePolicy(Alignment2.verticalArrangement, BoundsPresets.horizontalAlignment, composer0, 0);
                    // Folds the composer's long composite key hash to an int with Long.hashCode so
                    // it can be stored as the node's key hash.
                    int longToHashCode = Long.hashCode(composer0.getCompositeKeyHashCode());
                    CompositionLocalMap localMapVar = composer0.getCurrentCompositionLocalMap();
                    // The padding modifier is materialized against this composer before the node
                    // is started, and the result is what gets set on the node.
                    Modifier materializedModifierVar = ComposedModifierKt.materializeModifier(composer0, paddingModifierVar);
                    ComposeUiNode.Companion.getClass();
                    // startReusableNode opens the node that the later setters and children write
                    // to, and endNode closes it; moving emission outside this pair would attach it
                    // elsewhere.
                    composer0.startReusableNode();
                    // On the first composition the composer is inserting and a new node is built
                    // from the companion constructor; on later runs the existing node is reused.
                    if (composer0.getInserting()) {
                        composer0.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer0.useNode();
                    }
                    // Node setup runs in a fixed order: measure policy, local map and key hash,
                    // then applyKeyHash, then the modifier last.
                    BundleUtils.set(rememberedValueVar, composer0, ComposeUiNodeCompanion.setMeasurePolicy);
                    BundleUtils.set(localMapVar, composer0, ComposeUiNodeCompanion.setLocalMap);
                    BundleUtils.set(longToHashCode, composer0, ComposeUiNodeCompanion.setKeyHash);
                    BundleUtils.applyKeyHash(composer0);
                    BundleUtils.set(materializedModifierVar, composer0, ComposeUiNodeCompanion.setModifier);
                    // Content is emitted after the node is configured and before endNode, so it
                    // lands inside this column.
                    IapComposablesKt.content(IapComposablesKt.INSTANCE, null, composer0, 0);
                    composer0.endNode();
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Close icon tinted from the LocalContentSpec composition local, read on each run;
            // this case returns from inside the if instead of using an else branch.
            case 5: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    // The close label comes from the auto common module's R class, not the app R
                    // used by the other cases.
                    IconImage.draw(IconKind.close, StringResources.stringResource(composer0, com.belrarix.auto.common.R.string.close), null,
                            ((ThemeValues) composer0.consume(SharedStateKt.LocalContentSpec)).colors.iconTint, composer0, 0, 4);
                    return unit;
                }
                composer0.skipToGroupEnd();
                return unit;
            }
            // Route options title as text, with the same argument shape as case 3.
            case 6: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.route_options);
                    ComposeRuntime.text(stringVar, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 262142);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Tune drawable drawn with no label and an 18 size modifier; it passes 48 and 8 where
            // most icon cases pass 0 and 12.
            case 7: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    int idInt = R.drawable.omn_ic_tune;
                    ColorScheme2 colorScheme2Var = ColorSchemeDefaults.defaultScheme;
                    IconImage.draw(idInt, null, PaddingUtils.size(Modifier2.INSTANCE, 18.0F), 0L, composer0, 48, 8);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Share drawable with the share label; case 23 emits the same icon with the calls
            // written inline.
            case 8: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    int idInt = R.drawable.omn_ic_share;
                    String stringVar = StringResources.stringResource(composer0, R.string.share);
                    IconImage.draw(idInt, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Compass drawable with the compass label.
            case 9: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    int idInt = R.drawable.omn_ic_explore;
                    String stringVar = StringResources.stringResource(composer0, R.string.compass);
                    IconImage.draw(idInt, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Preview of the route overview with an empty route list, the literal string auto, 0L
            // and the default state.
            case 10: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    EmptyList listVar = EmptyList.INSTANCE;
                    DefaultState defaultStateVar = DefaultState.INSTANCE;
                    // 52 is forwarded to the RouteDetails constructor as given, with false and
                    // null filling the two arguments before it.
                    RouteDetails UIDataVar = new RouteDetails(listVar, "auto", 0L, defaultStateVar, false, null, 52);
                    // The callback is created only once and stored, so on recomposition
                    // rememberedValue returns the same PreviewCallback and render receives an
                    // unchanged instance instead of a new one each run.
                    object = composer0.rememberedValue();
                    if (object == objectVar) {
                        object = new PreviewCallback(2);
                        composer0.updateRememberedValue(object);
                    }
                    // The changed flags for render are RouteDetails.STABLE OR-ed with 48, and 60
                    // is passed as the last argument.
                    RouteOverviewComponents.render(UIDataVar, (Function1) object, null, null, false, false, composer0, RouteDetails.STABLE | 48, 60);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Same route overview preview as case 10, but with an error state holding a no-route
            // message and a region name.
            case 11: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = 1 & i;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    // The same English message fills the second and third constructor arguments,
                    // and the first is null.
                    RouteError errorMessageVar = new RouteError(null, "No route found between selected points.", "No route found between selected points.");
                    ErrorState4 errorUIVar = new ErrorState4(errorMessageVar, "India", false, false, 28);
                    EmptyList listVar = EmptyList.INSTANCE;
                    RouteDetails UIDataVar = new RouteDetails(listVar, "auto", 0L, errorUIVar, false, null, 52);
                    object = composer0.rememberedValue();
                    if (object == objectVar) {
                        // PreviewCallback gets id 3 here, while case 10 uses 2 and case 18 uses 4,
                        // so each preview stores its own callback.
                        object = new PreviewCallback(3);
                        composer0.updateRememberedValue(object);
                    }
                    RouteOverviewComponents.render(UIDataVar, (Function1) object, null, null, false, false, composer0, RouteDetails.STABLE | 48, 60);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Empty slot: when shouldExecute allows, it emits nothing; otherwise it still calls
            // skipToGroupEnd.
            case 12: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (!composer0.shouldExecute(is_skippingVar, changedInt)) {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Emits the same back icon and search_back label as case 2.
            case 13: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.search_back);
                    IconImage.draw(IconKind.back, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Left chevron drawable labelled with the previous step string.
            case 14: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    int idInt = R.drawable.omn_ic_chevron_left;
                    String stringVar = StringResources.stringResource(composer0, R.string.route_previous_step);
                    IconImage.draw(idInt, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Next icon labelled with the next string.
            case 15: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.next);
                    IconImage.draw(IconKind.next, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Back icon like cases 2 and 13, differing only in its route_back label.
            case 16: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.route_back);
                    IconImage.draw(IconKind.back, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Edit location drawable with the edit label.
            case 17: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    int idInt = R.drawable.omn_ic_edit_location_alt;
                    String stringVar = StringResources.stringResource(composer0, R.string.edit);
                    IconImage.draw(idInt, stringVar, null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Preview of a two-entry route point list: a source at your location and a destination
            // named Home, both at coordinate 0, 0.
            case 18: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    // The array is filled first and then wrapped by listOf, so the source sits at
                    // index 0 and the destination at index 1.
                    RoutePointData[] RoutePointDataVarArr = new RoutePointData[2];
                    Coordinate pointVar = new Coordinate(0.0, 0.0);
                    PlaceType placeTypeVar = PlaceType.PLACE_YOUR_LOCATION;
                    PlaceCategory placeCategoryVar = PlaceCategory.PLACE_SOURCE;
                    RoutePointDataVarArr[0] = new RoutePointData("Your location", placeTypeVar, placeCategoryVar, pointVar, 0, 1008);
                    Coordinate pointVar2 = new Coordinate(0.0, 0.0);
                    PlaceType placeTypeVar2 = PlaceType.PLACE_USER_SELECTED;
                    PlaceCategory placeCategoryVar2 = PlaceCategory.PLACE_DESTINATION;
                    RoutePointDataVarArr[1] = new RoutePointData("Home", placeTypeVar2, placeCategoryVar2, pointVar2, 0, 1008);
                    List listVar = CollectionUtils.listOf(RoutePointDataVarArr);
                    object = composer0.rememberedValue();
                    if (object == objectVar) {
                        object = new PreviewCallback(4);
                        composer0.updateRememberedValue(object);
                    }
                    // The remembered callback goes to RoutePointList.render with 56 as the changed
                    // flags and 12 as the last argument.
                    RoutePointList.render(listVar, (Function1) object, null, false, composer0, 56, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Save a location title as text, same argument shape as case 3.
            case 19: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.save_a_location);
                    ComposeRuntime.text(stringVar, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 262142);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Blue pin drawn through LocationPinComponents, with 48 and 4 forwarded as the last
            // two arguments.
            case 20: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    LocationPinComponents.render(IconKind.pin, AccentColor.Blue, null, composer0, 48, 4);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Saved route list title as text.
            case 21: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    String stringVar = StringResources.stringResource(composer0, R.string.text_SaveRoute_List_Title);
                    ComposeRuntime.text(stringVar, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 262142);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Next icon with no label, tinted from LocalContentSpec the same way as case 5.
            case 22: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    IconImage.draw(IconKind.next, null, null, ((ThemeValues) composer0.consume(SharedStateKt.LocalContentSpec)).colors.iconTint, composer0, 48, 4);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Same content as case 8, with the drawable and label passed inline.
            case 23: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    IconImage.draw(R.drawable.omn_ic_share, StringResources.stringResource(composer0, R.string.share), null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            // Delete icon with the delete label.
            case 24: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (composer0.shouldExecute(is_skippingVar, changedInt)) {
                    IconImage.draw(IconKind.delete, StringResources.stringResource(composer0, R.string.delete), null, 0L, composer0, 0, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Cases 25 to 28 are the same as case 12: no content, only the skip path.
            case 25: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (!composer0.shouldExecute(is_skippingVar, changedInt)) {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (!composer0.shouldExecute(is_skippingVar, changedInt)) {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            case 27: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (!composer0.shouldExecute(is_skippingVar, changedInt)) {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            case 28: {
                composer0 = (Composer) p1;
                i = (Integer) p2;
                is_skippingVar = (i & 3) != 2 ? true : p2Boolean;
                changedInt = i & 1;
                if (!composer0.shouldExecute(is_skippingVar, changedInt)) {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }

            // Any id outside 0 to 28 draws the search bar back icon, and the casts here throw on
            // the same bad inputs as in the numbered cases.
            default:
                return ComposableSingletons$SearchBarKt.backIcon((Composer) p1, (Integer) p2);
        }
    }
}

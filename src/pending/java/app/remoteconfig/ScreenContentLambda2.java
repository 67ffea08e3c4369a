/*
 * Renders one of the composable bodies numbered 0 to 28, or a default body, chosen by an int fixed
 * when the object is built. The bodies draw icons, text lines, a titled benefits column,
 * placeholder rows and a progress indicator. A caller builds one instance per selector and passes
 * it wherever a two-argument composable lambda is expected; Compose then calls invoke with the
 * current Composer and packed change flags. Every body except case 4 decodes those flags and then
 * either emits its content or tells the composer to skip its group. The layout bodies build nodes
 * by hand and must repeat the same start, create-or-reuse, setter and end sequence on every
 * executed pass. The selector is the only state, and it is final.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.components.ComposableSingletons$FastMatchItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds many small composable bodies in one class. The field picks which one invoke runs. Each
 * body takes a Composer and a packed Integer of change flags, and returns Unit.
 */
public final class ScreenContentLambda2 implements Function2 {

    // Selects which composable body invoke renders.
    public final int field;

    /**
     * The selector is stored with no range check, so any int is accepted. For example, 3 picks the
     * cancel-message text, while 29 or -1 both reach the default body with the save-a-location
     * text.
     */
    public ScreenContentLambda2(int i) {
        this.field = i;
    }

    /**
     * The first argument must be a Composer and the second an Integer; any other type fails the
     * cast. Every field value outside 0 to 28 falls into the default body.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These three values are computed on every call, whatever the selector. The node factory
        // is only used by the bodies that build layout nodes, where createNode needs it when a
        // node is first inserted.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Every body except case 4 returns this one Unit instance, which is the result a Function2
        // standing in for a composable lambda with no value gives back.
        Unit unit = Unit.INSTANCE;
        // Each case ends in a return, so there is no fall-through and exactly one body runs per
        // call.
        switch (this.field) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException when obj2 is null, so a missing flags value
                // fails here, before anything is emitted.
                int intValue = (Integer) obj2;
                // The value 2 in the low two bits means no input changed. Any other value forces
                // the body to run. Bit 0 is passed along so the composer can still decide to skip.
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                // When execution is declined, skipToGroupEnd must be called so the composer's slot
                // table stays aligned with the previous composition.
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 0 fetches a scroll state from the composer with the default saver on
                    // each executed pass. It hands that state to drawImages along with the banner
                    // icon, the blue accent and the values 128 and 56.
                    int banner = IconKind.APP_BANNER;
                    ThemeProvider themeProvider = ThemeProviders.DEFAULT;
                    ScrollState scrollState = ComposeResources.rememberScrollState(ThemeProvider.defaultSaver(), composer2);
                    ImageSourceCache.drawImages(banner, AccentColor.Blue, null, 128.0F, 56.0F, scrollState, composer2, 27696, 4);
                } else {
                    // A skipped group keeps whatever was emitted on the last executed pass, and
                    // nothing new is drawn for it this time.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Worked example: flags 6 are binary 110, so the low two bits give 2, changed is
                // false and bit 0 is 0, and shouldExecute may then return false and skip. Flags 7
                // give low bits 3, so changed is true, bit 0 is 1, and the body runs.
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // The title and description are both resolved through the composer, title
                    // first, so drawTitledText receives finished strings rather than resource ids.
                    RemoteConfigComposables2.drawTitledText(ComposeResources.stringResource(composer2, R.string.text_connected_to_auto_title), null,
                            ComposeResources.stringResource(composer2, R.string.text_connected_to_auto_description), null, null, 3, composer2, 0, 26);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 2 draws a chip for the bus icon kind in the orange accent. Unlike most
                    // bodies here, it resolves no string.
                    LocationPinComponents.enumChip(IconKind.BUS, AccentColor.Orange, null, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // The cancel message id comes from an R class in another package, not from the
                    // R imported at the top, so it must exist in that other resource set.
                    TextRendererCompose.render(ComposeResources.stringResource(composer2,
                            com.gartelor.services.android.navigation.ui.v5.R.string.navigation_cancel_message),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // This body is run by a shared singleton, and its return value is passed straight
            // back.
            case 4:
                // The casts sit in the argument list, so a wrong type or a null Integer fails here
                // just as in the other bodies. Whatever fastMatchItemContent returns becomes the
                // result of invoke, instead of the shared Unit.
                return ComposableSingletons$FastMatchItemKt.fastMatchItemContent((Composer) obj, (Integer) obj2);
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Cases 5, 12, 14, 15 and 24 all call IconImage.draw with the same argument
                    // shape: an icon, null in the second position, then null, 0L and the values 48
                    // and 12. Cases 7, 18, 20 and 21 put a resolved string in that second position
                    // instead.
                    IconImage.draw(R.drawable.omn_ic_report, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                // This body draws nothing. It only keeps the skip bookkeeping consistent.
                if (!composer2.shouldExecute(changed, intValue & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Cases 7 and 18 are identical: both draw the back icon with the up-navigation
                    // string from a third R class. Case 20 draws the same icon with a different
                    // string.
                    IconImage.draw(IconKind.BACK,
                            ComposeResources.stringResource(composer2,
                            com.belrarix.offlinemapnavigationtracker.R.string.abc_action_bar_up_description),
                            null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Case 8 matches case 6 exactly. It answers the skip check and emits nothing.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (!composer2.shouldExecute(changed, intValue & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // These layout steps follow a fixed order: compute the measure policy, key and
                    // scope, start the node, then create it on first insertion or reuse it on
                    // recomposition. After that come the setters and then the children.
                    // endNode(true) closes the node, and reordering these steps would
                    // desynchronise node and slot state.
                    BoxState before = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The long composite key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits. For example, 0x100000002 has high half 1 and
                    // low half 2, giving 1 XOR 2 = 3.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    // The current scope map is captured before startNode. It is then handed to the
                    // node through the composition-locals setter, so the node receives the locals
                    // in effect at this point.
                    PersistentHashMap helper = composer2.currentScope();
                    // The modifier is resolved through the composer from the bare companion,
                    // before the node starts, and it is applied only after the setter block ends.
                    Modifier mightConsume = InitializationStatus.resolve(composer2, companion);
                    composer2.startNode();
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, the locals and the hash are applied in this order
                    // through their ComposeUiNode setters. This happens on both insert and reuse
                    // passes, so a reused node gets the same values a new one would.
                    BundleUtils.set(before, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(helper, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // This end call closes the setter block that precedes it. The modifier is
                    // applied after it.
                    BundleUtils.end(composer2);
                    BundleUtils.set(mightConsume, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The bus icon is emitted after the modifier setter and before endNode, which
                    // makes it the only child of this box.
                    IconImage.draw(R.drawable.omn_ic_directions_bus, null, null, 0L, composer2, 48, 12);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 10 repeats case 9 line for line, building the same top-start box around
                    // the same bus icon.
                    BoxState before = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap helper = composer2.currentScope();
                    Modifier mightConsume = InitializationStatus.resolve(composer2, companion);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(before, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(helper, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.end(composer2);
                    BundleUtils.set(mightConsume, composer2, ComposeUiNode.Companion.getSetModifier());
                    IconImage.draw(R.drawable.omn_ic_directions_bus, null, null, 0L, composer2, 48, 12);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 11 builds a column rather than a box. Its measure policy comes from
                    // RememberHelper with top arrangement and start alignment, and the rest of the
                    // node sequence matches case 9.
                    ColumnState b = RememberHelper.remember(Alignment2.TOP, Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap helper = composer2.currentScope();
                    Modifier mightConsume = InitializationStatus.resolve(composer2, companion);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(b, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(helper, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.end(composer2);
                    BundleUtils.set(mightConsume, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The title string is resolved inside the column node, after its modifier is
                    // set, so the text becomes the column's first child.
                    String title = ComposeResources.stringResource(composer2, R.string.text_benefits_title);
                    LocalKey contentSpec = SharedStateKt.LOCAL_CONTENT_SPEC;
                    // The theme is read from the local content spec, both for the body style and
                    // for the primary text colour.
                    TextStyle bodyStyle = ((ThemeValues) composer2.consume(contentSpec)).typography.bodyStyle;
                    long primary = ((ThemeValues) composer2.consume(contentSpec)).colors.primary;
                    // The padding is given as start 8, top 24, end 8 and bottom 4.
                    TextRendererCompose.render(title, PaddingModifier2.padding(companion, 8.0F, 24.0F, 8.0F, 4.0F), primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer2, 0, 0, 131064);
                    // benefitList is emitted before endNode, so it becomes the column's second
                    // child, after the title. It gets the static id list and null for its second
                    // argument.
                    IapComposablesKt.benefitList(IapComposablesKt.benefitTextIds, null, composer2, 0);
                    // One endNode balances the one startNode above and closes the column.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 12 draws the favourite drawable with the same icon argument shape as
                    // cases 5, 14, 15 and 24.
                    IconImage.draw(R.drawable.omn_ic_favorite, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 13 shows the thanks-developer description with the plain text call
                    // shared by cases 3, 16, 17, 23 and the default body.
                    TextRendererCompose.render(ComposeResources.stringResource(composer2, R.string.text_title_thanks_developer_description), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    IconImage.draw(IconKind.INFO, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    IconImage.draw(IconKind.SETTINGS, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Cases 16 and 17 differ only in the string resource they resolve. Everything
                    // else passed to render is the same.
                    TextRendererCompose.render(ComposeResources.stringResource(composer2, R.string.text_manage_google_play_subscriptions), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    TextRendererCompose.render(ComposeResources.stringResource(composer2, R.string.text_google_play_subscriptions), null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    IconImage.draw(IconKind.BACK,
                            ComposeResources.stringResource(composer2,
                            com.belrarix.offlinemapnavigationtracker.R.string.abc_action_bar_up_description),
                            null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 19 repeats case 11 exactly: the same column, title, theme lookups,
                    // padding and benefit list, in the same node order.
                    ColumnState remember = RememberHelper.remember(Alignment2.TOP, Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap helper = composer2.currentScope();
                    Modifier mightConsume = InitializationStatus.resolve(composer2, companion);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(remember, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(helper, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.end(composer2);
                    BundleUtils.set(mightConsume, composer2, ComposeUiNode.Companion.getSetModifier());
                    String title = ComposeResources.stringResource(composer2, R.string.text_benefits_title);
                    LocalKey contentSpec = SharedStateKt.LOCAL_CONTENT_SPEC;
                    TextStyle bodyStyle = ((ThemeValues) composer2.consume(contentSpec)).typography.bodyStyle;
                    long primary = ((ThemeValues) composer2.consume(contentSpec)).colors.primary;
                    TextRendererCompose.render(title, PaddingModifier2.padding(companion, 8.0F, 24.0F, 8.0F, 4.0F), primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer2, 0, 0, 131064);
                    IapComposablesKt.benefitList(IapComposablesKt.benefitTextIds, null, composer2, 0);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 20 uses the back icon with the onboarding back string, where cases 7
                    // and 18 use the up-navigation string.
                    IconImage.draw(IconKind.BACK, ComposeResources.stringResource(composer2, R.string.onboard_common_back), null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // The surface colour is read from the theme through the composer and passed as
                    // the fourth argument, where the other icon calls pass 0L. It is the only body
                    // here that passes a theme colour to an icon.
                    IconImage.draw(IconKind.CLOSE, ComposeResources.stringResource(composer2, R.string.misc_close), null,
                            ((ThemeValues) composer2.consume(SharedStateKt.LOCAL_CONTENT_SPEC)).colors.surface, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                // Case 22 is another empty body, identical to cases 6 and 8.
                if (!composer2.shouldExecute(changed, intValue & 1)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 23 shows the language-search string with the shared plain text call.
                    // Case 24 then draws the matching search icon.
                    TextRendererCompose.render(ComposeResources.stringResource(composer2, R.string.onboard_language_search), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    IconImage.draw(IconKind.SEARCH, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 25 wraps the logo in a top-start box built with the same node sequence
                    // as case 9. Only the child differs.
                    BoxState before = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap helper = composer2.currentScope();
                    Modifier mightConsume = InitializationStatus.resolve(composer2, companion);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(before, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(helper, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.end(composer2);
                    BundleUtils.set(mightConsume, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The logo receives a size modifier of 40 built from the companion, and it is
                    // the box's only child.
                    IconImage.draw(IconKind.LOGO, null, SizeModifier.size(companion, 40.0F), 0L, composer2, 432, 8);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Here the values 16 and 8 go onto the row itself: the modifier resolved a few
                    // lines below is built from this padded modifier, not from the bare companion.
                    Modifier paddingXY = PaddingModifier2.paddingXY(companion, 16.0F, 8.0F);
                    // A row with 4-unit spacing between children, vertically centred. The value 48
                    // is passed as the changed flags for the alignment argument.
                    RowState style = StyleCache.rememberStyle(new SpacedArrangement(4.0F, true, new Companion(15)), Alignment.Companion.getCenterVertically(), composer2, 48);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap helper = composer2.currentScope();
                    Modifier mightConsume = InitializationStatus.resolve(composer2, paddingXY);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(style, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(helper, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.end(composer2);
                    BundleUtils.set(mightConsume, composer2, ComposeUiNode.Companion.getSetModifier());
                    // This group wraps the loop of four 84x40 placeholders. The endNode(false)
                    // that follows closes it before the row node is closed.
                    composer2.startReplaceGroup(-1526975717);
                    for (int i2 = 0; i2 < 4; i2++) {
                        // Each placeholder starts as 84 wide and 40 high before
                        // ModifierUtils.sized and ColorStandards.padded are applied with
                        // DpUtils.DEFAULT. With 4-unit gaps between four children, the content
                        // spans 4 × 84 + 3 × 4 = 348 units.
                        BoxKt.Box(ColorStandards.padded(ModifierUtils.sized(SizeModifier.height(SizeModifier.width(companion, 84.0F), 40.0F), DpUtils.DEFAULT)), composer2, 0);
                    }
                    composer2.endNode(false);
                    // This outer endNode(true) closes the row node started above. Removing either
                    // end call would leave the node and group state unbalanced.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 27 lays out a row inside padding of 16 and 12: a 40-unit square, a
                    // 16-unit spacer, then a column holding two placeholder lines.
                    Modifier paddingXY = PaddingModifier2.paddingXY(companion, 16.0F, 12.0F);
                    VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                    // The row uses Alignment2.START rather than a SpacedArrangement, so the only
                    // horizontal gap written here is the explicit spacer.
                    RowState b2 = StyleCache.rememberStyle(Alignment2.START, centerVertically, composer2, 48);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap helper = composer2.currentScope();
                    Modifier mightConsume = InitializationStatus.resolve(composer2, paddingXY);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The setters are held in locals so the nested column below reuses the same
                    // ones.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BundleUtils.set(b2, composer2, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BundleUtils.set(helper, composer2, setLocals);
                    Integer boxedHashCode = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BundleUtils.set(boxedHashCode, composer2, setHash);
                    BundleUtils.end(composer2);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    BundleUtils.set(mightConsume, composer2, setModifier);
                    // The square placeholder is the row's first child, emitted right after the
                    // modifier setter, with the same sizing helpers as the boxes in case 26.
                    BoxKt.Box(ColorStandards.padded(ModifierUtils.sized(SizeModifier.size(companion, 40.0F), DpUtils.DEFAULT)), composer2, 0);
                    Spaces.spacer(composer2, SizeModifier.width(companion, 16.0F));
                    // An inner column with 6-unit spacing is nested inside the row. It needs its
                    // own key, scope and node start before the placeholder lines are drawn.
                    ColumnState b3 = RememberHelper.remember(new SpacedArrangement(6.0F, true, new Companion(15)), Alignment.Companion.getStart(), composer2, 6);
                    // The key hash is read again here, after the row has started, rather than
                    // reusing the outer value, so the column gets its own hash.
                    int innerHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentHashMap innerHelper = composer2.currentScope();
                    // The inner column is resolved from the bare companion, so the outer padding
                    // stays on the row alone.
                    Modifier innerMightConsume = InitializationStatus.resolve(composer2, companion);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(b3, composer2, setMeasurePolicy);
                    BundleUtils.set(innerHelper, composer2, setLocals);
                    // Here the hash setter and the end of the setter block are done in a single
                    // call, before the modifier is set.
                    StringBuilderUtils.set(innerHashCode, composer2, setHash, composer2);
                    BundleUtils.set(innerMightConsume, composer2, setModifier);
                    // The two lines are passed 180 and 64 as their first argument. Only the second
                    // passes a nonzero third argument, 12, and the two calls differ in their
                    // trailing integers too.
                    PlaceholderLine.draw(180.0F, null, 0.0F, composer2, 6, 6);
                    PlaceholderLine.draw(64.0F, null, 12.0F, composer2, 390, 2);
                    // The first endNode closes the inner column and the second closes the outer
                    // row. The number must match the two startNode calls.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Case 28 draws the default progress indicator with every optional argument
                    // left null or zero.
                    ProgressIndicators.Default.render(null, 0.0F, 0.0F, null, 0L, composer2, 196608);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // The default body shows the save-a-location string with the same plain text
                    // call used by cases 3, 13, 16, 17 and 23.
                    TextRendererCompose.render(ComposeResources.stringResource(composer2, R.string.save_a_location), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

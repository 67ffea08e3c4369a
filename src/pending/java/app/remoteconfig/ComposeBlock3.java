package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Compose lambda with two bodies chosen by kind. Kind 0 draws the purchase options and any
 * other kind draws the route-preview column. Each constructor fixes which fields hold which types.
 */
public final class ComposeBlock3 implements Function3 {
   public final int kind;
   public final Object field;
   public final boolean flag;
   public final Object extra;
   public final Function1 callback;

   public ComposeBlock3(Function2 field, boolean flag, RoutePreview extra, Function1 callback) {
      kind = 1;
      this.field = field;
      this.flag = flag;
      this.extra = extra;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      boolean flag = this.flag;
      Object field = this.field;
      switch (kind) {
         case 0: {
            PurchaseUiState state = (PurchaseUiState) field;
            UserProfile selected = (UserProfile) extra;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Skips only when the changed bits say the inputs are stable. The same masking pattern
            // is used in the default branch.
            boolean shouldRun = (changed & 0x11) != 16;
            int changedBit = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, changedBit)) {
               // While flag is set or state is null, two placeholder items are shown instead of
               // options.
               if (!flag && state != null) {
                  List options = state.options;
                  composerImpl.startReplaceGroup(1047287861);
                  Iterator iterator = options.iterator();
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     // Guards against index overflowing past Integer.MAX_VALUE while counting
                     // options.
                     if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                     }

                     UserProfile option = (UserProfile) next;
                     PurchaseKind optionKind = option.option;
                     int titleCase;
                     if (optionKind == null) {
                        titleCase = -1;
                     } else {
                        titleCase = PurchaseKindSwitchMap.$SwitchMap$vms$remoteconfig$PurchaseKind[optionKind.ordinal()];
                     }

                     String title;
                     // A null kind uses the option's own title. Known kinds use localized strings.
                     // An unmapped kind throws.
                     if (titleCase != -1) {
                        if (titleCase != 1) {
                           if (titleCase != 2) {
                              throw BitHashing.noWhenBranch(composerImpl, -1150848582, false);
                           }

                           composerImpl.startReplaceGroup(-1150842410);
                           title = StringResources.stringResource(composerImpl, R.string.text_onboard_purchase_monthly);
                           composerImpl.endReplaceGroup();
                        } else {
                           composerImpl.startReplaceGroup(-1150846281);
                           title = StringResources.stringResource(composerImpl, R.string.text_onboard_purchase_annually);
                           composerImpl.endReplaceGroup();
                        }
                     } else {
                        // Each branch opens its own replace group, even when empty, so the group
                        // structure stays stable across recompositions.
                        composerImpl.startReplaceGroup(-1150839002);
                        composerImpl.endReplaceGroup();
                        title = option.title;
                     }

                     String price = option.price;
                     String priceDuration = option.priceDuration;
                     String priceMsg = option.priceMsg;
                     int badgeCase;
                     if (optionKind == null) {
                        badgeCase = -1;
                     } else {
                        badgeCase = PurchaseKindSwitchMap.$SwitchMap$vms$remoteconfig$PurchaseKind[optionKind.ordinal()];
                     }

                     String badge;
                     if (badgeCase != -1) {
                        if (badgeCase != 1) {
                           if (badgeCase != 2) {
                              throw BitHashing.noWhenBranch(composerImpl, -1150830482, false);
                           }

                           composerImpl.startReplaceGroup(-1150824326);
                           badge = StringResources.stringResource(composerImpl, R.string.text_onboard_purchase_basic_price);
                           composerImpl.endReplaceGroup();
                        } else {
                           composerImpl.startReplaceGroup(-1150828170);
                           badge = StringResources.stringResource(composerImpl, R.string.text_onboard_purchase_popular);
                           composerImpl.endReplaceGroup();
                        }
                     } else {
                        composerImpl.startReplaceGroup(-1315714398);
                        composerImpl.endReplaceGroup();
                        badge = null;
                     }

                     // An option is selected only when both its kind and its unitFormat match the
                     // selected profile. A null selection compares against null.
                     boolean isSelected = optionKind == (selected != null ? selected.option : null) && option.unitFormat.equals(selected != null ? selected.unitFormat : null);
                     int count = options.size();
                     Function1 callback = this.callback;
                     boolean invalid = composerImpl.changed(callback) | composerImpl.changedInstance(option);
                     // The click lambda is rebuilt only when the callback or option changed, and
                     // otherwise reused from the slot table.
                     Object onClick = composerImpl.rememberedValue();
                     if (invalid || onClick == EmptySlot.VALUE) {
                        onClick = new OnClickLambda(callback, option, 1);
                        composerImpl.updateRememberedValue(onClick);
                     }

                     PurchaseOptionViews.optionItem(title, price, isSelected, (ComposableContent) onClick, index, count, null, badge, priceDuration, priceMsg, composerImpl, 0, 64);
                     index = nextIndex;
                  }

                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1047099071);
                  PurchaseOptionViews.placeholderItem(0, 54, composerImpl, null);
                  PurchaseOptionViews.placeholderItem(1, 54, composerImpl, null);
                  composerImpl.endReplaceGroup();
               }
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Function2 content = (Function2) field;
            RoutePreview preview = (RoutePreview) extra;
            BoxScope scope = (BoxScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               // When the caller has not told whether scope changed, the composer decides and
               // marks bit 4 for changed or bit 2 for unchanged.
               changed |= ((Composer) composer).changed(scope) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int changedBit = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, changedBit)) {
               ScrollState scrollState = ReflectionUtil.rememberScrollState(composerImpl);
               ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
               Modifier scrolling = PaddingUtils.heightIn(ReflectionUtil.verticalScroll(modifierRoot, scrollState, true), scope.getMaxHeight(), 0.0F, 2);
               WeakHashMap insetViews = InsetsHolder.views;
               InsetsValue navigationBars = InsetsHolders.current(composerImpl).navigationBars;
               int bottomSide = InsetSides.BOTTOM;
               Modifier padded = InsetsPadding.windowInsetsPadding(scrolling, new SidedInsets(navigationBars, 9));
               ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 6);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
               UiNode.companion.getClass();
               // Layout node setup. The node is created on first insert and reused on
               // recomposition. The policy, locals, key and modifier are set in this order.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
               } else {
                  composerImpl.useNode();
               }

               Updaters.set(measurePolicy, composerImpl, NodeSetters.SET_MEASURE_POLICY);
               Updaters.set(locals, composerImpl, NodeSetters.SET_LOCALS);
               Updaters.set(keyHash, composerImpl, NodeSetters.SET_KEY_HASH);
               Updaters.applyPending(composerImpl);
               Updaters.set(materialized, composerImpl, NodeSetters.SET_MODIFIER);
               content.invoke(modifierRoot, composerImpl, 54);
               // The route instructions are drawn only when flag is set, padded below the status
               // bar.
               if (flag) {
                  composerImpl.startReplaceGroup(-1779854206);
                  TextStyleSpec style = ((AppTheme) composerImpl.consume(ThemeLocals.LOCAL_APP_THEME)).styles.body;
                  Modifier routeModifier = PaddingModifiers.padding(InsetsPadding.windowInsetsPadding(modifierRoot, InsetsHolders.current(composerImpl).statusBars), 12.0F);
                  RouteInstructionsComposables.RenderRouteElements(preview, this.callback, 110.0F, style, routeModifier, null, composerImpl, 392, 32);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-1779381394);
                  composerImpl.endReplaceGroup();
               }

               // Closes the node opened by startReusableNode.
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   public ComposeBlock3(boolean flag, PurchaseUiState field, UserProfile extra, Function1 callback) {
      kind = 0;
      this.flag = flag;
      this.field = field;
      this.extra = extra;
      this.callback = callback;
   }
}

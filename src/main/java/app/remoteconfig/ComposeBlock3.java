/*
 * Renders the purchase offers as the body of a Compose lambda that receives a receiver, a Composer
 * and change flags. The constructor captures the offers state, the selected offer, a flag and a
 * click callback, and invoke reads them back. For each offer it picks a title and a badge from the
 * plan type and works out whether the offer is the selected one. It then remembers a click handler
 * and passes all of this to alertDialog. When the flag is set or no state exists, two bottom
 * sheets are drawn instead.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Compose lambda with two bodies chosen by kind. Kind 0 draws the purchase options (the
 * onboarding offer's plans: OffersResult, OfferItem, PlanType); the other kind, the route-preview
 * column that nothing creates, waits in ComposeBlock3.unreached.java.
 */
public final class ComposeBlock3 implements Function3 {
   /**
    * Chooses the body that invoke runs; the only constructor sets it to 0, so the default branch,
    * which returns Unit without drawing, is never taken for instances built here.
    */
   public final int kind;
   public final Object field;
   public final boolean flag;
   public final Object extra;
   public final Function1 callback;


   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      boolean flag = this.flag;
      Object field = this.field;
      switch (kind) {
         case 0: {
            OffersResult state = (OffersResult) field;
            OfferItem selected = (OfferItem) extra;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The masked flags feed shouldExecute together with the lowest flag bit, e.g. changed
            // = 16 gives 16 & 0x11 = 16, so shouldRun is false; when shouldExecute returns false,
            // the group is skipped.
            boolean shouldRun = (changed & 0x11) != 16;
            int changedBit = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, changedBit)) {
               // Offers are listed only when the flag is false and a state exists; otherwise two
               // bottom sheets are drawn, with indices 0 and 1.
               if (!flag && state != null) {
                  List options = state.offers;
                  composerImpl.startReplaceGroup(1047287861);
                  Iterator iterator = options.iterator();
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     // The index only goes negative if the counter wrapped past Integer.MAX_VALUE,
                     // and throwIndexOverflow reports that before any offer is drawn with a bad
                     // index.
                     if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                     }

                     OfferItem option = (OfferItem) next;
                     PlanType optionKind = (PlanType) option.planType;
                     int titleCase;
                     // A null plan type maps to -1, which uses the offer's own productName as the
                     // title; otherwise the switch map turns the ordinal into 1 (annual text) or 2
                     // (monthly text), and any other value throws.
                     if (optionKind == null) {
                        titleCase = -1;
                     } else {
                        titleCase = PurchaseKindSwitchMap.$SwitchMap$vms$remoteconfig$PurchaseKind[optionKind.ordinal()];
                     }

                     String title;
                     if (titleCase != -1) {
                        if (titleCase != 1) {
                           if (titleCase != 2) {
                              throw BitHashing.noWhenBranch(composerImpl, -1150848582, false);
                           }

                           // Every branch opens and closes its own replace group, even the
                           // productName branch with nothing inside, so the composer sees a
                           // separate group per branch when the plan type changes.
                           composerImpl.startReplaceGroup(-1150842410);
                           title = StringResources.stringResource(composerImpl, R.string.text_onboard_purchase_monthly);
                           composerImpl.endReplaceGroup();
                        } else {
                           composerImpl.startReplaceGroup(-1150846281);
                           title = StringResources.stringResource(composerImpl, R.string.text_onboard_purchase_annually);
                           composerImpl.endReplaceGroup();
                        }
                     } else {
                        composerImpl.startReplaceGroup(-1150839002);
                        composerImpl.endReplaceGroup();
                        title = option.productName;
                     }

                     String price = option.formattedPrice;
                     String priceDuration = option.monthlyPrice;
                     String priceMsg = option.savings;
                     int badgeCase;
                     // Uses the same mapping as the title: 1 gives the popular badge, 2 the
                     // basic-price badge, a null plan type gives no badge at all, and any other
                     // value throws.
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

                     // An offer is selected only when the plan types match and the offer tokens
                     // are equal; with no selection the token is compared with null, which equals
                     // reports as false, so no offer is marked.
                     boolean isSelected = optionKind == (selected != null ? selected.planType : null) && option.offerToken.equals(selected != null ? selected.offerToken : null);
                     int count = options.size();
                     Function1 callback = this.callback;
                     // The handler is rebuilt when the callback or this offer changed, or when
                     // nothing is remembered yet; otherwise the stored PlanSelectLambda is reused
                     // across recompositions.
                     boolean invalid = composerImpl.changed(callback) | composerImpl.changedInstance(option);
                     Object onClick = composerImpl.rememberedValue();
                     if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new PlanSelectLambda(1, option, callback);
                        composerImpl.updateRememberedValue(onClick);
                     }

                     // The position and the total are passed with each entry, e.g. 1 and 3 for the
                     // second of three offers.
                     IapComposablesKt.alertDialog(title, price, isSelected, (Function0) onClick, index, count, null, badge, priceDuration, priceMsg, composerImpl, 0, 64);
                     index = nextIndex;
                  }

                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1047099071);
                  IapComposablesKt.bottomSheet(0, 54, composerImpl, null);
                  IapComposablesKt.bottomSheet(1, 54, composerImpl, null);
                  composerImpl.endReplaceGroup();
               }
            } else {
               // Keeps the group's earlier output by skipping to its end instead of running the
               // body.
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default:
            return unit;
      }
   }

   /**
    * Always sets kind to 0, so only the purchase-options body can run.
    */
   public ComposeBlock3(boolean flag, OffersResult field, OfferItem extra, Function1 callback) {
      kind = 0;
      this.flag = flag;
      this.field = field;
      this.extra = extra;
      this.callback = callback;
   }
}

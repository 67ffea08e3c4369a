// Written from their callers (OnboardingIapScreens, the premium offer, and the onboarding graph's
// offer destination, SingleContentLambda kind 2; R8 lost these bodies): the offer's close bar and
// button, the pager of its pages, its purchase bar, a page's header, benefits and plans (handed on
// to ComposeBlock3), and the destination that hands the premium subscription's store products to
// the screen and buys the chosen plan through the IAP helper.
package app.remoteconfig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrarix.iap.IAPConstants
import com.belrarix.iap.ProductInfoData
import com.ne.services.android.navigation.testapp.Helper.IAPHelper
import com.ne.services.android.navigation.testapp.R

object PremiumOfferParts {
    /** The narrow layout's top bar: the close button at its end. */
    @Composable
    @JvmStatic
    fun closeBar(onClose: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(4.dp), horizontalArrangement = Arrangement.End) {
            closeButton(onClose, stringResource(R.string.close))
        }
    }

    /** A close icon button described by its label. */
    @Composable
    @JvmStatic
    fun closeButton(onClose: () -> Unit, label: String) {
        IconButton(onClick = onClose) {
            Icon(IconKind.CLOSE, contentDescription = label)
        }
    }

    @Composable
    @JvmStatic
    fun progress() {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
            CircularProgressIndicator()
        }
    }

    /** The page that the pager shows: a list model's page at the pager's place, else the default page. */
    @JvmStatic
    fun pageAt(model: OnboardingModel, index: Int, defaultPage: LocationState?): LocationState? =
        (model as? ListModel)?.pages?.getOrNull(index) ?: defaultPage

    /** The narrow layout's bottom bar: the purchase summary (OnboardingIapScreens.PurchaseSummary) of the page shown and the chosen plan. */
    @Composable
    @JvmStatic
    fun purchaseBar(model: OnboardingModel, pager: PagerState, onPurchase: (Any?) -> Unit, option: MutableState<Any?>) {
        val page = (model as? ListModel)?.pages?.getOrNull(pager.currentPage)
        val chosen = option.value as? OfferItem
        if (page != null && chosen != null) {
            Column(Modifier.padding(16.dp)) {
                OnboardingIapScreens.PurchaseSummary(page, chosen, { onPurchase(chosen) }, currentComposer, 0)
            }
        } else if (model is FlatModel) {
            progress()
        }
    }

    /** The narrow layout's content: the pages (OnboardingIapScreens.OnboardingPage), one at a time, and the page indicator. */
    @Composable
    @JvmStatic
    fun pagerContent(padding: Any?, model: OnboardingModel, pager: PagerState, defaultPage: State<Any?>, option: MutableState<Any?>) {
        Column(Modifier.fillMaxSize().padding(padding as? PaddingValues ?: PaddingValues())) {
            HorizontalPager(pager, Modifier.weight(1f).fillMaxWidth()) { index ->
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    OnboardingIapScreens.OnboardingPage(pageAt(model, index, defaultPage.value as LocationState?),
                        model is FlatModel, option.value as OfferItem?, { option.value = it }, currentComposer, 0)
                }
            }
            if (pager.pageCount > 1) {
                PagerComponents.pageIndicator(pager.pageCount, pager.currentPage, Modifier.padding(vertical = 8.dp), null, currentComposer, 0, 8)
            }
        }
    }

    /** A page's header: its icon, title and subtitle. */
    @Composable
    @JvmStatic
    fun header(page: LocationState?) {
        if (page == null) return
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(page.iconRes), contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(32.dp))
            Text(stringResource(page.titleRes), style = MaterialTheme.typography.headlineSmall)
            if (page.subtitleRes != 0) {
                Text(stringResource(page.subtitleRes), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** A page's benefits, one row each. */
    @Composable
    @JvmStatic
    fun benefits(page: LocationState) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            for (benefit in page.benefits) {
                Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.omn_ic_check_circle), contentDescription = null, tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.size(20.dp))
                    Text(stringResource(benefit as Int), modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }

    /**
     * A page's plans to choose from, the chosen one marked: the first commit's option list
     * (ComposeBlock3 kind 0; while the offers load, its two placeholder items).
     */
    @Composable
    @JvmStatic
    fun options(isFlat: Boolean, page: LocationState?, option: OfferItem?, onOptionSelected: (Any?) -> Unit) {
        val context = LocalContext.current
        val state = remember(page) { page?.product?.productInfo?.let { OffersResult(it, optionsOf(context, page)) } }
        val content = rememberComposableLambda(1047287861, true, ComposeBlock3(isFlat, state, option, onOptionSelected))
        Column(Modifier.fillMaxWidth()) {
            content.invoke(this, currentComposer, 0)
        }
    }

    /** A page's plans: one option for each plan's base offer of its product, the price with its period. */
    @JvmStatic
    fun optionsOf(context: Context, page: LocationState?): List<OfferItem> {
        val product = page?.product?.productInfo ?: return emptyList()
        val resources = AppStateStore(context.applicationContext as Application)
        val plans = product.offerDetailsList.orEmpty().filter { o -> o.offerId == null && PlanType.entries.any { it.basePlanId == o.basePlanId } }
        return plans.map { offer ->
            val phase = offer.pricingPhases?.lastOrNull()
            val period = phase?.billingPeriod?.let { PriceFormatter.formatIsoDuration(resources, it) }.orEmpty()
            val price = phase?.formattedPrice.orEmpty()
            OfferItem(product, product.productName, offer.basePlanId, offer.offerIdToken.orEmpty(), price, null, null,
                if (period.isEmpty()) price else "$price/$period", null, null, PlanType.entries.firstOrNull { it.basePlanId == offer.basePlanId })
        }
    }

    /** The plan a page offers first: its yearly plan, else its first. */
    @JvmStatic
    fun defaultOption(context: Context, page: LocationState?): OfferItem? {
        val options = optionsOf(context, page)
        return options.firstOrNull { it.basePlanId == PlanType.YEARLY.basePlanId } ?: options.firstOrNull()
    }

    /**
     * The onboarding graph's offer destination: the premium subscription's store products, one page
     * each (the built-in page while the store has none); buying a plan goes through the IAP helper,
     * whose store answers; close runs onFinish (the graph's OnboardAction kind 0).
     */
    @Composable
    @JvmStatic
    fun screen(onFinish: () -> Unit) {
        val context = LocalContext.current
        val helper = remember { IAPHelper.getInstance(context) }
        val model = remember { mutableStateOf(modelOf(helper)) }
        DisposableEffect(helper) {
            val listener = Runnable { model.value = modelOf(helper) }
            helper.addProductsListener(listener)
            onDispose { helper.removeProductsListener(listener) }
        }
        val onPurchase: (Any?) -> Unit = { chosen ->
            val item = chosen as OfferItem
            val activity = context.activity()
            if (item.productInfo.priceType == IAPConstants.IN_APP_SUBSCRIPTION) {
                helper.launchSubscriptionPurchaseFlow(activity, item.productInfo.productId, item.offerToken)
            } else {
                helper.launchIAPPurchaseFlow(activity, item.productInfo.productId, item.offerToken)
            }
        }
        OnboardingIapScreens.PremiumOnboardingScreen(model.value, onPurchase, onFinish, currentComposer, 0)
    }

    private fun modelOf(helper: IAPHelper): OnboardingModel {
        val products = listOf(helper.SKU_PREMIUM_SUBSCRIPTION, helper.SKU_PREMIUM_YEARLY_SUBSCRIPTION, helper.SKU_PREMIUM_MONTHLY_SUBSCRIPTION)
            .mapNotNull { IAPHelper.mProductDetailMap[it] }.distinct()
        if (products.isEmpty()) return BasicModel
        return ListModel(ArrayList(products.map { page(it, helper.isPremium) }))
    }

    private fun page(product: ProductInfoData, owned: Boolean) = LocationState(
        R.string.on_board_iap_premium, 0, R.drawable.social_network, R.string.text_onboard_purchase_promotion_title, PremiumTier.DEFAULT,
        listOf(R.string.text_iap_benefit_unlimited_map_downloads, R.string.text_iap_benefit_frequent_updates,
            R.string.text_iap_benefit_weather_alerts, R.string.text_iap_benefit_offline_android_auto,
            R.string.text_iap_benefit_navigation_avatars),
        R.string.text_onboard_purchase_button_premium, owned, ProductDetails(product, PremiumTier.DEFAULT), 2)

    private fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
}

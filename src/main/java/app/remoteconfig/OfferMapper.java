/*
 * Converts a successful offer lookup into one OfferItem per offer, in the order of
 * offerSuccess.offers, and wraps them with the shared product data in an OffersResult. For each
 * offer it walks the pricing phases three separate times and keeps the first match each time. A
 * zero-price phase feeds a free-trial line, a phase with recurrence mode 2 feeds an
 * introductory-price line, and the first other phase with a positive price feeds the main price
 * plus the optional monthly and savings texts. All visible text comes from ResourceProvider
 * strings and PriceFormatter, so the mapper holds no state beyond the provider.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;

public final class OfferMapper {

    /**
     * Source of every localized string used while mapping; the same provider serves all offers in
     * a call.
     */
    public final ResourceProvider resources;

    public OfferMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Empty offers give an OffersResult with an empty list. A null phase list on an offer gives
     * null free and intro texts and empty price strings rather than an error.
     */
    public final OffersResult buildOffers(OfferSuccess offerSuccess, OfferRequest offerRequest) {
        ProductInfoData productInfoData = offerSuccess.productInfo;
        ArrayList offers = offerSuccess.offers;
        // The result list is presized through CollectionUtils, which is given 10 as its fallback
        // size.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(offers, 10));
        int size = offers.size();
        int index = 0;
        while (index < size) {
            Object offer = offers.get(index);
            index++;
            OfferDetails offerDetails = (OfferDetails) offer;
            // Read once per offer but the same for every offer, since both values come from the
            // shared success object and product info.
            Long originalProductPrice = offerSuccess.originalPrice;
            int priceType = productInfoData.getPriceType();
            Iterable list = offerDetails.getPricingPhases();
            // A missing phase list is swapped for the empty list, so each of the three scans below
            // simply finds nothing.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Iterator it2 = list.iterator();
            Object freePhase;
            // First scan: stops at the first phase priced at exactly 0 micros. If there is none,
            // freePhase ends as null and no free-trial text is built.
            while (true) {
                if (!it2.hasNext()) {
                    freePhase = null;
                    break;
                } else {
                    freePhase = it2.next();
                    if (((PricingPhases) freePhase).getPriceAmountMicros() == 0L) {
                        break;
                    }
                }
            }
            PricingPhases pricingPhases = (PricingPhases) freePhase;
            ResourceProvider resourceProvider = this.resources;
            String freeText;
            if (pricingPhases != null) {
                String billingPeriod = pricingPhases.getBillingPeriod();
                String period = "";
                if (billingPeriod != null) {
                    // ISO-8601 period such as "P7D" or "P1M"
                    Matcher matcher = Pattern.compile("P(\\d+)([YMDW])").matcher(billingPeriod);
                    // Only a single number followed by one unit letter matches the whole string. A
                    // combined period such as "P1Y2M" fails matches(), so period stays "" and the
                    // trial text is formatted with an empty period.
                    if (matcher.matches()) {
                        String count = matcher.group(1);
                        String unit = matcher.group(2);
                        if (count != null && unit != null) {
                            // Digits beyond the int range make parseInt throw
                            // NumberFormatException, which is not caught here.
                            int parseInt = Integer.parseInt(count);
                            if (unit.equals("Y")) {
                                period = parseInt + " " + (parseInt == 1
                                        ? resourceProvider.getString(com.belrarix.iap.R.string.year)
                                        : resourceProvider.getString(com.belrarix.iap.R.string.years));
                            } else if (unit.equals("W")) {
                                // One week is shown as days: "P1W" gives 1 * 7, so "7 " plus the
                                // days string, while "P2W" gives "2 " plus the weeks string.
                                period = parseInt == 1
                                        ? parseInt * 7 + " " + resourceProvider.getString(com.belrarix.iap.R.string.days)
                                        : parseInt + " " + resourceProvider.getString(com.belrarix.iap.R.string.weeks);
                            } else if (unit.equals("M")) {
                                period = parseInt + " " + (parseInt == 1
                                        ? resourceProvider.getString(com.belrarix.iap.R.string.month)
                                        : resourceProvider.getString(com.belrarix.iap.R.string.months));
                            } else if (unit.equals("D")) {
                                // "P7D" gives count 7 and unit D, so "7 " plus the plural days
                                // string. "P1D" uses the singular day string, which comes from the
                                // app's R rather than the iap R.
                                period = parseInt + " " + (parseInt == 1
                                        ? resourceProvider.getString(R.string.day)
                                        : resourceProvider.getString(com.belrarix.iap.R.string.days));
                            }
                        }
                    }
                }
                // The period text, which may be empty, is inserted into the free-trial template.
                freeText = resourceProvider.getString(R.string.text_free_trial_details, period);
            } else {
                freeText = null;
            }
            Iterator it3 = list.iterator();
            Object introPhase;
            // Second scan, on a fresh iterator: the first phase with recurrence mode 2 becomes the
            // introductory phase. This scan is independent of the first, so a zero-price phase
            // with that mode can feed both texts.
            while (true) {
                if (!it3.hasNext()) {
                    introPhase = null;
                    break;
                } else {
                    introPhase = it3.next();
                    if (((PricingPhases) introPhase).getRecurrenceMode() == 2) {
                        break;
                    }
                }
            }
            PricingPhases pricingPhases2 = (PricingPhases) introPhase;
            String renewalText;
            if (pricingPhases2 != null) {
                String introPeriod = PriceFormatter.formatIsoDuration(resourceProvider, pricingPhases2.getBillingPeriod());
                // A cycle count above 1 selects the template that also states the number of
                // renewals; a count of 0 or 1 uses the shorter template.
                if (pricingPhases2.getBillingCycleCount() > 1) {
                    renewalText = resourceProvider.getString(R.string.text_introductory_price_multiple_renewals, pricingPhases2.getFormattedPrice(), introPeriod, pricingPhases2.getBillingCycleCount());
                } else {
                    renewalText = resourceProvider.getString(R.string.text_introductory_price, pricingPhases2.getFormattedPrice(), introPeriod);
                }
            } else {
                renewalText = null;
            }
            Iterator it4 = list.iterator();
            Object paidPhase;
            // Third scan: skips phases with recurrence mode 2 and phases priced at 0 micros, so it
            // picks the first remaining phase priced above zero.
            while (true) {
                if (!it4.hasNext()) {
                    paidPhase = null;
                    break;
                } else {
                    paidPhase = it4.next();
                    if (((PricingPhases) paidPhase).getRecurrenceMode() != 2 && ((PricingPhases) paidPhase).getPriceAmountMicros() > 0L) {
                        break;
                    }
                }
            }
            PricingPhases pricingPhases3 = (PricingPhases) paidPhase;
            String str = "";
            String price = "";
            String str2 = null;
            String str3 = null;
            if (pricingPhases3 != null) {
                str = pricingPhases3.getFormattedPrice();
                String priceSuffix1 = PriceFormatter.formatIsoDuration(resourceProvider, pricingPhases3.getBillingPeriod());
                // Price type 2 shows a "renews at" line with the price and period. Any other type
                // shows the price joined by "/" to the lifetime string.
                if (priceType == 2) {
                    price = resourceProvider.getString(R.string.text_renews_at_price, pricingPhases3.getFormattedPrice(), priceSuffix1);
                } else {
                    price = StringConcat.concat(pricingPhases3.getFormattedPrice(), "/", resourceProvider.getString(R.string.text_lifetime));
                }
                // Monthly price and savings percentage stay null unless an original product price
                // exists and the base plan id check passes. Both are computed from the paid
                // phase's micros.
                if (originalProductPrice != null && !ObjectEquality.areEqual(offerDetails.getBasePlanId(), null)) {
                    str2 = PriceFormatter.formatMonthlyPrice(resourceProvider, pricingPhases3.getPriceAmountMicros(), pricingPhases3.getPriceCurrencyCode());
                    str3 = PriceFormatter.formatSavingsPercent(resourceProvider, originalProductPrice, pricingPhases3.getPriceAmountMicros());
                }
            }
            // A null name, base plan id or offer token becomes "", so OfferItem always receives
            // non-null strings for them.
            String productName = productInfoData.getProductName();
            if (productName == null) {
                productName = "";
            }
            String productId = offerDetails.getBasePlanId();
            if (productId == null) {
                productId = "";
            }
            String offerId = offerDetails.getOfferIdToken();
            if (offerId == null) {
                offerId = "";
            }
            // The last OfferItem argument is always null here.
            arrayList.add(new OfferItem(productInfoData, productName, productId, offerId, str, freeText, renewalText, price, str2, str3, null));
        }
        return new OffersResult(productInfoData, arrayList);
    }
}

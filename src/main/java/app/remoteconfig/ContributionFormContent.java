/*
 * Renders one of several Compose screens, chosen by caseIndex: a weather and air-quality list,
 * contact and business-detail form fields, an animated step switcher with back handling, a section
 * whose layout depends on a FlowLayout, and a product offer section. Each constructor fixes or
 * receives caseIndex and spreads its arguments over seven untyped slots. invoke() casts those
 * slots back to the types its branch expects, so a constructor's slot order and its case's casts
 * must change together. Each rendering branch first asks the composer whether it may skip. Cases
 * 0, 2 and 3 cache their callbacks with rememberedValue and updateRememberedValue so recomposition
 * reuses them.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.SheetState;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.ComposeView;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.ProductInfoData;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ContributionFormContent implements Function3 {
    // Selects which composable body invoke() renders.
    public final int caseIndex;
    /**
     * The seven slots hold per-case inputs with no fixed type. What each slot holds is decided by
     * the constructor that set caseIndex, so every read in invoke() must cast to exactly what that
     * constructor stored.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;

    /**
     * Case 0: the weather and air-quality panel. The two Function0 callbacks go to fourth and
     * seventh, and invoke() reads them back from those slots.
     */
    public ContributionFormContent(Context context, AirPollutionList airPollutionList, WeatherResponse weatherResponse, AirReading airReading, Function0 firstAction, Function0 secondAction, WeatherUiState contributionData) {
        this.caseIndex = 0;
        // Case 0 casts first to AirPollutionList, second to AirReading, third to WeatherUiState,
        // fifth to Context and sixth to WeatherResponse, so these assignments must stay in step
        // with those casts.
        this.first = airPollutionList;
        this.second = airReading;
        this.third = contributionData;
        this.fourth = firstAction;
        this.fifth = context;
        this.sixth = weatherResponse;
        this.seventh = secondAction;
    }

    /**
     * Takes caseIndex from the caller instead of fixing it. The order is crossed: value5 lands in
     * seventh, value6 in fifth and value7 in sixth. For case 1 that makes value5 the WhatsApp
     * setter, value6 the email setter and value7 the website setter.
     */
    public ContributionFormContent(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = value1;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
        this.seventh = value5;
        this.fifth = value6;
        this.sixth = value7;
    }

    /**
     * Fixes caseIndex 6. Product, layout and offer list go to first, second and third, while
     * offerDetails lands in fourth, the label in seventh and the callback in sixth, matching the
     * casts in case 6.
     */
    public ContributionFormContent(ProductInfoData productInfoData, FlowLayout flowLayout, SnapshotStateList snapshotStateList, Context context, OfferDetails offerDetails, String label, Function1 resultCallback2) {
        this.caseIndex = 6;
        this.first = productInfoData;
        this.second = flowLayout;
        this.third = snapshotStateList;
        this.fifth = context;
        this.fourth = offerDetails;
        this.seventh = label;
        this.sixth = resultCallback2;
    }

    /**
     * Runs as a composable: composerArg is the Composer and changedArg the Integer change flags.
     * Only case 0 reads receiver, as PaddingValues, and every path returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // A rememberedValue equal to this marker means nothing has been stored in the slot yet,
        // which triggers building and storing the callback.
        Object emptySentinel = Composer.Companion.getEmpty();
        Modifier modifier2 = Modifier2.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Flag ORed in below when the padding changed; replaced by 2 when it did not.
        int changedBit = 4;
        switch (this.caseIndex) {
            case 0:
                PaddingValues themeValues2 = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The padding is compared only when the caller left bits 2 and 4 clear: changed
                // adds 4, unchanged adds 2. Example: changedArg 16 with equal padding gives 18,
                // and 18 & 19 is 18, so the composer may skip. With changed padding it gives 20,
                // and 20 & 19 is 16, so the body runs.
                if ((intValue & 6) == 0) {
                    if (!((Composer) composer).changed(themeValues2)) {
                        changedBit = 2;
                    }
                    intValue |= changedBit;
                }
                boolean shouldRun = (intValue & 19) != 18;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, intValue & 1)) {
                    Modifier padding = PaddingUtils.fillMaxSize(modifier2, 1.0f);
                    float sidePadding = 16;
                    // Content padding adds fixed space to the incoming insets: 16 in the first and
                    // third positions, the top inset plus 4 and the bottom inset plus 24. For
                    // example, insets of 24 and 48 become 28 and 72.
                    ColorScheme2 colorScheme2 = new ColorScheme2(sidePadding, PaddingReads.top(themeValues2) + 4, sidePadding, PaddingReads.bottom(themeValues2) + 24);
                    Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangements.spacedBy(12.0f);
                    // The inputs are joined with | rather than ||, so every changed or
                    // changedInstance call runs and stores its value. Any true result forces a
                    // fresh WeatherPanelLambda.
                    boolean changed = composer2.changedInstance((AirPollutionList) first) | composer2.changedInstance((AirReading) second) | composer2.changedInstance((WeatherUiState) third) | composer2.changed((Function0) fourth) | composer2.changedInstance((Context) fifth) | composer2.changedInstance((WeatherResponse) sixth) | composer2.changed((Function0) seventh);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == emptySentinel) {
                        WeatherPanelLambda weatherPanelLambda = new WeatherPanelLambda((Context) fifth, (AirPollutionList) first, (WeatherResponse) sixth, (AirReading) second, (Function0) fourth, (Function0) seventh, (WeatherUiState) third);
                        composer2.updateRememberedValue(weatherPanelLambda);
                        rememberedValue = weatherPanelLambda;
                    }
                    // The remembered lambda supplies the list items, laid out over the full size
                    // with 12 between items.
                    IntUtils.lazyList(padding, null, colorScheme2, spacedArrangement, null, null, false, null, (Function1) rememberedValue, composer2, 0, 490);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                // The check (flags & 17) != 16 lets the composer skip only when bit 16 is set and
                // bit 1 is clear. For example, 16 may skip, while 17 or 0 runs the body.
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    // Only the mobile and email labels are wrapped in the contribute_required
                    // format; the other four labels are shown plain.
                    String formattedString = StringResources.formattedString(R.string.contribute_required, new Object[]{StringResources.stringResource((Composer) composerArg, R.string.contribute_field_mobile)}, (Composer) composerArg);
                    String mobileNumber = ((BusinessSharedUiState) first).mobileNumber;
                    KeyboardOptions fieldSpacing = KeyboardOptions.Companion.getDefault();
                    // Every field reads its value from the BusinessSharedUiState in first and
                    // writes through a different slot: second for mobile, third for secondary
                    // mobile, fourth for telephone, seventh for WhatsApp, fifth for email and
                    // sixth for website.
                    TextFieldRenderer.renderField(formattedString, mobileNumber, (Function1) second, null, false, 0.0f, SearchBarParts.keyboardOptions(0, 4, 0, 9), null, null, null, R.drawable.omn_ic_smartphone, (Composer) composerArg, 0, 0, 1912);
                    TextFieldRenderer.renderField(StringResources.stringResource((Composer) composerArg, R.string.contribute_field_secondary_mobile), ((BusinessSharedUiState) first).secondaryMobileNumber, (Function1) third, null, false, 0.0f, SearchBarParts.keyboardOptions(0, 4, 0, 9), null, null, null, R.drawable.omn_ic_smartphone, (Composer) composerArg, 0, 0, 1912);
                    TextFieldRenderer.renderField(StringResources.stringResource((Composer) composerArg, R.string.contribute_field_telephone), ((BusinessSharedUiState) first).telephoneNumber, (Function1) fourth, null, false, 0.0f, SearchBarParts.keyboardOptions(0, 4, 0, 9), null, null, null, R.drawable.omn_ic_call, (Composer) composerArg, 0, 0, 1912);
                    TextFieldRenderer.renderField(StringResources.stringResource((Composer) composerArg, R.string.contribute_field_whatsapp), ((BusinessSharedUiState) first).whatsAppNumber, (Function1) seventh, null, false, 0.0f, SearchBarParts.keyboardOptions(0, 4, 0, 9), null, null, null, R.drawable.omn_ic_sms, (Composer) composerArg, 0, 0, 1912);
                    TextFieldRenderer.renderField(StringResources.formattedString(R.string.contribute_required, new Object[]{StringResources.stringResource((Composer) composerArg, R.string.contribute_field_email)}, (Composer) composerArg), ((BusinessSharedUiState) first).emailAddress, (Function1) fifth, null, false, 0.0f, SearchBarParts.keyboardOptions(0, 6, 0, 9), null, null, null, R.drawable.omn_ic_mail, (Composer) composerArg, 0, 0, 1912);
                    TextFieldRenderer.renderField(StringResources.stringResource((Composer) composerArg, R.string.contribute_field_website), ((BusinessSharedUiState) first).website, (Function1) sixth, null, false, 0.0f, SearchBarParts.keyboardOptions(0, 5, 0, 9), null, null, null, R.drawable.omn_ic_language, (Composer) composerArg, 0, 0, 1912);
                }
                return unit;
            case 2:
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    String businessNameLabel = StringResources.formattedString(R.string.contribute_required, new Object[]{StringResources.stringResource((Composer) composerArg, R.string.contribute_field_business_name)}, (Composer) composerArg);
                    String businessName = ((BusinessSharedUiState) first).businessName;
                    KeyboardOptions fieldSpacing = KeyboardOptions.Companion.getDefault();
                    // Business name is wrapped in the required format. It is followed by the
                    // category picker, which is fed the ArrayList in third, the current category
                    // and the category callback in fourth.
                    TextFieldRenderer.renderField(businessNameLabel, businessName, (Function1) second, null, false, 0.0f, SearchBarParts.keyboardOptions(2, 0, 0, 126), null, null, null, R.drawable.omn_ic_storefront, (Composer) composerArg, 12582912, 0, 1912);
                    ContactStepScaffold.renderCategoryField((ArrayList) third, null, (Function1) fourth, ((BusinessSharedUiState) first).category, (Composer) composerArg, 0);
                    String startedYearLabel = StringResources.stringResource((Composer) composerArg, R.string.contribute_field_started_year);
                    String startedYear = ((BusinessSharedUiState) first).startedYear;
                    KeyboardOptions yearSpacing = SearchBarParts.keyboardOptions(0, 3, 0, 9);
                    // Calendar field 1 is Calendar.YEAR, so the started-year field is bounded
                    // below by 1800 and above by the current year.
                    int currentYear = Calendar.getInstance().get(1);
                    // The StateSetter wrapping the MutableState in sixth is built only when the
                    // slot is empty. Since no change check guards it, later compositions reuse the
                    // first instance.
                    Object rememberedValue = ((Composer) ((Composer) composerArg)).rememberedValue();
                    if (rememberedValue == emptySentinel) {
                        StateSetter coreArrayIterator = new StateSetter((MutableState) sixth, 4);
                        ((Composer) ((Composer) composerArg)).updateRememberedValue(coreArrayIterator);
                        rememberedValue = coreArrayIterator;
                    }
                    // Started-year text goes to the setter in seventh. The 1800 lower bound and
                    // current-year upper bound are passed next to the remembered StateSetter.
                    TextFieldRenderer.renderField(startedYearLabel, startedYear, (Function1) seventh, null, false, 0.0f, yearSpacing, 1800, Integer.valueOf(currentYear), (Function1) rememberedValue, R.drawable.omn_ic_calendar_month, (Composer) composerArg, 100663296, 6, 120);
                    // Description writes through the setter in fifth.
                    TextFieldRenderer.renderField(StringResources.stringResource((Composer) composerArg, R.string.contribute_field_description), ((BusinessSharedUiState) first).description, (Function1) fifth, null, false, 120.0f, SearchBarParts.keyboardOptions(3, 0, 0, 126), null, null, null, R.drawable.omn_ic_edit_note, (Composer) composerArg, 12804096, 0, 1864);
                }
                return unit;
            case 3:
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    // Back is handled here (one step back) whenever the current screen is anything other than
                    // ContributionList.
                    boolean isNotListScreen = ((ContributionScreen) ((MutableState) first).getValue()) != ContributionScreen.ContributionList;
                    // The back action is a StateSupplier over the same screen state. It is
                    // remembered once, so BackHandler keeps one callback instance across
                    // recompositions.
                    Object rememberedValue = ((Composer) ((Composer) composerArg)).rememberedValue();
                    if (rememberedValue == emptySentinel) {
                        StateSupplier stateSupplier = new StateSupplier((MutableState) first, 13);
                        ((Composer) ((Composer) composerArg)).updateRememberedValue(stateSupplier);
                        rememberedValue = stateSupplier;
                    }
                    BackHandlerKt.BackHandler(isNotListScreen, (Function0) rememberedValue, (Composer) composerArg, 48, 0);
                    // AnimatedContent keys on the current ContributionScreen, so writing a new
                    // value into first animates to that screen. ContributionStepContent builds
                    // each step from the coroutine scope, sheet state, ComposeView and fragment,
                    // plus the MutableStates in fifth, sixth and first.
                    AnimatedContentKt.AnimatedContent((ContributionScreen) ((MutableState) first).getValue(), null, null, null, "ContributionScreenAnimation", null, (Function4) IntUtils.composableLambda(32880145, new ContributionStepContent((CoroutineScope) second, (SheetState) third, (ComposeView) fourth, (ContributionBottomSheetFragment) seventh, (MutableState) fifth, (MutableState) sixth, (MutableState) first), (Composer) composerArg), (Composer) composerArg, 1597440, 46);
                }
                return unit;
            case 4:
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 12.0f));
                    // Only single-pane layouts show the label from the string in third and its 24
                    // spacer. The two-pane branch opens an empty group with its own key, so the
                    // slot table keeps the branches apart when twoPane flips.
                    if (!((FlowLayout) first).twoPane) {
                        ((Composer) ((Composer) composerArg)).startReplaceGroup(221814974);
                        RemoteConfigComposables2.drawAnimatedContent(0, 390, (Composer) composerArg, IntUtils.composableLambda(-1589028337, new TransitLabelContent((String) third, 7, (byte) 0), (Composer) composerArg), null);
                        CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 24.0f));
                        ((Composer) ((Composer) composerArg)).endReplaceGroup();
                    } else {
                        ((Composer) ((Composer) composerArg)).startReplaceGroup(221953358);
                        ((Composer) ((Composer) composerArg)).endReplaceGroup();
                    }
                    // Items are passed to drawAnimatedContent as indexes 0, 1 and 2 in order. The
                    // item 2 lambda gets the four Function0 callbacks from fourth, seventh, fifth
                    // and sixth.
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, (Composer) composerArg, IntUtils.composableLambda(-336851702, new OnboardingTextLambda((FlowLayout) first, 3), (Composer) composerArg), null);
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 24.0f));
                    RemoteConfigComposables2.drawAnimatedContent(2, 390, (Composer) composerArg, IntUtils.composableLambda(-462368333, new RecomposeLambda((Function0) fourth, (Function0) seventh, (Function0) fifth, (Function0) sixth, 8), (Composer) composerArg), null);
                    ((Composer) ((Composer) composerArg)).startReplaceGroup(223089042);
                    ((Composer) ((Composer) composerArg)).endReplaceGroup();
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 16.0f));
                }
                return unit;
            case 6:
                if (!((Composer) ((Composer) composerArg)).shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) ((Composer) composerArg)).skipToGroupEnd();
                } else {
                    // The first two items always render: item 0 from the FlowLayout in second, and
                    // item 1 from the offer list, context, selected offer, label and callback.
                    RemoteConfigComposables2.drawAnimatedContent(0, 390, (Composer) composerArg, IntUtils.composableLambda(-919039461, new OnboardingTextLambda((FlowLayout) second, 7), (Composer) composerArg), null);
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, (Composer) composerArg, IntUtils.composableLambda(267737490, new OnboardingContentLambda((SnapshotStateList) third, (Context) fifth, (OfferDetails) fourth, (String) seventh, (Function1) sixth, 14), (Composer) composerArg), null);
                    ProductInfoData productInfoData = (ProductInfoData) first;
                    // A null product opens one empty group. A product whose offer list is null,
                    // empty or ends in a null entry opens another. Only otherwise is item 2 drawn
                    // with the last offer: offers [a, b] pass b, while [a, null] draws nothing
                    // extra.
                    if (productInfoData == null) {
                        ((Composer) ((Composer) composerArg)).startReplaceGroup(1719935295);
                        ((Composer) ((Composer) composerArg)).endReplaceGroup();
                    } else {
                        ((Composer) ((Composer) composerArg)).startReplaceGroup(1719935296);
                        if (productInfoData.getOfferDetailsList() == null || productInfoData.getOfferDetailsList().isEmpty() || CollectionHelpers.lastOrNull(productInfoData.getOfferDetailsList()) == null) {
                            ((Composer) ((Composer) composerArg)).startReplaceGroup(-534971793);
                            ((Composer) ((Composer) composerArg)).endReplaceGroup();
                        } else {
                            ((Composer) ((Composer) composerArg)).startReplaceGroup(-536568014);
                            // Item 2 receives the callback, the last offer, the product itself,
                            // the offer stored in fourth and the context.
                            RemoteConfigComposables2.drawAnimatedContent(2, 390, (Composer) composerArg, IntUtils.composableLambda(-1653578920, new OnboardingContentLambda((Function1) sixth, (OfferDetails) CollectionHelpers.lastOrNull(productInfoData.getOfferDetailsList()), productInfoData, (OfferDetails) fourth, (Context) fifth, 15), (Composer) composerArg), null);
                            ((Composer) ((Composer) composerArg)).endReplaceGroup();
                        }
                        ((Composer) ((Composer) composerArg)).endReplaceGroup();
                    }
                    CacheFactory.addSpacer((Composer) composerArg, PaddingUtils.sized(modifier2, 16.0f));
                }
                return unit;
            // Indexes with no branch here, including 5 and 7 set by the constructors below, emit
            // nothing and return Unit.
            default:
                return unit;
        }
    }
    /**
     * Fixes caseIndex 5: the strings go to first and third, the FlowLayout to second, the list to
     * fourth and the context to fifth. resultCallback2 goes to seventh and secondCallback to
     * sixth.
     */
    public ContributionFormContent(String firstText, FlowLayout flowLayout, String secondText, List list, Context context, Function1 resultCallback2, Function1 secondCallback) {
        this.caseIndex = 5;
        this.first = firstText;
        this.second = flowLayout;
        this.third = secondText;
        this.fourth = list;
        this.fifth = context;
        this.seventh = resultCallback2;
        this.sixth = secondCallback;
    }
    /**
     * Fixes caseIndex 7: value1 to value4 fill first to fourth, value5 goes to seventh, value6 to
     * fifth and resultCallback2 to sixth.
     */
    public ContributionFormContent(String value1, String value2, String value3, String value4, String value5, String value6, Function1 resultCallback2, boolean firstFlag, boolean secondFlag) {
        this.caseIndex = 7;
        this.first = value1;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
        this.seventh = value5;
        this.fifth = value6;
        this.sixth = resultCallback2;
    }
}

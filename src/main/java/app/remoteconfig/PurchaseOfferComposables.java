package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.IAPUtils;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PurchaseOfferComposables {
    public static final void OnBoardingContent(final SnapshotStateList snapshotStateList, final OfferDetails offerDetails, final String str, final String str2, final boolean z, final ProductInfoData productInfoData, final Function1 resultCallback2, final Function0 action4, Composer composer, final int i) {
        snapshotStateList.getClass();
        resultCallback2.getClass();
        action4.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1550106938);
        // Parameter z has no change bit here, so a change in z alone doesn't force this body to
        // run.
        int i2 = i | (composer2.changed(snapshotStateList) ? 4 : 2) | (composer2.changedInstance(offerDetails) ? 32 : 16) | (composer2.changed(str) ? 256 : 128) | (composer2.changed(str2) ? 2048 : 1024)
                | (composer2.changedInstance(productInfoData) ? 131072 : 65536) | (composer2.changedInstance(resultCallback2) ? 1048576 : 524288) | (composer2.changedInstance(action4) ? 8388608 : 4194304);
        if (composer2.shouldExecute((4785299 & i2) != 4785298, i2 & 1)) {
            final Context context = (Context) composer2.consume(CompositionLocals.LocalContext);
            final FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composer2);
            // The dismiss action is recreated only when action4's change bits (within 29360128)
            // show it changed.
            boolean z2 = (29360128 & i2) == 8388608;
            Object remembered = composer2.rememberedValue();
            if (z2 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ValueLambda(23, action4);
                composer2.updateRememberedValue(remembered);
            }
            AlertDialogComposables.show((Function0) remembered, new ConfigOptions(3, false, false), IntUtils.composableLambda(-1393243581, new OfferSheetContent(windowSizeClass, offerDetails, resultCallback2, action4, productInfoData, snapshotStateList, context, str, 0), composer2), composer2, 432, 0);
            // A non-null str2 opens a second alert dialog with str2 as its message. Null shows
            // nothing extra, but the branch still keeps an empty group so group positions stay
            // stable.
            if (str2 == null) {
                composer2.startReplaceGroup(-245332057);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-245332056);
                boolean z3 = (29360128 & i2) == 8388608;
                Object remembered2 = composer2.rememberedValue();
                if (z3 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ValueLambda(24, action4);
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 action42 = (Function0) remembered2;
                ComposableLambda buttonContent = IntUtils.composableLambda(1525724848, new DialogButtonContent(action4, StringResources.string(composer2, R.string.ok_label), 1), composer2);
                ComposableLambda messageContent = IntUtils.composableLambda(-1450934261, new SubtitleLambda(str2, 3), composer2);
                ConfigOptions configOptions = new ConfigOptions(4, false, false);
                DialogLayouts.alertDialog(action42, (Function2) buttonContent, null, null, null, null, (Function2) messageContent, null, 0L, 0L, 0L, 0L, configOptions, composer2, 1769520, 3072, 8092);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnBoardingUpdateBlock(snapshotStateList, offerDetails, str, str2, z, productInfoData, resultCallback2, action4, i));
        }
    }
}

/*
 * Composable that shows a compact chip labelled with the search-this-area string and calls the
 * given callback when clicked, through a remembered click wrapper. It follows the Compose
 * restart-group protocol: it computes change bits, skips work when nothing changed, and registers
 * a lambda that holds the same arguments for recomposition.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class SearchThisAreaButton {
    public static final void SearchThisAreaBar(final Function1 callback, Modifier modifier, Composer composer, int changed, final int defaults) {
        callback.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-317630325);
        int dirty = (composerImpl.changedInstance(callback) ? 4 : 2) | changed;
        // Bit 2 of defaults means no modifier was passed; its slot then gets 48 instead of a
        // comparison, and the empty modifier is used.
        int modifierDefault = defaults & 2;
        int flags;
        if (modifierDefault != 0) {
            flags = dirty | 48;
        } else {
            flags = dirty | (composerImpl.changed(modifier) ? 32 : 16);
        }
        // Masking with 19 keeps bit 0 and the unchanged marks of both slots; 18 is 2 plus 16,
        // meaning neither argument changed, so the body may be skipped.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            String strResolve = StringResources.resolve(composerImpl, R.string.text_search_this_area);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The click wrapper is rebuilt when the callback changed (slot value 4) or nothing was
            // remembered yet; otherwise the stored one is reused.
            if ((flags & 14) == 4 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SearchThisAreaClick(15, callback);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ConfigComposablesKt.CompactChip((flags << 3) & 896, strResolve, composerImpl, (Function0) objRememberedValue, modifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchBarLambda(callback, modifier, changed, defaults));
        }
    }
}

package app.remoteconfig;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;

/**
 * One class serves four content blocks chosen by variant: 0 draws the developer rows, 1 the map
 * appearance, map style and language rows, 2 the developer section that nests variant 0, and any
 * other value a card.
 */
public final class SettingsScreenContent implements Function3 {
    // Selects which of the merged content blocks this instance renders.
    public final int variant;
    public final SettingsActions listener;
    public final List items;
    public final SwipeStateHolder uiState;

    public SettingsScreenContent(List list, SwipeStateHolder state, SettingsActions settingsListener, int variant) {
        this.variant = variant;
        this.items = list;
        this.uiState = state;
        this.listener = settingsListener;
    }

    /**
     * Sets the same fields as the other constructor with the listener first; argument order is the
     * only difference.
     */
    public SettingsScreenContent(SettingsActions settingsListener, List list, SwipeStateHolder state, int variant) {
        this.variant = variant;
        this.listener = settingsListener;
        this.items = list;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            // Any variant besides 0, 1 and 2 lands here, negative ones included.
            default: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, composer,
                            IntUtils.composableLambda(905547690, new TransitContentLambda(this.items, this.uiState, this.listener, 18), composer),
                            null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

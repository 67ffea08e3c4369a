package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Onboarding setup steps (map style, routes, download) and the scaffold that hosts them, built
 * directly on the composer's group and node calls.
 */
public abstract class OnboardSetupScreens {

    public static final List stepValues;

    public static final List sizeLabels;

    static {
        // Three map style kinds; setupMapStep maps kinds 1 and 4 onto 3 and 2, so the shown kinds
        // stay within this set.
        stepValues = ListFactory.of(new Integer[]{0, 3, 2});
        // Accepted size labels; anything else in the map state is shown as "regular".
        sizeLabels = ListFactory.of(new String[]{"small", "regular", "large"});
    }

}

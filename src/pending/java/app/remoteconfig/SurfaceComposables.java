package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable entry points that follow the restart-group pattern: each call opens a group, skips
 * its body when inputs are unchanged, and registers a lambda so the runtime can re-invoke it with
 * the same arguments.
 */
public abstract class SurfaceComposables {

}

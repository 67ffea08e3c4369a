package app.remoteconfig;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable entry point for the offline-map setup screen, together with the skip confirmation
 * dialog it can raise.
 */
public abstract class OfflineSetupKt {


}

/*
 * Composable lambda that draws a text button whose click action is an OverlayHandledAction built
 * from the place-name and route states. The action is created once and kept in the composition's
 * remembered slot, so recompositions reuse it instead of allocating a new one. Every mode value
 * takes the same default branch.
 */
package app.remoteconfig;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationSearchContent
    implements Function2 {

    public final int mode;
    public final MutableState placeNameState;
    public final MutableState routeState;

    public LocationSearchContent(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.placeNameState = mutableState;
        this.routeState = mutableState2;
    }

    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            default:
                Composer composerArg2 = (Composer) composer;
                int i3 = (Integer) changed;
                
                boolean execute = true;
                Composer cm3 = (Composer) composerArg2;
                
                // When the low two bits equal 2, the caller reports no changed inputs, so the
                // composer may skip this group.
                if ((i3 & 3) == 2) execute = false;
                
                if (cm3.shouldExecute(execute, i3 & 1)) {
                    Object cacheKey = cm3.rememberedValue();
                    // The empty sentinel means this is the first composition at this slot. The
                    // action is built and stored here, and later passes read it back.
                    if (cacheKey == Composer.Companion.getEmpty()) {
                        cacheKey = new OverlayHandledAction(placeNameState, routeState, 6);

                        cm3.updateRememberedValue(cacheKey);
                    }
                    
                    CacheFactory.TextButton(
                            (Function0) cacheKey,
                            null,
                            null,
                            false,
                            null,
                            null,
                            EncoderConfigs.SLOT_CONTENT_1,
                            cm3,
                            805306374,
                            510);

                } else {
                    // A skipped recomposition keeps the button that was emitted earlier.
                    cm3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
        }
    }
}

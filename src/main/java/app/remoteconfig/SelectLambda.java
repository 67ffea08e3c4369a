package app.remoteconfig;

import android.content.Context;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (R8 lost it): a remembered click that R8 merged for several rows. Kind 7
 * (ComposeContentLambda10 case 2, the transit options sheet): a vehicle mode's chip, which takes the
 * mode out of the options' modes when it was selected and adds it otherwise. Kind 3
 * (ComposeContentLambda10 case 15, the avatar grid's tile: locked, the screen, the avatar's name):
 * a locked avatar asks the screen to unlock (its premium purchase), any other is selected, which
 * tells the screen through the avatar's change listeners.
 */
public final class SelectLambda implements Function0 {
    public final boolean selected;
    public final Object first;
    public final Object second;
    public final int kind;

    public SelectLambda(boolean selected, Object first, Object second, int kind) {
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            NavigationMarker screen = (NavigationMarker) first;
            if (selected) {
                screen.onUnlock();
            } else {
                NavigationAvatar.INSTANCE.select((Context) screen, (String) second);
            }
            return Unit.INSTANCE;
        }
        TransitModeCatalog mode = (TransitModeCatalog) first;
        MutableState options = (MutableState) second;
        TransitOptions current = (TransitOptions) options.getValue();
        LinkedHashSet modes = new LinkedHashSet(current.modes);
        if (selected) {
            modes.remove(mode);
        } else {
            modes.add(mode);
        }
        // 126 keeps every field but the modes.
        options.setValue(TransitOptions.copy(current, modes, null, 0, false, null, null, null, 126));
        return Unit.INSTANCE;
    }
}

/*
 * Singleton that asks Android's SoundEffectConstants for the sound effect matching a focus
 * direction and the layout direction.
 */
package app.remoteconfig;

import android.view.SoundEffectConstants;

public final class FocusSoundMapper {

    public static final FocusSoundMapper INSTANCE = new FocusSoundMapper();

    public final int focusSoundEffect(int direction, boolean isRtl) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, isRtl);
    }
}

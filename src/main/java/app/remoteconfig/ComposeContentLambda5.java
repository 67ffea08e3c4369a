/*
 * Compose content lambda that keeps its captured arguments in six generic fields and, when invoked
 * with a composer and a changed-flags integer, forwards them to a drawing call chosen by kind. The
 * second constructor sets kind 2, and invoke then casts the fields back to an avatar id, bitmap,
 * click callback and modifier before calling AvatarPickerUi.drawAvatarItem.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    /**
     * The object fields are shared by both constructors: first, second, third and fourth hold
     * title, onClose, content and onConfirm for kind 1, and avatarId, bitmap, onClick and modifier
     * for kind 2.
     */
    public final Object third;
    /**
     * Holds showBackOnLastStep for kind 1 and selected for kind 2; showHeader likewise holds
     * showStepProgress or premium.
     */
    public final boolean enabled;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final boolean showHeader;
    public final int kind;

    public ComposeContentLambda5(String title, Function1 onClose, Function0 content, Function1 onConfirm, boolean showBackOnLastStep, boolean showStepProgress, int i) {
        this.kind = 1;
        this.first = title;
        this.second = onClose;
        this.third = content;
        this.fourth = onConfirm;
        this.enabled = showBackOnLastStep;
        this.showHeader = showStepProgress;
    }


    public ComposeContentLambda5(String avatarId, Bitmap bitmap, boolean selected, boolean premium, Function0 onClick, Modifier modifier, int i) {
        this.kind = 2;
        this.first = avatarId;
        this.second = bitmap;
        this.enabled = selected;
        this.showHeader = premium;
        this.third = onClick;
        this.fourth = modifier;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String avatarId = (String) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                Modifier modifier = (Modifier) this.fourth;
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                Function0 onClick = (Function0) this.third;
                AvatarPickerUi.drawAvatarItem(avatarId, bitmap, enabled, this.showHeader, onClick, modifier, composer, changedFlags);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}

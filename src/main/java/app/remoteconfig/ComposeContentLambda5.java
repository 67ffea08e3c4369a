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

/**
 * One composable lambda class shared by four call sites; kind picks the branch in invoke, and the
 * four generic fields hold different types per kind, so each constructor's field order must match
 * the casts in that branch.
 */
public final class ComposeContentLambda5 implements Function2 {
    public final Object third;
    public final boolean enabled;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final boolean showHeader;
    public final int kind;

    /**
     * Kind 1: arguments for SetupScreen. The trailing int parameter is not stored.
     */
    public ComposeContentLambda5(String str, Function1 onClose, Function0 action4, Function1 onConfirm, boolean z, boolean z2, int i) {
        this.kind = 1;
        this.first = str;
        this.second = onClose;
        this.third = action4;
        this.fourth = onConfirm;
        this.enabled = z;
        this.showHeader = z2;
    }


    /**
     * Kind 2: one avatar item. The trailing int parameter is not stored.
     */
    public ComposeContentLambda5(String str, Bitmap bitmap, boolean z, boolean z2, Function0 action4, Modifier modifier4, int i) {
        this.kind = 2;
        this.first = str;
        this.second = bitmap;
        this.enabled = z;
        this.showHeader = z2;
        this.third = action4;
        this.fourth = modifier4;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        boolean z = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                Modifier modifier4 = (Modifier) this.fourth;
                int iD = ComposeUtils.updateChangedFlags(1);
                Function0 action43 = (Function0) this.third;
                AvatarPickerUi.drawAvatarItem(str, bitmap, z, this.showHeader, action43, modifier4, composer4, iD);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}

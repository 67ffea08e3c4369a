/*
 * Function object that captures a Modifier, two flags, two Observers, four long values and two
 * ints. When invoked with a Composer, it passes them to ZipFilter.render and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableItemLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Observer shape;
    public final Observer textStyle;
    public final long paddingStart;
    public final long paddingEnd;
    public final long marginStart;
    public final long marginEnd;
    public final int widthDp;
    public final int heightDp;

    public SelectableItemLambda(Modifier modifier4, boolean z, boolean z2, Observer observer, Observer observer2, long j, long j2, long j3, long j4, int i, int i2) {
        this.modifier = modifier4;
        this.isSelected = z;
        this.isEnabled = z2;
        this.shape = observer;
        this.textStyle = observer2;
        this.paddingStart = j;
        this.paddingEnd = j2;
        this.marginStart = j3;
        this.marginEnd = j4;
        this.widthDp = i;
        this.heightDp = i2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked; the flags below come from the captured ints.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first int is ORed with 1 before conversion, so widthDp 6 becomes 7, while heightDp
        // is converted unchanged.
        int flags = ComposeUtils.updateChangedFlags(this.widthDp | 1);
        int flags2 = ComposeUtils.updateChangedFlags(this.heightDp);
        ZipFilter.render(this.modifier, this.isSelected, this.isEnabled, this.shape, this.textStyle, this.paddingStart, this.paddingEnd, this.marginStart, this.marginEnd, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that calls RemoteConfigComposablesKt.ConfigDialog again with the nine
 * arguments captured at construction, the composer it receives and two flag values.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RetryFunction implements Function2 {
    public final String $hint;
    public final Function0 $onRetry;
    public final int $payload;
    public final int $requestId;
    public final AccentColor $session;
    public final Modifier $theme;
    public final int $this_roomDb;
    public final int $this_roomDb$delegate$inlined;
    public final Function2 $title;
    public final String $typeHint;
    public final int $version;

    /**
     * Parameter order matches the order ConfigDialog takes them, ending with the two flag ints: i4
     * is stored as $payload and i5 as $this_roomDb$delegate$inlined.
     */
    public RetryFunction(int i, String str, String str2, int i2, int i3, Function0 action4, Modifier modifier4, AccentColor accentColor, Function2 suspendFunction2, int i4, int i5) {
        this.$this_roomDb = i;
        this.$typeHint = str;
        this.$hint = str2;
        this.$version = i2;
        this.$requestId = i3;
        this.$onRetry = action4;
        this.$theme = modifier4;
        this.$session = accentColor;
        this.$title = suspendFunction2;
        this.$payload = i4;
        this.$this_roomDb$delegate$inlined = i5;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        uw0 composer = (uw0) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before updateFlags: a $payload of 6 becomes 7, while 7 stays 7.
        int flags = ComposeUtils.updateFlags(this.$payload | 1);
        // The second flag value goes to ConfigDialog unchanged.
        int i = this.$this_roomDb$delegate$inlined;
        RemoteConfigComposablesKt.ConfigDialog(this.$this_roomDb, this.$typeHint, this.$hint, this.$version, this.$requestId, this.$onRetry, this.$theme, this.$session, this.$title, composer, flags, i);
        return Unit.INSTANCE;
    }
}

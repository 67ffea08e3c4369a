package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (ComposeContentLambda11 kind 14, the avatar picker's credits sheet; R8 lost
 * the lambda): the credits list's content, one RouteItemContent kind 0 item (a
 * credit's images from the given bitmaps, its text and its two links through the given launcher)
 * per credit of AvatarPickerUi.avatars.
 */
public final class AvatarCreditsList implements Function1 {
    public final Map bitmaps;
    public final UrlLauncher urlLauncher;

    public AvatarCreditsList(Map bitmaps, UrlLauncher urlLauncher) {
        this.bitmaps = bitmaps;
        this.urlLauncher = urlLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.items(AvatarPickerUi.avatars.size(), null, (Function1) position -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1806429137, true,
                        new RouteItemContent(AvatarPickerUi.avatars, bitmaps, urlLauncher, 0)));
        return Unit.INSTANCE;
    }
}

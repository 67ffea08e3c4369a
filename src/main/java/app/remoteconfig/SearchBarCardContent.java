/*
 * Composable card body: when Compose asks it to run, it draws HomeContentPartsKt.SearchBarCard
 * with the five values captured at construction; otherwise it skips the group and the earlier
 * output stays.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * RemoteConfigComposablesKt.SearchBar's card content (R8's CardContentLambda; another class of the
 * package bears that name), written from its captures: HomeContentParts' SearchBarCard.
 */
public class SearchBarCardContent implements Function2 {
    public final Function0 onTrailingClick;
    public final BorderShape colors;
    public final List hints;
    public final String hintPrefix;
    public final String text;

    public SearchBarCardContent(Function0 onTrailingClick, BorderShape colors, List hints, String hintPrefix, String text) {
        this.onTrailingClick = onTrailingClick;
        this.colors = colors;
        this.hints = hints;
        this.hintPrefix = hintPrefix;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Low two changed bits equal to 2 mean nothing changed and skipping is allowed; bit 1 is
        // passed as the flag that forces a run anyway.
        if (composerImpl.shouldExecute((((Number) changed).intValue() & 3) != 2, ((Number) changed).intValue() & 1)) {
            // Changed flags of 0 leave the card to compare each argument itself.
            HomeContentPartsKt.SearchBarCard(onTrailingClick, colors, hints, hintPrefix, text, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of WeatherScreensKt.showConditionHeader's card (the lambda was lost; written from its
 * caller). The card itself takes the accent's container colours, so the roles
 * are kept but not read here.
 */
public final class ConditionLambda implements Function2 {
    public final boolean compact;
    public final String title;
    public final String summary;
    public final int temperature;
    public final String feelsLike;
    public final OmnAccentRoles accentRoles;
    public final String description;

    public ConditionLambda(boolean compact, String title, String summary, int temperature, String feelsLike, OmnAccentRoles accentRoles, String description) {
        this.compact = compact;
        this.title = title;
        this.summary = summary;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.accentRoles = accentRoles;
        this.description = description;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WeatherCardsKt.WeatherConditionHeader(compact, title, summary, temperature, feelsLike, description, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

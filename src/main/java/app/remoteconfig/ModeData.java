package app.remoteconfig;

/**
 * One mode of RemoteConfigUiKt's mode switcher: its label and its secondary text, which
 * FlagActionLambda joins into the button's content description.
 */
public final class ModeData {
    public final String primaryText;
    public final String secondaryText;

    public ModeData(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

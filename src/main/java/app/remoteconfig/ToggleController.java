package app.remoteconfig;

/** What FlagActionLambda's toggle effect (case 2) switches on and off. */
public interface ToggleController {
    void setActive(boolean active);
}

package app.remoteconfig;

/**
 * Written from its callers (vms.remoteconfig.ConfigComposablesKt's action button and the screens
 * that pass a style to it): the action button's look. Quiet, the default, draws a text button;
 * Primary, the screen's main action (Start, the trailing row action), a filled tonal button in its
 * default colours; Tonal, a secondary action, a tonal button over the card container colour.
 */
public enum ButtonStyle {
    Quiet,
    Primary,
    Tonal
}

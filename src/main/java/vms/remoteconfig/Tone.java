package vms.remoteconfig;

/**
 * Written from its callers (ConfigComposablesKt): the tone of a list item's icon and of the notes,
 * green for an active tab, amber for a warning.
 */
public enum Tone {
    Green,
    Amber
}

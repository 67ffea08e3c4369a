package app.remoteconfig;

/**
 * Written from its callers (SearchBarContent picks it, the search bar's trailing slot shows it): the
 * search field's trailing button, clear while there is text, voice search when it is offered, else
 * none (ContentLambda17 kind 9 draws them by ordinal: clear, voice, a spacer).
 */
public enum TrailingButtonType {
    Clear,
    Voice,
    None
}

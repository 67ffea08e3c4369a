package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SearchResultsUi's place card: `new MenuEntry(shareIcon, shareLabel, onShare)`):
 * one entry of a result card's menu, an optional icon, its label and its click. The result card
 * (ConfigComposablesKt.ResultCard) shows each entry as a chip after its buttons.
 */
public final class MenuEntry {
    public final Integer icon;
    public final String label;
    public final Function0 onClick;

    public MenuEntry(Integer icon, String label, Function0 onClick) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
    }
}

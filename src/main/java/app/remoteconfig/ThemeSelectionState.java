/*
 * Screen state for choosing a map theme. It keeps the state to return to, the list of available
 * themes and the currently selected theme. withSelectedTheme produces a copy that differs only in
 * the selection. Equality and hashing cover all three fields.
 */
package app.remoteconfig;

import java.util.List;

public final class ThemeSelectionState extends LayerNode {
    public final LayerNode previousState;
    public final MapThemeOption selectedTheme;
    public final List mapThemes;

    public ThemeSelectionState(LayerNode layerNode, List list, MapThemeOption themeEntry) {
        super();
        // Calling getClass on a null reference throws, so both previousState and the selected
        // theme are rejected when null; the list is not checked.
        layerNode.getClass();
        this.previousState = layerNode;
        this.mapThemes = list;
        themeEntry.getClass();
        this.selectedTheme = themeEntry;
    }

    /**
     * Reuses the same previousState and list instances and swaps only the theme; a null state
     * argument fails when its fields are read.
     */
    public static ThemeSelectionState withSelectedTheme(ThemeSelectionState themeSelectionState, MapThemeOption themeEntry) {
        LayerNode layerNode = themeSelectionState.previousState;
        List list = themeSelectionState.mapThemes;
        themeSelectionState.getClass();
        layerNode.getClass();
        return new ThemeSelectionState(layerNode, list, themeEntry);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSelectionState)) {
            return false;
        }
        ThemeSelectionState themeSelectionState = (ThemeSelectionState) obj;
        // mapThemes is compared with its own equals, so a null list throws here, while the other
        // two fields go through ObjectEquality.
        return ObjectEquality.areEqual(this.previousState, themeSelectionState.previousState) && this.mapThemes.equals(themeSelectionState.mapThemes) && ObjectEquality.areEqual(this.selectedTheme, themeSelectionState.selectedTheme);
    }

    public final int hashCode() {
        // Mixes previousState's hash * 31 with the list via BitHashing.mixHash, then adds the
        // selected theme's hash.
        return this.selectedTheme.hashCode() + BitHashing.mixHash(this.previousState.hashCode() * 31, 31, this.mapThemes);
    }

    public final String toString() {
        return "ThemeSelection(previousScreenState=" + this.previousState + ", mapThemes=" + this.mapThemes + ", selectedTheme=" + this.selectedTheme + ")";
    }
}

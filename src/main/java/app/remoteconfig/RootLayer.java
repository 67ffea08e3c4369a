package app.remoteconfig;

import vms.remoteconfig.LayerDetails;

/**
 * Written from its callers (the first commit lacks it): a layer of the main map screen that place
 * details can be opened over, the list of POIs of a category or search (vms MainMapScreen names it
 * PoiLayer); LocationOverlayKt.unwrapLayer follows a chain of LocationDetails back to it. Its
 * fields are the ones MainMapScreen reads: the category shown, whether one result is shown
 * selected (and which), the details listed, and the query and filter they were found with.
 */
public class RootLayer extends LayerNode {
    public final Integer categoryId;
    public final boolean showingSelection;
    public final int selectedIndex;
    public final LayerDetails details;
    public final String query;
    public final String filter;

    public RootLayer(Integer categoryId, boolean showingSelection, int selectedIndex, LayerDetails details,
            String query, String filter) {
        this.categoryId = categoryId;
        this.showingSelection = showingSelection;
        this.selectedIndex = selectedIndex;
        this.details = details;
        this.query = query;
        this.filter = filter;
    }
}

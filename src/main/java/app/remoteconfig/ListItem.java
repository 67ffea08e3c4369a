package app.remoteconfig;

import java.util.List;

/**
 * Written from its callers (the first commit lacks it): an item of the offline map region tree
 * (a continent, country or region), with its name, id, parent's id (null at the top) and children.
 */
public abstract class ListItem {
    public abstract String getName();

    public abstract long getId();

    public abstract Long getParentId();

    public abstract List getChildren();
}

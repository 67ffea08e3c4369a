/*
 * Holds a static list of three NamedRef entries, in a fixed order, each wrapping one
 * ServiceEndpoint constant.
 */
package app.remoteconfig;

import java.util.ArrayList;

public abstract class DefaultEndpoints {
    public static final ArrayList ENDPOINTS = CollectionUtils.arrayListOf(new NamedRef[]{new NamedRef(ServiceEndpoint.WEATHER), new NamedRef(ServiceEndpoint.NAV_VMMAPS_COM), new NamedRef(ServiceEndpoint.API_GDR_BELRARIX_COM)});
}

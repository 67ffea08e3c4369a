/*
 * Factory returning a new GmsSearch for each getInstance call, never a cached one.
 */
package com.belrarix.search;

import android.content.Context;

public class SearchProvider {
    public SearchProvider(){};

    public static GmsSearch getInstance(Context context, String mapKEY){
        return new GmsSearch(context,mapKEY);
    }
}

/*
 * Pairs a filter name with a feed count in a plain holder that has a no-argument constructor and a
 * full one.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.data;

@SuppressWarnings("ALL")

/*
* POJO Class
* **/
public class SnapFeedFilterData {


    private String filterName;
    private int feedCount;


    public SnapFeedFilterData() {
    }

    /**
     * Sets both fields together; the no-argument form leaves filterName null and feedCount 0.
     */
    public SnapFeedFilterData(String filterName, int feedCount) {

        this.filterName = filterName;
        this.feedCount = feedCount;
    }


    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }
}

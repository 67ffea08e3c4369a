package com.zentatec.ngx.sdktools.onebox.listeners;

/*
 * Written from its callers: a row of the search box's result adapters was picked.
 */
public interface OnItemSelectedListener {
    void onItemSelected(Object selectedItem);
}

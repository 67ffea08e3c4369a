/*
 * Callback with no arguments that reports a click on a view-pager fragment.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.helper;

public interface OnViewPagerFragmentClickListener {
    void onFragmentClicked();
}

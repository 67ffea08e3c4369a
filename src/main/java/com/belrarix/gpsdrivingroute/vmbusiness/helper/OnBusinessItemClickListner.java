/*
 * Callback that reports a click on a business item, passing the clicked view and its position.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.helper;

import android.view.View;

public interface OnBusinessItemClickListner {
    void onPerformItemClick(View view, int position);
}

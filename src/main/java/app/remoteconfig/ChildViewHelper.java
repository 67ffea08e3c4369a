package app.remoteconfig;

import android.view.View;

/**
 * Child access for a view container, used for counting, indexing and measuring view ends.
 */
public interface ChildViewHelper {
    int getChildCount();

    View getChildAt(int index);

    int getChildLimit();

    int getViewEnd(View view);

    int indexOfView(View view);
}

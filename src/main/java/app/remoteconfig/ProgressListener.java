/*
 * Callbacks reporting index changes, selection and scroll offset by item index.
 */
package app.remoteconfig;

public interface ProgressListener {
    void onIndexChanged(int index);

    void onItemSelected(int index);

    void onScrolled(int index, float scrollOffset);
}

/*
 * A view model that, when cleared, disposes every entry in its disposables cache and then empties
 * it.
 */
package app.remoteconfig;

public class DisposableViewModel extends BaseViewModel {

    public static final DisposableFactory DEFAULT_FACTORY = new DisposableFactory(2);
    public final IntWeakCache disposables = new IntWeakCache(0);
    public boolean cleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        int length = this.disposables.size();
        for (int i = 0; i < length; i++) {
            ((DisposableEntry) this.disposables.valueAt(i)).dispose();
        }
        // Runs only after every entry has been disposed.
        this.disposables.clear();
    }
}

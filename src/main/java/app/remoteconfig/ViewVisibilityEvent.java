package app.remoteconfig;

/**
 * Two constants naming the moments a view appears and disappears.
 */
public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private ViewVisibilityEvent() {
    }
}

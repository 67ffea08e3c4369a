package app.remoteconfig;

/**
 * Stand-in for a merged callback interface (invented name): a permission prompt asked for a request
 * code, and an error reported with its message.
 */
public interface zk5 {
    void d(int requestCode);

    void onError(String errorMessage);
}

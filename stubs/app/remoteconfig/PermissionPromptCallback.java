package app.remoteconfig;

/**
 * Stand-in for a merged callback interface: a permission prompt asked for a request code, and an
 * error reported with its message.
 */
public interface PermissionPromptCallback {
    void showPermissionPrompt(int requestCode);

    void onError(String errorMessage);
}

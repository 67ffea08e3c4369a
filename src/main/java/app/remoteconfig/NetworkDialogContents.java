package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable slot contents that R8 lost: the network dialog's
 * confirm button label (ComposeContentLambda6 kind 6). Its caller hands it nothing to show, so the
 * slot shows nothing.
 */
public final class NetworkDialogContents {
    public static final ComposableLambda buttonContent = ComposableDefaults.empty(-1702131217);

    private NetworkDialogContents() {
    }
}

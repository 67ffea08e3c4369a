package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The reroute buttons' contents that R8 lost: ContentLambda4's retry
 * and other-ways buttons. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class RerouteButtonContents {
    public static final ComposableLambda retryContent = ComposableDefaults.empty(928518461);

    public static final ComposableLambda otherWaysContent = ComposableDefaults.empty(-1402171951);

    private RerouteButtonContents() {
    }
}

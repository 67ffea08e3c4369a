/*
 * HostCall that forwards one Bundleable to a car app host, choosing the host interface and the
 * static manager helper by kind: 0 the app host, 1 the media playback host, 2 the navigation host,
 * and any other kind the suggestion host.
 */
package app.remoteconfig;

import androidx.car.app.AppManager;
import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;
import androidx.car.app.media.IMediaPlaybackHost;
import androidx.car.app.media.MediaPlaybackManager;
import androidx.car.app.navigation.INavigationHost;
import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.suggestion.ISuggestionHost;
import androidx.car.app.suggestion.SuggestionManager;

public final class BundleableHostCall implements HostCall {
    public final int kind;
    public final Bundleable bundleable;

    public BundleableHostCall(Bundleable bundleable, int i) {
        this.kind = i;
        this.bundleable = bundleable;
    }

    @Override
    public final Object dispatch(Object host) {
        int kind = this.kind;
        Bundleable bundleable = this.bundleable;
        switch (kind) {
            case 0:
                return AppManager.f(bundleable, (IAppHost) host);
            case 1:
                return MediaPlaybackManager.a(bundleable, (IMediaPlaybackHost) host);
            case 2:
                return NavigationManager.b(bundleable, (INavigationHost) host);
            default:
                return SuggestionManager.a(bundleable, (ISuggestionHost) host);
        }
    }
}

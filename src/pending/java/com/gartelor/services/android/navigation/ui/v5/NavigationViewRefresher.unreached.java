// Cases of NavigationViewRefresher that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind other than 0 (the default arm: the delayed update), from method run; the only creator, NavigationView.updateTheme, passes 0
            default:
                NavigationView.DelayedUpdateCallback callback = (NavigationView.DelayedUpdateCallback) obj;
                callback.navigationView.performDelayedUpdate();

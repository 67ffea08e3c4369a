// Cases of CompositionLocalDefault that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay that is not in a OverlayScene.");
// kind 3, from method invoke
            case 3:
                return null;
// kind 4, from method invoke
            case 4:
                return TaggedPolicy.TWO;
// kind 5, from method invoke
            case 5:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
// kind 6, from method invoke
            case 6:
                return unit;
// kind 7, from method invoke
            case 7:
                return unit;
// kind 8, from method invoke
            case 8:
                return androidx.compose.runtime.e.e(DisplayMode.Map);
// kind 9, from method invoke
            case 9:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
// kind 10, from method invoke
            case 10:
                return unit;
// kind 11, from method invoke
            case 11:
                return unit;
// kind 12, from method invoke
            case 12:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
// kind 13, from method invoke
            case 13:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
// kind 14, from method invoke
            case 14:
                return unit;
// kind 15, from method invoke
            case 15:
                return unit;
// kind 16, from method invoke
            case 16:
                return unit;
// kind 17, from method invoke
            case 17:
                return MapBundleDetailsScreen.createBundleState();
// kind 18, from method invoke
            case 18:
                return MapBundleDetailsScreen.createDetailsState();
// kind 19, from method invoke
            case 19:
                return unit;
// kind 20, from method invoke
            case 20:
                return MapScreen.isPickMapEnabled();
// kind 21, from method invoke
            case 21:
                return unit;
// kind 22, from method invoke
            case 22:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
// kind 23, from method invoke
            case 23:
                DownloadStatusUi.killApp();
                throw null;
// kind 24, from method invoke
            case 24:
                DownloadStatusUi.killApp();
                throw null;
// kind 25, from method invoke
            case 25:
                DownloadStatusUi.killApp();
                throw null;
// kind 26, from method invoke
            case 26:
                DownloadStatusUi.killApp();
                throw null;
// kind 27, from method invoke
            case 27:
                DownloadStatusUi.killApp();
                throw null;
// kind 28, from method invoke
            case 28:
                DownloadStatusUi.killApp();
                throw null;

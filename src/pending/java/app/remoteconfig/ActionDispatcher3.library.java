// Library code that R8 merged into app.remoteconfig.ActionDispatcher3; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ActionDispatcher3 keeps the app's roles.  Not compiled.

// foundation's platform bring-into-view spec: the leanback feature check picking the TV pivot spec or the default (its feature string in androidx.compose.foundation)
            case 11:
                ScopeHolder scope = (ScopeHolder) obj;
                Color2 color2 = LocalValues.context;
                Context context2 = (Context) AdConfig.resolve(scope, color2);
                // Devices without leanback get touch scroll defaults; only leanback devices get
                // the other set.
                if (!context2.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TouchScrollDefaults.DEFAULT;
                }
                return LeanbackScrollDefaults.DEFAULT;

// a library content-state holder's load callback (ContentStateHolder; the lib part's finding)
            case 27:
                ContentStateHolder loadBanners = (ContentStateHolder) obj;
                BannerState bannerState = (BannerState) loadBanners;
                bannerState.pending = false;
                FloatUtil.notifyChanged(bannerState);
                // Clearing pending and notifying observers happen before FALSE is returned.
                return Boolean.FALSE;

// foundation's border modifier: the draw block without a border (onDrawWithContent { drawContent() }), which
// DispatchFunction2.library.java case 14 (OldBorderModifierNode.drawWithCacheModifierNode) creates
            case 7:
                ((Refreshable) obj).refresh();
                return unit3;

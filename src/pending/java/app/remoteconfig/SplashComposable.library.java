// Library pieces of SplashComposable (R8 merged this three-argument composable lambda of a library into it;
// the real library runs it itself), not built (see stubs/README): its former default branch is material3
// 1.5's PullToRefreshKt.PullToRefreshBox$lambda$0 (the box's default indicator: TopBarState is the
// PullToRefreshState, the flag isRefreshing, TopBarScope the BoxScope, TopBarDefaults.titleBar
// PullToRefreshDefaults' Indicator). That kind falls to the default branch, which returns Unit.
            default: {
                TopBarState topBar = (TopBarState) arg;
                TopBarScope scope = (TopBarScope) obj;
                int intValue4 = (Integer) obj3;
                // Only the low bits 14 of the caller's flags are passed on, with fixed bit
                // 0x6000000 added.
                TopBarDefaults.INSTANCE.titleBar(scope, null, this.flag, topBar, null, null, 0.0f, 0.0f, (Composer) obj2, intValue4 & 14 | 0x6000000);
                return unit;
            }

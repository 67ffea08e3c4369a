// Library code that R8 merged into app.remoteconfig.BackPressCallback; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; BackPressCallback keeps the app's roles.  Not compiled.

// kinds 0 and 1 of handleOnBackPressed: activity-compose's back handler callback (0: the ComponentBinder(ConfigSource) handler, ComponentBinder being an R8 merge of library bases: appcompat's AutoNightModeManager and BaseMenuWrapper, Glide's QMediaStoreUriLoader.Factory, fragment's special-effects operation), fragment's FragmentManager.mOnBackPressedCallback (1)
            case 0:
                ((ComponentBinder) obj).onDestroy();
                return;
            case 1:
                // Runs pending work first, then pops the back stack if its callback is enabled,
                // otherwise forwards to the fallback dispatcher.
                FragmentManagerAccess.handleOnBackPressed((FragmentManager) obj);
                return;

// kind 0's handleOnBackCancelled (activity-compose's back handler)
            case 0:
                ((ComponentBinder) this.target).onPause();
                return;

// kind 0's handleOnBackProgressed
            case 0:
                ((ComponentBinder) this.target).onEvent(update);
                return;

// kind 0's handleOnBackStarted
            case 0:
                ((ComponentBinder) this.target).onStop();
                return;


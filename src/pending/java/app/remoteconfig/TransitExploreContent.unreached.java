// Cases of TransitExploreContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                {
                    MutableState screenState = (MutableState) captured1;
                    Function0 onBack = (Function0) captured2;
                    Function0 onClose = (Function0) captured3;
                    Function1 onQueryChange = (Function1) captured4;
                    Function0 onClear = (Function0) captured5;
                    Function1 onSelect = (Function1) captured6;
                    Function0 onRetry = (Function0) captured7;
                    Function0 onDismiss = (Function0) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean render = (changed & 3) != 2;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, changed & 1)) {
                        // The screen state is read here inside the lambda, so state changes
                        // recompose only this content.
                        ScreenViews.screen((ScreenState) ((MutableState) screenState).getValue(), this.onAction, onBack,
                                onClose, null, onQueryChange, onClear, onSelect, onRetry, onDismiss, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

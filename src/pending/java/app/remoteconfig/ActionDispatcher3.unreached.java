// Cases of ActionDispatcher3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                ToastScope showToast = (ToastScope) obj;
                ActivityOptionsBase.showToast(showToast);
                return unit3;
// kind 3, from method invoke
            case 3:
                ToastScope showToast2 = (ToastScope) obj;
                showToast2.cancelToast();
                return unit3;
// kind 15, from method invoke
            case 15:
                // Slide of 350 ms, combined with a fade that starts after 100 ms and runs 250 ms.
                TweenSpec S = ObjectEquality.tween(350, 0, null, 6);
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(16);
                return EnterExitTransitionKt.slideInHorizontally(S, actionDispatcher3)
                        .plus(EnterExitTransitionKt.fadeIn(ObjectEquality.tween(250, 100, null, 4), 0f));
// kind 20, from method invoke
            case 20:
                TweenSpec S2 = ObjectEquality.tween(350, 0, null, 6);
                ActionDispatcher3 actionDispatcher32 = new ActionDispatcher3(18);
                // Exit slide of 350 ms with a 150 ms fade-out; branch 22 differs only in the
                // offset mapper index.
                return EnterExitTransitionKt.slideOutHorizontally(S2, actionDispatcher32)
                        .plus(EnterExitTransitionKt.fadeOut(ObjectEquality.tween(150, 0, null, 6), 0f));
// kind 21, from method invoke
            case 21:
                TweenSpec S3 = ObjectEquality.tween(350, 0, null, 6);
                ActionDispatcher3 actionDispatcher33 = new ActionDispatcher3(17);
                return EnterExitTransitionKt.slideInHorizontally(S3, actionDispatcher33)
                        .plus(EnterExitTransitionKt.fadeIn(ObjectEquality.tween(250, 100, null, 4), 0f));
// kind 22, from method invoke
            case 22:
                TweenSpec S4 = ObjectEquality.tween(350, 0, null, 6);
                ActionDispatcher3 actionDispatcher34 = new ActionDispatcher3(19);
                return EnterExitTransitionKt.slideOutHorizontally(S4, actionDispatcher34)
                        .plus(EnterExitTransitionKt.fadeOut(ObjectEquality.tween(150, 0, null, 6), 0f));
// kind 23, from method invoke
            case 23:
                // The navigation options of the step after onboarding: popUpTo("onboarding") with
                // inclusive set, so the onboarding screens leave the back stack.
                ((NavOptionsBuilder) obj).popUpTo("onboarding", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit3;
                });
                return unit3;
// kind 4, from method invoke (the creators pass 7, in DispatchFunction2.library.java, and 8)
            case 4:
                DrawCacheScope drawWithCache = (DrawCacheScope) obj;
                // The upper 32 bits of the packed size give the first component; the cast keeps
                // only those bits.
                drawWithCache.setProperty(DrawProperty.width, (int) (drawWithCache.getSize().getPackedValue() >> 32));
                drawWithCache.setProperty(DrawProperty.offset, 0.0f);
                return unit3;

// Cases of StartupSuspendTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 9, from method invokeSuspend
            case 9:
                ResultKt.throwOnFailure(result);
                SafeInitializer initializer = SafeInitializer.INSTANCE;
                Context context2 = (Context) input;
                context2.getClass();
                try {
                    initializer.initialize(context2);
                } catch (Throwable ignored) {
                }
                return unit;
// kind 21, from method invokeSuspend
            case 21:
                ResultKt.throwOnFailure(result);
                LicensesViewModel licensesViewModel = (LicensesViewModel) input;
                if (!(licensesViewModel.state.getValue() instanceof LicensesLoaded)) {
                    CoroutineBuilders.launch(ViewModelScopes.scope(licensesViewModel), null, null, new LicenseLoaderCoroutine(licensesViewModel, null, 8), 3);
                }
                return unit;

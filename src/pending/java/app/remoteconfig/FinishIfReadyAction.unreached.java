// Cases of FinishIfReadyAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind default (any actionId but 3: its one creator, NotificationPermissionKt, passes 3), from method invoke; its body (the arm keeps only its return)
                DerivedValue derivedValue = (DerivedValue) firstArg;
                DerivedState calculation = (DerivedState) secondArg;
                MergePolicy policy = (MergePolicy) thirdArg;
                String mergePolicyAfter = (String) fourthArg;
                Object[] list = (Object[]) sixthArg;
                int policyChanged;
                if (derivedValue.policy != policy) {
                    derivedValue.policy = policy;
                    policyChanged = 1;
                } else {
                    policyChanged = 0;
                }
                if (!ObjectEquality.same(derivedValue.mergeKey, mergePolicyAfter)) {
                    derivedValue.mergeKey = mergePolicyAfter;
                } else {
                    changed = policyChanged;
                }
                derivedValue.calculation = calculation;
                derivedValue.owner = fifthArg;
                derivedValue.arguments = list;
                SettingsState optionsView = derivedValue.observer;
                if (optionsView != null && changed != 0) {
                    ((ActiveRegistration) optionsView).cancel();
                    derivedValue.observer = null;
                    derivedValue.restart();
                }

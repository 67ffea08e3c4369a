// Cases of FinishIfReadyAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                FloatHolder source1 = (FloatHolder) firstArg;
                FloatHolder target1 = (FloatHolder) secondArg;
                FloatHolder source2 = (FloatHolder) thirdArg;
                FloatHolder target2 = (FloatHolder) fourthArg;
                FloatHolder source3 = (FloatHolder) fifthArg;
                FloatHolder target3 = (FloatHolder) sixthArg;
                target1.set(source1.get());
                target2.set(source2.get());
                target3.set(source3.get());
                return unit;
            }
// kind 1, from method invoke
            case 1:
                return AutomotiveIapHelper.handleBillingSetup((ValueRef) firstArg, (ValueRef) secondArg, (ProductFlowListener) thirdArg, (Ref.ObjectRef) fourthArg, (AutomotiveIapHelper) fifthArg, (Ref.ObjectRef) sixthArg);
// kind 2, from method invoke
            case 2: {
                Function1 callback = (Function1) firstArg;
                BaseDialog dialog = (ShareOptionsDialog) secondArg;
                ShareType shareType = (ShareType) thirdArg;
                Job3 searchScreenModel = (Job3) fourthArg;
                Context mContext = (Context) fifthArg;
                Ref.ObjectRef errorStateHolder = (Ref.ObjectRef) sixthArg;
                CoroutineDispatcher2 coroutineDispatcher2 = ThemeDefaults.defaultShapes;
                CoroutineBuilders.launch(CoroutineUtilsKt.scopeOf(Dispatchers.getMain()), null, null, new SearchCoroutine(searchScreenModel, mContext, shareType, errorStateHolder, null, 3), 3);
                if (callback != null) {
                    callback.invoke(null);
                }
                dialog.dismiss();
                String displayName = shareType.displayName;
                String code = shareType.code;
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle(displayName, code.concat(" More Option(MO)"),
                        code.concat("_MO Opened"));
                analyticsBundle.getClass();
                AnalyticsLogger.logEvent("share_action", analyticsBundle);
                return unit;
            }

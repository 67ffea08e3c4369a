// Cases of ActionFunction2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke (created nowhere)
            case 0:
                ActionTarget actionTarget = (ActionTarget) this.argument;
                Function0 action4 = (Function0) this.extra;
                // The target runs before the follow-up action.
                actionTarget.perform();
                action4.invoke();
                return Unit.INSTANCE;
// kind 1, from method invoke (created nowhere)
            case 1:
                return KeyInputHost.dispatchKey((KeyInputHost) this.argument, (KeyEvent) this.extra);
// kind 3, from method invoke (created nowhere)
            case 3:
                ((Ref.ObjectRef) this.argument).element = ((Function0) this.extra).invoke();
                return Unit.INSTANCE;
// kind 4, from method invoke (created nowhere)
            case 4:
                ((ValueChannel) this.argument).deliver(this.extra);
                return Unit.INSTANCE;
// kind 5, from method invoke (its constructor (RegionSelectDialog, ComposeView, Dialog) is called nowhere)
            case 5:
                ComposeView composeView = (ComposeView) this.argument;
                Dialog dialog = (Dialog) this.extra;
                Bundle regionBundle = AnalyticsConstants.getAnalyticsBundle("Available Region from Map(ARM)",
                        "ARM Download Maps(DM)", "ARM_DM from Action");
                AnalyticsHelper.getInstance().logEvent("user_activity", regionBundle);
                Context context = composeView.getContext();
                // The dialog is dismissed only after the download screen has been started from the
                // view's context.
                context.startActivity(new Intent(composeView.getContext(), (Class<?>) OfflineBundleDownloadActivity.class));
                dialog.dismiss();
                return Unit.INSTANCE;
// kind 6, from method invoke (created nowhere)
            case 6:
                ((CallbackHolder) this.argument).onAction = (Function0) this.extra;
                return Unit.INSTANCE;
// kind 13, from method invoke (created nowhere)
            case 13:
                Function0 firstAction = (Function0) this.extra;
                Function0 secondAction = (Function0) this.argument;
                // Unlike kind 0, here extra runs first and argument runs second.
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
// kind 16, from method invoke (created only in ComposeContentLambda11's code moved to ComposeContentLambda11.unreached.java (app2))
            case 16:
                ((Function1) this.argument).invoke(new DialogStateEvent((DialogState) this.extra));
                return Unit.INSTANCE;
// kind 17, from method invoke (created only in ComposeContentLambda11's code moved to ComposeContentLambda11.unreached.java (app2))
            case 17:
                ((Function1) this.argument).invoke(new ScaffoldEvent(((ScaffoldController) this.extra).currentValue));
                return Unit.INSTANCE;
// kind 18, from method invoke (created nowhere)
            case 18:
                Context context2 = (Context) this.argument;
                Dialog cancelableDialog = (Dialog) this.extra;
                // The promotion opens on the activity found from the context, and the dialog is
                // then closed before logging.
                IAPHelper.getInstance(context2).chooseIAPPromotion((FragmentActivity) ComponentManager.findActivity(context2), false, 1);
                cancelableDialog.dismiss();
                Bundle shareBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Free Map(FM)",
                        "SU_FM Premium Opened");
                ShareHelperKt.logShareEvent("share", shareBundle);
                return Unit.INSTANCE;
// kind 20, from method invoke (created only in ContributeUi's code moved to ContributeUi.unreached.java (app6))
            case 20:
                ((Function1) this.argument).invoke(this.extra);
                return Unit.INSTANCE;
// kind 23, from method invoke (created nowhere)
            case 23:
                DebugModeScreen.openDebugLocation((ItemList.Builder) this.argument, (DebugModeScreen) this.extra);
                return Unit.INSTANCE;
// kind 26, from method invoke (created nowhere)
            case 26:
                ((DragHandler) this.argument).onEnd((PointerChange) this.extra, false);
                return Unit.INSTANCE;
// kind 27, from method invoke (its constructor (LifecycleOwner, Function0) is called nowhere)
            case 27:
                LifecycleOwner lifecycleHost = (LifecycleOwner) this.argument;
                Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
                Function0 resumeAction = (Function0) this.extra;
                // The action runs only when the state is RESUMED or later; otherwise nothing
                // happens.
                if (lifecycleHost.getLifecycle().getCurrentState().compareTo(lifecycleState) >= 0) {
                    resumeAction.invoke();
                }
                return Unit.INSTANCE;
// kind 28, from method invoke (created only in ItemListContentLambda.unreached.java (app6))
            case 28:
                ((Function1) this.argument).invoke((SocialLink) this.extra);
                return Unit.INSTANCE;
// import of the first commit used only by the kind above that calls DebugModeScreen.openDebugLocation (a pending car screen)
import com.belrarix.auto.common.DebugModeScreen;

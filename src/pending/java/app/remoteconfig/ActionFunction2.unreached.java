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
// kind 4, from method invoke (created nowhere)
            case 4:
                ((ValueChannel) this.argument).deliver(this.extra);
                return Unit.INSTANCE;
// kind 6, from method invoke (created nowhere)
            case 6:
                ((CallbackHolder) this.argument).onAction = (Function0) this.extra;
                return Unit.INSTANCE;
// kind 16, from method invoke (created only in ComposeContentLambda11's code moved to ComposeContentLambda11.unreached.java (app2))
            case 16:
                ((Function1) this.argument).invoke(new DialogStateEvent((DialogState) this.extra));
                return Unit.INSTANCE;
// kind 17, from method invoke (created only in ComposeContentLambda11's code moved to ComposeContentLambda11.unreached.java (app2))
            case 17:
                ((Function1) this.argument).invoke(new ScaffoldEvent(((ScaffoldController) this.extra).currentValue));
                return Unit.INSTANCE;
// kind 26, from method invoke (created nowhere)
            case 26:
                ((DragHandler) this.argument).onEnd((PointerChange) this.extra, false);
                return Unit.INSTANCE;
// import of the first commit used only by the kind above that calls DebugModeScreen.openDebugLocation (a pending car screen)
import com.belrarix.auto.common.DebugModeScreen;

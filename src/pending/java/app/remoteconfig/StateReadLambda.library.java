// Library code that R8 merged into app.remoteconfig.StateReadLambda (a Function0 switching on variant); the
// real library runs it itself. The case's lines stand here unchanged, under a line
// naming the library class it belongs to; the removed variant falls to the default branch. Not compiled.

// variant 1: animation's AnimatedEnterExit dispose check (transition current and target state both PostExit)
            case 1:
                AnimationOwner owner = (AnimationOwner) captured;
                // True only when both the transition's current state and the target state are
                // PostExit.
                return Boolean.valueOf(owner.transition.getCurrentState() == VisibilityState.PostExit && ((MutableState) owner.targetState).getValue() == VisibilityState.PostExit);

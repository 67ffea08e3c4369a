// Cases of CoroutineLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invokeSuspend
            case 0:
                ResultKt.throwOnFailure(result);
                // stateFlow is cleared unless the current event is a PlaceInfo.
                if (!(routeState.event instanceof PlaceInfo)) {
                    this.stateFlow.setValue(null);
                }

                return unit;
// kind 1, from method invokeSuspend
            case 1: {
                ResultKt.throwOnFailure(result);
                PageFlags flags = (PageFlags) this.stateFlow.getValue();
                if (flags != null) {
                    flags.applyCameraMode(routeState.info.mode);
                }
                return unit;
            }
// kind 0, from method invoke
            case 0:
                ((CoroutineLambda) this.create(scopeHolder, cont)).invokeSuspend(unit);
                return unit;
// kind 1, from method invoke
            case 1:
                ((CoroutineLambda) this.create(scopeHolder, cont)).invokeSuspend(unit);
                return unit;
// kind 0, from method create
            case 0:
                return new CoroutineLambda(this.state, this.stateFlow, continuation, 0);
// kind 1, from method create
            case 1:
                return new CoroutineLambda(this.state, this.stateFlow, continuation, 1);

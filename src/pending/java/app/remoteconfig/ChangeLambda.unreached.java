// Cases of ChangeLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                callback.invoke(resetEvent);
                callback.invoke(new ValueEvent(state.c, 0, 6));
                return unit;
// kind 1, from method invoke
            case 1:
                callback.invoke(resetEvent);
                callback.invoke(new ValueEvent(state.c, 0, 6));
                return unit;

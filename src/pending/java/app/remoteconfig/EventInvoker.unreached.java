// Cases of EventInvoker that no code in the build creates (kind 4's one creator, NavigationHeader, waits in src/pending; kinds 0, 1, 3 are created nowhere); kept unchanged until a creator is found.
// kinds 0 and 1, from method invoke
            case 0:
                function1.invoke(RetryEvent.INSTANCE);
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                function1.invoke("issues_helpful");
                return unit;
// kinds 3 and 4 (the default), from method invoke
            case 3:
                function0.invoke();
                function1.invoke(DefaultSingleton2.INSTANCE);
                return unit;
            default:
                function1.invoke(RefreshEvent.INSTANCE);
                function0.invoke();
                return unit;

// Cases of TaskRunner that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 4, from method invoke
            case 4:
                return new PackedValue(((Route) obj).packedOffset());
// kind 8, from method invoke
            case 8:
                RouteOption option = (RouteOption) obj;
                TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                ContextScope contextScope = TransitSimulator.scope;
                // With no scope yet the simulation request is dropped silently.
                if (contextScope != null) {
                    ColorScheme2.launch(contextScope, null, null, new StartupSuspendTask(option, null, 17), 3);
                }
                return unit;
// kind 10, from method invoke
            case 10:
                ((MutableState) ((EventHolder) obj).events).setValue(unit);
                return unit;
// kind 12, from method invoke
            case 12:
                return new WeatherDatabase((WeatherDataBase_Impl) obj);

// Cases of TaskRunner that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 4, from method invoke
            case 4:
                return new PackedValue(((Route) obj).packedOffset());
// kind 10, from method invoke
            case 10:
                ((MutableState) ((EventHolder) obj).events).setValue(unit);
                return unit;
// Cases of StateSetter that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                Selection selection = (Selection) obj;
                mutableState.setValue(selection.isSelected ? selection.selected : selection.unselected);
                return unit;
// kind 16, from method invoke
            case 16:
                Snapshot snapshot = (Snapshot) obj;
                snapshot.getClass();
                mutableState.setValue(snapshot.value);
                return unit;
// kind 19, from method invoke
            case 19:
                PackedOffset packedOffset = (PackedOffset) obj;
                packedOffset.getClass();
                // The packed offset is unpacked with a zero argument before being wrapped in a
                // MapLocation.
                mutableState.setValue(new MapLocation(packedOffset.unpack(0L)));
                return unit;
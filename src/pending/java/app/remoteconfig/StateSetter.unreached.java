// Cases of StateSetter that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                Selection selection = (Selection) obj;
                mutableState.setValue(selection.isSelected ? selection.selected : selection.unselected);
                return unit;
// kind 3, from method invoke
            case 3:
                List list = (List) obj;
                // Only this variant tolerates a null state; the others dereference it directly.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
// kind 4, from method invoke
            case 4:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
// kind 5, from method invoke
            case 5:
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                mutableState.setValue(imageState);
                return unit;
// kind 7, from method invoke
            case 7:
                SheetValue sheetValue2 = (SheetValue) obj;
                sheetValue2.getClass();
                // Returns true for any target except Hidden; moving to Hidden is allowed only
                // while the state holds false.
                return Boolean.valueOf(sheetValue2 != sheetValue || !((Boolean) mutableState.getValue()).booleanValue());
// kind 9, from method invoke
            case 9:
                SheetValue sheetValue4 = (SheetValue) obj;
                sheetValue4.getClass();
                return Boolean.valueOf(sheetValue4 != sheetValue || ((Boolean) mutableState.getValue()).booleanValue());
// kind 10, from method invoke
            case 10:
                Float value = (Float) obj;
                value.getClass();
                ((Function1) mutableState.getValue()).invoke(value);
                return unit;
// kind 11, from method invoke
            case 11:
                // Keeps the upper 32 bits of the packed value; for packed 0x0000000A_00000014 this
                // stores 10.
                mutableState.setValue(Integer.valueOf((int) (((PackedSize2) obj).packed >> 32)));
                return unit;
// kind 12, from method invoke
            case 12:
                ValueState valueState = (ValueState) obj;
                valueState.getClass();
                mutableState.setValue(valueState);
                return unit;
// kind 14, from method invoke
            case 14:
                Integer number = (Integer) obj;
                number.intValue();
                mutableState.setValue(number);
                return unit;
// kind 15, from method invoke
            case 15:
                String str2 = (String) obj;
                str2.getClass();
                mutableState.setValue(str2);
                return unit;
// kind 16, from method invoke
            case 16:
                Snapshot snapshot = (Snapshot) obj;
                snapshot.getClass();
                mutableState.setValue(snapshot.value);
                return unit;
// kind 17, from method invoke
            case 17:
                Integer num = (Integer) obj;
                num.getClass();
                // The instance is read but not used; the state is set regardless.
                LauncherActivity launcherActivity = LauncherActivity.instance;
                mutableState.setValue(num);
                return unit;
// kind 18, from method invoke
            case 18:
                DisplayMode displayMode = (DisplayMode) obj;
                displayMode.getClass();
                mutableState.setValue(displayMode);
                return unit;
// kind 19, from method invoke
            case 19:
                PackedOffset packedOffset = (PackedOffset) obj;
                packedOffset.getClass();
                // The packed offset is unpacked with a zero argument before being wrapped in a
                // MapLocation.
                mutableState.setValue(new MapLocation(packedOffset.unpack(0L)));
                return unit;
// kind 6, from method invoke
            case 6:
                SharePlatform sharePlatform = (SharePlatform) obj;
                mutableState.setValue(Boolean.TRUE);
                // A null platform is logged under the fallback label "More Option".
                String str = sharePlatform != null ? sharePlatform.label : "More Option";
                // The state is set to true before logging, so the flag changes even if building or
                // logging the event throws.
                android.os.Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Update Map(UM)", "SU_UM " + str + " Opened");
                analyticsBundle.getClass();
                ShareHelperKt.logShareEvent("share", analyticsBundle);
                return unit;

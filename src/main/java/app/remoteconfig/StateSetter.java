/*
 * Single callback type that stores incoming values into one Compose MutableState, with variant
 * choosing how the argument is cast and handled. Most variants cast the argument and write it
 * straight into the state, returning Unit. Variants 7, 8 and 9 instead read the state to answer
 * whether a sheet may move to a given SheetValue. Variant 10 forwards a Float to a function held
 * in the state, and variant 6 sets the state to true and logs a share event.
 */
package app.remoteconfig;

import androidx.compose.material3.SheetValue;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int variant;
    public final MutableState state;

    public StateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SheetValue hidden = SheetValue.Hidden;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (variant) {
            case 12:
                MutableState valueState = (MutableState) obj;
                // getClass() on the argument throws NullPointerException for null, so a null value
                // never reaches the state; the same call serves this purpose in the other cases.
                valueState.getClass();
                mutableState.setValue(valueState);
                return unit;
            case 0:
                mutableState.setValue((PackedOffset) obj);
                return unit;
            case 1:
                mutableState.setValue((PackedOffset) obj);
                return unit;
            // Returns true for any non-hidden value; for Hidden the answer is the Boolean in the
            // state, e.g. Hidden with state false gives false.
            case 8:
                SheetValue sheetValue3 = (SheetValue) obj;
                sheetValue3.getClass();
                return Boolean.valueOf(sheetValue3 != hidden || ((Boolean) mutableState.getValue()).booleanValue());
            case 13:
                Object newValue = obj;
                newValue.getClass();
                mutableState.setValue(newValue);
                return unit;
            // Cases 20 to 28 and 4 behave identically: unbox to fail on null, then store the
            // Boolean.
            case 20:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 21:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 22:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 23:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 24:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                mutableState.setValue(bool);
                return unit;
            case 25:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 26:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 27:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 28:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            // Only this case checks the state for null, and it accepts a null list.
            case 3:
                List list = (List) obj;
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 4:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 5:
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                mutableState.setValue(imageState);
                return unit;
            // Same as case 8 but with the state negated: Hidden is allowed only while the state
            // holds false.
            case 7:
                SheetValue sheetValue2 = (SheetValue) obj;
                sheetValue2.getClass();
                return Boolean.valueOf(sheetValue2 != hidden || !((Boolean) mutableState.getValue()).booleanValue());
            case 9:
                SheetValue sheetValue4 = (SheetValue) obj;
                sheetValue4.getClass();
                return Boolean.valueOf(sheetValue4 != hidden || ((Boolean) mutableState.getValue()).booleanValue());
            // Here the state holds a Function1 that receives the Float; the state itself is not
            // written.
            case 10:
                Float value = (Float) obj;
                value.getClass();
                ((Function1) mutableState.getValue()).invoke(value);
                return unit;
            // Stores the upper 32 bits of the packed long; e.g. packed 0x0000000500000003 gives 5.
            case 11:
                mutableState.setValue(Integer.valueOf((int) (((PackedSize2) obj).packed >> 32)));
                return unit;
            case 14:
                Integer number = (Integer) obj;
                number.intValue();
                mutableState.setValue(number);
                return unit;
            case 15:
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return unit;
            case 17:
                Integer num = (Integer) obj;
                num.getClass();
                LauncherActivity launcherActivity = LauncherActivity.instance;
                mutableState.setValue(num);
                return unit;
            case 18:
                DisplayMode displayMode = (DisplayMode) obj;
                displayMode.getClass();
                mutableState.setValue(displayMode);
                return unit;
            // A null platform is logged with the label "More Option"; the state is set to true
            // before the analytics bundle is built and sent under the event name "share".
            case 6:
                SharePlatform sharePlatform = (SharePlatform) obj;
                mutableState.setValue(Boolean.TRUE);
                String platformLabel = sharePlatform != null ? sharePlatform.label : "More Option";
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Update Map(UM)", "SU_UM " + platformLabel + " Opened");
                analyticsBundle.getClass();
                ShareHelperKt.logShareEvent("share", analyticsBundle);
                return unit;
            // Every variant not listed above, such as 2, treats the argument as a Boolean; a null
            // argument throws on the unboxing call.
            default:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
        }
    }
}

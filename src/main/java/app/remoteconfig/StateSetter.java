package app.remoteconfig;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class serving many call sites; the variant picks which action runs, so renumbering
 * variants changes behaviour at every construction site.
 */
public final class StateSetter implements Function1 {
    public final int variant;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SheetValue sheetValue = SheetValue.Hidden;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Every case casts obj unchecked; a value of the wrong type for the chosen variant
                // fails with ClassCastException.
                mutableState.setValue((PackedOffset) obj);
                return unit;
            case 1:
                mutableState.setValue((PackedOffset) obj);
                return unit;
            case 8:
                SheetValue sheetValue3 = (SheetValue) obj;
                sheetValue3.getClass();
                // Same test as the previous variant but inverted: Hidden is allowed only while the
                // state holds true.
                return Boolean.valueOf(sheetValue3 != sheetValue || ((Boolean) mutableState.getValue()).booleanValue());
            case 13:
                Object valueState2 = obj;
                valueState2.getClass();
                mutableState.setValue(valueState2);
                return unit;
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
            default:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
        }
    }
}

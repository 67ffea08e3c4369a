/*
 * Routes one form input value into ContributeViewModel, with classId choosing the target. Ids 0 to
 * 6 each update one contact field and ids 7 to 10 each update one basics field. Any other id
 * writes an Integer into the shared state through a compare-and-set loop. Every branch throws
 * NullPointerException on a null argument before it changes anything.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldUpdater implements Function1 {
    public final int $r8$classId;
    public final ContributeViewModel this$0;

    public FieldUpdater(ContributeViewModel contributeViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = contributeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // The last argument is a bit mask of the seven contact parameters that are left at
                // their defaults. It is 127 minus the bit of the one field passed: 126 clears bit
                // 0 for the first field, 125 clears bit 1, and so on down to 63, which clears bit
                // 6 for the seventh.
                ContributeViewModel.updateContact$default(this.this$0, str, null, null, null, null, null, null, 126);
                return unit;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                ContributeViewModel.updateContact$default(this.this$0, null, str2, null, null, null, null, null, 125);
                return unit;
            case 2:
                String str3 = (String) obj;
                str3.getClass();
                ContributeViewModel.updateContact$default(this.this$0, null, null, str3, null, null, null, null, 123);
                return unit;
            case 3:
                String str4 = (String) obj;
                str4.getClass();
                ContributeViewModel.updateContact$default(this.this$0, null, null, null, str4, null, null, null, 119);
                return unit;
            case 4:
                String str5 = (String) obj;
                str5.getClass();
                ContributeViewModel.updateContact$default(this.this$0, null, null, null, null, str5, null, null, 111);
                return unit;
            case 5:
                String str6 = (String) obj;
                str6.getClass();
                ContributeViewModel.updateContact$default(this.this$0, null, null, null, null, null, str6, null, 95);
                return unit;
            case 6:
                String str7 = (String) obj;
                str7.getClass();
                ContributeViewModel.updateContact$default(this.this$0, null, null, null, null, null, null, str7, 63);
                return unit;
            case 7:
                String str8 = (String) obj;
                str8.getClass();
                // The basics update uses the same scheme over four parameters, 15 minus the passed
                // field's bit. For example, 13 leaves only the second, Integer, parameter
                // non-default.
                ContributeViewModel.updateBasics$default(this.this$0, str8, null, null, null, 14);
                return unit;
            case 8:
                Integer num = (Integer) obj;
                num.getClass();
                ContributeViewModel.updateBasics$default(this.this$0, null, num, null, null, 13);
                return unit;
            case 9:
                String str9 = (String) obj;
                str9.getClass();
                ContributeViewModel.updateBasics$default(this.this$0, null, null, str9, null, 11);
                return unit;
            case 10:
                String str10 = (String) obj;
                str10.getClass();
                ContributeViewModel.updateBasics$default(this.this$0, null, null, null, str10, 7);
                return unit;
            default:
                // Unboxing a null argument throws before the state is touched.
                int intValue = ((Integer) obj).intValue();
                AtomicStateHolder mutableStateFlow = this.this$0.state;
                // Retry until the state is swapped without a concurrent change
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The new state is copied from the value just read, and compareAndSet succeeds
                    // only if that value is still current. A lost race therefore re-reads and
                    // re-applies the int, so no concurrent change is overwritten. The first copy
                    // mask has every bit set except bit 25, and the second sets the low 12 bits.
                    if (mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default((BusinessSharedUiState) value, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, intValue, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -33554433, 4095))) {
                        return unit;
                    }
                }
        }
    }
}

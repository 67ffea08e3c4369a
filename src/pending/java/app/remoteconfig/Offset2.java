package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class Offset2 implements Function1 {
    public final int kind;
    public final ParamHolder measurer;

    public Offset2(ParamHolder measurer, int kind) {
        super();
        this.kind = kind;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        ParamHolder measurer = this.measurer;
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 1: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 2: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 3: {
                scope.getClass();
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 4: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 5: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 6: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 7: {
                // in right-to-left layouts the child is mirrored against the parent width
                long shift;
                if(((LayoutRunner)scope).getLayoutDirection() == LayoutDirection.Ltr || (((LayoutRunner)scope).getParentWidth() == 0)) {
                    shift = 0;
                }
                else {
                    shift = ((long)(((LayoutRunner)scope).getParentWidth() - measurer.width)) << 32;
                }

                ((LayoutRunner)scope).prepare(measurer);
                measurer.placeAt(PackedValue.add(shift, measurer.offset), 0f, null);
                break;
            }
            case 8: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 9: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 10: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 11: {
                LayoutRunner.placeWithLayer(((LayoutRunner)scope), this.measurer, 0, 0, null, 12);
                break;
            }
            case 12: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 13: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 14: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 15: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 16: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            case 17: {
                LayoutRunner.placeRelative(((LayoutRunner)scope), measurer, 0, 0);
                break;
            }
            default: {
                LayoutRunner.place(((LayoutRunner)scope), measurer, 0, 0);
            }
        }

        return unit;
    }
}

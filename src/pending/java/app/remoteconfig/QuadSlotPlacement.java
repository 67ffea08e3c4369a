/*
 * Acts as a one-argument callback that takes a LayoutRunner and hands each of four ParamHolder
 * children to LayoutRunner.place with the x and y stored for it. The offsets arrive through the
 * constructor and are kept unchanged, so invoke only forwards them, in the fixed order A, B, C, D.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement step that puts four measured children at their precomputed offsets.
 */
public final class QuadSlotPlacement implements Function1 {
    public final ParamHolder $contentA;
    public final int $contentAX;
    public final int $contentAY;
    public final ParamHolder $contentB;
    public final int $contentBX;
    public final int $contentBY;
    public final ParamHolder $contentC;
    public final int $contentCX;
    public final int $contentCY;
    public final ParamHolder $contentD;
    public final int $contentDX;
    public final int $contentDY;

    /**
     * Arguments come in triples of holder, x, y, one triple per slot from A to D; a shifted
     * argument pairs a child with the wrong offset.
     */
    public QuadSlotPlacement(ParamHolder paramHolder, int iX, int iY, ParamHolder paramHolder2, int iX2, int iY2, ParamHolder paramHolder3, int iX3, int iY3, ParamHolder paramHolder4, int iX4, int iY4) {
        this.$contentA = paramHolder;
        this.$contentAX = iX;
        this.$contentAY = iY;
        this.$contentB = paramHolder2;
        this.$contentBX = iX2;
        this.$contentBY = iY2;
        this.$contentC = paramHolder3;
        this.$contentCX = iX3;
        this.$contentCY = iY3;
        this.$contentD = paramHolder4;
        this.$contentDX = iX4;
        this.$contentDY = iY4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the callback is invoked with anything but a
        // LayoutRunner.
        LayoutRunner layoutRunner = (LayoutRunner) obj;
        LayoutRunner.place(layoutRunner, this.$contentA, this.$contentAX, this.$contentAY);
        LayoutRunner.place(layoutRunner, this.$contentB, this.$contentBX, this.$contentBY);
        LayoutRunner.place(layoutRunner, this.$contentC, this.$contentCX, this.$contentCY);
        LayoutRunner.place(layoutRunner, this.$contentD, this.$contentDX, this.$contentDY);
        // Unit.INSTANCE fills the Function1 return type; callers get no result.
        return Unit.INSTANCE;
    }
}

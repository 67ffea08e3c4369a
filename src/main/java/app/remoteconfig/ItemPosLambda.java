package app.remoteconfig;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the canvas block of RemoteConfigUiKt.StepList,
 * which draws the line joining the step markers behind them in the theme's line colour: from the first
 * row's centre to the last row's (rows 44 high every 52, centred in the 24-wide column), with the
 * library's default stroke. The kind argument is R8's index of the merged lambda and is not read.
 */
public final class ItemPosLambda implements Function1 {
    public final ArrayList list;
    public final long lineColor;

    public ItemPosLambda(ArrayList list, long lineColor, int kind) {
        this.list = list;
        this.lineColor = lineColor;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        if (list.size() > 1) {
            float x = DrawScopes.toPx(scope, 12.0F);
            float startY = DrawScopes.toPx(scope, 22.0F);
            float endY = DrawScopes.toPx(scope, (list.size() - 1) * 52.0F + 22.0F);
            DrawScopes.drawLine(scope, lineColor, pack(x, startY), pack(x, endY), 0.0F, 0, null, 0);
        }
        return Unit.INSTANCE;
    }
}

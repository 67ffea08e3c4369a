/*
 * Implements a one-argument function whose behaviour depends on the integer kind fixed at
 * construction. The payload holds the object that branch works on. Kind 6 packs a Rect's rounded
 * top-left corner into an integer offset. Kinds 7 and 14 draw a Drawable or a Picture into the
 * DrawScope passed in. Every other kind shows a toast. Each branch casts payload without checking,
 * so the payload type must match the kind.
 */
package app.remoteconfig;

import kotlin.text.StringsKt;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.State;

import androidx.compose.runtime.FloatState;

import androidx.compose.ui.node.TraversableNode;

import androidx.compose.foundation.contextmenu.ContextMenuScope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import kotlin.Unit;
import kotlin.math.MathKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    /**
     * Chooses the branch in invoke; 6, 7 and 14 have their own cases, and any other value falls to
     * the toast branch.
     */
    public final int kind;
    public final Object payload;

    /**
     * Always sets kind 8 and stores the given function as payload; the scope argument is not kept.
     */
    public DispatchingFunction(DispatchingFunction payload, ContextMenuScope scope) {
        this.kind = 8;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object d) {
        int kind = this.kind;
        Object result = null;
        Object payload = this.payload;
        switch (kind) {
            case 6: {
                Rect offset = (Rect) payload;
                int x = MathKt.roundToInt(offset.getLeft());
                // Puts the rounded left in the high 32 bits and the rounded top in the low 32. The
                // mask stops a negative top from sign-extending over x. Example: left 3.6 and top
                // -1.2 round to 4 and -1, giving 0x00000004FFFFFFFF. The invoke argument is
                // ignored here.
                long packed = MathKt.roundToInt(offset.getTop()) & 0xffffffffL | (long) x << 32;
                return PackedIntOffset.box(packed);
            }
            case 7: {
                Drawable drawable = (Drawable) payload;
                DrawScope scope = (DrawScope) d;
                androidx.compose.ui.graphics.Canvas layerCanvas = scope.getDrawContext().getCanvas();
                // The size packs the width's float bits high and the height's low; each int cast
                // truncates, so 120.7 by 40.2 gives bounds 0, 0, 120, 40.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)),
                        (int) Float.intBitsToFloat((int) (0xffffffffL & DrawScopes.size(scope))));
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(layerCanvas));
                return Unit.INSTANCE;
            }
            case 14: {
                Picture picture = (Picture) payload;
                DrawScope scope = (DrawScope) d;
                // One width-based factor scales both axes, so a 300-wide scope and a 150-wide
                // picture give 2.0.
                float scale = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32)) / picture.getWidth();
                Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
                // save and restore keep the scale from affecting later drawing on the same canvas.
                canvas.save();
                canvas.scale(scale, scale);
                canvas.drawPicture(picture);
                canvas.restore();
                return Unit.INSTANCE;
            }
            default: {
                WearConnectionUtils utils = (WearConnectionUtils) payload;
                Context context = utils.context;
                BitHashing.showToast(utils.context, R.string.app_opened_on_wear, context, 0);
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchingFunction(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }
}

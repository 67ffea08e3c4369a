package app.remoteconfig;

import android.graphics.Picture;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the merged lambda class; CallbackInvoker case 1 makes kind 29, the
 * only kind any code creates): the navigation options of the permission screen's hand-over. Leaving the
 * permission screen for the set-up (or the map set-up) clears the launcher's graph from the back
 * stack, so back does not return to the screens already done (the block is handed
 * only the graph's holder). Kind 14 draws CompassImageKt's picture.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final SetupHost owner;

    public IndexedLambda(int kind, SetupHost owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 14 (CompassImageKt.showCompassPicture): the canvas's drawing of the loaded picture. */
    public IndexedLambda(int kind, Picture picture) {
        this.kind = kind;
        this.owner = null;
        this.picture = picture;
    }

    private Picture picture;

    @Override
    public Object invoke(Object builder) {
        if (kind == 14) {
            // The picture scaled to the canvas, drawn on its native canvas.
            DrawScope scope = (DrawScope) builder;
            android.graphics.Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
            float width = Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32));
            float height = Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xFFFFFFFFL));
            canvas.save();
            canvas.scale(width / picture.getWidth(), height / picture.getHeight());
            canvas.drawPicture(picture);
            canvas.restore();
            return Unit.INSTANCE;
        }
        ((NavOptionsBuilder) builder).popUpTo(owner.navController.getGraph().getId(), (Function1) popUpTo -> {
            ((PopUpToBuilder) popUpTo).setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

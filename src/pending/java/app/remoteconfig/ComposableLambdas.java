/*
 * Holds eight Compose lambdas created once when the class loads. Each wraps a ContentLambda or
 * ItemContentLambda whose kind number picks its body. composableLambdaInstance takes a key, a
 * tracked flag (false in every case here) and the body. Because the fields are final static, every
 * caller shares the same instances across compositions.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambda1;

    public static final ComposableLambda lambda2;

    public static final ComposableLambda lambda3;

    public static final ComposableLambda lambda4;

    public static final ComposableLambda lambda5;

    public static final ComposableLambda lambda6;

    public static final ComposableLambda lambda7;

    public static final ComposableLambda lambda8;


    static {
        // Each field gets its own key. Body kinds 5 to 10 go to ContentLambda and kinds 27 and 28
        // go to ItemContentLambda.
        ContentLambda body1 = new ContentLambda(5);
        lambda1 = ComposableLambdaKt.composableLambdaInstance(99246527, false, body1);
        ContentLambda body2 = new ContentLambda(6);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-604616448, false, body2);
        ContentLambda body3 = new ContentLambda(7);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-2012342398, false, body3);
        ContentLambda body4 = new ContentLambda(8);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1653940201, false, body4);
        ItemContentLambda body5 = new ItemContentLambda(27);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-1738455875, false, body5);
        ItemContentLambda body6 = new ItemContentLambda(28);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1479431375, false, body6);
        ContentLambda body7 = new ContentLambda(9);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-2109224686, false, body7);
        ContentLambda body8 = new ContentLambda(10);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(1628760863, false, body8);
    }
}

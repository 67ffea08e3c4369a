package app.remoteconfig;

/**
 * Composable bodies are built once at class load and shared. Each body is made from its own index.
 * It is wrapped with false and a fixed integer key; keep each body with its own key when editing.
 */
public abstract class ComposableLambdas {
    public static final ComposeLambda lambda1;

    public static final ComposeLambda lambda2;

    public static final ComposeLambda lambda3;

    public static final ComposeLambda lambda4;

    public static final ComposeLambda lambda5;

    public static final ComposeLambda lambda6;

    public static final ComposeLambda lambda7;

    public static final ComposeLambda lambda8;


    static {
        ContentLambda body1 = new ContentLambda(5);
        lambda1 = new ComposeLambda(body1, false, 99246527);
        ContentLambda body2 = new ContentLambda(6);
        lambda2 = new ComposeLambda(body2, false, -604616448);
        ContentLambda body3 = new ContentLambda(7);
        lambda3 = new ComposeLambda(body3, false, -2012342398);
        ContentLambda body4 = new ContentLambda(8);
        lambda4 = new ComposeLambda(body4, false, -1653940201);
        ItemContentLambda body5 = new ItemContentLambda(27);
        lambda5 = new ComposeLambda(body5, false, -1738455875);
        ItemContentLambda body6 = new ItemContentLambda(28);
        lambda6 = new ComposeLambda(body6, false, 1479431375);
        ContentLambda body7 = new ContentLambda(9);
        lambda7 = new ComposeLambda(body7, false, -2109224686);
        ContentLambda body8 = new ContentLambda(10);
        lambda8 = new ComposeLambda(body8, false, 1628760863);
    }
}

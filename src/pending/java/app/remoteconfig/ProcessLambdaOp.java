/*
 * Singleton operation that takes two values from its scope, casts the second to dj2 and passes
 * both to the applier's j method.
 */
package app.remoteconfig;

public final class ProcessLambdaOp extends bd5 {
    public static final ProcessLambdaOp instance = new ProcessLambdaOp(0, 2, 1);

    @Override
    public final void a(l10 scope, dr applier, f17 slots, i46 rememberManager, cd5 errors) {
        Object rawContent = scope.g(0);
        dj2 content = (dj2) scope.g(1);
        applier.j(rawContent, content);
    }

    public ProcessLambdaOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

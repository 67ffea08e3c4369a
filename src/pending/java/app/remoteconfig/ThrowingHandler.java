/*
 * Subclass of w0 whose S passes every throwable to sd8.w together with the inherited c, then
 * returns true.
 */
package app.remoteconfig;

public class ThrowingHandler extends w0 {
    public ThrowingHandler(p51 context, boolean flag) {
        super(context, flag);
    }

    @Override
    public final boolean S(Throwable th) {
        sd8.w(th, c);
        return true;
    }
}

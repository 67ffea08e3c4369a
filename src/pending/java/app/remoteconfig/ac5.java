/*
 * Singleton c is built with 0, 2 and 1; a invokes l.g(0), cast to aj2, with l.g(1).
 */
package app.remoteconfig;

public final class ac5 extends bd5 {
    public static final ac5 c = new ac5(0, 2, 1);

    @Override
    public final void a(l10 l, dr dr, f17 f, i46 i, cd5 cd) {
        ((aj2) l.g(0)).invoke((ax0) l.g(1));
    }

    public ac5(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

/*
 * Keeps one shared default instance that is registered through b89.f when the class loads. j
 * dispatches on method - 1: it returns byte 1, an xa9 over the default, a new instance, a w39 over
 * the default, or the default itself; any other value throws NullPointerException.
 */
package app.remoteconfig;

public final class wd9 extends b89 {
    private static final wd9 zzb = new wd9();
    private int zzd;
    private boolean zze;
    private boolean zzf;

    static {
        b89.f(wd9.class, zzb);
    }

    @Override
    public final Object j(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xa9(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new wd9();
            case 4:
                return new w39(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}

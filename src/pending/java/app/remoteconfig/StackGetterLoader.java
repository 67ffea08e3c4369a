/*
 * Chooses one BaseStackGetter when the class initializes and keeps it in stackGetter; the order of
 * stackGetterClassNames sets the preference.
 */
package app.remoteconfig;

public abstract class StackGetterLoader {
    public static final String[] stackGetterClassNames = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
    public static final BaseStackGetter stackGetter = instantiate();

    // Uses the first implementation that loads, else the default one.
    private static BaseStackGetter instantiate() {
        for (String str : stackGetterClassNames) {
            BaseStackGetter candidate = null;
            // Any Throwable, such as a missing class, a failed cast or the lack of a no-argument
            // constructor, is swallowed so the next name is tried.
            try {
                candidate = (BaseStackGetter) Class.forName(str).asSubclass(BaseStackGetter.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable unused) {
            }
            if (candidate != null) {
                return candidate;
            }
        }
        return new BaseStackGetter();
    }
}

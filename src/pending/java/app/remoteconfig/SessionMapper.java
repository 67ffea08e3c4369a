/*
 * Function that, for any input string, wraps the captured source and callback in a new binding and
 * state holder, and sets a shared flag to true.
 */
package app.remoteconfig;

import java.util.function.Function;

public final class SessionMapper implements Function {
    public final SessionSource source;
    public final SessionCallback callback;
    public final BooleanHolder flag;

    public SessionMapper(SessionSource source, SessionCallback callback, BooleanHolder flag) {
        this.source = source;
        this.callback = callback;
        this.flag = flag;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input is cast to String but not otherwise used, so a non-string input fails the
        // cast.
        String input = (String) obj;
        SessionBinding source = new SessionBinding(this.source, this.callback);
        StateHolder3 statement = new StateHolder3(source);
        // The flag is set on every call, so holders of the same flag can tell that apply has run.
        this.flag.value = true;
        return statement;
    }
}

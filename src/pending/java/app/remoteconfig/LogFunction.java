/*
 * Script function named log that evaluates its arguments in the calling scope and passes them to
 * the host adapter's logWithArgs, together with the debug and verbose flags set at construction.
 * With one argument, that argument is the message, logged at level 3. Otherwise the first argument
 * is a numeric level, the second is the message, and up to three more are converted to strings.
 * Every path returns undefined.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptObject {
    public final boolean debugEnabled;
    public final LogHost host;
    public final boolean verbose;

    public LogFunction(LogHost logHost, boolean debugEnabled, boolean verbose) {
        super("log");
        this.host = logHost;
        this.debugEnabled = debugEnabled;
        this.verbose = verbose;
    }

    @Override
    public final ScriptValue invokeFunction(ScriptScope scriptScope, List list) {
        CoroutineUtilsKt.checkArgs(list, 1, "log");
        UndefinedValue undefinedValue = ScriptValue.UNDEFINED;
        if (list.size() == 1) {
            ((CallbackAdapter4) this.host.adapter).logWithArgs(3, ((ValueEvaluator) scriptScope.evaluator).evaluate(scriptScope, (ScriptValue) list.get(0)).asString(), Collections.EMPTY_LIST, this.debugEnabled, this.verbose);
            return undefinedValue;
        }
        int level = CoroutineUtilsKt.toInt32(((ValueEvaluator) scriptScope.evaluator).evaluate(scriptScope, (ScriptValue) list.get(0)).toNumber());
        // Maps the script's level onto the host's log level
        int logLevel;
        // Example: script level 2 becomes 4, 3 becomes 1, 5 stays 5 and 6 becomes 2. Any other
        // value, including 4, falls back to 3.
        if (level == 2) {
            logLevel = 4;
        } else if (level == 3) {
            logLevel = 1;
        } else if (level == 5) {
            logLevel = 5;
        } else if (level == 6) {
            logLevel = 2;
        } else {
            logLevel = 3;
        }
        String asString = ((ValueEvaluator) scriptScope.evaluator).evaluate(scriptScope, (ScriptValue) list.get(1)).asString();
        // With exactly two arguments, the extra-argument list is empty.
        if (list.size() == 2) {
            ((CallbackAdapter4) this.host.adapter).logWithArgs(logLevel, asString, Collections.EMPTY_LIST, this.debugEnabled, this.verbose);
            return undefinedValue;
        }
        ArrayList arrayList = new ArrayList();
        // Extras are capped at indices 2 to 4. Example: with seven arguments, arguments 2, 3 and 4
        // are logged and the last two are ignored.
        int min = Math.min(list.size(), 5);
        for (int i = 2; i < min; i++) {
            arrayList.add(((ValueEvaluator) scriptScope.evaluator).evaluate(scriptScope, (ScriptValue) list.get(i)).asString());
        }
        ((CallbackAdapter4) this.host.adapter).logWithArgs(logLevel, asString, arrayList, this.debugEnabled, this.verbose);
        return undefinedValue;
    }
}

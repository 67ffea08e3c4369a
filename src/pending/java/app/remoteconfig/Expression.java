/*
 * Value type for a script interpreter. Each value converts itself to a boolean, a number and a
 * string, lists its keys, runs a named function with a call context and an argument list, and
 * copies itself. The constants are shared single instances for undefined, null, the continue,
 * break and return signals, the two booleans and the empty string.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;

public interface Expression {
    static final UndefinedValue UNDEFINED = new UndefinedValue();
    static final NullValue NULL_VALUE = new NullValue();

    static final ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    static final ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    static final ControlSignal RETURN_SIGNAL = new ControlSignal("return");

    static final BooleanValue TRUE_VALUE = new BooleanValue(true);
    static final BooleanValue FALSE_VALUE = new BooleanValue(false);

    static final StringValue EMPTY_STRING = new StringValue("");


    Boolean asBoolean();

    Double asNumber();

    String asString();

    Iterator getKeyIterator();

    /**
     * Takes the caller's context and arguments, and gives back another Expression as the call's
     * result.
     */
    Expression invokeFunction(String name, ScriptContext callContext, ArrayList<Expression> arguments);

    Expression copy();
}

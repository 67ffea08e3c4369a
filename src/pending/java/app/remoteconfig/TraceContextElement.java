/*
 * Element, identified by the shared KEY, that installs its own ResultHandler into the current
 * thread's ContextState when M is called and puts the previous values back when Q is called. The
 * constructor gives that handler the thread's existing ProtoFields, new ones carrying a freshly
 * made trace id, or null when validateFields is false. M returns the prior thread values as a
 * SavedState, and Q must receive that same object.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import java.util.UUID;

public final class TraceContextElement implements ci7 {
    public static final ApiSettings KEY = new ApiSettings(23);
    public final FlagDefaults defaults;
    public final ResultHandler handler;

    public TraceContextElement(FlagDefaults defaults, boolean validateFields) {
        super();
        this.defaults = defaults;
        ResultHandler context = new ResultHandler();
        ProtoFields fields;
        if (validateFields) {
            ContextState threadState = TraceStorage.threadState.get();
            fields = threadState.fields;

            if (fields != null) {
                int traceFlags = TraceConfig.flags;
            } else {
                int protoFlags = ProtoFields.flags;
                TraceIds traceIds = TraceIds.INSTANCE;
                long mostBits = traceIds.nextLong() & ~0xf000L;
                long leastBits = traceIds.nextLong() >>> 2;
                UUID seed = traceIds.seed;
                // Only the low 64 bits of the built UUID are used; shifting them right by 1 makes
                // the value non-negative, so base 36 gives at most 13 digits and never a minus
                // sign.
                String traceId = "tk-trace-id: "
                        .concat(String.valueOf(Long.toString(new UUID(mostBits ^ seed.getMostSignificantBits(),
                        leastBits ^ seed.getLeastSignificantBits()).getLeastSignificantBits() >>> 1, 36)));
                TraceListenerList listenerList = TraceStorage.listeners.get();
                if (!listenerList.isEmpty()) {
                    listenerList.forEach(new NullGuardConsumer(0));
                }

                fields = new ProtoFields(traceId, threadState);
            }
        } else {
            fields = null;
        }

        context.fields = fields;
        this.handler = context;
    }

    @Override
    public final p51 F(p51 overlappingElement) {
        return d91.F(this, overlappingElement);
    }

    @Override
    public final n51 L(o51 key) {
        return d91.n(this, key);
    }

    @Override
    public final p51 x(o51 key) {
        return d91.B(this, key);
    }

    @Override
    public final Object M(p51 context) {
        context.getClass();
        ContextState threadState = TraceStorage.threadState.get();
        ResultHandler context2 = threadState.handler;
        ProtoFields fields2 = threadState.fields;
        ProtoFields savedFields = threadState.savedFields;
        ResultHandler savedHandler = this.handler;
        // savedFields is set only while it is still null, to the thread's current fields or else
        // this element's fields, so nested calls keep the earliest value.
        if (savedFields == null) {
            threadState.savedFields = fields2 != null ? fields2 : (ProtoFields) savedHandler.fields;
        }

        threadState.handler = savedHandler;
        TraceStorage.update(threadState, (ProtoFields) savedHandler.fields, 1);
        return new SavedState(fields2, context2, savedFields);
    }

    @Override
    public final void Q(p51 context, Object oldState) {
        // oldState must be the SavedState returned by the matching M call; any other object fails
        // this cast.
        SavedState state = (SavedState) oldState;
        context.getClass();
        state.getClass();
        ContextState threadState = TraceStorage.threadState.get();
        // Puts the fields back first through TraceStorage.update, passing 3 where M passed 1, then
        // restores the handler and savedFields that M replaced.
        TraceStorage.update(threadState, state.fields, 3);
        threadState.handler = state.handler;
        threadState.savedFields = state.savedFields;
    }

    @Override
    public final o51 getKey() {
        return KEY;
    }

    @Override
    public final Object r(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}

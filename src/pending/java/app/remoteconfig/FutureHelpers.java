package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public interface FutureHelpers {
    /**
     * Bit 0 of the last argument means the name was not given, and it forces the name to null
     * whatever was passed.
     */
    static void sendNamed(FutureHelpers futureHelpers, String str, Function3 suspendFunction3, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        // The cast throws ClassCastException for any implementation other than ChannelSession.
        ChannelSession channelSession = (ChannelSession) futureHelpers;
        channelSession.addEntry(str, suspendFunction3);
    }

    /**
     * Adds the given count of entries with no key and the NONE entry type.
     */
    static void sendIndexed(FutureHelpers futureHelpers, int i, Function2 composableContent2) {
        EntryTypes entryTypes = EntryTypes.NONE;
        ChannelSession channelSession = (ChannelSession) futureHelpers;
        channelSession.addEntries(i, null, entryTypes, composableContent2);
    }

    /**
     * The buffer is created on first use, so a session with no tracked entries never allocates
     * one.
     */
    static void sendTracked(FutureHelpers futureHelpers, Function2 composableContent2) {
        ChannelSession channelSession = (ChannelSession) futureHelpers;
        Logger4 logger4 = channelSession.logger;
        SessionBuffer sessionBuffer = channelSession.buffer;
        if (sessionBuffer == null) {
            SessionBuffer sessionBuffer2 = new SessionBuffer();
            channelSession.buffer = sessionBuffer2;
            sessionBuffer = sessionBuffer2;
        }
        // Remember the position at which this tracked entry is added
        sessionBuffer.add(logger4.count);
        // The envelope takes the same count that was recorded in the buffer, since nothing changes
        // it in between.
        int i = logger4.count;
        EnvelopeWrapper envelopeWrapper = new EnvelopeWrapper(composableContent2, i);
        channelSession.addEntry(null, ComposableLambdaKt.composableLambdaInstance(-1588696110, true, envelopeWrapper));
    }
}

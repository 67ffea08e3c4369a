/*
 * A Supplier whose invoke picks its behaviour by kind. Kind 0 builds a timeout text for a reader
 * or writer connection, with dumps of the writer and reader pools, and raises it as an
 * SQLException. Kind 1 emits a show-rating event, and any other kind flips a boolean MutableState.
 * Both of those act only when isReader is true. The source field is cast to whatever type the kind
 * expects, so kind and source must be paired correctly at construction.
 */
package app.remoteconfig;

import android.database.SQLException;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ConnectionTimeoutMessage implements Supplier {
    public final int kind;
    public final Object source;
    public final boolean isReader;

    /**
     * This constructor always selects kind 0, so source is the connection pools used for the
     * timeout dump.
     */
    public ConnectionTimeoutMessage(ConnectionPools source, boolean isReader) {
        this.kind = 0;
        this.source = source;
        this.isReader = isReader;
    }

    /**
     * Kind 1 expects a RatingPromptModel as source, and any kind other than 0 and 1 expects a
     * MutableState holding a Boolean.
     */
    public ConnectionTimeoutMessage(boolean isReader, Object source, int kind) {
        this.kind = kind;
        this.isReader = isReader;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        switch (kind) {
            case 0:
                ConnectionPools pools = (ConnectionPools) this.source;

                String connectionType = this.isReader ? "reader" : "writer";

                StringBuilder message = new StringBuilder();
                message.append("Timed out attempting to acquire a " + connectionType + " connection.");
                // Both pools write into the same builder, writers first, then readers, each after
                // its own heading.
                message.append("\n\nWriter pool:\n");
                pools.writers.dumpTo(message);
                message.append("Reader pool:");
                message.append('\n');
                pools.readers.dumpTo(message);
                String text = message.toString();
                try {
                    SqlErrors.throwSqlException(5, text);
                    // the call above always throws
                    throw null;
                } catch (SQLException e) {
                    // The exception is printed and then rethrown unchanged, so the caller still
                    // receives it.
                    e.printStackTrace();
                    throw e;
                }
            case 1:
                // For both non-zero kinds isReader serves as a guard: when false they return Unit
                // without side effects.
                if (this.isReader) {
                    EventSink showRating = ((RatingPromptModel) this.source).getShowRatingEvent();
                    // A null event sink is tolerated; the event is then simply not emitted.
                    if (showRating != null) {
                        ((EventSinkImpl) showRating).tryEmit(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;

            default:
                if (this.isReader) {
                    MutableState showAge = (MutableState) this.source;
                    // The current value must be a non-null Boolean for the unboxing to work; each
                    // call flips it once.
                    showAge.setValue(!(Boolean) showAge.getValue());
                }
                return Unit.INSTANCE;
        }

    }
}

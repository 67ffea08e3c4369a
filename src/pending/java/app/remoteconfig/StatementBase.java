/*
 * Base for statements bound to one connection and one SQL string. Here close and reset only
 * verify, through checkNotClosed, that the closed flag is false, and otherwise fail via SqlErrors
 * with code 21 and a statement-closed message.
 */
package app.remoteconfig;

public abstract class StatementBase implements SupportStatement {
    public boolean closed;
    public final DatabaseConnection connection;
    public final String sql;

    public StatementBase(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            SqlErrors.throwError(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void close() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}

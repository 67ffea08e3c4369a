/*
 * Used as a callback on an SqlStatement: binds first the integer 4 and then the enabled flag
 * through SqlStatementBinder, and returns Unit.
 */
package app.remoteconfig;

import kotlin.Unit;

public final class FlagApplier implements ValueMapper {
    public final boolean enabled;

    public FlagApplier(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlStatement sqlStatement = (SqlStatement) obj;

        // Throws NullPointerException on a null statement before anything is bound.
        sqlStatement.getClass();
        SqlStatementBinder.bindInt(sqlStatement, 4);
        SqlStatementBinder.bindBoolean(sqlStatement, this.enabled);

        return Unit.INSTANCE;
    }
}

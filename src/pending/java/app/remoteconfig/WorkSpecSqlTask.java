/*
 * Packs many small one-argument functions into one ValueMapper, chosen by taskType and fed the
 * stored argument string. Most cases bind argument onto a SqlStatement, sometimes with a fixed
 * int, float, state or null, and return Unit.INSTANCE. Others query a SqlDatabase against the
 * dependency, workspec, Preference or SystemIdInfo tables and return a Boolean, List or Long. A
 * few combine strings, test a SearchFilter or read work specs from a WorkDatabase. The value
 * passed to invoke must be the type its case casts to, or a ClassCastException follows.
 */
package app.remoteconfig;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class WorkSpecSqlTask implements ValueMapper {
    public final int taskType;
    public final String argument;

    /**
     * Fixes taskType at 12, so invoke stores argument under TaskHost.KEY in a ParameterBuilder and
     * passes both to TaskHost.execute.
     */
    public WorkSpecSqlTask(TaskHost host, String argument) {
        this.taskType = 12;
        this.argument = argument;
    }

    /**
     * Any int is accepted; codes outside 0 to 28 reach the default branch, which deletes
     * SystemIdInfo rows.
     */
    public WorkSpecSqlTask(String argument, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
    }

    /**
     * The return type depends on the case: Unit.INSTANCE for binding, Boolean for the checks, a
     * List, a Long or null, a String, or null for case 12.
     */
    @Override
    public final Object invoke(Object value) {
        final int taskType = this.taskType;
        final String argument = this.argument;
        switch (taskType) {
            case 0:
                SqlStatementBinder.bindString((SqlStatement) value, argument);
                return Unit.INSTANCE;
            case 1:
                SqlStatement statement = (SqlStatement) value;
                SqlStatementBinder.bindInt(statement, 1);
                SqlStatementBinder.bindString(statement, argument);
                return Unit.INSTANCE;
            case 2:
                SqlStatementBinder.bindArgument((SqlStatement) value, argument);
                return Unit.INSTANCE;
            case 3:
                statement = (SqlStatement) value;
                SqlStatementBinder.bindString(statement, argument);
                SqlStatementBinder.bindFloat(statement, 0.0F);
                return Unit.INSTANCE;
            case 4:
                statement = (SqlStatement) value;
                // With a null argument nothing is bound, leaving the statement's parameters as
                // they were.
                if (argument != null) {
                    SqlStatementBinder.bindArgument(statement, argument);
                }
                return Unit.INSTANCE;
            case 5: {
                SqlDatabase database = (SqlDatabase) value;
                // COUNT(*)>0 returns one row of 0 or 1, so the result is true when at least one
                // dependency has argument as its prerequisite.
                final SqlQuery query = database.compileStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                boolean result = false;
                try {
                    query.bindText(1, argument);
                    if (query.moveToNext()) {
                        int n = (int) query.getLong(0);
                        if (n != 0) {
                            result = true;
                        }
                    }
                } finally {
                    // The finally block closes the query even if binding or reading throws.
                    query.close();
                }
                return result;
            }
            case 6: {
                SqlDatabase database = (SqlDatabase) value;
                final SqlQuery query = database.compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    query.bindText(1, argument);
                    // Collects every work_spec_id that depends on argument, in cursor order; the
                    // list is empty when there are none.
                    ArrayList<String> result = new ArrayList<>();
                    while (query.moveToNext()) {
                        result.add(query.getText(0));
                    }
                    return result;
                } finally {
                    query.close();
                }
            }
            case 7: {
                SqlDatabase database = (SqlDatabase) value;
                // True when none of the spec's prerequisites has a state other than 2. A spec with
                // no dependencies also gives true, since its count is 0.
                final SqlQuery query = database.compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                boolean result = false;
                try {
                    query.bindText(1, argument);
                    if (query.moveToNext()) {
                        int n = (int) query.getLong(0);
                        if (n != 0) {
                            result = true;
                        }
                    }
                } finally {
                    query.close();
                }
                return result;
            }
            case 8:
                SqlStatement statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                SqlStatementBinder.bindInt(statement2, 0);
                return Unit.INSTANCE;
            case 9:
                statement2 = (SqlStatement) value;
                if (argument != null) {
                    SqlStatementBinder.bindArgument(statement2, argument);
                }
                return Unit.INSTANCE;
            case 10:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 11:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 12:
                ParameterBuilder builder = (ParameterBuilder) value;
                final String argument2 = this.argument;
                builder.put(TaskHost.KEY, argument2);
                TaskHost.execute(builder, argument2);
                // Unlike the binding cases, this one returns null rather than Unit.INSTANCE.
                return null;
            case 13: {
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                SqlStatementBinder.bindState(statement2, 5);
                return Unit.INSTANCE;
            }
            case 14:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                SqlStatementBinder.bindState(statement2, 5);
                return Unit.INSTANCE;
            case 15: {
                SearchFilter filterData = (SearchFilter)value;
                boolean isBlank = StringUtils.isBlank(argument);
                boolean n = false;
                // A blank argument matches every filter. Otherwise name, address and category are
                // tried in that order with StringUtils.matches and its flag set to true, stopping
                // at the first match.
                if (isBlank || StringUtils.matches(filterData.name, argument, true) || StringUtils.matches(filterData.address, argument, true) || StringUtils.matches(filterData.category, argument, true)) {
                    n = true;
                }
                return n;
            }
            case 16:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindString(statement2, argument);
                SqlStatementBinder.bindNullValue(statement2);
                return Unit.INSTANCE;
            case 17: {
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            }
            case 18:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 19: {
                final String str = (String)value;
                // Joins argument and value with one space: "North" and "Gate" give "North Gate".
                return argument + " " + str;
            }
            case 20:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 21:
                statement2 = (SqlStatement) value;
                if (argument != null) {
                    SqlStatementBinder.bindString(statement2, argument);
                }
                return Unit.INSTANCE;
            case 22:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 23:
                statement2 = (SqlStatement) value;
                // Here the state is bound before argument, the reverse of cases 13 and 14.
                SqlStatementBinder.bindState(statement2, 3);
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 24: {
                SqlDatabase database = (SqlDatabase) value;
                final SqlQuery query = database.compileStatement("SELECT long_value FROM Preference where `key`=?");
                try {
                    query.bindText(1, argument);
                    Long result;
                    // Returns null when no row has this key or its long_value is SQL NULL; isNull
                    // is checked first so a stored NULL isn't returned as a number.
                    if (query.moveToNext() && !query.isNull(0)) {
                        result = query.getLong(0);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    query.close();
                }
            }
            case 25:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 26:
                statement2 = (SqlStatement) value;
                SqlStatementBinder.bindArgument(statement2, argument);
                return Unit.INSTANCE;
            case 27: {
                final WorkDatabase workDatabase = (WorkDatabase)value;
                WorkSpecDao workSpecDao = workDatabase.w();
                // Runs a WorkSpecCallable with code 7 and argument through DatabaseRunner.perform
                // with both flags true, then converts the resulting list with
                // WorkSpecQueries.mapper.
                Object result = WorkSpecQueries.mapper.apply((List) DatabaseRunner.perform(workSpecDao.database, true, true, new WorkSpecCallable(7, argument, workSpecDao)));
                return (List) result;
            }
            case 28: {
                final String data = (String)value;
                // A non-blank value is appended to argument, so "ab" and "cd" give "abcd". A blank
                // value yields the longer of the two strings, or the value on a tie, so "   " wins
                // over "ab".
                if (!StringUtils.isBlank(data)) {
                    return argument + data;
                }
                return (data.length() >= argument.length()) ? data : argument;
            }
            default: {
                final SqlDatabase database = (SqlDatabase)value;
                final SqlQuery query = database.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    query.bindText(1, argument);
                    // moveToNext steps the compiled statement, which is what runs the delete; a
                    // DELETE yields no rows to read.
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Callable whose kind picks one of two behaviors, each reading the three Object fields as
 * different types. Kind 0 submits a TaskDispatcher4 wrapping sink and workId to the executor held
 * by source and returns the result of submit. Any other kind reads work data for a String id from
 * a WorkRunner's WorkDatabase.
 */
package app.remoteconfig;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {
    public final int kind;
    public final Object source;
    public final Object sink;
    public final Object workId;

    public WorkCallable(Object source, Object sink, Object workId, int kind) {
        this.kind = kind;
        this.source = source;
        this.sink = sink;
        this.workId = workId;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object workId = this.workId;
        Object sink = this.sink;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((ExecutorHolder) source).executor.submit(new TaskDispatcher4(21, (Callable) sink, (TaggedDelegate2) workId));
            default:
                WorkRunner runner = (WorkRunner) source;
                ArrayList list = (ArrayList) sink;
                String id = (String) workId;
                WorkDatabase database = runner.workDatabase;
                WorkQueryDao dao = database.x();
                // The rows from a query built from the id are appended to the list in sink before
                // the return value is fetched, so the caller sees that list filled once call
                // returns.
                list.addAll((List) RoomQueries.runQuery(dao.database, true, false, new IdQueryLambda(id, 18)));
                // The return value is queryById for the same id on the DAO from database.w().
                return database.w().queryById(id);
        }
    }
}

/*
 * Builds a tab-separated text table describing work items for diagnostics, logged under a prefixed
 * DiagnosticsWrkr tag.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.List;

public abstract class WorkInfoDump {
    public static final String TAG = ExceptionLimit.prefixedTag("DiagnosticsWrkr");

    /**
     * Each key adds one row in the header's column order: id, worker class, system id, state name,
     * comma-joined names and comma-joined tags. An empty list yields only the header line.
     */
    public static final String buildJobTable(WorkSpecUpdater workSpecUpdater, WorkProgressDao workProgressDao, StateHolder stateHolder, List list) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Key key = (Key) it.next();
            WorkGenerationalId generationalId = CoroutineBuilders.generationalId(key);
            String workSpecId = generationalId.workSpecId;
            int generation = generationalId.generation;
            // The system id is looked up by work spec id and generation, and it prints as null
            // when no record is found.
            SystemIdInfo systemIdInfo = (SystemIdInfo) DatabaseRunner.queryBlocking(stateHolder.store, true, false, new SystemIdLookup(workSpecId, generation, 0));
            Integer systemId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            // The names and tags each come from a separate blocking query keyed by the item id.
            String names = ListUtils.joinToString((List) DatabaseRunner.queryBlocking(workSpecUpdater.database, true, false, new LookupBlock(key.id, 6)), ",", null, null, null, 62);
            String tags = ListUtils.joinToString((List) DatabaseRunner.queryBlocking(workProgressDao.database, true, false, new LookupBlock(key.id, 18)), ",", null, null, null, 62);
            StringBuilder line = AnchorTypes.newBuilder("\n", key.id, "\t ");
            line.append(key.workerClassName);
            line.append("\t ");
            line.append(systemId);
            line.append("\t ");
            line.append(key.state.name());
            line.append("\t ");
            line.append(names);
            line.append("\t ");
            line.append(tags);
            line.append('\t');
            sb.append(line.toString());
        }
        return sb.toString();
    }
}

/*
 * Tags a map with information about the current process. The key comes from a lazy holder, and the
 * entry stored under it is a ProcessInfo built from the process id and a session key read from a
 * second lazy holder. withProcessInfo copies the caller's map instead of changing it and returns a
 * read-only result.
 */
package app.remoteconfig;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;

public final class ProcessIdentity2 {
    public boolean initialized;
    public final Context context;
    public final Lazy processKeyLazy;
    public final int pid;
    public final Lazy sessionKeyLazy;
    public final Lazy extraLazy;

    public ProcessIdentity2(Context context, Settings2 reporterState) {
        // getClass on each argument throws NullPointerException for null, so construction fails
        // early rather than on a later lookup.
        context.getClass();
        reporterState.getClass();
        this.context = context;
        Initializer init = new Initializer(this, 0);
        this.processKeyLazy = new Lazy(init);
        this.pid = android.os.Process.myPid();
        DispatchTask init2 = new DispatchTask(6, reporterState);
        this.sessionKeyLazy = new Lazy(init2);
        Initializer init3 = new Initializer(this, 1);
        this.extraLazy = new Lazy(init3);
    }

    public final String getProcessKey() {
        return (String) this.processKeyLazy.getValue();
    }

    public final Map withProcessInfo(Map map) {
        if (map != null) {
            LinkedHashMap map2 = new LinkedHashMap(map);
            // An existing entry under the same process key is replaced, because put overwrites it.
            // All other entries keep their insertion order in the LinkedHashMap copy.
            map2.put(getProcessKey(), new ProcessInfo(android.os.Process.myPid(), (String) this.sessionKeyLazy.getValue()));
            return MapUtil.toReadOnly(map2);
        }
        return Collections.singletonMap(getProcessKey(), new ProcessInfo(android.os.Process.myPid(), (String) this.sessionKeyLazy.getValue()));
    }
}

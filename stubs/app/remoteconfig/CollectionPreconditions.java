package app.remoteconfig;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for a class that R8 merged from several helpers; here the coroutine job factories
 * (JobKt.Job, SupervisorKt.SupervisorJob), each handed on to the real library.
 */
public final class CollectionPreconditions {

    public static CompletableJob createHandler() { return JobKt.Job(null); }
    public static CompletableJob createJob() { return JobKt.Job(null); }
    public static CompletableJob supervisorJob() { return SupervisorKt.SupervisorJob(null); }
}

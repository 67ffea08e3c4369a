/*
 * Cancellation handler that tries to pass a proposed value to a child of parentHandle. If no child
 * accepts the value, the job completes with it.
 */
package app.remoteconfig;

public final class ResumeOnCancel extends Job3Handler {
    public final JobCore continuation;
    public final ChildNode parentHandle;
    public final Object proposedValue;
    public final JobState state;

    public ResumeOnCancel(JobCore job, JobState jobState, ChildNode childNode, Object obj) {
        this.continuation = job;
        this.state = jobState;
        this.parentHandle = childNode;
        this.proposedValue = obj;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        ChildNode parent = this.parentHandle;
        ChildNode firstChild = JobCore.firstChild(parent);
        JobCore job = this.continuation;
        JobState jobState = this.state;
        Object proposed = this.proposedValue;
        // First attempt: resume through the first child. Either a null child or a failed tryResume
        // falls through to the retry.
        if (firstChild == null || !job.tryResume(jobState, firstChild, proposed)) {
            // Appends a closed marker to the state's list, then looks up the first child again and
            // tries once more. If that also fails, the job builds its result from the proposed
            // value and runs afterCompletion.
            jobState.list.addLast(new ClosedListMarker(2), 2);
            ChildNode nextChild = JobCore.firstChild(parent);
            if (nextChild == null || !job.tryResume(jobState, nextChild, proposed)) {
                job.afterCompletion(job.prepareResult(jobState, proposed));
            }
        }
    }
}

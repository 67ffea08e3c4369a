/*
 * Value object describing a process by name, pid, importance and default flag, with equals,
 * hashCode and toString built from those four fields.
 */
package app.remoteconfig;

public final class ProcessDetails extends BaseProcessDetails {
    public final int pid;
    public final int importance;
    public final String processName;
    public final boolean defaultProcess;

    public ProcessDetails(int pid, String processName, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseProcessDetails) {
            ProcessDetails processDetails = (ProcessDetails) ((BaseProcessDetails) obj);
            // processName must be non-null, because equals and hashCode call its methods directly.
            return this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.defaultProcess == processDetails.defaultProcess;
        }
        return false;
    }

    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, with the flag mapped to 1231
        // for true and 1237 for false, as in Boolean.hashCode.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    /**
     * Produces text such as ProcessDetails{processName=…, pid=…, importance=…, defaultProcess=…},
     * with the flag appended last.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails{processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", defaultProcess=");
        return AnchorTypes.closeBoolean(sb, this.defaultProcess, "}");
    }
}

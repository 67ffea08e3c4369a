/*
 * Value holder for one process's name, pid, importance and default-process flag, with equality,
 * hashing and text built from all four fields.
 */
package app.remoteconfig;

/**
 * Represents information about an application process: its name, its ID, its importance and
 * whether it is the default process.
 */
public final class ProcessDetails2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails2(int pid, String processName, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails2)) {
            return false;
        }
        ProcessDetails2 o = (ProcessDetails2) other;
        // processName must be non-null, because both equals and hashCode call methods on it.
        return this.processName.equals(o.processName) &&
               this.pid == o.pid &&
               this.importance == o.importance &&
               this.isDefaultProcess == o.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // The name hash is multiplied by 31, then pid and importance are mixed in through
        // hashIntCombine with factor 31, and the boolean's hash is added last. Each of these
        // fields is also compared in equals, so equal objects hash alike.
        int hash = this.processName.hashCode() * 31;
        int withPid = CodeUtils2.hashIntCombine(this.pid, hash, 31);
        int withImportance = CodeUtils2.hashIntCombine(this.importance, withPid, 31);
        return Boolean.hashCode(this.isDefaultProcess) + withImportance;
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid
                + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}

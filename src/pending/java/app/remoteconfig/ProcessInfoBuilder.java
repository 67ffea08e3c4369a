/*
 * Mutable builder for ProcessDetails. build succeeds only when processName is non-null and
 * setFlags bits 1, 2 and 4 mark pid, importance and defaultProcess as set, making 7 the complete
 * value.
 */
package app.remoteconfig;

public final class ProcessInfoBuilder
{
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setFlags;

    public final ProcessDetails build() {
        if (this.setFlags == 7 && this.processName != null) {
            return new ProcessDetails(this.pid, this.processName, this.importance, this.defaultProcess);
        }
        // Collects the name of every missing property; for example, setFlags 5 with a name present
        // yields " importance".
        StringBuilder builder = new StringBuilder();
        if (this.processName == null) {
            builder.append(" processName");
        }
        if ((this.setFlags & 1) == 0) {
            builder.append(" pid");
        }
        if ((this.setFlags & 2) == 0) {
            builder.append(" importance");
        }
        if ((this.setFlags & 4) == 0) {
            builder.append(" defaultProcess");
        }
        String string = AnchorTypes.withPrefix(builder, "Missing required properties:");
        // If fail returns, the caller receives null.
        Logger3.fail(string);
        return null;
    }
}

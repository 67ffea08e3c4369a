/*
 * Abstract description of where a log call sits: class, method, line and optional file details.
 * FACTORY holds one shared DefaultLogSite, and toString formats the parts.
 */
package app.remoteconfig;

public abstract class LogSite implements LogSiteKey {
    public static final DefaultLogSite FACTORY = new DefaultLogSite();

    public abstract String getClassName();

    public abstract String getFileName();

    /**
     * Defaults to null, which keeps filePath out of toString unless a subclass overrides it.
     */
    public String getFilePath() {
        return null;
    }

    public abstract int getLineNumber();

    public abstract String getMethodName();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogSite{ class=");

        sb.append(getClassName());
        sb.append(", method=");
        sb.append(getMethodName());
        sb.append(", line=");
        sb.append(getLineNumber());

        // Optional parts appear only when non-null, giving for example LogSite{ class=A,
        // method=run, line=12, file=A.java }.
        if (getFileName() != null) {
            sb.append(", file=");
            sb.append(getFileName());
        }

        if (getFilePath() != null) {
            sb.append(", filePath=");
            sb.append(getFilePath());
        }

        sb.append(" }");
        return sb.toString();
    }
}

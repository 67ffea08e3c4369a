/*
 * Holds the execution section of a crash report: thread and binary lists plus exception, app-exit,
 * profiling and signal details. equals and hashCode cover all six fields in the same order, and
 * toString prints them in that order too. The first four fields may be null.
 */
package app.remoteconfig;

import java.util.List;

public final class CrashExecution extends CrashReportBase {
    public final List threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final ProfilingInfo profilingManagerInfo;
    public final SignalInfo signal;
    public final List binaries;

    public CrashExecution(List list, ExceptionInfo exceptionInfo, AppExitInfo appExitInfo, ProfilingInfo profilingInfo, SignalInfo signalInfo, List list2) {
        this.threads = list;
        this.exception = exceptionInfo;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingInfo;
        this.signal = signalInfo;
        this.binaries = list2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashReportBase)) {
            return false;
        }
        CrashReportBase crashReportBase = (CrashReportBase) obj;
        List list = this.threads;
        // Nullable fields match when both are null, or when equals on the non-null side returns
        // true.
        if (list == null ? ((CrashExecution) crashReportBase).threads != null : !list.equals(((CrashExecution) crashReportBase).threads)) {
            return false;
        }
        ExceptionInfo exceptionInfo = this.exception;
        if (exceptionInfo == null ? ((CrashExecution) crashReportBase).exception != null : !exceptionInfo.equals(((CrashExecution) crashReportBase).exception)) {
            return false;
        }
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo == null ? ((CrashExecution) crashReportBase).appExitInfo != null : !appExitInfo.equals(((CrashExecution) crashReportBase).appExitInfo)) {
            return false;
        }
        ProfilingInfo profilingInfo = this.profilingManagerInfo;
        if (profilingInfo == null ? ((CrashExecution) crashReportBase).profilingManagerInfo != null : !profilingInfo.equals(((CrashExecution) crashReportBase).profilingManagerInfo)) {
            return false;
        }
        // signal and binaries are compared without null checks, so both sides must hold non-null
        // values here and in hashCode.
        return this.signal.equals(((CrashExecution) crashReportBase).signal) && this.binaries.equals(((CrashExecution) crashReportBase).binaries);
    }

    public final int hashCode() {
        List list = this.threads;
        // Each step multiplies the running hash by 1000003 and XORs in the next field's hash,
        // using 0 for a null field. Starting from 1000003, six field hashes of 0 give 1000003 to
        // the sixth power, wrapped to int.
        int hashCode = 1000003 ^ (list == null ? 0 : list.hashCode());
        ExceptionInfo exceptionInfo = this.exception;
        int hashCode2 = (hashCode * 1000003) ^ (exceptionInfo == null ? 0 : exceptionInfo.hashCode());
        AppExitInfo appExitInfo = this.appExitInfo;
        int hashCode3 = (hashCode2 * 1000003) ^ (appExitInfo == null ? 0 : appExitInfo.hashCode());
        ProfilingInfo profilingInfo = this.profilingManagerInfo;
        return ((((hashCode3 * 1000003) ^ (profilingInfo != null ? profilingInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
    }

    public final String toString() {
        // The label reads Execution rather than the class name; binaries goes through
        // StringUtils.appendList, which also adds the closing brace.
        StringBuilder sb = new StringBuilder("Execution{threads=");
        sb.append(this.threads);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append(", profilingManagerInfo=");
        sb.append(this.profilingManagerInfo);
        sb.append(", signal=");
        sb.append(this.signal);
        sb.append(", binaries=");
        return StringUtils.appendList(sb, this.binaries, "}");
    }
}

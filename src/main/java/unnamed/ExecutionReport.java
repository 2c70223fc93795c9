/*
 * Immutable value that holds the threads, exception, signal and binary images of one crash
 * execution. The constructor sets each field once, and the getters the Execution type declares
 * expose them. equals, hashCode and toString are all based on those four values.
 */
package unnamed;

public final class ExecutionReport extends CrashReport.Session.Event.Application.Execution {
    public final ReportList<CrashReport.Session.Event.Application.Execution.BinaryImage> binaries;
    public final CrashReport.Session.Event.Application.Execution.ExceptionInfo exception;
    public final CrashReport.Session.Event.Application.Execution.SignalInfo signal;
    public final ReportList<CrashReport.Session.Event.Application.Execution.ThreadInfo> threads;

    /**
     * equals and hashCode call methods on every field, so each argument must be non-null.
     */
    public ExecutionReport(ReportList<CrashReport.Session.Event.Application.Execution.ThreadInfo> threads,
                           CrashReport.Session.Event.Application.Execution.ExceptionInfo exception,
                           CrashReport.Session.Event.Application.Execution.SignalInfo signal,
                           ReportList<CrashReport.Session.Event.Application.Execution.BinaryImage> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public ReportList<CrashReport.Session.Event.Application.Execution.BinaryImage> getBinaries() {
        return this.binaries;
    }

    @Override
    public CrashReport.Session.Event.Application.Execution.ExceptionInfo getException() {
        return this.exception;
    }

    @Override
    public CrashReport.Session.Event.Application.Execution.SignalInfo getSignal() {
        return this.signal;
    }

    @Override
    public ReportList<CrashReport.Session.Event.Application.Execution.ThreadInfo> getThreads() {
        return this.threads;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Execution, not only this class, and reads the other side through its
        // getters. Two different implementations with equal parts therefore compare equal.
        if (!(o instanceof CrashReport.Session.Event.Application.Execution)) {
            return false;
        }
        CrashReport.Session.Event.Application.Execution other = (CrashReport.Session.Event.Application.Execution) o;
        if (!this.threads.equals(other.getThreads()) || !this.exception.equals(other.getException()) || !this.signal.equals(other.getSignal()) || !this.binaries.equals(other.getBinaries())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the threads hash XOR 1000003. For each later field in the order exception,
        // signal, binaries, it multiplies by 1000003 and XORs in that field's hash, with int
        // overflow wrapping. Because order matters, swapping two fields' values usually changes
        // the result.
        return ((((((this.threads.hashCode() ^ 1000003) * 1000003) ^ this.exception.hashCode()) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public String toString() {
        // Produces Execution{threads=..., exception=..., signal=..., binaries=...}, using each
        // field's own toString.
        return StringFormatter.newStringBuilder("Execution{threads=").append(this.threads).append(", exception=").append(this.exception).append(", signal=").append(this.signal).append(", binaries=").append(this.binaries).append("}").toString();
    }
}

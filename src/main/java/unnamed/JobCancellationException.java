/*
 * Cancellation exception that records the job it belongs to. It has value-style equality and a
 * cheap, empty stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * transient, so the job is left out when the exception is serialized.
     */
    public final transient JobSupport job;

    public JobCancellationException(String message, Throwable throwable, JobSupport job) {
        super(message);
        this.job = job;
        // A cause is attached only when one is given, so getCause returns null otherwise.
        if (throwable != null) {
            initCause(throwable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }

            JobCancellationException other = (JobCancellationException) obj;
            if (!Objects2.areEqual(other.getMessage(), getMessage())) {
                return false;
            }

            Object otherJob = other.job;

            // A null job on either side is replaced by MissingJobPlaceholder.NULL_JOB before comparing. Two exceptions with
            // null jobs, the same message and the same cause are therefore equal.
            if (otherJob == null) {
                otherJob = MissingJobPlaceholder.NULL_JOB;
            }

            Object ownJob = this.job;

            if (ownJob == null) {
                ownJob = MissingJobPlaceholder.NULL_JOB;
            }

            if (!Objects2.areEqual(otherJob, ownJob)) {
                return false;
            }

            if (!Objects2.areEqual(other.getCause(), getCause())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stores an empty stack trace instead of capturing the call stack, which avoids the cost
        // of walking the stack each time one is created.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        // Combines the message, the job (or MissingJobPlaceholder.NULL_JOB when null) and the cause with multiplier 31,
        // using the same fields as equals.
        int messageHash = getMessage().hashCode() * 31;
        Object obj = this.job;

        if (obj == null) {
            obj = MissingJobPlaceholder.NULL_JOB;
        }

        return (obj.hashCode() + messageHash) * 31 +
                (getCause() != null ? getCause().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends the job, or MissingJobPlaceholder.NULL_JOB when it is absent, after the standard Throwable text.
        return super.toString() + "; job=" +
                (this.job == null ? MissingJobPlaceholder.NULL_JOB : this.job);
    }
}

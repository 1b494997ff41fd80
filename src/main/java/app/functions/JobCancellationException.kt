/*
 * Cancellation exception that carries an optional job. Two instances are equal when message, job
 * and cause match, and no stack trace is recorded.
 */
package app.functions

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Cancellation exception that carries the [job] it belongs to.
 */
class JobCancellationException(
    message: String?, cause: Throwable?, @Transient val job: Job?,
) : CancellationException(message) {

    /**
     * The superclass constructor takes only a message, so a non-null cause is attached here. A
     * null cause leaves the cause unset.
     */
    init {
        if (cause != null) {
            this.initCause(cause)
        }
    }

    /**
     * A null job is replaced by NoJob.instance before comparing, so a null job matches another
     * null job.
     */
    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException
                && other.message == message
                && (other.job ?: NoJob.instance) == (job ?: NoJob.instance)
                && other.cause == cause

    /**
     * Setting an empty trace and returning this skips capturing the stack, so creating the
     * exception costs less.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOfNulls(0)
        return this
    }

    override fun hashCode(): Int {
        return ((message!!.hashCode() * 31 + (job ?: NoJob.instance).hashCode()) * 31) + (cause?.hashCode()
            ?: 0)
    }

    /**
     * A null job is shown as NoJob.instance, the same way equals and hashCode treat it.
     */
    override fun toString(): String = super.toString() + "; job=${(job ?: NoJob.instance)}"
}

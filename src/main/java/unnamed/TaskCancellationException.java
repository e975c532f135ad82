package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A CancellationException that also carries the CancelReason. Because reason is transient, it is
 * not serialized and reads back as null.
 */
public final class TaskCancellationException extends CancellationException
{
        public TaskCancellationException(final String message, final CancelReason reason)
        {
                super(message);
                this.reason = reason;
        }

        public final transient CancelReason reason;
}

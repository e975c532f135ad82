/*
 * Work waiting on a Handler until it is run or withdrawn.
 */
package unnamed;

public interface PendingTask extends Runnable {
}

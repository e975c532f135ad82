/*
 * Stand-in for kotlinx's Incomplete: a job state that is not final yet; it may carry the list of
 * the job's handlers.
 */
package unnamed;

public interface IncompleteWithList {
    boolean isActive();

    NodeList getChildList();
}

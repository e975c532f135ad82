/*
 * Stand-in for a resource handed to a job to close when the job is done.
 */
package unnamed;

public interface Closeable2 {
    void close();
}

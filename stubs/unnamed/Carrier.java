/*
 * Stand-in for kotlinx.coroutines' job-holding element marker: something that carries a job.
 */
package unnamed;

public interface Carrier {
}

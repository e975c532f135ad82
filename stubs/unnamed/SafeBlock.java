/*
 * A block run by SafeExecutor.
 */
package unnamed;

public interface SafeBlock {
    void a();
}

/*
 * A block run by SafeExecutor.
 */
package unnamed;

public interface jz0 {
    void a();
}

/*
 * Stand-in for Compose's Applier: inserts, moves and removes nodes below the current node and
 * walks down and up the node tree. Not on the render path.
 */
package unnamed;

public interface NodeTreeApplier {
    void a(int index, Object instance);

    void b(Object node);

    void c();

    void d(int index, Object instance);

    void e();

    void f(int from, int to, int count);

    Object g();

    void h(int index, int count);

    void l();
}

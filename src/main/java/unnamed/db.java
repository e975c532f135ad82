/*
 * Holds a boolean flag and a p30 callback. d() builds an r71 with f set to the flag and passes it
 * to the callback, f() creates a new jo from the pair, and g() copies both values onto an existing
 * jo. Equality compares the flag by value and the callback by reference.
 */
package unnamed;

public final class db extends yl0 implements s71 {

    public final boolean a;
    public final Function1 b;

    public db(Function1 scope, boolean enabled) {
        this.a = enabled;
        this.b = scope;
    }

    @Override
    public final r71 d() {
        r71 config = new r71();
        config.f = this.a;
        this.b.invoke(config);
        return config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof db)) {
            return false;
        }
        db other = (db) obj;
        return this.a == other.a && this.b == other.b;
    }

    @Override
    public final sl0 f() {
        Function1 scope = this.b;
        boolean enabled = this.a;
        return new jo(enabled, false, scope);
    }

    @Override
    public final void g(sl0 node) {
        jo semanticsNode = (jo) node;
        semanticsNode.r = this.a;
        semanticsNode.t = this.b;
    }

    public final int hashCode() {
        return this.b.hashCode() + (Boolean.hashCode(this.a) * 31);
    }
}

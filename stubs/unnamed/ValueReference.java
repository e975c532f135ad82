/*
 * Stand-in for a Kotlin bound property reference (PropertyReference0): reading it reads the
 * property of the receiver; here the value of a State.
 */
package unnamed;

public final class ValueReference implements Function0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public ValueReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((State) receiver).getValue();
    }
}

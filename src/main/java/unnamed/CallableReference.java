/*
 * Holds a callable's receiver, owning class, name and signature, and maps the owner to a
 * declaration container for reflection.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {

    /**
     * Transient, so it is not written out when the reference is serialized.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    /**
     * Touches the reflection factory and returns the reference itself as its reflected form.
     */
    public ReflectedCallable reflect() {
        Reflection.reflectionFactory.getClass();
        return this;
    }

    public final DeclarationContainer getOwnerKClass() {
        boolean topLevel = this.topLevel;
        Class owner = this.owner;
        // Top-level callables get a ClassKey wrapping the owner class; members get the class
        // object from Reflection.
        if (topLevel) {
            Reflection.reflectionFactory.getClass();
            return new ClassKey(owner);
        }
        return Reflection.getOrCreateKotlinClass(owner);
    }
}

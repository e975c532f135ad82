/*
 * KindedBase subclass whose constructor always passes kind 0, whatever object it is given.
 */
package unnamed;

public final class ObjectWrapper extends KindedBase {
    public ObjectWrapper(Object obj) {
        super((byte) 0);
    }
}

/*
 * Stand-in for Kotlin's TransformingSequence (Sequence.map, kind 2): each element passed through
 * the transform.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence implements LazySequence {
    public final LazySequence source;
    public final Function1 transform;
    public final byte kind;

    public TransformingSequence(LazySequence source, Function1 transform, byte kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator elements = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(elements.next());
            }
        };
    }
}

/*
 * Stand-in for a composable that runs several contents in order (kind 11).
 */
package unnamed;

import java.util.List;

public final class SequentialContent implements Function2 {
    public final List contents;
    public final byte kind;

    public SequentialContent(List contents, byte kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}

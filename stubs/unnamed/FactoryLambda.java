/*
 * Stand-in for two default-value lambdas of the popup: kind 9 gives the default popup test tag,
 * kind 10 a new random popup id.
 */
package unnamed;

import java.util.UUID;

public final class FactoryLambda implements Function0 {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.kind == 9 ? "DEFAULT_TEST_TAG" : UUID.randomUUID();
    }
}

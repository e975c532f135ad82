/*
 * Stand-in for Kotlin's renderLambdaToString: a lambda shown as the function type it implements.
 */
package unnamed;

import java.lang.reflect.Type;

public final class LambdaStrings {
    private LambdaStrings() {
    }

    public static String render(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        return interfaces.length > 0 ? interfaces[0].getTypeName() : lambda.getClass().getName();
    }
}

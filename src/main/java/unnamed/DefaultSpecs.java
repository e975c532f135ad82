/*
 * Shared constants, built once when the class loads, from fixed functions and factory codes.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final LazySpec firstSpec = new LazySpec(DefaultSpecFunction.INSTANCE);
    public static final StaticSpec secondSpec = new StaticSpec(MinIntFunction.MIN);
    public static final LocalProvider defaultPolicy = new LocalProvider(new DefaultLocalProvider((byte) 22), (byte) 1);
}

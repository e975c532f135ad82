/*
 * Stand-in for kotlinx's LazyStandaloneCoroutine: a coroutine that starts only when asked.
 */
package unnamed;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    public final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context, false);
        this.block = block;
    }
}

/*
 * Stand-in for kotlinx's LazyStandaloneCoroutine: a coroutine that starts only when asked.
 */
package unnamed;

public final class se0 extends gd1 {
    public final Function2 block;

    public se0(CoroutineContext context, Function2 block) {
        super(context, false);
        this.block = block;
    }
}

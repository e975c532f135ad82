/*
 * Stand-in for Compose's PointerInputScope under its obfuscated name (see PointerInputContext).
 */
package unnamed;

public interface PointerInputScope extends PointerInputContext {
}

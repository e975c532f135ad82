/*
 * Stand-in for Compose's PointerEventPass: the three passes a pointer event is dispatched in.
 */
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}

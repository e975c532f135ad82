/*
 * Stand-in for Compose's ScaffoldLayoutContent: the keys of a scaffold's subcomposed slots.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}

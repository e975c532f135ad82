/*
 * Stand-in for Compose's density and layout-direction provider (a measure or draw scope's
 * environment).
 */
package unnamed;

public interface Lifecycle {
    Density getDensity();

    LayoutDirection getLayoutDirection();
}

/*
 * Stand-in for Material3's ColorSchemeKeyTokens: the colour roles of a colour scheme that
 * component tokens name; ColorUtils2.fromToken reads a role's colour from a scheme.
 */
package unnamed;

public enum ColorToken {
    PRIMARY,
    ON_PRIMARY,
    PRIMARY_CONTAINER,
    ON_PRIMARY_CONTAINER,
    SURFACE,
    ON_SURFACE,
    ON_SURFACE_VARIANT,
    SURFACE_CONTAINER_HIGHEST,
    OUTLINE,
    ERROR
}

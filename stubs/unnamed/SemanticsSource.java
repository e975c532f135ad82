/*
 * Stand-in for a semantics modifier element: builds its semantics configuration.
 */
package unnamed;

public interface SemanticsSource {
    SemanticsConfig createConfig();
}

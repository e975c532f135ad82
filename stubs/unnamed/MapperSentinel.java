/*
 * Type of Compose's empty-slot marker (Composer.Empty): DefaultMapper is that marker, the one
 * Defaults3 builds, so SystemCompat.DefaultMapper reads it too.
 */
package unnamed;

public interface MapperSentinel {
    MapperSentinel DefaultMapper = Defaults3.DefaultMapper;
}

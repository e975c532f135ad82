/*
 * Stand-in for the builder of Kotlin's persistent hash map: a mutable map whose entries can be
 * walked and removed through a WrappedIterator.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SourceMap extends LinkedHashMap {
}

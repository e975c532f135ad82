/*
 * A mode of the settings import (the busy policy) as its setter receives it.
 */
package unnamed;

public interface ModeValue {
}

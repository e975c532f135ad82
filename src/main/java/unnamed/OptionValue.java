/*
 * An option of the settings import (the SIP stack) as its setter receives it.
 */
package unnamed;

public interface OptionValue {
}

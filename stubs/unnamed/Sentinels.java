/*
 * SHELL
 */
package unnamed;

public class Sentinels {
}

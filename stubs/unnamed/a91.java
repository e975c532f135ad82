/*
 * SHELL
 */
package unnamed;

public class a91 {
}

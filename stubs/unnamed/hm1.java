/*
 * Stand-in for an entry (obfuscated) handed to an lm1 without being added to its lists (type only).
 */
package unnamed;

public class hm1 {
}

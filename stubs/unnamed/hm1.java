/*
 * Stand-in for an entry (obfuscated) handed to an DispatcherNode without being added to its lists (type only).
 */
package unnamed;

public class hm1 {
}

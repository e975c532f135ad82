/*
 * SKELETON
 */
package unnamed;

public class SipScreens {
}

/*
 * Mutable holder for one ControllerState reference, null until assigned.
 */
package unnamed;

public final class ControllerHolder {
    public ControllerState controller;
}

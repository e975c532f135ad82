/*
 * A dial handed to telecom whose Call has not been reported yet: the leg it is for, the digits
 * dialed and the SIM slot of the account it was placed on.
 */
package unnamed;

public final class PendingDial {
    public final GatewayCall leg;
    public final String number;
    public final Integer slot;

    public PendingDial(GatewayCall leg, String number, Integer slot) {
        this.leg = leg;
        this.number = number;
        this.slot = slot;
    }
}

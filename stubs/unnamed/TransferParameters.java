/*
 * Stand-in for Compose's TransferParameters: gamma (gamma) and the coefficients a..f of the transfer
 * function (b..g).
 */
package unnamed;

public final class TransferParameters {
    public final double a;
    public final double coefficientA;
    public final double coefficientB;
    public final double coefficientC;
    public final double coefficientD;
    public final double coefficientE;
    public final double coefficientF;

    public TransferParameters(double gamma, double a, double b, double c, double d, double e, double f) {
        this.a = gamma;
        this.coefficientA = a;
        this.coefficientB = b;
        this.coefficientC = c;
        this.coefficientD = d;
        this.coefficientE = e;
        this.coefficientF = f;
    }
}

/*
 * Stand-in for Compose's TransferParameters: gamma (a) and the coefficients a..f of the transfer
 * function (b..g).
 */
package unnamed;

public final class yl1 {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public yl1(double gamma, double a, double b, double c, double d, double e, double f) {
        this.a = gamma;
        this.b = a;
        this.c = b;
        this.d = c;
        this.e = d;
        this.f = e;
        this.g = f;
    }
}

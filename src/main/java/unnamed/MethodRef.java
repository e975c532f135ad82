/*
 * A bound method reference used as a one-argument function, chosen by kind: 2 labels a PEM bundle
 * (PemLabels.label), 6 reports a pjsua2 worker failure to its account
 * (CallOwner.onWorkerFailure$sip_pjsua2). Equal when kind and receiver are.
 */
package unnamed;

public final class MethodRef implements Converter {
    public final Object receiver;
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 2) {
            return ((PemLabels) receiver).label((String) argument);
        }
        ((CallOwner) receiver).onWorkerFailure$sip_pjsua2((Throwable) argument);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MethodRef && ((MethodRef) other).kind == kind && ((MethodRef) other).receiver == receiver;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + kind;
    }
}

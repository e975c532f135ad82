/*
 * Runs a deferred SIP call action chosen by kind: 0 hangs up an unanswered call with NO_ANSWER, 1
 * answers an inbound call with 200, and any other kind sends 180 and moves the call to RINGING.
 */
package unnamed;

public final class CallRingTimeoutTask implements Function0 {
   public final byte kind;
   public final SipCall sipCall;

   public CallRingTimeoutTask(SipCall sipCall, byte kind) {
      this.kind = kind;
      this.sipCall = sipCall;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      SipCall sipCall = this.sipCall;
      switch (kind) {
         case 0:
            // compareTo relies on the declaration order of CallState2, so any state declared
            // before CONNECTED counts as not yet answered.
            if (sipCall.state.compareTo(CallState2.CONNECTED) < 0) {
               sipCall.owner.logger.info("call " + sipCall.id + " ring timeout");
               sipCall.hangupCall(CallState.NO_ANSWER);
            }

            return Unit.INSTANCE;
         case 1: {
            Unit unit = Unit.INSTANCE;
            CallListener transaction = sipCall.call;
            // Acts only on inbound calls that still have a transaction and are not connected, so a
            // timer that fires after the call connects does nothing.
            if (transaction != null && sipCall.type == CallDirection.INBOUND && sipCall.state.compareTo(CallState2.CONNECTED) < 0) {
               sipCall.answerCall(transaction, 200);
            }

            return unit;
         }
         default: {
            Unit unit = Unit.INSTANCE;
            CallListener transaction = sipCall.call;
            if (transaction != null && sipCall.type == CallDirection.INBOUND && sipCall.state.compareTo(CallState2.CONNECTED) < 0) {
               sipCall.answerCall(transaction, 180);
               sipCall.setState(CallState2.RINGING, null);
            }

            return unit;
         }
      }
   }
}

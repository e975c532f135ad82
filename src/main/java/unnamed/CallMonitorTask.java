package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.StreamStat;

/**
 * Periodic SIP account work, where kind picks the job. Kind 0 re-registers only when a native
 * account exists, and kind 1 always re-registers. Any other kind runs an RTP watchdog over the
 * account's calls.
 */
public final class CallMonitorTask implements Function0 {

    public final byte kind;
    public final CallOwner account;

    public CallMonitorTask(CallOwner account, byte kind) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        CallOwner account = this.account;
        switch(kind) {
            case 0: {
                if(account.account != null) {
                    account.reregister();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                account.reregister();
                return Unit.INSTANCE;
            }
        }

        // Logs RTP stats of connected calls and hangs up those that received no packets for 30 s.
        Collection values = account.calls.values();
        // The loop walks the list returned by CollectionUtils.toList instead of the live values view.
        Iterator iterator = CollectionUtils.toList(((Iterable)values)).iterator();
        while(iterator.hasNext()) {
            SipCall sipCall = (SipCall)iterator.next();
            long now = System.currentTimeMillis();
            Call call = sipCall.call;
            // Only connected calls with both a native Call and audio media are checked; the others
            // are skipped this round.
            if(call == null || sipCall.state != CallState2.CONNECTED || sipCall.audioMedia == null) {
                continue;
            }

            long packets;
            try {
                // The StreamStat is released with delete in the finally block even when logging or
                // reading fails, and any exception simply skips that call until the next run.
                StreamStat stat = call.getStreamStat(0L);
                try {
                    Logger2 logger = sipCall.owner.logger;
                    String id = sipCall.id;
                    logger.info("call " + id + " rtp " + SipCall.formatStats(stat) + " " + sipCall.stats.summary());
                    packets = stat.getRtcp().getRxStat().getPkt();
                }
                finally {
                    stat.delete();
                }
            }
            catch(Exception e) {
                continue;
            }

            long timeout = 30000L;
            // lastStatsTime holds the last received RTCP packet count and startTime the moment it
            // last changed. If the count sits at 500 from 10 s onward, a check after 40 s hangs up
            // with NETWORK_ERROR.
            if(packets != sipCall.lastStatsTime) {
                sipCall.lastStatsTime = packets;
                sipCall.startTime = now;
            }
            else if(now - sipCall.startTime > timeout) {
                sipCall.owner.logger.info("call " + sipCall.id + ": no RTP for 30s, hanging up");
                sipCall.hangupCall(CallState.NETWORK_ERROR);
            }
        }

        return Unit.INSTANCE;
    }
}

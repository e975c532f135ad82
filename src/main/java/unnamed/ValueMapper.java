/*
 * Turns one argument into a label, a flag or a side effect, chosen by the kind byte fixed at
 * construction. invoke switches on kind, casts the argument to the type that branch expects and
 * then either builds a display string, checks a value against the running Android SDK level, or
 * acts on the object and returns Unit. The argument is cast without checks, so a value of the
 * wrong type for the current kind throws ClassCastException. Kind 29 and every kind not listed go
 * to the default branch, which treats the argument as a Throwable and logs it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Map;

public final class ValueMapper implements Function1
{
    @Override
    public final Object invoke(final Object value)
    {
        // kind is a signed byte, so any value outside 0 to 28, including negative ones, ends up in
        // the default branch.
        switch (this.kind)
        {
            case 0:
            {
                // Only the cast runs here, so a non-Long argument throws ClassCastException and a
                // null passes through to Unit.
                final Long packet = (Long) value;

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 1:
            {
                final NameValue record = (NameValue) value;

                final String name;
                name = record.name;

                final Object data;
                data = record.value;

                // String concatenation turns a null value into the text "null", so name "foo" with
                // value 1 gives "foo 1" and with null gives "foo null".
                return name + " " + data;
            }

            case 2:
            {
                // Unboxing a null argument throws NullPointerException. Mode 0 gives "Automatic",
                // 1 gives "Alongside dialer", and any other value, such as 2 or -1, gives "Default
                // dialer".
                final int mode = (int) value;
                String label;
                label = "Automatic";

                if (mode != 0)
                {
                    if (mode != 1)
                        label = "Default dialer";
                    else
                        label = "Alongside dialer";
                }

                return label;
            }

            case 3:
            {
                final int manubr = (int) value;
                final boolean ok;
                // The result is false only when the value is 1 and the device API level is below
                // 31. Value 1 on API 30 gives false, while value 1 on API 31, or value 0 on any
                // level, gives true.
                ok = !(manubr == 1 && Build.VERSION.SDK_INT < 31);

                return ok;
            }

            case 4:
            {
                final int mode = (int) value;
                String label;
                label = "Automatic";

                if (mode != 0)
                {
                    // The inner test differs from kind 2: here 2 maps to "Direct telephony", and
                    // every other nonzero value, 1 included, maps to "Cellular redirection".
                    if (mode != 2)
                        label = "Cellular redirection";
                    else
                        label = "Direct telephony";
                }

                return label;
            }

            case 5:
            {
                final int manubr = (int) value;
                final boolean ok;
                // This is the same rule as kind 3 with a threshold of API 33, so value 1 on API 32
                // gives false and on API 33 gives true.
                ok = !(manubr == 1 && Build.VERSION.SDK_INT < 33);

                return ok;
            }

            case 6:
            {
                final Map.Entry entry = (Map.Entry) value;
                final Object key;
                key = entry.getKey();

                final Object data;
                data = entry.getValue();

                // The entry prints as key=value, so ("a", 5) becomes "a=5". A null key or value
                // prints as "null".
                return key + "=" + data;
            }

            case 7:
            {
                // The argument is never read or cast, so any input, null included, yields
                // Boolean.TRUE.
                final boolean confirmed = true;

                return Boolean.valueOf(confirmed);
            }

            case 8:
            {
                final int itemId = (int) value;
                final String label;

                // Two ids are reserved: -2 gives "Refuse" and -1 gives "System". Every other id, 0
                // included, goes to Formatting.withPrefix with the text "SIM ".
                if (itemId == -2)
                    label = "Refuse";
                else if (itemId == -1)
                    label = "System";
                else
                    label = Formatting.withPrefix(itemId, "SIM ");

                return label;
            }

            case 9:
            {
                final SipStack source = (SipStack) value;
                final String label;
                label = source.label;

                // The test is identity against the BUILTIN constant, so only that source gets "
                // (deprecated)" added. A null label throws NullPointerException on concat.
                if (source == SipStack.BUILTIN)
                    return label.concat(" (deprecated)");

                return label;
            }

            case 10:
            {
                final TransportOption holder = (TransportOption) value;
                final String text;
                text = holder.label;

                return text;
            }

            case 11:
            {
                final SrtpPolicy holder = (SrtpPolicy) value;
                final String name;
                name = holder.label;

                return name;
            }

            case 12:
            {
                final RangeHolder range = (RangeHolder) value;
                final String text;
                // The opening "[" and closing ")" are passed to Formatting.join, with start first
                // and end last.
                text = Formatting.join(range.start, "[", ", ", ")", range.end);

                return text;
            }

            case 13:
            {
                final Marker marker = (Marker) value;
                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 14:
            {
                final SinkHolder holder = (SinkHolder) value;
                final FrameSink sink;
                sink = holder.sink;

                // A holder with no sink is accepted and still returns Unit.
                if (sink != null)
                    sink.flush();

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 15:
            {
                final LayerCommitTarget call = (LayerCommitTarget) value;
                final Worker w;
                // The worker is read before the try block so that the catch can hand any failure
                // to it.
                w = call.worker;

                try
                {
                    // Only an active session is marked as aborted. An inactive one is left as it
                    // is.
                    if (call.isActive())
                    {
                        call.setAborted(true);
                    }

                    final Unit unit;
                    unit = Unit.INSTANCE;
                    return unit;
                }

                catch (final Throwable e)
                {
                    // After the worker receives the error, this branch always ends by throwing, so
                    // a failing call never returns a value.
                    w.fail(e);
                    throw null;
                }
            }

            case 16:
            {
                final LayerCommitTarget call = (LayerCommitTarget) value;
                final LayerHandle layer;
                layer = call.layer;

                // The layer is cast to LayerImpl before invalidate, so a non-null LayerHandle of
                // another type throws ClassCastException.
                if (layer != null)
                    ((LayerImpl) layer).invalidate();

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 17:
            {
                final Long packet = (Long) value;

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 18:
            {
                final Registration registration = (Registration) value;
                final boolean alive;
                alive = registration.isActive();

                // The helper is unregistered only when isActive is true, so calling this twice on
                // an ended registration does nothing the second time.
                if (alive)
                {
                    registration.helper.unregister();
                }

                final Unit unit;
                unit = Unit.INSTANCE;
                return unit;
            }

            case 19:
            {
                final Marker marker = (Marker) value;

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 20:
            {
                final Scope scope = (Scope) value;
                final Context context;
                // Context, density and window info are all looked up from the same scope, each
                // under its own key.
                context = (Context) Values.value(scope, Providers.provider);

                final Density density;
                density = (Density) Values.value(scope, Keys.DENSITY);

                final WindowInfo info;
                info = (WindowInfo) Values.value(scope, MeasureKeys.WINDOW);

                final WindowConfig config;

                // A WindowConfig is built only when window info is present, using its first and
                // second values. Otherwise the result is null, and callers must handle that.
                if (info != null)
                {
                    config = new WindowConfig(context, density, info.first, info.second);
                }

                else
                {
                    config = null;
                }

                return config;
            }

            case 21:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                // Every Worker kind from 21 to 27 checks isReady first, so a worker that is not
                // ready is left untouched and the branch still returns Unit.
                alive = w.isReady();

                if (alive)
                {
                    boolean ok;
                    ok = false;

                    // When the worker is ready, it asks for a stop with false and 7 as the
                    // arguments.
                    Worker.requestStop(w, ok, 7);
                }

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 22:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                alive = w.isReady();

                if (alive)
                {
                    boolean ok;
                    ok = false;

                    // Same shape as kind 21, but calls requestStart with the same false and 7.
                    Worker.requestStart(w, ok, 7);
                }

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 23:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                alive = w.isReady();

                if (alive)
                    w.release();

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 24:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                alive = w.isReady();

                if (alive)
                {
                    boolean ok;
                    ok = false;

                    // Kinds 24 and 25 run the same code: a ready worker is disabled.
                    w.setEnabled(ok);
                }

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 25:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                alive = w.isReady();

                if (alive)
                {
                    boolean ok;
                    ok = false;

                    w.setEnabled(ok);
                }

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 26:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                alive = w.isReady();

                if (alive)
                {
                    boolean ok;
                    ok = false;

                    // Kinds 26 and 27 run the same code: a ready worker is made invisible.
                    w.setVisible(ok);
                }

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 27:
            {
                final Worker w = (Worker) value;
                final boolean alive;
                alive = w.isReady();

                if (alive)
                {
                    boolean ok;
                    ok = false;

                    w.setVisible(ok);
                }

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 28:
            {
                final JobHandle call = (JobHandle) value;
                final boolean terminated;
                terminated = call.isActive();

                final boolean done;
                done = !terminated;

                // The result is the negation of isActive, so an active session gives false and an
                // ended one gives true.
                return Boolean.valueOf(done);
            }

            case 29:
            default:
            {
                // The argument must be a Throwable. It is logged with a fixed message, and Unit is
                // returned without rethrowing.
                final Throwable error = (Throwable) value;
                final String message;
                message = "pjsua task failed";

                Logs.LOG.error(message, error);

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }
        }
    }

    /**
     * The kind cannot change after construction, so each instance always runs the same branch.
     */
    public ValueMapper(final byte kind)
    {
        this.kind = kind;
    }

    public final byte kind;
}

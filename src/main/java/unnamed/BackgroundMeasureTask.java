/*
 * Measures a text layout inside its own nested mutable snapshot, so state written during
 * measurement is applied only after the run succeeds. The whole run sits in a trace section, the
 * snapshot is entered around the measurer's prepare and measure calls, and on any failure the
 * snapshot is disposed without applying and the error is rethrown.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {

    public final Route route;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density density;
    public final Target target;
    public final boolean flag;

    public BackgroundMeasureTask(Route route, LayoutDirection layoutDirection, String text, Density density, Target target, boolean flag) {
        this.route = route;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final Route route = this.route;
        final LayoutDirection layoutDirection =  this.layoutDirection;
        final String text =  this.text;
        final Density density =  this.density;
        final Target target = this.target;
        boolean flag = this.flag;

        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            MutableSnapshot snapshot;
            if (currentSnapshot instanceof MutableSnapshot) {
                snapshot = (MutableSnapshot) currentSnapshot;
            } else  {
                snapshot = null;
            }

            MutableSnapshot mutableSnapshot;
            // Needs an enclosing mutable snapshot; a read-only current snapshot or a failed nested
            // take ends in IllegalStateException.
            if (snapshot == null || (mutableSnapshot = snapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try {
                Snapshot oldSnapshot = mutableSnapshot.enter();

                try {
                    Route localRoute = RouteFactory.createRoute(route, layoutDirection);
                    TextMeasurer measurer = new TextMeasurer(text, localRoute, EmptyList.INSTANCE, EmptyList.INSTANCE, target, density, flag);
                    measurer.prepare();
                    measurer.measure();
                } finally {
                    // Restoring in finally puts the previous snapshot back on this thread even
                    // when measurement throws.
                    Snapshot.restore(oldSnapshot);
                }
            } catch (Throwable e) {
                // Disposing without applying discards any partial writes made before the failure.
                mutableSnapshot.dispose();
                throw e;
            }

            // Changes are applied only after a clean run, and the snapshot is disposed after that.
            try {
                mutableSnapshot.commit().check();
            } finally {
                mutableSnapshot.dispose();
            }
        } finally {
            // Placed in finally so that every beginSection is closed, even when an exception
            // escapes.
            Trace.endSection();
        }
    }
}

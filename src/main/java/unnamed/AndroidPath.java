/*
 * Wraps an android.graphics.Path and reuses one RectF and one eight-float radius array across
 * calls, so shape operations do not allocate for them each time. Rounded rectangles are added with
 * per-corner radii unpacked from packed longs, bounds are read into a new Rect4f, and boolean
 * combination maps an integer code to a Path.Op.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public RectF bounds;
    public float[] cornerRadii;
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public static final void addPath(AndroidPath target, AndroidPath source) {
        // Both offsets are zero, so the source is appended without shifting.
        target.path.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static final void addRoundRect(AndroidPath target, RoundRect roundRect) {
        if (target.bounds == null) {
            target.bounds = new RectF();
        }
        RectF rect = target.bounds;
        float left = roundRect.left;
        long bottomLeft = roundRect.bottomLeft;
        long bottomRight = roundRect.bottomRight;
        long topRight = roundRect.topRight;
        long topLeft = roundRect.topLeft;
        rect.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        if (target.cornerRadii == null) {
            target.cornerRadii = new float[8];
        }
        float[] radii = target.cornerRadii;
        // Each corner long packs the x radius in the high 32 bits and the y radius in the low 32
        // bits; the order topLeft, topRight, bottomRight, bottomLeft is the order
        // Path.addRoundRect expects.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (4294967295L & topLeft));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (4294967295L & topRight));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (4294967295L & bottomRight));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = target.path;
        path.addRoundRect(target.bounds, target.cornerRadii, Path.Direction.CCW);
    }

    public final Rect4f getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rect = this.bounds;
        // The shared RectF is filled in place and then copied into a new Rect4f, so the caller
        // never holds the reused object.
        this.path.computeBounds(rect, true);
        return new Rect4f(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final boolean combine(AndroidPath first, AndroidPath second, int i) {
        Path.Op op;
        // Codes: 0 difference, 1 intersect, 2 union, 4 reverse difference; any other value, 3
        // included, falls through to XOR.
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else {
            op = i == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        if (!(first instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = first.path;
        if (!(second instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // The combined shape is written into this path; the return value is Path.op's success
        // flag.
        return this.path.op(path, second.path, op);
    }

    public final void reset() {
        this.path.reset();
    }
}

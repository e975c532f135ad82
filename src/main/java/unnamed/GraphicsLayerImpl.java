/*
 * Holds a drawing layer's transform and size for an AndroidComposeView and keeps the view's
 * dirty-layer lists in step. Changes arrive through move, resize and invalidate. Invalidate marks
 * the layer as in the display list, which puts it in the view's dirtyLayers, or in deferredLayers
 * while the view is drawing. updateLayer then pushes size, pivot, density and layout direction
 * into the LayerState, records it and clears that mark. getTransformMatrix rebuilds a 4x4 matrix
 * lazily from rotation, scale, translation and pivot, and getInverseMatrix returns a cached array
 * that uses a NaN first element to mean no result.
 */
package unnamed;

import android.opengl.Matrix;
import android.view.ViewParent;

public final class GraphicsLayerImpl implements LayerHost {
    public LayerState layer;
    public final LayerContext layerContext;
    /**
     * When true, the next getTransformMatrix call rebuilds transformMatrix and clears this flag.
     */
    public boolean isMatrixDirty;
    public long layerSize = 9223372034707292159L;
    public final float[] transformMatrix = Matrices.identity();
    /**
     * Allocated lazily by getInverseMatrix; a NaN in element 0 marks it as holding no usable
     * value.
     */
    public float[] cachedInverse;
    /**
     * When true, the next getInverseMatrix call re-evaluates the cached array instead of returning
     * it as it is.
     */
    public boolean isInverseDirty;
    public Function2 drawBlock;
    public Function0 ownerDensity;
    public boolean isDetached;
    /**
     * Mirrors membership in the view's dirtyLayers or deferredLayers; only setInDisplayList
     * changes it.
     */
    public boolean isInDisplayList;
    public int changeFlags;
    public CallUtils matrixUtils;
    public boolean drawFlag;
    public Density density = new DensityImpl(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final AndroidComposeView view;
    public final CanvasDrawScope drawScope = new CanvasDrawScope();
    public long pivotOffset = TransformOrigin2.Center;
    /**
     * Set from LayoutUtils.isIdentity each time the transform is rebuilt; when true, getInverseMatrix
     * returns the transform array itself.
     */
    public boolean isIdentity = true;
    public final LayerInvalidator invalidateCallback = new LayerInvalidator(this, (byte) 25);

    public GraphicsLayerImpl(LayerState layer, LayerContext layerContext, AndroidComposeView view, Function2 drawBlock, Function0 ownerDensity) {
        this.layer = layer;
        this.layerContext = layerContext;
        this.view = view;
        this.drawBlock = drawBlock;
        this.ownerDensity = ownerDensity;
    }

    public final float[] getInverseMatrix() {
        float[] inverse = this.cachedInverse;
        // The cache array is allocated on first use and reused after that.
        if (inverse == null) {
            inverse = Matrices.identity();
            this.cachedInverse = inverse;
        }
        if (this.isInverseDirty) {
            this.isInverseDirty = false;
            float[] transformMatrix = getTransformMatrix();
            // Returns the live transform array, so callers must not modify it.
            if (this.isIdentity) {
                return transformMatrix;
            }
            // When the transform has no inverse, element 0 is set to NaN so that later calls
            // skipping the dirty branch also return null.
            if (!Matrix.invertM(inverse, 0, transformMatrix, 0)) {
                inverse[0] = Float.NaN;
                return null;
            }
            return inverse;
        }
        if (Float.isNaN(inverse[0])) {
            return null;
        }
        return inverse;
    }

    public final float[] getTransformMatrix() {
        float[] matrix = this.transformMatrix;
        if (this.isMatrixDirty) {
            LayerState layerState = this.layer;
            long pivot = layerState.pivot;
            // An unspecified pivot falls back to the center of the layer.
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = DurationMath.toPackedCenter(SizeMath.toSize(this.layerSize));
            }
            // The pivot packs x in the high 32 bits and y in the low 32 bits, each as a float bit
            // pattern.
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
            GraphicsLayer graphicsLayer = layerState.graphicsLayer;
            float translationX = graphicsLayer.translationX;
            float translationY = graphicsLayer.translationY;
            float rotationX = graphicsLayer.rotationX;
            float rotationY = graphicsLayer.rotationY;
            float rotationZ = graphicsLayer.rotationZ;
            float scaleX = graphicsLayer.scaleX;
            float scaleY = graphicsLayer.scaleY;
            // Degrees are converted to radians (pi/180). Rotation about X splits translationY into
            // a y offset and a z part.
            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radiansX);
            float cosX = (float) Math.cos(radiansX);
            float negSinX = -sinX;
            float offsetY = translationY * cosX - 0.0F * sinX;
            float offsetZ = 0.0F * cosX + translationY * sinX;
            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radiansY);
            float cosY = (float) Math.cos(radiansY);
            float negSinY = -sinY;
            float sinXSinY = sinX * sinY;
            float sinXCosY = sinX * cosY;
            float cosXSinY = cosX * sinY;
            float cosXCosY = cosX * cosY;
            // Rotation about Y mixes translationX with the z part from the X rotation to give the
            // final x offset and the depth.
            float offsetX = offsetZ * sinY + translationX * cosY;
            float depth = offsetZ * cosY + -translationX * sinY;
            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radiansZ);
            float cosZ = (float) Math.cos(radiansZ);
            float negSinZ = -sinZ;
            // The upper 3x3 is the combined rotation, with row 0 scaled by scaleX, row 1 by
            // scaleY, and row 2 left unscaled.
            float m00 = (sinXSinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXCosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXSinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXCosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXSinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXCosY * 1.0F;
            // Arrays shorter than 16 are left untouched, but the dirty flag is still cleared
            // below.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0f;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0f;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0f;
                float negPivotX = -pivotX;
                // The translation row moves the pivot to the origin, applies the 3x3, moves it
                // back, and adds the rotated translation. For example, with no rotation, unit
                // scale, pivot (50, 50) and translationX 10, matrix[12] = -50 - 0 + 10 + 50 = 10.
                matrix[12] = m00 * negPivotX - pivotY * m10 + offsetX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + offsetY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + depth;
                matrix[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            this.isIdentity = LayoutUtils.isIdentity(matrix);
        }
        return matrix;
    }

    /**
     * Does nothing while already queued or once detached; otherwise asks the view to redraw and
     * queues this layer for updateLayer.
     */
    public final void invalidate() {
        if (this.isInDisplayList || this.isDetached) {
            return;
        }
        this.view.invalidate();
        setInDisplayList(true);
    }

    public final void move(long position) {
        boolean notify = AndroidComposeView.shouldNotifyLayers();
        AndroidComposeView view = this.view;
        if (notify) {
            view.notifyLayers(-4.0F);
        }
        LayerState layerState = this.layer;
        // Bounds are reset only on a real position change, but the parent is told about the
        // invalidation either way.
        if (!PackedOffset.areEqual(layerState.topLeft, position)) {
            layerState.topLeft = position;
            layerState.setBounds(position, layerState.size);
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public final void resize(long size) {
        // An unchanged size is a no-op. A new size is stored, and invalidate queues the layer so
        // that updateLayer applies it later.
        if (!PackedSize.areEqual(size, this.layerSize)) {
            if (AndroidComposeView.shouldNotifyLayers()) {
                this.view.notifyLayers(-4.0F);
            }
            this.layerSize = size;
            invalidate();
        }
    }

    public final void setInDisplayList(boolean inDisplayList) {
        if (inDisplayList != this.isInDisplayList) {
            this.isInDisplayList = inDisplayList;
            AndroidComposeView androidComposeView = this.view;
            LayerList dirtyLayers = androidComposeView.dirtyLayers;
            boolean drawing = androidComposeView.drawingLayers;
            // Removal happens only while the view is not drawing; during drawing, clearing the
            // flag leaves both lists unchanged.
            if (!inDisplayList) {
                if (!drawing) {
                    dirtyLayers.remove(this);
                    LayerList deferredLayers = androidComposeView.deferredLayers;
                    if (deferredLayers != null) {
                        deferredLayers.remove(this);
                        return;
                    }
                }
                return;
            }
            // While the view is drawing, the layer goes into deferredLayers, created on demand,
            // rather than into dirtyLayers.
            if (!drawing) {
                dirtyLayers.add(this);
                return;
            }
            LayerList deferredLayers = androidComposeView.deferredLayers;
            if (deferredLayers == null) {
                deferredLayers = new LayerList();
                androidComposeView.deferredLayers = deferredLayers;
            }
            deferredLayers.add(this);
        }
    }

    public final void updateLayer() {
        AndroidComposeView.shouldNotifyLayers();
        if (this.isInDisplayList) {
            // If the pivot offset is not the centre and the size changed, the absolute pivot is
            // recomputed per axis as integer size times fractional offset and repacked with x high
            // and y low; for example, width 200 and fraction 0.25 give x = 50.
            if (!TransformOrigin2.equalsPacked(this.pivotOffset, TransformOrigin2.Center) && !PackedSize.areEqual(this.layer.size, this.layerSize)) {
                this.layer.setPivot((Float.floatToRawIntBits(((int) (4294967295L & this.layerSize)) * Float.intBitsToFloat((int) (4294967295L & this.pivotOffset))) & 4294967295L) | ((Float.floatToRawIntBits(((int) (this.layerSize >> 32)) * Float.intBitsToFloat((int) (this.pivotOffset >> 32))) & 4294967295L) << 32));
            }
            LayerState layerState = this.layer;
            long size = this.layerSize;
            if (!PackedSize.areEqual(layerState.size, size)) {
                layerState.size = size;
                layerState.setBounds(layerState.topLeft, size);
                // When cachedSize holds the same sentinel that marks an unspecified pivot above,
                // the layer state is flagged and updated immediately.
                if (layerState.cachedSize == 9205357640488583168L) {
                    layerState.needsUpdate = true;
                    layerState.update();
                }
            }
            layerState.density = this.density;
            layerState.layoutDirection = this.layoutDirection;
            layerState.drawCallback = this.invalidateCallback;
            // Records only after density, direction and callback are set; clearing the flag last
            // lets the layer be queued again.
            layerState.record();
            setInDisplayList(false);
        }
    }
}

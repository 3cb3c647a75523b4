package net.selrofen.glancevideo;

import com.android.grafika.gles.Drawable2d;

import java.nio.FloatBuffer;

/**
 * A Drawable2d whose texture coordinates leave out a share (0 to 1) of the texture at each edge.
 */
public class CroppedDrawable2d extends Drawable2d {
    private float left;
    private float right;
    private float top;
    private float bottom;
    private FloatBuffer cropped;

    public CroppedDrawable2d(Prefab shape) {
        super(shape);
    }

    public void setLeftCropped(float value) {
        left = value;
        cropped = null;
    }

    public void setRightCropped(float value) {
        right = value;
        cropped = null;
    }

    public void setTopCropped(float value) {
        top = value;
        cropped = null;
    }

    public void setBottomCropped(float value) {
        bottom = value;
        cropped = null;
    }

    /**
     * The full rectangle's coordinates, each moved in from its edge by that edge's share (texture
     * y runs from the bottom edge at 0 to the top at 1).
     */
    @Override
    public FloatBuffer getTexCoordArray() {
        if (cropped == null) {
            FloatBuffer full = super.getTexCoordArray();
            float[] coords = new float[full.capacity()];
            for (int i = 0; i < coords.length; i += 2) {
                float x = full.get(i);
                float y = full.get(i + 1);
                coords[i] = x == 0f ? left : 1f - right;
                coords[i + 1] = y == 0f ? bottom : 1f - top;
            }
            cropped = floatBuffer(coords);
        }
        return cropped;
    }
}

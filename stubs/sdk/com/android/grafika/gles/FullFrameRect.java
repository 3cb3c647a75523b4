/* Stand-in for the GLES helpers of Grafika (com.android.grafika.gles), which no registry serves: only the members this app calls. */
package com.android.grafika.gles;

import android.opengl.Matrix;

/**
 * Draws a texture over the whole viewport with a {@link Texture2dProgram}.
 */
public class FullFrameRect {
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    private final Drawable2d rectangle = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    private Texture2dProgram program;

    public FullFrameRect(Texture2dProgram program) {
        this.program = program;
    }

    /**
     * @param doEglCleanup false when the GL context is already gone: the program is then dropped
     *                     without GL calls
     */
    public void release(boolean doEglCleanup) {
        if (program != null) {
            if (doEglCleanup) {
                program.release();
            }
            program = null;
        }
    }

    public int createTextureObject() {
        return program.createTextureObject();
    }

    /**
     * @param texMatrix the texture's transform, e.g. from SurfaceTexture.getTransformMatrix
     */
    public void drawFrame(int textureId, float[] texMatrix) {
        program.draw(IDENTITY, rectangle.getVertexArray(), 0, rectangle.getVertexCount(),
                rectangle.getCoordsPerVertex(), rectangle.getVertexStride(), texMatrix,
                rectangle.getTexCoordArray(), textureId, rectangle.getTexCoordStride());
    }
}

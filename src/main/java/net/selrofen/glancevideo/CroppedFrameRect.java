/*
 * Draws a texture onto a full-screen rectangle through a Texture2dProgram. Cropping is handled by
 * a CroppedDrawable2d. The model-view matrix is cached and rebuilt lazily in getModelViewMatrix
 * whenever a setter has cleared matrixValid. Only the rotation enters the matrix; position and
 * scale are stored for their getters. Crop setters change the drawable directly and leave the
 * matrix alone.
 */
package net.selrofen.glancevideo;

import android.opengl.Matrix;

import com.android.grafika.gles.Drawable2d;
import com.android.grafika.gles.Texture2dProgram;

public class CroppedFrameRect {
    public final CroppedDrawable2d drawable;
    public Texture2dProgram program;

    public float positionX;
    public float positionY;
    public float scaleX;
    public float scaleY;

    public float rotation;

    /**
     * A 4x4 matrix in the column-major layout used by android.opengl.Matrix; it is valid only
     * while matrixValid is true.
     */
    public float[] modelViewMatrix = new float[16];
    public boolean matrixValid = false;

    public CroppedFrameRect(Texture2dProgram program) {
        this.program = program;
        this.drawable = new CroppedDrawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    }

    /**
     * Starts from identity, rotates about the z axis, then inverts, so the result is a rotation by
     * the negative angle; e.g. rotation 90 yields a -90 degree rotation. A zero rotation leaves
     * identity.
     */
    public final void updateMatrix() {
        float[] matrix = modelViewMatrix;
        Matrix.setIdentityM(matrix, 0);

        if (rotation != 0.0f) {
            float degree = rotation;
            Matrix.rotateM(matrix, 0, degree, 0.0f, 0.0f, 1.0f);
            Matrix.invertM(matrix, 0, matrix, 0);
        }
        matrixValid = true;
    }

    /**
     * Releases the current program before replacing it, so it must not be called after release has
     * set program to null.
     */
    public void changeProgram(Texture2dProgram program) {
        this.program.release();
        this.program = program;
    }

    public int createTextureObject() {
        return program.createTextureObject();
    }

    /**
     * Gets the matrix through getModelViewMatrix so pending setter changes are applied, and draws
     * every vertex from offset 0.
     */
    public void drawFrame(int textureId, float[] texMatrix) {
        program.draw(getModelViewMatrix(), drawable.getVertexArray(), 0, drawable.getVertexCount(),
                drawable.getCoordsPerVertex(), drawable.getVertexStride(),
                texMatrix,
                drawable.getTexCoordArray(), textureId, drawable.getTexCoordStride());
    }

    public float[] getModelViewMatrix() {
        if (!matrixValid) {
            updateMatrix();
        }

        return modelViewMatrix;
    }

    public float getPositionX() { return positionX; }

    public float getPositionY() { return positionY; }

    public Texture2dProgram getProgram() { return program; }

    public float getRotation() {
        return rotation;
    }

    public float getScaleX() { return scaleX; }

    public float getScaleY() { return scaleY; }

    /**
     * Frees the GL program only when doEglCleanup is true and always drops the reference; a second
     * call finds null and does nothing.
     */
    public void release(boolean doEglCleanup) {
        if (program != null) {
            if (doEglCleanup) {
                program.release();
            }
            program = null;
        }
    }

    public void setBottomCropped(float value) {
        drawable.setBottomCropped(value);
    }

    public void setLeftCropped(float value) {
        drawable.setLeftCropped(value);
    }

    public void setPosition(float x, float y) {
        this.positionX = x;
        this.positionY = y;
        matrixValid = false;
    }

    public void setRightCropped(float value) {
        drawable.setRightCropped(value);
    }

    /**
     * Brings the angle into the open range -360..360 by whole turns; e.g. 725 becomes 5, -400
     * becomes -40, and 360 becomes 0.
     */
    public void setRotation(float degree) {
        float rotation = degree;
        while (rotation >= 360) {
            rotation -= 360;
        }
        while (rotation <= -360) {
            rotation += 360;
        }
        this.rotation = rotation;
        matrixValid = false;
    }

    public void setScale(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
        matrixValid = false;
    }

    public void setTopCropped(float value) {
        drawable.setTopCropped(value);
    }
}

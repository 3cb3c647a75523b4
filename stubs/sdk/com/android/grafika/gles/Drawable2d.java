/* Stand-in for the GLES helpers of Grafika (com.android.grafika.gles), which no registry serves: only the members this app calls. */
package com.android.grafika.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A shape to draw as a triangle strip: 2D vertex positions and their texture coordinates.
 */
public class Drawable2d {
    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;
    private static final int TEX_COORDS_PER_VERTEX = 2;

    public enum Prefab {
        /** The whole of clip space, mapped to the whole texture. */
        FULL_RECTANGLE
    }

    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private final FloatBuffer vertexArray;
    private final FloatBuffer texCoordArray;
    private final int vertexCount;

    public Drawable2d(Prefab shape) {
        if (shape != Prefab.FULL_RECTANGLE) {
            throw new IllegalArgumentException("Unknown shape " + shape);
        }
        vertexArray = floatBuffer(FULL_RECTANGLE_COORDS);
        texCoordArray = floatBuffer(FULL_RECTANGLE_TEX_COORDS);
        vertexCount = FULL_RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
    }

    /**
     * @return a direct buffer in native order holding the values, positioned at 0
     */
    protected static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * SIZEOF_FLOAT)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }

    public int getVertexStride() {
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getTexCoordStride() {
        return TEX_COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }
}

/*
 * Pools RectangleF objects through ListPool. Each addRectangle takes the next cached rectangle,
 * creating one only when the pool is exhausted, and overwrites its four edges.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class RectangleFListPool extends ListPool<RectangleF> {
    
    public static final PoolObjectFactory FACTORY = new PoolObjectFactory() {
        
        @Override
        public RectangleF createObject() {
            return new RectangleF();
        }
    };

    public RectangleFListPool() {
        super(FACTORY);
    }

    public RectangleF addRectangle(float left, float top, float right, float bottom) {
        RectangleF rect = addNext();
        rect.setValues(left, top, right, bottom);
        return rect;
    }
}

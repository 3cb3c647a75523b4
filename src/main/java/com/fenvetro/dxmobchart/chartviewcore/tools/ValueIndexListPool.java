/*
 * Pools ValueIndexCoordinates through ListPool. Each addValueIndexCoordinates takes the next
 * cached object, creating one through the factory only when needed, and overwrites its position
 * and value.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;

public class ValueIndexListPool extends ListPool<ValueIndexCoordinates> {
    
    public static final PoolObjectFactory FACTORY = new PoolObjectFactory() {
        
        @Override
        public ValueIndexCoordinates createObject() {
            return new ValueIndexCoordinates();
        }
    };

    public ValueIndexListPool() {
        super(FACTORY);
    }

    /**
     * Accepts a caller's own factory in place of FACTORY while keeping the same reuse order.
     */
    public ValueIndexListPool(PoolObjectFactory<ValueIndexCoordinates> factory) {
        super(factory);
    }
    
    public ValueIndexCoordinates addValueIndexCoordinates(float x, double y) {
        ValueIndexCoordinates coordinates = addNext();
        coordinates.setValues(x, y);
        return coordinates;
    }
}

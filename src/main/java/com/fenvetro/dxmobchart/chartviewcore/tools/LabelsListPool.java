/*
 * Pools Label objects through ListPool so repeated layout passes reuse the same instances. Each
 * addLabel takes the next pooled label and overwrites its position and text.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;

public class LabelsListPool extends ListPool<Label> {
    
    public static final PoolObjectFactory FACTORY = new PoolObjectFactory() {
        
        @Override
        public Label createObject() {
            return new Label();
        }
    };

    public LabelsListPool() {
        super(FACTORY);
    }
    
    public Label addLabel(float xPos, float yPos, String text) {
        Label label = addNext();
        label.setValues(xPos, yPos, text);
        return label;
    }
}

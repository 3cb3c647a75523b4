/*
 * Holds one label, made from the given name with a fixed colour; subclasses pair it with their own
 * controls by overriding addTo and setVisible.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.tdmobile.ui.UIConstants;

/**
 * UI:
 * Label
 * 
 */
public class LabeledContainer {

    private XLabel label;
    
    public LabeledContainer(String name) {
        label = UIConstants.createXLabel(name);
        label.setFgColor(10263708);
    }

    public XLabel getLabel() {
        return label;
    }
    
    protected void setVisible(boolean b) {
        label.setVisible(b);
    }
    
    /**
     * Visibility is read from the label only.
     */
    public boolean isVisible() {
        return label.isVisible();
    }
    
    public void addTo(Container c) {
        c.add(label);
    }
}

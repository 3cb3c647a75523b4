/*
 * Carries one color-linking change and, when fired, calls the matching ColorLinkingListener method
 * chosen by its type code.
 */
package com.fenvetro.tdmobile.model.colorlinking;

import com.fenvetro.tdmobile.model.ModelEvent;

public class ColorLinkingEvent implements ModelEvent<ColorLinkingListener> {
    public static final int LINKING_CHANGED = 0;
    public static final int DEVICE_COLOR_CHANGED = 1;
    public static final int DEVICE_SYMBOL_CHANGED = 2;
    public final int type;
    /**
     * Only read for DEVICE_SYMBOL_CHANGED, where it is passed on as the listener's done flag;
     * other types ignore it.
     */
    public final boolean value;

    public ColorLinkingEvent(int type) {
        this(type, false);
    }

    public ColorLinkingEvent(int type, boolean value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void fire(ColorLinkingListener listener) {
        switch (type) {
            case LINKING_CHANGED:
                listener.onColorLinkingChanged();
                break;
            case DEVICE_COLOR_CHANGED:
                listener.onDeviceColorChanged();
                break;
            case DEVICE_SYMBOL_CHANGED:
                listener.onDeviceSymbolChanged(value);
                break;
            default:
                // The type code is not checked when the event is built, so an unknown code only
                // fails here, when the event is fired.
                throw new IllegalStateException("Unexpected event type: " + type);
        }
    }
}

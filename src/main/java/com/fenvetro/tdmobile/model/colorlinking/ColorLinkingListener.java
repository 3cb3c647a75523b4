package com.fenvetro.tdmobile.model.colorlinking;

/**
 * Listeners receive these calls through ColorLinkingEvent.fire, one call per event.
 */
public interface ColorLinkingListener {
    /**
     * Called when the model is changed. Specific data that was changed can be 
     * obtained via {@link ColorLinkingModel} methods and arguments of other methods of {@link ColorLinkingListener}.
     */
    void onColorLinkingChanged();

    /**
     * Called when the device color is changed. {@link ColorLinkingModel#getDeviceColor()} can be used to obtain the color.
     */
    void onDeviceColorChanged();

    /**
     * Called when the device symbol is changed. {@link ColorLinkingModel#getDeviceSymbol()} can be used to obtain the symbol.
     * @param done determines is the change was performed or it's an intention to do.
     */
    void onDeviceSymbolChanged(boolean done);
}

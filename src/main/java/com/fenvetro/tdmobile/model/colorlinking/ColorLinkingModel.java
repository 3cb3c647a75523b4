/*
 * Keeps a local copy of the user's color-to-symbol links, a reverse symbol-to-color map, and the
 * current device color and symbol, and notifies listeners of changes. Server data comes in through
 * the LiveObjectListener callbacks on UserPropertiesLO; dataChanged copies it into both structures
 * and then refreshSymbols adopts the symbol linked to the device color. Local edits go the other
 * way: setDeviceSymbol or refreshSymbols call applyLinkToServer, which rewrites the local link,
 * rebuilds the reverse map and sends the new link through SetColorLinkingLO. colorLinking and
 * symbolToColor must be cleared and refilled together so lookups in both directions agree.
 */
package com.fenvetro.tdmobile.model.colorlinking;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkingTO;
import com.fenvetro.tosmobile.model.SetColorLinkingLO;
import com.fenvetro.tosmobile.model.UserPropertiesLO;

import java.util.HashMap;
import java.util.Map;

public class ColorLinkingModel extends ObservableModel<ColorLinkingListener> implements LiveObjectListener{
    /**
     * setDeviceColor stores the color's ordinal, so a stored value depends on the order of the
     * ColorEnum constants.
     */
    public final DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage("ColorLinkingModel");

    public final UserPropertiesLO userProperties;

    public ColorEnum deviceColor = ColorEnum.NONE;
    public String deviceSymbol = "";
    public String deviceDisplaySymbol = "";

    public final ColorLinkingTO colorLinking = new ColorLinkingTO();
    public final Map symbolToColor = new HashMap(); // Map<String, ColorEnum>

    /**
     * Built with both targets, so one visit fills the reverse map and copies the links into
     * colorLinking.
     */
    public final ColorLinkingTOConverter converter = new ColorLinkingTOConverter(symbolToColor, colorLinking);

    public ColorLinkingModel(UserPropertiesLO userProperties) {
        this.userProperties = userProperties;
        // If the properties are already up to date, they are loaded at once; later changes arrive
        // through dataChanged.
        userProperties.addLiveObjectListener(this);
        if (userProperties.isUpToDate()) {
            dataChanged(userProperties);
        }
    }

    @Override
    public void dataChanged(LiveObject lo) {
        if (userProperties == lo) {
            ColorLinkingTO newTO = userProperties.getUserProperties().getColorLinking();
            // An unchanged link set is skipped, so no events fire and the device symbol is left
            // alone.
            if (!colorLinking.equals(newTO)) {
                // Both are cleared first because the converter only adds entries, and links
                // dropped on the server must not remain.
                symbolToColor.clear();
                colorLinking.clear();
                ColorLinkingTOConverter curConverter = converter;
                newTO.visit(curConverter);
                fireColorLinkingChanged();
                refreshSymbols();
            }
        }
    }

    @Override
    public void becomeUpToDate(LiveObject lo) {}

    @Override
    public void becomeInactive(LiveObject lo) {
        if (userProperties == lo) {
            // Only the links are dropped; the device color and symbol keep their values.
            reset();
        }
    }

    @Override
    public void becomeNotUpToDate(LiveObject lo) {
        if (userProperties == lo) {
            reset();
        }
    }

    public final void reset() {
        colorLinking.clear();
        symbolToColor.clear();
        fireColorLinkingChanged();
    }

    public final void applyLinkToServer() {
        // With no device color there is nothing to link.
        if (deviceColor == ColorEnum.NONE)
            return;
        // Comparing with the stored link makes repeated calls cheap: once the device symbol
        // matches its color's link, no request is sent. An empty symbol on an unlinked color also
        // matches, because systemSymbolForColor returns "" there.
        if (!deviceSymbol.equals(systemSymbolForColor(deviceColor))) {
            colorLinking.changeLink(deviceColor, deviceSymbol, deviceDisplaySymbol);
            symbolToColor.clear();
            // This converter fills only the map, since colorLinking is the source being visited.
            ColorLinkingTOConverter curConverter = new ColorLinkingTOConverter(symbolToColor);
            colorLinking.visit(curConverter);
            fireColorLinkingChanged();
            SetColorLinkingLO.getInstance().requestSetColorLinking(deviceColor, deviceSymbol);
        }
    }

    public String systemSymbolForColor(ColorEnum color) {
        String symbol = colorLinking.getSystemSymbol(color);
        return symbol == null ? "" : symbol;
    }

    public String displaySymbolForColor(ColorEnum color) {
        String symbol = colorLinking.getDisplaySymbol(color);
        return symbol == null ? "" : symbol;
    }

    public ColorEnum colorForSymbol(String symbol) {
        ColorEnum ret = (ColorEnum) symbolToColor.get(symbol);
        return (ret == null) ? ColorEnum.NONE : ret;
    }

    public ColorEnum getDeviceColor() {
        return deviceColor;
    }

    public String getDeviceSymbol() {
        return deviceSymbol;
    }

    public void setDeviceColor(ColorEnum color) {
        if (color == null)
            throw new IllegalArgumentException("Device color cannot be null!");
        if(deviceColor != color) {
            deviceColor = color;
            // Persisted before listeners run, so they observe an already saved color.
            storage.setInt("deviceColor", color.ordinal());
            fireDeviceColorChanged();
            refreshSymbols();
        }
    }

    /**
     * If device color is linked to a symbol, sets this symbol for the current device color, and sends this link to server.
     * Note, that if symbol was not changed, nothing happens.
     *
     */
    public void setDeviceSymbol(String symbol, String displaySymbol) {
        updateDeviceSymbol(symbol, displaySymbol, true);
    }

    public final void updateDeviceSymbol(String symbol, String displaySymbol, boolean changed) {
        String oldSymbol = this.deviceSymbol;
        // A null symbol clears both values to "", and a null display symbol falls back to the
        // system symbol, so ("X", null) gives "X" for both.
        this.deviceSymbol = symbol == null ? "" : symbol;
        this.deviceDisplaySymbol = symbol == null ? "": (displaySymbol == null ? symbol : displaySymbol);
        // Only a change of the system symbol fires an event; a new display symbol alone is stored
        // silently.
        if (!oldSymbol.equals(this.deviceSymbol)) {
            fireDeviceSymbolChanged(changed);
            // When the new symbol came from the color's own link, as from refreshSymbols,
            // applyLinkToServer finds them equal and sends nothing.
            applyLinkToServer();
        }
    }

    public final void refreshSymbols() {
        if (deviceColor != ColorEnum.NONE) {
            // When the device color has no link yet, the current device symbol becomes its link
            // before being replaced by that link's symbol.
            if (colorLinking.getSystemSymbol(deviceColor) == null) {
                applyLinkToServer();
            }
            updateDeviceSymbol(systemSymbolForColor(deviceColor),
                    displaySymbolForColor(deviceColor), false);
        }
    }

    public final void fireDeviceColorChanged() {
        fireEvent(new ColorLinkingEvent(ColorLinkingEvent.DEVICE_COLOR_CHANGED));
    }

    public final void fireDeviceSymbolChanged(boolean changed) {
        fireEvent(new ColorLinkingEvent(ColorLinkingEvent.DEVICE_SYMBOL_CHANGED, changed));
    }

    public final void fireColorLinkingChanged() {
        fireEvent(new ColorLinkingEvent(ColorLinkingEvent.LINKING_CHANGED));
    }
}

/*
 * Copies each color link reported by a ColorLinkVisitor walk into a symbol-to-color map, a
 * ColorLinkingTO, or both.
 */
package com.fenvetro.tdmobile.model.colorlinking;

import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkVisitor;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkingTO;

import java.util.Map;

public class ColorLinkingTOConverter implements ColorLinkVisitor {
    /**
     * Keyed by system symbol, so if two colors share a symbol the one visited last wins.
     */
    public final Map symbolMap; // Map<String, ColorEnum>
    public final ColorLinkingTO linkingTo;

    public ColorLinkingTOConverter(Map<String, ColorEnum> symbolMap) {
        this.symbolMap = symbolMap;
        this.linkingTo = null;
    }

    public ColorLinkingTOConverter(ColorLinkingTO linkingTo) {
        this.linkingTo = linkingTo;
        this.symbolMap = null;
    }

    public ColorLinkingTOConverter(Map<String, ColorEnum> symbolMap, ColorLinkingTO linkingTo) {
        this.linkingTo = linkingTo;
        this.symbolMap = symbolMap;
    }

    @Override
    public void visit(ColorEnum color, String systemSymbol, String displaySymbol) {
        // Either target may be null, depending on the constructor used; a null target is skipped.
        if (symbolMap != null) {
            symbolMap.put(systemSymbol, color);
        }
        if (linkingTo != null) {
            linkingTo.changeLink(color, systemSymbol, displaySymbol);
        }
    }
}

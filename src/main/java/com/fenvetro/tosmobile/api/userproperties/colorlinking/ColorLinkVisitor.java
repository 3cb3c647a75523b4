package com.fenvetro.tosmobile.api.userproperties.colorlinking;

/**
 * Visitor of color links saved in {@link ColorLinkingTO}.
 *
 */
public interface ColorLinkVisitor {
    /**
     * Invoked for every registered color link.
     *
     * @param color color of color link.
     * @param symbol system symbol of color link.
     * @param displaySymbol display symbol of color link.
     */
    void visit(ColorEnum color, String symbol, String displaySymbol);
}

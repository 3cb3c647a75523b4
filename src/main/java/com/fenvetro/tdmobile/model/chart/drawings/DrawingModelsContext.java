/*
 * Bundles the per-symbol drawing-set and symbol-drawing models, both built in the constructor from
 * the same symbol, with a single static params model that every context shares.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

/**
 * Groups all drawings models.
 */
public class DrawingModelsContext {

    /**
     * Drawing params don't depend on symbol.
     * So drawing params are shared between all contexts.
     */
    public static final DrawingParamsModel drawingParams = new DrawingParamsModel();

    public final DrawingSetsModel drawingSets;
    public final SymbolDrawingsModel symbolDrawings;

    public DrawingModelsContext(String symbol, int charType) {
        this.drawingSets = new DrawingSetsModel(symbol);
        this.symbolDrawings = new SymbolDrawingsModel(symbol, charType);
    }

    public static DrawingParamsModel getDrawingParams() {
        return drawingParams;
    }

    public DrawingSetsModel getDrawingSets() {
        return drawingSets;
    }

    public SymbolDrawingsModel getSymbolDrawings() {
        return symbolDrawings;
    }

    /**
     * Passes the new symbol to both per-symbol models so they stay on the same symbol; the shared
     * drawingParams is not touched.
     */
    public void setSymbol(String symbol) {
        drawingSets.setSymbol(symbol);
        symbolDrawings.setSymbol(symbol);
    }
}

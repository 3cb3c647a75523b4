package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;
import com.fenvetro.tosmobile.model.DrawingParamsLO;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Model for working with drawing's params.
 * It doesn't depend on symbol, so the only instance could be shared between all charts.
 * <p>
 * Drawing params operations are performed optimistically: added/removed/changed params available immediately,
 * without waiting for server response.
 */
public class DrawingParamsModel extends DrawingsModel<DrawingParamsLO, Object> {

    /**
     * Cached drawing params in working copy of params.
     * Lazily initialized from the drawing params of readDrawingsLO.
     * Every drawing type has its own single param.
     */
    public Map<DrawingTypeEnum, DrawingTO> paramsCache;

    /**
     * Uses the shared DrawingParamsLO instance; the null second argument matches the Object type
     * parameter.
     */
    public DrawingParamsModel() {
        super(DrawingParamsLO.getInstance(), null);
    }

    /* EDIT DRAWINGS UPDATES IMPLEMENTATION */

    @Override
    @Nonnull
    public String getEditLOSuffix() {
        return "params";
    }

    /**
     * Successful edits need no work because the cache was already updated optimistically.
     */
    @Override
    public void applyEditUpdate(EditDrawingsResponseTO editDrawingsResponseTO) {
        // On any edit error the cache is dropped and rebuilt from the read LOs.
        if (hasEditError())
            clearCache();
    }

    /* UPDATES IMPLEMENTATION */

    @Override
    public void clearCache() {
        // Setting the cache to null makes the next getParams call rebuild it from readDrawingsLO.
        paramsCache = null;
    }

    @Nullable
    public DrawingTO getDrawingParam(@Nonnull DrawingTypeEnum drawingType) {
        return getParams().get(drawingType);
    }

    /**
     * A later params entry with the same type replaces an earlier one, so each type keeps one
     * param.
     */
    public Map<DrawingTypeEnum, DrawingTO> getParams() {
        if (paramsCache == null) {
            // Initializing lazily from read LOs
            paramsCache = new HashMap<>();
            ListTO<DrawingTO> rawParams = readDrawingsLO.getDrawingParams().getParams();
            for (int i = 0; i < rawParams.size(); i++) {
                DrawingTO drawing = rawParams.get(i);
                paramsCache.put(drawing.getType(), drawing);
            }
        }
        return paramsCache;
    }

    @Override
    public long getReadSyncIndex() {
        return readDrawingsLO.getDrawingParams().getSyncIndex();
    }

    @Override
    public boolean isUpToDate() {
        // Up to date requires the read LO to be current and a non-empty change request on the
        // params.
        return readDrawingsLO.isUpToDate() &&
                !readDrawingsLO.getDrawingParams().getChangeRequest().isEmpty();
    }

    /* AVAILABLE OPERATIONS */

    public void resetAllParamsDrawings() {
        checkCanEdit();

        // The local cache is cleared before the edit request is sent, so readers see the reset at
        // once without waiting for the server.
        getParams().clear();

        getEditDrawingsLO().resetAllParamsDrawings();

        // The change event fires only when up to date; otherwise listeners are not notified here.
        if (isUpToDate())
            fireChanged();
    }

    public void resetParamsDrawing(DrawingTypeEnum type) {
        checkCanEdit();

        getParams().remove(type);

        getEditDrawingsLO().resetParamsDrawing(type);

        if (isUpToDate())
            fireChanged();
    }

    @Override
    public void sendRequest() {
        readDrawingsLO.requestDrawingParams();

        // If the read LO is already current, the data is delivered at once rather than waiting for
        // an update.
        if (readDrawingsLO.isUpToDate())
            dataChanged(readDrawingsLO);
    }

    public void setParamsDrawing(DrawingTO drawing) {
        checkCanEdit();

        // Replaces any cached param of the same type before sending the edit, keeping one param
        // per drawing type.
        getParams().put(drawing.getType(), drawing);

        getEditDrawingsLO().setParamsDrawing(drawing);

        if (isUpToDate())
            fireChanged();
    }


}

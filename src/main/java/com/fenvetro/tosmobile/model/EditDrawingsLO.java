/*
 * Sends drawing edit commands through one action live object per registry id. These commands
 * create, rename and remove drawing sets, remove or update drawings, and set or reset drawing
 * parameters. Each command starts from newTypedRequest, which resets a fresh request to defaults
 * and stamps the command type. It then sets only the fields that command uses and calls
 * requestChange with true. Drawings travel as lists of DrawingBatchTO, either passed in by the
 * caller or built here from single DrawingTO objects.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.drawings.DrawingBatchTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;

public class EditDrawingsLO extends ActionLO<EditDrawingsRequestTO, EditDrawingsResponseTO> {

    public static EditDrawingsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static EditDrawingsLO getInstance() {
        return getInstance("editDrawingsLO");
    }

    /**
     * Reuses the object registered under id or creates and registers one. The no-argument overload
     * uses the default registry and "editDrawingsLO".
     */
    public static EditDrawingsLO getInstance(LiveObjectRegistry registry, String id) {
        EditDrawingsLO lo = (EditDrawingsLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new EditDrawingsLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public EditDrawingsLO(String id) {
        super(id, new EditDrawingsResponseTO());
    }

    public EditDrawingsResponseTO getEditResult() {
        return getCurrent();
    }

    /**
     * Takes a new request from newEditDrawingsRequest and calls resetToDefaults before setType.
     * Because the type is set last, whatever the reset leaves in the type field is replaced by the
     * given command.
     */
    public final EditDrawingsRequestTO newTypedRequest(EditDrawingsRequestTypeEnum type) {
        EditDrawingsRequestTO request = newEditDrawingsRequest();
        request.resetToDefaults();
        request.setType(type);
        return request;
    }

    public EditDrawingsRequestTO newEditDrawingsRequest() {
        return newChangeRequest();
    }

    public void createDrawingSet(String name, String symbol) {
        // Delegates with ListTO.emptyList() rather than null, so a set created without drawings
        // still carries a batch list.
        createDrawingSet(name, symbol, ListTO.<DrawingBatchTO>emptyList());
    }

    public void createDrawingSet(String name, String symbol, ListTO<DrawingBatchTO> batches) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.CREATE_SET);
        request.setDrawingSetName(name);
        request.setSymbol(symbol);
        request.setBatches(batches);
        requestChange(request, true);
    }

    /**
     * Wraps the id in a one-element array and reuses removeDrawings, so single and bulk removal
     * build the same kind of request.
     */
    public void removeDrawing(String drawingSetId, String drawingId) {
        removeDrawings(drawingSetId, new String[]{drawingId});
    }

    public void removeDrawingSet(String drawingSetId) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.REMOVE_SET);
        request.setDrawingSetId(drawingSetId);
        requestChange(request, true);
    }

    /**
     * Each id becomes a DrawingTO with only its guid set, and all of them go into one batch. For
     * ids {"a","b"}, the request carries one batch of two drawings. An empty array yields a batch
     * with no drawings, and a null array throws NullPointerException at drawingIds.length.
     */
    public void removeDrawings(String drawingSetId, String[] drawingIds) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.REMOVE_DRAWINGS);
        DrawingBatchTO batch = new DrawingBatchTO();
        for (int i=0; i < drawingIds.length; i++) {
            DrawingTO drawing = new DrawingTO();
            drawing.setGuid(drawingIds[i]);
            batch.changeDrawings().add(drawing);
        }
        request.setBatches(batch.toBatches());
        request.setDrawingSetId(drawingSetId);
        requestChange(request, true);
    }

    public void renameDrawingSet(String drawingSetId, String name) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.RENAME_SET);
        request.setDrawingSetId(drawingSetId);
        request.setDrawingSetName(name);
        requestChange(request, true);
    }

    public void resetAllParamsDrawings() {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.RESET_ALL_PARAMS);
        requestChange(request, true);
    }

    /**
     * The batch holds one DrawingTO with only its type set, so the request names a drawing type
     * rather than a particular drawing.
     */
    public void resetParamsDrawing(DrawingTypeEnum type) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.RESET_PARAMS_BY_TYPE);
        DrawingTO drawing = new DrawingTO();
        drawing.setType(type);
        request.setBatches(DrawingBatchTO.make(drawing).toBatches());
        requestChange(request, true);
    }

    /**
     * The caller's drawing becomes the single entry of a single batch.
     */
    public void setParamsDrawing(DrawingTO drawing) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.SET_PARAMS);
        request.setBatches(DrawingBatchTO.make(drawing).toBatches());
        requestChange(request, true);
    }

    /**
     * The caller's batches are passed through unchanged, together with the target set id.
     */
    public void updateDrawings(String drawingSetId, ListTO<DrawingBatchTO> batches) {
        EditDrawingsRequestTO request = newTypedRequest(EditDrawingsRequestTypeEnum.UPDATE_DRAWINGS);
        request.setDrawingSetId(drawingSetId);
        request.setBatches(batches);
        requestChange(request, true);
    }
}

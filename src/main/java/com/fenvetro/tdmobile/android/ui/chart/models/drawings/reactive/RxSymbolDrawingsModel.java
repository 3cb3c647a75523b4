/*
 * Turns the server drawings of one symbol and drawing set into chart drawing data and streams it,
 * while editing goes through a DrawingsManager. Server updates arrive in dataChanged and are
 * pushed into the manager, whose listener publishes the manager's current map on the subject.
 * Editing starts with startEditDrawing and ends with endEditDrawing or cancelEditDrawing;
 * endEditDrawing writes the change to the server inside a transaction before updating the manager.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingview.contracts.DrawingDataFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.ui.chart.ChartSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingModelParamsUpdater;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingUndoStack;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.drawings.DrawingType;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingParamsModel;
import com.fenvetro.tdmobile.model.chart.drawings.SymbolDrawingsModel;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.models.visitor.DrawingModelVisitor;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class RxSymbolDrawingsModel extends SymbolDrawingsModel implements DrawingDataFactory {

	/**
	 * Replaced by a fresh subject whenever getObservable finds the data stale, so new subscribers
	 * do not get a map replayed from the previous query.
	 */
	public ReplaySubject<Map<DataKey, List<DrawingData>>> drawingsSubject;

	public final DrawingsManager drawingsManager;
	public final DrawingsManager.DrawingManagerListener managerListener;
	public final DrawingModelVisitor.Visitor paramsUpdater;

	public RxSymbolDrawingsModel(String type, int aggrPeriod, ChartSettingsManager chartSettingsManager, DrawingParamsModel drawingParamsModel, ChartStyleModel chartStyleModel) {
		super(type, aggrPeriod);
		drawingsSubject = ReplaySubject.createWithSize(1);

		// Whenever the manager fires its listener, the full drawings map is emitted again.
		managerListener = () -> publishDrawings();
		paramsUpdater = new DrawingModelParamsUpdater();
		drawingsManager = new DrawingsManager(chartSettingsManager, drawingParamsModel, chartStyleModel);
		drawingsManager.setDrawingManagerListener(managerListener);
	}

	@NonNull
	public Observable<Map<DataKey, List<DrawingData>>> getObservable(@NonNull String symbol,
																	 @NonNull String drawingSetGuid,
                                                                     @NonNull ChartTimeFrame chartTimeFrame) {
		// The query fields are set before sendRequest so the request targets this symbol, set,
		// aggregation and range.
		setSymbol(symbol);
		setDrawingSetGuid(drawingSetGuid);
		setAggregation(chartTimeFrame.getAggregationPeriod());
		setRange(chartTimeFrame.getRange());

		sendRequest();

		// When stale, a new subject is made and any editing drawing is dropped, so an edit from
		// the previous query does not carry over.
		if (!isUpToDate()) {
			this.drawingsSubject = ReplaySubject.createWithSize(1);
			drawingsManager.setEditingDrawing(null);
		}

		return drawingsSubject;
	}

	public Map<DataKey, List<DrawingData>> getDrawingsData() {
		return drawingsManager.getDrawings();
	}

	public DrawingData getDrawingsData(DrawingDataKey dataKey) {
		return drawingsManager.getDrawingData(dataKey);
	}

	public boolean isEmpty() {
		// Checks the guid map of the server model, not the manager's drawing data.
		return getDrawingByGuid().isEmpty();
	}

	public void updateDrawingsWithStyle() {
		// Skipped while the data is stale; otherwise the manager rebuilds its drawings from the
		// server list.
		if (isUpToDate()) {
			drawingsManager.setDrawings(getSymbolDrawings());
		}
	}

	@Override
	public void dataChanged(LiveObject lo) {
		// For a remove request, the guids from the first batch of that request are dropped from
		// the manager.
		if(lo == getEditDrawingsLO() && DrawingsRequestUtils.isRemoveDrawingsRequest(getEditDrawingsLO())) {
			Collection<String> removedDrawingGuids = DrawingsRequestUtils.getEditedDrawingsGuids(getEditDrawingsLO());
			drawingsManager.removeDrawingsByGuids(removedDrawingGuids);
		}

		// A new read clears the cache and rebuilds the manager's drawings.
		if(lo == readDrawingsLO) {
			clearCache();
			drawingsManager.setDrawings(getSymbolDrawings());
		}

		// The base class runs last, after the manager already holds the new drawings.
		super.dataChanged(lo);
	}

	public final void publishDrawings() {
		drawingsSubject.onNext(getDrawingsData());
	}

	@Nullable
	public DrawingDataKey getEditingDrawing() {
		return drawingsManager.getEditingDrawingDataKey();
	}

	public DrawingTO getEditingDrawingTO() {
		return drawingsManager.getEditingDrawingTO();
	}

	@Nullable
	public DrawingDataAdapter<?> getEditingDrawingAdapter() {
		return drawingsManager.getEditingDrawingAdapter();
	}

	public boolean hasEditingDrawing() {
		return drawingsManager.isEditing();
	}

	@Nullable
	public DrawingPropertiesAdapter<?> getCurvePropertiesAdapter() {
		return drawingsManager.getCurvePropertiesAdapter();
	}

	public void setCurvesPropertiesAdapter(DrawingPropertiesAdapter<?> adapter) {
		drawingsManager.setCurvePropertiesAdapter(adapter);
	}

	public DrawingType getEditDrawingType() {
		return drawingsManager.getEditDrawingType();
	}

	public void setNewDrawingType(DrawingType type) {
		drawingsManager.setEditDrawingType(type);
	}

	public void updateDrawingSettings(DrawingDataAdapter<?> adapter) {
		drawingsManager.updateEditingDrawingSettings(adapter);
	}

	public DrawingTO getDrawingTO(DrawingData drawingData) {
		return drawingsManager.getDrawingTO(drawingData);
	}

	public void startEditDrawing(DrawingDataKey dataKey) {
		drawingsManager.setEditingDrawing(dataKey);
	}

	public void endEditDrawing(DrawingDataKey dataKey, ChartElementModel<?, ?, ?, ?> chartElementModel, boolean needRemove) {
		if (drawingsManager.isEditing()) {
			// One transaction: metadata and chart-element parameters are first copied into the
			// DrawingTO, then the drawing is removed or saved.
			beginTransaction(false);
			drawingsManager.updateEditingMetaData();
			DrawingModelVisitor.visit(drawingsManager.getDrawingTO(getEditingDrawingAdapter()),
					paramsUpdater, chartElementModel);

			if (needRemove) {
				removeExistingDrawing(dataKey);
			} else {
				saveDrawing(dataKey);
			}

			commitTransaction();
			// The manager is updated only after the commit call returns.
			if (needRemove) {
				// if drawing was removed, we need only remove it from manager model
				drawingsManager.removeEditingDrawing();
			} else {
				drawingsManager.updateEditingDrawing();
			}
		}
		// Editing is cleared in every case, including when no drawing was being edited.
		drawingsManager.setEditingDrawing(null);
	}

	public void cancelEditDrawing(boolean abandonChanges) {
		if (abandonChanges) {
			drawingsManager.updateEditingDrawing();
		}
		drawingsManager.setEditingDrawing(null);
	}

	public DrawingUndoStack getUndoStack() {
		// The manager itself serves as the undo stack.
		return drawingsManager;
	}

	@Nullable
	public DrawingDataKey getDrawingDataKeyByGuid(String guid) {
		return drawingsManager.getDrawingDataKeyByGuid(guid);
	}

    @Override
    public DrawingData createDrawingData(DataKey dataKey) {
        // The manager builds the new drawing from the key together with the server drawings known
        // by guid.
        return drawingsManager.createNewDrawing(dataKey, getDrawingByGuid().values());
    }

    public final void saveDrawing(DrawingDataKey dataKey) {
		// A new key creates a drawing under the indicator id derived from its parent key; an
		// existing key updates the editing DrawingTO.
		if (DrawingsManager.isNewDrawing(dataKey)) {
			createDrawing(drawingsManager.dataKeyToIndicatorId(dataKey.getParent()),
					drawingsManager.getEditingDrawingTO());
		} else {
			updateDrawing(drawingsManager.getEditingDrawingTO());
		}
	}

	public final void removeExistingDrawing(DrawingDataKey dataKey) {
		// if drawing is new, it does not exist on server
		if (!DrawingsManager.isNewDrawing(dataKey)) {
			removeDrawing(drawingsManager.getEditingDrawingTO().getGuid());
		}
	}
}

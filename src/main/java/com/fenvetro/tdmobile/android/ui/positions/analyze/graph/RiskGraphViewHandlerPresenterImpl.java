/*
 * Presenter between the analyze graph view and AnalyzeViewModel that forwards each data update to
 * the view and drives price slice editing. Starting an edit selects the slice, deactivates the
 * model and opens the editor. Finishing commits the slice and copies its changed price or offset
 * into the price slices model. Cancelling either deletes a new slice or sends the pre-edit values
 * back to the view model. When a slice was selected, ending an edit resets the selection to -1,
 * and the editor is hidden.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.ViewHandlerPresenterImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesModel;

public class RiskGraphViewHandlerPresenterImpl
		extends ViewHandlerPresenterImpl<AnalyzeContract.AnalyzeGraphViewHandler>
		implements AnalyzeContract.AnalyzeGraphTabViewHandlerPresenter {

	public final AnalyzeViewModel viewModel;
	public final AnalyzeContract.AnalyzeSlicesViewHandler sliceViewHandler;
	/**
	 * Kept as a single instance so that unbindView removes exactly the observer that bindView
	 * added.
	 */
	public final Observer<AnalyzeDataSource> dataObserver = this::updateView;

	public RiskGraphViewHandlerPresenterImpl(@NonNull AnalyzeContract.AnalyzeGraphViewHandler viewHandler,
											 @NonNull AnalyzeContract.AnalyzeSlicesViewHandler sliceViewHandler,
											 AnalyzeViewModel viewModel) {
		super(viewHandler);

		this.viewModel = viewModel;
		this.sliceViewHandler = sliceViewHandler;

		// Pushes any data already held, so the view is filled before bindView subscribes.
		AnalyzeDataSource dataSource = liveData().getValue();
		if (dataSource != null) {
			updateView(dataSource);
		}
	}

	public final LiveData<AnalyzeDataSource> liveData() {
		return viewModel.getData();
	}

	@Override
	public void bindView() {
		// observeForever is not tied to a lifecycle, so each bindView needs a matching unbindView
		// or the observer keeps receiving updates.
		liveData().observeForever(dataObserver);
	}

	@Override
	public void cancelEditPriceSlice(boolean isAfterDone) {
		sliceViewHandler.stopEdit();

		if (viewModel.isNewSlice()) {
			if (!isAfterDone) {
				viewModel.setNewSlice(false);
			}
			deleteEditingPriceSlice(isAfterDone);
		} else {
			PriceSliceAdapter selectedSlice = viewModel.getSelectedPriceSlice();
			if (selectedSlice != null) {
				// cancelEdit throws if the slice has no edit copy. Afterwards getPrice and
				// getOffset read the committed values, so the calls below send the pre-edit price
				// or offset back to the view model.
				selectedSlice.cancelEdit();

				if (selectedSlice.isPriceChanged()) {
					viewModel.setPrice(selectedSlice.getSliceUid(), selectedSlice.getPrice());
				}

				if (selectedSlice.isOffsetChanged()) {
					viewModel.setOffset(selectedSlice.getSliceUid(), selectedSlice.getOffset(), selectedSlice.getOffsetMode());
				}

				viewModel.setActive(true);
				viewModel.setSelectedPriceSliceIndex(-1);
			}
			getViewHandler().hidePriceSliceEditor();
		}
	}

	@Override
	public void deleteEditingPriceSlice(boolean isAfterDone) {
		if (!isAfterDone) {
			viewModel.setNewSlice(false);
		}

		sliceViewHandler.stopEdit();

		// The index is read before it is reset to -1, so the delete targets the slice that was
		// being edited.
		int selectedPriceIndex = viewModel.getSelectedPriceSliceIndex();
		viewModel.setSelectedPriceSliceIndex(-1);

		viewModel.setActive(true);
		viewModel.deletePriceSlice(selectedPriceIndex);
		getViewHandler().hidePriceSliceEditor();
	}

	@Override
	public void finishEditPriceSlice(boolean notActive) {
		viewModel.clearNewSliceParams();

		sliceViewHandler.stopEdit();

		PriceSliceAdapter slice = viewModel.getSelectedPriceSlice();
		if (slice != null) {
			// Committed first, so getPrice and getOffset below return the edited values.
			slice.finishEdit();

			PriceSlicesModel priceSlices = viewModel.getPriceSlicesModel();
			int index = viewModel.getSelectedPriceSliceIndex();

			if (slice.isPriceChanged()) {
				priceSlices.setPrice(index, slice.getPrice());
			}

			if (slice.isOffsetChanged()) {
				priceSlices.setOffset(index, slice.getOffset(), slice.getOffsetMode().toModel());
			}

			// isNewSlice is checked before setNewSlice(false) clears it, so only a newly added
			// slice reactivates the model here.
			if (viewModel.isNewSlice()) {
				viewModel.setActive(true);
			}

			viewModel.setSelectedPriceSliceIndex(-1);
			viewModel.setNewSlice(false);
		}
		getViewHandler().hidePriceSliceEditor(notActive);
	}

	@Override
	public boolean isCrossHairEnabled() {
		return viewModel.isCrossHairEnabled();
	}

	@Override
	public boolean isPriceSliceEditing() {
		return viewModel.getSelectedPriceSlice() != null;
	}

	@Override
	public void setCrossHairEditing(boolean enable) {
		// The model is active only when the crosshair is not being edited and no slice is
		// selected.
		viewModel.setActive(!enable && !isPriceSliceEditing());
	}

	@Override
	public void setCrossHairEnabled(boolean enable) {
		if (enable == isCrossHairEnabled()) {
			return;
		}

		viewModel.setCrossHairEnabled(enable);
		getViewHandler().setCrossHairEnabled(enable);
	}

	@Override
	public void setCrossHairPrice(double price) {
		viewModel.setCrossHairPrice(price);
	}

	@Override
	public void startEditPriceSlice(int index, boolean isNew) {
		// The index is stored before the lookup and stays set even when no slice exists at it; in
		// that case nothing else runs.
		viewModel.setSelectedPriceSliceIndex(index);
		PriceSliceAdapter slice = viewModel.getSelectedPriceSlice();
		if (slice != null) {
			viewModel.setActive(false);

			// beginEdit throws on a slice that is already being edited, so an edit left open is
			// reused instead.
			if (!slice.isInEditState()) {
				slice.beginEdit();
			}

			getViewHandler().showPriceSliceEditor(isNew);

			viewModel.setNewSlice(isNew);

		}
	}

	@Override
	public void unbindView() {
		liveData().removeObserver(dataObserver);
	}

	public void updateView(@NonNull AnalyzeDataSource data) {
		getViewHandler().updateView(data);

		// The restart flag is cleared before the call so the next update does not start editing
		// again. The edit counts as new when that was requested or when new-slice params exist.
		if (viewModel.getNewSliceParams() != null || viewModel.needToStartEditPriceSlice) {
			viewModel.needToStartEditPriceSlice = false;
			startEditPriceSlice(viewModel.getSelectedPriceSliceIndex(), viewModel.needToStartEditAsNew || viewModel.getNewSliceParams() != null);
		}
	}
}

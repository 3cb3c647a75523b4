/*
 * Connects the slices view handler to the shared AnalyzeViewModel and to the parent analyze
 * presenter. Each change of the view model's data is passed to the handler's updateView. Lock,
 * unlock, price and offset changes go straight to the view model, while slice edit start, finish
 * and delete go to the parent presenter. Tapping the columns button publishes an
 * AnalyzeEditColumnsEvent on the handler's UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.ViewHandlerPresenterImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract.AnalyzeSliceTabViewHandlerPresenter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract.AnalyzeSlicesViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter.OffsetMode;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel.UniqueId;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeEditColumnsEvent;

public class AnalyzeSlicesViewHandlerPresenterImpl
        extends ViewHandlerPresenterImpl<AnalyzeSlicesViewHandler>
        implements AnalyzeSliceTabViewHandlerPresenter {

    private final AnalyzeContract.AnalyzeViewHandlerPresenter viewHandlerPresenter;
    private final AnalyzeViewModel viewModel;

    /**
     * Held in a field so the same instance can be removed in unbindView; a new method reference
     * there would not match the one registered.
     */
    private final Observer lockObserver = (Observer<AnalyzeDataSource>) this::onPriceSlicesChange;

    public AnalyzeSlicesViewHandlerPresenterImpl(@NonNull AnalyzeSlicesViewHandler viewHandler,
                                                 @NonNull AnalyzeViewModel viewModel,
                                                 @NonNull AnalyzeContract.AnalyzeViewHandlerPresenter viewHandlerPresenter) {
        super(viewHandler);
        this.viewModel = viewModel;
        this.viewHandlerPresenter = viewHandlerPresenter;
    }

    /**
     * Reloads the columns before observing starts. observeForever is not tied to a lifecycle, so
     * every bindView needs a matching unbindView; a second bindView without one registers the same
     * observer again.
     */
    @Override
    public void bindView() {
        getViewHandler().reloadColumnModel();
        liveData().observeForever(lockObserver);
    }

    @Override
    public void onSlicesConfigColumnsClick() {
        AnalyzeEditColumnsEvent editColumnsEvent = new AnalyzeEditColumnsEvent();
        getViewHandler().getUiEventBus().publishEvent(editColumnsEvent);
    }

    @Override
    public void startEditPriceSlice(UniqueId sliceId) {
        viewHandlerPresenter.startEditPriceSlice(sliceId);
    }

    @Override
    public void finishEditPriceSlice(boolean activateEdit) {
        viewHandlerPresenter.finishEditPriceSlice(activateEdit);
    }

    @Override
    public void deletePriceSlice(UniqueId sliceId) {
        viewHandlerPresenter.deletePriceSlice(sliceId);
    }

    @Override
    public void unbindView() {
        liveData().removeObserver(lockObserver);
    }

    @Override
    public void lockSlice(UniqueId sliceId) {
        viewModel.lockSlice(sliceId);
    }

    @Override
    public void unlockSlice(UniqueId sliceId) {
        viewModel.unlockSlice(sliceId);
    }

    /**
     * Each new data value from the view model is sent to the view handler, which rebuilds its
     * rows.
     */
    @Override
    public void onPriceSlicesChange(AnalyzeDataSource analyzeDataSource) {
        getViewHandler().updateView(analyzeDataSource);
    }

    @Override
    public void setPrice(UniqueId sliceId, double price) {
        viewModel.setPrice(sliceId, price);
    }

    @Override
    public void setOffset(UniqueId sliceId, double offset, OffsetMode curOffsetMode) {
        viewModel.setOffset(sliceId, offset, curOffsetMode);
    }

    /**
     * Raw LiveData type, so the cast on lockObserver is what lets it be registered.
     */
    private LiveData liveData() {
        return viewModel.getData();
    }
}

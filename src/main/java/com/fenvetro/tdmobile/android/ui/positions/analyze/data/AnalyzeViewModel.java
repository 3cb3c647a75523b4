/*
 * Holds the state of a risk-graph analysis screen and passes it to the UI through a LiveData of
 * AnalyzeDataSource. One PriceSlicesUidModel is shared by the RiskGraphModel, the published data
 * source and the slice-editing methods. While the LiveData has observers, it listens to slice
 * changes and keeps the risk graph active. After each slice change, if the model is ready and has
 * a price or an error, it reloads AnalyzeDataSourceImpl and publishes it again. Selection,
 * editing, tab and cross-hair state are delegated to AnalyzeStateContainer. The price-change
 * listener is moved onto whichever slice is selected, so that price changes reach the
 * SelectedPriceSliceListener callbacks.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeStateContainer;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesConfiguration;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesModel;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesModelListener;
import com.fenvetro.tdmobile.model.analysis.RiskGraphModel;
import com.fenvetro.tdmobile.model.analysis.RiskGraphModelInput;
import com.fenvetro.tdmobile.model.analysis.RiskGraphModelInputBuilder;
import com.fenvetro.tdmobile.positions.CheckedPosition;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.analyze.AccountSymbolTO;
import com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.analyze.PriceSliceValuesTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnalyzeViewModel extends ViewModel {

    /**
     * Receives the selected index and adapter from notifySelectedPriceSliceChanged, which
     * priceSliceListener calls when the selected slice reports a price change.
     */
    public static interface SelectedPriceSliceListener {
        void onSelectedPriceSliceChanged(int index, PriceSliceAdapter adapter);
    }

    public static class SliceParams {
        /**
         * NaN for both price and offset means the preset carries no concrete numbers, and the
         * price is unlocked.
         */
        public static final SliceParams DEFAULT = new SliceParams(Double.NaN, Double.NaN, false);

        public final double defaultPrice;
        public final double defaultOffset;
        /**
         * In addPriceSlice(SliceParams), true means the offset is written first and the price
         * last; false means the price is written first and the offset last.
         */
        public final boolean priceLocked;

        public SliceParams(double defaultPrice, double defaultOffset, boolean priceLocked) {
            this.defaultPrice = defaultPrice;
            this.defaultOffset = defaultOffset;
            this.priceLocked = priceLocked;
        }

        public double getDefaultOffset() {
            return defaultOffset;
        }
        public double getDefaultPrice() {
            return defaultPrice;
        }
        public boolean isPriceLocked() {
            return priceLocked;
        }
    }

    // Publishes the analyze data source and refreshes it whenever the price slices change.
    public class AnalyzeDataLiveData extends LiveData implements PriceSlicesModelListener {
        public final AnalyzeDataSourceImpl dataSource = new AnalyzeDataSourceImpl(AnalyzeViewModel.this);

        {publish();}

        /**
         * LiveData calls this when the first observer becomes active: the slice listener is
         * subscribed and the risk graph is activated. onInactive undoes both in reverse order and
         * clears the positioned flag, so the graph is positioned again when observers return.
         */
        @Override
        public void onActive() {
            AnalyzeViewModel.this.sliceUidModel.addListener(this);
            AnalyzeViewModel.this.setActive(true);
        }

        @Override
        public void onInactive() {
            AnalyzeViewModel.this.setActive(false);
            AnalyzeViewModel.this.sliceUidModel.removeListener(this);
            setRiskGraphPositioned(false);
        }

        /**
         * Used after slice edits that bypass the model listener, so the UI still receives the
         * current data source.
         */
        public static void refresh(AnalyzeDataLiveData state) {state.publish();}

        public final void publish() {
            setValue(dataSource);
        }

        /**
         * List-change notifications are ignored; only onPriceSlicesModelChanged reloads the data.
         */
        @Override
        public void onPriceSlicesListChanged(PriceSlicesModel sliceModel) {

        }

        @Override
        public void onPriceSlicesModelChanged(PriceSlicesModel sliceModel) {
            // If any condition fails, nothing is reloaded and the previously published data source
            // stays visible. The conditions are: the model is active and up to date, it has an
            // instrument, and it has either a price or an error.
            if (isReady() && riskGraphModel.getInstrument() != null && hasPriceOrError()) {
                dataSource.setData(
                    riskGraphModel.getFunctions(),
                    AnalyzeViewModel.this.sliceUidModel,
                    riskGraphModel.getInstrument().getFractionalType(),
                    riskGraphModel.getError());
                publish();
            }
        }

        /**
         * Example: a market price of NaN together with an empty error gives false, so no update is
         * published. A NaN price with a non-empty error still publishes, so the error can be
         * shown.
         */
        public final boolean hasPriceOrError() {
            return !Double.isNaN(getMarketPrice()) || !TextUtils.isEmpty(riskGraphModel.getError());
        }

        public final boolean isReady() {
            return riskGraphModel.isActive() && riskGraphModel.isUpToDate();
        }

    }

    /**
     * Cleared when a configuration is selected, the beta symbol changes, the slices are reset or
     * observation ends, so the graph gets positioned again.
     */
    public boolean riskGraphPositioned;
    /**
     * mode, price and selectedPriceSliceIndex are cleared by resetSavedState. In this class the
     * selected index is read from stateContainer, not from the selectedPriceSliceIndex field.
     */
    public AnalyzeHudHandler.Mode mode = null;
    public PriceSliceValuesTO price;
    public int selectedPriceSliceIndex = -1;
    /**
     * Raw list of SelectedPriceSliceListener; null entries are skipped when notifying.
     */
    public final List selectedPriceSliceListeners;
    public boolean needToStartEditPriceSlice;
    public boolean needToStartEditAsNew;
    public SliceParams newSliceParams;
    public boolean newSlice;

    /**
     * Attached to the currently selected slice adapter by setSelectedPriceSliceIndex. When a price
     * changes, it re-reads the selected index and slice from stateContainer and notifies the
     * listeners.
     */
    public final PriceSliceAdapter.PriceSliceListener priceSliceListener;

    public final PriceSlicesUidModel sliceUidModel;
    public final AnalyzeDataLiveData dataLiveData;
    public final RiskGraphModel riskGraphModel;
    public final AnalyzeStateContainer stateContainer;

    public AnalyzeViewModel(){
        this.mode = null;
        this.selectedPriceSliceIndex = -1;
        this.selectedPriceSliceListeners = new ArrayList();
        this.needToStartEditPriceSlice = false;
        this.needToStartEditAsNew = false;
        this.newSlice = false;
        this.priceSliceListener = new PriceSliceAdapter.PriceSliceListener() {
            public void onPriceChanged(double newDouble) {
                AnalyzeViewModel.this.notifySelectedPriceSliceChanged(AnalyzeViewModel.this.stateContainer.getSelectedPriceSliceIndex(), AnalyzeViewModel.this.getSelectedPriceSlice());
            }
        };
        // The slice model must exist first, because the risk graph model and the data source both
        // use it. stateContainer is still null while AnalyzeDataLiveData and its data source are
        // being built.
        this.sliceUidModel = new PriceSlicesUidModel();
        this.riskGraphModel = new RiskGraphModel(this.sliceUidModel);
        this.dataLiveData = new AnalyzeDataLiveData();
        this.stateContainer = new AnalyzeStateContainer(this);
    }

    /**
     * Looks up the configuration by position in AnalyzeUtils.getPriceSliceConfigurations() and
     * applies it to the shared slice model. The graph is marked as needing repositioning.
     */
    public void selectPriceSliceConfiguration(int index) {
        PriceSlicesConfiguration configuration = (PriceSlicesConfiguration) AnalyzeUtils.getPriceSliceConfigurations().get(index);
        this.sliceUidModel.applyConfiguration(configuration);
        setRiskGraphPositioned(false);
    }

    public void setSelectedBetaSymbol(@Nullable String selectedBetaSymbol) {
        this.stateContainer.setSelectedBetaSymbol(selectedBetaSymbol);
        setRiskGraphPositioned(false);
    }

    public void setActive(boolean active) {
        this.riskGraphModel.setActive(active);
    }

    /**
     * Listeners are called in the order they were added. Adding or removing a listener from inside
     * a callback changes the ArrayList during iteration, and the iterator throws
     * ConcurrentModificationException.
     */
    public final void notifySelectedPriceSliceChanged(int selectedPriceSliceIndex, PriceSliceAdapter selectedPriceSlice) {
        for (SelectedPriceSliceListener listener : (List<SelectedPriceSliceListener>) this.selectedPriceSliceListeners) {
            if (listener != null) {
                listener.onSelectedPriceSliceChanged(selectedPriceSliceIndex, selectedPriceSlice);
            }
        }
    }

    /**
     * The listener is detached while the price is set, so the change does not come back through
     * priceSliceListener. The data is republished explicitly instead. Does nothing when no slice
     * is selected.
     */
    public void setSelectedSlicePrice(double price) {
        PriceSliceAdapter selectedPriceSlice = getSelectedPriceSlice();
        if (selectedPriceSlice != null) {
            selectedPriceSlice.setPriceSliceListener(null);
            selectedPriceSlice.setPrice(price);
            AnalyzeDataLiveData.refresh(this.dataLiveData);
            selectedPriceSlice.setPriceSliceListener(this.priceSliceListener);
        }
    }

    /**
     * Same detach/reattach pattern as setSelectedSlicePrice. The offset is written both to the
     * adapter and, through setOffset, to the shared slice model.
     */
    public void setSelectedSliceOffset(double offset, PriceSliceAdapter.OffsetMode aOffsetMode) {
        PriceSliceAdapter selectedPriceSlice = getSelectedPriceSlice();
        if (selectedPriceSlice != null) {
            selectedPriceSlice.setPriceSliceListener(null);
            selectedPriceSlice.setOffset(offset, aOffsetMode);
            setOffset(selectedPriceSlice.getSliceUid(), offset, aOffsetMode);
            selectedPriceSlice.setPriceSliceListener(this.priceSliceListener);
        }
    }

    /**
     * Resolves the slice position from its uid and converts the UI offset mode with toModel before
     * writing to the model.
     */
    public void setOffset(PriceSlicesUidModel.UniqueId uid, double offset, PriceSliceAdapter.OffsetMode offsetMode) {
        int index = this.sliceUidModel.getIndexFromUid(uid);
        // Detach the data listener so this change does not trigger a refresh.
        this.sliceUidModel.removeListener(this.dataLiveData);
        this.sliceUidModel.setOffset(index, offset, offsetMode.toModel());
        this.sliceUidModel.addListener(this.dataLiveData);
    }

    /**
     * Unlike setOffset, dataLiveData stays attached here, so any change notification from the
     * slice model reaches onPriceSlicesModelChanged.
     */
    public void setPrice(PriceSlicesUidModel.UniqueId uid, double price) {
        this.sliceUidModel.setPrice(this.sliceUidModel.getIndexFromUid(uid), price);
    }

    @Nullable
    public PriceSliceAdapter getSelectedPriceSlice() {
        return this.stateContainer.getSelectedPriceSlice();
    }

    public int getSelectedPriceSliceIndex() {
        return this.stateContainer.getSelectedPriceSliceIndex();
    }

    public PriceSlicesModel getPriceSlicesModel() {
        return this.riskGraphModel.getSlicesModel();
    }

    public RiskGraphModel getRiskGraphModel() {
        return this.riskGraphModel;
    }

    /**
     * The old slice must be detached before the index changes, because afterwards
     * getSelectedPriceSlice returns the new slice. This keeps priceSliceListener on the selected
     * slice only.
     */
    public void setSelectedPriceSliceIndex(int index) {
        PriceSliceAdapter old = this.getSelectedPriceSlice();
        if (old != null) {
            old.setPriceSliceListener(null);
        }

        this.stateContainer.setSelectedPriceSliceIndex(index);
        old = this.getSelectedPriceSlice();
        if (old != null) {
            old.setPriceSliceListener(this.priceSliceListener);
        }

    }

    public void addSelectedPriceSliceListener(SelectedPriceSliceListener listener) {
        this.selectedPriceSliceListeners.add(listener);
    }

    public void removeSelectedPriceSliceListener(SelectedPriceSliceListener listener) {
        this.selectedPriceSliceListeners.remove(listener);
    }

    @Nullable
    public InstrumentTO getInstrument() {
        return this.riskGraphModel.getInstrument();
    }

    /**
     * Starts from the risk graph model's default input and adds one AccountSymbolTO per checked
     * position. It then sets portfolio mode, the selected account, a price range, 600 graph points
     * and the symbol from the first element of the effective beta pair. setInput hands the
     * finished input to the model.
     */
    public void requestRiskGraphData(@NonNull Collection<CheckedPosition> positions) {
        RiskGraphModelInputBuilder inputBuilder = new RiskGraphModelInputBuilder(this.riskGraphModel.getDefaultInput());
        ListTO<AccountSymbolTO> accountSymbols = new ListTO();

        for (CheckedPosition position : positions) {
            accountSymbols.add(new AccountSymbolTO(position.getAccountCode(), position.getInstrumentSymbol(), position.getInstrumentRootSymbol()));
        }

        inputBuilder.setPositionSymbols(accountSymbols);
        inputBuilder.setPortfolio(true);
        inputBuilder.setAccountCode(AccountsModel.getInstance().selectedAccount());
        inputBuilder.setPriceRangeDecimal(LongDecimalWide.compose(2.5D));
        Pair<String, String> beta = getEffectiveBetaSymbolPair(this.stateContainer.getSelectedBetaSymbol(), positions);
        Object[] obj = new Object[] { beta.first, accountSymbols.size()};
        String.format("requestRiskGraphData: symbol=%s #accountSymbols:%d", obj);
        inputBuilder.setSymbol((String)beta.first);
        RiskGraphModelInput input = inputBuilder.setRiskGraphPointCount(600).build();
        this.riskGraphModel.setInput(input);
    }

    /**
     * Returns a pair of symbol and display symbol. A non-blank active symbol is used for both.
     * Otherwise, if the positions are non-empty and all for the same symbol, the first position's
     * effective beta symbol and display symbol are used. Otherwise SPX is used. Example: active is
     * blank and the positions span two symbols, giving ("SPX", "SPX").
     */
    @NonNull
    public static Pair<String, String> getEffectiveBetaSymbolPair(@Nullable String active, @NonNull Collection<CheckedPosition> positions) {
        if (active != null && !TextUtils.isBlank(active)) {
            return new Pair(active, active);
        } else if (positions.size() > 0 && CheckedPositionsViewModel.isCheckedPositionsForSameSymbol(positions)) {
            CheckedPosition pos = (CheckedPosition)positions.iterator().next();
            return new Pair(pos.getEffectiveBetaSymbol(), pos.getEffectiveBetaDisplaySymbol());
        } else {
            return new Pair("SPX", "SPX");
        }
    }

    public boolean isRiskGraphPositioned() {
        return this.riskGraphPositioned;
    }

    public void setRiskGraphPositioned(boolean riskGraphPositioned) {
        this.riskGraphPositioned = riskGraphPositioned;
    }

    public LiveData<AnalyzeDataSource> getData() {
        return this.dataLiveData;
    }

    /**
     * Clears the positioned flag before applying the default configuration.
     */
    public void resetPriceSlices() {
        this.setRiskGraphPositioned(false);
        this.sliceUidModel.applyConfiguration(PriceSlicesConfiguration.DEFAULT_CONFIGURATION);
    }

    public AnalyzeContract.Tab getCurrentTab() {
        return this.stateContainer.getCurrentTab();
    }

    /**
     * Fixes the slice at the price currently shown in the published data source by writing that
     * price into the slice model. Relies on the LiveData value set at construction.
     */
    public void lockSlice(PriceSlicesUidModel.UniqueId sliceId) {
        AnalyzeDataSource data = (AnalyzeDataSource)this.getData().getValue();
        PriceSliceAdapter slice = data.getPriceSliceById(sliceId);
        this.setPrice(sliceId, slice.getPrice());
    }

    /**
     * Writes the slice's stored decimal offset and offset mode back through setOffset, taking the
     * slice off the fixed price.
     */
    public void unlockSlice(PriceSlicesUidModel.UniqueId sliceId) {
        int index = this.sliceUidModel.getIndexFromUid(sliceId);
        this.sliceUidModel.setOffset(index, LongDecimalWide.toDouble(this.sliceUidModel.getParam(index).getDecimalOffset()), this.sliceUidModel.getParam(index).getOffsetMode());
    }

    public PriceSlicesUidModel getSliceModel() {
        return sliceUidModel;
    }

    /**
     * Silently does nothing when the slice model cannot take another slice.
     */
    public void addPriceSlice() {
        if (this.sliceUidModel.canAddPriceSlice()) {
            this.sliceUidModel.addParam();
        }

    }

    public void deletePriceSlice(PriceSlicesUidModel.UniqueId sliceUid) {
        int index = this.sliceUidModel.getIndexFromUid(sliceUid);
        this.deletePriceSlice(index);
    }

    /**
     * An index outside 0 to getNumberOfItems()-1 is ignored.
     */
    public void deletePriceSlice(int index) {
        if (index >= 0 && index < this.sliceUidModel.getNumberOfItems()) {
            this.sliceUidModel.deleteParam(index);
        }

    }

    /**
     * Stores the params for later retrieval through getNewSliceParams and seeds the new slice's
     * decimal price and offset. It then writes both values in DOLLAR offset mode, with the write
     * order chosen by priceLocked. Finally it selects the new slice and republishes. This checks
     * only the slice model's limit, not priceSliceChangingEnabled.
     */
    public void addPriceSlice(@NonNull SliceParams sliceParams) {
        if (!this.sliceUidModel.canAddPriceSlice()) {
            return ;
        }

        this.newSliceParams = sliceParams;
        int index = this.sliceUidModel.addParam();
        this.sliceUidModel.getSliceValues(index).setDecimalPrice(LongDecimalWide.compose(sliceParams.getDefaultPrice()));
        this.sliceUidModel.getSliceValues(index).setDecimalOffset(LongDecimalWide.compose(sliceParams.getDefaultOffset()));
        if (sliceParams.isPriceLocked()) {
            this.sliceUidModel.setOffset(index, sliceParams.getDefaultOffset(), AnalysisPriceOffsetModeEnum.DOLLAR);
            this.sliceUidModel.setPrice(index, sliceParams.getDefaultPrice());
        } else {
            this.sliceUidModel.setPrice(index, sliceParams.getDefaultPrice());
            this.sliceUidModel.setOffset(index, sliceParams.getDefaultOffset(), AnalysisPriceOffsetModeEnum.DOLLAR);
        }

        this.setSelectedPriceSliceIndex(index);
        AnalyzeDataLiveData.refresh(this.dataLiveData);
    }

    public SliceParams getNewSliceParams() {
        return newSliceParams;
    }

    public void clearNewSliceParams() {
        this.newSliceParams = null;
    }

    /**
     * Requires both room in the slices model and an instrument that is present and not
     * InstrumentTO.EMPTY.
     */
    public boolean canAddPriceSlice() {
        return this.getPriceSlicesModel().canAddPriceSlice() && this.priceSliceChangingEnabled();
    }

    public boolean priceSliceChangingEnabled() {
        return this.getInstrument() != null && !InstrumentTO.EMPTY.equals(this.getInstrument());
    }

    public double getMarketPrice() {
        return this.riskGraphModel.getMarketPrice();
    }

    public void setCurrentTab(@NonNull AnalyzeContract.Tab tab) {
        this.stateContainer.setCurrentTab(tab);
    }

    public boolean isUpToDate() {
        return this.riskGraphModel.isUpToDate();
    }

    public boolean isEditing() {
        return this.stateContainer.isEditing();
    }

    @Nullable
    public EditCell getCurEditingCell() {
        return this.stateContainer.getCurEditingCell();
    }
    /**
     * The cursor is clamped to the text before it is stored. Example: text "12.5" with cursor 9
     * stores 4, and cursor -1 stores 0.
     */
    public EditCell setCurEditingCell(PriceSlicesUidModel.UniqueId id, @NonNull AnalyzeSliceTitleViewHolder.EventHandler.Field field, @NonNull String text, int cursorIndex, @NonNull PriceSliceAdapter.OffsetMode mode, @NonNull FractionalTypeEnum displayFractionalType) {
        cursorIndex = EditCell.sanitizeCursorIndex(text, cursorIndex);
        return this.stateContainer.setCurEditingCell(id, field, text, cursorIndex, mode, displayFractionalType);
    }

    public void clearCurEditingCell() {
        this.stateContainer.clearCurEditingCell();
    }


    public boolean isCrossHairEnabled() {
        return this.stateContainer.isCrossHairEnabled();
    }

    public double getCrossHairPrice() {
        return this.stateContainer.getCrossHairPrice();
    }

    public void setCrossHairEnabled(boolean crossHairEnabled) {
        this.stateContainer.setCrossHairEnabled(crossHairEnabled);
    }

    public void setCrossHairPrice(double price) {
        this.stateContainer.setCrossHairPrice(price);
    }

    /**
     * Clears only this class's fields; the state in stateContainer is left untouched.
     */
    public void resetSavedState() {
        this.mode = null;
        this.price = null;
        this.selectedPriceSliceIndex = -1;
    }

    @Nullable
    public String getSelectedBetaSymbol() {
        return this.stateContainer.getSelectedBetaSymbol();
    }

    public boolean isNewSlice() {
        return this.newSlice;
    }

    public void setNewSlice(boolean newSlice) {
        this.newSlice = newSlice;
    }

    public boolean isActive() {
        return this.riskGraphModel.isActive();
    }

    /**
     * Persisting and restoring are both delegated to stateContainer.
     */
    public void persistState() {
        this.stateContainer.persistState();
    }

    public void restorePersistentState() {
        this.stateContainer.restorePersistentState();
    }

    /**
     * Clears the saved fields when the ViewModel is destroyed.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.resetSavedState();
    }

}

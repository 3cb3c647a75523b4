/*
 * Keeps the analyze screen's UI state in memory: the current tab, the selected price slice index,
 * the beta symbol, the crosshair state and the cell being edited. getSelectedPriceSlice looks up
 * the index in the view model's current slice list, and isEditing depends only on whether an edit
 * cell is set. persistState saves the slice model and writes the tab and beta symbol to a named
 * preference storage. restorePersistentState reads those two values back from the same storage and
 * keys. Crosshair, selection and edit cell stay only in memory.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.EditCell;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.List;

public class AnalyzeStateContainer {

    @NonNull private final AnalyzeViewModel analyzeViewModel;

    @NonNull private AnalyzeContract.Tab currentTab = AnalyzeContract.Tab.CHART;
    /**
     * -1 means no slice is selected; any other value is an index into the view model's price slice
     * list.
     */
    private int selectedPriceSliceIndex = -1;
    private String selectedBetaSymbol;
    private boolean crossHairEnabled;
    private double crossHairPrice;
    /**
     * Set while a slice table cell is being edited and null otherwise; isEditing reads this.
     */
    private EditCell curEditingCell;

    public AnalyzeStateContainer(@NonNull final AnalyzeViewModel analyzeViewModel) {
        this.analyzeViewModel = analyzeViewModel;
    }

    // ------------------------------------------------------------------------------------------
    // -------------------- Setters ---------------------------------------------------------
    // ------------------------------------------------------------------------------------------

    public void setCurrentTab(@NonNull final AnalyzeContract.Tab currentTab) {
        this.currentTab = currentTab;
    }

    public void setSelectedBetaSymbol(final String symbol) {
        selectedBetaSymbol = symbol;
    }

    public void setSelectedPriceSliceIndex(final int selectedPriceSliceIndex) {
        this.selectedPriceSliceIndex = selectedPriceSliceIndex;
    }


    /**
     * Replaces any earlier edit cell and returns the new one so the caller can keep using it.
     */
    public EditCell setCurEditingCell(final PriceSlicesUidModel.UniqueId sliceId,
                                      @NonNull final AnalyzeSliceTitleViewHolder.EventHandler.Field sliceField,
                                      final String originalText,
                                      final int cursorPosition,
                                      final PriceSliceAdapter.OffsetMode offsetMode,
                                      @NonNull final FractionalTypeEnum fractionalType) {
        curEditingCell = new EditCell(sliceId, sliceField, originalText, cursorPosition, offsetMode, fractionalType);
        return curEditingCell;
    }

    public void clearCurEditingCell() {
        curEditingCell = null;
    }

    public void setCrossHairEnabled(final boolean crossHairEnabled) {
        this.crossHairEnabled = crossHairEnabled;
    }

    public void setCrossHairPrice(final double crossHairPrice) {
        this.crossHairPrice = crossHairPrice;
    }

    // --------------------------------------------------------------------------------------------
    // ------------------------------ Getters-------------------------------------------------------
    // --------------------------------------------------------------------------------------------

    @NonNull
    public AnalyzeContract.Tab getCurrentTab() {
        return currentTab;
    }

    public int getSelectedPriceSliceIndex() {
        return selectedPriceSliceIndex;
    }

    @Nullable
    public String getSelectedBetaSymbol() {
        return selectedBetaSymbol;
    }

    public double getCrossHairPrice() {
        return crossHairPrice;
    }

    public boolean isCrossHairEnabled() {
        return crossHairEnabled;
    }

    @Nullable
    public EditCell getCurEditingCell() {
        return curEditingCell;
    }

    @Nullable
    public PriceSliceAdapter getSelectedPriceSlice() {
        // The index must lie inside the current slice list, or get throws; for example, index 2
        // with only two slices fails.
        if (selectedPriceSliceIndex != -1) {
            List<PriceSliceAdapter> priceSlices = analyzeViewModel.getData().getValue().getPriceSlices();
            return priceSlices.get(selectedPriceSliceIndex);
        }
        return null;
    }

    // --------------------------------------------------------------------------------------------
    // ----------------------------- State --------------------------------------------------------
    // --------------------------------------------------------------------------------------------

    public boolean isEditing() {
        return curEditingCell != null;
    }

    // --------------------------------------------------------------------------------------------
    // ----------------------------- Persistent state -----------------------------------------------
    // --------------------------------------------------------------------------------------------

    public void persistState() {
        try {
            // A failed save is caught here so the tab and beta symbol below are still written.
            analyzeViewModel.getPriceSlicesModel().save();
        } catch (@SuppressWarnings("EmptyCatchBlock") Exception e) {}

        // persistState and restorePersistentState must use the same storage name and keys, or
        // restore sees only the defaults.
        TosSharedPreferences sp = DI.getAppComponent().getDataStorageFactory().getStorage("AnalyzeViewModel.priceSlices");

        // Stored by ordinal; on restore Tab.fromPosition turns any unknown value back into CHART.
        sp.setInt("AnalyzeViewModel.tab", currentTab.ordinal());

        // A null symbol is written as null; on restore a missing key also gives null.
        sp.setString("AnalyzeViewModel.betaSymbol", selectedBetaSymbol);

    }

    public void restorePersistentState() {
        TosSharedPreferences sp = DI.getAppComponent().getDataStorageFactory().getStorage("AnalyzeViewModel.priceSlices");

        // Defaults to CHART when nothing has been stored.
        currentTab = AnalyzeContract.Tab.fromPosition(sp.getInt("AnalyzeViewModel.tab", AnalyzeContract.Tab.CHART.ordinal()));

        selectedBetaSymbol = sp.getString("AnalyzeViewModel.betaSymbol", null);

        if (curEditingCell != null) {
            "restore ".concat(curEditingCell.toString());
        }

    }
}

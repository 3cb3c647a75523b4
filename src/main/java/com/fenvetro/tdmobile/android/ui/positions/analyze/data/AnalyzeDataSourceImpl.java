/*
 * Holds the data the analysis graph reads, and rebuilds it from server functions and the price
 * slice model on each setData call. setData stores the error text, then updates the function
 * adapters, reusing existing ones and deriving the graph's start price and step from their
 * argument range. It then refreshes or rebuilds the slice adapters, turning a pending price in the
 * view model into a new slice or into an edit of a selected slice. When either list changes size,
 * the structural change timestamp is set to the current time, and clearStructuralChangeTimestamp
 * resets it to -1.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphPriceSourceAdapter;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphPriceSource;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.analyze.LongFunctionTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link AnalyzeDataSource} that updates itself whenever new data is set
 * and refreshes {@link #getStructuralChangeTimestamp()} on structural changes to notify interested parties.
 */
public class AnalyzeDataSourceImpl implements AnalyzeDataSource {

    /**
     * Number of equal steps the argument range is split into when setting the price step. For
     * example, a range of 100 to 160 gives a step of 60 / 600 = 0.1.
     */
    public static final int SCREEN_INDEX_AMOUNT = 600;

    public final AnalyzeViewModel viewModel;

    public List<FunctionAdapter> functions = new ArrayList<>();
    /**
     * The view wraps this exact list instance, so reassigning functions would leave getFunctions
     * returning a view of the old list.
     */
    public final List<PriceToValueFunction> functionsView = Collections.unmodifiableList(functions);

    public final List<PriceSliceAdapter> priceSlices = new ArrayList<>();
    /**
     * Callers only get this view, so only this class changes the slice list, and each change shows
     * through the view at once.
     */
    public final List<PriceSliceAdapter> priceSlicesView = Collections.unmodifiableList(priceSlices);

    /**
     * Any non-empty text marks the error state that isError reports.
     */
    public String errorMessage;
    public final RiskGraphPriceSourceAdapter priceSource;

    /**
     * Timestamp of last change in functions/price slices structure.
     * -1 means there was no changes.
     */
    public long structuralChangeTimestamp = -1;


    public AnalyzeDataSourceImpl(AnalyzeViewModel viewModel) {
        this.viewModel = viewModel;
        priceSource = new RiskGraphPriceSourceAdapter();
    }

    /**
     * @return true if the amount of functions differs from incoming data and false otherwise.
     */
    public final boolean resizeFunctions(@NonNull ListTO<LongFunctionTO> functions) {
        // The flag only reports a count mismatch. Growing the list is left to updateFunctions,
        // which appends adapters as needed.
        boolean resized = false;

        // in case we have equal amount there is no need for resizing
        if (this.functions.size() != functions.size()) {
            resized = true;
        }

        // resize required if functions amount is greater than incoming data
        if (this.functions.size() > functions.size()) {
            this.functions.subList(functions.size() - 1, this.functions.size()).clear();
        }

        return resized;
    }

    /**
     *
     * @param functions incoming functions to put into data source
     * @return true if the amount of functions changed.
     */
    public final boolean updateFunctions(@NonNull ListTO<LongFunctionTO> functions) {

        // Resizing first lets the loop reuse existing adapters by index, appending new ones only
        // for extra incoming functions.
        boolean resized = resizeFunctions(functions);
        double accumulatedMin = Double.MAX_VALUE;
        double accumulatedMax = Double.MIN_VALUE;

        for (int i = 0; i < functions.size(); ++i) {
            // This appends one adapter per missing index, so after the loop there is an adapter
            // for every incoming function.
            if (i >= this.functions.size()) {
                this.functions.add(new FunctionAdapter());
            }

            LongFunctionTO function = functions.get(i);
            this.functions.get(i).setFunction(function);

            // Calculate min and max prices for collection of functions
            // as a result it will be set as minimal and maximal price on X axis
            if (function.getCount() > 0) {

                // first function argument is taken as the minimum of current function arguments
                double min = LongDecimalWide.toDouble(function.getArgument(0));
                if (min < accumulatedMin) {
                    accumulatedMin = min;
                }

                // last function argument is taken as the maximum of current function arguments
                double max = LongDecimalWide.toDouble(function.getArgument(function.getCount() - 1));
                if (max > accumulatedMax) {
                    accumulatedMax = max;
                }
            }

        }
        // Only a positive range updates the price source. When no function has arguments, the
        // previous start price and step stay. Example: min 100 and max 160 give start 100 and step
        // 0.1.
        if (accumulatedMax > accumulatedMin) {
            priceSource.setStartPrice(accumulatedMin);
            priceSource.setPriceStep((accumulatedMax - accumulatedMin) / SCREEN_INDEX_AMOUNT);
        }

        return resized;

    }

    /**
     * Keeps one slice adapter per model item, in model order, and returns true when the adapter
     * list was rebuilt rather than refreshed in place.
     */
    public final boolean updatePriceSlices(PriceSlicesUidModel priceSlicesUidModel, FractionalTypeEnum fractionalType) {
        boolean resized = false;

        // a pending price for a new slice is turned into a new slice of the model
        if (viewModel.isNewSlice() && viewModel.price != null && priceSlices.size() > priceSlicesUidModel.getNumberOfItems()) {
            // The pending values are copied out before viewModel.price is nulled. Clearing it also
            // means the later block that edits a selected slice does not run for this new slice.
            boolean sliceLockState = viewModel.price.isLocked();
            long decimalPrice = viewModel.price.getDecimalPrice();
            double price = LongDecimalWide.toDouble(viewModel.price.getDecimalPrice());
            long offsetDecimal = viewModel.price.getDecimalOffset();
            double offsetValue = LongDecimalWide.toDouble(viewModel.price.getDecimalOffset());
            AnalysisPriceOffsetModeEnum offsetMode = viewModel.price.getOffsetMode();
            viewModel.price = null;

            // The new model item gets both the raw decimal and the double form of the price and
            // offset. It becomes the selected slice with the pending lock state, and the flags ask
            // the view to edit it as a new slice.
            int paramIndex = priceSlicesUidModel.addParam();
            priceSlicesUidModel.getSliceValues(paramIndex).setDecimalPrice(decimalPrice);
            priceSlicesUidModel.setPrice(paramIndex, price);
            priceSlicesUidModel.getSliceValues(paramIndex).setDecimalOffset(offsetDecimal);
            priceSlicesUidModel.setOffset(paramIndex, offsetValue, offsetMode);

            viewModel.setSelectedPriceSliceIndex(paramIndex);
            viewModel.getSelectedPriceSlice().getSliceValues().setLocked(sliceLockState);

            viewModel.needToStartEditPriceSlice = true;
            viewModel.needToStartEditAsNew = true;
            // Forcing a rebuild gives the item just added to the model its own adapter.
            resized = true;
        }

        if (priceSlices.size() != priceSlicesUidModel.getNumberOfItems()) {
            resized = true;
        }

        if (!resized) {
            // With equal counts, existing adapters are refreshed in place by index with the
            // model's values, uid and fractional type, so references held elsewhere stay valid.
            for (int i = 0; i < priceSlicesUidModel.getNumberOfItems(); i++) {
                PriceSlicesUidModel.UniqueId uid = priceSlicesUidModel.getSliceUidFromIndex(i);
                PriceSliceAdapter priceSliceAdapter = priceSlices.get(i);
                priceSliceAdapter.setSlicesValues(priceSlicesUidModel.getSliceValues(i));
                priceSliceAdapter.setSliceUid(uid);
                priceSliceAdapter.setBetaFractionalType(fractionalType);
            }
        } else {
            // Otherwise every adapter is dropped and a new one is built for each model item.
            priceSlices.clear();
            for (int i = 0; i < priceSlicesUidModel.getNumberOfItems(); i++) {
                PriceSlicesUidModel.UniqueId uid = priceSlicesUidModel.getSliceUidFromIndex(i);
                priceSlices.add(new PriceSliceAdapter(priceSlicesUidModel.getSliceValues(i), uid, fractionalType));
            }
        }

        // This runs after the rebuild so that the selected index points at a current adapter. A
        // pending price with a stored index is applied as an edit of that existing slice. The
        // index is reset to -1 so it is used once, and the flags ask the view to edit the slice as
        // an existing one.
        if (viewModel.price != null && viewModel.selectedPriceSliceIndex != -1) {
            viewModel.setSelectedPriceSliceIndex(viewModel.selectedPriceSliceIndex);
            viewModel.selectedPriceSliceIndex = -1;
            PriceSliceAdapter priceSliceAdapter = viewModel.getSelectedPriceSlice();
            if (!priceSliceAdapter.isInEditState()) {
                priceSliceAdapter.beginEdit();
            }
            priceSliceAdapter.setSlicesValues(viewModel.price);
            viewModel.price = null;
            viewModel.needToStartEditPriceSlice = true;
            viewModel.needToStartEditAsNew = false;
        }

        return resized;
    }

    /**
     * Resets structural change timestamp to -1.
     */
    public void clearStructuralChangeTimestamp() {
        structuralChangeTimestamp = -1;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @NonNull
    @Override
    public List<PriceToValueFunction> getFunctions() {
        // Returns the unmodifiable view, so callers see later updates but cannot change the list.
        return functionsView;
    }

    @Override
    public PriceSliceAdapter getPriceSliceById(PriceSlicesUidModel.UniqueId id) {
        // Linear scan by uid. Returns null when no slice matches.
        for (PriceSliceAdapter adapter : priceSlices) {
            if (adapter.getSliceUid().equals(id)) {
                return adapter;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public List<PriceSliceAdapter> getPriceSlices() {
        return priceSlicesView;
    }

    @NonNull
    @Override
    public RiskGraphPriceSource getPriceSource() {
        return priceSource;
    }

    @Override
    public long getStructuralChangeTimestamp() {
        return structuralChangeTimestamp;
    }

    @Override
    public boolean isError() {
        // Both a null and a zero-length message mean no error.
        return !TextUtils.isEmpty(errorMessage);
    }

    /**
     * A null or empty function list leaves the current functions and price range untouched, while
     * slices are always updated. Functions are processed before slices.
     */
    public void setData(ListTO<LongFunctionTO> functions, @NonNull PriceSlicesUidModel uidModel, @NonNull FractionalTypeEnum fractionalType, String errorMessage) {
        this.errorMessage = errorMessage;

        boolean functionsStructureChanged = false;
        if (functions != null && !functions.isEmpty()) {
            functionsStructureChanged = updateFunctions(functions);
        }
        boolean priceSlicesStructureChanged = updatePriceSlices(uidModel, fractionalType);

        // Plain value refreshes leave the timestamp unchanged, so readers see a new value only
        // after a list changed size or was rebuilt.
        if (functionsStructureChanged | priceSlicesStructureChanged) {
            structuralChangeTimestamp = DI.getAppComponent().getTimeUtils().getCurrentTime();
        }
    }
}

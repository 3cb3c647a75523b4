/*
 * Holds the price-slice rows for one symbol, keeps them in key-value storage, and notifies
 * listeners. params is the authoritative row list. uids is a parallel list of ids drawn from the
 * nextUid counter, and sliceValues optionally holds externally supplied values. Every mutator
 * updates params, uids and sliceValues at the same index, then saves and fires events, which keeps
 * all three the same length. setSymbol must run first: save throws while symbol is null or empty,
 * and every row key is prefixed with the symbol.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.analyze.PriceSliceParamTO;
import com.fenvetro.tosmobile.api.analyze.PriceSliceValuesTO;

import java.util.ArrayList;

public class PriceSlicesModel extends ObservableModel<PriceSlicesModelListener> {
    /**
     * Matches the largest preset length, so every built-in configuration fits.
     */
    private static final int PRICE_SLICE_MAX_COUNT = 11;
    /**
     * Raw list of Long ids kept index-aligned with params; an id stays with its row while other
     * rows are added or deleted.
     */
    public final ArrayList uids = new ArrayList();
    /**
     * Persisted under the unprefixed key "currentUid", so one counter is shared by all symbols.
     */
    public long nextUid = 0;
    public final ListTO params = new ListTO<>();
    public String symbol;
    /**
     * Null means no usable values; getSliceValues then builds values from params.
     */
    public ListTO sliceValues;

    /**
     * The preset is applied before the size check, so on overflow params is cleared and the model
     * is left empty when the exception is thrown. It reassigns fresh uids to every row and never
     * touches sliceValues or fires events; its callers handle both.
     */
    public final void replaceSlices(PriceSlicesConfiguration config) {
        config.applyTo(params);
        if (params.size() > PRICE_SLICE_MAX_COUNT) {
            params.clear();
            throw new IllegalStateException("Can not add more than " + PRICE_SLICE_MAX_COUNT + " price slices");
        }
        uids.clear();
        for (int i = 0; i < params.size(); i++) {
            uids.add(nextUid++);
        }
        save();
    }

    // returns index of new slice
    public int addParam() {
        // Adds a DOLLAR 0 unlocked row at the end.
        if (!canAddPriceSlice())
            throw new IllegalStateException("Can not add more than " + PRICE_SLICE_MAX_COUNT + " price slices");
        PriceSliceParamTO param = new PriceSliceParamTO();
        param.setLocked(false);
        param.setDecimalOffset(LongDecimalWide.compose(0.));
        param.setOffsetMode(AnalysisPriceOffsetModeEnum.DOLLAR);
        params.add(param);
        int index = params.size() - 1;
        if (sliceValues != null) {
            // sliceValues is replaced by its change() result before mutation, and gets a matching
            // entry so it stays as long as params.
            makeValuesWritable();
            sliceValues.add(buildSliceValues(index));
        }
        uids.add(nextUid++);
        save();
        fireSlicesListChanged();
        return index;
    }

    public void applyConfiguration(PriceSlicesConfiguration configuration) {
        // Old values describe the previous rows, so they are dropped before the rows are replaced.
        sliceValues = null;
        replaceSlices(configuration);
        fireSlicesListChanged();
    }

    /**
     * Values are accepted only when their count equals the row count; for example 5 values for 3
     * rows sets sliceValues to null. Only a model-changed event fires here.
     */
    public void applyUpdate(ListTO listTO) {
        if (listTO == null || listTO.size() != params.size()) {
            sliceValues = null;
        } else {
            sliceValues = listTO;
        }
        fireChanged();
    }

    /**
     * Copies lock state, price, offset and mode from the row; getSliceValues uses this as the
     * fallback when no stored values exist.
     */
    public final PriceSliceValuesTO buildSliceValues(int index) {
        PriceSliceParamTO param = (PriceSliceParamTO) params.get(index);
        PriceSliceValuesTO value = new PriceSliceValuesTO();
        value.setLocked(param.isLocked());
        value.setDecimalPrice(param.getDecimalPrice());
        value.setDecimalOffset(param.getDecimalOffset());
        value.setOffsetMode(param.getOffsetMode());
        return value;
    }

    public final void makeValuesWritable() {
        sliceValues = sliceValues.change();
    }

    public boolean canAddPriceSlice() {
        // True while fewer than 11 rows exist.
        return getNumberOfItems() < PRICE_SLICE_MAX_COUNT;
    }

    public void clearSlices() {
        applyConfiguration(PriceSlicesConfiguration.DEFAULT_CONFIGURATION);
    }

    public ListTO cloneParams() {
        return (ListTO) params.clone();
    }

    /**
     * Removes the same index from params, sliceValues and uids; an invalid index throws at the
     * first remove, before anything else changes.
     */
    public void deleteParam(int index) {
        params.remove(index);
        if (sliceValues != null) {
            makeValuesWritable();
            sliceValues.remove(index);
        }
        uids.remove(index);
        save();
        fireSlicesListChanged();
    }

    public final DataStorage getStorage() {
        return PlatformDependentModelFactory.getInstance().getStorage("priceSliceModel");
    }

    /**
     * For example symbol "SPX" and key "count" give "SPX.count".
     */
    public final String key(String key) {
        return symbol + "." + key;
    }

    public void fireChanged() {
        fireEvent(new PriceSlicesModelEvent(PriceSlicesModelEvent.EVENT_TYPE_MODEL_CHANGED, this));
    }

    /**
     * Listeners receive the list-changed event first, then a model-changed event.
     */
    public void fireSlicesListChanged() {
        fireEvent(new PriceSlicesModelEvent(PriceSlicesModelEvent.EVENT_TYPE_SLICES_LIST_CHANGED, this));
        fireChanged();
    }

    /**
     * For example symbol "SPX", index 2 and key "price" give "SPX.2.price".
     */
    public final String indexedKey(String key, int index) {
        return symbol + "." + index + "." + key;
    }

    /**
     * Linear search; an id that is not present throws ArrayIndexOutOfBoundsException instead of
     * returning a sentinel.
     */
    public int getIndexFromUid(long uid) {
        for (int i = 0; i < uids.size(); i++) {
            if (uid == (Long) uids.get(i))
                return i;
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    public int getNumberOfItems() {
        return params.size();
    }

    public PriceSliceParamTO getParam(int index) {
        return (PriceSliceParamTO) params.get(index);
    }

    public PriceSliceValuesTO getSliceValues(int index) {
        if (sliceValues != null && index < sliceValues.size())
            return (PriceSliceValuesTO) sliceValues.get(index);
        else
            return buildSliceValues(index);
    }

    public long getUidFromIndex(int i) {
        return (Long) uids.get(i);
    }

    // returns true if successfully loaded from KV storage
    public final boolean loadFromStorage() {
        // The counter is read before anything else, so it can be restored after a failed load.
        // Rows are cleared even when no count is stored, and loaded rows get fresh in-memory ids;
        // the advanced counter is persisted only by the next save.
        DataStorage storage = getStorage();
        nextUid = storage.getLong("currentUid");
        String key = key("count");
        params.clear();
        uids.clear();

        if (!storage.hasValue(key))
            return false;
        try {
            int count = storage.getInt(key);
            for (int i = 0; i < count; i++) {
                params.add(loadParam(i));
                uids.add(nextUid++);
            }
        } catch (Exception e) {
            params.clear();
            uids.clear();
            nextUid = storage.getLong("currentUid");
            return false;
        }
        return true;
    }

    /**
     * The lock flag is stored as an int, where nonzero means locked, and the mode is stored by
     * enum name. valueOf throws on an unknown name, and loadFromStorage catches that.
     */
    public final PriceSliceParamTO loadParam(int i) {
        String lockedKey = indexedKey("locked", i);
        String priceKey = indexedKey("price", i);
        String offsetKey = indexedKey("offset", i);
        String offsetModeKey = indexedKey("offsetMode", i);
        DataStorage storage = getStorage();

        PriceSliceParamTO params = new PriceSliceParamTO();
        params.setLocked(storage.getInt(lockedKey) != 0);
        params.setDecimalPrice(LongDecimalWide.compose(storage.getDouble(priceKey)));
        params.setDecimalOffset(LongDecimalWide.compose(storage.getDouble(offsetKey)));
        params.setOffsetMode(AnalysisPriceOffsetModeEnum.valueOf(storage.getString(offsetModeKey)));
        return params;
    }

    /**
     * Deletes the four keys of each index from newCount up to oldCount minus 1; for example
     * shrinking from 5 to 3 rows removes indices 3 and 4, and nothing is removed when newCount is
     * at least oldCount.
     */
    public final void removeParamKeys(DataStorage storage, int newCount, int oldCount) {
        int j = newCount;
        while (j < oldCount) {
            storage.remove(indexedKey("locked", j));
            storage.remove(indexedKey("price", j));
            storage.remove(indexedKey("offset", j));
            storage.remove(indexedKey("offsetMode", j));
            j++;
        }
    }

    public final void refreshSliceValue(int i) {
        if (sliceValues != null && i < sliceValues.size()) {
            makeValuesWritable();
            sliceValues.set(i, buildSliceValues(i));
        }
    }

    public final void saveParams(DataStorage storage) {
        for (int i = 0; i < params.size(); i++) {
            String lockedKey = indexedKey("locked", i);
            String priceKey = indexedKey("price", i);
            String offsetKey = indexedKey("offset", i);
            String offsetModeKey = indexedKey("offsetMode", i);
            PriceSliceParamTO param = (PriceSliceParamTO) params.get(i);
            storage.setInt(lockedKey, param.isLocked() ? 1 : 0);
            storage.setDouble(priceKey, LongDecimalWide.toDouble(param.getDecimalPrice()));
            storage.setDouble(offsetKey, LongDecimalWide.toDouble(param.getDecimalOffset()));
            storage.setString(offsetModeKey, param.getOffsetMode().name());
        }
    }

    /**
     * Writes in this order: counter, new count, every row, then removal of stale row keys, then
     * flush.
     */
    public void save() {
        if (symbol == null || symbol.isEmpty())
            throw new IllegalStateException("Symbol must be set");

        DataStorage storage = getStorage();
        storage.setLong("currentUid", nextUid);
        String key = key("count");
        // The previous count is read before it is overwritten, so removeParamKeys knows which
        // higher indices are stale.
        int oldCount = storage.getInt(key);
        int newCount = params.size();
        storage.setInt(key, newCount);
        saveParams(storage);
        removeParamKeys(storage, newCount, oldCount);
        storage.flush();
    }

    /**
     * Setting an offset unlocks the row; the change() result is stored back at the same index, and
     * the matching value entry is rebuilt.
     */
    public void setOffset(int i, double value, AnalysisPriceOffsetModeEnum offsetMode) {
        PriceSliceParamTO param = ((PriceSliceParamTO) params.get(i)).change();
        param.setLocked(false);
        param.setDecimalOffset(LongDecimalWide.compose(value));
        param.setOffsetMode(offsetMode);
        params.set(i, param);
        refreshSliceValue(i);
        save();
        fireChanged();
    }

    /**
     * Setting a price locks the row and leaves its offset and mode unchanged.
     */
    public void setPrice(int i, double value) {
        PriceSliceParamTO param = ((PriceSliceParamTO) params.get(i)).change();
        param.setLocked(true);
        param.setDecimalPrice(LongDecimalWide.compose(value));
        params.set(i, param);
        refreshSliceValue(i);
        save();
        fireChanged();
    }

    public void setSymbol(String symbol) {
        // The same symbol is a no-op, and a null argument throws NullPointerException. A new
        // symbol drops old values and loads stored rows. When nothing is stored or loading fails,
        // it applies and saves the default preset.
        if (!symbol.equals(this.symbol)) {
            this.symbol = symbol;
            sliceValues = null;
            if (!loadFromStorage())
                replaceSlices(PriceSlicesConfiguration.DEFAULT_CONFIGURATION);
            fireSlicesListChanged();
        }
    }
}

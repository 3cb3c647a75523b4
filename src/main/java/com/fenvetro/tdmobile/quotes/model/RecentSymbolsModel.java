/*
 * Keeps up to ten InstrumentWrappers, most recent first, and stores each one as four
 * newline-joined values under keys "recent_instrument_0" through "recent_instrument_9". add moves
 * an equal entry to the front, trims the list to ten, saves and notifies listeners. The
 * constructor calls load, which reads the slots in order and skips any key that is absent.
 */
package com.fenvetro.tdmobile.quotes.model;

import com.fenvetro.tdmobile.model.DataModel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.ModelEvent;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

import java.util.LinkedList;

public class RecentSymbolsModel extends DataModel<RecentSymbolsModelListener>  {
    private static final String PREFIX = "recent_instrument_";

    public static class RecentSymbolsChangedEvent implements ModelEvent {

        public void fire(RecentSymbolsModelListener listener) {
            listener.onRecentSymbolsListChanged();
        }

        @Override
        public void fire(Object o) {
            fire((RecentSymbolsModelListener) o);
        }
    }

    public final DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage(PREFIX + "storage");
    /**
     * Index 0 is the newest entry, matching storage slot 0.
     */
    public final LinkedList<InstrumentWrapper> recentWrappers = new LinkedList<>();

    public RecentSymbolsModel() {
        super(PREFIX + "storage");
        load();
    }

    public final String storageKey(int index){
        return PREFIX + index;
    }

    public void add(InstrumentWrapper wrapper) {
        // Removal uses the symbol-only equality, so re-adding symbol X moves it from its old place
        // to the front instead of duplicating it.
        recentWrappers.remove(wrapper);

        recentWrappers.addFirst(wrapper);

        // Example: with ten entries, adding a new symbol makes eleven and removeLast drops the
        // oldest. Re-adding an existing symbol keeps the count at ten.
        if (recentWrappers.size() > 10) {
            recentWrappers.removeLast();
        }

        save();
        fireEvent(new RecentSymbolsChangedEvent());
    }

    public InstrumentWrapper getRecentSymbolAt(int i) {
        return recentWrappers.get(i);
    }

    public int getRecentSymbolsCount() {
        return recentWrappers.size();
    }

    @Override
    public void load() {
        recentWrappers.clear();
        for(int i = 0; i < 10; i++) {
            String key = storageKey(i);
            if(storage.hasValue(key)) {
                // Splitting on newline gives the values in save order: symbol, display symbol,
                // description and options flag. Boolean.parseBoolean returns false for anything
                // but "true", ignoring case.
                String[] values = storage.getString(key).split("\n");
                recentWrappers.add(new InstrumentWrapper(values[0], values[1], values[2], Boolean.parseBoolean(values[3])));
            }
        }
    }

    @Override
    public void save() {
        // Writes only slots 0 to size minus one.
        for(int i = 0; i < recentWrappers.size(); i++) {
            InstrumentWrapper wrapper = recentWrappers.get(i);
            String value = String.format("%s\n%s\n%s\n%s", wrapper.getSymbol(),
                    wrapper.getDisplaySymbol(), wrapper.getDescription(), Boolean.toString(wrapper.hasOptions()));
            storage.setString(storageKey(i), value);
        }
    }
}

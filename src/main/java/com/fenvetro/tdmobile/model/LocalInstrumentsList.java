/*
 * Singleton holding a local list of instrument symbols, persisted in the "instruments" storage as
 * a count plus indexed keys. The list loads lazily on first use through ensureLoaded, and each
 * mutator then writes the whole list back and fires an event. awaitingClarification is set by
 * local edits and cleared by applySymbolsUpdate, which replaces the list with root symbols from a
 * received list once per pending edit.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;

import java.util.ArrayList;
import java.util.List;

public class LocalInstrumentsList extends DataModel<LocalInstrumentsListener> {
    public List instruments;
    public boolean awaitingClarification;

    /**
     * For example, index 2 gives "instrument.2".
     */
    public static String instrumentKey(int i) {
        return "instrument." + i;
    }


    // Singleton
    public static LocalInstrumentsList instance;

    public static synchronized LocalInstrumentsList getInstance() {
        if (instance == null)
            instance = new LocalInstrumentsList();
        return instance;
    }

    public LocalInstrumentsList() {
        super("LocalInstruments");
    }


    /**
     * Loads only once, when the list is still null; if useLocal is 0 the list stays empty. Null
     * symbols are skipped, so size can be below the stored count.
     */
    public final void ensureLoaded() {
        if (instruments == null) {
            instruments = new ArrayList();
            DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage("instruments");
            if (ds.getInt("useLocal") != 0) {
                int count = ds.getInt("count");
                for (int i = 0; i < count; i++) {
                    String symbol = ds.getString(instrumentKey(i));
                    if (symbol != null)
                        instruments.add(symbol);
                }
                awaitingClarification = ds.getInt("waitClarification") != 0;
            }
        }
    }

    public void addLocalInstrumentsListener(LocalInstrumentsListener listener) {
        addListener(listener);
    }

    public void removeLocalInstrumentsListener(LocalInstrumentsListener listener) {
        removeListener(listener);
    }

    /**
     * Clears and refills the existing list rather than keeping the caller's list.
     */
    public void setInstruments(List<String> instruments) {
        ensureLoaded();
        this.instruments.clear();
        this.instruments.addAll(instruments);
        awaitingClarification = true;
        saveToStorage();
    }

    public void removeAllInstruments() {
        ensureLoaded();
        instruments.clear();
        awaitingClarification = false;
        saveToStorage();
    }

    /**
     * A duplicate symbol returns early, with no save and no event.
     */
    public void addInstrument(String symbol) {
        ensureLoaded();
        if (contains(symbol))
            return;
        instruments.add(symbol);
        awaitingClarification = true;

        saveToStorage();

    }

    /**
     * Removes the first equal entry; an absent symbol is a no-op.
     */
    public void removeInstruments(String symbol) {
        ensureLoaded();
        if (!contains(symbol))
            return;
        instruments.remove(symbol);
        awaitingClarification = true;
        saveToStorage();
    }

    public boolean contains(String symbol) {
        ensureLoaded();
        return instruments.contains(symbol);
    }

    public String getInstrument(int i) {
        ensureLoaded();
        return (String) instruments.get(i);
    }

    public int size() {
        ensureLoaded();
        return instruments.size();
    }


    /**
     * Setting useLocal makes later loads read this stored list. Keys above the new count are not
     * removed, but loading reads only up to count, so they are ignored.
     */
    public final void saveToStorage() {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage("instruments");
        ds.setInt("useLocal", 1);

        ds.setInt("count", instruments.size());
        for (int i = 0; i < instruments.size(); i++) {
            String symbol = (String) instruments.get(i);
            ds.setString(instrumentKey(i), symbol);
        }
        ds.setInt("waitClarification", awaitingClarification ? 1 : 0);
        fireEvent(new LocalInstrumentsListEvent(0));
    }

    /**
     * Does nothing unless a local edit is pending. Builds root symbols in the received order and
     * replaces the list only when it differs, for example local [A, B] against received [B, A]. It
     * always saves, which stores the cleared flag and fires an event.
     */
    public void applySymbolsUpdate(ListTO symbolTOs) {
        ensureLoaded();
        if (!awaitingClarification)
            return;
        awaitingClarification = false;

        List localInstruments = new ArrayList();
        for (int i = 0; i < symbolTOs.size(); i++) {
            QuoteSymbolTO to = (QuoteSymbolTO) symbolTOs.get(i);
            localInstruments.add(to.getRootSymbol());
        }
        if (!localInstruments.equals(instruments))
            this.instruments = localInstruments;
        saveToStorage();
    }
}

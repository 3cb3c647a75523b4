/*
 * Keeps one quote table per persistent id for an order editor, wrapping the QuotesLO that shares
 * that id. Callers pass in rows with setItems or setTableTemplate. The table asks the QuotesLO for
 * a fixed set of quote fields for every row's symbol, and copies the response back into the rows
 * in fillTable, either at once or later from dataChanged. If the underlying symbol is not one of
 * the caller's rows, it is added at the end as a hidden row, which size and get skip. save and
 * load keep only the two row indexes and a listener flag in DataStorage.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderLegTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.QuotesResponseTO;
import com.fenvetro.tosmobile.model.QuotesLO;

import java.util.Hashtable;
import java.util.Vector;

public class EditorQuotesTable extends DataModel implements LiveObjectListener {
    public final static String ALERT_PRICE = "alertPrice";
    public final static String ORDER_PRICE = "orderPrice";

    private static final String KEYHASDELEGATE = "hasDelegate";
    private static final String KEYUNTRADEABLEINDEX = "untradeableIndex";
    private static final String KEYUNDERLYINGINDEX = "underlyingIndex";

    /**
     * Cache of tables keyed by persistent id; getInstance fills it lazily, and nothing here ever
     * removes an entry.
     */
    private static final Hashtable INSTANCES = new Hashtable();

    public static synchronized EditorQuotesTable getInstance(String persistentId) {
        EditorQuotesTable result = (EditorQuotesTable) INSTANCES.get(persistentId);
        if (result == null) {
            result = new EditorQuotesTable(persistentId);
            INSTANCES.put(persistentId, result);
        }
        return result;
    }

    /**
     * All rows, including the hidden underlying row when there is one, in the same order as the
     * symbols sent in the quotes request.
     */
    private Vector items = new Vector();
    /**
     * Position of the underlying's row in items, or -1 when there is none; getUnderlying
     * range-checks it.
     */
    private int underlyingIndex;
    /**
     * Position of the underlying row that was added because the caller's rows did not contain it,
     * or -1; size and get hide this row.
     */
    private int untradeableIndex;

    private QuotesLO quotesLO;

    /**
     * Subscribes to the shared QuotesLO before load, so a restored table can fill itself from
     * quotes that are already up to date.
     */
    private EditorQuotesTable(String persistentId) {
        super(persistentId);
        quotesLO = QuotesLO.getInstance(persistentId);
        quotesLO.addLiveObjectListener(this);
        reset();
        load();
    }

    public void addEditorQuotesTableListener(EditorQuotesTableListener listener) {
        addListener(new EditorQuotesTableListenerAdapter(listener));
    }

    public void removeEditorQuotesTableListener(EditorQuotesTableListener listener) {
        // A new adapter is passed here; it can match the one that was added because adapter
        // equality compares the wrapped listener by reference.
        removeListener(new EditorQuotesTableListenerAdapter(listener));
    }

    public EditorQuoteItem getUnderlying() {
        return (underlyingIndex >= 0 && underlyingIndex < items.size()) ?
                (EditorQuoteItem) items.elementAt(underlyingIndex) : null;
    }

    /**
     * Counts only visible rows: with three stored rows and a hidden underlying, this returns 2.
     */
    public int size() {
        int size = items.size();
        if (untradeableIndex != -1) {
            size--;
        }
        return size;
    }

    public boolean hasUntradeableItem() {
        return untradeableIndex != -1;
    }

    /**
     * Maps a visible index to a stored one by skipping the hidden row: with untradeableIndex 1,
     * get(1) returns items[2].
     */
    public EditorQuoteItem get(int index) {
        if (index < 0 || index >= size()) {
            throw new IllegalArgumentException();
        }

        if (untradeableIndex != -1 && index >= untradeableIndex) {
            index++;
        }

        return (EditorQuoteItem) items.elementAt(index);
    }

    /**
     * Returns true only when a new request was sent and its data will arrive later through
     * dataChanged. Otherwise it returns false, either because the table was filled at once or
     * because only row fields were copied.
     */
    public boolean setItems(Vector newItems, String underlying) {
        boolean needsNewRequest = false;

        // A rebuild is needed when there is no underlying row (always true after reset), or when
        // the underlying, the visible row count or any row's symbol at the same position differs.
        if (getUnderlying() == null || !underlying.equals(getUnderlying().getSymbol())) {
            needsNewRequest = true;
        } else {
            if (newItems.size() != size()) {
                needsNewRequest = true;
            } else {
                for (int i = 0; i < newItems.size(); i++) {
                    EditorQuoteItem nItem = (EditorQuoteItem) newItems.elementAt(i);
                    EditorQuoteItem oItem = get(i);

                    if (!nItem.getSymbol().equals(oItem.getSymbol())) {
                        needsNewRequest = true;
                        break;
                    }
                }
            }
        }

        if (needsNewRequest) {
            underlyingIndex = -1;
            untradeableIndex = -1;
            Vector list = new Vector();
            for (int i = 0; i < newItems.size(); i++) {
                EditorQuoteItem nItem = (EditorQuoteItem) newItems.elementAt(i);
                if (nItem.getSymbol().equals(underlying)) {
                    underlyingIndex = i;
                }
                list.addElement(nItem);
            }

            // Example: rows A,B with underlying U give items A,B,U, and both indexes become 2; a
            // null underlying adds nothing.
            if (underlyingIndex == -1 && underlying != null) {
                EditorQuoteItem nItem = new EditorQuoteItem();
                nItem.setSymbol(underlying);
                underlyingIndex = untradeableIndex = list.size();
                list.addElement(nItem);
            }

            items = list;

            boolean hasEmptySymbols = false;

            for (int i = 0; i < items.size(); i++) {
                EditorQuoteItem item = (EditorQuoteItem) items.elementAt(i);
                if (item.getSymbol().length() == 0) {
                    hasEmptySymbols = true;
                    break;
                }
            }

            boolean result = false;

            // If any row has an empty symbol, no request is sent and the method returns false, but
            // the new rows are still kept.
            if (!hasEmptySymbols) {
                result = sendQuotesRequest();
            }

            // This is reached only when newItems is empty and underlying is null, since any other
            // underlying adds a row.
            if (items.size() == 0) {
                throw new IllegalStateException("no items");
            }

            return result;

        } else {
            // simply copy table data
            for (int i = 0; i < newItems.size(); i++) {
                EditorQuoteItem nItem = (EditorQuoteItem) newItems.elementAt(i);
                EditorQuoteItem oItem = get(i);

                oItem.setQty(nItem.getQty());
                oItem.setPositionEffect(nItem.getPositionEffect());

                // The description is refreshed only when validity flips; fillItemDescription reads
                // the instrument at the same index from the current quotes.
                if (oItem.isValid() != nItem.isValid()) {
                    oItem.setValid(nItem.isValid());
                    fillItemDescription(i);
                }
            }
        }

        return false;
    }

    /**
     * Clears the table, then builds rows from the template type string. An unknown type or a null
     * type throws IllegalArgumentException.
     */
    public void setTableTemplate(OrderTemplate template) {
        reset();

        String template_type = template.getTemplateType();
        if (template_type == null) {
            throw new IllegalArgumentException("template_type shouldn't be null");
        }

        if (template_type.equals("Stock template")
                || template_type.equals("Futures template")) {
            Vector list = createEmptyItems(1);
            ((EditorQuoteItem) list.elementAt(0)).setSymbol(template.getUnderlyingSymbol());
            setItems(list, template.getUnderlyingSymbol());
        } else if ("Option template".equals(template_type)) {
            Vector list = createEmptyItems(1);
            ((EditorQuoteItem) list.elementAt(0)).setSymbol(template.getOptionSymbol());
            setItems(list, template.getUnderlyingSymbol());
        } else if ("Spread template".equals(template_type)) {
            SpreadTemplate spreadTemplate = template.getSpreadTemplate();
            // Spread rows are placeholders set directly, with no quote request; both indexes stay
            // -1 from reset.
            items = createEmptyItems(spreadTemplate.getLegsNumber());
        } else if ("Close multiple positions template".equals(template_type) ||
                "Custom spread template".equals(template_type)) {
            Vector templateLegs = template.getTemplateLegs();
            Vector list = new Vector();
            for (int i = 0; i < templateLegs.size(); i++) {
                // Unlike createEmptyItems, these leg rows are not marked valid here.
                EditorQuoteItem item = new EditorQuoteItem();
                OrderLegTO leg = (OrderLegTO) templateLegs.elementAt(i);
                item.setSymbol(leg.getSymbol());
                list.addElement(item);
            }
            setItems(list, template.getUnderlyingSymbol());
        } else if ("Replace template".equals(template_type) ||
                "Similar by alert template".equals(template_type) ||
                "Similar by order template".equals(template_type) ||
                "Opposite template".equals(template_type)) {
            // these template types leave the table empty
        } else {
            throw new IllegalArgumentException("Unknown template type");
        }
    }

    /**
     * Builds placeholder rows marked valid with no symbol set. setTableTemplate uses it for
     * templates, and load uses it for restored tables.
     */
    public static Vector createEmptyItems(int size) {
        Vector list = new Vector();

        for (int i = 0; i < size; i++) {
            EditorQuoteItem item = new EditorQuoteItem();
            item.setValid(true);
            list.addElement(item);
        }

        return list;
    }

    public void reset() {
        items.removeAllElements();
        untradeableIndex = -1;
        underlyingIndex = -1;
    }

    /**
     * Takes the description only for valid rows. A root instrument shows its symbol instead of a
     * description.
     */
    private void fillItemDescription(int index) {
        EditorQuoteItem item = (EditorQuoteItem) items.elementAt(index);

        if (item.isValid()) {
            InstrumentTO instrument = quotesLO.getQuotes().getInstrument(index);
            item.setDescription(instrument.isRoot() ? instrument.getSymbol()
                    : instrument.getDescription());
        }
    }

    /**
     * Copies symbol, values and changes from the latest response into each row by position, then
     * notifies listeners even if nothing was copied.
     */
    private void fillTable() {
        QuotesResponseTO response = quotesLO.getQuotes();

        // The response must have one entry per stored row, hidden underlying included; on a count
        // mismatch the rows keep their old data.
        if (response.getValues().size() == items.size()) {
            for (int i = 0; i < items.size(); i++) {
                EditorQuoteItem item = (EditorQuoteItem) items.elementAt(i);
                DecimalFieldMapTO values = response.getValues(i);
                InstrumentTO instrument = response.getInstrument(i);

                fillItemDescription(i);

                // The row's symbol is replaced with the symbol the server returned for that
                // position.
                item.setSymbol(instrument.getSymbol());
                item.setValues(values);
                item.setChanges(quotesLO.getChanges(i));
            }
        }

        fireEvent(this);
    }

    /**
     * Sends every stored row's symbol in order, so response index i matches items[i], with a fixed
     * list of price, size, Greek, open interest and high/low fields.
     */
    private boolean sendQuotesRequest() {
        QuotesRequestTO request = quotesLO.newQuotesRequest();

        int count = items.size();

        request.changeSymbols();
        request.changeFields();

        request.setSymbolCount(count);

        for (int i = 0; i < count; i++) {
            EditorQuoteItem item = (EditorQuoteItem) items.elementAt(i);
            request.changeSymbol(i).setSymbol(item.getSymbol());
        }

        DecimalFieldSetTO fields = new DecimalFieldSetTO();

        fields.add(DecimalFieldEnum.LAST);
        fields.add(DecimalFieldEnum.NET);
        fields.add(DecimalFieldEnum.BID);
        fields.add(DecimalFieldEnum.ASK);
        fields.add(DecimalFieldEnum.BID_SIZE);
        fields.add(DecimalFieldEnum.ASK_SIZE);
        fields.add(DecimalFieldEnum.VOLUME);
        fields.add(DecimalFieldEnum.NET_CHANGE_PERCENT);

        fields.add(DecimalFieldEnum.DELTA);
        fields.add(DecimalFieldEnum.GAMMA);
        fields.add(DecimalFieldEnum.THETA);
        fields.add(DecimalFieldEnum.VEGA);
        fields.add(DecimalFieldEnum.OPEN_INT);

        fields.add(DecimalFieldEnum.HIGH);
        fields.add(DecimalFieldEnum.LOW);

        request.setFields(fields);

        quotesLO.requestChange(request);

        // If the QuotesLO is already up to date after the change, the table fills now and returns
        // false. Otherwise the fill comes later through dataChanged.
        if (quotesLO.isUpToDate()) {
            fillTable();
            return false;
        } else {
            return true; // true means: underlying LO will call us later with new data
        }
    }

    /**
     * Stores only the two indexes and whether listeners are registered; the rows themselves are
     * not persisted.
     */
    public void save() {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(getPersistentId());

        ds.setInt(KEYHASDELEGATE,
                (hasListeners()) ? 1 : 0);

        ds.setInt(KEYUNTRADEABLEINDEX,
                untradeableIndex);

        ds.setInt(KEYUNDERLYINGINDEX,
                underlyingIndex);

    }

    /**
     * Restores the indexes only if listeners were registered at save time. Rows are rebuilt only
     * when quotes are up to date, as valid placeholders sized to the response and then filled from
     * it.
     */
    public void load() {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(getPersistentId());

        if (ds.getInt(KEYHASDELEGATE) != 0) {
            untradeableIndex = ds.getInt(KEYUNTRADEABLEINDEX);

            underlyingIndex = ds.getInt(KEYUNDERLYINGINDEX);

            if (quotesLO.isUpToDate()) {
                items = createEmptyItems(quotesLO.getQuotes().getValues().size());

                fillTable();
            }
        }
    }

    public void becomeInactive(LiveObject liveObject) {
    }

    public void becomeUpToDate(LiveObject liveObject) {
    }

    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    /**
     * Only data changes from this table's own QuotesLO refill it; the other LiveObject callbacks
     * do nothing.
     */
    public void dataChanged(LiveObject liveObject) {
        if (liveObject == quotesLO) {
            fillTable();
        }
    }

}

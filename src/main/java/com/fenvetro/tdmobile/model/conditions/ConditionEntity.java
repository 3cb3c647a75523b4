/*
 * Holds the editable state of one order condition: the symbol, the selected method and operator,
 * and the trigger price as a long decimal. The two selections constrain each other:
 * refreshOperators lists operators for the selected method, and refreshMethods lists methods for
 * the instrument type and the selected operator. The entity listens to both selections, so user
 * changes arrive through onSelectedChanged. Each internal rearrangement detaches those listeners
 * first, reattaches them afterwards and then reports through the optional
 * ConditionModelUpdateListener. A composite symbol or an unresolved code makes the entity
 * read-only with one-item lists, and update and toDataObject convert from and to OrderConditionTO.
 */
package com.fenvetro.tdmobile.model.conditions;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.ListWithSelection;
import com.fenvetro.tdmobile.model.ListWithSelectionImpl;
import com.fenvetro.tdmobile.model.ListWithSelectionListener;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryHelper;
import com.fenvetro.tdmobile.model.util.SymbolHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order Condition Entity model.
 */
public class ConditionEntity implements ListWithSelectionListener {
    /**
     * Maps an operator to a map from a method to the method that replaces it while that operator
     * is selected. calcDefOperator consults it before trying to keep the current method.
     * ConditionMethod does not override equals, so method keys match by identity.
     */
    public static final Map methodsByOperator;
    static {
        methodsByOperator = new HashMap();

        // TRAIL: every method not applicable to TRAIL is replaced by MARK
        Map trailMethods = new HashMap();
        // Given the inapplicable sets declared in ConditionMethod, TRAIL maps BID, ASK, VOL_INDEX,
        // FRONT_VOL, BACK_VOL, VOL_DIFF, IMPL_VOL, DELTA and STUDY to MARK. MARK and MARK% are
        // applicable to TRAIL and get no entry.
        for (int i = 0; i < ConditionMethod.allMethods.size(); i++)  {
            ConditionMethod cm = (ConditionMethod) ConditionMethod.allMethods.get(i);
            if (!cm.isApplicableTo(ConditionOperator.TRAIL)) {
                trailMethods.put(cm, ConditionMethod.MARK);
            }
        }
        methodsByOperator.put(ConditionOperator.TRAIL, trailMethods);

        // Comparison operators: MARK% is replaced by MARK
        Map spreadMethods = new HashMap();
        spreadMethods.put(ConditionMethod.MARK_PERCENT, ConditionMethod.MARK);
        // One map instance is shared by all four comparison operators, so any change to it affects
        // all of them.
        methodsByOperator.put(ConditionOperator.GREATER_OR_EQUAL, spreadMethods);
        methodsByOperator.put(ConditionOperator.LESS_OR_EQUAL, spreadMethods);
        methodsByOperator.put(ConditionOperator.LESS, spreadMethods);
        methodsByOperator.put(ConditionOperator.GREATER, spreadMethods);
    }

    public String symbol;
    public String displaySymbol;
    public InstrumentTypeEnum instrumentType;
    public FractionalTypeEnum fractional;
    /**
     * Raw formula as received in update; it may hold several ';'-separated fields with escapes,
     * which getScriptFormula parses. refreshMethods offers STUDY only while this is non-empty.
     */
    public String studyFormula;
    /**
     * Parsed form of studyFormula, filled lazily by getScriptFormula and cleared by update
     * whenever studyFormula is replaced.
     */
    public String cachedScriptFormula;
    public ListWithSelectionTO orderSide;
    public final ListWithSelectionImpl<ConditionMethod> methodSelection;
    public final ListWithSelectionImpl<ConditionOperator> operatorSelection;
    /**
     * Encoded trigger price; getPrice and setPrice convert it to and from double using fractional.
     * A NaN value suppresses the notification in onMethodSelectionChanged.
     */
    public long decimalPrice;
    /**
     * Together with spreadAllowed, decides in refreshOperators whether
     * defaultOperators/stopOperators or priceAndBoolOperators/priceOperators are offered; both
     * must be true for the former.
     */
    public boolean singleSpreadValues;
    /**
     * Inverse of SymbolHelper.isComposite(symbol); false makes applySelection read-only and stops
     * update from resolving codes.
     */
    public boolean notComposite;
    public final ConditionModelUpdateListener updateListener;
    /**
     * Step taken from the last OrderConditionTO; 0 means none, and getPriceStep then falls back to
     * the step derived from fractional.
     */
    public double priceStep;
    /**
     * Set only by applySelection; when true, setPrice and setDecimalPrice throw and both
     * selections hold one-item lists.
     */
    public boolean readOnly;
    /**
     * One-element backing lists used by initDummySelection for read-only conditions, kept between
     * calls so the same entry can be reused.
     */
    public List<ConditionMethod> methodList;
    public List<ConditionOperator> operatorList;
    public boolean spreadAllowed;

    /**
     * Methods offered per instrument type before refreshMethods filters them by operator; their
     * order is kept in the resulting list. Indices get no MARK% or STUDY, and only options get
     * IMPL_VOL and DELTA.
     */
    public static final List stockMethods;
    public static final List forexMethods;
    public static final List futureMethods;
    public static final List optionMethods;
    public static final List indexMethods;

    static {
        stockMethods = new ArrayList();
        forexMethods = new ArrayList();
        futureMethods = new ArrayList();
        optionMethods = new ArrayList();
        indexMethods = new ArrayList();

        stockMethods.add(ConditionMethod.BID);
        stockMethods.add(ConditionMethod.ASK);
        stockMethods.add(ConditionMethod.MARK);
        stockMethods.add(ConditionMethod.VOL_INDEX);
        stockMethods.add(ConditionMethod.FRONT_VOL);
        stockMethods.add(ConditionMethod.BACK_VOL);
        stockMethods.add(ConditionMethod.VOL_DIFF);
        stockMethods.add(ConditionMethod.MARK_PERCENT);
        stockMethods.add(ConditionMethod.STUDY);

        forexMethods.add(ConditionMethod.BID);
        forexMethods.add(ConditionMethod.ASK);
        forexMethods.add(ConditionMethod.MARK);
        forexMethods.add(ConditionMethod.MARK_PERCENT);
        forexMethods.add(ConditionMethod.STUDY);

        futureMethods.add(ConditionMethod.BID);
        futureMethods.add(ConditionMethod.ASK);
        futureMethods.add(ConditionMethod.MARK);
        futureMethods.add(ConditionMethod.MARK_PERCENT);
        futureMethods.add(ConditionMethod.STUDY);

        optionMethods.add(ConditionMethod.BID);
        optionMethods.add(ConditionMethod.ASK);
        optionMethods.add(ConditionMethod.MARK);
        optionMethods.add(ConditionMethod.IMPL_VOL);
        optionMethods.add(ConditionMethod.DELTA);
        optionMethods.add(ConditionMethod.MARK_PERCENT);
        optionMethods.add(ConditionMethod.STUDY);

        indexMethods.add(ConditionMethod.BID);
        indexMethods.add(ConditionMethod.ASK);
        indexMethods.add(ConditionMethod.MARK);
        indexMethods.add(ConditionMethod.VOL_INDEX);
        indexMethods.add(ConditionMethod.FRONT_VOL);
        indexMethods.add(ConditionMethod.BACK_VOL);
        indexMethods.add(ConditionMethod.VOL_DIFF);
    }

    /**
     * Starts with the full method and operator lists, then applySelection narrows them to
     * LESS_OR_EQUAL on MARK. For a composite symbol it instead turns read-only with one-item lists
     * holding those two.
     */
    public ConditionEntity(String symbol, String displaySymbol, InstrumentTypeEnum instrumentType, boolean singleSpreadValues, FractionalTypeEnum fractional, ConditionModelUpdateListener updateListener, boolean spreadAllowed, ListWithSelectionTO orderSide) {
        this.symbol = symbol;
        this.displaySymbol = displaySymbol;
        notComposite = !SymbolHelper.isComposite(symbol);
        this.instrumentType = instrumentType;
        this.fractional = fractional;
        decimalPrice = Decimal.compose(0.0);
        this.singleSpreadValues = singleSpreadValues;
        this.spreadAllowed = spreadAllowed;
        this.updateListener = updateListener;
        this.orderSide = orderSide;

        methodSelection = new ListWithSelectionImpl<>(ConditionMethod.allMethods);
        operatorSelection = new ListWithSelectionImpl<>(ConditionOperator.allOperators);
        applySelection(null, ConditionOperator.LESS_OR_EQUAL, null, ConditionMethod.MARK);
    }

    /**
     * Same as the full constructor with no update listener and spreads allowed.
     */
    public ConditionEntity(String symbol, String displaySymbol, InstrumentTypeEnum instrumentType, boolean singleSpreadValues, FractionalTypeEnum fractional, ListWithSelectionTO orderSide) {
        this(symbol, displaySymbol, instrumentType, singleSpreadValues, fractional, null, true, orderSide);
    }

    public ConditionEntity(ConditionEntity source) {
        this(source, null);
    }

    /**
     * Rebuilds each selection from the source's getOriginalList and selected index, and keeps only
     * the first element of the read-only lists. The copy is not registered as a selection
     * listener, so selection changes on it are not reconciled until a method that reattaches
     * listeners runs.
     */
    public ConditionEntity(ConditionEntity source, ConditionModelUpdateListener updateListener) {
        symbol = source.symbol;
        displaySymbol = source.displaySymbol;
        instrumentType = source.instrumentType;
        fractional = source.fractional;
        studyFormula = source.studyFormula;
        cachedScriptFormula = source.cachedScriptFormula;
        orderSide = source.orderSide;
        methodSelection = new ListWithSelectionImpl<>(source.methodSelection.getOriginalList(), source.methodSelection.getSelection());
        operatorSelection = new ListWithSelectionImpl<>(source.operatorSelection.getOriginalList(), source.operatorSelection.getSelection());
        decimalPrice = source.decimalPrice;
        singleSpreadValues = source.singleSpreadValues;
        spreadAllowed = source.spreadAllowed;
        notComposite = source.notComposite;
        this.updateListener = updateListener;
        priceStep = source.priceStep;
        readOnly = source.readOnly;
        methodList = copyFirstElement(source.methodList);
        operatorList = copyFirstElement(source.operatorList);
    }

    /**
     * Selections start over all methods and operators because update ends in applySelection, which
     * narrows or replaces them.
     */
    public ConditionEntity(OrderConditionTO dataObject, boolean singleSpreadValues, ConditionModelUpdateListener updateListener, boolean spreadAllowed, ListWithSelectionTO orderSide) {
        methodSelection = new ListWithSelectionImpl<>(ConditionMethod.allMethods);
        operatorSelection = new ListWithSelectionImpl<>(ConditionOperator.allOperators);
        this.updateListener = updateListener;
        this.orderSide = orderSide;
        update(dataObject, singleSpreadValues, spreadAllowed);
    }

    public final void checkNotReadOnly() {
        if (readOnly)
            throw new IllegalStateException("read-only");
    }

    /**
     * Returns a new list holding only the source's element at index 0, or null for a null source.
     * An empty source throws IndexOutOfBoundsException from get(0); lists built by
     * initDummySelection hold one element.
     */
    public final List copyFirstElement(List source) {
        List result = null;
        if (source != null) {
            result = new ArrayList(source.size());
            result.add(source.get(0));
        }
        return result;
    }

    public final void notifyListener() {
        if (updateListener != null)
            updateListener.onUpdated(this);
    }

    /**
     * Instrument types other than the five checked, including null, get every method.
     */
    public final List getMethodsForInstrument() {
        if (instrumentType == InstrumentTypeEnum.FOREX)
            return forexMethods;
        else if (instrumentType == InstrumentTypeEnum.FUTURE)
            return futureMethods;
        else if (instrumentType == InstrumentTypeEnum.OPTION)
            return optionMethods;
        else if (instrumentType == InstrumentTypeEnum.STOCK)
            return stockMethods;
        else if (instrumentType == InstrumentTypeEnum.INDEX)
            return indexMethods;
        else
            return ConditionMethod.allMethods;
    }

    /**
     * Yields the formula only while STUDY is selected, so toDataObject and getScriptFormula ignore
     * a stored formula for any other method.
     */
    public final String getStudyFormula() {
        if (methodSelection.getSelectedObject() == ConditionMethod.STUDY)
            return studyFormula;
        return null;
    }

    /**
     * Defaults to buy when no valid order side is selected; the result decides the sell-side TRAIL
     * bounds in getMinPrice and getMaxPrice.
     */
    public final boolean isBuy() {
        return orderSide.isSelectionValid() ? ((OrderSideTO) orderSide.getSelectedObject()).isBuy() : true;
    }

    /**
     * Reconciles operators after the method changed. refreshOperators rebuilds the operator list
     * for the new method, and the previous operator is kept if it is still listed. Otherwise
     * GREATER_OR_EQUAL is selected and calcDefOperator reconciles the method list for it, with
     * listeners reattached before that call.
     */
    public final void onMethodSelectionChanged() {
        removeSelectionListeners();
        ConditionMethod method = methodSelection.getSelectedObject();
        ConditionOperator operator = operatorSelection.getSelectedObject();
        refreshOperators(method);
        if (selectIfContained(operatorSelection, operator, false)) {
            addSelectionListeners();
        } else {
            operatorSelection.setSelectedObject(ConditionOperator.GREATER_OR_EQUAL);
            addSelectionListeners();
            calcDefOperator();
        }
        if (LongDecimalWide.isNaN(decimalPrice))
            return;
        notifyListener();
    }

    public long getDecimalPrice() {
        return decimalPrice;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public FractionalTypeEnum getFractional() {
        return fractional;
    }

    public InstrumentTypeEnum getInstrumentType() {
        return instrumentType;
    }

    /**
     * A sell with TRAIL on MARK or MARK% is capped at 0, so together with getMinPrice the range is
     * [-Double.MAX_VALUE, 0]. Every other case uses the method's own bounds; for example, a buy
     * with TRAIL on MARK gets [0, Double.MAX_VALUE].
     */
    public double getMaxPrice() {
        ConditionMethod method = methodSelection.get(methodSelection.getSelection());
        if (!isBuy() && operatorSelection.get(operatorSelection.getSelection()) == ConditionOperator.TRAIL && (method == ConditionMethod.MARK || method == ConditionMethod.MARK_PERCENT)) {
            return 0;
        }
        return method.getMaxPrice();
    }

    public ListWithSelection<ConditionMethod> getMethods() {
        return methodSelection;
    }

    /**
     * Mirror of getMaxPrice: in the same sell TRAIL case the lower bound drops from MARK's 0 to
     * -Double.MAX_VALUE.
     */
    public double getMinPrice() {
        ConditionMethod method = methodSelection.get(methodSelection.getSelection());
        if (!isBuy() && operatorSelection.get(operatorSelection.getSelection()) == ConditionOperator.TRAIL && (method == ConditionMethod.MARK || method == ConditionMethod.MARK_PERCENT)) {
            return -Double.MAX_VALUE;
        }
        return method.getMinPrice();
    }

    public ListWithSelection<ConditionOperator> getOperators() {
        return operatorSelection;
    }

    public double getPrice() {
        return Fractional.extract(decimalPrice, fractional);
    }

    /**
     * The step follows the selected method's offset mode: 0.0001 for PERCENT and 1 for TICK.
     * Otherwise it is the non-zero step from update, or else the step implied by fractional.
     */
    public double getPriceStep() {
        PriceOffsetModeEnum priceOffsetModeEnum = getMethods().getSelectedObject().getPriceLinkOffset();
        if (priceOffsetModeEnum == PriceOffsetModeEnum.PERCENT)
            return 0.0001;
        else if (priceOffsetModeEnum == PriceOffsetModeEnum.TICK)
            return 1;
        else {
            double fractionalStep = OrderEntryHelper.getFractionalStep(fractional);
            return priceStep != 0 ? priceStep : fractionalStep;
        }
    }

    /**
     * Parses studyFormula once and reuses the cached result until update replaces the formula;
     * returns null unless STUDY is selected.
     */
    public String getScriptFormula() {
        if (getStudyFormula() != null) {
            if (cachedScriptFormula == null) {
                cachedScriptFormula = parseScriptFormula(getStudyFormula());
            }

            return cachedScriptFormula;
        } else {
            return null;
        }
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Reconciles the method after the operator changed. refreshMethods lists the instrument's
     * methods applicable to the new operator. If methodsByOperator names a replacement for the
     * previous method, that replacement is selected and onMethodSelectionChanged refreshes
     * operators and notifies. Otherwise the previous method is kept if still listed, with only a
     * notification, or the first listed method is taken and onMethodSelectionChanged runs for it.
     * Example: a stock on BID switched to TRAIL gets [MARK, MARK%], and BID becomes MARK.
     */
    public final void calcDefOperator() {
        removeSelectionListeners();
        ConditionMethod currentMethod = methodSelection.getSelectedObject();

        refreshMethods();

        Map subMap = (Map) methodsByOperator.get(operatorSelection.getSelectedObject());
        if (subMap != null) {
            ConditionMethod method = (ConditionMethod) subMap.get(currentMethod);
            if (method != null) {
                methodSelection.setSelectedObject(method);
                addSelectionListeners();
                onMethodSelectionChanged();
                return;
            }
        }

        boolean applied = selectIfContained(methodSelection, currentMethod, true);
        addSelectionListeners();
        if (applied)
            notifyListener();
        else
            onMethodSelectionChanged();
    }

    /**
     * Splits on ';' and unescapes one field: the first field when there are one or two, the middle
     * one of three. Any other count returns the input unchanged and not unescaped. For example
     * "a;b;c" gives "b", and because String.split drops trailing empty fields, "a;" gives "a".
     */
    public final String parseScriptFormula(String scriptFormula) {
        String[] fields = scriptFormula.split(";");
        if (fields.length == 1 || fields.length == 2) {
            return unescapeFormula(fields[0]);
        }
        if (fields.length == 3) {
            return unescapeFormula(fields[1]);
        }
        return scriptFormula;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isSingleSpreadValues() {
        return singleSpreadValues;
    }

    /**
     * An object already selected (compared by identity with tryGetSelected) leaves everything as
     * is and yields true. An absent object yields false even when or_first selects index 0 of a
     * non-empty list, so callers can tell that the requested object was not kept.
     */
    public final boolean selectIfContained(ListWithSelection listWithSelection, Object selection, boolean or_first) {
        if (selection != listWithSelection.tryGetSelected()) {
            int i = listWithSelection.indexOf(selection);
            if (i != -1) {
                listWithSelection.setSelection(i);
                return true;
            }
            if (or_first && listWithSelection.size() > 0) {
                listWithSelection.setSelection(0);
            }
            return false;
        }
        return true;
    }

    /**
     * Every method that detaches the listeners reattaches them before returning, so the entity's
     * own setList and setSelection calls in between cannot reach onSelectedChanged.
     */
    public final void addSelectionListeners() {
        methodSelection.addListener(this);
        operatorSelection.addListener(this);
    }

    public final void removeSelectionListeners() {
        methodSelection.removeListener(this);
        operatorSelection.removeListener(this);
    }

    // "|$" stands for ';' and "||" for '|'
    public final String unescapeFormula(String field) {
        if (field.indexOf('|') == -1)
            return field;
        StringBuilder out = new StringBuilder(field.length());
        boolean escaped = false;
        for (int i = 0; i < field.length(); i++) {
            char c = field.charAt(i);
            if (escaped) {
                if (c == '$') {
                    out.append(";");
                } else if (c == '|') {
                    out.append('|');
                } else {
                    // Any other character after '|' is not a known escape, and the whole field
                    // comes back unchanged: "a|b" stays "a|b", while "x|$y" becomes "x;y".
                    return field;
                }
                escaped = false;
            } else {
                if (c == '|') {
                    escaped = true;
                } else {
                    out.append(c);
                }
            }
        }
        // A lone trailing '|' leaves escaped set and is dropped, so "ab|" yields "ab".
        return out.toString();
    }

    /**
     * Operators are listed for the requested method first, and an operator that is not listed
     * falls back to the first listed one; methods are then listed for that operator. If the
     * requested method is missing, the first method is taken and onMethodSelectionChanged
     * re-derives the operator for it. Keeping the requested method sends no notification.
     */
    public final void setOperatorAndMethod(ConditionOperator condition, ConditionMethod method) {
        removeSelectionListeners();
        refreshOperators(method);
        if (operatorSelection.indexOf(condition) == -1) {
            condition = operatorSelection.get(0);
        }
        operatorSelection.setSelectedObject(condition);
        refreshMethods();
        boolean methodSelected = selectIfContained(methodSelection, method, true);
        if (!methodSelected) {
            onMethodSelectionChanged();
        }
        addSelectionListeners();
    }

    /**
     * Fills both selections with one-element lists for a read-only condition: the given method and
     * operator when resolved, otherwise dummies built from the raw codes. A dummy method returns
     * that code from getCode, which toDataObject sends back. An existing entry is kept only if it
     * is the same instance, so a null argument always yields a fresh dummy.
     */
    public final void initDummySelection(String triggerCode, ConditionOperator condition, String code, ConditionMethod method) {
        removeSelectionListeners();
        if (methodList == null) {
            methodList = new ArrayList<>(1);
            methodList.add(null);
        }
        ConditionMethod oldObject = methodList.get(0);
        if (oldObject == null || oldObject != method) {
            if (method == null) {
                method = ConditionMethod.createDummyMethod(code);
            }
            methodList.set(0, method);
        }
        methodSelection.setList(methodList);
        methodSelection.setSelection(0);

        if (operatorList == null) {
            operatorList = new ArrayList<>(1);
            operatorList.add(null);
        }
        ConditionOperator oldCondition = operatorList.get(0);
        if (oldCondition == null || oldCondition != condition) {
            if (condition == null) {
                condition = ConditionOperator.createDummyOperator(triggerCode);
            }
            operatorList.set(0, condition);
        }
        operatorSelection.setList(operatorList);
        operatorSelection.setSelection(0);

        addSelectionListeners();
    }

    @Override
    public void onSelectedChanged(ListWithSelection<?> listWithSelection) {
        if (listWithSelection == operatorSelection) {
            calcDefOperator();
        } else if (listWithSelection == methodSelection) {
            onMethodSelectionChanged();
        }
    }

    /**
     * STUDY is offered only with a non-empty studyFormula. Example: a stock with TRAIL keeps MARK
     * and MARK%, while an index with TRAIL keeps only MARK.
     */
    public final void refreshMethods() {
        List newMethods = new ArrayList();
        List availableMethods = getMethodsForInstrument();
        for (int i = 0; i < availableMethods.size(); i++) {
            ConditionMethod method = (ConditionMethod) availableMethods.get(i);
            if (method.isApplicableTo(operatorSelection.getSelectedObject())) {
                if (method != ConditionMethod.STUDY) {
                    newMethods.add(method);
                } else {
                    if ((studyFormula != null) && !studyFormula.isEmpty()) {
                        newMethods.add(method);
                    }
                }
            }
        }

        methodSelection.setList(newMethods);
    }

    public final void refreshOperators(ConditionMethod method) {
        if (method == ConditionMethod.STUDY) {
            operatorSelection.setList(singleSpreadValues && spreadAllowed ? ConditionOperator.defaultOperators : ConditionOperator.priceAndBoolOperators);
        } else {
            operatorSelection.setList(singleSpreadValues && spreadAllowed ? ConditionOperator.stopOperators : ConditionOperator.priceOperators);
        }
    }

    /**
     * Read-only whenever the symbol is composite or the method or operator is null, e.g. a code
     * that find did not recognise. The entity then refuses price changes and shows only the
     * received values.
     */
    public final void applySelection(String triggerCode, ConditionOperator condition, String code, ConditionMethod method) {
        readOnly = !notComposite || method == null || condition == null;
        if (readOnly) {
            initDummySelection(triggerCode, condition, code, method);
        } else {
            setOperatorAndMethod(condition, method);
        }
    }

    /**
     * Notifies the listener only when the value actually changes; read-only entities throw
     * IllegalStateException first.
     */
    public void setDecimalPrice(long price) {
        checkNotReadOnly();
        boolean priceChanged = this.decimalPrice != price;
        this.decimalPrice = price;
        if (priceChanged) {
            notifyListener();
        }
    }

    public void setDisplaySymbol(String displaySymbol) {
        this.displaySymbol = displaySymbol;
    }

    public void setPrice(double price) {
        checkNotReadOnly();
        setDecimalPrice(Fractional.compact(price, fractional));
    }

    /**
     * A new symbol resets the selection to LESS_OR_EQUAL on MARK, or a read-only pair of those for
     * a composite symbol, and notifies; the price is left as it was. An equal symbol triggers
     * nothing.
     */
    public void setSymbol(String symbol) {
        boolean sameSymbol = this.symbol.equals(symbol);
        this.symbol = symbol;
        if (!sameSymbol) {
            notComposite = !SymbolHelper.isComposite(symbol);
            applySelection(null, ConditionOperator.LESS_OR_EQUAL, null, ConditionMethod.MARK);
            notifyListener();
        }
    }

    /**
     * The instrument carries only the symbol. The codes come from the current selections, which
     * for read-only entries may be dummies holding the codes received in update, and the formula
     * is sent only while STUDY is selected.
     */
    public OrderConditionTO toDataObject() {
        OrderConditionTO result = new OrderConditionTO();

        InstrumentTO instr = new InstrumentTO();
        instr.setSymbol(symbol);

        result.setInstrument(instr);
        result.setDecimalPrice(decimalPrice);
        result.setTrigger(operatorSelection.getSelectedObject().getCode());
        result.setMethod(methodSelection.getSelectedObject().getCode());
        if (getStudyFormula() != null) {
            result.setScriptFormula(getStudyFormula());
        }
        return result;
    }

    /**
     * Copies instrument, price and step from the transfer object, then resolves the method and
     * operator codes and hands them to applySelection; no update notification is sent.
     */
    public void update(OrderConditionTO dataObject, boolean singleSpreadValues, boolean spreadAllowed) {
        this.symbol = dataObject.getInstrument().getSymbol();
        this.displaySymbol = dataObject.getInstrument().getDisplaySymbol();
        this.notComposite = !(SymbolHelper.isComposite(symbol));
        this.instrumentType = dataObject.getInstrument().getInstrumentType();
        String scriptFormula = dataObject.getScriptFormula();
        // An empty incoming formula leaves the previous studyFormula in place, while a different
        // one replaces it and clears the parsed cache.
        if (!scriptFormula.isEmpty()) {
            if (!scriptFormula.equals(studyFormula)) {
                studyFormula = scriptFormula;
                cachedScriptFormula = null;
            }
        }
        this.decimalPrice = dataObject.getDecimalPrice();
        this.fractional = dataObject.getInstrument().getFractionalType();
        this.singleSpreadValues = singleSpreadValues;
        this.priceStep = LongDecimalWide.toDouble(dataObject.getDecimalPriceStep());
        this.spreadAllowed = spreadAllowed;

        String methodCode = dataObject.getMethod();
        ConditionMethod condition = null;
        // For composite symbols both lookups are skipped, so both stay null and applySelection
        // goes read-only; the raw codes are still passed so the dummies carry them.
        if (notComposite) {
            condition = ConditionMethod.find(methodCode);
        }

        String condString = dataObject.getTrigger();
        ConditionOperator order = null;
        if (notComposite) {
            order = ConditionOperator.find(condString);
        }

        applySelection(condString, order, methodCode, condition);
    }

}

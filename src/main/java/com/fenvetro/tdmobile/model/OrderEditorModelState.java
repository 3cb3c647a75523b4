/*
 * Holds a snapshot of an order editor's fields and saves it to, or rebuilds it from, a DataStorage
 * as flat key/value entries. storeTo writes each scalar under a fixed key, then a leg count, then
 * seven entries per leg whose keys are a prefix plus the leg index. reconstructFrom reads the same
 * keys back in the same shape into a new instance. The two methods must stay in step: a field
 * written by one and not read by the other is lost on a round trip. equals and hashCode both cover
 * all 23 fields, the leg list included.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;

public class OrderEditorModelState {

	/**
	 * Starts at 0 and, like every other field here, is saved and restored unchanged by storeTo and
	 * reconstructFrom.
	 */
	private long submitTime = 0L;
	private long longOrderRefId;
	private long submittedLongOrderId = 0L;

	private String title;
	private String description;
	private boolean listenUpdates;
	private boolean hasSpread;
	private boolean hadDelegate;
	private int optionType;
	private boolean fragile;
	private boolean corrupted;
	private int quantity;
	private int qtyStep;
	/**
	 * The three price values are plain ints here and are stored with setInt without any
	 * conversion.
	 */
	private int decimalLimitPrice;
	private int decimalStopPrice;
	private int decimalPriceStep;
	private String reqRoute;
	private String reqType;
	private String reqExchange;
	private String reqTrigger;
	private String reqTif;
	private String reqInstruction;
	/**
	 * May be null; storeTo then writes a leg count of 0, so reconstructFrom returns an empty list
	 * rather than null, and the rebuilt state is not equal to one holding null.
	 */
	private ListTO reqLegs;

	/**
	 * Storage keys shared by storeTo and reconstructFrom; renaming one leaves entries saved under
	 * the old string unreachable by the new key.
	 */
	private static final String KEY_SUBMIT_TIME = "submitTime";
	private static final String KEY_LONG_ORDER_REF_ID = "longOrderRefId";
	private static final String KEY_SUBMITTED_ID = "submittedId";
	private static final String KEY_TITLE = "title";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_LISTEN_UPDATES = "listenUpdates";
	private static final String KEY_HAS_SPREAD = "hasSpread";
	private static final String KEY_HAD_DELEGATE = "hadDelegate";
	private static final String KEY_OPTION_TYPE = "optionType";
	private static final String KEY_WAS_FRAGILE = "wasFragile";
	private static final String KEY_WAS_CORRUPTED = "wasCorrupted";
	private static final String KEY_QUANTITY = "quantity";
	private static final String KEY_QTY_STEP = "qtyStep";
	private static final String KEY_LIMIT_PRICE = "decimalLimitPrice";
	private static final String KEY_STOP_PRICE = "decimalStopPrice";
	private static final String KEY_PRICE_STEP = "decimalPriceStep";
	private static final String KEY_REQ_ROUTE = "reqRoute";
	private static final String KEY_REQ_TYPE = "reqType";
	private static final String KEY_REQ_EXCHANGE = "reqExchange";
	private static final String KEY_REQ_TRIGGER = "reqTrigger";
	private static final String KEY_REQ_TIF = "reqTif";
	private static final String KEY_REQ_INSTRUCTION = "reqInstruction";
	private static final String KEY_REQ_LEGS_COUNT = "reqLegsCount";
	/**
	 * Per-leg prefixes end in a dot and have the leg index appended, so the strike of leg 2 is
	 * stored under "reqLegDecimalStrike.2".
	 */
	private static final String KEY_REQ_LEG_DECIMAL_STRIKE = "reqLegDecimalStrike.";
	private static final String KEY_REQ_LEG_EXPIRATION_NAME = "reqLegExpirationName.";
	private static final String KEY_REQ_LEG_EXPIRATION_DAY = "reqLegExpirationDay.";
	private static final String KEY_REQ_LEG_QUANTITY = "reqLegQuantity.";
	private static final String KEY_REQ_LEG_OPTION_TYPE = "reqLegOptionType.";
	private static final String KEY_REQ_LEG_SYMBOL = "reqLegSymbol.";
	private static final String KEY_REQ_LEG_ACTION = "reqLegAction.";

	/**
	 * Writes every field under its key, then the legs; reconstructFrom must read the same keys and
	 * leg layout to restore the state.
	 */
	public void storeTo(DataStorage dataStorage) {

		//primitive data of the editor
		dataStorage.setLong(KEY_SUBMIT_TIME, submitTime);
		dataStorage.setString(KEY_TITLE, title);
		dataStorage.setString(KEY_DESCRIPTION, description);
		dataStorage.setInt(KEY_QUANTITY, quantity);
		dataStorage.setInt(KEY_QTY_STEP, qtyStep);
		dataStorage.setInt(KEY_LIMIT_PRICE, decimalLimitPrice);
		dataStorage.setInt(KEY_STOP_PRICE, decimalStopPrice);
		dataStorage.setInt(KEY_PRICE_STEP, decimalPriceStep);
		// Booleans are written as ints, 1 for true and 0 for false, because only setInt is used
		// for them.
		dataStorage.setInt(KEY_LISTEN_UPDATES, listenUpdates ? 1 : 0);
		dataStorage.setInt(KEY_HAS_SPREAD, hasSpread ? 1 : 0);
		dataStorage.setInt(KEY_OPTION_TYPE, optionType);
		dataStorage.setLong(KEY_LONG_ORDER_REF_ID, longOrderRefId);
		dataStorage.setInt(KEY_HAD_DELEGATE, hadDelegate ? 1 : 0);
		dataStorage.setInt(KEY_WAS_FRAGILE, fragile ? 1 : 0);
		dataStorage.setInt(KEY_WAS_CORRUPTED, corrupted ? 1 : 0);
		dataStorage.setLong(KEY_SUBMITTED_ID, submittedLongOrderId);
		dataStorage.setString(KEY_REQ_TYPE, reqType);
		dataStorage.setString(KEY_REQ_ROUTE, reqRoute);
		dataStorage.setString(KEY_REQ_EXCHANGE, reqExchange);
		dataStorage.setString(KEY_REQ_TRIGGER, reqTrigger);
		dataStorage.setString(KEY_REQ_TIF, reqTif);
		dataStorage.setString(KEY_REQ_INSTRUCTION, reqInstruction);

		//order leg requests
		int count = 0;
		if (reqLegs != null) {
			count = reqLegs.size();
		}
		dataStorage.setInt(KEY_REQ_LEGS_COUNT, count);
		for (int i = 0; i < count; i++) {
			// Each element must be an OrderLegRequestTO with a non-null expiration and option
			// type, otherwise the cast or the calls below throw.
			OrderLegRequestTO leg = (OrderLegRequestTO) reqLegs.get(i);
			dataStorage.setInt(KEY_REQ_LEG_DECIMAL_STRIKE + i, leg.getDecimalStrike());
			OptionSeriesMonthTO exp = leg.getExpiration();
			dataStorage.setString(KEY_REQ_LEG_EXPIRATION_NAME + i, exp.getName());
			dataStorage.setInt(KEY_REQ_LEG_EXPIRATION_DAY + i, exp.getExpirationDayId());
			dataStorage.setInt(KEY_REQ_LEG_QUANTITY + i, leg.getQuantity());
			// The option type is saved by its constant name so reconstructFrom can turn it back
			// with OptionTypeEnum.valueOf.
			dataStorage.setString(KEY_REQ_LEG_OPTION_TYPE + i, leg.getOptionType().name());
			dataStorage.setString(KEY_REQ_LEG_SYMBOL + i, leg.getSymbol());
			dataStorage.setString(KEY_REQ_LEG_ACTION + i, leg.getAction());
		}
	}

	/**
	 * Builds a fresh instance by reading every key storeTo writes, then recreates the legs with
	 * new OrderLegRequestTO and OptionSeriesMonthTO objects for indices 0 up to the stored count
	 * minus 1.
	 */
	public static OrderEditorModelState reconstructFrom(DataStorage dataStorage) {
		OrderEditorModelState mstate = new OrderEditorModelState();

		// primitive data of the editor
		mstate.submitTime = dataStorage.getLong(KEY_SUBMIT_TIME);
		mstate.title = dataStorage.getString(KEY_TITLE);
		mstate.description = dataStorage.getString(KEY_DESCRIPTION);
		mstate.quantity = dataStorage.getInt(KEY_QUANTITY);
		mstate.qtyStep = dataStorage.getInt(KEY_QTY_STEP);
		mstate.decimalLimitPrice = dataStorage.getInt(KEY_LIMIT_PRICE);
		mstate.decimalStopPrice = dataStorage.getInt(KEY_STOP_PRICE);
		mstate.decimalPriceStep = dataStorage.getInt(KEY_PRICE_STEP);
		// Any nonzero int reads back as true, which matches the 1 or 0 written by storeTo.
		mstate.listenUpdates = dataStorage.getInt(KEY_LISTEN_UPDATES) != 0;
		mstate.hasSpread = dataStorage.getInt(KEY_HAS_SPREAD) != 0;
		mstate.optionType = dataStorage.getInt(KEY_OPTION_TYPE);
		mstate.longOrderRefId = dataStorage.getLong(KEY_LONG_ORDER_REF_ID);
		mstate.hadDelegate = dataStorage.getInt(KEY_HAD_DELEGATE) != 0;
		mstate.fragile = dataStorage.getInt(KEY_WAS_FRAGILE) != 0;
		mstate.corrupted = dataStorage.getInt(KEY_WAS_CORRUPTED) != 0;
		mstate.submittedLongOrderId = dataStorage.getLong(KEY_SUBMITTED_ID);
		mstate.reqType = dataStorage.getString(KEY_REQ_TYPE);
		mstate.reqRoute = dataStorage.getString(KEY_REQ_ROUTE);
		mstate.reqExchange = dataStorage.getString(KEY_REQ_EXCHANGE);
		mstate.reqTrigger = dataStorage.getString(KEY_REQ_TRIGGER);
		mstate.reqTif = dataStorage.getString(KEY_REQ_TIF);
		mstate.reqInstruction = dataStorage.getString(KEY_REQ_INSTRUCTION);

		//order leg requests
		int count = dataStorage.getInt(KEY_REQ_LEGS_COUNT);
		ListTO legs = new ListTO(count);
		for (int i = 0; i < count; i++) {
			OrderLegRequestTO leg = new OrderLegRequestTO();
			leg.setDecimalStrike(dataStorage.getInt(KEY_REQ_LEG_DECIMAL_STRIKE + i));
			OptionSeriesMonthTO exp = new OptionSeriesMonthTO();
			exp.setName(dataStorage.getString(KEY_REQ_LEG_EXPIRATION_NAME + i));
			exp.setExpirationDayId(dataStorage.getInt(KEY_REQ_LEG_EXPIRATION_DAY + i));
			leg.setExpiration(exp);
			leg.setQuantity(dataStorage.getInt(KEY_REQ_LEG_QUANTITY + i));
			// valueOf has to recognise the name storeTo saved with name(); a stored name it does
			// not know makes the whole rebuild fail.
			leg.setOptionType(OptionTypeEnum.valueOf(dataStorage.getString(KEY_REQ_LEG_OPTION_TYPE + i)));
			leg.setSymbol(dataStorage.getString(KEY_REQ_LEG_SYMBOL + i));
			leg.setAction(dataStorage.getString(KEY_REQ_LEG_ACTION + i));

			legs.add(leg);
		}
		// The rebuilt list is always non-null, even when no legs were stored.
		mstate.reqLegs = legs;

		return mstate;
	}

	public long getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(long submitTime) {
		this.submitTime = submitTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQtyStep() {
		return qtyStep;
	}

	public void setQtyStep(int qtyStep) {
		this.qtyStep = qtyStep;
	}

	public int getDecimalLimitPrice() {
		return decimalLimitPrice;
	}

	public void setDecimalLimitPrice(int decimalLimitPrice) {
		this.decimalLimitPrice = decimalLimitPrice;
	}

	public int getDecimalStopPrice() {
		return decimalStopPrice;
	}

	public void setDecimalStopPrice(int decimalStopPrice) {
		this.decimalStopPrice = decimalStopPrice;
	}

	public int getDecimalPriceStep() {
		return decimalPriceStep;
	}

	public void setDecimalPriceStep(int decimalPriceStep) {
		this.decimalPriceStep = decimalPriceStep;
	}

	public boolean isListenUpdates() {
		return listenUpdates;
	}

	public void setListenUpdates(boolean listenUpdates) {
		this.listenUpdates = listenUpdates;
	}

	public boolean isHasSpread() {
		return hasSpread;
	}

	public void setHasSpread(boolean hasSpread) {
		this.hasSpread = hasSpread;
	}

	public int getOptionType() {
		return optionType;
	}

	public void setOptionType(int optionType) {
		this.optionType = optionType;
	}

	public long getLongOrderRefId() {
		return longOrderRefId;
	}

	public void setLongOrderRefId(long longOrderRefId) {
		this.longOrderRefId = longOrderRefId;
	}

	public boolean isHadDelegate() {
		return hadDelegate;
	}

	public void setHadDelegate(boolean hadDelegate) {
		this.hadDelegate = hadDelegate;
	}

	public long getSubmittedLongOrderId() {
		return submittedLongOrderId;
	}

	public void setSubmittedLongOrderId(long submittedLongOrderId) {
		this.submittedLongOrderId = submittedLongOrderId;
	}

	public String getReqRoute() {
		return reqRoute;
	}

	public void setReqRoute(String reqRoute) {
		this.reqRoute = reqRoute;
	}

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String getReqExchange() {
		return reqExchange;
	}

	public void setReqExchange(String reqExchange) {
		this.reqExchange = reqExchange;
	}

	public String getReqTrigger() {
		return reqTrigger;
	}

	public void setReqTrigger(String reqTrigger) {
		this.reqTrigger = reqTrigger;
	}

	public String getReqTif() {
		return reqTif;
	}

	public void setReqTif(String reqTif) {
		this.reqTif = reqTif;
	}

	public String getReqInstruction() {
		return reqInstruction;
	}

	public void setReqInstruction(String reqInstruction) {
		this.reqInstruction = reqInstruction;
	}

	public ListTO getReqLegs() {
		return reqLegs;
	}

	/**
	 * storeTo casts every element of this list to OrderLegRequestTO, so it must hold only those.
	 */
	public void setReqLegs(ListTO reqLegs) {
		this.reqLegs = reqLegs;
	}

	public boolean isFragile() {
		return fragile;
	}

	public void setFragile(boolean fragile) {
		this.fragile = fragile;
	}

	public boolean isCorrupted() {
		return corrupted;
	}

	public void setCorrupted(boolean corrupted) {
		this.corrupted = corrupted;
	}

	/**
	 * Compares all 23 fields; reqLegs is compared with ListTO.equals and the strings with
	 * String.equals, with two nulls treated as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass test means an instance of a subclass never equals an instance of this
		// class.
		if (o == null || getClass() != o.getClass()) return false;

		OrderEditorModelState that = (OrderEditorModelState) o;

		if (decimalLimitPrice != that.decimalLimitPrice) return false;
		if (decimalPriceStep != that.decimalPriceStep) return false;
		if (decimalStopPrice != that.decimalStopPrice) return false;
		if (hadDelegate != that.hadDelegate) return false;
		if (fragile != that.fragile) return false;
		if (corrupted != that.corrupted) return false;
		if (hasSpread != that.hasSpread) return false;
		if (listenUpdates != that.listenUpdates) return false;
		if (longOrderRefId != that.longOrderRefId) return false;
		if (optionType != that.optionType) return false;
		if (qtyStep != that.qtyStep) return false;
		if (quantity != that.quantity) return false;
		if (submitTime != that.submitTime) return false;
		if (submittedLongOrderId != that.submittedLongOrderId) return false;
		if (description != null ? !description.equals(that.description) : that.description != null) return false;
		if (reqExchange != null ? !reqExchange.equals(that.reqExchange) : that.reqExchange != null) return false;
		if (reqInstruction != null ? !reqInstruction.equals(that.reqInstruction) : that.reqInstruction != null)
			return false;
		if (reqLegs != null ? !reqLegs.equals(that.reqLegs) : that.reqLegs != null) return false;
		if (reqRoute != null ? !reqRoute.equals(that.reqRoute) : that.reqRoute != null) return false;
		if (reqTif != null ? !reqTif.equals(that.reqTif) : that.reqTif != null) return false;
		if (reqTrigger != null ? !reqTrigger.equals(that.reqTrigger) : that.reqTrigger != null) return false;
		if (reqType != null ? !reqType.equals(that.reqType) : that.reqType != null) return false;
		if (title != null ? !title.equals(that.title) : that.title != null) return false;

		return true;
	}

	/**
	 * Folds the same fields equals compares with the usual 31 multiplier, so equal states hash
	 * alike; each long is folded to an int with x ^ (x >>> 32), for example 0x100000002 gives
	 * 0x100000003 and then 3 after the cast.
	 */
	@Override
	public int hashCode() {
		int result = (int) (submitTime ^ (submitTime >>> 32));
		result = 31 * result + (int) (submittedLongOrderId ^ (submittedLongOrderId >>> 32));
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + quantity;
		result = 31 * result + qtyStep;
		result = 31 * result + decimalLimitPrice;
		result = 31 * result + decimalStopPrice;
		result = 31 * result + decimalPriceStep;
		result = 31 * result + (listenUpdates ? 1 : 0);
		result = 31 * result + (hasSpread ? 1 : 0);
		result = 31 * result + optionType;
		result = 31 * result + (int) (longOrderRefId ^ (longOrderRefId >>> 32));
		result = 31 * result + (hadDelegate ? 1 : 0);
		result = 31 * result + (fragile ? 1 : 0);
		result = 31 * result + (corrupted ? 1 : 0);
		result = 31 * result + (reqRoute != null ? reqRoute.hashCode() : 0);
		result = 31 * result + (reqType != null ? reqType.hashCode() : 0);
		result = 31 * result + (reqExchange != null ? reqExchange.hashCode() : 0);
		result = 31 * result + (reqTrigger != null ? reqTrigger.hashCode() : 0);
		result = 31 * result + (reqTif != null ? reqTif.hashCode() : 0);
		result = 31 * result + (reqInstruction != null ? reqInstruction.hashCode() : 0);
		result = 31 * result + (reqLegs != null ? reqLegs.hashCode() : 0);
		return result;
	}
}

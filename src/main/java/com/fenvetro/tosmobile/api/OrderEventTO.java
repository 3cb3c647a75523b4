/*
 * Holds one order event as a mutable value object: identity (event time and type, order, reference
 * and execution ids), order terms kept as strings and decimal-encoded numbers, and group, union
 * and leg data. Every setter calls checkReadOnly before writing, and setReadOnly freezes this
 * object together with its nested enum, list and map values, which is how the shared EMPTY
 * instance stays unchanged. writeSelf and readSelf move the fields over a custom stream in one
 * fixed order, with each field gated on the stream's protocol version, so the two methods must
 * change in lockstep. copySelf backs cloning, diffImpl and patchImpl carry a fixed subset of
 * fields for delta updates, and compareTo orders events by time, type, order id and execution id.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;

import java.io.IOException;

/**
 * Overrides the DiffableObject hooks for empty instance, clone, change, stream I/O, diff, patch
 * and read-only state; the Comparable ordering uses four fields only, while equals and hashCode
 * use nearly all of them.
 */
final public class OrderEventTO extends DiffableObject implements Comparable<OrderEventTO> {

	/**
	 * Sentinel for the id fields: isPartOfGroup, isPartOfUnion and getEventId compare against it,
	 * so a groupId, unionId or executionId of 0 reads as no group, no union or no trade.
	 */
	public static final long ID_UNDEFINED = 0;

	/**
	 * Shared default instance holding every declared field default; the static block below freezes
	 * it, so any setter called on it fails in checkReadOnly, and code that needs an editable event
	 * must work on a copy.
	 */
	public static final OrderEventTO EMPTY = new OrderEventTO();

	static {
		// Runs once at class load, right after EMPTY is built; through the setReadOnly override it
		// also freezes EMPTY's nested defaults when the superclass reports the change.
		EMPTY.setReadOnly();
	}

	@Override
	public OrderEventTO getEmptyInstance() {
		// Returns the frozen singleton rather than a new object, so callers must not try to modify
		// the result.
		return EMPTY;
	}

	@Override
	public OrderEventTO cloneInternal() {
		// Starts from fresh field defaults, then copySelf overwrites the fields it lists,
		// including the transient orderType that a stream round trip would lose.
		OrderEventTO clone = new OrderEventTO();
		copySelf(clone);
		return clone;
	}

	@Override
	public OrderEventTO change()
	{
		// Only narrows the return type of the inherited change() so callers get an OrderEventTO
		// without a cast; the behavior is the superclass's.
		return (OrderEventTO)super.change();
	}

	/**
	 * Starts as UNDEFINED rather than null; setEventType rejects null and compareTo calls
	 * eventType.compareTo with no null check, so this field has to stay non-null.
	 */
	public OrderEventTypeEnum eventType = OrderEventTypeEnum.UNDEFINED;
	/**
	 * First key of compareTo, and one of the six fields writeSelf sends at every protocol version.
	 */
	public long eventTime;
	// truncated copy of orderId, kept in sync by setOrderId
	public int shortOrderId;
	/**
	 * Third key of compareTo and the value getEventId falls back to when executionId is 0; it goes
	 * on the wire only from protocol version 14.
	 */
	public long orderId; // full order id, unlike the short id
	public String description = "";
	public String comment = "";
	/**
	 * Truncated copy of refOrderId, kept in sync by setRefOrderId. It also changes through
	 * readSelf, copySelf or a direct field write.
	 */
	public int shortRefOrderId;
	public long refOrderId; // full referenced order id, unlike the short id
	public String status = "";
	public String tag = "";
	public String cancelReplacePrefix = "";
	public String side = "";
	public int quantity;
	/**
	 * Sent only from protocol version 54, so events read from older streams keep 0L here; it is
	 * set independently of the int quantity field and is one of the fields diffImpl and patchImpl
	 * carry.
	 */
	public long decimalQuantity = 0L;
	// offset from expected quantity (in decimal presentation)
	public long decimalQuantityOffset;
	/**
	 * Defaults to MANUAL; it is written together with decimalQuantityOffset from protocol version
	 * 43 on, and setQuantityLink rejects null.
	 */
	public QuantityLinkEnum quantityLink = QuantityLinkEnum.MANUAL;
	public String legsDescription = "";
	public String legsDescriptionDisplay = "";
	public String priceType = "";
	/**
	 * Transient and never written or read by writeSelf or readSelf, so after a stream round trip
	 * it stays OrderTypeTO.EMPTY; copySelf does copy it, while equals and hashCode leave it out.
	 */
	public transient OrderTypeTO orderType = OrderTypeTO.EMPTY;
	public String tif = "";
	public String exchange = "";
	public String orderGroups = "";
	public String timingConditions = "";
	public String marketConditions = "";
	public String cancelConditions = "";
	public long cancelAt = 0L;
	public long submitAt = 0L;
	/**
	 * Paired with legs: setLegs accepts the two only together and with equal sizes, while readSelf
	 * reads them separately, instruments from version 19 and legs from version 39.
	 */
	public ListTO instruments = ListTO.emptyList();
	public String accountCode = "";
	public String accountName = "";
	public boolean ccr;
	public String spreadName = "";
	public String descriptionToShare = "";
	public String underlying = "";
	public String underlyingDisplay = "";
	/**
	 * Starts as EnumToDecimalMapTO.EMPTY; changeValues swaps in the result of values.change() so
	 * that edits go to the map it returns.
	 */
	public EnumToDecimalMapTO values = EnumToDecimalMapTO.EMPTY;
	// GROUP
	public OrderGroupMarkerEnum groupMarker = OrderGroupMarkerEnum.SINGLE;
	/**
	 * Non-zero means the event belongs to a group, as isPartOfGroup reports; written with
	 * groupMarker from protocol version 35.
	 */
	public long groupId;
	// union order id (0, if none)
	public long unionId;
	public boolean cancelable;
	public boolean replaceable;
	public boolean exercise;
	/**
	 * Decimal-encoded int, like decimalPrice and decimalCost; getExpectedPrice and
	 * setExpectedPrice convert through Decimal, while the int is what is sent, compared and
	 * hashed.
	 */
	public int decimalExpectedPrice;
	public int decimalPrice;
	// Decimal represntation of avg fill price.
	public long decimalAvgFillPrice;
	/**
	 * Decimal-encoded int decoded by getCost; sent from protocol version 29.
	 */
	public int decimalCost;
	public boolean sellOut;
	/**
	 * Sent from protocol version 39 and carried through diffImpl and patchImpl.
	 */
	public long timePlaced;
	public boolean similarAllowed;
	public boolean oppositeAllowed;
	/**
	 * Sent from protocol version 38; one of the string fields diffImpl and patchImpl carry, cast
	 * back to String after Util.diff or Util.patch.
	 */
	public String compositeSymbol = "";
	public TaxLotMethodEnum taxLotMethod = TaxLotMethodEnum.UNDEFINED;
	/**
	 * Element type OrderEventLegTO per getLegs; its size must match instruments when set through
	 * setLegs.
	 */
	public ListTO legs = ListTO.emptyList();
	// TRADE DATA FIELDS
	public long executionId = 0L; // if it is 0 -> no trade
	/**
	 * Sent only from protocol version 65, like accountName; older streams leave 0.
	 */
	public long execTime;
	/**
	 * Has the highest gate of any field, protocol version 86, so a value set here is not written
	 * to older streams and reads from them keep the empty default.
	 */
	public String walkLimitFields = "";

	public OrderEventTypeEnum getEventType() {
		return eventType;
	}

	public long getEventTime() {
		return eventTime;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getDescription() {
		return description;
	}

	public String getComment() {
		return comment;
	}

	public long getRefOrderId() {
		return refOrderId;
	}

	public String getStatus() {
		return status;
	}

	public double getPrice() {
		return com.fenvetro.mobtr.api.Decimal.toDouble(decimalPrice);
	}

	public String getTag() {
		return tag;
	}

	public String getCancelReplacePrefix() {
		return cancelReplacePrefix;
	}

	public String getSide() {
		return side;
	}

	public QuantityLinkEnum getQuantityLink() {
		return quantityLink;
	}

	public String getLegsDescription() {
		return legsDescription;
	}

	public String getLegsDescriptionDisplay() {
		return legsDescriptionDisplay;
	}

	public String getPriceType() {
		return priceType;
	}

	public OrderTypeTO getOrderType() {
		return orderType;
	}

	public String getTif() {
		return tif;
	}

	public String getExchange() {
		return exchange;
	}

	public String getOrderGroups() {
		return orderGroups;
	}

	public String getTimingConditions() {
		return timingConditions;
	}

	public String getMarketConditions() {
		return marketConditions;
	}

	public String getCancelConditions() {
		return cancelConditions;
	}

	public long getCancelAt() {
		return cancelAt;
	}

	public long getSubmitAt() {
		return submitAt;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public String getAccountName() {
		return accountName;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getSpreadName() {
		return spreadName;
	}

	public String getDescriptionToShare() {
		return descriptionToShare;
	}

	public String getUnderlying() {
		return underlying;
	}

	public String getUnderlyingDisplay() {
		return underlyingDisplay;
	}

	public double getCost() {
		return com.fenvetro.mobtr.api.Decimal.toDouble(getDecimalCost());
	}

	public EnumToDecimalMapTO getValues() {
		return values;
	}

	public long getGroupId() {
		return groupId;
	}

	public OrderGroupMarkerEnum getGroupMarker() {
		return groupMarker;
	}

	public long getUnionId() {
		return unionId;
	}

	public boolean isCancelable() {
		return cancelable;
	}

	public boolean isCcr() {
		return ccr;
	}

	public boolean isReplaceable() {
		return replaceable;
	}

	/**
	 * Decodes decimalExpectedPrice on each call; nothing is cached.
	 */
	public double getExpectedPrice() {
		return com.fenvetro.mobtr.api.Decimal.toDouble(decimalExpectedPrice);
	}

	public boolean isSellOut() {
		return sellOut;
	}

	/**
	 * Example: groupId 0 gives false and groupId 42 gives true; isPartOfUnion applies the same
	 * test to unionId.
	 */
	public boolean isPartOfGroup() {
		return groupId != ID_UNDEFINED;
	}

	public boolean isPartOfUnion() {
		return unionId != ID_UNDEFINED;
	}

	public long getExecutionId() {
		return executionId;
	}

	// falls back to the order id when there is no trade
	public long getEventId() {
		// Example: with executionId 0 and orderId 1234 the result is 1234; once executionId is 77
		// the result is 77 whatever orderId holds.
		return executionId != ID_UNDEFINED ? executionId : orderId;
	}

	public boolean isExercise() {
		return exercise;
	}

	public void setExercise(boolean exercise) {
		checkReadOnly();
		this.exercise = exercise;
	}

	public boolean isSimilarAllowed() {
		return similarAllowed;
	}

	public boolean isOppositeAllowed() {
		return oppositeAllowed;
	}

	public String getCompositeSymbol() {
		return compositeSymbol;
	}

	public TaxLotMethodEnum getTaxLotMethod() {
		return taxLotMethod;
	}

	/**
	 * Returns the raw Decimal-encoded long; unlike price and cost there is no double accessor for
	 * it.
	 */
	public long getDecimalAvgFillPrice() {
		return decimalAvgFillPrice;
	}

	public long getDecimalQuantity() {
		return decimalQuantity;
	}

	public long getTimePlaced() {
		return timePlaced;
	}

	public long getExecTime() {
		return execTime;
	}

	/**
	 * Returns the field reference itself, the same list object this event holds.
	 */
	public ListTO<InstrumentTO> getInstruments() {
		return instruments;
	}

	public ListTO<OrderEventLegTO> getLegs() {
		return legs;
	}

	// Decimal part ->

	public int getDecimalPrice() {
		return decimalPrice;
	}

	public int getDecimalExpectedPrice() {
		return decimalExpectedPrice;
	}

	public int getDecimalCost() {
		return decimalCost;
	}

	public long getDecimalQuantityOffset() {
		return decimalQuantityOffset;
	}

	public String getWalkLimitFields() {
		return walkLimitFields;
	}

	/**
	 * The parameter is named deltaType but is stored as eventType; the read-only check runs before
	 * the null check, so a frozen object fails on read-only even when the argument is null.
	 */
	public void setEventType(OrderEventTypeEnum deltaType) {
		checkReadOnly();
		checkIfNull(deltaType);
		this.eventType = deltaType;
	}

	public void setEventTime(long eventTime) {
		checkReadOnly();
		this.eventTime = eventTime;
	}

	/**
	 * Sets both ids together so the short copy matches; the int cast keeps the low 32 bits, e.g.
	 * 5_000_000_000L gives shortOrderId 705_032_704 and 3_000_000_000L gives the negative
	 * -1_294_967_296.
	 */
	public void setOrderId(long orderId) {
		checkReadOnly();
		this.orderId = orderId;
		this.shortOrderId = (int)orderId;
	}

	public void setDescription(String description) {
		checkReadOnly();
		checkIfNull(description);
		this.description = description;
	}

	public void setComment(String comment) {
		checkReadOnly();
		checkIfNull(comment);
		this.comment = comment;
	}

	/**
	 * Same low-32-bit cast as setOrderId; an id below 2^31, such as 1000, leaves shortRefOrderId
	 * equal to refOrderId.
	 */
	public void setRefOrderId(long orderId) {
		checkReadOnly();
		this.refOrderId = orderId;
		this.shortRefOrderId = (int)orderId;
	}

	public void setStatus(String status) {
		checkReadOnly();
		checkIfNull(status);
		this.status = status;
	}

	/**
	 * Delegates to setDecimalPrice, so the read-only check runs there, after Decimal.compose has
	 * already converted the double.
	 */
	public void setPrice(double price) {
		setDecimalPrice(com.fenvetro.mobtr.api.Decimal.compose(price));
	}

	public void setTag(String tag) {
		checkReadOnly();
		checkIfNull(tag);
		this.tag = tag;
	}

	public void setCancelReplacePrefix(String cancelReplacePrefix) {
		checkReadOnly();
		checkIfNull(cancelReplacePrefix);
		this.cancelReplacePrefix = cancelReplacePrefix;
	}

	public void setSide(String side) {
		checkReadOnly();
		checkIfNull(side);
		this.side = side;
	}

	public void setQuantityLink(QuantityLinkEnum quantityLink) {
		checkReadOnly();
		checkIfNull(quantityLink);
		this.quantityLink = quantityLink;
	}

	public void setLegsDescription(String legsDescription) {
		checkReadOnly();
		checkIfNull(legsDescription);
		this.legsDescription = legsDescription;
	}

	public void setLegsDescriptionDisplay(String legsDescriptionDisplay) {
		checkReadOnly();
		checkIfNull(legsDescriptionDisplay);
		this.legsDescriptionDisplay = legsDescriptionDisplay;
	}

	public void setPriceType(String type) {
		checkReadOnly();
		checkIfNull(type);
		this.priceType = type;
	}

	/**
	 * The only setter for a field the stream never carries; a value set here reaches copies made
	 * by copySelf but not deserialized copies.
	 */
	public void setOrderType(OrderTypeTO type) {
		checkReadOnly();
		checkIfNull(type);
		this.orderType = type;
	}

	public void setTif(String tif) {
		checkReadOnly();
		checkIfNull(tif);
		this.tif = tif;
	}

	public void setExchange(String exchange) {
		checkReadOnly();
		checkIfNull(exchange);
		this.exchange = exchange;
	}

	public void setOrderGroups(String orderGroups) {
		checkReadOnly();
		checkIfNull(orderGroups);
		this.orderGroups = orderGroups;
	}

	public void setTimingConditions(String timingConditions) {
		checkReadOnly();
		checkIfNull(timingConditions);
		this.timingConditions = timingConditions;
	}

	public void setMarketConditions(String marketConditions) {
		checkReadOnly();
		checkIfNull(marketConditions);
		this.marketConditions = marketConditions;
	}

	public void setCancelConditions(String cancelConditions) {
		checkReadOnly();
		checkIfNull(cancelConditions);
		this.cancelConditions = cancelConditions;
	}

	public void setCancelAt(long cancelAt) {
		checkReadOnly();
		this.cancelAt = cancelAt;
	}

	public void setSubmitAt(long submitAt) {
		checkReadOnly();
		this.submitAt = submitAt;
	}

	/**
	 * Replaces both lists at once so their sizes stay equal; example: 2 instruments with 3 legs
	 * throws IllegalArgumentException.
	 */
	public void setLegs(ListTO<InstrumentTO> instruments, ListTO<OrderEventLegTO> legs) {
		checkReadOnly();
		checkIfNull(instruments);
		checkIfNull(legs);
		// Runs after both null checks and before either assignment, so a size mismatch leaves the
		// previous instruments and legs untouched.
		if (instruments.size() != legs.size()) {
			throw new IllegalArgumentException("Instruments size and legs size should be identical!");
		}
		this.instruments = instruments;
		this.legs = legs;
	}

	public void setAccountCode(String accountCode) {
		checkReadOnly();
		checkIfNull(accountCode);
		this.accountCode = accountCode;
	}

	public void setAccountName(String accountName) {
		checkReadOnly();
		checkIfNull(accountName);
		this.accountName = accountName;
	}

	public void setQuantity(int quantity) {
		checkReadOnly();
		this.quantity = quantity;
	}

	public void setSpreadName(String spreadName) {
		checkReadOnly();
		checkIfNull(spreadName);
		this.spreadName = spreadName;
	}

	public void setDescriptionToShare(String descriptionToShare) {
		checkReadOnly();
		checkIfNull(descriptionToShare);
		this.descriptionToShare = descriptionToShare;
	}

	public void setUnderlying(String underlying) {
		checkReadOnly();
		checkIfNull(underlying);
		this.underlying = underlying;
	}

	public void setUnderlyingDisplay(String underlyingDisplay) {
		checkReadOnly();
		checkIfNull(underlyingDisplay);
		this.underlyingDisplay = underlyingDisplay;
	}

	/**
	 * Like setPrice, it converts with Decimal.compose and relies on setDecimalExpectedPrice for
	 * the read-only check.
	 */
	public void setExpectedPrice(double price) {
		setDecimalExpectedPrice(com.fenvetro.mobtr.api.Decimal.compose(price));
	}

	public void setValues(EnumToDecimalMapTO values) {
		checkReadOnly();
		checkIfNull(values);
		this.values = values;
	}

	/**
	 * The read-only check comes first, so a frozen event cannot swap its map.
	 */
	public EnumToDecimalMapTO changeValues() {
		checkReadOnly();
		// The field is replaced with whatever change() returns, so edits should go through the
		// returned map rather than a reference taken before this call.
		values = values.change();
		return values;
	}

	/**
	 * Writes superclass state first, then this class's fields in the order readSelf reads them.
	 * Each gated field is skipped when the protocol version is below its threshold: at version 30,
	 * accountCode and ccr (gate 26) go out, but accountName (65) and cancelConditions (43) do not.
	 * Six fields have no gate and go out at every version: comment, description, eventTime,
	 * eventType, shortOrderId and quantity. A new field needs the same gate and the same position
	 * in both methods, or every later field is read from the wrong bytes.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();

		super.writeSelf(out);
		
		// The order is not strictly alphabetical by Java name, for example shortOrderId sits
		// between orderGroups and priceType, so positions must be kept as they are rather than
		// re-sorted.
		if (protocolVersion >= 26) out.writeString(this.accountCode);
		if (protocolVersion >= 65) out.writeString(this.accountName);
		if (protocolVersion >= 16) out.writeCompactLong(this.cancelAt);
		if (protocolVersion >= 43) out.writeString(this.cancelConditions);
		if (protocolVersion >= 10) out.writeString(this.cancelReplacePrefix);
		if (protocolVersion >= 36) out.writeBoolean(this.cancelable);
		if (protocolVersion >= 26) out.writeBoolean(this.ccr);
		out.writeString(this.comment);
		if (protocolVersion >= 38) out.writeString(this.compositeSymbol);
		if (protocolVersion >= 42) out.writeCompactLong(this.decimalAvgFillPrice);
		if (protocolVersion >= 29) out.writeCompactInt(this.decimalCost);
		if (protocolVersion >= 32) out.writeCompactInt(this.decimalExpectedPrice);
		if (protocolVersion >= 28) out.writeCompactInt(this.decimalPrice);
		if (protocolVersion >= 54) out.writeCompactLong(this.decimalQuantity);
		out.writeString(this.description);
		if (protocolVersion >= 29) out.writeString(this.descriptionToShare);
		out.writeCompactLong(this.eventTime);
		out.writeCustomSerializable(this.eventType);
		if (protocolVersion >= 10) out.writeString(this.exchange);
		if (protocolVersion >= 65) out.writeCompactLong(this.execTime);
		if (protocolVersion >= 37) out.writeCompactLong(this.executionId);
		if (protocolVersion >= 37) out.writeBoolean(this.exercise);
		if (protocolVersion >= 35) out.writeCompactLong(this.groupId);
		if (protocolVersion >= 35) out.writeCustomSerializable(this.groupMarker);
		if (protocolVersion >= 19) out.writeCustomSerializable(this.instruments);
		if (protocolVersion >= 39) out.writeCustomSerializable(this.legs);
		if (protocolVersion >= 50) out.writeString(this.legsDescriptionDisplay);
		if (protocolVersion >= 10) out.writeString(this.legsDescription);
		if (protocolVersion >= 14) out.writeCompactLong(this.orderId);
		if (protocolVersion >= 14) out.writeCompactLong(this.refOrderId);
		if (protocolVersion >= 10) out.writeString(this.marketConditions);
		if (protocolVersion >= 37) out.writeBoolean(this.oppositeAllowed);
		if (protocolVersion >= 10) out.writeString(this.orderGroups);
		// Sent at every version, so from version 14 on both the int and the long form of the order
		// id are on the wire.
		out.writeCompactInt(this.shortOrderId);
		if (protocolVersion >= 10) out.writeString(this.priceType);
		out.writeCompactInt(this.quantity);
		// quantityLink and decimalQuantityOffset share gate 43 and must be read back in this same
		// order.
		if (protocolVersion >= 43) out.writeCustomSerializable(this.quantityLink);
		if (protocolVersion >= 43) out.writeCompactLong(this.decimalQuantityOffset);
		if (protocolVersion >= 10) out.writeCompactInt(this.shortRefOrderId);
		if (protocolVersion >= 36) out.writeBoolean(this.replaceable);
		if (protocolVersion >= 31) out.writeBoolean(this.sellOut);
		if (protocolVersion >= 10) out.writeString(this.side);
		if (protocolVersion >= 37) out.writeBoolean(this.similarAllowed);
		if (protocolVersion >= 28) out.writeString(this.spreadName);
		if (protocolVersion >= 10) out.writeString(this.status);
		if (protocolVersion >= 16) out.writeCompactLong(this.submitAt);
		if (protocolVersion >= 10) out.writeString(this.tag);
		if (protocolVersion >= 39) out.writeCustomSerializable(this.taxLotMethod);
		if (protocolVersion >= 10) out.writeString(this.tif);
		if (protocolVersion >= 39) out.writeCompactLong(this.timePlaced);
		if (protocolVersion >= 10) out.writeString(this.timingConditions);
		if (protocolVersion >= 29) out.writeString(this.underlying);
		if (protocolVersion >= 50) out.writeString(this.underlyingDisplay);
		if (protocolVersion >= 35) out.writeCompactLong(this.unionId);
		if (protocolVersion >= 32) out.writeCustomSerializable(this.values);
		// Highest gate in the method; a reader on version 85 stops after values.
		if (protocolVersion >= 86) out.writeString(this.walkLimitFields);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// Must consume exactly what writeSelf produced for the same protocol version, field by
		// field; a field whose gate is above the version is not assigned at all, so it keeps its
		// current value, which on a fresh object is the declared default.
		int protocolVersion = in.getProtocolVersion();
		super.readSelf(in);
		if (protocolVersion >= 26) this.accountCode = in.readString();
		if (protocolVersion >= 65) this.accountName = in.readString();
		if (protocolVersion >= 16) this.cancelAt = in.readCompactLong();
		if (protocolVersion >= 43) this.cancelConditions = in.readString();
		if (protocolVersion >= 10) this.cancelReplacePrefix = in.readString();
		if (protocolVersion >= 36) this.cancelable = in.readBoolean();
		if (protocolVersion >= 26) this.ccr = in.readBoolean();
		this.comment = in.readString();
		if (protocolVersion >= 38) this.compositeSymbol = in.readString();
		if (protocolVersion >= 42) this.decimalAvgFillPrice = in.readCompactLong();
		if (protocolVersion >= 29) this.decimalCost = in.readCompactInt();
		if (protocolVersion >= 32) this.decimalExpectedPrice = in.readCompactInt();
		if (protocolVersion >= 28) this.decimalPrice = in.readCompactInt();
		if (protocolVersion >= 54) this.decimalQuantity = in.readCompactLong();
		this.description = in.readString();
		if (protocolVersion >= 29) this.descriptionToShare = in.readString();
		this.eventTime = in.readCompactLong();
		// The cast expects an OrderEventTypeEnum at this position; any other object in the stream
		// fails here with ClassCastException.
		this.eventType = (OrderEventTypeEnum)in.readCustomSerializable();
		if (protocolVersion >= 10) this.exchange = in.readString();
		if (protocolVersion >= 65) this.execTime = in.readCompactLong();
		if (protocolVersion >= 37) this.executionId = in.readCompactLong();
		if (protocolVersion >= 37) this.exercise = in.readBoolean();
		if (protocolVersion >= 35) this.groupId = in.readCompactLong();
		if (protocolVersion >= 35) this.groupMarker = (OrderGroupMarkerEnum)in.readCustomSerializable();
		// Raw ListTO cast: the element types of instruments and legs are not checked while
		// reading.
		if (protocolVersion >= 19) this.instruments = (ListTO)in.readCustomSerializable();
		if (protocolVersion >= 39) this.legs = (ListTO)in.readCustomSerializable();
		if (protocolVersion >= 50) this.legsDescriptionDisplay = in.readString();
		if (protocolVersion >= 10) this.legsDescription = in.readString();
		if (protocolVersion >= 14) this.orderId = in.readCompactLong();
		if (protocolVersion >= 14) this.refOrderId = in.readCompactLong();
		if (protocolVersion >= 10) this.marketConditions = in.readString();
		if (protocolVersion >= 37) this.oppositeAllowed = in.readBoolean();
		if (protocolVersion >= 10) this.orderGroups = in.readString();
		// Taken from the stream as sent, not derived from orderId, so the pair stays exactly as
		// the writer had it.
		this.shortOrderId = in.readCompactInt();
		if (protocolVersion >= 10) this.priceType = in.readString();
		this.quantity = in.readCompactInt();
		if (protocolVersion >= 43) this.quantityLink = (QuantityLinkEnum)in.readCustomSerializable();
		if (protocolVersion >= 43) this.decimalQuantityOffset = in.readCompactLong();
		if (protocolVersion >= 10) this.shortRefOrderId = in.readCompactInt();
		if (protocolVersion >= 36) this.replaceable = in.readBoolean();
		if (protocolVersion >= 31) this.sellOut = in.readBoolean();
		if (protocolVersion >= 10) this.side = in.readString();
		if (protocolVersion >= 37) this.similarAllowed = in.readBoolean();
		if (protocolVersion >= 28) this.spreadName = in.readString();
		if (protocolVersion >= 10) this.status = in.readString();
		if (protocolVersion >= 16) this.submitAt = in.readCompactLong();
		if (protocolVersion >= 10) this.tag = in.readString();
		if (protocolVersion >= 39) this.taxLotMethod = (TaxLotMethodEnum)in.readCustomSerializable();
		if (protocolVersion >= 10) this.tif = in.readString();
		if (protocolVersion >= 39) this.timePlaced = in.readCompactLong();
		if (protocolVersion >= 10) this.timingConditions = in.readString();
		if (protocolVersion >= 29) this.underlying = in.readString();
		if (protocolVersion >= 50) this.underlyingDisplay = in.readString();
		if (protocolVersion >= 35) this.unionId = in.readCompactLong();
		if (protocolVersion >= 32) this.values = (EnumToDecimalMapTO)in.readCustomSerializable();
		if (protocolVersion >= 86) this.walkLimitFields = in.readString();
	}

	@Override
	public String toString() {
		// Prints the int short ids under order_id and ref_order_id and the long ones under
		// longOrderId and longRefOrderId, so one log line shows both forms; transient orderType is
		// included even though the stream does not carry it.
		return "OrderEventTO(super=" + super.toString() + ", event_type=" + this.eventType + ", event_time=" + this.eventTime + ", " +
				"order_id=" + this.shortOrderId + ", " +
				"longOrderId=" + this.orderId + ", " +
				"description=" + this.description + ", " +
				"comment=" + this.comment + ", " +
				"ref_order_id=" + this.shortRefOrderId + ", " +
				"longRefOrderId=" + this.refOrderId + ", " +
				"status=" + this.status + ", " +
				"tag=" + this.tag + ", " +
				"cancel_replace_prefix=" + this.cancelReplacePrefix + ", " +
				"side=" + this.side + ", " +
				"quantity=" + this.quantity + ", " +
				"decimalQuantity=" + this.decimalQuantity + ", " +
				"quantityOffset=" + this.decimalQuantityOffset + ", " +
				"quantityLink=" + this.quantityLink + ", " +
				"legs_description=" + this.legsDescription + ", " +
				"legsDescriptionDisplay=" + this.legsDescriptionDisplay + ", " +
				"price_type=" + this.priceType + ", " +
				"orderType=" + this.orderType + ", " +
				"tif=" + this.tif + ", " +
				"exchange=" + this.exchange + ", " +
				"order_groups=" + this.orderGroups + ", " +
				"timing_conditions=" + this.timingConditions + ", " +
				"market_conditions=" + this.marketConditions + ", " +
				"cancelConditions=" + this.cancelConditions + ", " +
				"cancelAt=" + this.cancelAt + ", " +
				"submitAt=" + this.submitAt + ", " +
				"instruments=" + this.instruments + ", " +
				"accountCode=" + this.accountCode + ", " +
				"accountName=" + this.accountName + ", " +
				"ccr=" + this.ccr + ", " +
				"spreadName=" + this.spreadName + ", " +
				"decimalPrice=" + this.decimalPrice + ", " +
				"decimalExpectedPrice=" + this.decimalExpectedPrice + ", " +
				"descriptionToShare=" + this.descriptionToShare + ", " +
				"underlying=" + this.underlying + ", " +
				"underlyingDisplay=" + this.underlyingDisplay + ", " +
				"decimalCost=" + this.decimalCost + ", " +
				"sellOut=" + this.sellOut + ", " +
				"values=" + this.values + ", " +
				"groupId=" + this.groupId + ", " +
				"groupMarker=" + this.groupMarker + ", " +
				"unionId=" + this.unionId + ", " +
				"cancelable=" + this.cancelable + ", " +
				"replaceable=" + this.replaceable + ", " +
				"executionId=" + this.executionId + ", " +
				"exercise=" + this.exercise + ", " +
				"similarAllowed=" + this.similarAllowed + ", " +
				"oppositeAllowed=" + this.oppositeAllowed + ", " +
				"compositeSymbol=" + this.compositeSymbol + ", " +
				"taxLotMethod=" + this.taxLotMethod + ", " +
				"timePlaced=" + this.timePlaced + ", " +
				"execTime=" + this.execTime + ", " +
				"legs=" + this.legs + ", " +
				"decimalAvgFillPrice=" + this.decimalAvgFillPrice + ", " +
				"walkLimitFields=" + this.walkLimitFields + ")";
	}

	/**
	 * Returns -1, 0 or 1 from comparisons rather than a subtraction, so extremes such as
	 * compareLongs(Long.MIN_VALUE, 1) give -1 instead of an overflowed difference; compareLongs(3,
	 * 7) is -1 and compareLongs(7, 7) is 0.
	 */
	public static int compareLongs(long l1, long l2) {
		return l1 < l2 ? -1 : (l1 > l2 ? 1 : 0);
	}

	@Override
	public void diffImpl(DiffableObject base) {
		// Casts base to OrderEventTO, so a base of any other type throws ClassCastException. Only
		// the ten fields assigned below and the instruments call are handled here, and patchImpl
		// visits the same ones in the same order; a field added to one list belongs in the other
		// too.
		OrderEventTO eventBase = (OrderEventTO) base;
		// Acts on instruments in place instead of assigning a result back, unlike every other
		// field handled here.
		instruments.diffEmpty();
		values = (EnumToDecimalMapTO) Util.diff(values, eventBase.values);
		executionId = Util.diff(executionId, eventBase.executionId);
		compositeSymbol = (String) Util.diff(compositeSymbol, eventBase.compositeSymbol);
		taxLotMethod = (TaxLotMethodEnum) Util.diff(taxLotMethod, eventBase.taxLotMethod);
		timePlaced = Util.diff(timePlaced, eventBase.timePlaced);
		legs = (ListTO) Util.diff(legs, eventBase.legs);
		decimalAvgFillPrice = Util.diff(decimalAvgFillPrice, eventBase.decimalAvgFillPrice);
		decimalQuantityOffset = Util.diff(decimalQuantityOffset, eventBase.decimalQuantityOffset);
		quantityLink = (QuantityLinkEnum) Util.diff(quantityLink, eventBase.quantityLink);
		decimalQuantity = Util.diff(decimalQuantity, eventBase.decimalQuantity);
	}

	@Override
	public void patchImpl(DiffableObject base) {
		// Mirror of diffImpl: the same cast, patchEmpty on instruments in place of diffEmpty, and
		// the same ten fields run through Util.patch with each result written back.
		OrderEventTO eventBase = (OrderEventTO) base;
		instruments.patchEmpty();
		values = (EnumToDecimalMapTO) Util.patch(values, eventBase.values);
		executionId = Util.patch(executionId, eventBase.executionId);
		compositeSymbol = (String) Util.patch(compositeSymbol, eventBase.compositeSymbol);
		taxLotMethod = (TaxLotMethodEnum) Util.patch(taxLotMethod, eventBase.taxLotMethod);
		timePlaced = Util.patch(timePlaced, eventBase.timePlaced);
		legs = (ListTO) Util.patch(legs, eventBase.legs);
		decimalAvgFillPrice = Util.patch(decimalAvgFillPrice, eventBase.decimalAvgFillPrice);
		decimalQuantityOffset = Util.patch(decimalQuantityOffset, eventBase.decimalQuantityOffset);
		quantityLink = (QuantityLinkEnum) Util.patch(quantityLink, eventBase.quantityLink);
		decimalQuantity = Util.patch(decimalQuantity, eventBase.decimalQuantity);
	}

	/**
	 * Takes the raw Decimal-encoded int; setExpectedPrice is the double-based entry that ends
	 * here.
	 */
	public void setDecimalExpectedPrice(int decimalExpectedPrice) {
		checkReadOnly();
		this.decimalExpectedPrice = decimalExpectedPrice;
	}

	public void setDecimalPrice(int decimalPrice) {
		checkReadOnly();
		this.decimalPrice = decimalPrice;
	}

	public void setDecimalCost(int decimalCost) {
		checkReadOnly();
		this.decimalCost = decimalCost;
	}

	/**
	 * Compares superclass state, then each field that writeSelf sends; orderType is not compared.
	 * Strings and objects are compared null-safely even though setters reject null, because the
	 * public fields can be assigned directly.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OrderEventTO)) return false;
		final OrderEventTO other = (OrderEventTO)o;
		// The class is final, so once the instanceof test passes, other.canEqual(this) is true as
		// well.
		if (!other.canEqual((Object)this)) return false;
		if (!super.equals(o)) return false;
		final String this$accountCode = this.accountCode;
		final String other$accountCode = other.accountCode;
		if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode)) return false;
		final String this$accountName = this.accountName;
		final String other$accountName = other.accountName;
		if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName)) return false;
		if (this.cancelAt != other.cancelAt) return false;
		final String this$cancelConditions = this.cancelConditions;
		final String other$cancelConditions = other.cancelConditions;
		if (this$cancelConditions == null ? other$cancelConditions != null : !this$cancelConditions.equals(other$cancelConditions)) return false;
		final String this$cancelReplacePrefix = this.cancelReplacePrefix;
		final String other$cancelReplacePrefix = other.cancelReplacePrefix;
		if (this$cancelReplacePrefix == null ? other$cancelReplacePrefix != null : !this$cancelReplacePrefix.equals(other$cancelReplacePrefix)) return false;
		if (this.cancelable != other.cancelable) return false;
		if (this.ccr != other.ccr) return false;
		final String this$comment = this.comment;
		final String other$comment = other.comment;
		if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
		final String this$compositeSymbol = this.compositeSymbol;
		final String other$compositeSymbol = other.compositeSymbol;
		if (this$compositeSymbol == null ? other$compositeSymbol != null : !this$compositeSymbol.equals(other$compositeSymbol)) return false;
		if (this.decimalAvgFillPrice != other.decimalAvgFillPrice) return false;
		if (this.decimalCost != other.decimalCost) return false;
		if (this.decimalExpectedPrice != other.decimalExpectedPrice) return false;
		if (this.decimalPrice != other.decimalPrice) return false;
		if (this.decimalQuantity != other.decimalQuantity) return false;
		final String this$description = this.description;
		final String other$description = other.description;
		if (this$description == null ? other$description != null : !this$description.equals(other$description)) return false;
		final String this$descriptionToShare = this.descriptionToShare;
		final String other$descriptionToShare = other.descriptionToShare;
		if (this$descriptionToShare == null ? other$descriptionToShare != null : !this$descriptionToShare.equals(other$descriptionToShare)) return false;
		if (this.eventTime != other.eventTime) return false;
		final Object this$eventType = this.eventType;
		final Object other$eventType = other.eventType;
		if (this$eventType == null ? other$eventType != null : !this$eventType.equals(other$eventType)) return false;
		final String this$exchange = this.exchange;
		final String other$exchange = other.exchange;
		if (this$exchange == null ? other$exchange != null : !this$exchange.equals(other$exchange)) return false;
		if (this.execTime != other.execTime) return false;
		if (this.executionId != other.executionId) return false;
		if (this.exercise != other.exercise) return false;
		if (this.groupId != other.groupId) return false;
		final Object this$groupMarker = this.groupMarker;
		final Object other$groupMarker = other.groupMarker;
		if (this$groupMarker == null ? other$groupMarker != null : !this$groupMarker.equals(other$groupMarker)) return false;
		final Object this$instruments = this.instruments;
		final Object other$instruments = other.instruments;
		if (this$instruments == null ? other$instruments != null : !this$instruments.equals(other$instruments)) return false;
		final Object this$legs = this.legs;
		final Object other$legs = other.legs;
		if (this$legs == null ? other$legs != null : !this$legs.equals(other$legs)) return false;
		final String this$legsDescriptionDisplay = this.legsDescriptionDisplay;
		final String other$legsDescriptionDisplay = other.legsDescriptionDisplay;
		if (this$legsDescriptionDisplay == null ? other$legsDescriptionDisplay != null : !this$legsDescriptionDisplay.equals(other$legsDescriptionDisplay)) return false;
		final String this$legsDescription = this.legsDescription;
		final String other$legsDescription = other.legsDescription;
		if (this$legsDescription == null ? other$legsDescription != null : !this$legsDescription.equals(other$legsDescription)) return false;
		if (this.orderId != other.orderId) return false;
		if (this.refOrderId != other.refOrderId) return false;
		final String this$marketConditions = this.marketConditions;
		final String other$marketConditions = other.marketConditions;
		if (this$marketConditions == null ? other$marketConditions != null : !this$marketConditions.equals(other$marketConditions)) return false;
		if (this.oppositeAllowed != other.oppositeAllowed) return false;
		final String this$orderGroups = this.orderGroups;
		final String other$orderGroups = other.orderGroups;
		if (this$orderGroups == null ? other$orderGroups != null : !this$orderGroups.equals(other$orderGroups)) return false;
		if (this.shortOrderId != other.shortOrderId) return false;
		final String this$priceType = this.priceType;
		final String other$priceType = other.priceType;
		if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
		if (this.quantity != other.quantity) return false;
		final Object this$quantityLink = this.quantityLink;
		final Object other$quantityLink = other.quantityLink;
		if (this$quantityLink == null ? other$quantityLink != null : !this$quantityLink.equals(other$quantityLink)) return false;
		if (this.decimalQuantityOffset != other.decimalQuantityOffset) return false;
		if (this.shortRefOrderId != other.shortRefOrderId) return false;
		if (this.replaceable != other.replaceable) return false;
		if (this.sellOut != other.sellOut) return false;
		final String this$side = this.side;
		final String other$side = other.side;
		if (this$side == null ? other$side != null : !this$side.equals(other$side)) return false;
		if (this.similarAllowed != other.similarAllowed) return false;
		final String this$spreadName = this.spreadName;
		final String other$spreadName = other.spreadName;
		if (this$spreadName == null ? other$spreadName != null : !this$spreadName.equals(other$spreadName)) return false;
		final String this$status = this.status;
		final String other$status = other.status;
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		if (this.submitAt != other.submitAt) return false;
		final String this$tag = this.tag;
		final String other$tag = other.tag;
		if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
		final Object this$taxLotMethod = this.taxLotMethod;
		final Object other$taxLotMethod = other.taxLotMethod;
		if (this$taxLotMethod == null ? other$taxLotMethod != null : !this$taxLotMethod.equals(other$taxLotMethod)) return false;
		final String this$tif = this.tif;
		final String other$tif = other.tif;
		if (this$tif == null ? other$tif != null : !this$tif.equals(other$tif)) return false;
		if (this.timePlaced != other.timePlaced) return false;
		final String this$timingConditions = this.timingConditions;
		final String other$timingConditions = other.timingConditions;
		if (this$timingConditions == null ? other$timingConditions != null : !this$timingConditions.equals(other$timingConditions)) return false;
		final String this$underlying = this.underlying;
		final String other$underlying = other.underlying;
		if (this$underlying == null ? other$underlying != null : !this$underlying.equals(other$underlying)) return false;
		final String this$underlyingDisplay = this.underlyingDisplay;
		final String other$underlyingDisplay = other.underlyingDisplay;
		if (this$underlyingDisplay == null ? other$underlyingDisplay != null : !this$underlyingDisplay.equals(other$underlyingDisplay)) return false;
		if (this.unionId != other.unionId) return false;
		final Object this$values = this.values;
		final Object other$values = other.values;
		if (this$values == null ? other$values != null : !this$values.equals(other$values)) return false;
		final String this$walkLimitFields = this.walkLimitFields;
		final String other$walkLimitFields = other.walkLimitFields;
		if (this$walkLimitFields == null ? other$walkLimitFields != null : !this$walkLimitFields.equals(other$walkLimitFields)) return false;
		return true;
	}

	public boolean canEqual(Object other) {
		return other instanceof OrderEventTO;
	}

	/**
	 * Folds the same fields as equals with multiplier 31, so equal events hash alike. Long fields
	 * are cast to int and keep only their low 32 bits: a cancelAt of 4_294_967_301L (2^32 + 5)
	 * adds the same 5 as a cancelAt of 5.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		final String $accountCode = this.accountCode;
		result = result * PRIME + ($accountCode == null ? 0 : $accountCode.hashCode());
		final String $accountName = this.accountName;
		result = result * PRIME + ($accountName == null ? 0 : $accountName.hashCode());
		result = result * PRIME + (int)this.cancelAt;
		final String $cancelConditions = this.cancelConditions;
		result = result * PRIME + ($cancelConditions == null ? 0 : $cancelConditions.hashCode());
		final String $cancelReplacePrefix = this.cancelReplacePrefix;
		result = result * PRIME + ($cancelReplacePrefix == null ? 0 : $cancelReplacePrefix.hashCode());
		result = result * PRIME + (this.cancelable ? 1 : 0);
		result = result * PRIME + (this.ccr ? 1 : 0);
		final String $comment = this.comment;
		result = result * PRIME + ($comment == null ? 0 : $comment.hashCode());
		final String $compositeSymbol = this.compositeSymbol;
		result = result * PRIME + ($compositeSymbol == null ? 0 : $compositeSymbol.hashCode());
		result = result * PRIME + (int)this.decimalAvgFillPrice;
		result = result * PRIME + this.decimalCost;
		result = result * PRIME + this.decimalExpectedPrice;
		result = result * PRIME + this.decimalPrice;
		result = result * PRIME + (int)this.decimalQuantity;
		final String $description = this.description;
		result = result * PRIME + ($description == null ? 0 : $description.hashCode());
		final String $descriptionToShare = this.descriptionToShare;
		result = result * PRIME + ($descriptionToShare == null ? 0 : $descriptionToShare.hashCode());
		result = result * PRIME + (int)this.eventTime;
		final Object $eventType = this.eventType;
		result = result * PRIME + ($eventType == null ? 0 : $eventType.hashCode());
		final String $exchange = this.exchange;
		result = result * PRIME + ($exchange == null ? 0 : $exchange.hashCode());
		result = result * PRIME + (int)this.execTime;
		result = result * PRIME + (int)this.executionId;
		result = result * PRIME + (this.exercise ? 1 : 0);
		result = result * PRIME + (int)this.groupId;
		final Object $groupMarker = this.groupMarker;
		result = result * PRIME + ($groupMarker == null ? 0 : $groupMarker.hashCode());
		final Object $instruments = this.instruments;
		result = result * PRIME + ($instruments == null ? 0 : $instruments.hashCode());
		final Object $legs = this.legs;
		result = result * PRIME + ($legs == null ? 0 : $legs.hashCode());
		final String $legsDescriptionDisplay = this.legsDescriptionDisplay;
		result = result * PRIME + ($legsDescriptionDisplay == null ? 0 : $legsDescriptionDisplay.hashCode());
		final String $legsDescription = this.legsDescription;
		result = result * PRIME + ($legsDescription == null ? 0 : $legsDescription.hashCode());
		result = result * PRIME + (int)this.orderId;
		result = result * PRIME + (int)this.refOrderId;
		final String $marketConditions = this.marketConditions;
		result = result * PRIME + ($marketConditions == null ? 0 : $marketConditions.hashCode());
		result = result * PRIME + (this.oppositeAllowed ? 1 : 0);
		final String $orderGroups = this.orderGroups;
		result = result * PRIME + ($orderGroups == null ? 0 : $orderGroups.hashCode());
		result = result * PRIME + this.shortOrderId;
		final String $priceType = this.priceType;
		result = result * PRIME + ($priceType == null ? 0 : $priceType.hashCode());
		result = result * PRIME + this.quantity;
		final Object $quantityLink = this.quantityLink;
		result = result * PRIME + ($quantityLink == null ? 0 : $quantityLink.hashCode());
		result = result * PRIME + (int)this.decimalQuantityOffset;
		result = result * PRIME + this.shortRefOrderId;
		result = result * PRIME + (this.replaceable ? 1 : 0);
		result = result * PRIME + (this.sellOut ? 1 : 0);
		final String $side = this.side;
		result = result * PRIME + ($side == null ? 0 : $side.hashCode());
		result = result * PRIME + (this.similarAllowed ? 1 : 0);
		final String $spreadName = this.spreadName;
		result = result * PRIME + ($spreadName == null ? 0 : $spreadName.hashCode());
		final String $status = this.status;
		result = result * PRIME + ($status == null ? 0 : $status.hashCode());
		result = result * PRIME + (int)this.submitAt;
		final String $tag = this.tag;
		result = result * PRIME + ($tag == null ? 0 : $tag.hashCode());
		final Object $taxLotMethod = this.taxLotMethod;
		result = result * PRIME + ($taxLotMethod == null ? 0 : $taxLotMethod.hashCode());
		final String $tif = this.tif;
		result = result * PRIME + ($tif == null ? 0 : $tif.hashCode());
		result = result * PRIME + (int)this.timePlaced;
		final String $timingConditions = this.timingConditions;
		result = result * PRIME + ($timingConditions == null ? 0 : $timingConditions.hashCode());
		final String $underlying = this.underlying;
		result = result * PRIME + ($underlying == null ? 0 : $underlying.hashCode());
		final String $underlyingDisplay = this.underlyingDisplay;
		result = result * PRIME + ($underlyingDisplay == null ? 0 : $underlyingDisplay.hashCode());
		result = result * PRIME + (int)this.unionId;
		final Object $values = this.values;
		result = result * PRIME + ($values == null ? 0 : $values.hashCode());
		final String $walkLimitFields = this.walkLimitFields;
		result = result * PRIME + ($walkLimitFields == null ? 0 : $walkLimitFields.hashCode());
		return result;
	}

	/**
	 * Assigns target fields directly, skipping the target's checkReadOnly and null checks;
	 * cloneInternal passes it a fresh object. Unlike writeSelf, it also carries the transient
	 * orderType.
	 */
	public void copySelf(OrderEventTO target) {
		// Superclass state is copied first, matching the order writeSelf and readSelf use.
		super.copySelf(target);
		target.accountCode = this.accountCode;
		target.accountName = this.accountName;
		target.cancelAt = this.cancelAt;
		target.cancelConditions = this.cancelConditions;
		target.cancelReplacePrefix = this.cancelReplacePrefix;
		target.cancelable = this.cancelable;
		target.ccr = this.ccr;
		target.comment = this.comment;
		target.compositeSymbol = this.compositeSymbol;
		target.decimalAvgFillPrice = this.decimalAvgFillPrice;
		target.decimalCost = this.decimalCost;
		target.decimalExpectedPrice = this.decimalExpectedPrice;
		target.decimalPrice = this.decimalPrice;
		target.decimalQuantity = this.decimalQuantity;
		target.description = this.description;
		target.descriptionToShare = this.descriptionToShare;
		target.eventTime = this.eventTime;
		target.eventType = this.eventType;
		target.exchange = this.exchange;
		target.execTime = this.execTime;
		target.executionId = this.executionId;
		target.exercise = this.exercise;
		target.groupId = this.groupId;
		target.groupMarker = this.groupMarker;
		// Plain reference copy: the target shares instruments, legs and values with this event, so
		// a change made to one of those objects through either event is seen by both.
		target.instruments = this.instruments;
		target.legs = this.legs;
		target.legsDescriptionDisplay = this.legsDescriptionDisplay;
		target.legsDescription = this.legsDescription;
		target.orderId = this.orderId;
		target.refOrderId = this.refOrderId;
		target.marketConditions = this.marketConditions;
		target.oppositeAllowed = this.oppositeAllowed;
		target.orderType = this.orderType;
		target.orderGroups = this.orderGroups;
		target.shortOrderId = this.shortOrderId;
		target.priceType = this.priceType;
		target.quantity = this.quantity;
		target.quantityLink = this.quantityLink;
		target.decimalQuantityOffset = this.decimalQuantityOffset;
		target.shortRefOrderId = this.shortRefOrderId;
		target.replaceable = this.replaceable;
		target.sellOut = this.sellOut;
		target.side = this.side;
		target.similarAllowed = this.similarAllowed;
		target.spreadName = this.spreadName;
		target.submitAt = this.submitAt;
		target.status = this.status;
		target.tag = this.tag;
		target.taxLotMethod = this.taxLotMethod;
		target.tif = this.tif;
		target.timePlaced = this.timePlaced;
		target.timingConditions = this.timingConditions;
		target.underlying = this.underlying;
		target.underlyingDisplay = this.underlyingDisplay;
		target.unionId = this.unionId;
		target.values = this.values;
		target.walkLimitFields = this.walkLimitFields;
	}

	@Override
	public int compareTo(OrderEventTO o) {
		// Keys in order: eventTime, eventType, orderId, executionId. Example: two events with
		// equal time and type for order 10, with executionIds 0 and 5, put the executionId 0 event
		// first; a result of 0 needs all four keys to tie, whatever the other fields hold.
		int cmp = compareLongs(eventTime, o.eventTime);
		if (cmp != 0)
			return cmp;
		// eventType is never null when it is set through setEventType or left at its default,
		// which this call depends on.
		cmp = eventType.compareTo(o.eventType);
		if (cmp != 0)
			return cmp;
		cmp = compareLongs(orderId, o.orderId);
		if (cmp != 0)
			return cmp;
		return compareLongs(executionId, o.executionId);
	}

	@Override
	public boolean setReadOnly() {
		// Freezes the nested objects only when super.setReadOnly returns true; otherwise they are
		// skipped and false is passed back. Strings and primitives need no freezing.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(eventType);
			ReadOnlyUtil.setReadOnly(groupMarker);
			ReadOnlyUtil.setReadOnly(instruments);
			ReadOnlyUtil.setReadOnly(legs);
			ReadOnlyUtil.setReadOnly(quantityLink);
			ReadOnlyUtil.setReadOnly(taxLotMethod);
			ReadOnlyUtil.setReadOnly(values);
			return true;
		} else {
			return false;
		}
	}

	public void setSellOut(boolean sellOut) {
		checkReadOnly();
		this.sellOut = sellOut;
	}

	public void setSimilarAllowed(boolean similarAllowed) {
		checkReadOnly();
		this.similarAllowed = similarAllowed;
	}

	public void setTimePlaced(long timePlaced) {
		checkReadOnly();
		this.timePlaced = timePlaced;
	}

	public void setExecTime(long execTime) {
		checkReadOnly();
		this.execTime = execTime;
	}

	public void setCancelable(boolean cancelable) {
		checkReadOnly();
		this.cancelable = cancelable;
	}

	public void setReplaceable(boolean replaceable) {
		checkReadOnly();
		this.replaceable = replaceable;
	}

	public void setDecimalAvgFillPrice(long decimalAvgFillPrice) {
		checkReadOnly();
		this.decimalAvgFillPrice = decimalAvgFillPrice;
	}

	/**
	 * Independent of setQuantity: the int quantity and this decimal-encoded long are never synced
	 * by any setter in this class.
	 */
	public void setDecimalQuantity(long decimalQuantity) {
		checkReadOnly();
		this.decimalQuantity = decimalQuantity;
	}

	public void setOppositeAllowed(boolean oppositeAllowed) {
		checkReadOnly();
		this.oppositeAllowed = oppositeAllowed;
	}

	public void setCompositeSymbol(String compositeSymbol) {
		checkReadOnly();
		checkIfNull(compositeSymbol);
		this.compositeSymbol = compositeSymbol;
	}

	public void setTaxLotMethod(TaxLotMethodEnum taxLotMethod) {
		checkReadOnly();
		checkIfNull(taxLotMethod);
		this.taxLotMethod = taxLotMethod;
	}

	public void setCcr(boolean ccr) {
		checkReadOnly();
		this.ccr = ccr;
	}

	/**
	 * Setting 0 makes getEventId fall back to orderId, and compareTo ranks that event before those
	 * with a positive executionId when the other keys match.
	 */
	public void setExecutionId(long executionId) {
		checkReadOnly();
		this.executionId = executionId;
	}

	/**
	 * Setting 0 (ID_UNDEFINED) makes isPartOfGroup false; groupMarker is a separate field that
	 * this setter leaves unchanged.
	 */
	public void setGroupId(long groupId) {
		checkReadOnly();
		this.groupId = groupId;
	}

	public void setGroupMarker(OrderGroupMarkerEnum groupMarker) {
		checkReadOnly();
		checkIfNull(groupMarker);
		this.groupMarker = groupMarker;
	}

	/**
	 * Setting 0 makes isPartOfUnion false.
	 */
	public void setUnionId(long unionId) {
		checkReadOnly();
		this.unionId = unionId;
	}

	/**
	 * Sent with quantityLink from protocol version 43 and carried by diffImpl and patchImpl.
	 */
	public void setDecimalQuantityOffset(long decimalQuantityOffset) {
		checkReadOnly();
		this.decimalQuantityOffset = decimalQuantityOffset;
	}

	/**
	 * A value set here is sent only to streams on protocol version 86 or later; null is rejected
	 * after the read-only check.
	 */
	public void setWalkLimitFields(String walkLimitFields) {
		checkReadOnly();
		checkIfNull(walkLimitFields);
		this.walkLimitFields = walkLimitFields;
	}

}

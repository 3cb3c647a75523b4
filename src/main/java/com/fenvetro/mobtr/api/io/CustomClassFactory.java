/*
 * Turns objects into numeric ids and ids back into objects, and ties each id to the first protocol
 * version allowed to use it. Two static Hashtables are filled once while the class initializes.
 * One gives every listed class a positive id and the other gives every listed shared constant a
 * negative id. getIdByInstance checks the constant table first and the class table second, and
 * rejects entries newer than the factory's version. getInstanceById answers from a fixed switch,
 * building a new object for a positive id and returning a shared constant for a negative one; both
 * first refuse a factory whose version exceeds getHighestSupportedVersion.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.SortedListTODiff;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.api.struct.MapTOEntry;
import com.fenvetro.mobtr.api.struct.SetTO;
import com.fenvetro.tosmobile.api.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.AccountStatementResponseTO;
import com.fenvetro.tosmobile.api.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.AlertSetupRequestTO;
import com.fenvetro.tosmobile.api.AlertSetupResponseTO;
import com.fenvetro.tosmobile.api.AlertSetupTO;
import com.fenvetro.tosmobile.api.AllPositionsRequestTO;
import com.fenvetro.tosmobile.api.AllPositionsResponseTO;
import com.fenvetro.tosmobile.api.CalendarRequestTO;
import com.fenvetro.tosmobile.api.CalendarResponseTO;
import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRangeEnum;
import com.fenvetro.tosmobile.api.ChartRequestTO;
import com.fenvetro.tosmobile.api.ChartResponseTO;
import com.fenvetro.tosmobile.api.ConferenceCallTO;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.DividendTO;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;
import com.fenvetro.tosmobile.api.EmailTO;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.FunctionTO;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.MessageTO;
import com.fenvetro.tosmobile.api.MessageTypeEnum;
import com.fenvetro.tosmobile.api.MessageTypeSetTO;
import com.fenvetro.tosmobile.api.MessagesRequestTO;
import com.fenvetro.tosmobile.api.MessagesResponseTO;
import com.fenvetro.tosmobile.api.MiniChartTickTO;
import com.fenvetro.tosmobile.api.NewsBodyRequestTO;
import com.fenvetro.tosmobile.api.NewsBodyResponseTO;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenvetro.tosmobile.api.NewsHeadersRequestTO;
import com.fenvetro.tosmobile.api.NewsHeadersResponseTO;
import com.fenvetro.tosmobile.api.NewsRequestTO;
import com.fenvetro.tosmobile.api.NewsResponseTO;
import com.fenvetro.tosmobile.api.NewsTO;
import com.fenvetro.tosmobile.api.OptionPairTO;
import com.fenvetro.tosmobile.api.OptionPairsRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsResponseTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadResponseTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;
import com.fenvetro.tosmobile.api.OrderInstructionTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderLegTO;
import com.fenvetro.tosmobile.api.OrderRequestTO;
import com.fenvetro.tosmobile.api.OrderResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTifTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.api.PositionFieldTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.PositionTO;
import com.fenvetro.tosmobile.api.PositionsRequestTO;
import com.fenvetro.tosmobile.api.PositionsResponseTO;
import com.fenvetro.tosmobile.api.QuickQuoteRequestTO;
import com.fenvetro.tosmobile.api.QuickQuoteResponseTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.QuotesResponseTO;
import com.fenvetro.tosmobile.api.RiskProfileDataTO;
import com.fenvetro.tosmobile.api.RiskProfileParamsTO;
import com.fenvetro.tosmobile.api.RoutingTO;
import com.fenvetro.tosmobile.api.SecurityRequestTO;
import com.fenvetro.tosmobile.api.SecurityResponseTO;
import com.fenvetro.tosmobile.api.SplitDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.StudiesRequestTO;
import com.fenvetro.tosmobile.api.StudiesResponseTO;
import com.fenvetro.tosmobile.api.StudyCategoryTO;
import com.fenvetro.tosmobile.api.StudyCloudTO;
import com.fenvetro.tosmobile.api.StudyParameterEnumValueTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyPlotTO;
import com.fenvetro.tosmobile.api.StudyPriceFieldTO;
import com.fenvetro.tosmobile.api.StudyTO;
import com.fenvetro.tosmobile.api.SymbolFilterTO;
import com.fenvetro.tosmobile.api.TriggerTypeTO;
import com.fenvetro.tosmobile.api.UserPropertiesTO;
import com.fenvetro.tosmobile.api.WatchListCategoryEnum;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.api.WatchListTO;
import com.fenvetro.tosmobile.api.WatchListsRequestTO;
import com.fenvetro.tosmobile.api.WatchListsResponseTO;
import com.fenvetro.tosmobile.api.enums.EarningsAnnoncementTimeEnum;
import com.fenvetro.tosmobile.api.enums.EarningsQuaterEnum;
import com.fenvetro.tosmobile.api.enums.FormatEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.Hashtable;

/**
 * Factory for user TOs.
 * Keeps two registries, one keyed by class and one keyed by individual enum constant, each mapping
 * its key to an IdInfo built from an id and a version, together with the protocol version given at
 * construction.
 */
public class CustomClassFactory {

	// cache for internal class references
	static Class class$com$fenvetro$tosmobile$api$AccountTO;
	/**
	 * Each of these Class fields starts as null and is filled the first time the static block
	 * below evaluates its conditional for that class. After that, the stored reference is reused
	 * instead of loading the class again through class$. The fields are static but not private, so
	 * other code in the same package can reach them. Within this class, each one is written only
	 * inside the class-to-id block.
	 */
	static Class class$com$fenvetro$tosmobile$api$AccountsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$AccountsResponseTO;
	/**
	 * ChangeRequest gets id 4 in the class table, yet getInstanceById throws for id 4. This
	 * reference therefore takes part only in the class-to-id direction of the mapping.
	 */
	static Class class$com$fenvetro$mobtr$api$ChangeRequest;
	static Class class$com$fenvetro$mobtr$api$DecimalFieldEnum;
	static Class class$com$fenvetro$mobtr$api$DecimalFieldMapTO;
	static Class class$com$fenvetro$mobtr$api$DecimalFieldSetTO;
	static Class class$com$fenvetro$mobtr$api$DiffableObject;
	static Class class$com$fenvetro$tosmobile$api$ExchangeTO;
	static Class class$com$fenvetro$tosmobile$api$InstrumentTO;
	static Class class$com$fenvetro$tosmobile$api$InstrumentTypeEnum;
	/**
	 * ListTO is registered at id 12 with version 1, so every factory from version 1 to 21 maps a
	 * ListTO object to 12 and builds a new ListTO for 12.
	 */
	static Class class$com$fenvetro$mobtr$api$ListTO;
	static Class class$com$fenvetro$tosmobile$api$LoginRequestTO;
	static Class class$com$fenvetro$tosmobile$api$LoginResponseTO;
	static Class class$com$fenvetro$tosmobile$api$OptionPairTO;
	static Class class$com$fenvetro$tosmobile$api$OptionPairsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$OptionPairsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$OptionSeriesMonthTO;
	static Class class$com$fenvetro$tosmobile$api$OrderEventTO;
	static Class class$com$fenvetro$tosmobile$api$OrderEventTypeEnum;
	static Class class$com$fenvetro$tosmobile$api$OrderEventTypeSetTO;
	static Class class$com$fenvetro$tosmobile$api$OrderEventsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$OrderEventsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$OrderLegTO;
	static Class class$com$fenvetro$tosmobile$api$OrderRequestTO;
	static Class class$com$fenvetro$tosmobile$api$OrderResponseTO;
	static Class class$com$fenvetro$tosmobile$api$OrderSideTO;
	static Class class$com$fenvetro$tosmobile$api$OrderTifTO;
	static Class class$com$fenvetro$tosmobile$api$OrderTypeTO;
	static Class class$com$fenvetro$tosmobile$api$PositionTO;
	static Class class$com$fenvetro$tosmobile$api$PositionsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$PositionsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$QuoteSymbolTO;
	static Class class$com$fenvetro$tosmobile$api$QuotesRequestTO;
	static Class class$com$fenvetro$tosmobile$api$QuotesResponseTO;
	static Class class$com$fenvetro$tosmobile$api$RoutingTO;
	/**
	 * TransferObject, like ChangeRequest, DiffableObject and UpdateResponse, appears in the class
	 * table, but getInstanceById has no case that constructs it.
	 */
	static Class class$com$fenvetro$mobtr$api$TransferObject;
	static Class class$com$fenvetro$mobtr$api$UpdateResponse;
	/**
	 * Declaration order has no effect on ids; each id comes only from the IdInfo paired with the
	 * class in the static block. Most classes from here on pair with versions above 1. The
	 * exceptions are UpdateResponseExtended and ChangeRequestExtended, which carry version 1.
	 */
	static Class class$com$fenvetro$tosmobile$api$ChartAggregationPeriodEnum;
	static Class class$com$fenvetro$tosmobile$api$ChartRequestTO;
	static Class class$com$fenvetro$tosmobile$api$ChartResponseTO;
	static Class class$com$fenvetro$mobtr$api$IntListTO;
	static Class class$com$fenvetro$tosmobile$api$StudiesRequestTO;
	static Class class$com$fenvetro$tosmobile$api$StudiesResponseTO;
	static Class class$com$fenvetro$tosmobile$api$StudyParameterTO;
	static Class class$com$fenvetro$tosmobile$api$StudyPlotTO;
	static Class class$com$fenvetro$tosmobile$api$StudyTO;
	static Class class$com$fenvetro$tosmobile$api$StudyPriceFieldTO;
	static Class class$com$fenvetro$tosmobile$api$ChartRangeEnum;
	static Class class$com$fenvetro$tosmobile$api$StudyCloudTO;
	static Class class$com$fenvetro$tosmobile$api$WatchListCategoryEnum;
	static Class class$com$fenvetro$tosmobile$api$WatchListTO;
	static Class class$com$fenvetro$tosmobile$api$WatchListsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$WatchListsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$AlertSetupRequestTO;
	static Class class$com$fenvetro$tosmobile$api$AlertSetupResponseTO;
	static Class class$com$fenvetro$tosmobile$api$AlertSetupTO;
	static Class class$com$fenvetro$tosmobile$api$EmailTO;
	static Class class$com$fenvetro$tosmobile$api$TriggerTypeTO;
	static Class class$com$fenvetro$tosmobile$api$MessageTO;
	static Class class$com$fenvetro$tosmobile$api$MessageTypeEnum;
	static Class class$com$fenvetro$tosmobile$api$MessageTypeSetTO;
	static Class class$com$fenvetro$tosmobile$api$MessagesRequestTO;
	static Class class$com$fenvetro$tosmobile$api$MessagesResponseTO;
	static Class class$com$fenvetro$tosmobile$api$NewsBodyRequestTO;
	static Class class$com$fenvetro$tosmobile$api$NewsBodyResponseTO;
	static Class class$com$fenvetro$tosmobile$api$NewsHeaderTO;
	static Class class$com$fenvetro$tosmobile$api$NewsHeadersRequestTO;
	static Class class$com$fenvetro$tosmobile$api$NewsHeadersResponseTO;
	static Class class$com$fenvetro$tosmobile$api$PlatformTO;
	static Class class$com$fenvetro$tosmobile$api$PlatformTypeEnum;
	static Class class$com$fenvetro$tosmobile$api$StudyCategoryTO;
	static Class class$com$fenvetro$tosmobile$api$StudyParameterEnumValueTO;
	static Class class$com$fenvetro$tosmobile$api$UserPropertiesTO;
	static Class class$com$fenvetro$tosmobile$api$FunctionTO;
	static Class class$com$fenvetro$tosmobile$api$ListWithSelectionTO;
	static Class class$com$fenvetro$tosmobile$api$OptionTypeEnum;
	static Class class$com$fenvetro$tosmobile$api$OrderEditorRequestTO;
	static Class class$com$fenvetro$tosmobile$api$OrderEditorRequestTypeEnum;
	static Class class$com$fenvetro$tosmobile$api$OrderEditorResponseTO;
	/**
	 * OrderLegBaseTO's reference is used only to register id 81; getInstanceById refuses that id,
	 * while the neighbouring leg classes at 82 and 83 construct normally.
	 */
	static Class class$com$fenvetro$tosmobile$api$OrderLegBaseTO;
	static Class class$com$fenvetro$tosmobile$api$OrderLegRequestTO;
	static Class class$com$fenvetro$tosmobile$api$OrderLegResponseTO;
	static Class class$com$fenvetro$tosmobile$api$RiskProfileDataTO;
	static Class class$com$fenvetro$tosmobile$api$RiskProfileParamsTO;
	static Class class$com$fenvetro$tosmobile$api$OrderInstructionTO;
	static Class class$com$fenvetro$tosmobile$api$AccountStatementFieldTO;
	static Class class$com$fenvetro$tosmobile$api$AccountStatementRequestTO;
	static Class class$com$fenvetro$tosmobile$api$AccountStatementResponseTO;
	static Class class$com$fenvetro$tosmobile$api$AccountStatementSectionTO;
	static Class class$com$fenvetro$tosmobile$api$OrderDirectionEnum;
	static Class class$com$fenvetro$tosmobile$api$SecurityRequestTO;
	static Class class$com$fenvetro$tosmobile$api$SecurityResponseTO;
	static Class class$com$fenvetro$tosmobile$api$PositionItemTO;
	/**
	 * UpdateResponseExtended and ChangeRequestExtended sit beside the base names UpdateResponse
	 * and ChangeRequest but have their own ids, 95 and 96 against 38 and 4. The table is keyed by
	 * the exact Class object, so related names never share an entry.
	 */
	static Class class$com$fenvetro$tosmobile$api$UpdateResponseExtended;
	static Class class$com$fenvetro$tosmobile$api$ChangeRequestExtended;
	static Class class$com$fenvetro$mobtr$api$BaseEnum;
	static Class class$com$fenvetro$mobtr$api$ComparableTransferObject;
	static Class class$com$fenvetro$mobtr$api$SortedListTO;
	static Class class$com$fenvetro$mobtr$api$SortedListTODiff;
	/**
	 * The struct classes live in a subpackage, so their field names carry an extra $struct$
	 * segment: every dot of the qualified name becomes a dollar sign.
	 */
	static Class class$com$fenvetro$mobtr$api$struct$EnumSetTO;
	static Class class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO;
	static Class class$com$fenvetro$mobtr$api$struct$MapTO;
	static Class class$com$fenvetro$mobtr$api$struct$MapTOEntry;
	static Class class$com$fenvetro$mobtr$api$struct$SetTO;
	static Class class$com$fenvetro$tosmobile$api$AllPositionsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$AllPositionsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$ExpirationOptionPairsTO;
	static Class class$com$fenvetro$tosmobile$api$InstrumentDataTO;
	static Class class$com$fenvetro$tosmobile$api$InstrumentDetailsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$InstrumentDetailsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$MiniChartTickTO;
	static Class class$com$fenvetro$tosmobile$api$NewsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$NewsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$NewsTO;
	static Class class$com$fenvetro$tosmobile$api$OptionPairsSpreadRequestTO;
	static Class class$com$fenvetro$tosmobile$api$OptionPairsSpreadResponseTO;
	static Class class$com$fenvetro$tosmobile$api$PositionFieldTO;
	static Class class$com$fenvetro$tosmobile$api$QuickQuoteRequestTO;
	static Class class$com$fenvetro$tosmobile$api$QuickQuoteResponseTO;
	static Class class$com$fenvetro$tosmobile$api$QuotesChartsRequestTO;
	static Class class$com$fenvetro$tosmobile$api$QuotesChartsResponseTO;
	static Class class$com$fenvetro$tosmobile$api$SpreadOptionPairDataTO;
	static Class class$com$fenvetro$tosmobile$api$SpreadOptionPairTO;
	static Class class$com$fenvetro$tosmobile$api$SymbolFilterTO;
	static Class class$com$fenvetro$tosmobile$api$WatchListEditRequestTO;
	static Class class$com$fenvetro$tosmobile$api$WatchListEditResponseTO;
	static Class class$com$fenvetro$tosmobile$api$WatchListSymbolTO;
	/**
	 * Classes in the enums subpackage follow the same naming, with $enums$ standing for the
	 * subpackage, and keep their spelling exactly as declared.
	 */
	static Class class$com$fenvetro$tosmobile$api$enums$FormatEnum;
	static Class class$com$fenvetro$tosmobile$api$enums$TOSDecimalFieldEnum;
	static Class class$com$fenvetro$tosmobile$api$CalendarRequestTO;
	static Class class$com$fenvetro$tosmobile$api$CalendarResponseTO;
	static Class class$com$fenvetro$tosmobile$api$ConferenceCallTO;
	static Class class$com$fenvetro$tosmobile$api$CorporateEventTO;
	static Class class$com$fenvetro$tosmobile$api$DividendTO;
	static Class class$com$fenvetro$tosmobile$api$EarningsTO;
	static Class class$com$fenvetro$tosmobile$api$EconEventDescriptionTO;
	static Class class$com$fenvetro$tosmobile$api$EconEventTO;
	static Class class$com$fenvetro$tosmobile$api$SplitDataTO;
	static Class class$com$fenvetro$tosmobile$api$enums$EarningsAnnoncementTimeEnum;
	static Class class$com$fenvetro$tosmobile$api$enums$EarningsQuaterEnum;
	
	
    /**
     * Static, so one class-to-id map is shared by every factory instance.
	 * Holds class to IdInfo entries. Class ids run upward from 1 to 141 with no gaps. The
	 * per-instance ids in the second block are all negative, so the two ranges never overlap.
     */
    private static final Hashtable ID_BY_CLASS = new Hashtable();
    /**
     * Declared final but assigned only in the second static block. Java runs static blocks in
     * textual order, so this field is still null while the class-to-id block runs. That block
     * never touches it, and both tables are complete before any factory instance can exist.
     */
    private static final Hashtable ID_BY_INSTANCE;
	static {
		// class -> (id, version); class references are resolved lazily and cached
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountTO == null ? (class$com$fenvetro$tosmobile$api$AccountTO = class$("com.fenvetro.tosmobile.api.AccountTO")) : class$com$fenvetro$tosmobile$api$AccountTO, new IdInfo(1, 1));
		// If a named class cannot be found, class$ throws NoClassDefFoundError from inside this
		// static initializer. Because that is an Error, Java propagates it unchanged rather than
		// wrapping it, and initialization of CustomClassFactory fails. Every later attempt to use
		// the class then fails with NoClassDefFoundError as well. One missing entry therefore
		// disables the whole factory, not just its own id.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountsRequestTO == null ? (class$com$fenvetro$tosmobile$api$AccountsRequestTO = class$("com.fenvetro.tosmobile.api.AccountsRequestTO")) : class$com$fenvetro$tosmobile$api$AccountsRequestTO, new IdInfo(2, 1));
		// Hashtable.put replaces any earlier value for an equal key. Registering the same class
		// twice would silently keep only the later IdInfo, so each class must be put exactly once.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountsResponseTO == null ? (class$com$fenvetro$tosmobile$api$AccountsResponseTO = class$("com.fenvetro.tosmobile.api.AccountsResponseTO")) : class$com$fenvetro$tosmobile$api$AccountsResponseTO, new IdInfo(3, 1));
		// Id 4 is refused by getInstanceById with an IllegalArgumentException, while
		// getIdByInstance looks objects up through getClass(), which returns an object's runtime
		// class. The other ids treated this way by getInstanceById are 8, 37, 38, 81 and 95 to 98.
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$ChangeRequest == null ? (class$com$fenvetro$mobtr$api$ChangeRequest = class$("com.fenvetro.mobtr.api.ChangeRequest")) : class$com$fenvetro$mobtr$api$ChangeRequest, new IdInfo(4, 1));
		// DecimalFieldEnum has both a class id here (5) and negative ids for its constants.
		// getIdByInstance prefers the constant's own id and falls back to 5 only when the constant
		// is missing from ID_BY_INSTANCE or too new for the factory's version. getInstanceById(5)
		// builds a new, separate DecimalFieldEnum instead of returning one of the constants.
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$DecimalFieldEnum == null ? (class$com$fenvetro$mobtr$api$DecimalFieldEnum = class$("com.fenvetro.mobtr.api.DecimalFieldEnum")) : class$com$fenvetro$mobtr$api$DecimalFieldEnum, new IdInfo(5, 1));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$DecimalFieldMapTO == null ? (class$com$fenvetro$mobtr$api$DecimalFieldMapTO = class$("com.fenvetro.mobtr.api.DecimalFieldMapTO")) : class$com$fenvetro$mobtr$api$DecimalFieldMapTO, new IdInfo(6, 1));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$DecimalFieldSetTO == null ? (class$com$fenvetro$mobtr$api$DecimalFieldSetTO = class$("com.fenvetro.mobtr.api.DecimalFieldSetTO")) : class$com$fenvetro$mobtr$api$DecimalFieldSetTO, new IdInfo(7, 1));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$DiffableObject == null ? (class$com$fenvetro$mobtr$api$DiffableObject = class$("com.fenvetro.mobtr.api.DiffableObject")) : class$com$fenvetro$mobtr$api$DiffableObject, new IdInfo(8, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ExchangeTO == null ? (class$com$fenvetro$tosmobile$api$ExchangeTO = class$("com.fenvetro.tosmobile.api.ExchangeTO")) : class$com$fenvetro$tosmobile$api$ExchangeTO, new IdInfo(9, 1));
		// InstrumentTO is registered at id 10, version 1. Any factory from version 1 to 21 maps an
		// InstrumentTO object to 10, and getInstanceById(10) returns a fresh InstrumentTO.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$InstrumentTO == null ? (class$com$fenvetro$tosmobile$api$InstrumentTO = class$("com.fenvetro.tosmobile.api.InstrumentTO")) : class$com$fenvetro$tosmobile$api$InstrumentTO, new IdInfo(10, 1));
		// InstrumentTypeEnum (11) is one of fifteen types whose constants also appear in
		// ID_BY_INSTANCE. Its constants take -34 to -37 and -87 to -92.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$InstrumentTypeEnum == null ? (class$com$fenvetro$tosmobile$api$InstrumentTypeEnum = class$("com.fenvetro.tosmobile.api.InstrumentTypeEnum")) : class$com$fenvetro$tosmobile$api$InstrumentTypeEnum, new IdInfo(11, 1));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$ListTO == null ? (class$com$fenvetro$mobtr$api$ListTO = class$("com.fenvetro.mobtr.api.ListTO")) : class$com$fenvetro$mobtr$api$ListTO, new IdInfo(12, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$LoginRequestTO == null ? (class$com$fenvetro$tosmobile$api$LoginRequestTO = class$("com.fenvetro.tosmobile.api.LoginRequestTO")) : class$com$fenvetro$tosmobile$api$LoginRequestTO, new IdInfo(13, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$LoginResponseTO == null ? (class$com$fenvetro$tosmobile$api$LoginResponseTO = class$("com.fenvetro.tosmobile.api.LoginResponseTO")) : class$com$fenvetro$tosmobile$api$LoginResponseTO, new IdInfo(14, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionPairTO == null ? (class$com$fenvetro$tosmobile$api$OptionPairTO = class$("com.fenvetro.tosmobile.api.OptionPairTO")) : class$com$fenvetro$tosmobile$api$OptionPairTO, new IdInfo(15, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionPairsRequestTO == null ? (class$com$fenvetro$tosmobile$api$OptionPairsRequestTO = class$("com.fenvetro.tosmobile.api.OptionPairsRequestTO")) : class$com$fenvetro$tosmobile$api$OptionPairsRequestTO, new IdInfo(16, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionPairsResponseTO == null ? (class$com$fenvetro$tosmobile$api$OptionPairsResponseTO = class$("com.fenvetro.tosmobile.api.OptionPairsResponseTO")) : class$com$fenvetro$tosmobile$api$OptionPairsResponseTO, new IdInfo(17, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionSeriesMonthTO == null ? (class$com$fenvetro$tosmobile$api$OptionSeriesMonthTO = class$("com.fenvetro.tosmobile.api.OptionSeriesMonthTO")) : class$com$fenvetro$tosmobile$api$OptionSeriesMonthTO, new IdInfo(18, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEventTO == null ? (class$com$fenvetro$tosmobile$api$OrderEventTO = class$("com.fenvetro.tosmobile.api.OrderEventTO")) : class$com$fenvetro$tosmobile$api$OrderEventTO, new IdInfo(19, 1));
		// OrderEventTypeEnum (20) pairs with constants -38 to -42 and -93 to -96, all at version 1
		// like the class itself.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEventTypeEnum == null ? (class$com$fenvetro$tosmobile$api$OrderEventTypeEnum = class$("com.fenvetro.tosmobile.api.OrderEventTypeEnum")) : class$com$fenvetro$tosmobile$api$OrderEventTypeEnum, new IdInfo(20, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEventTypeSetTO == null ? (class$com$fenvetro$tosmobile$api$OrderEventTypeSetTO = class$("com.fenvetro.tosmobile.api.OrderEventTypeSetTO")) : class$com$fenvetro$tosmobile$api$OrderEventTypeSetTO, new IdInfo(21, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEventsRequestTO == null ? (class$com$fenvetro$tosmobile$api$OrderEventsRequestTO = class$("com.fenvetro.tosmobile.api.OrderEventsRequestTO")) : class$com$fenvetro$tosmobile$api$OrderEventsRequestTO, new IdInfo(22, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEventsResponseTO == null ? (class$com$fenvetro$tosmobile$api$OrderEventsResponseTO = class$("com.fenvetro.tosmobile.api.OrderEventsResponseTO")) : class$com$fenvetro$tosmobile$api$OrderEventsResponseTO, new IdInfo(23, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderLegTO == null ? (class$com$fenvetro$tosmobile$api$OrderLegTO = class$("com.fenvetro.tosmobile.api.OrderLegTO")) : class$com$fenvetro$tosmobile$api$OrderLegTO, new IdInfo(24, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderRequestTO == null ? (class$com$fenvetro$tosmobile$api$OrderRequestTO = class$("com.fenvetro.tosmobile.api.OrderRequestTO")) : class$com$fenvetro$tosmobile$api$OrderRequestTO, new IdInfo(25, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderResponseTO == null ? (class$com$fenvetro$tosmobile$api$OrderResponseTO = class$("com.fenvetro.tosmobile.api.OrderResponseTO")) : class$com$fenvetro$tosmobile$api$OrderResponseTO, new IdInfo(26, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderSideTO == null ? (class$com$fenvetro$tosmobile$api$OrderSideTO = class$("com.fenvetro.tosmobile.api.OrderSideTO")) : class$com$fenvetro$tosmobile$api$OrderSideTO, new IdInfo(27, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderTifTO == null ? (class$com$fenvetro$tosmobile$api$OrderTifTO = class$("com.fenvetro.tosmobile.api.OrderTifTO")) : class$com$fenvetro$tosmobile$api$OrderTifTO, new IdInfo(28, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderTypeTO == null ? (class$com$fenvetro$tosmobile$api$OrderTypeTO = class$("com.fenvetro.tosmobile.api.OrderTypeTO")) : class$com$fenvetro$tosmobile$api$OrderTypeTO, new IdInfo(29, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PositionTO == null ? (class$com$fenvetro$tosmobile$api$PositionTO = class$("com.fenvetro.tosmobile.api.PositionTO")) : class$com$fenvetro$tosmobile$api$PositionTO, new IdInfo(30, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PositionsRequestTO == null ? (class$com$fenvetro$tosmobile$api$PositionsRequestTO = class$("com.fenvetro.tosmobile.api.PositionsRequestTO")) : class$com$fenvetro$tosmobile$api$PositionsRequestTO, new IdInfo(31, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PositionsResponseTO == null ? (class$com$fenvetro$tosmobile$api$PositionsResponseTO = class$("com.fenvetro.tosmobile.api.PositionsResponseTO")) : class$com$fenvetro$tosmobile$api$PositionsResponseTO, new IdInfo(32, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuoteSymbolTO == null ? (class$com$fenvetro$tosmobile$api$QuoteSymbolTO = class$("com.fenvetro.tosmobile.api.QuoteSymbolTO")) : class$com$fenvetro$tosmobile$api$QuoteSymbolTO, new IdInfo(33, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuotesRequestTO == null ? (class$com$fenvetro$tosmobile$api$QuotesRequestTO = class$("com.fenvetro.tosmobile.api.QuotesRequestTO")) : class$com$fenvetro$tosmobile$api$QuotesRequestTO, new IdInfo(34, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuotesResponseTO == null ? (class$com$fenvetro$tosmobile$api$QuotesResponseTO = class$("com.fenvetro.tosmobile.api.QuotesResponseTO")) : class$com$fenvetro$tosmobile$api$QuotesResponseTO, new IdInfo(35, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$RoutingTO == null ? (class$com$fenvetro$tosmobile$api$RoutingTO = class$("com.fenvetro.tosmobile.api.RoutingTO")) : class$com$fenvetro$tosmobile$api$RoutingTO, new IdInfo(36, 1));
		// TransferObject (37) and UpdateResponse (38) are the last ids of the opening version-1
		// run, and getInstanceById refuses both.
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$TransferObject == null ? (class$com$fenvetro$mobtr$api$TransferObject = class$("com.fenvetro.mobtr.api.TransferObject")) : class$com$fenvetro$mobtr$api$TransferObject, new IdInfo(37, 1));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$UpdateResponse == null ? (class$com$fenvetro$mobtr$api$UpdateResponse = class$("com.fenvetro.mobtr.api.UpdateResponse")) : class$com$fenvetro$mobtr$api$UpdateResponse, new IdInfo(38, 1));
		
		// Version 2 starts here. ChartAggregationPeriodEnum gets class id 39, and its constants
		// -43 to -56 carry the same version. At protocol 1, both lookups in getIdByInstance fail
		// for one of those constants, so the call throws.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ChartAggregationPeriodEnum == null ? (class$com$fenvetro$tosmobile$api$ChartAggregationPeriodEnum = class$("com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum")) : class$com$fenvetro$tosmobile$api$ChartAggregationPeriodEnum, new IdInfo(39, 2));
		// Worked case: a factory built for protocol 1 finds IdInfo(40, 2) for a ChartRequestTO,
		// sees 1 < 2 and throws Unsupported class. At protocol 2 or above, the same object maps to
		// 40.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ChartRequestTO == null ? (class$com$fenvetro$tosmobile$api$ChartRequestTO = class$("com.fenvetro.tosmobile.api.ChartRequestTO")) : class$com$fenvetro$tosmobile$api$ChartRequestTO, new IdInfo(40, 2));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ChartResponseTO == null ? (class$com$fenvetro$tosmobile$api$ChartResponseTO = class$("com.fenvetro.tosmobile.api.ChartResponseTO")) : class$com$fenvetro$tosmobile$api$ChartResponseTO, new IdInfo(41, 2));
		// IntListTO sits in the same package as ListTO but shares the version-2 block. The version
		// in each IdInfo, not the package, decides when a class becomes usable.
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$IntListTO == null ? (class$com$fenvetro$mobtr$api$IntListTO = class$("com.fenvetro.mobtr.api.IntListTO")) : class$com$fenvetro$mobtr$api$IntListTO, new IdInfo(42, 2));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudiesRequestTO == null ? (class$com$fenvetro$tosmobile$api$StudiesRequestTO = class$("com.fenvetro.tosmobile.api.StudiesRequestTO")) : class$com$fenvetro$tosmobile$api$StudiesRequestTO, new IdInfo(43, 2));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudiesResponseTO == null ? (class$com$fenvetro$tosmobile$api$StudiesResponseTO = class$("com.fenvetro.tosmobile.api.StudiesResponseTO")) : class$com$fenvetro$tosmobile$api$StudiesResponseTO, new IdInfo(44, 2));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyParameterTO == null ? (class$com$fenvetro$tosmobile$api$StudyParameterTO = class$("com.fenvetro.tosmobile.api.StudyParameterTO")) : class$com$fenvetro$tosmobile$api$StudyParameterTO, new IdInfo(45, 2));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyPlotTO == null ? (class$com$fenvetro$tosmobile$api$StudyPlotTO = class$("com.fenvetro.tosmobile.api.StudyPlotTO")) : class$com$fenvetro$tosmobile$api$StudyPlotTO, new IdInfo(46, 2));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyTO == null ? (class$com$fenvetro$tosmobile$api$StudyTO = class$("com.fenvetro.tosmobile.api.StudyTO")) : class$com$fenvetro$tosmobile$api$StudyTO, new IdInfo(47, 2));

		// StudyPriceFieldTO alone carries version 3, and ChartRangeEnum and StudyCloudTO below are
		// single entries at versions 4 and 5. A factory at version 3 therefore maps class ids 1 to
		// 48 plus 95 and 96, the only later ids that still need just version 1.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyPriceFieldTO == null ? (class$com$fenvetro$tosmobile$api$StudyPriceFieldTO = class$("com.fenvetro.tosmobile.api.StudyPriceFieldTO")) : class$com$fenvetro$tosmobile$api$StudyPriceFieldTO, new IdInfo(48, 3));
		
		// ChartRangeEnum (49) and all of its constants, -57 to -78, need version 4.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ChartRangeEnum == null ? (class$com$fenvetro$tosmobile$api$ChartRangeEnum = class$("com.fenvetro.tosmobile.api.ChartRangeEnum")) : class$com$fenvetro$tosmobile$api$ChartRangeEnum, new IdInfo(49, 4));

		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyCloudTO == null ? (class$com$fenvetro$tosmobile$api$StudyCloudTO = class$("com.fenvetro.tosmobile.api.StudyCloudTO")) : class$com$fenvetro$tosmobile$api$StudyCloudTO, new IdInfo(50, 5));
		// No entry in either table uses version 7, so a factory built for 7 accepts exactly what a
		// factory built for 6 accepts. The same holds for 9 to 11 against 8, 16 against 15, 18
		// against 17 and 20 against 19.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListCategoryEnum == null ? (class$com$fenvetro$tosmobile$api$WatchListCategoryEnum = class$("com.fenvetro.tosmobile.api.WatchListCategoryEnum")) : class$com$fenvetro$tosmobile$api$WatchListCategoryEnum, new IdInfo(51, 6));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListTO == null ? (class$com$fenvetro$tosmobile$api$WatchListTO = class$("com.fenvetro.tosmobile.api.WatchListTO")) : class$com$fenvetro$tosmobile$api$WatchListTO, new IdInfo(52, 6));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListsRequestTO == null ? (class$com$fenvetro$tosmobile$api$WatchListsRequestTO = class$("com.fenvetro.tosmobile.api.WatchListsRequestTO")) : class$com$fenvetro$tosmobile$api$WatchListsRequestTO, new IdInfo(53, 6));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListsResponseTO == null ? (class$com$fenvetro$tosmobile$api$WatchListsResponseTO = class$("com.fenvetro.tosmobile.api.WatchListsResponseTO")) : class$com$fenvetro$tosmobile$api$WatchListsResponseTO, new IdInfo(54, 6));
		// Version 8 begins with the alert classes 55 to 59. At protocol 8, the accepted class ids
		// are 1 to 59 together with 95 and 96.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AlertSetupRequestTO == null ? (class$com$fenvetro$tosmobile$api$AlertSetupRequestTO = class$("com.fenvetro.tosmobile.api.AlertSetupRequestTO")) : class$com$fenvetro$tosmobile$api$AlertSetupRequestTO, new IdInfo(55, 8));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AlertSetupResponseTO == null ? (class$com$fenvetro$tosmobile$api$AlertSetupResponseTO = class$("com.fenvetro.tosmobile.api.AlertSetupResponseTO")) : class$com$fenvetro$tosmobile$api$AlertSetupResponseTO, new IdInfo(56, 8));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AlertSetupTO == null ? (class$com$fenvetro$tosmobile$api$AlertSetupTO = class$("com.fenvetro.tosmobile.api.AlertSetupTO")) : class$com$fenvetro$tosmobile$api$AlertSetupTO, new IdInfo(57, 8));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$EmailTO == null ? (class$com$fenvetro$tosmobile$api$EmailTO = class$("com.fenvetro.tosmobile.api.EmailTO")) : class$com$fenvetro$tosmobile$api$EmailTO, new IdInfo(58, 8));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$TriggerTypeTO == null ? (class$com$fenvetro$tosmobile$api$TriggerTypeTO = class$("com.fenvetro.tosmobile.api.TriggerTypeTO")) : class$com$fenvetro$tosmobile$api$TriggerTypeTO, new IdInfo(59, 8));
		// Ids 60 to 74 all carry version 12. MessageTypeEnum (61) and PlatformTypeEnum (71) pair
		// with constants -114 to -118 and -119 to -122 at that same version.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$MessageTO == null ? (class$com$fenvetro$tosmobile$api$MessageTO = class$("com.fenvetro.tosmobile.api.MessageTO")) : class$com$fenvetro$tosmobile$api$MessageTO, new IdInfo(60, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$MessageTypeEnum == null ? (class$com$fenvetro$tosmobile$api$MessageTypeEnum = class$("com.fenvetro.tosmobile.api.MessageTypeEnum")) : class$com$fenvetro$tosmobile$api$MessageTypeEnum, new IdInfo(61, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$MessageTypeSetTO == null ? (class$com$fenvetro$tosmobile$api$MessageTypeSetTO = class$("com.fenvetro.tosmobile.api.MessageTypeSetTO")) : class$com$fenvetro$tosmobile$api$MessageTypeSetTO, new IdInfo(62, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$MessagesRequestTO == null ? (class$com$fenvetro$tosmobile$api$MessagesRequestTO = class$("com.fenvetro.tosmobile.api.MessagesRequestTO")) : class$com$fenvetro$tosmobile$api$MessagesRequestTO, new IdInfo(63, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$MessagesResponseTO == null ? (class$com$fenvetro$tosmobile$api$MessagesResponseTO = class$("com.fenvetro.tosmobile.api.MessagesResponseTO")) : class$com$fenvetro$tosmobile$api$MessagesResponseTO, new IdInfo(64, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsBodyRequestTO == null ? (class$com$fenvetro$tosmobile$api$NewsBodyRequestTO = class$("com.fenvetro.tosmobile.api.NewsBodyRequestTO")) : class$com$fenvetro$tosmobile$api$NewsBodyRequestTO, new IdInfo(65, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsBodyResponseTO == null ? (class$com$fenvetro$tosmobile$api$NewsBodyResponseTO = class$("com.fenvetro.tosmobile.api.NewsBodyResponseTO")) : class$com$fenvetro$tosmobile$api$NewsBodyResponseTO, new IdInfo(66, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsHeaderTO == null ? (class$com$fenvetro$tosmobile$api$NewsHeaderTO = class$("com.fenvetro.tosmobile.api.NewsHeaderTO")) : class$com$fenvetro$tosmobile$api$NewsHeaderTO, new IdInfo(67, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsHeadersRequestTO == null ? (class$com$fenvetro$tosmobile$api$NewsHeadersRequestTO = class$("com.fenvetro.tosmobile.api.NewsHeadersRequestTO")) : class$com$fenvetro$tosmobile$api$NewsHeadersRequestTO, new IdInfo(68, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsHeadersResponseTO == null ? (class$com$fenvetro$tosmobile$api$NewsHeadersResponseTO = class$("com.fenvetro.tosmobile.api.NewsHeadersResponseTO")) : class$com$fenvetro$tosmobile$api$NewsHeadersResponseTO, new IdInfo(69, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PlatformTO == null ? (class$com$fenvetro$tosmobile$api$PlatformTO = class$("com.fenvetro.tosmobile.api.PlatformTO")) : class$com$fenvetro$tosmobile$api$PlatformTO, new IdInfo(70, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PlatformTypeEnum == null ? (class$com$fenvetro$tosmobile$api$PlatformTypeEnum = class$("com.fenvetro.tosmobile.api.PlatformTypeEnum")) : class$com$fenvetro$tosmobile$api$PlatformTypeEnum, new IdInfo(71, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyCategoryTO == null ? (class$com$fenvetro$tosmobile$api$StudyCategoryTO = class$("com.fenvetro.tosmobile.api.StudyCategoryTO")) : class$com$fenvetro$tosmobile$api$StudyCategoryTO, new IdInfo(72, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$StudyParameterEnumValueTO == null ? (class$com$fenvetro$tosmobile$api$StudyParameterEnumValueTO = class$("com.fenvetro.tosmobile.api.StudyParameterEnumValueTO")) : class$com$fenvetro$tosmobile$api$StudyParameterEnumValueTO, new IdInfo(73, 12));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$UserPropertiesTO == null ? (class$com$fenvetro$tosmobile$api$UserPropertiesTO = class$("com.fenvetro.tosmobile.api.UserPropertiesTO")) : class$com$fenvetro$tosmobile$api$UserPropertiesTO, new IdInfo(74, 12));
		
		// Version 13 adds ids 75 to 85, including OptionTypeEnum (77) and
		// OrderEditorRequestTypeEnum (79), whose constants are also registered at version 13.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$FunctionTO == null ? (class$com$fenvetro$tosmobile$api$FunctionTO = class$("com.fenvetro.tosmobile.api.FunctionTO")) : class$com$fenvetro$tosmobile$api$FunctionTO, new IdInfo(75, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ListWithSelectionTO == null ? (class$com$fenvetro$tosmobile$api$ListWithSelectionTO = class$("com.fenvetro.tosmobile.api.ListWithSelectionTO")) : class$com$fenvetro$tosmobile$api$ListWithSelectionTO, new IdInfo(76, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionTypeEnum == null ? (class$com$fenvetro$tosmobile$api$OptionTypeEnum = class$("com.fenvetro.tosmobile.api.OptionTypeEnum")) : class$com$fenvetro$tosmobile$api$OptionTypeEnum, new IdInfo(77, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEditorRequestTO == null ? (class$com$fenvetro$tosmobile$api$OrderEditorRequestTO = class$("com.fenvetro.tosmobile.api.OrderEditorRequestTO")) : class$com$fenvetro$tosmobile$api$OrderEditorRequestTO, new IdInfo(78, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEditorRequestTypeEnum == null ? (class$com$fenvetro$tosmobile$api$OrderEditorRequestTypeEnum = class$("com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum")) : class$com$fenvetro$tosmobile$api$OrderEditorRequestTypeEnum, new IdInfo(79, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderEditorResponseTO == null ? (class$com$fenvetro$tosmobile$api$OrderEditorResponseTO = class$("com.fenvetro.tosmobile.api.OrderEditorResponseTO")) : class$com$fenvetro$tosmobile$api$OrderEditorResponseTO, new IdInfo(80, 13));
		// OrderLegBaseTO (81) sits between OrderEditorResponseTO and the leg classes 82 and 83.
		// getInstanceById throws for 81 but builds 82 and 83 normally.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderLegBaseTO == null ? (class$com$fenvetro$tosmobile$api$OrderLegBaseTO = class$("com.fenvetro.tosmobile.api.OrderLegBaseTO")) : class$com$fenvetro$tosmobile$api$OrderLegBaseTO, new IdInfo(81, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderLegRequestTO == null ? (class$com$fenvetro$tosmobile$api$OrderLegRequestTO = class$("com.fenvetro.tosmobile.api.OrderLegRequestTO")) : class$com$fenvetro$tosmobile$api$OrderLegRequestTO, new IdInfo(82, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderLegResponseTO == null ? (class$com$fenvetro$tosmobile$api$OrderLegResponseTO = class$("com.fenvetro.tosmobile.api.OrderLegResponseTO")) : class$com$fenvetro$tosmobile$api$OrderLegResponseTO, new IdInfo(83, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$RiskProfileDataTO == null ? (class$com$fenvetro$tosmobile$api$RiskProfileDataTO = class$("com.fenvetro.tosmobile.api.RiskProfileDataTO")) : class$com$fenvetro$tosmobile$api$RiskProfileDataTO, new IdInfo(84, 13));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$RiskProfileParamsTO == null ? (class$com$fenvetro$tosmobile$api$RiskProfileParamsTO = class$("com.fenvetro.tosmobile.api.RiskProfileParamsTO")) : class$com$fenvetro$tosmobile$api$RiskProfileParamsTO, new IdInfo(85, 13));
 
		// OrderInstructionTO is the only class at version 14, so a factory at 14 maps exactly one
		// more class id than one at 13.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderInstructionTO == null ? (class$com$fenvetro$tosmobile$api$OrderInstructionTO = class$("com.fenvetro.tosmobile.api.OrderInstructionTO")) : class$com$fenvetro$tosmobile$api$OrderInstructionTO, new IdInfo(86, 14));

		// Version 15 covers ids 87 to 93. OrderDirectionEnum (91) matches its constants -135 to
		// -137, also at 15.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountStatementFieldTO == null ? (class$com$fenvetro$tosmobile$api$AccountStatementFieldTO = class$("com.fenvetro.tosmobile.api.AccountStatementFieldTO")) : class$com$fenvetro$tosmobile$api$AccountStatementFieldTO, new IdInfo(87, 15));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountStatementRequestTO == null ? (class$com$fenvetro$tosmobile$api$AccountStatementRequestTO = class$("com.fenvetro.tosmobile.api.AccountStatementRequestTO")) : class$com$fenvetro$tosmobile$api$AccountStatementRequestTO, new IdInfo(88, 15));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountStatementResponseTO == null ? (class$com$fenvetro$tosmobile$api$AccountStatementResponseTO = class$("com.fenvetro.tosmobile.api.AccountStatementResponseTO")) : class$com$fenvetro$tosmobile$api$AccountStatementResponseTO, new IdInfo(89, 15));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AccountStatementSectionTO == null ? (class$com$fenvetro$tosmobile$api$AccountStatementSectionTO = class$("com.fenvetro.tosmobile.api.AccountStatementSectionTO")) : class$com$fenvetro$tosmobile$api$AccountStatementSectionTO, new IdInfo(90, 15));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OrderDirectionEnum == null ? (class$com$fenvetro$tosmobile$api$OrderDirectionEnum = class$("com.fenvetro.tosmobile.api.OrderDirectionEnum")) : class$com$fenvetro$tosmobile$api$OrderDirectionEnum, new IdInfo(91, 15));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$SecurityRequestTO == null ? (class$com$fenvetro$tosmobile$api$SecurityRequestTO = class$("com.fenvetro.tosmobile.api.SecurityRequestTO")) : class$com$fenvetro$tosmobile$api$SecurityRequestTO, new IdInfo(92, 15));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$SecurityResponseTO == null ? (class$com$fenvetro$tosmobile$api$SecurityResponseTO = class$("com.fenvetro.tosmobile.api.SecurityResponseTO")) : class$com$fenvetro$tosmobile$api$SecurityResponseTO, new IdInfo(93, 15));
		
		// PositionItemTO (94) becomes usable at version 17. A factory built for 15 or 16 refuses
		// it in getIdByInstance, even though getInstanceById(94) would still build one, because
		// that method checks no per-id version.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PositionItemTO == null ? (class$com$fenvetro$tosmobile$api$PositionItemTO = class$("com.fenvetro.tosmobile.api.PositionItemTO")) : class$com$fenvetro$tosmobile$api$PositionItemTO, new IdInfo(94, 17));
		
		// Ids are handed out in order of appearance regardless of version: 95 and 96 follow the
		// version-17 entry yet are valid from version 1. An id's number says nothing about when it
		// became available; only the IdInfo version does.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$UpdateResponseExtended == null ? (class$com$fenvetro$tosmobile$api$UpdateResponseExtended = class$("com.fenvetro.tosmobile.api.UpdateResponseExtended")) : class$com$fenvetro$tosmobile$api$UpdateResponseExtended, new IdInfo(95, 1));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ChangeRequestExtended == null ? (class$com$fenvetro$tosmobile$api$ChangeRequestExtended = class$("com.fenvetro.tosmobile.api.ChangeRequestExtended")) : class$com$fenvetro$tosmobile$api$ChangeRequestExtended, new IdInfo(96, 1));
		
		// Version 19 opens with 97 and 98, both refused by getInstanceById, then continues with
		// the sorted-list and struct classes up to 105.
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$BaseEnum == null ? (class$com$fenvetro$mobtr$api$BaseEnum = class$("com.fenvetro.mobtr.api.BaseEnum")) : class$com$fenvetro$mobtr$api$BaseEnum, new IdInfo(97, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$ComparableTransferObject == null ? (class$com$fenvetro$mobtr$api$ComparableTransferObject = class$("com.fenvetro.mobtr.api.ComparableTransferObject")) : class$com$fenvetro$mobtr$api$ComparableTransferObject, new IdInfo(98, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$SortedListTO == null ? (class$com$fenvetro$mobtr$api$SortedListTO = class$("com.fenvetro.mobtr.api.SortedListTO")) : class$com$fenvetro$mobtr$api$SortedListTO, new IdInfo(99, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$SortedListTODiff == null ? (class$com$fenvetro$mobtr$api$SortedListTODiff = class$("com.fenvetro.mobtr.api.SortedListTODiff")) : class$com$fenvetro$mobtr$api$SortedListTODiff, new IdInfo(100, 19));
		// The struct classes 101 to 105 come from another subpackage. Because each class is keyed
		// by its Class object, the package has no bearing on lookup.
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$struct$EnumSetTO == null ? (class$com$fenvetro$mobtr$api$struct$EnumSetTO = class$("com.fenvetro.mobtr.api.struct.EnumSetTO")) : class$com$fenvetro$mobtr$api$struct$EnumSetTO, new IdInfo(101, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO == null ? (class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO = class$("com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO")) : class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO, new IdInfo(102, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$struct$MapTO == null ? (class$com$fenvetro$mobtr$api$struct$MapTO = class$("com.fenvetro.mobtr.api.struct.MapTO")) : class$com$fenvetro$mobtr$api$struct$MapTO, new IdInfo(103, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$struct$MapTOEntry == null ? (class$com$fenvetro$mobtr$api$struct$MapTOEntry = class$("com.fenvetro.mobtr.api.struct.MapTOEntry")) : class$com$fenvetro$mobtr$api$struct$MapTOEntry, new IdInfo(104, 19));
		ID_BY_CLASS.put(class$com$fenvetro$mobtr$api$struct$SetTO == null ? (class$com$fenvetro$mobtr$api$struct$SetTO = class$("com.fenvetro.mobtr.api.struct.SetTO")) : class$com$fenvetro$mobtr$api$struct$SetTO, new IdInfo(105, 19));
		
		// Ids 106 to 130 continue at version 19. A factory at version 19 or 20 maps any of them,
		// while one at 17 or 18 throws Unsupported class.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AllPositionsRequestTO == null ? (class$com$fenvetro$tosmobile$api$AllPositionsRequestTO = class$("com.fenvetro.tosmobile.api.AllPositionsRequestTO")) : class$com$fenvetro$tosmobile$api$AllPositionsRequestTO, new IdInfo(106, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$AllPositionsResponseTO == null ? (class$com$fenvetro$tosmobile$api$AllPositionsResponseTO = class$("com.fenvetro.tosmobile.api.AllPositionsResponseTO")) : class$com$fenvetro$tosmobile$api$AllPositionsResponseTO, new IdInfo(107, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ExpirationOptionPairsTO == null ? (class$com$fenvetro$tosmobile$api$ExpirationOptionPairsTO = class$("com.fenvetro.tosmobile.api.ExpirationOptionPairsTO")) : class$com$fenvetro$tosmobile$api$ExpirationOptionPairsTO, new IdInfo(108, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$InstrumentDataTO == null ? (class$com$fenvetro$tosmobile$api$InstrumentDataTO = class$("com.fenvetro.tosmobile.api.InstrumentDataTO")) : class$com$fenvetro$tosmobile$api$InstrumentDataTO, new IdInfo(109, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$InstrumentDetailsRequestTO == null ? (class$com$fenvetro$tosmobile$api$InstrumentDetailsRequestTO = class$("com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO")) : class$com$fenvetro$tosmobile$api$InstrumentDetailsRequestTO, new IdInfo(110, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$InstrumentDetailsResponseTO == null ? (class$com$fenvetro$tosmobile$api$InstrumentDetailsResponseTO = class$("com.fenvetro.tosmobile.api.InstrumentDetailsResponseTO")) : class$com$fenvetro$tosmobile$api$InstrumentDetailsResponseTO, new IdInfo(111, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$MiniChartTickTO == null ? (class$com$fenvetro$tosmobile$api$MiniChartTickTO = class$("com.fenvetro.tosmobile.api.MiniChartTickTO")) : class$com$fenvetro$tosmobile$api$MiniChartTickTO, new IdInfo(112, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsRequestTO == null ? (class$com$fenvetro$tosmobile$api$NewsRequestTO = class$("com.fenvetro.tosmobile.api.NewsRequestTO")) : class$com$fenvetro$tosmobile$api$NewsRequestTO, new IdInfo(113, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsResponseTO == null ? (class$com$fenvetro$tosmobile$api$NewsResponseTO = class$("com.fenvetro.tosmobile.api.NewsResponseTO")) : class$com$fenvetro$tosmobile$api$NewsResponseTO, new IdInfo(114, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$NewsTO == null ? (class$com$fenvetro$tosmobile$api$NewsTO = class$("com.fenvetro.tosmobile.api.NewsTO")) : class$com$fenvetro$tosmobile$api$NewsTO, new IdInfo(115, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionPairsSpreadRequestTO == null ? (class$com$fenvetro$tosmobile$api$OptionPairsSpreadRequestTO = class$("com.fenvetro.tosmobile.api.OptionPairsSpreadRequestTO")) : class$com$fenvetro$tosmobile$api$OptionPairsSpreadRequestTO, new IdInfo(116, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$OptionPairsSpreadResponseTO == null ? (class$com$fenvetro$tosmobile$api$OptionPairsSpreadResponseTO = class$("com.fenvetro.tosmobile.api.OptionPairsSpreadResponseTO")) : class$com$fenvetro$tosmobile$api$OptionPairsSpreadResponseTO, new IdInfo(117, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$PositionFieldTO == null ? (class$com$fenvetro$tosmobile$api$PositionFieldTO = class$("com.fenvetro.tosmobile.api.PositionFieldTO")) : class$com$fenvetro$tosmobile$api$PositionFieldTO, new IdInfo(118, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuickQuoteRequestTO == null ? (class$com$fenvetro$tosmobile$api$QuickQuoteRequestTO = class$("com.fenvetro.tosmobile.api.QuickQuoteRequestTO")) : class$com$fenvetro$tosmobile$api$QuickQuoteRequestTO, new IdInfo(119, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuickQuoteResponseTO == null ? (class$com$fenvetro$tosmobile$api$QuickQuoteResponseTO = class$("com.fenvetro.tosmobile.api.QuickQuoteResponseTO")) : class$com$fenvetro$tosmobile$api$QuickQuoteResponseTO, new IdInfo(120, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuotesChartsRequestTO == null ? (class$com$fenvetro$tosmobile$api$QuotesChartsRequestTO = class$("com.fenvetro.tosmobile.api.QuotesChartsRequestTO")) : class$com$fenvetro$tosmobile$api$QuotesChartsRequestTO, new IdInfo(121, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$QuotesChartsResponseTO == null ? (class$com$fenvetro$tosmobile$api$QuotesChartsResponseTO = class$("com.fenvetro.tosmobile.api.QuotesChartsResponseTO")) : class$com$fenvetro$tosmobile$api$QuotesChartsResponseTO, new IdInfo(122, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$SpreadOptionPairDataTO == null ? (class$com$fenvetro$tosmobile$api$SpreadOptionPairDataTO = class$("com.fenvetro.tosmobile.api.SpreadOptionPairDataTO")) : class$com$fenvetro$tosmobile$api$SpreadOptionPairDataTO, new IdInfo(123, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$SpreadOptionPairTO == null ? (class$com$fenvetro$tosmobile$api$SpreadOptionPairTO = class$("com.fenvetro.tosmobile.api.SpreadOptionPairTO")) : class$com$fenvetro$tosmobile$api$SpreadOptionPairTO, new IdInfo(124, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$SymbolFilterTO == null ? (class$com$fenvetro$tosmobile$api$SymbolFilterTO = class$("com.fenvetro.tosmobile.api.SymbolFilterTO")) : class$com$fenvetro$tosmobile$api$SymbolFilterTO, new IdInfo(125, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListEditRequestTO == null ? (class$com$fenvetro$tosmobile$api$WatchListEditRequestTO = class$("com.fenvetro.tosmobile.api.WatchListEditRequestTO")) : class$com$fenvetro$tosmobile$api$WatchListEditRequestTO, new IdInfo(126, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListEditResponseTO == null ? (class$com$fenvetro$tosmobile$api$WatchListEditResponseTO = class$("com.fenvetro.tosmobile.api.WatchListEditResponseTO")) : class$com$fenvetro$tosmobile$api$WatchListEditResponseTO, new IdInfo(127, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$WatchListSymbolTO == null ? (class$com$fenvetro$tosmobile$api$WatchListSymbolTO = class$("com.fenvetro.tosmobile.api.WatchListSymbolTO")) : class$com$fenvetro$tosmobile$api$WatchListSymbolTO, new IdInfo(128, 19));
		// FormatEnum (129) and TOSDecimalFieldEnum (130) close the version-19 block. Most of their
		// constants in ID_BY_INSTANCE also carry 19, but two TOSDecimalFieldEnum constants carry
		// 21.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$enums$FormatEnum == null ? (class$com$fenvetro$tosmobile$api$enums$FormatEnum = class$("com.fenvetro.tosmobile.api.enums.FormatEnum")) : class$com$fenvetro$tosmobile$api$enums$FormatEnum, new IdInfo(129, 19));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$enums$TOSDecimalFieldEnum == null ? (class$com$fenvetro$tosmobile$api$enums$TOSDecimalFieldEnum = class$("com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum")) : class$com$fenvetro$tosmobile$api$enums$TOSDecimalFieldEnum, new IdInfo(130, 19));
		
		// Version 21, used by ids 131 to 141 and by the last constants, equals the value returned
		// by getHighestSupportedVersion. A factory at that highest accepted version can therefore
		// map every entry in both tables.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$CalendarRequestTO == null ? (class$com$fenvetro$tosmobile$api$CalendarRequestTO = class$("com.fenvetro.tosmobile.api.CalendarRequestTO")) : class$com$fenvetro$tosmobile$api$CalendarRequestTO, new IdInfo(131, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$CalendarResponseTO == null ? (class$com$fenvetro$tosmobile$api$CalendarResponseTO = class$("com.fenvetro.tosmobile.api.CalendarResponseTO")) : class$com$fenvetro$tosmobile$api$CalendarResponseTO, new IdInfo(132, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$ConferenceCallTO == null ? (class$com$fenvetro$tosmobile$api$ConferenceCallTO = class$("com.fenvetro.tosmobile.api.ConferenceCallTO")) : class$com$fenvetro$tosmobile$api$ConferenceCallTO, new IdInfo(133, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$CorporateEventTO == null ? (class$com$fenvetro$tosmobile$api$CorporateEventTO = class$("com.fenvetro.tosmobile.api.CorporateEventTO")) : class$com$fenvetro$tosmobile$api$CorporateEventTO, new IdInfo(134, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$DividendTO == null ? (class$com$fenvetro$tosmobile$api$DividendTO = class$("com.fenvetro.tosmobile.api.DividendTO")) : class$com$fenvetro$tosmobile$api$DividendTO, new IdInfo(135, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$EarningsTO == null ? (class$com$fenvetro$tosmobile$api$EarningsTO = class$("com.fenvetro.tosmobile.api.EarningsTO")) : class$com$fenvetro$tosmobile$api$EarningsTO, new IdInfo(136, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$EconEventDescriptionTO == null ? (class$com$fenvetro$tosmobile$api$EconEventDescriptionTO = class$("com.fenvetro.tosmobile.api.EconEventDescriptionTO")) : class$com$fenvetro$tosmobile$api$EconEventDescriptionTO, new IdInfo(137, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$EconEventTO == null ? (class$com$fenvetro$tosmobile$api$EconEventTO = class$("com.fenvetro.tosmobile.api.EconEventTO")) : class$com$fenvetro$tosmobile$api$EconEventTO, new IdInfo(138, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$SplitDataTO == null ? (class$com$fenvetro$tosmobile$api$SplitDataTO = class$("com.fenvetro.tosmobile.api.SplitDataTO")) : class$com$fenvetro$tosmobile$api$SplitDataTO, new IdInfo(139, 21));
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$enums$EarningsAnnoncementTimeEnum == null ? (class$com$fenvetro$tosmobile$api$enums$EarningsAnnoncementTimeEnum = class$("com.fenvetro.tosmobile.api.enums.EarningsAnnoncementTimeEnum")) : class$com$fenvetro$tosmobile$api$enums$EarningsAnnoncementTimeEnum, new IdInfo(140, 21));
		// Adding a class takes three coordinated changes. First, add a Class field and a put here
		// with the next free id, 142. Second, add a matching case in getInstanceById. Third, if
		// the class's version is above 21, raise the value returned by getHighestSupportedVersion;
		// otherwise both methods reject a factory built for that version before reaching either
		// table.
		ID_BY_CLASS.put(class$com$fenvetro$tosmobile$api$enums$EarningsQuaterEnum == null ? (class$com$fenvetro$tosmobile$api$enums$EarningsQuaterEnum = class$("com.fenvetro.tosmobile.api.enums.EarningsQuaterEnum")) : class$com$fenvetro$tosmobile$api$enums$EarningsQuaterEnum, new IdInfo(141, 21));
	}

	// generate unique id for every instance
	static {
		// Every key here is a static constant of one of fifteen types. Hashtable rejects null keys
		// with a NullPointerException. Each constant must therefore already hold its object when
		// this block runs, or initialization of the whole factory aborts.
		ID_BY_INSTANCE = new Hashtable();
		// Worked case: a factory at protocol 1 given DecimalFieldEnum.ASK passes the instanceof
		// test in getIdByInstance, finds IdInfo(-1, 1) here, sees 1 >= 1 and returns -1.
		// getInstanceById(-1) then hands back this same ASK object.
		ID_BY_INSTANCE.put(DecimalFieldEnum.ASK, new IdInfo(-1, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.ASK_SIZE, new IdInfo(-2, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.BID, new IdInfo(-3, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.BID_SIZE, new IdInfo(-4, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.CASH, new IdInfo(-5, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.CLOSE, new IdInfo(-6, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.DELTA, new IdInfo(-7, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.DOLLARS_TO_LIQ, new IdInfo(-8, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.DTBP, new IdInfo(-9, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.EQUITY, new IdInfo(-10, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.GAMMA, new IdInfo(-11, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.HIGH, new IdInfo(-12, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.LAST, new IdInfo(-13, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.LAST_SIZE, new IdInfo(-14, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.LOW, new IdInfo(-15, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.MARGIN, new IdInfo(-16, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.MARK, new IdInfo(-17, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.NET, new IdInfo(-18, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.NET_LIQ, new IdInfo(-19, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.OPEN, new IdInfo(-20, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.OPEN_INT, new IdInfo(-21, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.OPEN_PRICE, new IdInfo(-22, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.OPTION_BP, new IdInfo(-23, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PL_DAY, new IdInfo(-24, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PL_OPEN, new IdInfo(-25, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PL_YTD, new IdInfo(-26, 1));
		// QUANTITY exists in three types with three ids: -27 here, -147 in FormatEnum and -199 in
		// TOSDecimalFieldEnum. The id depends on which object is passed, not on the constant's
		// name.
		ID_BY_INSTANCE.put(DecimalFieldEnum.QUANTITY, new IdInfo(-27, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.RHO, new IdInfo(-28, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.SHARES, new IdInfo(-29, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.STOCK_BP, new IdInfo(-30, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.THETA, new IdInfo(-31, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.VEGA, new IdInfo(-32, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.VOLUME, new IdInfo(-33, 1));
		// InstrumentTypeEnum constants take -34 to -37 here and -87 to -92 further down, so one
		// type's negative ids need not be contiguous. Each constant must keep its number, because
		// getInstanceById maps the same number back in its switch.
		ID_BY_INSTANCE.put(InstrumentTypeEnum.FUTURE, new IdInfo(-34, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.OPTION, new IdInfo(-35, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.STOCK, new IdInfo(-36, 1));
		// Ten types each have an UNDEFINED constant, each with its own id: -37, -41, -118, -122,
		// -125, -134, -137, -148, -204 and -224. Neither lookup method treats them differently
		// from other constants.
		ID_BY_INSTANCE.put(InstrumentTypeEnum.UNDEFINED, new IdInfo(-37, 1));
		// OrderEventTypeEnum takes -38 to -42 here. The later ACTIVE, CANCELED, NEW and TRIGGERED
		// constants take -93 to -96, all at version 1.
		ID_BY_INSTANCE.put(OrderEventTypeEnum.FILL, new IdInfo(-38, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.FINAL, new IdInfo(-39, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.SUBMIT, new IdInfo(-40, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.UNDEFINED, new IdInfo(-41, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.WORKING, new IdInfo(-42, 1));
		// At protocol 1, DAY misses here because its version 2 exceeds 1, so getIdByInstance falls
		// back to the class table. ChartAggregationPeriodEnum also needs version 2 there, so the
		// call throws. At protocol 2, the same constant returns -43.
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.DAY, new IdInfo(-43, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.HOUR1, new IdInfo(-44, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.HOUR2, new IdInfo(-45, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN1, new IdInfo(-46, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN10, new IdInfo(-47, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN15, new IdInfo(-48, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN2, new IdInfo(-49, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN20, new IdInfo(-50, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN3, new IdInfo(-51, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN30, new IdInfo(-52, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN4, new IdInfo(-53, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN5, new IdInfo(-54, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MONTH, new IdInfo(-55, 2));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.WEEK, new IdInfo(-56, 2));
		
		// ChartRangeEnum constants -57 to -78 all carry version 4 like class id 49. With a factory
		// at version 3, every one of them ends in Unsupported class.
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY1, new IdInfo(-57, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY10, new IdInfo(-58, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY15, new IdInfo(-59, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY2, new IdInfo(-60, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY20, new IdInfo(-61, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY3, new IdInfo(-62, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY4, new IdInfo(-63, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY5, new IdInfo(-64, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH1, new IdInfo(-65, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH3, new IdInfo(-66, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH6, new IdInfo(-67, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH9, new IdInfo(-68, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.TODAY, new IdInfo(-69, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR1, new IdInfo(-70, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR10, new IdInfo(-71, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR15, new IdInfo(-72, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR2, new IdInfo(-73, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR20, new IdInfo(-74, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR3, new IdInfo(-75, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR4, new IdInfo(-76, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR5, new IdInfo(-77, 4));
		ID_BY_INSTANCE.put(ChartRangeEnum.YTD, new IdInfo(-78, 4));

		// WatchListCategoryEnum constants -79 to -83 share version 6 with class id 51.
		ID_BY_INSTANCE.put(WatchListCategoryEnum.INDUSTRY, new IdInfo(-79, 6));
		ID_BY_INSTANCE.put(WatchListCategoryEnum.LOCAL, new IdInfo(-80, 6));
		ID_BY_INSTANCE.put(WatchListCategoryEnum.PERSONAL, new IdInfo(-81, 6));
		ID_BY_INSTANCE.put(WatchListCategoryEnum.PUBLIC, new IdInfo(-82, 6));
		ID_BY_INSTANCE.put(WatchListCategoryEnum.TOP10, new IdInfo(-83, 6));
		
		// These three DecimalFieldEnum constants come after the watch-list ids but keep version 1,
		// so a version-1 factory already maps them to -84 to -86. A constant's version does not
		// depend on where its id falls in the sequence.
		ID_BY_INSTANCE.put(DecimalFieldEnum.OPTION_VOLUME_INDEX, new IdInfo(-84, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PUT_CALL_RATIO, new IdInfo(-85, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.VOLATILITY_INDEX, new IdInfo(-86, 1));
		// BOND through MANUAL extend InstrumentTypeEnum at version 1 with ids -87 to -92.
		ID_BY_INSTANCE.put(InstrumentTypeEnum.BOND, new IdInfo(-87, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.CASH, new IdInfo(-88, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.FOREX, new IdInfo(-89, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.FUND, new IdInfo(-90, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.INDEX, new IdInfo(-91, 1));
		ID_BY_INSTANCE.put(InstrumentTypeEnum.MANUAL, new IdInfo(-92, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.ACTIVE, new IdInfo(-93, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.CANCELED, new IdInfo(-94, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.NEW, new IdInfo(-95, 1));
		ID_BY_INSTANCE.put(OrderEventTypeEnum.TRIGGERED, new IdInfo(-96, 1));

		// This third DecimalFieldEnum run, -97 to -113, is again at version 1. By the end of the
		// table, this type's constants are spread over five separate ranges.
		ID_BY_INSTANCE.put(DecimalFieldEnum.BACK_VOLATILITY, new IdInfo(-97, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.BETA, new IdInfo(-98, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.CALL_VOLUME_INDEX, new IdInfo(-99, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.EPS, new IdInfo(-100, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.FRONT_VOLATILITY, new IdInfo(-101, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.HIGH52, new IdInfo(-102, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.LOW52, new IdInfo(-103, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.MARKET_CAP, new IdInfo(-104, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PE, new IdInfo(-105, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PUT_VOLUME_INDEX, new IdInfo(-106, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.VOLATILITY_DIFFERENCE, new IdInfo(-107, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.VWAP, new IdInfo(-108, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.YIELD, new IdInfo(-109, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.BP_EFFECT, new IdInfo(-110, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.NET_CHANGE_PERCENT, new IdInfo(-111, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PLANNED_BUY, new IdInfo(-112, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.PLANNED_SELL, new IdInfo(-113, 1));

		// MessageTypeEnum constants -114 to -118 and PlatformTypeEnum constants -119 to -122 need
		// version 12. Below that, getIdByInstance falls back to class ids 61 and 71, which also
		// need 12, so the call throws.
		ID_BY_INSTANCE.put(MessageTypeEnum.ALERT_TRIGGERED, new IdInfo(-114, 12));
		ID_BY_INSTANCE.put(MessageTypeEnum.ORDER_FILLED, new IdInfo(-115, 12));
		ID_BY_INSTANCE.put(MessageTypeEnum.ORDER_FINALIZED, new IdInfo(-116, 12));
		ID_BY_INSTANCE.put(MessageTypeEnum.SYSTEM, new IdInfo(-117, 12));
		ID_BY_INSTANCE.put(MessageTypeEnum.UNDEFINED, new IdInfo(-118, 12));
		ID_BY_INSTANCE.put(PlatformTypeEnum.DEMO, new IdInfo(-119, 12));
		ID_BY_INSTANCE.put(PlatformTypeEnum.PREVIEW, new IdInfo(-120, 12));
		ID_BY_INSTANCE.put(PlatformTypeEnum.PROD, new IdInfo(-121, 12));
		ID_BY_INSTANCE.put(PlatformTypeEnum.UNDEFINED, new IdInfo(-122, 12));
		// OptionTypeEnum constants -123 to -125 need version 13, the same as class id 77.
		ID_BY_INSTANCE.put(OptionTypeEnum.CALL, new IdInfo(-123, 13));
		ID_BY_INSTANCE.put(OptionTypeEnum.PUT, new IdInfo(-124, 13));
		ID_BY_INSTANCE.put(OptionTypeEnum.UNDEFINED, new IdInfo(-125, 13));
		// This first OrderEditorRequestTypeEnum run, -126 to -134, is at version 13. Four more
		// constants of the same type follow at -139 to -142.
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.CANCEL_ORDER, new IdInfo(-126, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.EDIT_ORDER, new IdInfo(-127, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE, new IdInfo(-128, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE, new IdInfo(-129, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_OPTION, new IdInfo(-130, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_SPREAD, new IdInfo(-131, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_STOCK, new IdInfo(-132, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.SUBMIT_ORDER, new IdInfo(-133, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.UNDEFINED, new IdInfo(-134, 13));
		// OrderDirectionEnum constants -135 to -137 need version 15, the same as class id 91.
		ID_BY_INSTANCE.put(OrderDirectionEnum.BUY, new IdInfo(-135, 15));
		ID_BY_INSTANCE.put(OrderDirectionEnum.SELL, new IdInfo(-136, 15));
		ID_BY_INSTANCE.put(OrderDirectionEnum.UNDEFINED, new IdInfo(-137, 15));
		
		// DecimalFieldEnum.ITM takes -138 and keeps version 1. TOSDecimalFieldEnum.ITM below is a
		// separate entry with -171 and version 19.
		ID_BY_INSTANCE.put(DecimalFieldEnum.ITM, new IdInfo(-138, 1));
		
		// INIT_OPPOSITE to INIT_SIMILAR_BY_ORDER extend OrderEditorRequestTypeEnum at version 13,
		// and FPL and UPL extend DecimalFieldEnum at version 1. Factories at those versions map
		// them just like each type's earlier constants.
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_OPPOSITE, new IdInfo(-139, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_SIMILAR, new IdInfo(-140, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT, new IdInfo(-141, 13));
		ID_BY_INSTANCE.put(OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER, new IdInfo(-142, 13));
		ID_BY_INSTANCE.put(DecimalFieldEnum.FPL, new IdInfo(-143, 1));
		ID_BY_INSTANCE.put(DecimalFieldEnum.UPL, new IdInfo(-144, 1));

		// FormatEnum constants -145 to -148 need version 19, matching class id 129.
		ID_BY_INSTANCE.put(FormatEnum.DOLLAR, new IdInfo(-145, 19));
		ID_BY_INSTANCE.put(FormatEnum.PERCENT, new IdInfo(-146, 19));
		ID_BY_INSTANCE.put(FormatEnum.QUANTITY, new IdInfo(-147, 19));
		ID_BY_INSTANCE.put(FormatEnum.UNDEFINED, new IdInfo(-148, 19));
		// TOSDecimalFieldEnum reuses many DecimalFieldEnum constant names, but its constants are
		// separate entries with their own ids, -149 to -211, at version 19. The id depends on
		// which type the object belongs to: DecimalFieldEnum.BID maps to -3,
		// TOSDecimalFieldEnum.BID to -154.
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.ASK, new IdInfo(-149, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.ASK_CHANGE, new IdInfo(-150, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.ASK_SIZE, new IdInfo(-151, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.BACK_VOLATILITY, new IdInfo(-152, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.BETA, new IdInfo(-153, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.BID, new IdInfo(-154, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.BID_CHANGE, new IdInfo(-155, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.BID_SIZE, new IdInfo(-156, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.BP_EFFECT, new IdInfo(-157, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.CALL_VOLUME_INDEX, new IdInfo(-158, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.CASH, new IdInfo(-159, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.CLOSE, new IdInfo(-160, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.DELTA, new IdInfo(-161, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.DOLLARS_TO_LIQ, new IdInfo(-162, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.DTBP, new IdInfo(-163, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.EPS, new IdInfo(-164, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.EQUITY, new IdInfo(-165, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.FPL, new IdInfo(-166, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.FRONT_VOLATILITY, new IdInfo(-167, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.GAMMA, new IdInfo(-168, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.HIGH, new IdInfo(-169, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.HIGH52, new IdInfo(-170, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.ITM, new IdInfo(-171, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.LAST, new IdInfo(-172, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.LAST_CHANGE, new IdInfo(-173, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.LAST_SIZE, new IdInfo(-174, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.LOW, new IdInfo(-175, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.LOW52, new IdInfo(-176, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.MARGIN, new IdInfo(-177, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.MARGIN_REQ_DEF, new IdInfo(-178, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.MARK, new IdInfo(-179, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.MARKET_CAP, new IdInfo(-180, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.NET, new IdInfo(-181, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.NET_CHANGE_PERCENT, new IdInfo(-182, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.NET_LIQ, new IdInfo(-183, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.OPEN, new IdInfo(-184, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.OPEN_INT, new IdInfo(-185, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.OPEN_PRICE, new IdInfo(-186, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.OPTION_BP, new IdInfo(-187, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.OPTION_VOLUME_INDEX, new IdInfo(-188, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PE, new IdInfo(-189, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PLANNED_BUY, new IdInfo(-190, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PLANNED_SELL, new IdInfo(-191, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PL_DAY, new IdInfo(-192, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PL_OPEN, new IdInfo(-193, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PL_YTD, new IdInfo(-194, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PRICE_TICK, new IdInfo(-195, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PRICE_TICK_VALUE, new IdInfo(-196, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PUT_CALL_RATIO, new IdInfo(-197, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.PUT_VOLUME_INDEX, new IdInfo(-198, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.QUANTITY, new IdInfo(-199, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.RHO, new IdInfo(-200, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.SHARES, new IdInfo(-201, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.STOCK_BP, new IdInfo(-202, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.THETA, new IdInfo(-203, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.UNDEFINED, new IdInfo(-204, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.UPL, new IdInfo(-205, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.VEGA, new IdInfo(-206, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE, new IdInfo(-207, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.VOLATILITY_INDEX, new IdInfo(-208, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.VOLUME, new IdInfo(-209, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.VWAP, new IdInfo(-210, 19));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.YIELD, new IdInfo(-211, 19));

		// The earnings constants -212 to -224 need version 21, the highest the factory accepts.
		// Only a factory built for exactly 21 maps them.
		ID_BY_INSTANCE.put(EarningsAnnoncementTimeEnum.AFTER_MARKET, new IdInfo(-212, 21));
		ID_BY_INSTANCE.put(EarningsAnnoncementTimeEnum.BEFORE_MARKET, new IdInfo(-213, 21));
		ID_BY_INSTANCE.put(EarningsAnnoncementTimeEnum.DURING_MARKET, new IdInfo(-214, 21));
		ID_BY_INSTANCE.put(EarningsAnnoncementTimeEnum.UNSPECIFIED, new IdInfo(-215, 21));
		// EarningsQuaterEnum keeps its spelling as declared. Its constants -216 to -224 pair with
		// class id 141, also at version 21.
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q1, new IdInfo(-216, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q1T, new IdInfo(-217, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q2, new IdInfo(-218, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q2T, new IdInfo(-219, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q3, new IdInfo(-220, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q3T, new IdInfo(-221, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q4, new IdInfo(-222, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.Q4T, new IdInfo(-223, 21));
		ID_BY_INSTANCE.put(EarningsQuaterEnum.UNDEFINED, new IdInfo(-224, 21));

		// HISTORICAL_VOLATILITY and IMPLIED_VOLATILITY need version 21, while their type's class
		// id 130 needs only 19. At protocol 20, getIdByInstance skips the constant entry because
		// 20 < 21 and falls back to the class table, where 20 >= 19, so it returns 130 rather than
		// -225. At 18, both checks fail and it throws.
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.HISTORICAL_VOLATILITY, new IdInfo(-225, 21));
		ID_BY_INSTANCE.put(TOSDecimalFieldEnum.IMPLIED_VOLATILITY, new IdInfo(-226, 21));
	}
	
    /**
     * The protocol version chosen at construction, and assigned only in the constructor.
     * getIdByInstance compares it against each entry's versionSince, and both lookup methods
     * compare it against getHighestSupportedVersion on every call.
     */
    private int protocolVer;
	
	/**
	 * No range check happens here: new CustomClassFactory(22) succeeds, and the first call to
	 * either lookup method then throws "Version 22 is not supported". A version of 0 or less
	 * passes that check, but every entry has a versionSince of at least 1, so getIdByInstance
	 * throws Unsupported class for every object.
	 */
	public CustomClassFactory(int currentProtocolVersion) {	
		protocolVer = currentProtocolVersion;
	}
	
	/**
	 * Returns the constructor's value unchanged, even one above getHighestSupportedVersion that
	 * both lookup methods would refuse.
	 */
	public int getCurrentVersion() {
		return protocolVer;
	}


  // Positive ids create new instances, negative ids map to shared enum constants.
  public CustomSerializable getInstanceById(int id) throws IllegalArgumentException {
    // Every branch of the switch either assigns result or throws, so Java's definite-assignment
    // rule accepts the final return without an initial value.
    com.fenvetro.mobtr.api.CustomSerializable result;
    // This is the only version check on this path; no id is compared with its versionSince. A
    // factory at protocol 1 still answers getInstanceById(141) with a new EarningsQuaterEnum. Only
    // a version above 21 is refused, and that happens before the id is examined.
    if (protocolVer > getHighestSupportedVersion())
      throw new IllegalArgumentException("Version " + protocolVer + " is not supported");
    switch(id) {
      // Each positive case calls a no-argument constructor, so two calls with the same id return
      // two distinct objects. Which class each number builds must agree with the ID_BY_CLASS
      // entries by hand, because nothing in this class compares the two mappings.
      case 1: result = new AccountTO(); break;
      case 2: result = new AccountsRequestTO(); break;
      case 3: result = new AccountsResponseTO(); break;
      // Ids for types this method refuses end in an IllegalArgumentException that names the class
      // and id. It is the same exception type as for an unknown id, so callers cannot tell the two
      // cases apart by type alone.
      case 4: throw new IllegalArgumentException("com.fenvetro.mobtr.api.ChangeRequest(#4) is abstract");
      // new DecimalFieldEnum() yields an object distinct from every shared constant such as
      // DecimalFieldEnum.ASK, so a class id and a constant id of the same type give different
      // results. The same split applies to ids 11, 20, 39, 49, 51, 61, 71, 77, 79, 91, 129, 130,
      // 140 and 141.
      case 5: result = new DecimalFieldEnum(); break;
      case 6: result = new DecimalFieldMapTO(); break;
      case 7: result = new DecimalFieldSetTO(); break;
      case 8: throw new IllegalArgumentException("com.fenvetro.mobtr.api.DiffableObject(#8) is abstract");
      case 9: result = new ExchangeTO(); break;
      case 10: result = new InstrumentTO(); break;
      case 11: result = new InstrumentTypeEnum(); break;
      case 12: result = new ListTO(); break;
      case 13: result = new LoginRequestTO(); break;
      case 14: result = new LoginResponseTO(); break;
      case 15: result = new OptionPairTO(); break;
      case 16: result = new OptionPairsRequestTO(); break;
      case 17: result = new OptionPairsResponseTO(); break;
      case 18: result = new OptionSeriesMonthTO(); break;
      case 19: result = new OrderEventTO(); break;
      case 20: result = new OrderEventTypeEnum(); break;
      case 21: result = new OrderEventTypeSetTO(); break;
      case 22: result = new OrderEventsRequestTO(); break;
      case 23: result = new OrderEventsResponseTO(); break;
      case 24: result = new OrderLegTO(); break;
      case 25: result = new OrderRequestTO(); break;
      case 26: result = new OrderResponseTO(); break;
      case 27: result = new OrderSideTO(); break;
      case 28: result = new OrderTifTO(); break;
      case 29: result = new OrderTypeTO(); break;
      case 30: result = new PositionTO(); break;
      case 31: result = new PositionsRequestTO(); break;
      case 32: result = new PositionsResponseTO(); break;
      case 33: result = new QuoteSymbolTO(); break;
      case 34: result = new QuotesRequestTO(); break;
      case 35: result = new QuotesResponseTO(); break;
      case 36: result = new RoutingTO(); break;
      // TransferObject and UpdateResponse, the last ids of the version-1 run, both throw here
      // rather than build an object.
      case 37: throw new IllegalArgumentException("com.fenvetro.mobtr.api.TransferObject(#37) is abstract");
      case 38: throw new IllegalArgumentException("com.fenvetro.mobtr.api.UpdateResponse(#38) is abstract");
      case 39: result = new ChartAggregationPeriodEnum(); break;
      case 40: result = new ChartRequestTO(); break;
      case 41: result = new ChartResponseTO(); break;
      case 42: result = new IntListTO(); break;
      case 43: result = new StudiesRequestTO(); break;
      case 44: result = new StudiesResponseTO(); break;
      case 45: result = new StudyParameterTO(); break;
      case 46: result = new StudyPlotTO(); break;
      case 47: result = new StudyTO(); break;
      case 48: result = new StudyPriceFieldTO(); break;
      case 49: result = new ChartRangeEnum(); break;
      case 50: result = new StudyCloudTO(); break;
      case 51: result = new WatchListCategoryEnum(); break;
      case 52: result = new WatchListTO(); break;
      case 53: result = new WatchListsRequestTO(); break;
      case 54: result = new WatchListsResponseTO(); break;
      case 55: result = new AlertSetupRequestTO(); break;
      case 56: result = new AlertSetupResponseTO(); break;
      case 57: result = new AlertSetupTO(); break;
      case 58: result = new EmailTO(); break;
      case 59: result = new TriggerTypeTO(); break;
      case 60: result = new MessageTO(); break;
      case 61: result = new MessageTypeEnum(); break;
      case 62: result = new MessageTypeSetTO(); break;
      case 63: result = new MessagesRequestTO(); break;
      case 64: result = new MessagesResponseTO(); break;
      case 65: result = new NewsBodyRequestTO(); break;
      case 66: result = new NewsBodyResponseTO(); break;
      case 67: result = new NewsHeaderTO(); break;
      case 68: result = new NewsHeadersRequestTO(); break;
      case 69: result = new NewsHeadersResponseTO(); break;
      case 70: result = new PlatformTO(); break;
      case 71: result = new PlatformTypeEnum(); break;
      case 72: result = new StudyCategoryTO(); break;
      case 73: result = new StudyParameterEnumValueTO(); break;
      case 74: result = new UserPropertiesTO(); break;
      case 75: result = new FunctionTO(); break;
      case 76: result = new ListWithSelectionTO(); break;
      case 77: result = new OptionTypeEnum(); break;
      case 78: result = new OrderEditorRequestTO(); break;
      case 79: result = new OrderEditorRequestTypeEnum(); break;
      case 80: result = new OrderEditorResponseTO(); break;
      // Id 81 throws while its neighbours 82 and 83 construct normally.
      case 81: throw new IllegalArgumentException("com.fenvetro.tosmobile.api.OrderLegBaseTO(#81) is abstract");
      case 82: result = new OrderLegRequestTO(); break;
      case 83: result = new OrderLegResponseTO(); break;
      case 84: result = new RiskProfileDataTO(); break;
      case 85: result = new RiskProfileParamsTO(); break;
      case 86: result = new OrderInstructionTO(); break;
      case 87: result = new AccountStatementFieldTO(); break;
      case 88: result = new AccountStatementRequestTO(); break;
      case 89: result = new AccountStatementResponseTO(); break;
      case 90: result = new AccountStatementSectionTO(); break;
      case 91: result = new OrderDirectionEnum(); break;
      case 92: result = new SecurityRequestTO(); break;
      case 93: result = new SecurityResponseTO(); break;
      case 94: result = new PositionItemTO(); break;
      // Ids 95 to 98 form the longest run of refused ids. Any of them stops here with an
      // IllegalArgumentException.
      case 95: throw new IllegalArgumentException("com.fenvetro.tosmobile.api.UpdateResponseExtended(#95) is abstract");
      case 96: throw new IllegalArgumentException("com.fenvetro.tosmobile.api.ChangeRequestExtended(#96) is abstract");
      case 97: throw new IllegalArgumentException("com.fenvetro.mobtr.api.BaseEnum(#97) is abstract");
      case 98: throw new IllegalArgumentException("com.fenvetro.mobtr.api.ComparableTransferObject(#98) is abstract");
      // From 99 to 141, every positive id constructs an object.
      case 99: result = new SortedListTO(); break;
      case 100: result = new SortedListTODiff(); break;
      case 101: result = new EnumSetTO(); break;
      case 102: result = new EnumToDecimalMapTO(); break;
      case 103: result = new MapTO(); break;
      case 104: result = new MapTOEntry(); break;
      case 105: result = new SetTO(); break;
      case 106: result = new AllPositionsRequestTO(); break;
      case 107: result = new AllPositionsResponseTO(); break;
      case 108: result = new ExpirationOptionPairsTO(); break;
      case 109: result = new InstrumentDataTO(); break;
      case 110: result = new InstrumentDetailsRequestTO(); break;
      case 111: result = new InstrumentDetailsResponseTO(); break;
      case 112: result = new MiniChartTickTO(); break;
      case 113: result = new NewsRequestTO(); break;
      case 114: result = new NewsResponseTO(); break;
      case 115: result = new NewsTO(); break;
      case 116: result = new OptionPairsSpreadRequestTO(); break;
      case 117: result = new OptionPairsSpreadResponseTO(); break;
      case 118: result = new PositionFieldTO(); break;
      case 119: result = new QuickQuoteRequestTO(); break;
      case 120: result = new QuickQuoteResponseTO(); break;
      case 121: result = new QuotesChartsRequestTO(); break;
      case 122: result = new QuotesChartsResponseTO(); break;
      case 123: result = new SpreadOptionPairDataTO(); break;
      case 124: result = new SpreadOptionPairTO(); break;
      case 125: result = new SymbolFilterTO(); break;
      case 126: result = new WatchListEditRequestTO(); break;
      case 127: result = new WatchListEditResponseTO(); break;
      case 128: result = new WatchListSymbolTO(); break;
      // FormatEnum and TOSDecimalFieldEnum, like the other constant-bearing types, get fresh
      // instances here rather than one of their shared constants.
      case 129: result = new FormatEnum(); break;
      case 130: result = new TOSDecimalFieldEnum(); break;
      case 131: result = new CalendarRequestTO(); break;
      case 132: result = new CalendarResponseTO(); break;
      case 133: result = new ConferenceCallTO(); break;
      case 134: result = new CorporateEventTO(); break;
      case 135: result = new DividendTO(); break;
      case 136: result = new EarningsTO(); break;
      case 137: result = new EconEventDescriptionTO(); break;
      case 138: result = new EconEventTO(); break;
      case 139: result = new SplitDataTO(); break;
      case 140: result = new EarningsAnnoncementTimeEnum(); break;
      case 141: result = new EarningsQuaterEnum(); break;
      // Negative cases return the static constant itself, so repeated calls with -1 yield the same
      // object and an identity comparison with DecimalFieldEnum.ASK holds. Each number here must
      // mirror the IdInfo registered for that constant in ID_BY_INSTANCE; otherwise this method
      // and getIdByInstance no longer invert each other.
      case -1: result = DecimalFieldEnum.ASK; break;
      case -2: result = DecimalFieldEnum.ASK_SIZE; break;
      case -3: result = DecimalFieldEnum.BID; break;
      case -4: result = DecimalFieldEnum.BID_SIZE; break;
      case -5: result = DecimalFieldEnum.CASH; break;
      case -6: result = DecimalFieldEnum.CLOSE; break;
      case -7: result = DecimalFieldEnum.DELTA; break;
      case -8: result = DecimalFieldEnum.DOLLARS_TO_LIQ; break;
      case -9: result = DecimalFieldEnum.DTBP; break;
      case -10: result = DecimalFieldEnum.EQUITY; break;
      case -11: result = DecimalFieldEnum.GAMMA; break;
      case -12: result = DecimalFieldEnum.HIGH; break;
      case -13: result = DecimalFieldEnum.LAST; break;
      case -14: result = DecimalFieldEnum.LAST_SIZE; break;
      case -15: result = DecimalFieldEnum.LOW; break;
      case -16: result = DecimalFieldEnum.MARGIN; break;
      case -17: result = DecimalFieldEnum.MARK; break;
      case -18: result = DecimalFieldEnum.NET; break;
      case -19: result = DecimalFieldEnum.NET_LIQ; break;
      case -20: result = DecimalFieldEnum.OPEN; break;
      case -21: result = DecimalFieldEnum.OPEN_INT; break;
      case -22: result = DecimalFieldEnum.OPEN_PRICE; break;
      case -23: result = DecimalFieldEnum.OPTION_BP; break;
      case -24: result = DecimalFieldEnum.PL_DAY; break;
      case -25: result = DecimalFieldEnum.PL_OPEN; break;
      case -26: result = DecimalFieldEnum.PL_YTD; break;
      case -27: result = DecimalFieldEnum.QUANTITY; break;
      case -28: result = DecimalFieldEnum.RHO; break;
      case -29: result = DecimalFieldEnum.SHARES; break;
      case -30: result = DecimalFieldEnum.STOCK_BP; break;
      case -31: result = DecimalFieldEnum.THETA; break;
      case -32: result = DecimalFieldEnum.VEGA; break;
      case -33: result = DecimalFieldEnum.VOLUME; break;
      // -34 to -37 return InstrumentTypeEnum constants registered at version 1. As with every
      // negative case, the factory's own version below 22 does not affect the answer.
      case -34: result = InstrumentTypeEnum.FUTURE; break;
      case -35: result = InstrumentTypeEnum.OPTION; break;
      case -36: result = InstrumentTypeEnum.STOCK; break;
      case -37: result = InstrumentTypeEnum.UNDEFINED; break;
      case -38: result = OrderEventTypeEnum.FILL; break;
      case -39: result = OrderEventTypeEnum.FINAL; break;
      case -40: result = OrderEventTypeEnum.SUBMIT; break;
      case -41: result = OrderEventTypeEnum.UNDEFINED; break;
      case -42: result = OrderEventTypeEnum.WORKING; break;
      case -43: result = ChartAggregationPeriodEnum.DAY; break;
      case -44: result = ChartAggregationPeriodEnum.HOUR1; break;
      case -45: result = ChartAggregationPeriodEnum.HOUR2; break;
      case -46: result = ChartAggregationPeriodEnum.MIN1; break;
      case -47: result = ChartAggregationPeriodEnum.MIN10; break;
      case -48: result = ChartAggregationPeriodEnum.MIN15; break;
      case -49: result = ChartAggregationPeriodEnum.MIN2; break;
      case -50: result = ChartAggregationPeriodEnum.MIN20; break;
      case -51: result = ChartAggregationPeriodEnum.MIN3; break;
      case -52: result = ChartAggregationPeriodEnum.MIN30; break;
      case -53: result = ChartAggregationPeriodEnum.MIN4; break;
      case -54: result = ChartAggregationPeriodEnum.MIN5; break;
      case -55: result = ChartAggregationPeriodEnum.MONTH; break;
      case -56: result = ChartAggregationPeriodEnum.WEEK; break;
      case -57: result = ChartRangeEnum.DAY1; break;
      case -58: result = ChartRangeEnum.DAY10; break;
      case -59: result = ChartRangeEnum.DAY15; break;
      case -60: result = ChartRangeEnum.DAY2; break;
      case -61: result = ChartRangeEnum.DAY20; break;
      case -62: result = ChartRangeEnum.DAY3; break;
      case -63: result = ChartRangeEnum.DAY4; break;
      case -64: result = ChartRangeEnum.DAY5; break;
      case -65: result = ChartRangeEnum.MONTH1; break;
      case -66: result = ChartRangeEnum.MONTH3; break;
      case -67: result = ChartRangeEnum.MONTH6; break;
      case -68: result = ChartRangeEnum.MONTH9; break;
      case -69: result = ChartRangeEnum.TODAY; break;
      case -70: result = ChartRangeEnum.YEAR1; break;
      case -71: result = ChartRangeEnum.YEAR10; break;
      case -72: result = ChartRangeEnum.YEAR15; break;
      case -73: result = ChartRangeEnum.YEAR2; break;
      case -74: result = ChartRangeEnum.YEAR20; break;
      case -75: result = ChartRangeEnum.YEAR3; break;
      case -76: result = ChartRangeEnum.YEAR4; break;
      case -77: result = ChartRangeEnum.YEAR5; break;
      case -78: result = ChartRangeEnum.YTD; break;
      case -79: result = WatchListCategoryEnum.INDUSTRY; break;
      case -80: result = WatchListCategoryEnum.LOCAL; break;
      case -81: result = WatchListCategoryEnum.PERSONAL; break;
      case -82: result = WatchListCategoryEnum.PUBLIC; break;
      case -83: result = WatchListCategoryEnum.TOP10; break;
      case -84: result = DecimalFieldEnum.OPTION_VOLUME_INDEX; break;
      case -85: result = DecimalFieldEnum.PUT_CALL_RATIO; break;
      case -86: result = DecimalFieldEnum.VOLATILITY_INDEX; break;
      case -87: result = InstrumentTypeEnum.BOND; break;
      case -88: result = InstrumentTypeEnum.CASH; break;
      case -89: result = InstrumentTypeEnum.FOREX; break;
      case -90: result = InstrumentTypeEnum.FUND; break;
      case -91: result = InstrumentTypeEnum.INDEX; break;
      case -92: result = InstrumentTypeEnum.MANUAL; break;
      case -93: result = OrderEventTypeEnum.ACTIVE; break;
      case -94: result = OrderEventTypeEnum.CANCELED; break;
      case -95: result = OrderEventTypeEnum.NEW; break;
      case -96: result = OrderEventTypeEnum.TRIGGERED; break;
      case -97: result = DecimalFieldEnum.BACK_VOLATILITY; break;
      case -98: result = DecimalFieldEnum.BETA; break;
      case -99: result = DecimalFieldEnum.CALL_VOLUME_INDEX; break;
      case -100: result = DecimalFieldEnum.EPS; break;
      case -101: result = DecimalFieldEnum.FRONT_VOLATILITY; break;
      case -102: result = DecimalFieldEnum.HIGH52; break;
      case -103: result = DecimalFieldEnum.LOW52; break;
      case -104: result = DecimalFieldEnum.MARKET_CAP; break;
      case -105: result = DecimalFieldEnum.PE; break;
      case -106: result = DecimalFieldEnum.PUT_VOLUME_INDEX; break;
      case -107: result = DecimalFieldEnum.VOLATILITY_DIFFERENCE; break;
      case -108: result = DecimalFieldEnum.VWAP; break;
      case -109: result = DecimalFieldEnum.YIELD; break;
      case -110: result = DecimalFieldEnum.BP_EFFECT; break;
      case -111: result = DecimalFieldEnum.NET_CHANGE_PERCENT; break;
      case -112: result = DecimalFieldEnum.PLANNED_BUY; break;
      case -113: result = DecimalFieldEnum.PLANNED_SELL; break;
      case -114: result = MessageTypeEnum.ALERT_TRIGGERED; break;
      case -115: result = MessageTypeEnum.ORDER_FILLED; break;
      case -116: result = MessageTypeEnum.ORDER_FINALIZED; break;
      case -117: result = MessageTypeEnum.SYSTEM; break;
      case -118: result = MessageTypeEnum.UNDEFINED; break;
      case -119: result = PlatformTypeEnum.DEMO; break;
      case -120: result = PlatformTypeEnum.PREVIEW; break;
      case -121: result = PlatformTypeEnum.PROD; break;
      case -122: result = PlatformTypeEnum.UNDEFINED; break;
      case -123: result = OptionTypeEnum.CALL; break;
      case -124: result = OptionTypeEnum.PUT; break;
      case -125: result = OptionTypeEnum.UNDEFINED; break;
      case -126: result = OrderEditorRequestTypeEnum.CANCEL_ORDER; break;
      case -127: result = OrderEditorRequestTypeEnum.EDIT_ORDER; break;
      case -128: result = OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE; break;
      case -129: result = OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE; break;
      case -130: result = OrderEditorRequestTypeEnum.INIT_OPTION; break;
      case -131: result = OrderEditorRequestTypeEnum.INIT_SPREAD; break;
      case -132: result = OrderEditorRequestTypeEnum.INIT_STOCK; break;
      case -133: result = OrderEditorRequestTypeEnum.SUBMIT_ORDER; break;
      case -134: result = OrderEditorRequestTypeEnum.UNDEFINED; break;
      case -135: result = OrderDirectionEnum.BUY; break;
      case -136: result = OrderDirectionEnum.SELL; break;
      case -137: result = OrderDirectionEnum.UNDEFINED; break;
      case -138: result = DecimalFieldEnum.ITM; break;
      case -139: result = OrderEditorRequestTypeEnum.INIT_OPPOSITE; break;
      case -140: result = OrderEditorRequestTypeEnum.INIT_SIMILAR; break;
      case -141: result = OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT; break;
      case -142: result = OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER; break;
      case -143: result = DecimalFieldEnum.FPL; break;
      case -144: result = DecimalFieldEnum.UPL; break;
      case -145: result = FormatEnum.DOLLAR; break;
      case -146: result = FormatEnum.PERCENT; break;
      case -147: result = FormatEnum.QUANTITY; break;
      case -148: result = FormatEnum.UNDEFINED; break;
      // -149 to -211 return TOSDecimalFieldEnum constants, not the same-named DecimalFieldEnum
      // ones that come back for -1 to -144.
      case -149: result = TOSDecimalFieldEnum.ASK; break;
      case -150: result = TOSDecimalFieldEnum.ASK_CHANGE; break;
      case -151: result = TOSDecimalFieldEnum.ASK_SIZE; break;
      case -152: result = TOSDecimalFieldEnum.BACK_VOLATILITY; break;
      case -153: result = TOSDecimalFieldEnum.BETA; break;
      case -154: result = TOSDecimalFieldEnum.BID; break;
      case -155: result = TOSDecimalFieldEnum.BID_CHANGE; break;
      case -156: result = TOSDecimalFieldEnum.BID_SIZE; break;
      case -157: result = TOSDecimalFieldEnum.BP_EFFECT; break;
      case -158: result = TOSDecimalFieldEnum.CALL_VOLUME_INDEX; break;
      case -159: result = TOSDecimalFieldEnum.CASH; break;
      case -160: result = TOSDecimalFieldEnum.CLOSE; break;
      case -161: result = TOSDecimalFieldEnum.DELTA; break;
      case -162: result = TOSDecimalFieldEnum.DOLLARS_TO_LIQ; break;
      case -163: result = TOSDecimalFieldEnum.DTBP; break;
      case -164: result = TOSDecimalFieldEnum.EPS; break;
      case -165: result = TOSDecimalFieldEnum.EQUITY; break;
      case -166: result = TOSDecimalFieldEnum.FPL; break;
      case -167: result = TOSDecimalFieldEnum.FRONT_VOLATILITY; break;
      case -168: result = TOSDecimalFieldEnum.GAMMA; break;
      case -169: result = TOSDecimalFieldEnum.HIGH; break;
      case -170: result = TOSDecimalFieldEnum.HIGH52; break;
      case -171: result = TOSDecimalFieldEnum.ITM; break;
      case -172: result = TOSDecimalFieldEnum.LAST; break;
      case -173: result = TOSDecimalFieldEnum.LAST_CHANGE; break;
      case -174: result = TOSDecimalFieldEnum.LAST_SIZE; break;
      case -175: result = TOSDecimalFieldEnum.LOW; break;
      case -176: result = TOSDecimalFieldEnum.LOW52; break;
      case -177: result = TOSDecimalFieldEnum.MARGIN; break;
      case -178: result = TOSDecimalFieldEnum.MARGIN_REQ_DEF; break;
      case -179: result = TOSDecimalFieldEnum.MARK; break;
      case -180: result = TOSDecimalFieldEnum.MARKET_CAP; break;
      case -181: result = TOSDecimalFieldEnum.NET; break;
      case -182: result = TOSDecimalFieldEnum.NET_CHANGE_PERCENT; break;
      case -183: result = TOSDecimalFieldEnum.NET_LIQ; break;
      case -184: result = TOSDecimalFieldEnum.OPEN; break;
      case -185: result = TOSDecimalFieldEnum.OPEN_INT; break;
      case -186: result = TOSDecimalFieldEnum.OPEN_PRICE; break;
      case -187: result = TOSDecimalFieldEnum.OPTION_BP; break;
      case -188: result = TOSDecimalFieldEnum.OPTION_VOLUME_INDEX; break;
      case -189: result = TOSDecimalFieldEnum.PE; break;
      case -190: result = TOSDecimalFieldEnum.PLANNED_BUY; break;
      case -191: result = TOSDecimalFieldEnum.PLANNED_SELL; break;
      case -192: result = TOSDecimalFieldEnum.PL_DAY; break;
      case -193: result = TOSDecimalFieldEnum.PL_OPEN; break;
      case -194: result = TOSDecimalFieldEnum.PL_YTD; break;
      case -195: result = TOSDecimalFieldEnum.PRICE_TICK; break;
      case -196: result = TOSDecimalFieldEnum.PRICE_TICK_VALUE; break;
      case -197: result = TOSDecimalFieldEnum.PUT_CALL_RATIO; break;
      case -198: result = TOSDecimalFieldEnum.PUT_VOLUME_INDEX; break;
      case -199: result = TOSDecimalFieldEnum.QUANTITY; break;
      case -200: result = TOSDecimalFieldEnum.RHO; break;
      case -201: result = TOSDecimalFieldEnum.SHARES; break;
      case -202: result = TOSDecimalFieldEnum.STOCK_BP; break;
      case -203: result = TOSDecimalFieldEnum.THETA; break;
      case -204: result = TOSDecimalFieldEnum.UNDEFINED; break;
      case -205: result = TOSDecimalFieldEnum.UPL; break;
      case -206: result = TOSDecimalFieldEnum.VEGA; break;
      case -207: result = TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE; break;
      case -208: result = TOSDecimalFieldEnum.VOLATILITY_INDEX; break;
      case -209: result = TOSDecimalFieldEnum.VOLUME; break;
      case -210: result = TOSDecimalFieldEnum.VWAP; break;
      case -211: result = TOSDecimalFieldEnum.YIELD; break;
      // -212 to -224 return the earnings constants. This method hands them out even to a factory
      // below version 21, which getIdByInstance would refuse for the same objects.
      case -212: result = EarningsAnnoncementTimeEnum.AFTER_MARKET; break;
      case -213: result = EarningsAnnoncementTimeEnum.BEFORE_MARKET; break;
      case -214: result = EarningsAnnoncementTimeEnum.DURING_MARKET; break;
      case -215: result = EarningsAnnoncementTimeEnum.UNSPECIFIED; break;
      case -216: result = EarningsQuaterEnum.Q1; break;
      case -217: result = EarningsQuaterEnum.Q1T; break;
      case -218: result = EarningsQuaterEnum.Q2; break;
      case -219: result = EarningsQuaterEnum.Q2T; break;
      case -220: result = EarningsQuaterEnum.Q3; break;
      case -221: result = EarningsQuaterEnum.Q3T; break;
      case -222: result = EarningsQuaterEnum.Q4; break;
      case -223: result = EarningsQuaterEnum.Q4T; break;
      case -224: result = EarningsQuaterEnum.UNDEFINED; break;
      // The last two cases, -225 and -226, mirror the version-21 volatility constants. Like every
      // other case here, they are answered whatever the factory's version.
      case -225: result = TOSDecimalFieldEnum.HISTORICAL_VOLATILITY; break;
      case -226: result = TOSDecimalFieldEnum.IMPLIED_VOLATILITY; break;
      // Any id without a case lands here, including 0, anything above 141 and anything below -226.
      // The message carries the number.
      default: throw new IllegalArgumentException("Unknown id: " + (id));
    }
    // Positive cases yield a newly constructed object; negative cases yield whatever the named
    // static constant holds.
    return result;
  }

  /**
   * Resolves a fully qualified name for the lazily filled Class fields. It turns the checked
   * ClassNotFoundException into an unchecked NoClassDefFoundError so it can be called inside a
   * static initializer, where a checked exception cannot escape.
   */
  static Class class$(String className) {
    try {
      // The one-argument Class.forName also initializes the class, using the class loader of this
      // class. Each name listed in the static block therefore runs its own static initialization
      // while CustomClassFactory initializes.
      return Class.forName(className);
    } catch (ClassNotFoundException x) {
      // Only the message of the original exception is kept; the new error gets no cause set from
      // it.
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * Finds the id for an object: the negative id of a registered shared constant when this
   * factory's version allows it, otherwise the positive id of the object's exact runtime class.
   * For each id whose getInstanceById case constructs or returns an object, the two methods invert
   * each other only while their tables and switch stay in step.
   */
  public int getIdByInstance(CustomSerializable object) throws IllegalArgumentException {
    // This is the same gate as in getInstanceById: above version 21, nothing is looked up.
    if(protocolVer > getHighestSupportedVersion())
      throw new IllegalArgumentException("Version " + protocolVer + " is not supported");
    // Only these fifteen types are looked up in ID_BY_INSTANCE, and they are exactly the types
    // whose constants are registered there. A type added to that table but missing from this list
    // would always resolve to its class id. instanceof is false for null and true for subclasses
    // of a listed type.
    if(object instanceof DecimalFieldEnum || object instanceof InstrumentTypeEnum || object instanceof OrderEventTypeEnum || object instanceof ChartAggregationPeriodEnum || object instanceof ChartRangeEnum || object instanceof WatchListCategoryEnum || object instanceof MessageTypeEnum || object instanceof PlatformTypeEnum || object instanceof OptionTypeEnum || object instanceof OrderEditorRequestTypeEnum || object instanceof OrderDirectionEnum || object instanceof FormatEnum || object instanceof TOSDecimalFieldEnum || object instanceof EarningsAnnoncementTimeEnum || object instanceof EarningsQuaterEnum) {
      // Hashtable finds the entry through hashCode and equals. A fresh object from new
      // DecimalFieldEnum() is found here only if those methods make it equal to a registered
      // constant; otherwise it falls through to class id 5.
      IdInfo info = (IdInfo) ID_BY_INSTANCE.get(object);
      // A constant too new for this factory does not fail yet; it falls through to the class
      // lookup below. For example, TOSDecimalFieldEnum.ASK at protocol 19 finds IdInfo(-149, 19),
      // and 19 >= 19 returns -149. The versionSince > 0 test holds for every registered entry,
      // since the lowest version used is 1.
      if(info != null && info.versionSince > 0 && protocolVer >= info.versionSince)
        return info.id;
    }
    // The lookup uses the exact runtime class, so an instance of an unregistered subclass is not
    // found under its parent's id. A null object gets this far, since instanceof rejected it, and
    // getClass() then throws NullPointerException rather than IllegalArgumentException.
    IdInfo info = (IdInfo) ID_BY_CLASS.get(object.getClass());
    // For example, a PositionItemTO at protocol 16 finds IdInfo(94, 17), and 16 < 17 raises the
    // exception naming the class and the version. A class absent from the table fails the same way
    // through info == null.
    if(info == null || info.versionSince <= 0 || protocolVer < info.versionSince)
      throw new IllegalArgumentException("Unsupported class: " + object.getClass().getName() + " , in protocol version: " + protocolVer);
    // This is the positive class id. A shared constant reaches this point only when its own entry
    // was missing or too new, as in the volatility example at the end of ID_BY_INSTANCE.
    return info.id;
  }

  /**
   * Static, so it is the same for every factory. Both lookup methods reject any factory whose
   * protocolVer exceeds it.
   */
  public static int getHighestSupportedVersion() {
    // 21 is the highest versionSince in either table. Raising it without adding entries makes each
    // new version behave like 21, since no entry needs more.
    return 21;
  }

}

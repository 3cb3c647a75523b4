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

public class CustomClassFactory {

  private static final Hashtable ID_BY_CLASS = new Hashtable();
  private static final Hashtable ID_BY_INSTANCE;

  private int protocolVer;

  // Positive ids create new instances, negative ids map to shared enum constants.
  public CustomSerializable getInstanceById(int id) throws IllegalArgumentException {
    com.fenvetro.mobtr.api.CustomSerializable result;
    // The version is checked before the id, so an unsupported protocol version fails even for a
    // valid id.
    if (protocolVer > getHighestSupportedVersion())
      throw new IllegalArgumentException("Version " + protocolVer + " is not supported");
    // Each id must match the one stored for the same class or constant in ID_BY_CLASS and
    // ID_BY_INSTANCE, or objects will not survive a write and read. Existing numbers cannot be
    // reused or changed without breaking the ids already sent on the wire.
    switch(id) {
      case 1: result = new AccountTO(); break;
      case 2: result = new AccountsRequestTO(); break;
      case 3: result = new AccountsResponseTO(); break;
      // Abstract types keep their ids so the numbering stays stable, but they cannot be
      // instantiated, so receiving one of these ids is an error.
      case 4: throw new IllegalArgumentException("com.fenvetro.mobtr.api.ChangeRequest(#4) is abstract");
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
      case 95: throw new IllegalArgumentException("com.fenvetro.tosmobile.api.UpdateResponseExtended(#95) is abstract");
      case 96: throw new IllegalArgumentException("com.fenvetro.tosmobile.api.ChangeRequestExtended(#96) is abstract");
      case 97: throw new IllegalArgumentException("com.fenvetro.mobtr.api.BaseEnum(#97) is abstract");
      case 98: throw new IllegalArgumentException("com.fenvetro.mobtr.api.ComparableTransferObject(#98) is abstract");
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
      // Constants are numbered downward from -1 in one sequence across all enum classes, so values
      // of different enums never share an id. New constants take the next unused negative number,
      // as BOND (-87) and HISTORICAL_VOLATILITY (-225) do, rather than being grouped with their
      // class.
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
      case -225: result = TOSDecimalFieldEnum.HISTORICAL_VOLATILITY; break;
      case -226: result = TOSDecimalFieldEnum.IMPLIED_VOLATILITY; break;
      // Covers 0 and any id beyond the ones listed, including ids a newer protocol version may
      // define.
      default: throw new IllegalArgumentException("Unknown id: " + (id));
    }
    return result;
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers do
   * not have to declare or catch it.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * Returns the wire id for an object, trying the exact constant first and then its class, and
   * throws if neither is known in the current protocol version.
   */
  public int getIdByInstance(CustomSerializable object) throws IllegalArgumentException {
    if(protocolVer > getHighestSupportedVersion())
      throw new IllegalArgumentException("Version " + protocolVer + " is not supported");
    // For the enum types, a known constant is written by its own negative id so the reader gets
    // the shared constant back. If the constant is missing or too new for protocolVer, the code
    // falls through to the class id and a fresh instance is written instead.
    if(object instanceof DecimalFieldEnum || object instanceof InstrumentTypeEnum || object instanceof OrderEventTypeEnum || object instanceof ChartAggregationPeriodEnum || object instanceof ChartRangeEnum || object instanceof WatchListCategoryEnum || object instanceof MessageTypeEnum || object instanceof PlatformTypeEnum || object instanceof OptionTypeEnum || object instanceof OrderEditorRequestTypeEnum || object instanceof OrderDirectionEnum || object instanceof FormatEnum || object instanceof TOSDecimalFieldEnum || object instanceof EarningsAnnoncementTimeEnum || object instanceof EarningsQuaterEnum) {
      IdInfo info = (IdInfo) ID_BY_INSTANCE.get(object);
      // A versionSince of 0 or less means the entry is never sent. For example, with versionSince
      // 12, protocol version 11 skips this id and protocol version 12 uses it.
      if(info != null && info.versionSince > 0 && protocolVer >= info.versionSince)
        return info.id;
    }
    // Lookup is by exact runtime class, so a subclass without its own entry is rejected even when
    // its superclass has an id.
    IdInfo info = (IdInfo) ID_BY_CLASS.get(object.getClass());
    // Same version rule as for constants: an entry whose versionSince is above protocolVer is
    // treated as unknown, so an older peer never receives an id it cannot read.
    if(info == null || info.versionSince <= 0 || protocolVer < info.versionSince)
      throw new IllegalArgumentException("Unsupported class: " + object.getClass().getName() + " , in protocol version: " + protocolVer);
    return info.id;
  }

  /**
   * Both lookup methods reject any protocolVer above this value. Support for a newer version must
   * be added to the id tables before this number is raised.
   */
  public static int getHighestSupportedVersion() {
    return 21;
  }

}

/*
 * Records a VersionInfo for each transfer-object class and for each shared enum-like constant, and
 * turns those numeric ids back into objects in getInstanceById. The tables live in
 * CustomClassFactory. A static initializer fills ID_BY_CLASS through a raw alias and calls
 * registerInstance once per constant. Both tables are filled once, when this class is initialized,
 * and every instance shares them whatever version it was built with. getInstanceById first calls
 * checkProtocolVersion and then uses one large switch, which must agree with both tables by hand
 * because nothing in the code derives one from the other.
 */
package com.fenvetro.mobtr.api.io.custom;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ComparableTransferObject;
import com.fenvetro.mobtr.api.CustomClassFactory;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.SortedListTODiff;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.VersionInfo;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.api.struct.MapTOEntry;
import com.fenvetro.mobtr.api.struct.SetTO;
import com.fenvetro.tosmobile.api.AccountPreferencesTO;
import com.fenvetro.tosmobile.api.AccountSummaryTO;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.AccountTypeEnum;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.AlertSetupRequestTO;
import com.fenvetro.tosmobile.api.AlertSetupResponseTO;
import com.fenvetro.tosmobile.api.AlertSetupTO;
import com.fenvetro.tosmobile.api.AuthVerifyActionEnum;
import com.fenvetro.tosmobile.api.AuthVerifyRequestTO;
import com.fenvetro.tosmobile.api.AuthVerifyResponseTO;
import com.fenvetro.tosmobile.api.BalancesHistoryRequestTO;
import com.fenvetro.tosmobile.api.BalancesHistoryResponseTO;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.CalendarEvents;
import com.fenvetro.tosmobile.api.CalendarRequestTO;
import com.fenvetro.tosmobile.api.CalendarResponseTO;
import com.fenvetro.tosmobile.api.CashBalanceItemTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.ComplexOrderActionEnum;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.api.ConferenceCallTO;
import com.fenvetro.tosmobile.api.ConfirmationDescriptionTO;
import com.fenvetro.tosmobile.api.ConfirmationRowTO;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.CreateAuthCodeRequestTO;
import com.fenvetro.tosmobile.api.CreateAuthCodeResponseTO;
import com.fenvetro.tosmobile.api.CurrencyBalanceTO;
import com.fenvetro.tosmobile.api.DashboardRequestTO;
import com.fenvetro.tosmobile.api.DashboardResponseTO;
import com.fenvetro.tosmobile.api.DelayStatusEnum;
import com.fenvetro.tosmobile.api.DelayedFlagTO;
import com.fenvetro.tosmobile.api.DeviceTO;
import com.fenvetro.tosmobile.api.DividendTO;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;
import com.fenvetro.tosmobile.api.EmailTO;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.ExtendedUserPropertiesTO;
import com.fenvetro.tosmobile.api.FeeTO;
import com.fenvetro.tosmobile.api.FeeTypeTO;
import com.fenvetro.tosmobile.api.FunctionTO;
import com.fenvetro.tosmobile.api.FxCashBalanceItemTO;
import com.fenvetro.tosmobile.api.IndustryTO;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.KeyValuePairTO;
import com.fenvetro.tosmobile.api.ListWithCustomLongTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.LoginErrorEnum;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.LogoutRequestTO;
import com.fenvetro.tosmobile.api.LogoutResponseTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.LongValueTO;
import com.fenvetro.tosmobile.api.MarketHoursRequestTO;
import com.fenvetro.tosmobile.api.MarketHoursResponseTO;
import com.fenvetro.tosmobile.api.MarketTypeTO;
import com.fenvetro.tosmobile.api.MessageTypeSetTO;
import com.fenvetro.tosmobile.api.MessagesRequestTO;
import com.fenvetro.tosmobile.api.MessagesResponseTO;
import com.fenvetro.tosmobile.api.MigrationStateEnum;
import com.fenvetro.tosmobile.api.MiniChartTickTO;
import com.fenvetro.tosmobile.api.MultifactorRequestTO;
import com.fenvetro.tosmobile.api.MultifactorResponseTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.NetLiqTickTO;
import com.fenvetro.tosmobile.api.NewsBodyRequestTO;
import com.fenvetro.tosmobile.api.NewsBodyResponseTO;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenvetro.tosmobile.api.NewsHeadersRequestTO;
import com.fenvetro.tosmobile.api.NewsHeadersResponseTO;
import com.fenvetro.tosmobile.api.NewsRequestTO;
import com.fenvetro.tosmobile.api.NewsResponseTO;
import com.fenvetro.tosmobile.api.NewsTO;
import com.fenvetro.tosmobile.api.OAuthTokenRequestTO;
import com.fenvetro.tosmobile.api.OAuthTokenResponseTO;
import com.fenvetro.tosmobile.api.OmsEnum;
import com.fenvetro.tosmobile.api.OptionPairTO;
import com.fenvetro.tosmobile.api.OptionPairsRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsResponseTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadResponseTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderConfirmationTO;
import com.fenvetro.tosmobile.api.OrderDetailsRequestTO;
import com.fenvetro.tosmobile.api.OrderDetailsResponseTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.OrderInstructionTO;
import com.fenvetro.tosmobile.api.OrderLegBaseTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderLegTO;
import com.fenvetro.tosmobile.api.OrderRequestTO;
import com.fenvetro.tosmobile.api.OrderResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTifTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.OrderWarningParameterTO;
import com.fenvetro.tosmobile.api.OrderWarningTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderRequestTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderResponseTO;
import com.fenvetro.tosmobile.api.PingRequestTO;
import com.fenvetro.tosmobile.api.PingResponseTO;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.api.PositionFieldTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.PositionTO;
import com.fenvetro.tosmobile.api.PositionsRequestTO;
import com.fenvetro.tosmobile.api.PositionsResponseTO;
import com.fenvetro.tosmobile.api.PriceLinkTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesResponseTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsResponseTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsTO;
import com.fenvetro.tosmobile.api.QuantityLinkEnum;
import com.fenvetro.tosmobile.api.QuickQuoteRequestTO;
import com.fenvetro.tosmobile.api.QuickQuoteResponseTO;
import com.fenvetro.tosmobile.api.QuoteSourceTO;
import com.fenvetro.tosmobile.api.QuoteSourceTypeEnum;
import com.fenvetro.tosmobile.api.QuoteSourcesRequestTO;
import com.fenvetro.tosmobile.api.QuoteSourcesResponseTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.QuotesRequestTO;
import com.fenvetro.tosmobile.api.QuotesResponseTO;
import com.fenvetro.tosmobile.api.RiskProfileDataTO;
import com.fenvetro.tosmobile.api.RiskProfileParamsTO;
import com.fenvetro.tosmobile.api.RoutingTO;
import com.fenvetro.tosmobile.api.ScanFieldFilterTO;
import com.fenvetro.tosmobile.api.ScanQueryRequestTO;
import com.fenvetro.tosmobile.api.ScanQueryResponseTO;
import com.fenvetro.tosmobile.api.ScanQueryTO;
import com.fenvetro.tosmobile.api.ScriptDataTO;
import com.fenvetro.tosmobile.api.SetDefaultAccountRequestTO;
import com.fenvetro.tosmobile.api.SetDefaultAccountResponseTO;
import com.fenvetro.tosmobile.api.SetNicknameRequestTO;
import com.fenvetro.tosmobile.api.SetNicknameResponseTO;
import com.fenvetro.tosmobile.api.SetTaxLotMethodsRequestTO;
import com.fenvetro.tosmobile.api.SetTaxLotMethodsResponseTO;
import com.fenvetro.tosmobile.api.SettingsSyncRequestTO;
import com.fenvetro.tosmobile.api.SettingsSyncResponseTO;
import com.fenvetro.tosmobile.api.SplitDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.StopTypeTO;
import com.fenvetro.tosmobile.api.SymbolFilterTO;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.TaxLotMethodsSettingsTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.TickListTO;
import com.fenvetro.tosmobile.api.TokenTO;
import com.fenvetro.tosmobile.api.TransfersHistoryRequestTO;
import com.fenvetro.tosmobile.api.TransfersResponseTO;
import com.fenvetro.tosmobile.api.TransfersValueTO;
import com.fenvetro.tosmobile.api.TransmitPropertiesTO;
import com.fenvetro.tosmobile.api.TriggerTypeTO;
import com.fenvetro.tosmobile.api.UnsubscribeRequestTO;
import com.fenvetro.tosmobile.api.UnsubscribeResponseTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesRequestTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesResponseTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.UserPropertiesTO;
import com.fenvetro.tosmobile.api.WalkLimitTO;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementResponseTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsRequestTO;
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsResponseTO;
import com.fenvetro.tosmobile.api.analystratings.DisplayStyleEnum;
import com.fenvetro.tosmobile.api.analystratings.LinkTypeEnum;
import com.fenvetro.tosmobile.api.analystratings.RatingSentimentEnum;
import com.fenvetro.tosmobile.api.analystratings.RatingTO;
import com.fenvetro.tosmobile.api.analystratings.ReportProviderTO;
import com.fenvetro.tosmobile.api.analyze.AccountSymbolTO;
import com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.analyze.AnalyzeMetricFunctionEnum;
import com.fenvetro.tosmobile.api.analyze.AnalyzeRequestTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeResponseTO;
import com.fenvetro.tosmobile.api.analyze.LongFunctionTO;
import com.fenvetro.tosmobile.api.analyze.MultiPlotLineModeEnum;
import com.fenvetro.tosmobile.api.analyze.OptionsPricingModelEnum;
import com.fenvetro.tosmobile.api.analyze.PriceSliceParamTO;
import com.fenvetro.tosmobile.api.analyze.PriceSliceValuesTO;
import com.fenvetro.tosmobile.api.analyze.ProbabilityModeEnum;
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO;
import com.fenvetro.tosmobile.api.cancel.CancelResponseTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomCalendarTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomEventTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartDataTO;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartRequestTO;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;
import com.fenvetro.tosmobile.api.chart.RangeAggregationTO;
import com.fenvetro.tosmobile.api.chat.ActiveChatsRequestTO;
import com.fenvetro.tosmobile.api.chat.ActiveChatsResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatBroadcastingActivityEnum;
import com.fenvetro.tosmobile.api.chat.ChatCloseRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatCloseResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ChatReadTimeUpdateRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatReadTimeUpdateResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatRoleTO;
import com.fenvetro.tosmobile.api.chat.ChatRolesRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatRolesResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomsRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomsResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatStatusEnum;
import com.fenvetro.tosmobile.api.chat.ChatUserStatusEnum;
import com.fenvetro.tosmobile.api.chat.ChatUserTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersResponseTO;
import com.fenvetro.tosmobile.api.chat.ImageTO;
import com.fenvetro.tosmobile.api.chat.MessageParagraphTO;
import com.fenvetro.tosmobile.api.chat.ScheduleIntervalTO;
import com.fenvetro.tosmobile.api.chat.screensharing.RemoteAssistRequestTO;
import com.fenvetro.tosmobile.api.chat.screensharing.RemoteAssistResponseTO;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingFrameTO;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingRequestTO;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingResponseTO;
import com.fenvetro.tosmobile.api.column.CustomColumnTO;
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.column.ScriptColumnTO;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureRequestTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureResponseTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO;
import com.fenvetro.tosmobile.api.drawings.DrawingBatchTO;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingFontTO;
import com.fenvetro.tosmobile.api.drawings.DrawingMetaTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPaletteEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingParamsRequestTO;
import com.fenvetro.tosmobile.api.drawings.DrawingParamsResponseTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingSetListRequestTO;
import com.fenvetro.tosmobile.api.drawings.DrawingSetListResponseTO;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsResponseTO;
import com.fenvetro.tosmobile.api.drawings.TextNoteDrawingDataTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;
import com.fenvetro.tosmobile.api.enums.AccountRestrictionEnum;
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum;
import com.fenvetro.tosmobile.api.enums.DisclosureTypeEnum;
import com.fenvetro.tosmobile.api.enums.EarningsAnnoncementTimeEnum;
import com.fenvetro.tosmobile.api.enums.EarningsQuaterEnum;
import com.fenvetro.tosmobile.api.enums.FormatEnum;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.NewsSortingEnum;
import com.fenvetro.tosmobile.api.enums.OAuthTokenErrorEnum;
import com.fenvetro.tosmobile.api.enums.OrderWarningEnum;
import com.fenvetro.tosmobile.api.enums.OrderWarningParameterEnum;
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.enums.PushRegistrationActionEnum;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenvetro.tosmobile.api.enums.SpreadTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;
import com.fenvetro.tosmobile.api.enums.UserSegmentEnum;
import com.fenvetro.tosmobile.api.enums.WatchListEditActionEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesRequestTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO;
import com.fenvetro.tosmobile.api.futureSpreads.FutureContractSpreadsTO;
import com.fenvetro.tosmobile.api.futureSpreads.FutureSpreadTO;
import com.fenvetro.tosmobile.api.futureSpreads.FutureSpreadsRequestTO;
import com.fenvetro.tosmobile.api.futureSpreads.FutureSpreadsResponseTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthQuotesTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthResponseTO;
import com.fenvetro.tosmobile.api.markethours.MarketEnum;
import com.fenvetro.tosmobile.api.markethours.MarketHoursTO;
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO;
import com.fenvetro.tosmobile.api.optionchain.OptionChainFilterTO;
import com.fenvetro.tosmobile.api.optionchain.OptionChainRequestTO;
import com.fenvetro.tosmobile.api.optionchain.OptionChainResponseTO;
import com.fenvetro.tosmobile.api.optionchain.OptionExpirationTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderEventsFilterTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilterSetTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;
import com.fenvetro.tosmobile.api.orderfills.OrderFillsRequestTO;
import com.fenvetro.tosmobile.api.orderfills.OrderFillsResponseTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderGroupTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeResponseTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueRequestTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsRequestTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.OpenTradeTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupingModeEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.api.quotes.SortDirectionEnum;
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesRequestTO;
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesResponseTO;
import com.fenvetro.tosmobile.api.releasenotes.ReleaseNotesTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingRequestTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingResponseTO;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;
import com.fenvetro.tosmobile.api.stats.DeviceStatsTO;
import com.fenvetro.tosmobile.api.study.StudiesRequestTO;
import com.fenvetro.tosmobile.api.study.StudiesResponseTO;
import com.fenvetro.tosmobile.api.study.StudyBaseTO;
import com.fenvetro.tosmobile.api.study.StudyCategoryTO;
import com.fenvetro.tosmobile.api.study.StudyCloudTO;
import com.fenvetro.tosmobile.api.study.StudyColumnTO;
import com.fenvetro.tosmobile.api.study.StudyParameterEnumValueTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyPlotTO;
import com.fenvetro.tosmobile.api.study.StudyPriceFieldTO;
import com.fenvetro.tosmobile.api.study.StudyTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyBaseTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyRequestTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyResponseTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyTO;
import com.fenvetro.tosmobile.api.taxlots.HoldingPeriodEnum;
import com.fenvetro.tosmobile.api.taxlots.TaxLotRequestTO;
import com.fenvetro.tosmobile.api.taxlots.TaxLotResponseTO;
import com.fenvetro.tosmobile.api.taxlots.TaxLotTO;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyRequestTO;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkingTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.SetColorLinkingRequestTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.SetColorLinkingResponseTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodRequestTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodResponseTO;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyRequestTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.VolatilityStrategyTO;
import com.fenvetro.tosmobile.api.watchlists.LegacyWatchListCategoryEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListsRequestTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListsResponseTO;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;

import java.util.Map;

// Maps numeric ids to custom serializable classes (positive ids) and enum constants (negative ids).
public class CustomClassFactoryImpl extends CustomClassFactory {
	/**
	 * Static, so the number can be read without a factory, and calling it initializes this class,
	 * which also runs the static block below. 88 equals the largest second argument passed to any
	 * VersionInfo in this file. The last seven class entries (426 to 432) use it, as do constants
	 * -757 to -760. An entry added with a larger second argument would therefore exceed the value
	 * reported here unless this literal is raised with it.
	 */
	public static int highestSupportedVersion() {
		return 88;
	}

	/**
	 * Instance route to the same value, for code that holds only a CustomClassFactory reference.
	 * Delegating to the static method keeps a single literal, so the two routes cannot report
	 * different numbers.
	 */
	@Override
	public int getHighestSupportedVersion() {
		return highestSupportedVersion();
	}

	/**
	 * The version goes unchanged to the CustomClassFactory constructor. This subclass declares no
	 * fields, so the only things it adds are the static tables and the switch in getInstanceById.
	 * Creating an instance first initializes the class, so the static block has already run when
	 * this constructor body executes.
	 */
	public CustomClassFactoryImpl(int version) {
		super(version);
	}

	static {
		// Prepare ID_BY_CLASS
		Map m = ID_BY_CLASS;
		// m is a raw alias of the inherited static ID_BY_CLASS map, so these puts compile without
		// type arguments, and each class is keyed by its Class object. Map.put keeps only the last
		// value for an equal key, so a class listed twice would silently lose its first
		// VersionInfo. Nothing checks that two classes do not share one numeric id. The first
		// argument matches the case label in getInstanceById that rebuilds the class: AccountTO is
		// 1 here, and case 1 returns a new AccountTO.
		m.put(                            AccountTO.class,new VersionInfo(  1,  1, false) );// 00001
	    // Ids 1 to 38 follow the ASCII order of the simple class names, with uppercase before
	    // lowercase. That is why AccountTO (1) precedes AccountsRequestTO (2) and
	    // OrderEventTypeSetTO (21) precedes OrderEventsRequestTO (22). The order has no effect on
	    // decoding; only the literal numbers matter, and they must stay equal to the case labels
	    // in the switch.
	    m.put(                    AccountsRequestTO.class,new VersionInfo(  2,  1, false) );// 00002
	    m.put(                   AccountsResponseTO.class,new VersionInfo(  3,  1, false) );// 00003
	    // ChangeRequest gets id 4 although case 4 throws an IllegalArgumentException that calls
	    // the type abstract, so an entry in this map does not mean the id can be rebuilt into an
	    // object. Ids 8, 37, 38, 81, 95, 96, 97, 98, 151, 253, 272 and 273 are registered the same
	    // way, and their cases also throw.
	    m.put(                       ChangeRequest.class,new VersionInfo(  4,  1, false) );// 00004
	    // A class that carries constants gets a positive id of its own: DecimalFieldEnum is 5,
	    // while its constants get negative ids through registerInstance (ASK is -1). Case 5 runs
	    // new DecimalFieldEnum(). That compiles only because the type is an ordinary class with an
	    // accessible no-argument constructor rather than a Java enum. The result is a fresh object
	    // that is never == to any registered constant.
	    m.put(                    DecimalFieldEnum.class,new VersionInfo(  5,  1, false) );// 00005
	    // Every class entry in this map passes false as the third VersionInfo argument, and every
	    // registerInstance call below passes true. That flag, together with the sign of the id,
	    // tells the two kinds of entry apart.
	    m.put(                     DecimalFieldMapTO.class,new VersionInfo(  6,  1, false) );// 00006
	    m.put(                     DecimalFieldSetTO.class,new VersionInfo(  7,  1, false) );// 00007
	    m.put(                        DiffableObject.class,new VersionInfo(  8,  1, false) );// 00008
	    // The trailing comment on each entry repeats its id padded to five digits. No code reads
	    // it, so changing an id means editing the VersionInfo and the matching case in
	    // getInstanceById; the comment only keeps readers in step.
	    m.put(                           ExchangeTO.class,new VersionInfo(  9,  1, false) );// 00009
	    m.put(                         InstrumentTO.class,new VersionInfo( 10,  1, false) );// 00010
	    // InstrumentTypeEnum follows the same split. Id 11 builds a fresh object through case 11,
	    // while named values resolve through negative ids to the shared constants (STOCK is -36).
	    // Its constants occupy -34 to -37 and -87 to -92.
	    m.put(                  InstrumentTypeEnum.class,new VersionInfo( 11,  1, false) );// 00011
	    // ListTO is generic, and erasure gives every parameterisation the same Class object, so
	    // this one id 12 stands for lists of any element type. Case 12 constructs it with the
	    // diamond, so the id carries no element type at all.
	    m.put(                             ListTO.class,new VersionInfo( 12,  1, false) );// 00012
	    m.put(                     LoginRequestTO.class,new VersionInfo( 13,  1, false) );// 00013
	    m.put(                    LoginResponseTO.class,new VersionInfo( 14,  1, false) );// 00014
	    // This OptionPairTO is the one imported at the top. A different class with the same simple
	    // name, from the optionchain package, is registered as 423 under its fully qualified name.
	    // Keys are Class objects, so the two entries do not collide, but an unqualified
	    // OptionPairTO anywhere in this file always means id 15.
	    m.put(                        OptionPairTO.class,new VersionInfo( 15,  1, false) );// 00015
	    m.put(            OptionPairsRequestTO.class,new VersionInfo( 16,  1, false) );// 00016
	    m.put(           OptionPairsResponseTO.class,new VersionInfo( 17,  1, false) );// 00017
	    m.put(               OptionSeriesMonthTO.class,new VersionInfo( 18,  1, false) );// 00018
	    m.put(                        OrderEventTO.class,new VersionInfo( 19,  1, false) );// 00019
	    // OrderEventTypeEnum's constants are spread over -38 to -42, -93 to -96, -339 and -453. A
	    // constant's id therefore cannot be computed from its type or its position in the class;
	    // it exists only as the literal in its registerInstance call and in the matching case.
	    m.put(                 OrderEventTypeEnum.class,new VersionInfo( 20,  1, false) );// 00020
	    m.put(               OrderEventTypeSetTO.class,new VersionInfo( 21,  1, false) );// 00021
	    m.put(             OrderEventsRequestTO.class,new VersionInfo( 22,  1, false) );// 00022
	    m.put(            OrderEventsResponseTO.class,new VersionInfo( 23,  1, false) );// 00023
	    m.put(                          OrderLegTO.class,new VersionInfo( 24, 1, false) );// 00024
	    m.put(                       OrderRequestTO.class,new VersionInfo( 25,  1, false) );// 00025
	    m.put(                      OrderResponseTO.class,new VersionInfo( 26,  1, false) );// 00026
	    m.put(                         OrderSideTO.class,new VersionInfo( 27,  1, false) );// 00027
	    m.put(                          OrderTifTO.class,new VersionInfo( 28,  1, false) );// 00028
	    m.put(                        OrderTypeTO.class,new VersionInfo( 29,  1, false) );// 00029
	    // PositionTO (30) and PositionItemTO (94) are separate classes with ids far apart, so ids
	    // do not group related types; each is found only through its own literal.
	    m.put(                         PositionTO.class,new VersionInfo( 30,  1, false) );// 00030
	    m.put(             PositionsRequestTO.class,new VersionInfo( 31,  1, false) );// 00031
	    m.put(            PositionsResponseTO.class,new VersionInfo( 32,  1, false) );// 00032
	    m.put(                      QuoteSymbolTO.class,new VersionInfo( 33,  1, false) );// 00033
	    m.put(                QuotesRequestTO.class,new VersionInfo( 34,  1, false) );// 00034
	    m.put(               QuotesResponseTO.class,new VersionInfo( 35,  1, false) );// 00035
	    m.put(                           RoutingTO.class,new VersionInfo( 36,  1, false) );// 00036
	    // TransferObject and UpdateResponse close the run of class entries whose second argument
	    // is 1. Both throw when rebuilt, in cases 37 and 38, so this first block is contiguous
	    // from 1 to 38 in the map but not all of it can be decoded.
	    m.put(                        TransferObject.class,new VersionInfo( 37,  1, false) );// 00037
	    m.put(                       UpdateResponse.class,new VersionInfo( 38,  1, false) );// 00038
	    // The second argument rises to 2 at id 39 and mostly does not fall as ids grow, but there
	    // are exceptions. Ids 95 and 96 carry 1, and id 151 carries 2, among neighbours at 17 to
	    // 22. The value is set per entry and is never derived from the id.
	    // ChartAggregationPeriodEnum's own first constants, -43 to -56, carry the same 2.
	    m.put(           ChartAggregationPeriodEnum.class,new VersionInfo( 39,  2, false) );// 00039
	    m.put(                   ChartRequestTO.class,new VersionInfo( 40,  2, false) );// 00040
	    m.put(                  ChartResponseTO.class,new VersionInfo( 41,  2, false) );// 00041
	    // IntListTO (42) and LongListTO (186) are built in their cases without the diamond, unlike
	    // ListTO. Each has its own id, separate from the generic list.
	    m.put(                          IntListTO.class,new VersionInfo( 42,  2, false) );// 00042
	    // Ids 43 to 47 are the study request, response and payload types. Each is concrete and is
	    // rebuilt as a new object by the matching case.
	    m.put(              StudiesRequestTO.class,new VersionInfo( 43,  2, false) );// 00043
	    m.put(             StudiesResponseTO.class,new VersionInfo( 44,  2, false) );// 00044
	    m.put(               StudyParameterTO.class,new VersionInfo( 45,  2, false) );// 00045
	    m.put(                      StudyPlotTO.class,new VersionInfo( 46,  2, false) );// 00046
	    m.put(                            StudyTO.class,new VersionInfo( 47,  2, false) );// 00047
	    // Ids 48, 49 and 50 each introduce a new second argument, 3, 4 and 5, and ids 51 to 54 use
	    // 6. No class entry uses 7, 9, 10 or 11, so second arguments are not consecutive across
	    // the map.
	    m.put(                     StudyPriceFieldTO.class,new VersionInfo( 48,  3, false) );// 00048
	    // ChartRangeEnum is 49 with second argument 4, and its first 22 constants, -57 to -78,
	    // carry 4 as well.
	    m.put(                     ChartRangeEnum.class,new VersionInfo( 49,  4, false) );// 00049
	    m.put(                         StudyCloudTO.class,new VersionInfo( 50,  5, false) );// 00050
	    // LegacyWatchListCategoryEnum (51) and WatchlistCategoryEnum (286) are different classes
	    // with separate constant ranges, -79 to -83 and -480 to -484. Both define constants named
	    // INDUSTRY and PERSONAL, yet these resolve to different objects: -79 and -81 for the
	    // legacy class, -481 and -483 for the other.
	    m.put( LegacyWatchListCategoryEnum.class,new VersionInfo( 51,  6, false) );// 00051
	    m.put(                      WatchListTO.class,new VersionInfo( 52,  6, false) );// 00052
	    m.put(           WatchListsRequestTO.class,new VersionInfo( 53,  6, false) );// 00053
	    m.put(          WatchListsResponseTO.class,new VersionInfo( 54,  6, false) );// 00054
	    // Ids 55 to 59 all carry 8. They are request, response and payload types that come back as
	    // new instances from cases 55 to 59, and none of them is abstract.
	    m.put(           AlertSetupRequestTO.class,new VersionInfo( 55,  8, false) );// 00055
	    m.put(          AlertSetupResponseTO.class,new VersionInfo( 56,  8, false) );// 00056
	    m.put(                      AlertSetupTO.class,new VersionInfo( 57,  8, false) );// 00057
	    m.put(                               EmailTO.class,new VersionInfo( 58,  8, false) );// 00058
	    m.put(                    TriggerTypeTO.class,new VersionInfo( 59,  8, false) );// 00059
	    // The map jumps from 59 to 62. Neither this map nor the switch uses 60 or 61, so
	    // getInstanceById(60) and getInstanceById(61) fall to the default branch and throw
	    // IllegalArgumentException with "Unknown id: 60" or "Unknown id: 61".
	    m.put(                 MessageTypeSetTO.class,new VersionInfo( 62, 12, false) );// 00062
	    m.put(              MessagesRequestTO.class,new VersionInfo( 63, 12, false) );// 00063
	    m.put(             MessagesResponseTO.class,new VersionInfo( 64, 12, false) );// 00064
	    m.put(             NewsBodyRequestTO.class,new VersionInfo( 65, 12, false) );// 00065
	    m.put(            NewsBodyResponseTO.class,new VersionInfo( 66, 12, false) );// 00066
	    m.put(                    NewsHeaderTO.class,new VersionInfo( 67, 12, false) );// 00067
	    m.put(           NewsHeadersRequestTO.class,new VersionInfo( 68, 12, false) );// 00068
	    m.put(          NewsHeadersResponseTO.class,new VersionInfo( 69, 12, false) );// 00069
	    m.put(                       PlatformTO.class,new VersionInfo( 70, 12, false) );// 00070
	    // PlatformTypeEnum is 71, with constants -119 to -122. The negative ids -114 to -118,
	    // between DecimalFieldEnum.PLANNED_SELL (-113) and these, have no registration and no
	    // case, so they also end in "Unknown id".
	    m.put(                  PlatformTypeEnum.class,new VersionInfo( 71, 12, false) );// 00071
	    m.put(                   StudyCategoryTO.class,new VersionInfo( 72, 12, false) );// 00072
	    m.put(        StudyParameterEnumValueTO.class,new VersionInfo( 73, 12, false) );// 00073
	    m.put(                   UserPropertiesTO.class,new VersionInfo( 74, 12, false) );// 00074
	    // Ids 75 to 85 all carry second argument 13. The constants registered for the two constant
	    // sets in this run also carry 13: OptionTypeEnum at -123 to -125, and
	    // OrderEditorRequestTypeEnum at -126 to -134 and -139 to -142.
	    m.put(                         FunctionTO.class,new VersionInfo( 75, 13, false) );// 00075
	    // ListWithSelectionTO is rebuilt with the diamond in case 76, like ListTO, so one id
	    // covers every element type it may hold.
	    m.put(                ListWithSelectionTO.class,new VersionInfo( 76, 13, false) );// 00076
	    m.put(                    OptionTypeEnum.class,new VersionInfo( 77, 13, false) );// 00077
	    m.put(             OrderEditorRequestTO.class,new VersionInfo( 78, 13, false) );// 00078
	    // OrderEditorRequestTypeEnum's constants span -126 to -134, -139 to -142, -259, -265, -268
	    // and -327. They are not contiguous, so each must be looked up by its own literal.
	    m.put( OrderEditorRequestTypeEnum.class,new VersionInfo( 79, 13, false) );// 00079
	    m.put(            OrderEditorResponseTO.class,new VersionInfo( 80, 13, false) );// 00080
	    // OrderLegBaseTO (81) is registered but case 81 throws; of ids 81 to 83, only 82 and 83
	    // yield objects.
	    m.put(                       OrderLegBaseTO.class,new VersionInfo( 81, 13, false) );// 00081
	    m.put(                OrderLegRequestTO.class,new VersionInfo( 82, 13, false) );// 00082
	    m.put(               OrderLegResponseTO.class,new VersionInfo( 83, 13, false) );// 00083
	    m.put(                   RiskProfileDataTO.class,new VersionInfo( 84, 13, false) );// 00084
	    m.put(                 RiskProfileParamsTO.class,new VersionInfo( 85, 13, false) );// 00085
	    m.put(                  OrderInstructionTO.class,new VersionInfo( 86, 14, false) );// 00086
	    // AccountStatementFieldTO (87) and AccountStatementStringFieldTO (218) are separate
	    // classes with separate ids. The constant set AccountStatementFieldEnum is a third class,
	    // at 217, with constants at -340 to -383, -595 and -743 to -746.
	    m.put(              AccountStatementFieldTO.class,new VersionInfo( 87, 15, false) );// 00087
	    m.put(             AccountStatementRequestTO.class,new VersionInfo( 88, 15, false) );// 00088
	    m.put(            AccountStatementResponseTO.class,new VersionInfo( 89, 15, false) );// 00089
	    m.put(             AccountStatementSectionTO.class,new VersionInfo( 90, 15, false) );// 00090
	    // OrderDirectionEnum (91) has constants -135 to -137. After it the map skips 92 and 93;
	    // neither has a case, so both reach "Unknown id".
	    m.put(                   OrderDirectionEnum.class,new VersionInfo( 91, 15, false) );// 00091
	    m.put(                          PositionItemTO.class, new VersionInfo( 94, 17, false) );// 00094
	    // This entry and the next carry 1 as second argument although their neighbours carry 17
	    // and 19, so the argument is chosen per entry. Both classes are registered, but cases 95
	    // and 96 throw as abstract.
	    m.put(                UpdateResponseExtended.class,new VersionInfo( 95,  1, false) );// 00095
	    m.put(                   ChangeRequestExtended.class,new VersionInfo( 96,  1, false) );// 00096
	    // BaseEnum (97) and ComparableTransferObject (98) are registered and throw when rebuilt.
	    // The concrete enum-like classes, such as DecimalFieldEnum (5) and FormatEnum (129), have
	    // their own ids that build fresh objects.
	    m.put(                               BaseEnum.class,new VersionInfo( 97, 19, false) );// 00097
	    m.put(                 ComparableTransferObject.class,new VersionInfo( 98, 19, false) );// 00098
	    // SortedListTO (99) and SortedListTODiff (100) are generic and rebuilt with the diamond,
	    // so, as with ListTO, one id serves every element type.
	    m.put(                               SortedListTO.class,new VersionInfo( 99, 19, false) );// 00099
	    m.put(                         SortedListTODiff.class,new VersionInfo(100, 19, false) );// 00100
	    // Ids 101 to 105 are the generic containers of the struct package. Cases 101 to 105 build
	    // them with the diamond, so key, value and element types are not encoded in the id. Ids
	    // 106 and 107 are not used.
	    m.put(                               EnumSetTO.class,new VersionInfo(101, 19, false) );// 00101
	    m.put(                      EnumToDecimalMapTO.class,new VersionInfo(102, 19, false) );// 00102
	    m.put(                                  MapTO.class,new VersionInfo(103, 19, false) );// 00103
	    m.put(                             MapTOEntry.class,new VersionInfo(104, 19, false) );// 00104
	    m.put(                                  SetTO.class,new VersionInfo(105, 19, false) );// 00105
	    // The map resumes at 108 after the unused 106 and 107. Ids 108 to 130 all carry 19, as do
	    // the FormatEnum constants -145 to -148 and the first TOSDecimalFieldEnum constants, -149
	    // to -211.
	    m.put(                ExpirationOptionPairsTO.class,new VersionInfo(108, 19, false) );// 00108
	    m.put(                        InstrumentDataTO.class,new VersionInfo(109, 19, false) );// 00109
	    m.put(             InstrumentDetailsRequestTO.class,new VersionInfo(110, 19, false) );// 00110
	    m.put(            InstrumentDetailsResponseTO.class,new VersionInfo(111, 19, false) );// 00111
	    m.put(                       MiniChartTickTO.class,new VersionInfo(112, 19, false) );// 00112
	    m.put(                        NewsRequestTO.class,new VersionInfo(113, 19, false) );// 00113
	    m.put(                       NewsResponseTO.class,new VersionInfo(114, 19, false) );// 00114
	    m.put(                               NewsTO.class,new VersionInfo(115, 19, false) );// 00115
	    // OptionPairsSpreadRequestTO (116) and OptionPairsSpreadResponseTO (117) are distinct from
	    // OptionPairsRequestTO (16) and OptionPairsResponseTO (17); each pair is rebuilt by its
	    // own cases.
	    m.put(           OptionPairsSpreadRequestTO.class,new VersionInfo(116, 19, false)  );// 00116
	    m.put(          OptionPairsSpreadResponseTO.class,new VersionInfo(117, 19, false)  );// 00117
	    // PositionFieldTO (118) has no id link to the TOSDecimalFieldEnum constant POSITION
	    // (-282). A positive id always yields a new transfer object and a negative id a shared
	    // constant, whatever the names suggest.
	    m.put(                      PositionFieldTO.class,new VersionInfo(118, 19, false) );// 00118
	    m.put(                      QuickQuoteRequestTO.class,new VersionInfo(119, 19, false) );// 00119
	    m.put(                     QuickQuoteResponseTO.class,new VersionInfo(120, 19, false) );// 00120
	    m.put(              QuotesChartsRequestTO.class,new VersionInfo(121, 19, false) );// 00121
	    m.put(             QuotesChartsResponseTO.class,new VersionInfo(122, 19, false) );// 00122
	    m.put(               SpreadOptionPairDataTO.class,new VersionInfo(123, 19, false) );// 00123
	    m.put(                    SpreadOptionPairTO.class,new VersionInfo(124, 19, false) );// 00124
	    // SymbolFilterTO (125) and SymbolTO (188) have distinct ids. The watch-list edit types 126
	    // to 128 are followed much later by the action constants of WatchListEditActionEnum (157),
	    // at -231 to -237.
	    m.put(                         SymbolFilterTO.class,new VersionInfo(125, 19, false) );// 00125
	    m.put(               WatchListEditRequestTO.class,new VersionInfo(126, 19, false) );// 00126
	    m.put(              WatchListEditResponseTO.class,new VersionInfo(127, 19, false) );// 00127
	    m.put(                     WatchListSymbolTO.class,new VersionInfo(128, 19, false) );// 00128
	    // FormatEnum (129) has constants -145 to -148 with 19, and TIMESTAMP at -227 with 22, so a
	    // constant can carry a larger second argument than its own class entry.
	    m.put(                            FormatEnum.class,new VersionInfo(129, 19, false) );// 00129
	    // TOSDecimalFieldEnum (130) repeats many names of DecimalFieldEnum (5), but
	    // DecimalFieldEnum.ASK is -1 and TOSDecimalFieldEnum.ASK is -149. A negative id therefore
	    // fixes both the class and the constant, never just the name.
	    m.put(                  TOSDecimalFieldEnum.class,new VersionInfo(130, 19, false) );// 00130
	    // Ids 131 to 141 carry 21. So do the EarningsAnnoncementTimeEnum constants (-212 to -215)
	    // and EarningsQuaterEnum constants (-216 to -224) registered for the last two of these
	    // classes, and TOSDecimalFieldEnum constants -225 and -226.
	    m.put(                  CalendarRequestTO.class,new VersionInfo(131, 21, false) );// 00131
	    m.put(                 CalendarResponseTO.class,new VersionInfo(132, 21, false) );// 00132
	    m.put(                   ConferenceCallTO.class,new VersionInfo(133, 21, false) );// 00133
	    m.put(                   CorporateEventTO.class,new VersionInfo(134, 21, false) );// 00134
	    m.put(                          DividendTO.class,new VersionInfo(135, 21, false) );// 00135
	    m.put(                          EarningsTO.class,new VersionInfo(136, 21, false) );// 00136
	    m.put(             EconEventDescriptionTO.class,new VersionInfo(137, 21, false) );// 00137
	    m.put(                          EconEventTO.class,new VersionInfo(138, 21, false) );// 00138
	    m.put(                        SplitDataTO.class,new VersionInfo(139, 21, false)  );// 00139
	    m.put(           EarningsAnnoncementTimeEnum.class,new VersionInfo(140, 21, false) );// 00140
	    m.put(                      EarningsQuaterEnum.class,new VersionInfo(141, 21, false) );// 00141
	    // Ids 142 to 157 carry 22, with one exception in that range: 151 carries 2.
	    m.put(                 CashBalanceItemTO.class,new VersionInfo(142, 22, false) );// 00142
	    m.put(                  CurrencyBalanceTO.class, new VersionInfo(143, 22, false) );// 00143
	    m.put(                FxCashBalanceItemTO.class,new VersionInfo(144, 22, false) );// 00144
	    // VolatilityStrategyTO (145) is the payload; its set request and response come much later,
	    // as 292 and 293, so the ids of one feature are not grouped.
	    m.put(                VolatilityStrategyTO.class,new VersionInfo(145, 22, false) );// 00145
	    m.put(             NotificationMessageTO.class,new VersionInfo(146, 22, false) );// 00146
	    // The scan types 147 to 150 are all concrete and rebuilt by cases 147 to 150.
	    m.put(                    ScanFieldFilterTO.class,new VersionInfo(147, 22, false) );// 00147
	    m.put(                    ScanQueryRequestTO.class,new VersionInfo(148, 22, false) );// 00148
	    m.put(                   ScanQueryResponseTO.class,new VersionInfo(149, 22, false) );// 00149
	    m.put(                             ScanQueryTO.class,new VersionInfo(150, 22, false) );// 00150
	    // StudyBaseTO is registered as 151, but case 151 throws as abstract. Its second argument
	    // is 2, below the 22 of its neighbours.
	    m.put(                          StudyBaseTO.class,new VersionInfo(151,  2, false) );// 00151
	    // UserStudyBaseTO, unlike StudyBaseTO, is concrete here: case 152 returns a new instance.
	    m.put(                     UserStudyBaseTO.class,new VersionInfo(152, 22, false) );// 00152
	    m.put(                  UserStudyRequestTO.class,new VersionInfo(153, 22, false) );// 00153
	    m.put(                 UserStudyResponseTO.class,new VersionInfo(154, 22, false) );// 00154
	    m.put(                             UserStudyTO.class,new VersionInfo(155, 22, false) );// 00155
	    // SpreadTypeEnum (156) has constants CREDIT, DEBIT and UNKNOWN at -228 to -230. Its
	    // catch-all is named UNKNOWN rather than UNDEFINED, as in most other sets, so code
	    // matching a missing value has to use the name each class defines.
	    m.put(                      SpreadTypeEnum.class,new VersionInfo(156, 22, false) );// 00156
	    m.put(                WatchListEditActionEnum.class, new VersionInfo(157, 22, false) );// 00157
	    // DelayStatusEnum (158) has constants -238 to -241. The map then skips 159 and 160, which
	    // have no case and decode to "Unknown id".
	    m.put(                     DelayStatusEnum.class,new VersionInfo(158, 23, false) );// 00158
	    // PushNotificationSettingsTO (161) is the payload. Its request and response are 171 and
	    // 172, with the device types 168 to 170 between them.
	    m.put(PushNotificationSettingsTO.class,new VersionInfo(161, 23, false) );// 00161
	    // QuoteSourceTypeEnum (163) has twelve constants at -242 to -253, and two more, CFE and
	    // ICE_EU, at -298 and -299 with 33.
	    m.put(                        QuoteSourceTO.class,new VersionInfo(162, 23, false) );// 00162
	    m.put(                   QuoteSourceTypeEnum.class,new VersionInfo(163, 23, false) );// 00163
	    m.put(            QuoteSourcesRequestTO.class,new VersionInfo(164, 23, false) );// 00164
	    m.put(           QuoteSourcesResponseTO.class,new VersionInfo(165, 23, false) );// 00165
	    m.put(                           TickListTO.class,new VersionInfo(166, 23, false) );// 00166
	    // PushRegistrationActionEnum is registered, and case 167 builds a new one, but no
	    // registerInstance call names any of its constants. No negative id ever decodes to a
	    // PushRegistrationActionEnum.
	    m.put(               PushRegistrationActionEnum.class, new VersionInfo(167, 23, false) );// 00167
	    // Ids 168 to 172 carry 25; the only constant with 25 is TOSDecimalFieldEnum.SPL, at -254.
	    m.put(                             DeviceTO.class,new VersionInfo(168, 25, false) );// 00168
	    m.put(         PushNotificationDevicesRequestTO.class,new VersionInfo(169, 25, false) );// 00169
	    m.put(        PushNotificationDevicesResponseTO.class,new VersionInfo(170, 25, false) );// 00170
	    m.put(        PushNotificationSettingsRequestTO.class,new VersionInfo(171, 25, false) );// 00171
	    m.put(       PushNotificationSettingsResponseTO.class,new VersionInfo(172, 25, false) );// 00172
	    // Ids 173 to 178 carry 26, as do the four PriceOffsetModeEnum constants -255 to -258.
	    m.put(                    AccountSummaryTO.class,new VersionInfo(173, 26, false) );// 00173
	    m.put(                       DelayedFlagTO.class,new VersionInfo(174, 26, false) );// 00174
	    // NamedTransferObject is concrete (case 175 returns a new one), unlike TransferObject
	    // (37), whose case throws.
	    m.put(             NamedTransferObject.class,new VersionInfo(175, 26, false) );// 00175
	    m.put(                        PriceLinkTO.class,new VersionInfo(176, 26, false) );// 00176
	    m.put(                          StopTypeTO.class,new VersionInfo(177, 26, false) );// 00177
	    // PriceOffsetModeEnum (178) and AnalysisPriceOffsetModeEnum (334) are different classes.
	    // Both have a PERCENT constant, at -256 and -561 respectively, and the two are distinct
	    // objects.
	    m.put(                PriceOffsetModeEnum.class,new VersionInfo(178, 26, false) );// 00178
	    // Ids 179 to 183 carry 28. So do the FractionalTypeEnum constants -260 to -263 and
	    // OrderEditorRequestTypeEnum.INIT_BY_SAMPLE at -259.
	    m.put(            SetDefaultAccountRequestTO.class,new VersionInfo(179, 28, false) );// 00179
	    m.put(           SetDefaultAccountResponseTO.class,new VersionInfo(180, 28, false) );// 00180
	    m.put(                   CustomCalendarTO.class,new VersionInfo(181, 28, false) );// 00181
	    m.put(                         CustomEventTO.class,new VersionInfo(182, 28, false) );// 00182
	    // FractionalTypeEnum's constants are ordered by name as strings: X10, X128, X32, X64 at
	    // -260 to -263. X128 (-261) therefore comes before X32 (-262). X256 is registered
	    // separately at -582 with 52.
	    m.put(                     FractionalTypeEnum.class,new VersionInfo(183, 28, false) );// 00183
	    // LongPairTO (184) and TickAggregationTO (185) carry 30. So do
	    // ChartAggregationPeriodEnum.HOUR4 (-264), OrderEditorRequestTypeEnum.INIT_ROLLING (-265)
	    // and TOSDecimalFieldEnum constants -266 and -267.
	    m.put(                                LongPairTO.class,new VersionInfo(184, 30, false) );// 00184
	    m.put(                       TickAggregationTO.class,new VersionInfo(185, 30, false) );// 00185
	    // Ids 186 to 192 carry 31; OrderEditorRequestTypeEnum.CANCEL_MULTIPLE (-268) is the only
	    // constant with 31.
	    m.put(                            LongListTO.class,new VersionInfo(186, 31, false) );// 00186
	    m.put(                             ChartDataTO.class,new VersionInfo(187, 31, false) );// 00187
	    m.put(                               SymbolTO.class,new VersionInfo(188, 31, false) );// 00188
	    // FeeTO (189) and FeeTypeTO (360) are separate classes with unrelated ids.
	    m.put(                                     FeeTO.class,new VersionInfo(189, 31, false) );// 00189
	    m.put(                  PositionRollingRequestTO.class,new VersionInfo(190, 31, false) );// 00190
	    m.put(                 PositionRollingResponseTO.class,new VersionInfo(191, 31, false) );// 00191
	    m.put(                          RollingOptionTO.class,new VersionInfo(192, 31, false) );// 00192
	    // Ids 193 to 201 carry 32. So do the OrderGroupMarkerEnum constants -269 to -273, the
	    // TOSDecimalFieldEnum constants -274 to -290 and the TaxLotMethodEnum constants -291 to
	    // -297.
	    m.put(                     BetaWeightingDataTO.class,new VersionInfo(193, 32, false) );// 00193
	    // OrderGroupMarkerEnum (194) has constants at -269 to -273, -328 to -332 and -497; the
	    // last is UNDEFINED, with 46.
	    m.put(                  OrderGroupMarkerEnum.class,new VersionInfo(194, 32, false) );// 00194
	    m.put(               ComplexOrderRequestTO.class,new VersionInfo(195, 32, false) );// 00195
	    m.put(              ComplexOrderResponseTO.class,new VersionInfo(196, 32, false) );// 00196
	    m.put(                ExtendedUserPropertiesTO.class,new VersionInfo(197, 32, false) );// 00197
	    // SetTaxLotMethodsRequestTO and its response (198, 199) sit beside TaxLotMethodsSettingsTO
	    // (200) and TaxLotMethodEnum (201). The tax-lot query types come much later, as 430 to
	    // 432.
	    m.put(              SetTaxLotMethodsRequestTO.class,new VersionInfo(198, 32, false) );// 00198
	    m.put(             SetTaxLotMethodsResponseTO.class,new VersionInfo(199, 32, false) );// 00199
	    m.put(                 TaxLotMethodsSettingsTO.class,new VersionInfo(200, 32, false) );// 00200
	    m.put(                           TaxLotMethodEnum.class,new VersionInfo(201, 32, false) );// 00201
	    // AccountRestrictionEnum (202) is the only class entry with 33. Its 25 constants fill -300
	    // to -324, and QuoteSourceTypeEnum's CFE and ICE_EU (-298, -299) also carry 33.
	    m.put(           AccountRestrictionEnum.class,new VersionInfo(202, 33, false) );// 00202
	    // Ids 203 to 210 carry 35. ComplexOrderActionEnum's constants are EDIT and SUBMIT (-325,
	    // -326) with 35, SAVE (-452) with 40 and CONFIRM (-589) with 59.
	    m.put(                 ComplexOrderActionEnum.class,new VersionInfo(203, 35, false) );// 00203
	    m.put(                          ConfirmationRowTO.class,new VersionInfo(204, 35, false) );// 00204
	    m.put(                    OrderConfirmationTO.class,new VersionInfo(205, 35, false) );// 00205
	    m.put(                  OrderDetailsRequestTO.class,new VersionInfo(206, 35, false) );// 00206
	    m.put(                 OrderDetailsResponseTO.class,new VersionInfo(207, 35, false) );// 00207
	    m.put(                           OrderWarningTO.class,new VersionInfo(208, 35, false) );// 00208
	    // CancelRequestTO and CancelResponseTO (209, 210) come from their own package but share
	    // the single id space with everything else; the package is not part of the id.
	    m.put(                          CancelRequestTO.class,new VersionInfo(209, 35, false) );// 00209
	    m.put(                         CancelResponseTO.class,new VersionInfo(210, 35, false) );// 00210
	    // Ids 211 to 213 are the only class entries with 37, and no constant carries 37.
	    m.put(                 MarketDepthQuotesTO.class,new VersionInfo(211, 37, false) );// 00211
	    m.put(                  MarketDepthRequestTO.class,new VersionInfo(212, 37, false) );// 00212
	    m.put(                 MarketDepthResponseTO.class,new VersionInfo(213, 37, false) );// 00213
	    // Ids 214 to 259 all carry 39, the largest batch in the map. The constants with 39 run
	    // without a break from -339 to -451.
	    m.put(                         OrderEventLegTO.class, new VersionInfo(214, 39, false) );// 00214
	    m.put(                    SetNicknameRequestTO.class,new VersionInfo(215, 39, false) );// 00215
	    m.put(                   SetNicknameResponseTO.class,new VersionInfo(216, 39, false) );// 00216
	    // AccountStatementFieldEnum (217) has 44 constants at -340 to -383, then
	    // EQUITY_COMMISSIONS_FEES_YTD at -595, and four more at -743 to -746.
	    m.put(              AccountStatementFieldEnum.class, new VersionInfo(217, 39, false) );// 00217
	    m.put(              AccountStatementStringFieldTO.class,new VersionInfo(218, 39, false) );// 00218
	    // Ids 219 to 249 are chat and screen-sharing types, each with its own case returning a new
	    // instance. The chat constant-set classes ChatBroadcastingActivityEnum, ChatStatusEnum and
	    // ChatUserStatusEnum are 223, 238 and 239, with constants -388 to -405.
	    m.put(                    ActiveChatsRequestTO.class,new VersionInfo(219, 39, false) );// 00219
	    m.put(                   ActiveChatsResponseTO.class,new VersionInfo(220, 39, false) );// 00220
	    m.put(                ChatAssistanceResetRequestTO.class,new VersionInfo(221, 39, false) );// 00221
	    m.put(               ChatAssistanceResetResponseTO.class,new VersionInfo(222, 39, false) );// 00222
	    m.put(          ChatBroadcastingActivityEnum.class,new VersionInfo(223, 39, false) );// 00223
	    m.put(                       ChatCloseRequestTO.class,new VersionInfo(224, 39, false) );// 00224
	    m.put(                      ChatCloseResponseTO.class,new VersionInfo(225, 39, false) );// 00225
	    m.put(                 ChatMediaInfoRequestTO.class,new VersionInfo(226, 39, false) );// 00226
	    m.put(                ChatMediaInfoResponseTO.class,new VersionInfo(227, 39, false) );// 00227
	    m.put(               ChatMessageSubmitRequestTO.class,new VersionInfo(228, 39, false) );// 00228
	    m.put(              ChatMessageSubmitResponseTO.class,new VersionInfo(229, 39, false) );// 00229
	    m.put(                                ChatMessageTO.class,new VersionInfo(230, 39, false) );// 00230
	    m.put(                                ChatRoleTO.class,new VersionInfo(231, 39, false) );// 00231
	    m.put(                     ChatRolesRequestTO.class,new VersionInfo(232, 39, false) );// 00232
	    m.put(                    ChatRolesResponseTO.class,new VersionInfo(233, 39, false) );// 00233
	    m.put(                             ChatRoomDataTO.class,new VersionInfo(234, 39, false) );// 00234
	    m.put(                                ChatRoomTO.class,new VersionInfo(235, 39, false) );// 00235
	    m.put(                    ChatRoomsRequestTO.class,new VersionInfo(236, 39, false) );// 00236
	    m.put(                   ChatRoomsResponseTO.class,new VersionInfo(237, 39, false) );// 00237
	    m.put(                            ChatStatusEnum.class,new VersionInfo(238, 39, false) );// 00238
	    m.put(                        ChatUserStatusEnum.class,new VersionInfo(239, 39, false) );// 00239
	    m.put(                                ChatUserTO.class,new VersionInfo(240, 39, false) );// 00240
	    m.put(                     ChatUsersRequestTO.class,new VersionInfo(241, 39, false) );// 00241
	    m.put(                    ChatUsersResponseTO.class,new VersionInfo(242, 39, false) );// 00242
	    m.put(                                     ImageTO.class,new VersionInfo(243, 39, false) );// 00243
	    m.put(                       MessageParagraphTO.class,new VersionInfo(244, 39, false) );// 00244
	    // The screen-sharing types 245 to 249 live in a sub-package of the chat package; that
	    // nesting makes no difference to their ids.
	    m.put(             RemoteAssistRequestTO.class,new VersionInfo(245, 39, false) );// 00245
	    m.put(            RemoteAssistResponseTO.class,new VersionInfo(246, 39, false) );// 00246
	    m.put(                   ScreenSharingFrameTO.class,new VersionInfo(247, 39, false) );// 00247
	    m.put(                 ScreenSharingRequestTO.class,new VersionInfo(248, 39, false) );// 00248
	    m.put(                ScreenSharingResponseTO.class,new VersionInfo(249, 39, false) );// 00249
	    // Of the column types 250 to 253, only ScriptColumnTO throws when rebuilt (case 253);
	    // CustomScriptColumnTO and PublicScriptColumnTO are concrete.
	    m.put(                      CustomColumnTO.class,new VersionInfo(250, 39, false) );// 00250
	    m.put(                 CustomScriptColumnTO.class,new VersionInfo(251, 39, false) );// 00251
	    m.put(                 PublicScriptColumnTO.class,new VersionInfo(252, 39, false) );// 00252
	    m.put(                              ScriptColumnTO.class,new VersionInfo(253, 39, false) );// 00253
	    // The order-event filter types run from 254 to 258. The filter and its set are objects.
	    // The three filter enums have constants -420 to -422, -423 to -430, and -431 to -451 plus
	    // WALK_LIMIT at -754.
	    m.put(              OrderEventsFilterTO.class,new VersionInfo(254, 39, false) );// 00254
	    m.put(                   OrderFilterSetTO.class,new VersionInfo(255, 39, false) );// 00255
	    m.put(                     OrderSideFilterEnum.class,new VersionInfo(256, 39, false) );// 00256
	    m.put(                   OrderStatusFilterEnum.class,new VersionInfo(257, 39, false) );// 00257
	    m.put(                     OrderTypeFilterEnum.class,new VersionInfo(258, 39, false) );// 00258
	    m.put(                         StudyColumnTO.class,new VersionInfo(259, 39, false) );// 00259
	    // Ids 260 to 279 carry 40; the constants with 40 are exactly -452 to -469.
	    m.put(        ChatReadTimeUpdateRequestTO.class,new VersionInfo(260, 40, false) );// 00260
	    m.put(       ChatReadTimeUpdateResponseTO.class,new VersionInfo(261, 40, false) );// 00261
	    // The future-spread types 262 to 265 are all concrete and rebuilt as new instances.
	    m.put(           FutureContractSpreadsTO.class,new VersionInfo(262, 40, false) );// 00262
	    m.put(                     FutureSpreadTO.class,new VersionInfo(263, 40, false) );// 00263
	    m.put(               FutureSpreadsRequestTO.class,new VersionInfo(264, 40, false) );// 00264
	    m.put(              FutureSpreadsResponseTO.class,new VersionInfo(265, 40, false) );// 00265
	    // OrderQueueChangeEnum (267) has only CONFIRMATION, DELETE and SUBMIT (-457 to -459); no
	    // UNDEFINED constant is registered for it.
	    m.put(                        OrderGroupTO.class,new VersionInfo(266, 40, false) );// 00266
	    m.put(              OrderQueueChangeEnum.class,new VersionInfo(267, 40, false) );// 00267
	    m.put(             OrderQueueChangeRequestTO.class,new VersionInfo(268, 40, false) );// 00268
	    m.put(            OrderQueueChangeResponseTO.class,new VersionInfo(269, 40, false) );// 00269
	    m.put(                   OrderQueueRequestTO.class,new VersionInfo(270, 40, false) );// 00270
	    m.put(                  OrderQueueResponseTO.class,new VersionInfo(271, 40, false) );// 00271
	    // SetUserPropertyRequestTO and its response are registered as 272 and 273, but both cases
	    // throw as abstract. UserPropertiesRequestTO and its response (274, 275) are concrete.
	    m.put(              SetUserPropertyRequestTO.class,new VersionInfo(272, 40, false) );// 00272
	    m.put(             SetUserPropertyResponseTO.class,new VersionInfo(273, 40, false) );// 00273
	    m.put(                UserPropertiesRequestTO.class,new VersionInfo(274, 40, false) );// 00274
	    m.put(               UserPropertiesResponseTO.class,new VersionInfo(275, 40, false) );// 00275
	    // ColorEnum (276) has ten constants at -460 to -469 in name order, NONE included as -465.
	    // The color-linking types 277 to 279 follow.
	    m.put(                               ColorEnum.class,new VersionInfo(276, 40, false) );// 00276
	    m.put(                         ColorLinkingTO.class,new VersionInfo(277, 40, false) );// 00277
	    m.put(                SetColorLinkingRequestTO.class,new VersionInfo(278, 40, false) );// 00278
	    m.put(               SetColorLinkingResponseTO.class,new VersionInfo(279, 40, false) );// 00279
	    // Ids 280 to 287 carry 41. ExternalServiceTypeEnum (281) has constants scattered from -471
	    // to -716, with -472 and -473 unused.
	    m.put(                      ExternalServiceTO.class,new VersionInfo(280, 41, false) );// 00280
	    m.put(                  ExternalServiceTypeEnum.class,new VersionInfo(281, 41, false) );// 00281
	    m.put(    ExternalServicesRequestTO.class,new VersionInfo(282, 41, false) );// 00282
	    m.put(   ExternalServicesResponseTO.class,new VersionInfo(283, 41, false) );// 00283
	    // QuoteSortCriteria (284) has no TO suffix but is still a concrete class, built by case
	    // 284. SortDirectionEnum (285) has constants -477 to -479.
	    m.put(                            QuoteSortCriteria.class,new VersionInfo(284, 41, false) );// 00284
	    m.put(                             SortDirectionEnum.class,new VersionInfo(285, 41, false) );// 00285
	    // WatchlistCategoryEnum (286) and WatchlistTypeEnum (287) have constants -480 to -484 and
	    // -485 to -487.
	    m.put(                        WatchlistCategoryEnum.class,new VersionInfo(286, 41, false) );// 00286
	    m.put(                               WatchlistTypeEnum.class,new VersionInfo(287, 41, false) );// 00287
	    // Ids 288 to 293 carry 42, a value otherwise used only by
	    // TOSDecimalFieldEnum.SERIES_EXPECTED_MOVE (-488). CalendarEvents (288) is distinct from
	    // the calendar request and response at 131 and 132.
	    m.put(                           CalendarEvents.class,new VersionInfo(288, 42, false) );// 00288
	    m.put(                 OrderFillsRequestTO.class,new VersionInfo(289, 42, false) );// 00289
	    m.put(                     OrderFillsResponseTO.class,new VersionInfo(290, 42, false) );// 00290
	    // The map skips 291, and there is no case for it either, so getInstanceById(291) throws
	    // "Unknown id: 291".
	    m.put(      SetVolatilityStrategyRequestTO.class,new VersionInfo(292, 42, false) );// 00292
	    m.put(     SetVolatilityStrategyResponseTO.class,new VersionInfo(293, 42, false) );// 00293
	    // QuantityLinkEnum (294) and OrderConditionTO (295) carry 43. QuantityLinkEnum's constants
	    // are -493 to -495, after the unused -489 to -492.
	    m.put(                       QuantityLinkEnum.class,new VersionInfo(294, 43, false) );// 00294
	    m.put(                               OrderConditionTO.class,new VersionInfo(295, 43, false) );// 00295
	    // Ids 296 to 298 carry 45, a value shared only with the ExternalServiceTypeEnum constant
	    // at -496.
	    m.put(                       MultifactorRequestTO.class,new VersionInfo(296, 45, false) );// 00296
	    m.put(                      MultifactorResponseTO.class,new VersionInfo(297, 45, false) );// 00297
	    m.put(                     TransmitPropertiesTO.class,new VersionInfo(298, 45, false) );// 00298
	    // Ids 299 to 329 carry 46. So do the constants -497 to -557, which cover the drawing enums
	    // and OrderGroupMarkerEnum.UNDEFINED.
	    m.put(                               PingRequestTO.class,new VersionInfo(299, 46, false) );// 00299
	    m.put(                              PingResponseTO.class,new VersionInfo(300, 46, false) );// 00300
	    // Drawing types 301 to 322 come from the drawings package, and the edit types 323 to 325
	    // from its edit sub-package. The constant-set classes among them are 304, 310, 315, 316,
	    // 317, 318, 319 and 324.
	    m.put(                             DrawingBatchTO.class,new VersionInfo(301, 46, false) );// 00301
	    m.put(                             DrawingColorTO.class,new VersionInfo(302, 46, false) );// 00302
	    m.put(                             DrawingCurveTO.class,new VersionInfo(303, 46, false) );// 00303
	    m.put(                         DrawingCurveTypeEnum.class,new VersionInfo(304, 46, false) );// 00304
	    m.put(                              DrawingFontTO.class,new VersionInfo(305, 46, false) );// 00305
	    m.put(                              DrawingMetaTO.class,new VersionInfo(306, 46, false) );// 00306
	    m.put(                       DrawingParamsRequestTO.class,new VersionInfo(307, 46, false) );// 00307
	    m.put(                      DrawingParamsResponseTO.class,new VersionInfo(308, 46, false) );// 00308
	    m.put(                             DrawingPointTO.class,new VersionInfo(309, 46, false) );// 00309
	    m.put(                         DrawingPointTypeEnum.class,new VersionInfo(310, 46, false) );// 00310
	    m.put(                   DrawingSetListRequestTO.class,new VersionInfo(311, 46, false) );// 00311
	    m.put(                  DrawingSetListResponseTO.class,new VersionInfo(312, 46, false) );// 00312
	    m.put(                               DrawingSetTO.class,new VersionInfo(313, 46, false) );// 00313
	    m.put(                                 DrawingTO.class,new VersionInfo(314, 46, false) );// 00314
	    m.put(                             DrawingTypeEnum.class,new VersionInfo(315, 46, false) );// 00315
	    m.put(                    DrawingsErrorTypeEnum.class,new VersionInfo(316, 46, false) );// 00316
	    m.put(                               LineStyleEnum.class,new VersionInfo(317, 46, false) );// 00317
	    m.put(                               PlacementEnum.class,new VersionInfo(318, 46, false) );// 00318
	    m.put(                               ShowStyleEnum.class,new VersionInfo(319, 46, false) );// 00319
	    m.put(                  SymbolDrawingsRequestTO.class,new VersionInfo(320, 46, false) );// 00320
	    m.put(                 SymbolDrawingsResponseTO.class,new VersionInfo(321, 46, false) );// 00321
	    m.put(                        TextNoteDrawingDataTO.class,new VersionInfo(322, 46, false) );// 00322
	    m.put(                         EditDrawingsRequestTO.class,new VersionInfo(323, 46, false) );// 00323
	    m.put(          EditDrawingsRequestTypeEnum.class,new VersionInfo(324, 46, false) );// 00324
	    m.put(                        EditDrawingsResponseTO.class,new VersionInfo(325, 46, false) );// 00325
	    // DeviceStatsTO (326) and the preference types 327 to 329 close the run with 46.
	    // IntValueTO (327) and LongValueTO (396) are separate classes with unrelated ids.
	    m.put(                            DeviceStatsTO.class,new VersionInfo(326, 46, false) );// 00326
	    m.put(                                 IntValueTO.class,new VersionInfo(327, 46, false) );// 00327
	    m.put(              UpdatePreferencesRequestTO.class,new VersionInfo(328, 46, false) );// 00328
	    m.put(             UpdatePreferencesResponseTO.class,new VersionInfo(329, 46, false) );// 00329
	    // Ids 330 to 332 are the only entries with 47, and no constant carries 47.
	    m.put(                            KeyValuePairTO.class,new VersionInfo(330, 47, false) );// 00330
	    m.put(                  SettingsSyncRequestTO.class,new VersionInfo(331, 47, false) );// 00331
	    m.put(                 SettingsSyncResponseTO.class,new VersionInfo(332, 47, false) );// 00332
	    // Ids 333 to 344 carry 49, matching the constants -559 to -580 registered for the five
	    // constant sets among them.
	    m.put(                           AccountSymbolTO.class,new VersionInfo(333, 49, false) );// 00333
	    m.put(                AnalysisPriceOffsetModeEnum.class,new VersionInfo(334, 49, false) );// 00334
	    m.put(                     AnalyzeMetricFunctionEnum.class,new VersionInfo(335, 49, false) );// 00335
	    m.put(                         AnalyzeRequestTO.class,new VersionInfo(336, 49, false) );// 00336
	    m.put(                        AnalyzeResponseTO.class,new VersionInfo(337, 49, false) );// 00337
	    m.put(                              LongFunctionTO.class,new VersionInfo(338, 49, false) );// 00338
	    m.put(                     MultiPlotLineModeEnum.class,new VersionInfo(339, 49, false) );// 00339
	    m.put(                      OptionsPricingModelEnum.class,new VersionInfo(340, 49, false) );// 00340
	    m.put(                              PriceSliceParamTO.class,new VersionInfo(341, 49, false) );// 00341
	    m.put(                              PriceSliceValuesTO.class,new VersionInfo(342, 49, false) );// 00342
	    m.put(                           ProbabilityModeEnum.class,new VersionInfo(343, 49, false) );// 00343
	    // RangeAggregationTO (344) is in the chart package, but its id comes from where it is
	    // listed, in the analysis block, not from its package.
	    m.put(                           RangeAggregationTO.class,new VersionInfo(344, 49, false) );// 00344
	    // Ids 345 and 346 are the only entries with 53; no constant carries 53.
	    m.put(              UnsubscribeRequestTO.class,new VersionInfo(345, 53, false) );// 00345
	    m.put(             UnsubscribeResponseTO.class,new VersionInfo(346, 53, false) );// 00346
	    // Ids 347 to 353 carry 59. So do BalancesArrangeByEnum's first constants (-586 to -588),
	    // ComplexOrderActionEnum.CONFIRM (-589) and the PositionsGroupingModeEnum constants (-590
	    // to -594).
	    m.put(                           BalancesArrangeByEnum.class,new VersionInfo(347, 59, false) );// 00347
	    m.put(                 GroupedPositionsRequestTO.class,new VersionInfo(348, 59, false) );// 00348
	    // PositionsGroupTO (349) and BalancesGroupTO (350) are separate classes in the same
	    // package, each rebuilt by its own case.
	    m.put(                              PositionsGroupTO.class,new VersionInfo(349, 59, false) );// 00349
	    m.put(                               BalancesGroupTO.class,new VersionInfo(350, 59, false) );// 00350
	    m.put(                GroupedPositionsResponseTO.class,new VersionInfo(351, 59, false) );// 00351
	    m.put(                           SymbolPositionsTO.class,new VersionInfo(352, 59, false) );// 00352
	    m.put(                       PositionsGroupingModeEnum.class,new VersionInfo(353, 59, false) );// 00353
	    // Ids 354 to 356 carry 60, a value shared with constants -595 and -596.
	    m.put(                               PLDisplayMethodTO.class,new VersionInfo(354, 60, false) );// 00354
	    m.put(          SetPLDisplayMethodRequestTO.class,new VersionInfo(355, 60, false) );// 00355
	    m.put(         SetPLDisplayMethodResponseTO.class,new VersionInfo(356, 60, false) );// 00356
	    // ScheduleIntervalTO (357) is the only entry with 61, and no constant carries 61.
	    m.put(                           ScheduleIntervalTO.class,new VersionInfo(357, 61, false) );// 00357
	    // UserSegmentEnum (358) carries 62, like its first seventeen constants (-605 to -621) and
	    // the ChartRangeEnum and ChartAggregationPeriodEnum constants -597 to -604.
	    m.put(                                 UserSegmentEnum.class,new VersionInfo(358, 62, false) );// 00358
	    // ConfirmationDescriptionTO (359), with 63, and FeeTypeTO (360), with 65, are single
	    // entries; 64 appears only on the constant at -622.
	    m.put(               ConfirmationDescriptionTO.class,new VersionInfo(359, 63, false)  ); // 00359
	    m.put(                                  FeeTypeTO.class,new VersionInfo(360, 65, false) );// 00360
	    // For the dashboard pair, the response has 361 and the request 362. Ids are assigned per
	    // entry, not by role, so no rule such as "the request id is one below the response id"
	    // holds across the map.
	    m.put(                      DashboardResponseTO.class,new VersionInfo(361, 66, false) );// 00361
	    m.put(                       DashboardRequestTO.class,new VersionInfo(362, 66, false) );// 00362
	    m.put(                             MarketTypeTO.class,new VersionInfo(363, 66, false) );// 00363
	    // Ids 364 and 365, the logout pair, are the only entries with 67.
	    m.put(                          LogoutRequestTO.class,new VersionInfo(364, 67, false) );// 00364
	    m.put(                         LogoutResponseTO.class,new VersionInfo(365, 67, false) );// 00365
	    // Ids 366 to 370 carry 68 and interleave unrelated classes: DisclosureRequestTO 366,
	    // DisclosureTO 367, MigrationStateEnum 368, DisclosureResponseTO 369 and
	    // DisclosureTypeEnum 370.
	    m.put(                     DisclosureRequestTO.class,new VersionInfo(366, 68, false) );// 00366
	    m.put(                                DisclosureTO.class,new VersionInfo(367, 68, false) );// 00367
	    m.put(                     MigrationStateEnum.class,new VersionInfo(368, 68, false) );// 00368
	    m.put(                    DisclosureResponseTO.class,new VersionInfo(369, 68, false) );// 00369
	    m.put(                      DisclosureTypeEnum.class,new VersionInfo(370, 68, false) );// 00370
	    // Ids 371 to 375 carry 69. IndustryTO, SettlementTypeEnum and NewsSortingEnum are listed
	    // between the personalized news request (371) and response (375).
	    m.put(         PersonalizedNewsHeaderRequestTO.class,new VersionInfo(371, 69, false) );// 00371
	    m.put(                               IndustryTO.class,new VersionInfo(372, 69, false) );// 00372
	    m.put(                      SettlementTypeEnum.class,new VersionInfo(373, 69, false) );// 00373
	    m.put(                          NewsSortingEnum.class,new VersionInfo(374, 69, false) );// 00374
	    m.put(        PersonalizedNewsHeaderResponseTO.class,new VersionInfo(375, 69, false) );// 00375
	    // Ids 376 to 385 carry 71: the authentication-verify, balance-history and transfer types.
	    // Their constant sets are AuthVerifyActionEnum (-640, -641) and BalancesTimePeriodEnum
	    // (-642 to -647).
	    m.put(                        AuthVerifyActionEnum.class,new VersionInfo(376, 71, false) );// 00376
	    m.put(                      AuthVerifyRequestTO.class,new VersionInfo(377, 71, false) );// 00377
	    m.put(                     AuthVerifyResponseTO.class,new VersionInfo(378, 71, false) );// 00378
	    m.put(             BalancesHistoryRequestTO.class,new VersionInfo(379, 71, false) );// 00379
	    m.put(            BalancesHistoryResponseTO.class,new VersionInfo(380, 71, false) );// 00380
	    m.put(                             NetLiqTickTO.class,new VersionInfo(381, 71, false) );// 00381
	    m.put(            TransfersHistoryRequestTO.class,new VersionInfo(382, 71, false) );// 00382
	    m.put(                       TransfersResponseTO.class,new VersionInfo(383, 71, false) );// 00383
	    m.put(                          TransfersValueTO.class,new VersionInfo(384, 71, false) );// 00384
	    m.put(                       BalancesTimePeriodEnum.class,new VersionInfo(385, 71, false) );// 00385
	    // Ids 386 to 388 carry 72. OAuthTokenErrorEnum, the error set for these types, arrives
	    // only at 399, with 75.
	    m.put(                    OAuthTokenRequestTO.class,new VersionInfo(386, 72, false) );// 00386
	    m.put(                   OAuthTokenResponseTO.class,new VersionInfo(387, 72, false) );// 00387
	    m.put(                                       TokenTO.class,new VersionInfo(388, 72, false) );// 00388
	    // Ids 389 to 391 carry 73 and are the constant-set classes AccountTypeEnum, LoginErrorEnum
	    // and OmsEnum, whose first constants fill -649 to -655.
	    m.put(                            AccountTypeEnum.class,new VersionInfo(389, 73, false) );// 00389
	    m.put(                           LoginErrorEnum.class,new VersionInfo(390, 73, false) );// 00390
	    m.put(                                  OmsEnum.class,new VersionInfo(391, 73, false) );// 00391
	    // Ids 392 to 394 carry 74, and no constant carries 74.
	    m.put(                CreateAuthCodeRequestTO.class,new VersionInfo(392, 74, false) );// 00392
	    m.put(               CreateAuthCodeResponseTO.class,new VersionInfo(393, 74, false) );// 00393
	    m.put(                                  ScriptDataTO.class,new VersionInfo(394, 74, false) );// 00394
	    // Ids 395 to 404 carry 75. Case 395 builds ListWithCustomLongTO without the diamond,
	    // unlike the generic ListTO at 12.
	    m.put(                 ListWithCustomLongTO.class,new VersionInfo(395, 75, false) );// 00395
	    m.put(                               LongValueTO.class,new VersionInfo(396, 75, false) );// 00396
	    m.put(                        OrderWarningParameterTO.class,new VersionInfo(397, 75, false) );// 00397
	    m.put(                       DrawingPaletteEnum.class,new VersionInfo(398, 75, false) );// 00398
	    m.put(                      OAuthTokenErrorEnum.class,new VersionInfo(399, 75, false) );// 00399
	    // OrderWarningEnum (400) has constants -662 to -667, -707 and -732;
	    // OrderWarningParameterEnum (401) has -668 to -673.
	    m.put(                        OrderWarningEnum.class,new VersionInfo(400, 75, false) );// 00400
	    m.put(             OrderWarningParameterEnum.class,new VersionInfo(401, 75, false) );// 00401
	    // UserPropertyEnum (404) has 27 constants at -676 to -702 with 75, and five more at -735
	    // to -739 with 85.
	    m.put(        UpdateUserPropertiesRequestTO.class,new VersionInfo(402, 75, false) );// 00402
	    m.put(       UpdateUserPropertiesResponseTO.class,new VersionInfo(403, 75, false) );// 00403
	    m.put(                            UserPropertyEnum.class,new VersionInfo(404, 75, false) );// 00404
	    // Ids 405 to 408 carry 76; MarketEnum (407) has constants -708 to -713.
	    m.put(                  MarketHoursRequestTO.class,new VersionInfo(405, 76, false) );// 00405
	    m.put(                 MarketHoursResponseTO.class,new VersionInfo(406, 76, false) );// 00406
	    m.put(                                 MarketEnum.class,new VersionInfo(407, 76, false) );// 00407
	    m.put(                             MarketHoursTO.class,new VersionInfo(408, 76, false) );// 00408
	    // Ids 409 to 411, the release-notes types, carry 77.
	    m.put(                  ReleaseNotesRequestTO.class,new VersionInfo(409, 77, false) );// 00409
	    m.put(                 ReleaseNotesResponseTO.class,new VersionInfo(410, 77, false) );// 00410
	    m.put(                                 ReleaseNotesTO.class,new VersionInfo(411, 77, false) );// 00411
	    // Ids 412 to 423 carry 81: analyst-rating types, with three constant sets at -717 to -724,
	    // and option-chain types.
	    m.put(             AnalystRatingsRequestTO.class,new VersionInfo(412, 81, false) );// 00412
	    m.put(            AnalystRatingsResponseTO.class,new VersionInfo(413, 81, false) );// 00413
	    m.put(                           DisplayStyleEnum.class,new VersionInfo(414, 81, false) );// 00414
	    m.put(                              LinkTypeEnum.class,new VersionInfo(415, 81, false) );// 00415
	    m.put(                       RatingSentimentEnum.class,new VersionInfo(416, 81, false) );// 00416
	    m.put(                                    RatingTO.class,new VersionInfo(417, 81, false) );// 00417
	    m.put(                           ReportProviderTO.class,new VersionInfo(418, 81, false) );// 00418
	    m.put(                 OptionChainFilterTO.class,new VersionInfo(419, 81, false) );// 00419
	    m.put(                OptionChainRequestTO.class,new VersionInfo(420, 81, false) );// 00420
	    m.put(               OptionChainResponseTO.class,new VersionInfo(421, 81, false) );// 00421
	    m.put(                       OptionExpirationTO.class,new VersionInfo(422, 81, false)  ); // 00422
	    // Written with its package because the simple name OptionPairTO already refers to the
	    // import used for id 15. Case 423 constructs this class the same fully qualified way, so
	    // the two ids rebuild different classes.
	    m.put(                com.fenvetro.tosmobile.api.optionchain.OptionPairTO.class,new VersionInfo(423, 81, false) );// 00423
	    // OpenTradeTO (424), with 85, and WalkLimitTO (425), with 86, are single entries.
	    // Constants carry 85 at -732 to -739 and 86 at -740 to -742.
	    m.put(                            OpenTradeTO.class,new VersionInfo(424, 85, false) );// 00424
	    m.put(                             WalkLimitTO.class,new VersionInfo(425, 86, false) );// 00425
	    // The last seven entries, 426 to 432, carry 88, the value returned by
	    // highestSupportedVersion.
	    m.put(                 AccountPreferencesTO.class,new VersionInfo(426, 88, false) );// 00426
	    m.put(   UpdateAccountPreferencesRequestTO.class,new VersionInfo(427, 88, false) );// 00427
	    m.put(  UpdateAccountPreferencesResponseTO.class,new VersionInfo(428, 88, false) );// 00428
	    // HoldingPeriodEnum (429) has constants -758 to -760.
	    m.put(                        HoldingPeriodEnum.class,new VersionInfo(429, 88, false) );// 00429
	    m.put(                       TaxLotRequestTO.class,new VersionInfo(430, 88, false) );// 00430
	    m.put(                      TaxLotResponseTO.class,new VersionInfo(431, 88, false) );// 00431
	    // 432 is the largest positive id. getInstanceById has no case above it, so any higher id
	    // throws "Unknown id".
	    m.put(                               TaxLotTO.class,new VersionInfo(432, 88, false) );// 00432


	    // registerInstance
		// DecimalFieldEnum
		CustomClassFactory.registerInstance(           DecimalFieldEnum.ASK, new VersionInfo(  -1,  1, true) );
		// registerInstance is the inherited static registry for individual constants. Each call
		// pairs the shared object with a VersionInfo whose negative first argument is the id that
		// getInstanceById maps back to that same object: case -1 returns DecimalFieldEnum.ASK,
		// registered just above. Nothing here rejects an id used twice. Only the switch, which
		// cannot compile with duplicate case labels, would catch a reused id, and only once its
		// case is added.
		CustomClassFactory.registerInstance(      DecimalFieldEnum.ASK_SIZE, new VersionInfo(  -2,  1, true) );
		// The first 33 DecimalFieldEnum constants take -1 to -33 in name order, ASK through
		// VOLUME, all with 1, the second argument of the DecimalFieldEnum class entry (5).
		CustomClassFactory.registerInstance(           DecimalFieldEnum.BID, new VersionInfo(  -3,  1, true) );
		CustomClassFactory.registerInstance(      DecimalFieldEnum.BID_SIZE, new VersionInfo(  -4,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.CASH, new VersionInfo(  -5,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.CLOSE, new VersionInfo(  -6,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.DELTA, new VersionInfo(  -7,  1, true) );
		CustomClassFactory.registerInstance( DecimalFieldEnum.DOLLARS_TO_LIQ, new VersionInfo(  -8,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.DTBP, new VersionInfo(  -9,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.EQUITY, new VersionInfo( -10,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.GAMMA, new VersionInfo( -11,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.HIGH, new VersionInfo( -12,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.LAST, new VersionInfo( -13,  1, true) );
		CustomClassFactory.registerInstance(     DecimalFieldEnum.LAST_SIZE, new VersionInfo( -14,  1, true) );
		// Worked trace: DecimalFieldEnum.LOW is registered as -15 here, and case -15 returns
		// DecimalFieldEnum.LOW, the same object. Changing one side without the other would make
		// -15 stand for different constants in the two tables.
		CustomClassFactory.registerInstance(           DecimalFieldEnum.LOW, new VersionInfo( -15,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.MARGIN, new VersionInfo( -16,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.MARK, new VersionInfo( -17,  1, true) );
		CustomClassFactory.registerInstance(           DecimalFieldEnum.NET, new VersionInfo( -18,  1, true) );
		CustomClassFactory.registerInstance(       DecimalFieldEnum.NET_LIQ, new VersionInfo( -19,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.OPEN, new VersionInfo( -20,  1, true) );
		CustomClassFactory.registerInstance(      DecimalFieldEnum.OPEN_INT, new VersionInfo( -21,  1, true) );
		CustomClassFactory.registerInstance(    DecimalFieldEnum.OPEN_PRICE, new VersionInfo( -22,  1, true) );
		CustomClassFactory.registerInstance(     DecimalFieldEnum.OPTION_BP, new VersionInfo( -23,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.PL_DAY, new VersionInfo( -24,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.PL_OPEN, new VersionInfo( -25,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.PL_YTD, new VersionInfo( -26,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.QUANTITY, new VersionInfo( -27,  1, true) );
		CustomClassFactory.registerInstance(           DecimalFieldEnum.RHO, new VersionInfo( -28,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.SHARES, new VersionInfo( -29,  1, true) );
		CustomClassFactory.registerInstance(      DecimalFieldEnum.STOCK_BP, new VersionInfo( -30,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.THETA, new VersionInfo( -31,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.VEGA, new VersionInfo( -32,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.VOLUME, new VersionInfo( -33,  1, true) );
		// InstrumentTypeEnum
		CustomClassFactory.registerInstance(          InstrumentTypeEnum.FUTURE, new VersionInfo( -34,  1, true) );
		// InstrumentTypeEnum's first constants take -34 to -37 in name order. BOND, CASH, FOREX,
		// FUND, INDEX and MANUAL follow at -87 to -92, so one type's ids are neither contiguous
		// nor in name order overall.
		CustomClassFactory.registerInstance(          InstrumentTypeEnum.OPTION, new VersionInfo( -35,  1, true) );
		CustomClassFactory.registerInstance(          InstrumentTypeEnum.STOCK, new VersionInfo( -36,  1, true) );
		CustomClassFactory.registerInstance(      InstrumentTypeEnum.UNDEFINED, new VersionInfo( -37,  1, true) );
		// OrderEventTypeEnum
		CustomClassFactory.registerInstance(      OrderEventTypeEnum.EXECUTION, new VersionInfo( -38,  1, true) );
		// The spaces before the commas here are alignment only. OrderEventTypeEnum's first five
		// constants are -38 to -42 in name order.
		CustomClassFactory.registerInstance(        OrderEventTypeEnum.FINAL  , new VersionInfo( -39,  1, true) );
		CustomClassFactory.registerInstance(        OrderEventTypeEnum.SUBMIT , new VersionInfo( -40,  1, true) );
		CustomClassFactory.registerInstance(     OrderEventTypeEnum.UNDEFINED , new VersionInfo( -41,  1, true) );
		CustomClassFactory.registerInstance(      OrderEventTypeEnum.WORKING  , new VersionInfo( -42,  1, true) );
		// ChartAggregationPeriodEnum
		CustomClassFactory.registerInstance(          ChartAggregationPeriodEnum.DAY   , new VersionInfo( -43,  2, true) );
		// Ids follow the string order of the names, so MIN2 (-49) comes after MIN15 (-48), and
		// MIN20 (-50) before MIN3 (-51). An id says nothing about the length of the period it
		// stands for. All carry 2, like the class entry 39.
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.HOUR1  , new VersionInfo( -44,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.HOUR2  , new VersionInfo( -45,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN1   , new VersionInfo( -46,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN10  , new VersionInfo( -47,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN15  , new VersionInfo( -48,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN2   , new VersionInfo( -49,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN20  , new VersionInfo( -50,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN3   , new VersionInfo( -51,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN30  , new VersionInfo( -52,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN4   , new VersionInfo( -53,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MIN5   , new VersionInfo( -54,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.MONTH  , new VersionInfo( -55,  2, true) );
		CustomClassFactory.registerInstance(         ChartAggregationPeriodEnum.WEEK   , new VersionInfo( -56,  2, true) );
		// ChartRangeEnum
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY1   , new VersionInfo( -57,  4, true) );
		// Same string ordering as above: DAY10 (-58) and DAY15 (-59) precede DAY2 (-60), and
		// YEAR10 (-71) precedes YEAR2 (-73). All 22 carry 4, the class entry's value.
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY10  , new VersionInfo( -58,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY15  , new VersionInfo( -59,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY2   , new VersionInfo( -60,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY20  , new VersionInfo( -61,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY3   , new VersionInfo( -62,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY4   , new VersionInfo( -63,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.DAY5   , new VersionInfo( -64,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.MONTH1 , new VersionInfo( -65,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.MONTH3 , new VersionInfo( -66,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.MONTH6 , new VersionInfo( -67,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.MONTH9 , new VersionInfo( -68,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.TODAY  , new VersionInfo( -69,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR1  , new VersionInfo( -70,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR10 , new VersionInfo( -71,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR15 , new VersionInfo( -72,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR2  , new VersionInfo( -73,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR20 , new VersionInfo( -74,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR3  , new VersionInfo( -75,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR4  , new VersionInfo( -76,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YEAR5  , new VersionInfo( -77,  4, true) );
		CustomClassFactory.registerInstance(                  ChartRangeEnum.YTD    , new VersionInfo( -78,  4, true) );
		// LegacyWatchListCategoryEnum
		CustomClassFactory.registerInstance( LegacyWatchListCategoryEnum.INDUSTRY, new VersionInfo( -79,  6, true) );
		// The five legacy watch-list categories take -79 to -83 with 6, as their class entry 51
		// does.
		CustomClassFactory.registerInstance(   LegacyWatchListCategoryEnum.LOCAL , new VersionInfo( -80,  6, true) );
		CustomClassFactory.registerInstance(LegacyWatchListCategoryEnum.PERSONAL , new VersionInfo( -81,  6, true) );
		CustomClassFactory.registerInstance(  LegacyWatchListCategoryEnum.PUBLIC , new VersionInfo( -82,  6, true) );
		CustomClassFactory.registerInstance(   LegacyWatchListCategoryEnum.TOP10 , new VersionInfo( -83,  6, true) );
		// The block returns to DecimalFieldEnum at -84 to -86 with 1, although the neighbouring
		// constants carry 6. Every DecimalFieldEnum constant in this file keeps 1, even -143 and
		// -144 far down the list.
		CustomClassFactory.registerInstance( DecimalFieldEnum.OPTION_VOLUME_INDEX, new VersionInfo( -84,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.PUT_CALL_RATIO, new VersionInfo( -85,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.VOLATILITY_INDEX, new VersionInfo( -86,  1, true) );
		// InstrumentTypeEnum's second batch, -87 to -92, also keeps 1.
		CustomClassFactory.registerInstance(    InstrumentTypeEnum.BOND               , new VersionInfo( -87,  1, true) );
		CustomClassFactory.registerInstance(    InstrumentTypeEnum.CASH               , new VersionInfo( -88,  1, true) );
		CustomClassFactory.registerInstance(    InstrumentTypeEnum.FOREX              , new VersionInfo( -89,  1, true) );
		CustomClassFactory.registerInstance(    InstrumentTypeEnum.FUND               , new VersionInfo( -90,  1, true) );
		CustomClassFactory.registerInstance(    InstrumentTypeEnum.INDEX              , new VersionInfo( -91,  1, true) );
		CustomClassFactory.registerInstance(    InstrumentTypeEnum.MANUAL             , new VersionInfo( -92,  1, true) );
		// OrderEventTypeEnum's second batch is -93 to -96, with 1. FILLED (-339) and QUEUED (-453)
		// come later, with 39 and 40.
		CustomClassFactory.registerInstance(      OrderEventTypeEnum.ACTIVE           , new VersionInfo( -93,  1, true) );
		CustomClassFactory.registerInstance(      OrderEventTypeEnum.CANCELED         , new VersionInfo( -94,  1, true) );
		CustomClassFactory.registerInstance(      OrderEventTypeEnum.NEW              , new VersionInfo( -95,  1, true) );
		CustomClassFactory.registerInstance(      OrderEventTypeEnum.TRIGGERED        , new VersionInfo( -96,  1, true) );
		// DecimalFieldEnum's third batch runs -97 to -109 in name order and a fourth runs -110 to
		// -113. With ITM (-138), FPL (-143) and UPL (-144) added, the class has 56 registered
		// constants: 33 + 3 + 13 + 4 + 1 + 2.
		CustomClassFactory.registerInstance( DecimalFieldEnum.BACK_VOLATILITY, new VersionInfo( -97,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.BETA, new VersionInfo( -98,  1, true) );
		CustomClassFactory.registerInstance( DecimalFieldEnum.CALL_VOLUME_INDEX, new VersionInfo( -99,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.EPS, new VersionInfo(-100,  1, true) );
		CustomClassFactory.registerInstance( DecimalFieldEnum.FRONT_VOLATILITY, new VersionInfo(-101,  1, true) );
		CustomClassFactory.registerInstance(       DecimalFieldEnum.HIGH52, new VersionInfo(-102,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.LOW52, new VersionInfo(-103,  1, true) );
		CustomClassFactory.registerInstance(    DecimalFieldEnum.MARKET_CAP, new VersionInfo(-104,  1, true) );
		CustomClassFactory.registerInstance(           DecimalFieldEnum.PE, new VersionInfo(-105,  1, true) );
		CustomClassFactory.registerInstance( DecimalFieldEnum.PUT_VOLUME_INDEX, new VersionInfo(-106,  1, true) );
		CustomClassFactory.registerInstance( DecimalFieldEnum.VOLATILITY_DIFFERENCE, new VersionInfo(-107,  1, true) );
		CustomClassFactory.registerInstance(          DecimalFieldEnum.VWAP, new VersionInfo(-108,  1, true) );
		CustomClassFactory.registerInstance(         DecimalFieldEnum.YIELD, new VersionInfo(-109,  1, true) );
		CustomClassFactory.registerInstance(       DecimalFieldEnum.BP_EFFECT, new VersionInfo(-110,  1, true) );
		CustomClassFactory.registerInstance( DecimalFieldEnum.NET_CHANGE_PERCENT, new VersionInfo(-111,  1, true) );
		CustomClassFactory.registerInstance(        DecimalFieldEnum.PLANNED_BUY, new VersionInfo(-112,  1, true) );
		CustomClassFactory.registerInstance(       DecimalFieldEnum.PLANNED_SELL, new VersionInfo(-113,  1, true) );
		// PlatformTypeEnum's four constants start at -119, with 12; -114 to -118 are never
		// registered.
		CustomClassFactory.registerInstance(     PlatformTypeEnum.DEMO           , new VersionInfo(-119, 12, true) );
		CustomClassFactory.registerInstance(     PlatformTypeEnum.PREVIEW        , new VersionInfo(-120, 12, true) );
		CustomClassFactory.registerInstance(     PlatformTypeEnum.PROD           , new VersionInfo(-121, 12, true) );
		CustomClassFactory.registerInstance(     PlatformTypeEnum.UNDEFINED      , new VersionInfo(-122, 12, true) );
		// OptionTypeEnum's CALL, PUT and UNDEFINED are -123 to -125.
		CustomClassFactory.registerInstance(          OptionTypeEnum.CALL        , new VersionInfo(-123, 13, true) );
		CustomClassFactory.registerInstance(          OptionTypeEnum.PUT         , new VersionInfo(-124, 13, true) );
		CustomClassFactory.registerInstance(          OptionTypeEnum.UNDEFINED   , new VersionInfo(-125, 13, true) );
		// OrderEditorRequestTypeEnum's first nine constants are -126 to -134 in name order, all
		// with 13, like the class entry 79.
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.CANCEL_ORDER, new VersionInfo(-126, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.EDIT_ORDER, new VersionInfo(-127, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE, new VersionInfo(-128, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE, new VersionInfo(-129, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.INIT_OPTION, new VersionInfo(-130, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.INIT_SPREAD, new VersionInfo(-131, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.INIT_STOCK, new VersionInfo(-132, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.SUBMIT_ORDER, new VersionInfo(-133, 13, true) );
		CustomClassFactory.registerInstance( OrderEditorRequestTypeEnum.UNDEFINED, new VersionInfo(-134, 13, true) );
		// OrderDirectionEnum's constants, -135 to -137, carry 15, as its class entry 91 does.
		CustomClassFactory.registerInstance(        OrderDirectionEnum.BUY           , new VersionInfo(-135, 15, true) );
		CustomClassFactory.registerInstance(        OrderDirectionEnum.SELL          , new VersionInfo(-136, 15, true) );
		CustomClassFactory.registerInstance(        OrderDirectionEnum.UNDEFINED     , new VersionInfo(-137, 15, true) );
		// ITM joins DecimalFieldEnum at -138 with 1; TOSDecimalFieldEnum.ITM is a different
		// object, at -171.
		CustomClassFactory.registerInstance(     DecimalFieldEnum.ITM               , new VersionInfo(-138, 1, true)  );
		// Four more OrderEditorRequestTypeEnum constants, -139 to -142, keep 13. The later
		// INIT_BY_SAMPLE, INIT_ROLLING, CANCEL_MULTIPLE and INIT_EXERCISE carry 28, 30, 31 and 35.
		CustomClassFactory.registerInstance(OrderEditorRequestTypeEnum.INIT_OPPOSITE, new VersionInfo(-139, 13, true));
		CustomClassFactory.registerInstance(OrderEditorRequestTypeEnum.INIT_SIMILAR, new VersionInfo(-140, 13, true));
		CustomClassFactory.registerInstance(OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT, new VersionInfo(-141, 13, true));
		CustomClassFactory.registerInstance(OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER, new VersionInfo(-142, 13, true));
		// FPL and UPL bring DecimalFieldEnum's registered constants to 56. TOSDecimalFieldEnum has
		// its own FPL (-166) and UPL (-205).
		CustomClassFactory.registerInstance(                          DecimalFieldEnum.FPL, new VersionInfo(-143, 1, true));
		CustomClassFactory.registerInstance(                          DecimalFieldEnum.UPL, new VersionInfo(-144, 1, true));
		// FormatEnum's DOLLAR, PERCENT, QUANTITY and UNDEFINED are -145 to -148, with 19;
		// TIMESTAMP follows at -227, with 22.
		CustomClassFactory.registerInstance(                                FormatEnum.DOLLAR              , new VersionInfo(-145, 19, true));
		CustomClassFactory.registerInstance(                                FormatEnum.PERCENT             , new VersionInfo(-146, 19, true));
		CustomClassFactory.registerInstance(                                FormatEnum.QUANTITY            , new VersionInfo(-147, 19, true));
		CustomClassFactory.registerInstance(                                FormatEnum.UNDEFINED           , new VersionInfo(-148, 19, true));
		// The first 63 TOSDecimalFieldEnum constants, ASK through YIELD, fill -149 to -211 (211 -
		// 149 + 1 = 63), with 19. 56 of the names match the 56 DecimalFieldEnum constants. The
		// seven extra are ASK_CHANGE, BID_CHANGE, LAST_CHANGE, MARGIN_REQ_DEF, PRICE_TICK,
		// PRICE_TICK_VALUE and UNDEFINED.
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.ASK                    , new VersionInfo(-149, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.ASK_CHANGE             , new VersionInfo(-150, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.ASK_SIZE               , new VersionInfo(-151, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.BACK_VOLATILITY        , new VersionInfo(-152, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.BETA                   , new VersionInfo(-153, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.BID                    , new VersionInfo(-154, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.BID_CHANGE             , new VersionInfo(-155, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.BID_SIZE               , new VersionInfo(-156, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.BP_EFFECT              , new VersionInfo(-157, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.CALL_VOLUME_INDEX      , new VersionInfo(-158, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.CASH                   , new VersionInfo(-159, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.CLOSE                  , new VersionInfo(-160, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.DELTA                  , new VersionInfo(-161, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.DOLLARS_TO_LIQ         , new VersionInfo(-162, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.DTBP                   , new VersionInfo(-163, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.EPS                    , new VersionInfo(-164, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.EQUITY                 , new VersionInfo(-165, 19, true));
		// TOSDecimalFieldEnum.FPL (-166) and DecimalFieldEnum.FPL (-143) share only a name. Each
		// case returns the constant of its own class, so decoding never crosses between the two
		// types.
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.FPL                    , new VersionInfo(-166, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.FRONT_VOLATILITY       , new VersionInfo(-167, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.GAMMA                  , new VersionInfo(-168, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.HIGH                   , new VersionInfo(-169, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.HIGH52                 , new VersionInfo(-170, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.ITM                    , new VersionInfo(-171, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.LAST                   , new VersionInfo(-172, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.LAST_CHANGE            , new VersionInfo(-173, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.LAST_SIZE              , new VersionInfo(-174, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.LOW                    , new VersionInfo(-175, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.LOW52                  , new VersionInfo(-176, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.MARGIN                 , new VersionInfo(-177, 19, true));
		// MARGIN_REQ_DEF (-178) is one of the seven names in this run with no DecimalFieldEnum
		// counterpart registered in this file.
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.MARGIN_REQ_DEF         , new VersionInfo(-178, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.MARK                   , new VersionInfo(-179, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.MARKET_CAP             , new VersionInfo(-180, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.NET                    , new VersionInfo(-181, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.NET_CHANGE_PERCENT     , new VersionInfo(-182, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.NET_LIQ                , new VersionInfo(-183, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.OPEN                   , new VersionInfo(-184, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.OPEN_INT               , new VersionInfo(-185, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.OPEN_PRICE             , new VersionInfo(-186, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.OPTION_BP              , new VersionInfo(-187, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.OPTION_VOLUME_INDEX    , new VersionInfo(-188, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PE                     , new VersionInfo(-189, 19, true));
		// ASCII order puts letters before the underscore, so PLANNED_BUY (-190) and PLANNED_SELL
		// (-191) precede PL_DAY (-192), even though PL is the shorter prefix.
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PLANNED_BUY            , new VersionInfo(-190, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PLANNED_SELL           , new VersionInfo(-191, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PL_DAY                 , new VersionInfo(-192, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PL_OPEN                , new VersionInfo(-193, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PL_YTD                 , new VersionInfo(-194, 19, true));
		// PRICE_TICK (-195) and PRICE_TICK_VALUE (-196) are two more names with no
		// DecimalFieldEnum counterpart.
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PRICE_TICK             , new VersionInfo(-195, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PRICE_TICK_VALUE       , new VersionInfo(-196, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PUT_CALL_RATIO         , new VersionInfo(-197, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.PUT_VOLUME_INDEX       , new VersionInfo(-198, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.QUANTITY               , new VersionInfo(-199, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.RHO                    , new VersionInfo(-200, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.SHARES                 , new VersionInfo(-201, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.STOCK_BP               , new VersionInfo(-202, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.THETA                  , new VersionInfo(-203, 19, true));
		// UNDEFINED (-204) sorts between THETA and UPL. DecimalFieldEnum registers no UNDEFINED
		// constant at all, so only this class has a negative id for an undefined field.
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.UNDEFINED              , new VersionInfo(-204, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.UPL                    , new VersionInfo(-205, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.VEGA                   , new VersionInfo(-206, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE  , new VersionInfo(-207, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.VOLATILITY_INDEX       , new VersionInfo(-208, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.VOLUME                 , new VersionInfo(-209, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.VWAP                   , new VersionInfo(-210, 19, true));
		CustomClassFactory.registerInstance(                      TOSDecimalFieldEnum.YIELD                  , new VersionInfo(-211, 19, true));
		// EarningsAnnoncementTimeEnum's four constants are -212 to -215, with 21, as is its class
		// entry 140.
		CustomClassFactory.registerInstance( EarningsAnnoncementTimeEnum.AFTER_MARKET , new VersionInfo(-212, 21, true) );
		CustomClassFactory.registerInstance( EarningsAnnoncementTimeEnum.BEFORE_MARKET, new VersionInfo(-213, 21, true) );
		CustomClassFactory.registerInstance( EarningsAnnoncementTimeEnum.DURING_MARKET, new VersionInfo(-214, 21, true) );
		CustomClassFactory.registerInstance( EarningsAnnoncementTimeEnum.UNSPECIFIED  , new VersionInfo(-215, 21, true) );
		// EarningsQuaterEnum's nine constants are -216 to -224 in name order: each quarter name is
		// directly followed by its T variant, then UNDEFINED comes last.
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q1               , new VersionInfo(-216, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q1T              , new VersionInfo(-217, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q2               , new VersionInfo(-218, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q2T              , new VersionInfo(-219, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q3               , new VersionInfo(-220, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q3T              , new VersionInfo(-221, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q4               , new VersionInfo(-222, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.Q4T              , new VersionInfo(-223, 21, true) );
		CustomClassFactory.registerInstance(      EarningsQuaterEnum.UNDEFINED        , new VersionInfo(-224, 21, true) );
		// These two TOSDecimalFieldEnum constants carry 21. The class entry keeps 19, while its
		// later constants carry values from 21 up to 88.
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.HISTORICAL_VOLATILITY_30_DAYS, new VersionInfo(-225, 21, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.IMPLIED_VOLATILITY           , new VersionInfo(-226, 21, true) );
		// FormatEnum.TIMESTAMP carries 22, while the FormatEnum class entry (129) carries 19.
		CustomClassFactory.registerInstance(     FormatEnum.TIMESTAMP       , new VersionInfo(-227, 22, true) );
		// SpreadTypeEnum's CREDIT, DEBIT and UNKNOWN are -228 to -230, with 22, the class entry
		// 156's value.
		CustomClassFactory.registerInstance(   SpreadTypeEnum.CREDIT        , new VersionInfo(-228, 22, true) );
		CustomClassFactory.registerInstance(   SpreadTypeEnum.DEBIT         , new VersionInfo(-229, 22, true) );
		CustomClassFactory.registerInstance(   SpreadTypeEnum.UNKNOWN       , new VersionInfo(-230, 22, true) );
		// WatchListEditActionEnum's seven constants are -231 to -237 in name order, with EDIT_ADD
		// and EDIT_REMOVE directly after EDIT.
		CustomClassFactory.registerInstance( WatchListEditActionEnum.CREATE    , new VersionInfo(-231, 22, true) );
		CustomClassFactory.registerInstance( WatchListEditActionEnum.DELETE    , new VersionInfo(-232, 22, true) );
		CustomClassFactory.registerInstance( WatchListEditActionEnum.EDIT      , new VersionInfo(-233, 22, true) );
		CustomClassFactory.registerInstance( WatchListEditActionEnum.EDIT_ADD  , new VersionInfo(-234, 22, true) );
		CustomClassFactory.registerInstance( WatchListEditActionEnum.EDIT_REMOVE, new VersionInfo(-235, 22, true) );
		CustomClassFactory.registerInstance( WatchListEditActionEnum.RENAME    , new VersionInfo(-236, 22, true) );
		CustomClassFactory.registerInstance( WatchListEditActionEnum.UNDEFINED , new VersionInfo(-237, 22, true) );
		// DelayStatusEnum's four constants are -238 to -241, with 23, matching class entry 158.
		CustomClassFactory.registerInstance(      DelayStatusEnum.DELAYED           , new VersionInfo(-238, 23, true) );
		CustomClassFactory.registerInstance(      DelayStatusEnum.PARTIALLY_DELAYED , new VersionInfo(-239, 23, true) );
		CustomClassFactory.registerInstance(      DelayStatusEnum.REALTIME          , new VersionInfo(-240, 23, true) );
		CustomClassFactory.registerInstance(      DelayStatusEnum.UNDEFINED         , new VersionInfo(-241, 23, true) );
		// QuoteSourceTypeEnum's first twelve constants are -242 to -253 in name order, with 23;
		// CFE and ICE_EU follow at -298 and -299.
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.AMEX                    , new VersionInfo(-242, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.CME                     , new VersionInfo(-243, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.FOREX                   , new VersionInfo(-244, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.FUTURES                 , new VersionInfo(-245, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.ICE                     , new VersionInfo(-246, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.LIFFE                   , new VersionInfo(-247, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.NASDAQ                  , new VersionInfo(-248, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.NYSE                    , new VersionInfo(-249, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.OPTIONS                 , new VersionInfo(-250, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.OTHER                   , new VersionInfo(-251, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.STOCK                   , new VersionInfo(-252, 23, true) );
		CustomClassFactory.registerInstance( QuoteSourceTypeEnum.UNDEFINED               , new VersionInfo(-253, 23, true) );
		// TOSDecimalFieldEnum.SPL is the only constant carrying 25.
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.SPL                                        , new VersionInfo(-254, 25, true)  );
		// PriceOffsetModeEnum's four constants are -255 to -258, with 26, as is its class entry
		// 178.
		CustomClassFactory.registerInstance( PriceOffsetModeEnum.ABSOLUTE, new VersionInfo(-255, 26, true) );
		CustomClassFactory.registerInstance( PriceOffsetModeEnum.PERCENT , new VersionInfo(-256, 26, true) );
		CustomClassFactory.registerInstance( PriceOffsetModeEnum.TICK    , new VersionInfo(-257, 26, true) );
		CustomClassFactory.registerInstance( PriceOffsetModeEnum.UNDEFINED, new VersionInfo(-258, 26, true) );
		// INIT_BY_SAMPLE (-259) is the first OrderEditorRequestTypeEnum constant above 13; it
		// carries 28, like the FractionalTypeEnum constants after it.
		CustomClassFactory.registerInstance(       OrderEditorRequestTypeEnum.INIT_BY_SAMPLE, new VersionInfo(-259, 28, true) );
		CustomClassFactory.registerInstance(         FractionalTypeEnum.X10                 , new VersionInfo(-260, 28, true) );
		CustomClassFactory.registerInstance(         FractionalTypeEnum.X128                , new VersionInfo(-261, 28, true) );
		CustomClassFactory.registerInstance(         FractionalTypeEnum.X32                 , new VersionInfo(-262, 28, true) );
		CustomClassFactory.registerInstance(         FractionalTypeEnum.X64                 , new VersionInfo(-263, 28, true) );
		// ChartAggregationPeriodEnum
		CustomClassFactory.registerInstance(  ChartAggregationPeriodEnum.HOUR4   , new VersionInfo(-264, 30, true) );
		// HOUR4 (-264, just above) and INIT_ROLLING carry 30. HOUR4 sits apart from
		// ChartAggregationPeriodEnum's other hour constants, at -44, -45 and -725 to -727.
		CustomClassFactory.registerInstance(       OrderEditorRequestTypeEnum.INIT_ROLLING, new VersionInfo(-265, 30, true) );
		// ABS_OPEN_COST (-266) and PL_PERCENT (-267) are TOSDecimalFieldEnum constants with 30.
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.ABS_OPEN_COST, new VersionInfo(-266, 30, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.PL_PERCENT, new VersionInfo(-267, 30, true) );
		// CANCEL_MULTIPLE is -268 with 31, the only constant carrying 31.
		CustomClassFactory.registerInstance(       OrderEditorRequestTypeEnum.CANCEL_MULTIPLE, new VersionInfo(-268, 31, true) );
		// OrderGroupMarkerEnum's first five constants, SINGLE at -269 through FIRST_TRIGGERS_ALL
		// at -273, are not in name order. Each id is a literal fixed per line, not the result of
		// any sorting.
		CustomClassFactory.registerInstance(      OrderGroupMarkerEnum.SINGLE                          , new VersionInfo(-269, 32, true) );
		CustomClassFactory.registerInstance(      OrderGroupMarkerEnum.BLAST_ALL                       , new VersionInfo(-270, 32, true) );
		CustomClassFactory.registerInstance(      OrderGroupMarkerEnum.OCO                             , new VersionInfo(-271, 32, true) );
		CustomClassFactory.registerInstance(      OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ              , new VersionInfo(-272, 32, true) );
		CustomClassFactory.registerInstance(      OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL              , new VersionInfo(-273, 32, true) );
		// TOSDecimalFieldEnum constants -274 to -290 carry 32 and are in name order, from
		// BID_ASK_SIZE to UNDERLYING_YIELD.
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.BID_ASK_SIZE, new VersionInfo(-274, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.COVERED_RETURN, new VersionInfo(-275, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.EXTRINSIC                               , new VersionInfo(-276, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.INTRINSIC                               , new VersionInfo(-277, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.MARK_CHANGE                             , new VersionInfo(-278, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.MAX_COVERED_RETURN, new VersionInfo(-279, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.NET_CHANGE, new VersionInfo(-280, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.OPTION_CODE, new VersionInfo(-281, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.POSITION, new VersionInfo(-282, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.PROBABILITY_ITM, new VersionInfo(-283, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.PROBABILITY_OF_TOUCHING, new VersionInfo(-284, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.PROBABILITY_OTM, new VersionInfo(-285, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.RETURN_ON_CAPITAL, new VersionInfo(-286, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.RETURN_ON_RISK, new VersionInfo(-287, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.THEO_PRICE, new VersionInfo(-288, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.UNDERLYING_MARK, new VersionInfo(-289, 32, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.UNDERLYING_YIELD, new VersionInfo(-290, 32, true) );
		// TaxLotMethodEnum's seven constants are -291 to -297, with 32. DEFAULT (-585, 58) and
		// BTAX (-742, 86) are registered much further down.
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.AVERAGE_COST, new VersionInfo(-291, 32, true) );
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.FIFO, new VersionInfo(-292, 32, true) );
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.HIGH_COST, new VersionInfo(-293, 32, true) );
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.LIFO, new VersionInfo(-294, 32, true) );
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.LOW_COST, new VersionInfo(-295, 32, true) );
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.MINIMUM_TAX, new VersionInfo(-296, 32, true) );
		CustomClassFactory.registerInstance(  TaxLotMethodEnum.UNDEFINED, new VersionInfo(-297, 32, true) );
		// CFE and ICE_EU extend QuoteSourceTypeEnum at -298 and -299, with 33.
		CustomClassFactory.registerInstance(  QuoteSourceTypeEnum.CFE, new VersionInfo(-298, 33, true) );
		CustomClassFactory.registerInstance(  QuoteSourceTypeEnum.ICE_EU, new VersionInfo(-299, 33, true) );
		// AccountRestrictionEnum's 25 constants fill -300 to -324 in name order, with 33, matching
		// class entry 202.
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.ALL_OPENING_TRADES_TO_REVIEW, new VersionInfo(-300, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.ALL_TRADES_TO_REVIEW, new VersionInfo(-301, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.BF, new VersionInfo(-302, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.CASH_REGT, new VersionInfo(-303, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.CLOSED, new VersionInfo(-304, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.CLOSE_ONLY, new VersionInfo(-305, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.COLLECTION, new VersionInfo(-306, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.DAY_EQUITY_CALL, new VersionInfo(-307, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.DAY_TRADING_CALL, new VersionInfo(-308, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.DENY_SHORT_SELLS, new VersionInfo(-309, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.EM_CALL, new VersionInfo(-310, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.EM_CALL_CLOSING_ONLY, new VersionInfo(-311, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FREE_ETF, new VersionInfo(-312, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FROZEN, new VersionInfo(-313, 33, true) );
		// The FUT_ and FX_ constants come after FROZEN because ASCII comparison goes letter by
		// letter through FRO, FUT and FX.
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FUT_ALL_TRADES_TO_REVIEW, new VersionInfo(-314, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FUT_CLOSE_ONLY, new VersionInfo(-315, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FUT_FROZEN, new VersionInfo(-316, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FX_ALL_TRADES_TO_REVIEW, new VersionInfo(-317, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FX_CLOSE_ONLY, new VersionInfo(-318, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.FX_FROZEN, new VersionInfo(-319, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.MAINTENANCE_CALL, new VersionInfo(-320, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.REGULATION_CALL, new VersionInfo(-321, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.T2B_OPT_OUT, new VersionInfo(-322, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.TDAU, new VersionInfo(-323, 33, true) );
		CustomClassFactory.registerInstance(  AccountRestrictionEnum.UNDEFINED, new VersionInfo(-324, 33, true) );
		// ComplexOrderActionEnum's EDIT and SUBMIT are -325 and -326, with 35; SAVE and CONFIRM
		// come later, at -452 and -589.
		CustomClassFactory.registerInstance(  ComplexOrderActionEnum.EDIT, new VersionInfo(-325, 35, true) );
		CustomClassFactory.registerInstance(  ComplexOrderActionEnum.SUBMIT, new VersionInfo(-326, 35, true) );
		// INIT_EXERCISE (-327, 35) is the last OrderEditorRequestTypeEnum constant. That class
		// ends with 17 registered constants spread over six separate id runs.
		CustomClassFactory.registerInstance(       OrderEditorRequestTypeEnum.INIT_EXERCISE, new VersionInfo(-327, 35, true) );
		// Five more OrderGroupMarkerEnum constants, -328 to -332, in name order, with 35.
		CustomClassFactory.registerInstance(  OrderGroupMarkerEnum.ALERT, new VersionInfo(-328, 35, true) );
		CustomClassFactory.registerInstance(  OrderGroupMarkerEnum.FIRST_TRIGGERS_2_OCO, new VersionInfo(-329, 35, true) );
		CustomClassFactory.registerInstance(  OrderGroupMarkerEnum.FIRST_TRIGGERS_3_OCO, new VersionInfo(-330, 35, true) );
		CustomClassFactory.registerInstance(  OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO, new VersionInfo(-331, 35, true) );
		CustomClassFactory.registerInstance(  OrderGroupMarkerEnum.PAIR, new VersionInfo(-332, 35, true) );
		// TOSDecimalFieldEnum constants -333 to -335, with 35.
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.AVAILABLE_FUNDS_FOR_TRADING, new VersionInfo(-333, 35, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.PERCENTILE_HV, new VersionInfo(-334, 35, true) );
		CustomClassFactory.registerInstance(  TOSDecimalFieldEnum.PERCENTILE_IV, new VersionInfo(-335, 35, true) );
		// These three TOSDecimalFieldEnum constants carry 38, a value no class entry in the map
		// uses.
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.DIV_AMOUNT, new VersionInfo(-336, 38, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.DIV_FREQUENCY, new VersionInfo(-337, 38, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.EXD_DIV_DATE, new VersionInfo(-338, 38, true) );
		// OrderEventTypeEnum.FILLED joins at -339 with 39; the extra space in "( -339" is layout
		// only.
		CustomClassFactory.registerInstance( OrderEventTypeEnum.FILLED , new VersionInfo( -339, 39, true) );
		// AccountStatementFieldEnum's 44 constants fill -340 to -383 in name order, with 39,
		// matching class entry 217. Names are written exactly as the class declares them, since
		// anything else would not compile.
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.AVAILABLE_FUNDS, new VersionInfo( -340, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.CASH_AND_SWEEP, new VersionInfo( -341, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.CASH_AVAIL_FOR_TRADING, new VersionInfo( -342, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.CASH_AVAI_FOR_WITHDRAWAL, new VersionInfo( -343, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.CASH_BALANCE, new VersionInfo( -344, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.DTBP, new VersionInfo( -345, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.DT_LEFT, new VersionInfo( -346, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.EQUITY_PERC, new VersionInfo( -347, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_ACCOUNT, new VersionInfo( -348, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_BP, new VersionInfo( -349, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_CASH, new VersionInfo( -350, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_EQUITY, new VersionInfo( -351, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_FPL, new VersionInfo( -352, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_MARGIN, new VersionInfo( -353, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_RISK_LEVEL, new VersionInfo( -354, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_UPL, new VersionInfo( -355, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FOREX_YTD_COMMISSION, new VersionInfo( -356, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FREE_TRADES, new VersionInfo( -357, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FUTURES_ACCOUNT, new VersionInfo( -358, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FUTURES_BALANCE, new VersionInfo( -359, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FUTURES_CASH, new VersionInfo( -360, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FUTURES_SWEEP, new VersionInfo( -361, 39, true) );
		// FUTURES_SWEEP (-361) precedes FUT_COMMISSIONS_YTD (-362) because 'U' sorts before '_' in
		// ASCII.
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FUT_COMMISSIONS_YTD, new VersionInfo( -362, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.FUT_VOLUME_MTD, new VersionInfo( -363, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.INTRADAY_FUT_MARGIN, new VersionInfo( -364, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.INTRADAY_FUT_MARGIN_PERC, new VersionInfo( -365, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.INTRADAY_LIQ_FUNDS, new VersionInfo( -366, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.LONG_MARGIN, new VersionInfo( -367, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.LONG_STOCK, new VersionInfo( -368, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.MAINTENANCE_REQ, new VersionInfo( -369, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.MARGIN_BALANCE, new VersionInfo( -370, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.MARGIN_EQUITY, new VersionInfo( -371, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.MONEY_MARKET_BALANCE, new VersionInfo( -372, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.NET_LIQ, new VersionInfo( -373, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.OPTION_BP, new VersionInfo( -374, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.OVERNIGHT_FUT_BP, new VersionInfo( -375, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.REG_FUT_MARGIN, new VersionInfo( -376, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.SHORT_BALANCE, new VersionInfo( -377, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.SHORT_MARGIN, new VersionInfo( -378, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.STOCK_BP, new VersionInfo( -379, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.TOTAL_CASH, new VersionInfo( -380, 39, true) );
		// UNDEFINED (-381) sits between TOTAL_CASH and UNSETTLED_CASH, not at the end, as name
		// order requires.
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.UNDEFINED, new VersionInfo( -381, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.UNSETTLED_CASH, new VersionInfo( -382, 39, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.YTD_COMISSIONS, new VersionInfo( -383, 39, true) );
		// ChartAggregationPeriodEnum gets DAY2, DAY3, DAY4 and OPT_EXP at -384 to -387, with 39,
		// far from DAY at -43.
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.DAY2, new VersionInfo( -384, 39, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.DAY3, new VersionInfo( -385, 39, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.DAY4, new VersionInfo( -386, 39, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.OPT_EXP, new VersionInfo( -387, 39, true) );
		// ChatBroadcastingActivityEnum's AUDIO, NONE and VIDEO are -388 to -390.
		CustomClassFactory.registerInstance( ChatBroadcastingActivityEnum.AUDIO, new VersionInfo( -388, 39, true) );
		CustomClassFactory.registerInstance( ChatBroadcastingActivityEnum.NONE, new VersionInfo( -389, 39, true) );
		CustomClassFactory.registerInstance( ChatBroadcastingActivityEnum.VIDEO, new VersionInfo( -390, 39, true) );
		// ChatStatusEnum's six constants are -391 to -396, in name order.
		CustomClassFactory.registerInstance( ChatStatusEnum.ASSISTED, new VersionInfo( -391, 39, true) );
		CustomClassFactory.registerInstance( ChatStatusEnum.CLOSED, new VersionInfo( -392, 39, true) );
		CustomClassFactory.registerInstance( ChatStatusEnum.MODERATED, new VersionInfo( -393, 39, true) );
		CustomClassFactory.registerInstance( ChatStatusEnum.OPEN, new VersionInfo( -394, 39, true) );
		CustomClassFactory.registerInstance( ChatStatusEnum.PREMODERATED, new VersionInfo( -395, 39, true) );
		CustomClassFactory.registerInstance( ChatStatusEnum.SILENCED, new VersionInfo( -396, 39, true) );
		// ChatUserStatusEnum's nine constants are -397 to -405, in name order.
		CustomClassFactory.registerInstance( ChatUserStatusEnum.AWAY, new VersionInfo( -397, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.DISABLED, new VersionInfo( -398, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.LISTENING, new VersionInfo( -399, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.PRESENT, new VersionInfo( -400, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.PRESENTING, new VersionInfo( -401, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.SILENT, new VersionInfo( -402, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.SPEAKING, new VersionInfo( -403, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.TYPING, new VersionInfo( -404, 39, true) );
		CustomClassFactory.registerInstance( ChatUserStatusEnum.WATCHING, new VersionInfo( -405, 39, true) );
		// TOSDecimalFieldEnum constants -406 to -419, with 39, in name order. STRENGHT_METER is
		// used as the class spells it.
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.ASK_EXCHANGE, new VersionInfo( -406, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.AVG_TRADE_PRICE, new VersionInfo( -407, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.BACK_EXPECTED_MOVE, new VersionInfo( -408, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.BID_EXCHANGE, new VersionInfo( -409, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.BORROW_STATUS, new VersionInfo( -410, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.END_OF_TRADING, new VersionInfo( -411, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.EXPECTED_MOVE_DIFFERENCE, new VersionInfo( -412, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.FRONT_EXPECTED_MOVE, new VersionInfo( -413, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.LAST_EXCHANGE, new VersionInfo( -414, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.MARKET_MAKER_MOVE, new VersionInfo( -415, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.MARK_CHANGE_DATA, new VersionInfo( -416, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.MARK_PERCENT_CHANGE, new VersionInfo( -417, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.STRENGHT_METER, new VersionInfo( -418, 39, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.WEIGHTED_BACK_VOLATILITY, new VersionInfo( -419, 39, true) );
		// OrderSideFilterEnum's ALL, BUY and SELL are -420 to -422; no UNDEFINED constant is
		// registered for it.
		CustomClassFactory.registerInstance( OrderSideFilterEnum.ALL, new VersionInfo( -420, 39, true) );
		CustomClassFactory.registerInstance( OrderSideFilterEnum.BUY, new VersionInfo( -421, 39, true) );
		CustomClassFactory.registerInstance( OrderSideFilterEnum.SELL, new VersionInfo( -422, 39, true) );
		// OrderStatusFilterEnum's eight constants are -423 to -430, with ALL first by name order.
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.ALL, new VersionInfo( -423, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.CANCELED, new VersionInfo( -424, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.EXPIRED, new VersionInfo( -425, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.FILLED, new VersionInfo( -426, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.PENDING, new VersionInfo( -427, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.REJECTED, new VersionInfo( -428, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.WAITING, new VersionInfo( -429, 39, true) );
		CustomClassFactory.registerInstance( OrderStatusFilterEnum.WORKING, new VersionInfo( -430, 39, true) );
		// OrderTypeFilterEnum's 21 constants fill -431 to -451 in name order; WALK_LIMIT comes
		// later, at -754, with 87.
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.ALL, new VersionInfo( -431, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.ALL_OR_NON, new VersionInfo( -432, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.AMOUNT, new VersionInfo( -433, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.CLOSE, new VersionInfo( -434, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.CONVERSION, new VersionInfo( -435, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.DIRECT_DEAL, new VersionInfo( -436, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.EXERCISE, new VersionInfo( -437, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.FILL_OR_KILL, new VersionInfo( -438, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.LIMIT, new VersionInfo( -439, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.LOC, new VersionInfo( -440, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.MARKET, new VersionInfo( -441, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.MOC, new VersionInfo( -442, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.NET_CREDIT, new VersionInfo( -443, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.NET_DEBIT, new VersionInfo( -444, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.RAQ, new VersionInfo( -445, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.ROLL_CLOSE, new VersionInfo( -446, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.ROLL_OPEN, new VersionInfo( -447, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.STOP, new VersionInfo( -448, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.STOPLIMIT, new VersionInfo( -449, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.TRAILSTOP, new VersionInfo( -450, 39, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.TRAILSTOPLIMIT, new VersionInfo( -451, 39, true) );
		// SAVE (-452) and QUEUED (-453) carry 40, like class entries 260 to 279.
		CustomClassFactory.registerInstance( ComplexOrderActionEnum.SAVE         , new VersionInfo( -452, 40, true) );
		CustomClassFactory.registerInstance( OrderEventTypeEnum.QUEUED , new VersionInfo( -453, 40, true) );
		// TOSDecimalFieldEnum constants -454 to -456 carry 40.
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.MARK_PERCENT_UNDERLYING, new VersionInfo( -454, 40, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.PERCENT_ITM           , new VersionInfo( -455, 40, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.PERCENT_OTM           , new VersionInfo( -456, 40, true) );
		// OrderQueueChangeEnum's three constants are -457 to -459.
		CustomClassFactory.registerInstance( OrderQueueChangeEnum.CONFIRMATION, new VersionInfo( -457, 40, true) );
		CustomClassFactory.registerInstance( OrderQueueChangeEnum.DELETE, new VersionInfo( -458, 40, true) );
		CustomClassFactory.registerInstance( OrderQueueChangeEnum.SUBMIT, new VersionInfo( -459, 40, true) );
		// ColorEnum's ten constants are -460 to -469 in name order, with NONE among them at -465.
		CustomClassFactory.registerInstance( ColorEnum.BLUE, new VersionInfo( -460, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.BROWN, new VersionInfo( -461, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.GREEN, new VersionInfo( -462, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.LILAC, new VersionInfo( -463, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.MAROON, new VersionInfo( -464, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.NONE, new VersionInfo( -465, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.ORANGE, new VersionInfo( -466, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.PURPLE, new VersionInfo( -467, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.RED, new VersionInfo( -468, 40, true) );
		CustomClassFactory.registerInstance( ColorEnum.YELLOW, new VersionInfo( -469, 40, true) );
		// STRENGHT_METER_DELTA (-470) carries 41 and is separate from STRENGHT_METER at -418.
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.STRENGHT_METER_DELTA , new VersionInfo( -470, 41, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.CNBC_TV, new VersionInfo( -471, 41, true) );
		// ExternalServiceTypeEnum skips -472 and -473 between its first two registered constants.
		// Neither id has a case, so both decode to "Unknown id".
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.THINKORSWIM_TV, new VersionInfo( -474, 41, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.TREFIS, new VersionInfo( -475, 41, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.UNDEFINED, new VersionInfo( -476, 41, true) );
		// SortDirectionEnum's ASCENDING, DESCENDING and UNDEFINED are -477 to -479, with 41.
		CustomClassFactory.registerInstance( SortDirectionEnum.ASCENDING, new VersionInfo( -477, 41, true) );
		CustomClassFactory.registerInstance( SortDirectionEnum.DESCENDING, new VersionInfo( -478, 41, true) );
		CustomClassFactory.registerInstance( SortDirectionEnum.UNDEFINED, new VersionInfo( -479, 41, true) );
		// WatchlistCategoryEnum's five constants are -480 to -484, separate objects from the
		// legacy categories at -79 to -83.
		CustomClassFactory.registerInstance( WatchlistCategoryEnum.ACCOUNT_POSITIONS, new VersionInfo( -480, 41, true) );
		CustomClassFactory.registerInstance( WatchlistCategoryEnum.INDUSTRY, new VersionInfo( -481, 41, true) );
		CustomClassFactory.registerInstance( WatchlistCategoryEnum.OTHER, new VersionInfo( -482, 41, true) );
		CustomClassFactory.registerInstance( WatchlistCategoryEnum.PERSONAL, new VersionInfo( -483, 41, true) );
		CustomClassFactory.registerInstance( WatchlistCategoryEnum.WORKING_ORDERS, new VersionInfo( -484, 41, true) );
		// WatchlistTypeEnum's GROUP, UNDEFINED and WATCHLIST are -485 to -487; UNDEFINED falls in
		// the middle by name order.
		CustomClassFactory.registerInstance( WatchlistTypeEnum.GROUP, new VersionInfo( -485, 41, true) );
		CustomClassFactory.registerInstance( WatchlistTypeEnum.UNDEFINED, new VersionInfo( -486, 41, true) );
		CustomClassFactory.registerInstance( WatchlistTypeEnum.WATCHLIST, new VersionInfo( -487, 41, true) );
		// SERIES_EXPECTED_MOVE (-488) is the only constant with 42.
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.SERIES_EXPECTED_MOVE, new VersionInfo( -488, 42, true) );
		// QuantityLinkEnum's three constants start at -493; -489 to -492 are unused in both
		// tables.
		CustomClassFactory.registerInstance( QuantityLinkEnum.MANUAL, new VersionInfo( -493, 43, true) );
		CustomClassFactory.registerInstance( QuantityLinkEnum.MONEY_AMOUNT, new VersionInfo( -494, 43, true) );
		CustomClassFactory.registerInstance( QuantityLinkEnum.POSITION_PERCENT, new VersionInfo( -495, 43, true) );
		// The ExternalServiceTypeEnum constant at -496 is the only constant with 45; otherwise
		// only class entries 296 to 298 carry it.
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.AMTD_NETWORK, new VersionInfo( -496, 45, true) );
		// OrderGroupMarkerEnum.UNDEFINED (-497, 46) brings that set to eleven constants.
		CustomClassFactory.registerInstance( OrderGroupMarkerEnum.UNDEFINED, new VersionInfo( -497, 46, true) );
		// DrawingCurveTypeEnum's ten constants are -498 to -507 in name order, CHANNEL to
		// TRENDLINE; GANNFANS follows at -656, with 75.
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.CHANNEL, new VersionInfo( -498, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.DEVIATION, new VersionInfo( -499, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.EXTENSION, new VersionInfo( -500, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.FIBONACCI, new VersionInfo( -501, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.HANDLE, new VersionInfo( -502, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.MAIN, new VersionInfo( -503, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.PITCHFORK, new VersionInfo( -504, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.RETRACEMENT, new VersionInfo( -505, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.SPIRAL, new VersionInfo( -506, 46, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.TRENDLINE, new VersionInfo( -507, 46, true) );
		// DrawingPointTypeEnum's END, MIDDLE and START are -508 to -510. The switch lists these
		// cases in reverse order, which does not affect lookup.
		CustomClassFactory.registerInstance( DrawingPointTypeEnum.END, new VersionInfo( -508, 46, true) );
		CustomClassFactory.registerInstance( DrawingPointTypeEnum.MIDDLE, new VersionInfo( -509, 46, true) );
		CustomClassFactory.registerInstance( DrawingPointTypeEnum.START, new VersionInfo( -510, 46, true) );
		// DrawingTypeEnum's 21 constants fill -511 to -531 in name order; GANN_FAN is added at
		// -659, with 75.
		CustomClassFactory.registerInstance( DrawingTypeEnum.ANDREWS_PITCHFORK, new VersionInfo( -511, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.ARROW, new VersionInfo( -512, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.CHANNEL, new VersionInfo( -513, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.CYCLE_BRACKETS, new VersionInfo( -514, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_ARCS, new VersionInfo( -515, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_EXTENSIONS, new VersionInfo( -516, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_FANS, new VersionInfo( -517, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_RETRACEMENTS, new VersionInfo( -518, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING, new VersionInfo( -519, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS, new VersionInfo( -520, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_TIME_RATIOS, new VersionInfo( -521, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.FIBONACCI_TIME_SERIES, new VersionInfo( -522, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.OVAL, new VersionInfo( -523, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.PRICE_LEVEL, new VersionInfo( -524, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.RECTANGLE, new VersionInfo( -525, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.REGRESSION_CHANNEL, new VersionInfo( -526, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.REGRESSION_LINE, new VersionInfo( -527, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.TEXT_NOTE, new VersionInfo( -528, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.TIME_LEVEL, new VersionInfo( -529, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.TRENDLINE, new VersionInfo( -530, 46, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.UNDEFINED, new VersionInfo( -531, 46, true) );
		// DrawingsErrorTypeEnum's four constants are -532 to -535, with ERROR_NO last by name
		// order.
		CustomClassFactory.registerInstance( DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED, new VersionInfo( -532, 46, true) );
		CustomClassFactory.registerInstance( DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND, new VersionInfo( -533, 46, true) );
		CustomClassFactory.registerInstance( DrawingsErrorTypeEnum.ERROR_ENCOUNTERED, new VersionInfo( -534, 46, true) );
		CustomClassFactory.registerInstance( DrawingsErrorTypeEnum.ERROR_NO, new VersionInfo( -535, 46, true) );
		// LineStyleEnum's four constants are -536 to -539.
		CustomClassFactory.registerInstance( LineStyleEnum.LONG_DASHED, new VersionInfo( -536, 46, true) );
		CustomClassFactory.registerInstance( LineStyleEnum.SHORT_DASHED, new VersionInfo( -537, 46, true) );
		CustomClassFactory.registerInstance( LineStyleEnum.SOLID, new VersionInfo( -538, 46, true) );
		CustomClassFactory.registerInstance( LineStyleEnum.UNDEFINED, new VersionInfo( -539, 46, true) );
		// PlacementEnum's six constants are -540 to -545.
		CustomClassFactory.registerInstance( PlacementEnum.BOTTOM, new VersionInfo( -540, 46, true) );
		CustomClassFactory.registerInstance( PlacementEnum.LEFT, new VersionInfo( -541, 46, true) );
		CustomClassFactory.registerInstance( PlacementEnum.MIDDLE, new VersionInfo( -542, 46, true) );
		CustomClassFactory.registerInstance( PlacementEnum.RIGHT, new VersionInfo( -543, 46, true) );
		CustomClassFactory.registerInstance( PlacementEnum.TOP, new VersionInfo( -544, 46, true) );
		CustomClassFactory.registerInstance( PlacementEnum.UNDEFINED, new VersionInfo( -545, 46, true) );
		// ShowStyleEnum's ALWAYS, HIDDEN and ON_HOVER are -546 to -548; it has no UNDEFINED.
		CustomClassFactory.registerInstance( ShowStyleEnum.ALWAYS, new VersionInfo( -546, 46, true) );
		CustomClassFactory.registerInstance( ShowStyleEnum.HIDDEN, new VersionInfo( -547, 46, true) );
		CustomClassFactory.registerInstance( ShowStyleEnum.ON_HOVER, new VersionInfo( -548, 46, true) );
		// EditDrawingsRequestTypeEnum's nine constants are -549 to -557; -558 after them is
		// unused.
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.CREATE_SET, new VersionInfo( -549, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.REMOVE_DRAWINGS, new VersionInfo( -550, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.REMOVE_SET, new VersionInfo( -551, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.RENAME_SET, new VersionInfo( -552, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.RESET_ALL_PARAMS, new VersionInfo( -553, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.RESET_PARAMS_BY_TYPE, new VersionInfo( -554, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.SET_PARAMS, new VersionInfo( -555, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.UNDEFINED, new VersionInfo( -556, 46, true) );
		CustomClassFactory.registerInstance( EditDrawingsRequestTypeEnum.UPDATE_DRAWINGS, new VersionInfo( -557, 46, true) );
		// AnalysisPriceOffsetModeEnum starts at -559, with 49; -558 is never registered and has no
		// case.
		CustomClassFactory.registerInstance( AnalysisPriceOffsetModeEnum.DOLLAR, new VersionInfo( -559, 49, true) );
		CustomClassFactory.registerInstance( AnalysisPriceOffsetModeEnum.EPR, new VersionInfo( -560, 49, true) );
		CustomClassFactory.registerInstance( AnalysisPriceOffsetModeEnum.PERCENT, new VersionInfo( -561, 49, true) );
		CustomClassFactory.registerInstance( AnalysisPriceOffsetModeEnum.SIGMA, new VersionInfo( -562, 49, true) );
		// AnalyzeMetricFunctionEnum's seven constants, -563 to -569, share names such as DELTA and
		// THETA with the decimal-field sets but are separate objects of their own class.
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.DELTA, new VersionInfo( -563, 49, true) );
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.GAMMA, new VersionInfo( -564, 49, true) );
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.PL_DAY, new VersionInfo( -565, 49, true) );
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.PL_OPEN, new VersionInfo( -566, 49, true) );
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.RHO, new VersionInfo( -567, 49, true) );
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.THETA, new VersionInfo( -568, 49, true) );
		CustomClassFactory.registerInstance( AnalyzeMetricFunctionEnum.VEGA, new VersionInfo( -569, 49, true) );
		// MultiPlotLineModeEnum's five constants are -570 to -574.
		CustomClassFactory.registerInstance( MultiPlotLineModeEnum.DAY_STEP, new VersionInfo( -570, 49, true) );
		CustomClassFactory.registerInstance( MultiPlotLineModeEnum.EXP_DATE, new VersionInfo( -571, 49, true) );
		CustomClassFactory.registerInstance( MultiPlotLineModeEnum.FIXED_DATE, new VersionInfo( -572, 49, true) );
		CustomClassFactory.registerInstance( MultiPlotLineModeEnum.SINGLE, new VersionInfo( -573, 49, true) );
		CustomClassFactory.registerInstance( MultiPlotLineModeEnum.VOL_STEP, new VersionInfo( -574, 49, true) );
		// OptionsPricingModelEnum's three constants are -575 to -577.
		CustomClassFactory.registerInstance( OptionsPricingModelEnum.BJERKSUND_STENSLAND, new VersionInfo( -575, 49, true) );
		CustomClassFactory.registerInstance( OptionsPricingModelEnum.BLACK_SCHOLES, new VersionInfo( -576, 49, true) );
		CustomClassFactory.registerInstance( OptionsPricingModelEnum.MEAN_BINOMIAL, new VersionInfo( -577, 49, true) );
		// ProbabilityModeEnum's ITM, OTM and TOUCHING are -578 to -580; -581 is unused.
		CustomClassFactory.registerInstance( ProbabilityModeEnum.ITM, new VersionInfo( -578, 49, true) );
		CustomClassFactory.registerInstance( ProbabilityModeEnum.OTM, new VersionInfo( -579, 49, true) );
		CustomClassFactory.registerInstance( ProbabilityModeEnum.TOUCHING, new VersionInfo( -580, 49, true) );
		// X256 joins FractionalTypeEnum at -582 with 52, the only constant carrying 52.
		CustomClassFactory.registerInstance( FractionalTypeEnum.X256, new VersionInfo( -582, 52, true) );
		// The constants at -583 and -584 carry 55 and 57, values no class entry uses.
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.BANKING, new VersionInfo( -583, 55, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.FEEDBACK, new VersionInfo( -584, 57, true) );
		CustomClassFactory.registerInstance( TaxLotMethodEnum.DEFAULT, new VersionInfo( -585, 58, true) );
		CustomClassFactory.registerInstance( BalancesArrangeByEnum.INSTRUMENT, new VersionInfo( -586, 59, true) );
		CustomClassFactory.registerInstance( BalancesArrangeByEnum.ORDER     , new VersionInfo( -587, 59, true) );
		CustomClassFactory.registerInstance( BalancesArrangeByEnum.TRADE_TIME, new VersionInfo( -588, 59, true) );
		CustomClassFactory.registerInstance( ComplexOrderActionEnum.CONFIRM, new VersionInfo( -589, 59, true) );
		CustomClassFactory.registerInstance( PositionsGroupingModeEnum.ACCOUNT, new VersionInfo( -590, 59, true) );
		CustomClassFactory.registerInstance( PositionsGroupingModeEnum.CAPITALIZATION, new VersionInfo( -591, 59, true) );
		CustomClassFactory.registerInstance( PositionsGroupingModeEnum.INDUSTRY, new VersionInfo( -592, 59, true) );
		CustomClassFactory.registerInstance( PositionsGroupingModeEnum.INSTRUMENT_TYPE, new VersionInfo( -593, 59, true) );
		CustomClassFactory.registerInstance( PositionsGroupingModeEnum.NONE, new VersionInfo( -594, 59, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.EQUITY_COMMISSIONS_FEES_YTD, new VersionInfo( -595, 60, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.OPEN_COST, new VersionInfo( -596, 60, true));
		CustomClassFactory.registerInstance( ChartRangeEnum.DAY180                  , new VersionInfo( -597, 62, true) );
		CustomClassFactory.registerInstance( ChartRangeEnum.DAY30                   , new VersionInfo( -598, 62, true) );
		CustomClassFactory.registerInstance( ChartRangeEnum.DAY360                  , new VersionInfo( -599, 62, true) );
		CustomClassFactory.registerInstance( ChartRangeEnum.DAY90                   , new VersionInfo( -600, 62, true) );
		CustomClassFactory.registerInstance( ChartRangeEnum.MAX                     , new VersionInfo( -601, 62, true) );
		CustomClassFactory.registerInstance( ChartRangeEnum.WTD                     , new VersionInfo( -602, 62, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.QUARTER, new VersionInfo( -603, 62, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.YEAR   , new VersionInfo( -604, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.ADVANCED              , new VersionInfo( -605, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.ADVISOR               , new VersionInfo( -606, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.AMERITRADE_GREEN      , new VersionInfo( -607, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.AMERIVEST             , new VersionInfo( -608, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.AUSTRALIA             , new VersionInfo( -609, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.CANADA                , new VersionInfo( -610, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.CTRUST                , new VersionInfo( -611, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.DMM                   , new VersionInfo( -612, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.HKASIA_TDA            , new VersionInfo( -613, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.INSTITUTIONAL_GREEN   , new VersionInfo( -614, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.INVESTOOLS            , new VersionInfo( -615, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.PAPER_MONEY           , new VersionInfo( -616, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.SINGAPORE             , new VersionInfo( -617, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.SINGAPORE_TDA         , new VersionInfo( -618, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.SUNGARD               , new VersionInfo( -619, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.UK                    , new VersionInfo( -620, 62, true) );
		CustomClassFactory.registerInstance( UserSegmentEnum.UNDEFINED             , new VersionInfo( -621, 62, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.RELEASE_NOTES, new VersionInfo( -622, 64, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.GLOSSARY, new VersionInfo( -623, 66, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.MARKET_HOURS, new VersionInfo( -624, 66, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.NORMAL_LOGIN, new VersionInfo( -625, 68, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.POST_CD1_RECREDENTIAL, new VersionInfo( -626, 68, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.PRE_CD1_RECREDENTIAL, new VersionInfo( -627, 68, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.SCHWAB_LOGIN, new VersionInfo( -628, 68, true) );
		CustomClassFactory.registerInstance( DisclosureTypeEnum.DO_NOT_NOTIFY, new VersionInfo( -629, 68, true) );
		CustomClassFactory.registerInstance( DisclosureTypeEnum.REQUIRE_EXPLICIT_CONSENT, new VersionInfo( -630, 68, true) );
		CustomClassFactory.registerInstance( DisclosureTypeEnum.SHOW_NOTIFICATION, new VersionInfo( -631, 68, true) );
		CustomClassFactory.registerInstance( DisclosureTypeEnum.UNDEFINED, new VersionInfo( -632, 68, true) );
		CustomClassFactory.registerInstance( SettlementTypeEnum.AM, new VersionInfo( -633, 69, true) );
		CustomClassFactory.registerInstance( SettlementTypeEnum.PM, new VersionInfo( -634, 69, true) );
		CustomClassFactory.registerInstance( NewsSortingEnum.DIGEST, new VersionInfo( -635, 69, true) );
		CustomClassFactory.registerInstance( NewsSortingEnum.RELEVANCE, new VersionInfo( -636, 69, true) );
		CustomClassFactory.registerInstance( NewsSortingEnum.TIME, new VersionInfo( -637, 69, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.POST_CD1_RECREDENTIAL_AP, new VersionInfo( -638, 69, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.SCHWAB_LOGIN_AP, new VersionInfo( -639, 69, true) );
		CustomClassFactory.registerInstance( AuthVerifyActionEnum.CHECK_TIMEOUT, new VersionInfo( -640, 71, true) );
		CustomClassFactory.registerInstance( AuthVerifyActionEnum.UNLOCK, new VersionInfo( -641, 71, true) );
		CustomClassFactory.registerInstance( BalancesTimePeriodEnum.DAY, new VersionInfo( -642, 71, true) );
		CustomClassFactory.registerInstance( BalancesTimePeriodEnum.MONTH, new VersionInfo( -643, 71, true) );
		CustomClassFactory.registerInstance( BalancesTimePeriodEnum.THREE_MONTH, new VersionInfo( -644, 71, true) );
		CustomClassFactory.registerInstance( BalancesTimePeriodEnum.WEEK, new VersionInfo( -645, 71, true) );
		CustomClassFactory.registerInstance( BalancesTimePeriodEnum.YEAR, new VersionInfo( -646, 71, true) );
		CustomClassFactory.registerInstance( BalancesTimePeriodEnum.YTD, new VersionInfo( -647, 71, true) );
		CustomClassFactory.registerInstance( MigrationStateEnum.TDA_LOGIN_AP, new VersionInfo( -648, 72, true) );
		CustomClassFactory.registerInstance( AccountTypeEnum.DEMO, new VersionInfo( -649, 73, true));
		CustomClassFactory.registerInstance( AccountTypeEnum.REAL, new VersionInfo( -650, 73, true));
		CustomClassFactory.registerInstance( LoginErrorEnum.POST_CD1_INVALID_LOGIN, new VersionInfo( -651, 73, true));
		CustomClassFactory.registerInstance( LoginErrorEnum.UNDEFINED, new VersionInfo( -652, 73, true));
		CustomClassFactory.registerInstance( OmsEnum.LEGACY, new VersionInfo( -653, 73, true) );
		CustomClassFactory.registerInstance( OmsEnum.NGOMS, new VersionInfo( -654, 73, true) );
		CustomClassFactory.registerInstance( OmsEnum.SOMS, new VersionInfo( -655, 73, true) );
		CustomClassFactory.registerInstance( DrawingCurveTypeEnum.GANNFANS   , new VersionInfo( -656, 75, true) );
		CustomClassFactory.registerInstance( DrawingPaletteEnum.RAINBOW      , new VersionInfo( -657, 75, true) );
		CustomClassFactory.registerInstance( DrawingPaletteEnum.SIMPLE       , new VersionInfo( -658, 75, true) );
		CustomClassFactory.registerInstance( DrawingTypeEnum.GANN_FAN   , new VersionInfo( -659, 75, true) );
		CustomClassFactory.registerInstance( OAuthTokenErrorEnum.NO_ERROR, new VersionInfo( -660, 75, true) );
		CustomClassFactory.registerInstance( OAuthTokenErrorEnum.REQUIRES_AUTH_CODE, new VersionInfo( -661, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.HTB_ADVANCED_ORDER, new VersionInfo( -662, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.HTB_MULTIPLE_SECURITY, new VersionInfo( -663, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.HTB_OPTION, new VersionInfo( -664, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.HTB_SECURITY, new VersionInfo( -665, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.PNR, new VersionInfo( -666, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.UNDEFINED, new VersionInfo( -667, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningParameterEnum.FEE, new VersionInfo( -668, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningParameterEnum.LOWER, new VersionInfo( -669, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningParameterEnum.RATE, new VersionInfo( -670, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningParameterEnum.UNDEFINED, new VersionInfo( -671, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningParameterEnum.UPPER, new VersionInfo( -672, 75, true) );
		CustomClassFactory.registerInstance( OrderWarningParameterEnum.URL, new VersionInfo( -673, 75, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.BORROW_RATE, new VersionInfo( -674, 75, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.REMOTE_DEPOSIT, new VersionInfo( -675, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_MAX_QUANTITY, new VersionInfo( -676, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_ORDER_TYPE, new VersionInfo( -677, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_PRICE_INCREMENT, new VersionInfo( -678, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_QUANTITY, new VersionInfo( -679, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_QUANTITY_STEP, new VersionInfo( -680, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_STOP_TYPE, new VersionInfo( -681, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_MAX_QUANTITY, new VersionInfo( -682, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY, new VersionInfo( -683, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_OPTION_ORDER_TYPE, new VersionInfo( -684, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_OPTION_QUANTITY, new VersionInfo( -685, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_OPTION_QUANTITY_STEP, new VersionInfo( -686, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_ORDER_TYPE, new VersionInfo( -687, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_QUANTITY, new VersionInfo( -688, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_QUANTITY_STEP, new VersionInfo( -689, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_STOP_TYPE, new VersionInfo( -690, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.OPTION_MAX_QUANTITY, new VersionInfo( -691, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.OPTION_ORDER_TYPE, new VersionInfo( -692, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.OPTION_QUANTITY, new VersionInfo( -693, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.OPTION_QUANTITY_STEP, new VersionInfo( -694, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.OPTION_STOP_TYPE, new VersionInfo( -695, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_MAX_QUANTITY, new VersionInfo( -696, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_MPV_ROUNDING, new VersionInfo( -697, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_ORDER_TYPE, new VersionInfo( -698, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_QUANTITY, new VersionInfo( -699, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_QUANTITY_STEP, new VersionInfo( -700, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_STOP_TYPE, new VersionInfo( -701, 75, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.UNDEFINED, new VersionInfo( -702, 75, true) );
		CustomClassFactory.registerInstance( LoginErrorEnum.INACTIVITY, new VersionInfo( -703, 76, true));
		CustomClassFactory.registerInstance( LoginErrorEnum.INVALID_SESSION, new VersionInfo( -704, 76, true));
		CustomClassFactory.registerInstance( OAuthTokenErrorEnum.INVALID_SESSION, new VersionInfo( -705, 76, true));
		CustomClassFactory.registerInstance( OAuthTokenErrorEnum.OTHER_ERROR, new VersionInfo( -706, 76, true));
		CustomClassFactory.registerInstance( OrderWarningEnum.HTB_NULL_PLACEHOLDER, new VersionInfo( -707, 76, true));
		CustomClassFactory.registerInstance( MarketEnum.BOND, new VersionInfo( -708, 76, true) );
		CustomClassFactory.registerInstance( MarketEnum.EQUITY, new VersionInfo( -709, 76, true) );
		CustomClassFactory.registerInstance( MarketEnum.FOREX, new VersionInfo( -710, 76, true) );
		CustomClassFactory.registerInstance( MarketEnum.FUTURE, new VersionInfo( -711, 76, true) );
		CustomClassFactory.registerInstance( MarketEnum.OPTION, new VersionInfo( -712, 76, true) );
		CustomClassFactory.registerInstance( MarketEnum.UNDEFINED, new VersionInfo( -713, 76, true) );
		CustomClassFactory.registerInstance( LoginErrorEnum.MIGRATION_IN_PROGRESS, new VersionInfo( -714, 77, true));
		CustomClassFactory.registerInstance( UserSegmentEnum.INTL              , new VersionInfo( -715, 77, true) );
		CustomClassFactory.registerInstance( ExternalServiceTypeEnum.BRIGHTCOVE, new VersionInfo( -716, 80, true) );
		CustomClassFactory.registerInstance( DisplayStyleEnum.LABEL, new VersionInfo( -717, 81, true) );
		CustomClassFactory.registerInstance( DisplayStyleEnum.STAR, new VersionInfo( -718, 81, true) );
		CustomClassFactory.registerInstance( LinkTypeEnum.HTML, new VersionInfo( -719, 81, true) );
		CustomClassFactory.registerInstance( LinkTypeEnum.PDF, new VersionInfo( -720, 81, true) );
		CustomClassFactory.registerInstance( RatingSentimentEnum.BEARISH, new VersionInfo( -721, 81, true) );
		CustomClassFactory.registerInstance( RatingSentimentEnum.BULLISH, new VersionInfo( -722, 81, true) );
		CustomClassFactory.registerInstance( RatingSentimentEnum.NEUTRAL, new VersionInfo( -723, 81, true) );
		CustomClassFactory.registerInstance( RatingSentimentEnum.UNDEFINED, new VersionInfo( -724, 81, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.HOUR12, new VersionInfo( -725, 81, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.HOUR24, new VersionInfo( -726, 81, true) );
		CustomClassFactory.registerInstance( ChartAggregationPeriodEnum.HOUR6, new VersionInfo( -727, 81, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.EPR_LOWER, new VersionInfo( -728, 81, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.EPR_UPPER, new VersionInfo( -729, 81, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.NET_LIQ_CHANGE, new VersionInfo( -730, 81, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.NET_LIQ_CHANGE_PERCENT, new VersionInfo( -731, 81, true) );
		CustomClassFactory.registerInstance( OrderWarningEnum.PRIIPS, new VersionInfo( -732, 85, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.INITIAL_MARGIN, new VersionInfo( -733, 85, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.PL_DAY_PERCENT, new VersionInfo( -734, 85, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FOREX_TIF_TYPE, new VersionInfo( -735, 85, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_OPTION_TIF_TYPE, new VersionInfo( -736, 85, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.FUTURE_TIF_TYPE, new VersionInfo( -737, 85, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.OPTION_TIF_TYPE, new VersionInfo( -738, 85, true) );
		CustomClassFactory.registerInstance( UserPropertyEnum.STOCK_TIF_TYPE, new VersionInfo( -739, 85, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.DAY_CLOSE, new VersionInfo( -740, 86, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.EBITDA, new VersionInfo( -741, 86, true) );
		CustomClassFactory.registerInstance( TaxLotMethodEnum.BTAX, new VersionInfo( -742, 86, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.CASH_AVAILABLE_FOR_WITHDRAWAL, new VersionInfo( -743, 87, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.CASH_EQUIVALENTS, new VersionInfo( -744, 87, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.SETTLED_FUNDS, new VersionInfo( -745, 87, true) );
		CustomClassFactory.registerInstance( AccountStatementFieldEnum.SVA_FUNDS, new VersionInfo( -746, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.ETH_LAST_PRICE, new VersionInfo( -747, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.ETH_NET_CHANGE, new VersionInfo( -748, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.ETH_PERCENT_CHANGE, new VersionInfo( -749, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.HIGH52_DATE, new VersionInfo( -750, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.HISTORICAL_HIGH52, new VersionInfo( -751, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.HISTORICAL_LOW52, new VersionInfo( -752, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.LOW52_DATE, new VersionInfo( -753, 87, true) );
		CustomClassFactory.registerInstance( OrderTypeFilterEnum.WALK_LIMIT, new VersionInfo( -754, 87, true) );
		CustomClassFactory.registerInstance( BalancesArrangeByEnum.SPREAD_OFF, new VersionInfo( -755, 87, true) );
		CustomClassFactory.registerInstance( BalancesArrangeByEnum.SPREAD_ON, new VersionInfo( -756, 87, true) );
		CustomClassFactory.registerInstance( TOSDecimalFieldEnum.APPROXIMATE_BORROW_SIZE, new VersionInfo( -757, 88, true) );
		CustomClassFactory.registerInstance( HoldingPeriodEnum.LONG, new VersionInfo( -758, 88, true) );
		CustomClassFactory.registerInstance( HoldingPeriodEnum.SHORT, new VersionInfo( -759, 88, true) );
		CustomClassFactory.registerInstance( HoldingPeriodEnum.UNDEFINED, new VersionInfo( -760, 88, true) );
	}

    @Override
    public CustomSerializable getInstanceById(int id) {
        checkProtocolVersion();
        switch (id) {
        case -1:
                return DecimalFieldEnum.ASK;
        case -2:
                return DecimalFieldEnum.ASK_SIZE;
        case -3:
                return DecimalFieldEnum.BID;
        case -4:
                return DecimalFieldEnum.BID_SIZE;
        case -5:
                return DecimalFieldEnum.CASH;
        case -6:
                return DecimalFieldEnum.CLOSE;
        case -7:
                return DecimalFieldEnum.DELTA;
        case -8:
                return DecimalFieldEnum.DOLLARS_TO_LIQ;
        case -9:
                return DecimalFieldEnum.DTBP;
        case -10:
                return DecimalFieldEnum.EQUITY;
        case -11:
                return DecimalFieldEnum.GAMMA;
        case -12:
                return DecimalFieldEnum.HIGH;
        case -13:
                return DecimalFieldEnum.LAST;
        case -14:
                return DecimalFieldEnum.LAST_SIZE;
        case -15:
                return DecimalFieldEnum.LOW;
        case -16:
                return DecimalFieldEnum.MARGIN;
        case -17:
                return DecimalFieldEnum.MARK;
        case -18:
                return DecimalFieldEnum.NET;
        case -19:
                return DecimalFieldEnum.NET_LIQ;
        case -20:
                return DecimalFieldEnum.OPEN;
        case -21:
                return DecimalFieldEnum.OPEN_INT;
        case -22:
                return DecimalFieldEnum.OPEN_PRICE;
        case -23:
                return DecimalFieldEnum.OPTION_BP;
        case -24:
                return DecimalFieldEnum.PL_DAY;
        case -25:
                return DecimalFieldEnum.PL_OPEN;
        case -26:
                return DecimalFieldEnum.PL_YTD;
        case -27:
                return DecimalFieldEnum.QUANTITY;
        case -28:
                return DecimalFieldEnum.RHO;
        case -29:
                return DecimalFieldEnum.SHARES;
        case -30:
                return DecimalFieldEnum.STOCK_BP;
        case -31:
                return DecimalFieldEnum.THETA;
        case -32:
                return DecimalFieldEnum.VEGA;
        case -33:
                return DecimalFieldEnum.VOLUME;
        case -34:
                return InstrumentTypeEnum.FUTURE;
        case -35:
                return InstrumentTypeEnum.OPTION;
        case -36:
                return InstrumentTypeEnum.STOCK;
        case -37:
                return InstrumentTypeEnum.UNDEFINED;
        case -38:
                return OrderEventTypeEnum.EXECUTION;
        case -39:
                return OrderEventTypeEnum.FINAL;
        case -40:
                return OrderEventTypeEnum.SUBMIT;
        case -41:
                return OrderEventTypeEnum.UNDEFINED;
        case -42:
                return OrderEventTypeEnum.WORKING;
        case -43:
                return ChartAggregationPeriodEnum.DAY;
        case -44:
                return ChartAggregationPeriodEnum.HOUR1;
        case -45:
                return ChartAggregationPeriodEnum.HOUR2;
        case -46:
                return ChartAggregationPeriodEnum.MIN1;
        case -47:
                return ChartAggregationPeriodEnum.MIN10;
        case -48:
                return ChartAggregationPeriodEnum.MIN15;
        case -49:
                return ChartAggregationPeriodEnum.MIN2;
        case -50:
                return ChartAggregationPeriodEnum.MIN20;
        case -51:
                return ChartAggregationPeriodEnum.MIN3;
        case -52:
                return ChartAggregationPeriodEnum.MIN30;
        case -53:
                return ChartAggregationPeriodEnum.MIN4;
        case -54:
                return ChartAggregationPeriodEnum.MIN5;
        case -55:
                return ChartAggregationPeriodEnum.MONTH;
        case -56:
                return ChartAggregationPeriodEnum.WEEK;
        case -57:
                return ChartRangeEnum.DAY1;
        case -58:
                return ChartRangeEnum.DAY10;
        case -59:
                return ChartRangeEnum.DAY15;
        case -60:
                return ChartRangeEnum.DAY2;
        case -61:
                return ChartRangeEnum.DAY20;
        case -62:
                return ChartRangeEnum.DAY3;
        case -63:
                return ChartRangeEnum.DAY4;
        case -64:
                return ChartRangeEnum.DAY5;
        case -65:
                return ChartRangeEnum.MONTH1;
        case -66:
                return ChartRangeEnum.MONTH3;
        case -67:
                return ChartRangeEnum.MONTH6;
        case -68:
                return ChartRangeEnum.MONTH9;
        case -69:
                return ChartRangeEnum.TODAY;
        case -70:
                return ChartRangeEnum.YEAR1;
        case -71:
                return ChartRangeEnum.YEAR10;
        case -72:
                return ChartRangeEnum.YEAR15;
        case -73:
                return ChartRangeEnum.YEAR2;
        case -74:
                return ChartRangeEnum.YEAR20;
        case -75:
                return ChartRangeEnum.YEAR3;
        case -76:
                return ChartRangeEnum.YEAR4;
        case -77:
                return ChartRangeEnum.YEAR5;
        case -78:
                return ChartRangeEnum.YTD;
        case -79:
                return LegacyWatchListCategoryEnum.INDUSTRY;
        case -80:
                return LegacyWatchListCategoryEnum.LOCAL;
        case -81:
                return LegacyWatchListCategoryEnum.PERSONAL;
        case -82:
                return LegacyWatchListCategoryEnum.PUBLIC;
        case -83:
                return LegacyWatchListCategoryEnum.TOP10;
        case -84:
                return DecimalFieldEnum.OPTION_VOLUME_INDEX;
        case -85:
                return DecimalFieldEnum.PUT_CALL_RATIO;
        case -86:
                return DecimalFieldEnum.VOLATILITY_INDEX;
        case -87:
                return InstrumentTypeEnum.BOND;
        case -88:
                return InstrumentTypeEnum.CASH;
        case -89:
                return InstrumentTypeEnum.FOREX;
        case -90:
                return InstrumentTypeEnum.FUND;
        case -91:
                return InstrumentTypeEnum.INDEX;
        case -92:
                return InstrumentTypeEnum.MANUAL;
        case -93:
                return OrderEventTypeEnum.ACTIVE;
        case -94:
                return OrderEventTypeEnum.CANCELED;
        case -95:
                return OrderEventTypeEnum.NEW;
        case -96:
                return OrderEventTypeEnum.TRIGGERED;
        case -97:
                return DecimalFieldEnum.BACK_VOLATILITY;
        case -98:
                return DecimalFieldEnum.BETA;
        case -99:
                return DecimalFieldEnum.CALL_VOLUME_INDEX;
        case -100:
                return DecimalFieldEnum.EPS;
        case -101:
                return DecimalFieldEnum.FRONT_VOLATILITY;
        case -102:
                return DecimalFieldEnum.HIGH52;
        case -103:
                return DecimalFieldEnum.LOW52;
        case -104:
                return DecimalFieldEnum.MARKET_CAP;
        case -105:
                return DecimalFieldEnum.PE;
        case -106:
                return DecimalFieldEnum.PUT_VOLUME_INDEX;
        case -107:
                return DecimalFieldEnum.VOLATILITY_DIFFERENCE;
        case -108:
                return DecimalFieldEnum.VWAP;
        case -109:
                return DecimalFieldEnum.YIELD;
        case -110:
                return DecimalFieldEnum.BP_EFFECT;
        case -111:
                return DecimalFieldEnum.NET_CHANGE_PERCENT;
        case -112:
                return DecimalFieldEnum.PLANNED_BUY;
        case -113:
                return DecimalFieldEnum.PLANNED_SELL;
        case -119:
                return PlatformTypeEnum.DEMO;
        case -120:
                return PlatformTypeEnum.PREVIEW;
        case -121:
                return PlatformTypeEnum.PROD;
        case -122:
                return PlatformTypeEnum.UNDEFINED;
        case -123:
                return OptionTypeEnum.CALL;
        case -124:
                return OptionTypeEnum.PUT;
        case -125:
                return OptionTypeEnum.UNDEFINED;
        case -126:
                return OrderEditorRequestTypeEnum.CANCEL_ORDER;
        case -127:
                return OrderEditorRequestTypeEnum.EDIT_ORDER;
        case -128:
                return OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE;
        case -129:
                return OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE;
        case -130:
                return OrderEditorRequestTypeEnum.INIT_OPTION;
        case -131:
                return OrderEditorRequestTypeEnum.INIT_SPREAD;
        case -132:
                return OrderEditorRequestTypeEnum.INIT_STOCK;
        case -133:
                return OrderEditorRequestTypeEnum.SUBMIT_ORDER;
        case -134:
                return OrderEditorRequestTypeEnum.UNDEFINED;
        case -135:
                return OrderDirectionEnum.BUY;
        case -136:
                return OrderDirectionEnum.SELL;
        case -137:
                return OrderDirectionEnum.UNDEFINED;
        case -138:
                return DecimalFieldEnum.ITM;
        case -139:
                return OrderEditorRequestTypeEnum.INIT_OPPOSITE;
        case -140:
                return OrderEditorRequestTypeEnum.INIT_SIMILAR;
        case -141:
                return OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT;
        case -142:
                return OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER;
        case -143:
                return DecimalFieldEnum.FPL;
        case -144:
                return DecimalFieldEnum.UPL;
        case -145:
                return FormatEnum.DOLLAR;
        case -146:
                return FormatEnum.PERCENT;
        case -147:
                return FormatEnum.QUANTITY;
        case -148:
                return FormatEnum.UNDEFINED;
        case -149:
                return TOSDecimalFieldEnum.ASK;
        case -150:
                return TOSDecimalFieldEnum.ASK_CHANGE;
        case -151:
                return TOSDecimalFieldEnum.ASK_SIZE;
        case -152:
                return TOSDecimalFieldEnum.BACK_VOLATILITY;
        case -153:
                return TOSDecimalFieldEnum.BETA;
        case -154:
                return TOSDecimalFieldEnum.BID;
        case -155:
                return TOSDecimalFieldEnum.BID_CHANGE;
        case -156:
                return TOSDecimalFieldEnum.BID_SIZE;
        case -157:
                return TOSDecimalFieldEnum.BP_EFFECT;
        case -158:
                return TOSDecimalFieldEnum.CALL_VOLUME_INDEX;
        case -159:
                return TOSDecimalFieldEnum.CASH;
        case -160:
                return TOSDecimalFieldEnum.CLOSE;
        case -161:
                return TOSDecimalFieldEnum.DELTA;
        case -162:
                return TOSDecimalFieldEnum.DOLLARS_TO_LIQ;
        case -163:
                return TOSDecimalFieldEnum.DTBP;
        case -164:
                return TOSDecimalFieldEnum.EPS;
        case -165:
                return TOSDecimalFieldEnum.EQUITY;
        case -166:
                return TOSDecimalFieldEnum.FPL;
        case -167:
                return TOSDecimalFieldEnum.FRONT_VOLATILITY;
        case -168:
                return TOSDecimalFieldEnum.GAMMA;
        case -169:
                return TOSDecimalFieldEnum.HIGH;
        case -170:
                return TOSDecimalFieldEnum.HIGH52;
        case -171:
                return TOSDecimalFieldEnum.ITM;
        case -172:
                return TOSDecimalFieldEnum.LAST;
        case -173:
                return TOSDecimalFieldEnum.LAST_CHANGE;
        case -174:
                return TOSDecimalFieldEnum.LAST_SIZE;
        case -175:
                return TOSDecimalFieldEnum.LOW;
        case -176:
                return TOSDecimalFieldEnum.LOW52;
        case -177:
                return TOSDecimalFieldEnum.MARGIN;
        case -178:
                return TOSDecimalFieldEnum.MARGIN_REQ_DEF;
        case -179:
                return TOSDecimalFieldEnum.MARK;
        case -180:
                return TOSDecimalFieldEnum.MARKET_CAP;
        case -181:
                return TOSDecimalFieldEnum.NET;
        case -182:
                return TOSDecimalFieldEnum.NET_CHANGE_PERCENT;
        case -183:
                return TOSDecimalFieldEnum.NET_LIQ;
        case -184:
                return TOSDecimalFieldEnum.OPEN;
        case -185:
                return TOSDecimalFieldEnum.OPEN_INT;
        case -186:
                return TOSDecimalFieldEnum.OPEN_PRICE;
        case -187:
                return TOSDecimalFieldEnum.OPTION_BP;
        case -188:
                return TOSDecimalFieldEnum.OPTION_VOLUME_INDEX;
        case -189:
                return TOSDecimalFieldEnum.PE;
        case -190:
                return TOSDecimalFieldEnum.PLANNED_BUY;
        case -191:
                return TOSDecimalFieldEnum.PLANNED_SELL;
        case -192:
                return TOSDecimalFieldEnum.PL_DAY;
        case -193:
                return TOSDecimalFieldEnum.PL_OPEN;
        case -194:
                return TOSDecimalFieldEnum.PL_YTD;
        case -195:
                return TOSDecimalFieldEnum.PRICE_TICK;
        case -196:
                return TOSDecimalFieldEnum.PRICE_TICK_VALUE;
        case -197:
                return TOSDecimalFieldEnum.PUT_CALL_RATIO;
        case -198:
                return TOSDecimalFieldEnum.PUT_VOLUME_INDEX;
        case -199:
                return TOSDecimalFieldEnum.QUANTITY;
        case -200:
                return TOSDecimalFieldEnum.RHO;
        case -201:
                return TOSDecimalFieldEnum.SHARES;
        case -202:
                return TOSDecimalFieldEnum.STOCK_BP;
        case -203:
                return TOSDecimalFieldEnum.THETA;
        case -204:
                return TOSDecimalFieldEnum.UNDEFINED;
        case -205:
                return TOSDecimalFieldEnum.UPL;
        case -206:
                return TOSDecimalFieldEnum.VEGA;
        case -207:
                return TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE;
        case -208:
                return TOSDecimalFieldEnum.VOLATILITY_INDEX;
        case -209:
                return TOSDecimalFieldEnum.VOLUME;
        case -210:
                return TOSDecimalFieldEnum.VWAP;
        case -211:
                return TOSDecimalFieldEnum.YIELD;
        case -212:
                return EarningsAnnoncementTimeEnum.AFTER_MARKET;
        case -213:
                return EarningsAnnoncementTimeEnum.BEFORE_MARKET;
        case -214:
                return EarningsAnnoncementTimeEnum.DURING_MARKET;
        case -215:
                return EarningsAnnoncementTimeEnum.UNSPECIFIED;
        case -216:
                return EarningsQuaterEnum.Q1;
        case -217:
                return EarningsQuaterEnum.Q1T;
        case -218:
                return EarningsQuaterEnum.Q2;
        case -219:
                return EarningsQuaterEnum.Q2T;
        case -220:
                return EarningsQuaterEnum.Q3;
        case -221:
                return EarningsQuaterEnum.Q3T;
        case -222:
                return EarningsQuaterEnum.Q4;
        case -223:
                return EarningsQuaterEnum.Q4T;
        case -224:
                return EarningsQuaterEnum.UNDEFINED;
        case -225:
                return TOSDecimalFieldEnum.HISTORICAL_VOLATILITY_30_DAYS;
        case -226:
                return TOSDecimalFieldEnum.IMPLIED_VOLATILITY;
        case -227:
                return FormatEnum.TIMESTAMP;
        case -228:
                return SpreadTypeEnum.CREDIT;
        case -229:
                return SpreadTypeEnum.DEBIT;
        case -230:
                return SpreadTypeEnum.UNKNOWN;
        case -231:
                return WatchListEditActionEnum.CREATE;
        case -232:
                return WatchListEditActionEnum.DELETE;
        case -233:
                return WatchListEditActionEnum.EDIT;
        case -234:
                return WatchListEditActionEnum.EDIT_ADD;
        case -235:
                return WatchListEditActionEnum.EDIT_REMOVE;
        case -236:
                return WatchListEditActionEnum.RENAME;
        case -237:
                return WatchListEditActionEnum.UNDEFINED;
        case -238:
                return DelayStatusEnum.DELAYED;
        case -239:
                return DelayStatusEnum.PARTIALLY_DELAYED;
        case -240:
                return DelayStatusEnum.REALTIME;
        case -241:
                return DelayStatusEnum.UNDEFINED;
        case -242:
                return QuoteSourceTypeEnum.AMEX;
        case -243:
                return QuoteSourceTypeEnum.CME;
        case -244:
                return QuoteSourceTypeEnum.FOREX;
        case -245:
                return QuoteSourceTypeEnum.FUTURES;
        case -246:
                return QuoteSourceTypeEnum.ICE;
        case -247:
                return QuoteSourceTypeEnum.LIFFE;
        case -248:
                return QuoteSourceTypeEnum.NASDAQ;
        case -249:
                return QuoteSourceTypeEnum.NYSE;
        case -250:
                return QuoteSourceTypeEnum.OPTIONS;
        case -251:
                return QuoteSourceTypeEnum.OTHER;
        case -252:
                return QuoteSourceTypeEnum.STOCK;
        case -253:
                return QuoteSourceTypeEnum.UNDEFINED;
        case -254:
                return TOSDecimalFieldEnum.SPL;
        case -255:
                return PriceOffsetModeEnum.ABSOLUTE;
        case -256:
                return PriceOffsetModeEnum.PERCENT;
        case -257:
                return PriceOffsetModeEnum.TICK;
        case -258:
                return PriceOffsetModeEnum.UNDEFINED;
        case -259:
                return OrderEditorRequestTypeEnum.INIT_BY_SAMPLE;
        case -260:
                return FractionalTypeEnum.X10;
        case -261:
                return FractionalTypeEnum.X128;
        case -262:
                return FractionalTypeEnum.X32;
        case -263:
                return FractionalTypeEnum.X64;
        case -264:
                return ChartAggregationPeriodEnum.HOUR4;
        case -265:
                return OrderEditorRequestTypeEnum.INIT_ROLLING;
        case -266:
                return TOSDecimalFieldEnum.ABS_OPEN_COST;
        case -267:
                return TOSDecimalFieldEnum.PL_PERCENT;
        case -268:
                return OrderEditorRequestTypeEnum.CANCEL_MULTIPLE;
        case -269:
                return OrderGroupMarkerEnum.SINGLE;
        case -270:
                return OrderGroupMarkerEnum.BLAST_ALL;
        case -271:
                return OrderGroupMarkerEnum.OCO;
        case -272:
                return OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ;
        case -273:
                return OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL;
        case -274:
                return TOSDecimalFieldEnum.BID_ASK_SIZE;

        case -275:
                return TOSDecimalFieldEnum.COVERED_RETURN;
        case -276:
                return TOSDecimalFieldEnum.EXTRINSIC;
        case -277:
                return TOSDecimalFieldEnum.INTRINSIC;
        case -278:
                return TOSDecimalFieldEnum.MARK_CHANGE;
        case -279:
                return TOSDecimalFieldEnum.MAX_COVERED_RETURN;
        case -280:
                return TOSDecimalFieldEnum.NET_CHANGE;
        case -281:
                return TOSDecimalFieldEnum.OPTION_CODE;
        case -282:
                return TOSDecimalFieldEnum.POSITION;
        case -283:
                return TOSDecimalFieldEnum.PROBABILITY_ITM;
        case -284:
                return TOSDecimalFieldEnum.PROBABILITY_OF_TOUCHING;
        case -285:
                return TOSDecimalFieldEnum.PROBABILITY_OTM;
        case -286:
                return TOSDecimalFieldEnum.RETURN_ON_CAPITAL;
        case -287:
                return TOSDecimalFieldEnum.RETURN_ON_RISK;
        case -288:
                return TOSDecimalFieldEnum.THEO_PRICE;
        case -289:
                return TOSDecimalFieldEnum.UNDERLYING_MARK;
        case -290:
                return TOSDecimalFieldEnum.UNDERLYING_YIELD;

        case -291:
                return TaxLotMethodEnum.AVERAGE_COST;
        case -292:
                return TaxLotMethodEnum.FIFO;
        case -293:
                return TaxLotMethodEnum.HIGH_COST;
        case -294:
                return TaxLotMethodEnum.LIFO;
        case -295:
                return TaxLotMethodEnum.LOW_COST;
        case -296:
                return TaxLotMethodEnum.MINIMUM_TAX;
        case -297:
                return TaxLotMethodEnum.UNDEFINED;

        case -298:
                return QuoteSourceTypeEnum.CFE;
        case -299:
                return QuoteSourceTypeEnum.ICE_EU;

        case -300:
                return AccountRestrictionEnum.ALL_OPENING_TRADES_TO_REVIEW;
        case -301:
                return AccountRestrictionEnum.ALL_TRADES_TO_REVIEW;
        case -302:
                return AccountRestrictionEnum.BF;
        case -303:
                return AccountRestrictionEnum.CASH_REGT;
        case -304:
                return AccountRestrictionEnum.CLOSED;
        case -305:
                return AccountRestrictionEnum.CLOSE_ONLY;
        case -306:
                return AccountRestrictionEnum.COLLECTION;
        case -307:
                return AccountRestrictionEnum.DAY_EQUITY_CALL;
        case -308:
                return AccountRestrictionEnum.DAY_TRADING_CALL;
        case -309:
                return AccountRestrictionEnum.DENY_SHORT_SELLS;
        case -310:
                return AccountRestrictionEnum.EM_CALL;
        case -311:
                return AccountRestrictionEnum.EM_CALL_CLOSING_ONLY;
        case -312:
                return AccountRestrictionEnum.FREE_ETF;
        case -313:
                return AccountRestrictionEnum.FROZEN;
        case -314:
                return AccountRestrictionEnum.FUT_ALL_TRADES_TO_REVIEW;
        case -315:
                return AccountRestrictionEnum.FUT_CLOSE_ONLY;
        case -316:
                return AccountRestrictionEnum.FUT_FROZEN;
        case -317:
                return AccountRestrictionEnum.FX_ALL_TRADES_TO_REVIEW;
        case -318:
                return AccountRestrictionEnum.FX_CLOSE_ONLY;
        case -319:
                return AccountRestrictionEnum.FX_FROZEN;
        case -320:
                return AccountRestrictionEnum.MAINTENANCE_CALL;
        case -321:
                return AccountRestrictionEnum.REGULATION_CALL;
        case -322:
                return AccountRestrictionEnum.T2B_OPT_OUT;
        case -323:
                return AccountRestrictionEnum.TDAU;
        case -324:
                return AccountRestrictionEnum.UNDEFINED;

        case -325:
                return ComplexOrderActionEnum.EDIT;
        case -326:
                return ComplexOrderActionEnum.SUBMIT;
        case -327:
                return OrderEditorRequestTypeEnum.INIT_EXERCISE;
        case -328:
                return OrderGroupMarkerEnum.ALERT;
        case -329:
                return OrderGroupMarkerEnum.FIRST_TRIGGERS_2_OCO;
        case -330:
                return OrderGroupMarkerEnum.FIRST_TRIGGERS_3_OCO;
        case -331:
                return OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO;
        case -332:
                return OrderGroupMarkerEnum.PAIR;

        case -333:
                return TOSDecimalFieldEnum.AVAILABLE_FUNDS_FOR_TRADING;
        case -334:
                return TOSDecimalFieldEnum.PERCENTILE_HV;
        case -335:
                return TOSDecimalFieldEnum.PERCENTILE_IV;
        case -336:
                return TOSDecimalFieldEnum.DIV_AMOUNT;
        case -337:
                return TOSDecimalFieldEnum.DIV_FREQUENCY;
        case -338:
                return TOSDecimalFieldEnum.EXD_DIV_DATE;
        case -339:
                return OrderEventTypeEnum.FILLED;
        case -340:
                return AccountStatementFieldEnum.AVAILABLE_FUNDS;
        case -341:
                return AccountStatementFieldEnum.CASH_AND_SWEEP;
        case -342:
                return AccountStatementFieldEnum.CASH_AVAIL_FOR_TRADING;
        case -343:
                return AccountStatementFieldEnum.CASH_AVAI_FOR_WITHDRAWAL;
        case -344:
                return AccountStatementFieldEnum.CASH_BALANCE;
        case -345:
                return AccountStatementFieldEnum.DTBP;
        case -346:
                return AccountStatementFieldEnum.DT_LEFT;
        case -347:
                return AccountStatementFieldEnum.EQUITY_PERC;
        case -348:
                return AccountStatementFieldEnum.FOREX_ACCOUNT;
        case -349:
                return AccountStatementFieldEnum.FOREX_BP;
        case -350:
                return AccountStatementFieldEnum.FOREX_CASH;
        case -351:
                return AccountStatementFieldEnum.FOREX_EQUITY;
        case -352:
                return AccountStatementFieldEnum.FOREX_FPL;
        case -353:
                return AccountStatementFieldEnum.FOREX_MARGIN;
        case -354:
                return AccountStatementFieldEnum.FOREX_RISK_LEVEL;
        case -355:
                return AccountStatementFieldEnum.FOREX_UPL;
        case -356:
                return AccountStatementFieldEnum.FOREX_YTD_COMMISSION;
        case -357:
                return AccountStatementFieldEnum.FREE_TRADES;
        case -358:
                return AccountStatementFieldEnum.FUTURES_ACCOUNT;
        case -359:
                return AccountStatementFieldEnum.FUTURES_BALANCE;
        case -360:
                return AccountStatementFieldEnum.FUTURES_CASH;
        case -361:
                return AccountStatementFieldEnum.FUTURES_SWEEP;
        case -362:
                return AccountStatementFieldEnum.FUT_COMMISSIONS_YTD;
        case -363:
                return AccountStatementFieldEnum.FUT_VOLUME_MTD;
        case -364:
                return AccountStatementFieldEnum.INTRADAY_FUT_MARGIN;
        case -365:
                return AccountStatementFieldEnum.INTRADAY_FUT_MARGIN_PERC;
        case -366:
                return AccountStatementFieldEnum.INTRADAY_LIQ_FUNDS;
        case -367:
                return AccountStatementFieldEnum.LONG_MARGIN;
        case -368:
                return AccountStatementFieldEnum.LONG_STOCK;
        case -369:
                return AccountStatementFieldEnum.MAINTENANCE_REQ;
        case -370:
                return AccountStatementFieldEnum.MARGIN_BALANCE;
        case -371:
                return AccountStatementFieldEnum.MARGIN_EQUITY;
        case -372:
                return AccountStatementFieldEnum.MONEY_MARKET_BALANCE;
        case -373:
                return AccountStatementFieldEnum.NET_LIQ;
        case -374:
                return AccountStatementFieldEnum.OPTION_BP;
        case -375:
                return AccountStatementFieldEnum.OVERNIGHT_FUT_BP;
        case -376:
                return AccountStatementFieldEnum.REG_FUT_MARGIN;
        case -377:
                return AccountStatementFieldEnum.SHORT_BALANCE;
        case -378:
                return AccountStatementFieldEnum.SHORT_MARGIN;
        case -379:
                return AccountStatementFieldEnum.STOCK_BP;
        case -380:
                return AccountStatementFieldEnum.TOTAL_CASH;
        case -381:
                return AccountStatementFieldEnum.UNDEFINED;
        case -382:
                return AccountStatementFieldEnum.UNSETTLED_CASH;
        case -383:
                return AccountStatementFieldEnum.YTD_COMISSIONS;

        case -384:
                return ChartAggregationPeriodEnum.DAY2;
        case -385:
                return ChartAggregationPeriodEnum.DAY3;
        case -386:
                return ChartAggregationPeriodEnum.DAY4;
        case -387:
                return ChartAggregationPeriodEnum.OPT_EXP;
        case -388:
                return ChatBroadcastingActivityEnum.AUDIO;
        case -389:
                return ChatBroadcastingActivityEnum.NONE;
        case -390:
                return ChatBroadcastingActivityEnum.VIDEO;
        case -391:
                return ChatStatusEnum.ASSISTED;
        case -392:
                return ChatStatusEnum.CLOSED;
        case -393:
                return ChatStatusEnum.MODERATED;
        case -394:
                return ChatStatusEnum.OPEN;
        case -395:
                return ChatStatusEnum.PREMODERATED;
        case -396:
                return ChatStatusEnum.SILENCED;
        case -397:
                return ChatUserStatusEnum.AWAY;
        case -398:
                return ChatUserStatusEnum.DISABLED;
        case -399:
                return ChatUserStatusEnum.LISTENING;
        case -400:
                return ChatUserStatusEnum.PRESENT;
        case -401:
                return ChatUserStatusEnum.PRESENTING;
        case -402:
                return ChatUserStatusEnum.SILENT;
        case -403:
                return ChatUserStatusEnum.SPEAKING;
        case -404:
                return ChatUserStatusEnum.TYPING;
        case -405:
                return ChatUserStatusEnum.WATCHING;
        case -406:
                return TOSDecimalFieldEnum.ASK_EXCHANGE;
        case -407:
                return TOSDecimalFieldEnum.AVG_TRADE_PRICE;
        case -408:
                return TOSDecimalFieldEnum.BACK_EXPECTED_MOVE;
        case -409:
                return TOSDecimalFieldEnum.BID_EXCHANGE;
        case -410:
                return TOSDecimalFieldEnum.BORROW_STATUS;
        case -411:
                return TOSDecimalFieldEnum.END_OF_TRADING;
        case -412:
                return TOSDecimalFieldEnum.EXPECTED_MOVE_DIFFERENCE;
        case -413:
                return TOSDecimalFieldEnum.FRONT_EXPECTED_MOVE;
        case -414:
                return TOSDecimalFieldEnum.LAST_EXCHANGE;
        case -415:
                return TOSDecimalFieldEnum.MARKET_MAKER_MOVE;
        case -416:
                return TOSDecimalFieldEnum.MARK_CHANGE_DATA;
        case -417:
                return TOSDecimalFieldEnum.MARK_PERCENT_CHANGE;
        case -418:
                return TOSDecimalFieldEnum.STRENGHT_METER;
        case -419:
                return TOSDecimalFieldEnum.WEIGHTED_BACK_VOLATILITY;
        case -420:
                return OrderSideFilterEnum.ALL;
        case -421:
                return OrderSideFilterEnum.BUY;
        case -422:
                return OrderSideFilterEnum.SELL;
        case -423:
                return OrderStatusFilterEnum.ALL;
        case -424:
                return OrderStatusFilterEnum.CANCELED;
        case -425:
                return OrderStatusFilterEnum.EXPIRED;
        case -426:
                return OrderStatusFilterEnum.FILLED;
        case -427:
                return OrderStatusFilterEnum.PENDING;
        case -428:
                return OrderStatusFilterEnum.REJECTED;
        case -429:
                return OrderStatusFilterEnum.WAITING;
        case -430:
                return OrderStatusFilterEnum.WORKING;
        case -431:
                return OrderTypeFilterEnum.ALL;
        case -432:
                return OrderTypeFilterEnum.ALL_OR_NON;
        case -433:
                return OrderTypeFilterEnum.AMOUNT;
        case -434:
                return OrderTypeFilterEnum.CLOSE;
        case -435:
                return OrderTypeFilterEnum.CONVERSION;
        case -436:
                return OrderTypeFilterEnum.DIRECT_DEAL;
        case -437:
                return OrderTypeFilterEnum.EXERCISE;
        case -438:
                return OrderTypeFilterEnum.FILL_OR_KILL;
        case -439:
                return OrderTypeFilterEnum.LIMIT;
        case -440:
                return OrderTypeFilterEnum.LOC;
        case -441:
                return OrderTypeFilterEnum.MARKET;
        case -442:
                return OrderTypeFilterEnum.MOC;
        case -443:
                return OrderTypeFilterEnum.NET_CREDIT;
        case -444:
                return OrderTypeFilterEnum.NET_DEBIT;
        case -445:
                return OrderTypeFilterEnum.RAQ;
        case -446:
                return OrderTypeFilterEnum.ROLL_CLOSE;
        case -447:
                return OrderTypeFilterEnum.ROLL_OPEN;
        case -448:
                return OrderTypeFilterEnum.STOP;
        case -449:
                return OrderTypeFilterEnum.STOPLIMIT;
        case -450:
                return OrderTypeFilterEnum.TRAILSTOP;
        case -451:
                return OrderTypeFilterEnum.TRAILSTOPLIMIT;

        case -452:
                return ComplexOrderActionEnum.SAVE;
        case -453:
                return OrderEventTypeEnum.QUEUED;
        case -454:
                return TOSDecimalFieldEnum.MARK_PERCENT_UNDERLYING;
        case -455:
                return TOSDecimalFieldEnum.PERCENT_ITM;
        case -456:
                return TOSDecimalFieldEnum.PERCENT_OTM;
        case -457:
                return OrderQueueChangeEnum.CONFIRMATION;
        case -458:
                return OrderQueueChangeEnum.DELETE;
        case -459:
                return OrderQueueChangeEnum.SUBMIT;

        case -460:
                return ColorEnum.BLUE;
        case -461:
                return ColorEnum.BROWN;
        case -462:
                return ColorEnum.GREEN;
        case -463:
                return ColorEnum.LILAC;
        case -464:
                return ColorEnum.MAROON;
        case -465:
                return ColorEnum.NONE;
        case -466:
                return ColorEnum.ORANGE;
        case -467:
                return ColorEnum.PURPLE;
        case -468:
                return ColorEnum.RED;
        case -469:
                return ColorEnum.YELLOW;

        case -470:
                return TOSDecimalFieldEnum.STRENGHT_METER_DELTA;
        case -471:
                return ExternalServiceTypeEnum.CNBC_TV;

        case -474:
                return ExternalServiceTypeEnum.THINKORSWIM_TV;
        case -475:
                return ExternalServiceTypeEnum.TREFIS;
        case -476:
                return ExternalServiceTypeEnum.UNDEFINED;

        case -477:
                return SortDirectionEnum.ASCENDING;
        case -478:
                return SortDirectionEnum.DESCENDING;
        case -479:
                return SortDirectionEnum.UNDEFINED;

        case -480:
                return WatchlistCategoryEnum.ACCOUNT_POSITIONS;
        case -481:
                return WatchlistCategoryEnum.INDUSTRY;
        case -482:
                return WatchlistCategoryEnum.OTHER;
        case -483:
                return WatchlistCategoryEnum.PERSONAL;
        case -484:
                return WatchlistCategoryEnum.WORKING_ORDERS;

        case -485:
                return WatchlistTypeEnum.GROUP;
        case -486:
                return WatchlistTypeEnum.UNDEFINED;
        case -487:
                return WatchlistTypeEnum.WATCHLIST;
        case -488:
                return TOSDecimalFieldEnum.SERIES_EXPECTED_MOVE;

        case -493:
                return QuantityLinkEnum.MANUAL;
        case -494:
                return QuantityLinkEnum.MONEY_AMOUNT;
        case -495:
                return QuantityLinkEnum.POSITION_PERCENT;

        case -496:
                return ExternalServiceTypeEnum.AMTD_NETWORK;

        case -497:
                return OrderGroupMarkerEnum.UNDEFINED;

        case -507:
                return DrawingCurveTypeEnum.TRENDLINE;
        case -506:
                return DrawingCurveTypeEnum.SPIRAL;
        case -505:
                return DrawingCurveTypeEnum.RETRACEMENT;
        case -504:
                return DrawingCurveTypeEnum.PITCHFORK;
        case -503:
                return DrawingCurveTypeEnum.MAIN;
        case -502:
                return DrawingCurveTypeEnum.HANDLE;
        case -501:
                return DrawingCurveTypeEnum.FIBONACCI;
        case -500:
                return DrawingCurveTypeEnum.EXTENSION;
        case -499:
                return DrawingCurveTypeEnum.DEVIATION;
        case -498:
                return DrawingCurveTypeEnum.CHANNEL;


        case -510:
                return DrawingPointTypeEnum.START;
        case -509:
                return DrawingPointTypeEnum.MIDDLE;
        case -508:
                return DrawingPointTypeEnum.END;

        case -511:
                return DrawingTypeEnum.ANDREWS_PITCHFORK;
        case -512:
                return DrawingTypeEnum.ARROW;
        case -513:
                return DrawingTypeEnum.CHANNEL;
        case -514:
                return DrawingTypeEnum.CYCLE_BRACKETS;
        case -515:
                return DrawingTypeEnum.FIBONACCI_ARCS;
        case -516:
                return DrawingTypeEnum.FIBONACCI_EXTENSIONS;
        case -517:
                return DrawingTypeEnum.FIBONACCI_FANS;
        case -518:
                return DrawingTypeEnum.FIBONACCI_RETRACEMENTS;
        case -519:
                return DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING;
        case -520:
                return DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS;
        case -521:
                return DrawingTypeEnum.FIBONACCI_TIME_RATIOS;
        case -522:
                return DrawingTypeEnum.FIBONACCI_TIME_SERIES;
        case -523:
                return DrawingTypeEnum.OVAL;
        case -524:
                return DrawingTypeEnum.PRICE_LEVEL;
        case -525:
                return DrawingTypeEnum.RECTANGLE;
        case -526:
                return DrawingTypeEnum.REGRESSION_CHANNEL;
        case -527:
                return DrawingTypeEnum.REGRESSION_LINE;
        case -528:
                return DrawingTypeEnum.TEXT_NOTE;
        case -529:
                return DrawingTypeEnum.TIME_LEVEL;
        case -530:
                return DrawingTypeEnum.TRENDLINE;
        case -531:
                return DrawingTypeEnum.UNDEFINED;
        case -532:
                return DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED;
        case -533:
                return DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND;
        case -534:
                return DrawingsErrorTypeEnum.ERROR_ENCOUNTERED;
        case -535:
                return DrawingsErrorTypeEnum.ERROR_NO;

        case -536:
                return LineStyleEnum.LONG_DASHED;
        case -537:
                return LineStyleEnum.SHORT_DASHED;
        case -538:
                return LineStyleEnum.SOLID;
        case -539:
                return LineStyleEnum.UNDEFINED;

        case -540:
                return PlacementEnum.BOTTOM;
        case -541:
                return PlacementEnum.LEFT;
        case -542:
                return PlacementEnum.MIDDLE;
        case -543:
                return PlacementEnum.RIGHT;
        case -544:
                return PlacementEnum.TOP;
        case -545:
                return PlacementEnum.UNDEFINED;

        case -546:
                return ShowStyleEnum.ALWAYS;
        case -547:
                return ShowStyleEnum.HIDDEN;
        case -548:
                return ShowStyleEnum.ON_HOVER;

        case -557:
                return EditDrawingsRequestTypeEnum.UPDATE_DRAWINGS;
        case -556:
                return EditDrawingsRequestTypeEnum.UNDEFINED;
        case -555:
                return EditDrawingsRequestTypeEnum.SET_PARAMS;
        case -554:
                return EditDrawingsRequestTypeEnum.RESET_PARAMS_BY_TYPE;
        case -553:
                return EditDrawingsRequestTypeEnum.RESET_ALL_PARAMS;
        case -552:
                return EditDrawingsRequestTypeEnum.RENAME_SET;
        case -551:
                return EditDrawingsRequestTypeEnum.REMOVE_SET;
        case -550:
                return EditDrawingsRequestTypeEnum.REMOVE_DRAWINGS;
        case -549:
                return EditDrawingsRequestTypeEnum.CREATE_SET;

        case -559:
                return AnalysisPriceOffsetModeEnum.DOLLAR;
        case -560:
                return AnalysisPriceOffsetModeEnum.EPR;
        case -561:
                return AnalysisPriceOffsetModeEnum.PERCENT;
        case -562:
                return AnalysisPriceOffsetModeEnum.SIGMA;

        case -563:
                return AnalyzeMetricFunctionEnum.DELTA;
        case -564:
                return AnalyzeMetricFunctionEnum.GAMMA;
        case -565:
                return AnalyzeMetricFunctionEnum.PL_DAY;
        case -566:
                return AnalyzeMetricFunctionEnum.PL_OPEN;
        case -567:
                return AnalyzeMetricFunctionEnum.RHO;
        case -568:
                return AnalyzeMetricFunctionEnum.THETA;
        case -569:
                return AnalyzeMetricFunctionEnum.VEGA;

        case -570:
                return MultiPlotLineModeEnum.DAY_STEP;
        case -571:
                return MultiPlotLineModeEnum.EXP_DATE;
        case -572:
                return MultiPlotLineModeEnum.FIXED_DATE;
        case -573:
                return MultiPlotLineModeEnum.SINGLE;
        case -574:
                return MultiPlotLineModeEnum.VOL_STEP;

        case -575:
                return OptionsPricingModelEnum.BJERKSUND_STENSLAND;
        case -576:
                return OptionsPricingModelEnum.BLACK_SCHOLES;
        case -577:
                return OptionsPricingModelEnum.MEAN_BINOMIAL;

        case -578:
                return ProbabilityModeEnum.ITM;
        case -579:
                return ProbabilityModeEnum.OTM;
        case -580:
                return ProbabilityModeEnum.TOUCHING;

        case -582:
        	return FractionalTypeEnum.X256;

        case -583:
        	return ExternalServiceTypeEnum.BANKING;

        case -584:
        	return ExternalServiceTypeEnum.FEEDBACK;

	case -585:
		return TaxLotMethodEnum.DEFAULT;

        case -586:
        	return BalancesArrangeByEnum.INSTRUMENT;
        case -587:
        	return BalancesArrangeByEnum.ORDER;
        case -588:
        	return BalancesArrangeByEnum.TRADE_TIME;

        case -589:
        	return ComplexOrderActionEnum.CONFIRM;

        case -590:
        	return PositionsGroupingModeEnum.ACCOUNT;
        case -591:
        	return PositionsGroupingModeEnum.CAPITALIZATION;
        case -592:
        	return PositionsGroupingModeEnum.INDUSTRY;
        case -593:
        	return PositionsGroupingModeEnum.INSTRUMENT_TYPE;
        case -594:
        	return PositionsGroupingModeEnum.NONE;

        case -595:
                return AccountStatementFieldEnum.EQUITY_COMMISSIONS_FEES_YTD;

        case -596:
        	return TOSDecimalFieldEnum.OPEN_COST;

        case -597:
        	return ChartRangeEnum.DAY180;
        case -598:
        	return ChartRangeEnum.DAY30;
        case -599:
        	return ChartRangeEnum.DAY360;
        case -600:
        	return ChartRangeEnum.DAY90;
        case -601:
        	return ChartRangeEnum.MAX;
        case -602:
        	return ChartRangeEnum.WTD;
        case -603:
                return ChartAggregationPeriodEnum.QUARTER;
        case -604:
                return ChartAggregationPeriodEnum.YEAR;

        case -605:
                return UserSegmentEnum.ADVANCED;
        case -606:
                return UserSegmentEnum.ADVISOR;
        case -607:
        	return UserSegmentEnum.AMERITRADE_GREEN;
        case -608:
        	return UserSegmentEnum.AMERIVEST;
        case -609:
                return UserSegmentEnum.AUSTRALIA;
        case -610:
                return UserSegmentEnum.CANADA;
        case -611:
                return UserSegmentEnum.CTRUST;
        case -612:
                return UserSegmentEnum.DMM;
        case -613:
                return UserSegmentEnum.HKASIA_TDA;
        case -614:
                return UserSegmentEnum.INSTITUTIONAL_GREEN;
        case -615:
                return UserSegmentEnum.INVESTOOLS;
        case -616:
                return UserSegmentEnum.PAPER_MONEY;
        case -617:
                return UserSegmentEnum.SINGAPORE;
        case -618:
                return UserSegmentEnum.SINGAPORE_TDA;
        case -619:
                return UserSegmentEnum.SUNGARD;
        case -620:
                return UserSegmentEnum.UK;
        case -621:
                return UserSegmentEnum.UNDEFINED;

        case -622:
                return ExternalServiceTypeEnum.RELEASE_NOTES;
        case -623:
                return ExternalServiceTypeEnum.GLOSSARY;
        case -624:
                return ExternalServiceTypeEnum.MARKET_HOURS;

        case -625:
                return MigrationStateEnum.NORMAL_LOGIN;
        case -626:
                return MigrationStateEnum.POST_CD1_RECREDENTIAL;
        case -627:
                return MigrationStateEnum.PRE_CD1_RECREDENTIAL;
        case -628:
                return MigrationStateEnum.SCHWAB_LOGIN;

        case -629:
                return DisclosureTypeEnum.DO_NOT_NOTIFY;
        case -630:
                return DisclosureTypeEnum.REQUIRE_EXPLICIT_CONSENT;
        case -631:
                return DisclosureTypeEnum.SHOW_NOTIFICATION;
        case -632:
                return DisclosureTypeEnum.UNDEFINED;

        case -633:
                return SettlementTypeEnum.AM;
        case -634:
                return SettlementTypeEnum.PM;

        case -635:
                return NewsSortingEnum.DIGEST;
        case -636:
                return NewsSortingEnum.RELEVANCE;
        case -637:
                return NewsSortingEnum.TIME;

        case -638:
                return MigrationStateEnum.POST_CD1_RECREDENTIAL_AP;
        case -639:
                return MigrationStateEnum.SCHWAB_LOGIN_AP;

        case -640:
                return AuthVerifyActionEnum.CHECK_TIMEOUT;
        case -641:
                return AuthVerifyActionEnum.UNLOCK;

        case -642:
                return BalancesTimePeriodEnum.DAY;
        case -643:
                return BalancesTimePeriodEnum.MONTH;
        case -644:
                return BalancesTimePeriodEnum.THREE_MONTH;
        case -645:
                return BalancesTimePeriodEnum.WEEK;
        case -646:
                return BalancesTimePeriodEnum.YEAR;
        case -647:
                return BalancesTimePeriodEnum.YTD;

        case -648:
                return MigrationStateEnum.TDA_LOGIN_AP;

        case -649:
                return AccountTypeEnum.DEMO;
        case -650:
                return AccountTypeEnum.REAL;

        case -651:
                return LoginErrorEnum.POST_CD1_INVALID_LOGIN;
        case -652:
                return LoginErrorEnum.UNDEFINED;

        case -653:
        	return OmsEnum.LEGACY;
        case -654:
        	return OmsEnum.NGOMS;
        case -655:
        	return OmsEnum.SOMS;

        case -656:
                return DrawingCurveTypeEnum.GANNFANS;
        case -657:
                return DrawingPaletteEnum.RAINBOW;
        case -658:
                return DrawingPaletteEnum.SIMPLE;
        case -659:
                return DrawingTypeEnum.GANN_FAN;

        case -660:
                return OAuthTokenErrorEnum.NO_ERROR;
        case -661:
                return OAuthTokenErrorEnum.REQUIRES_AUTH_CODE;

        case -662:
                return OrderWarningEnum.HTB_ADVANCED_ORDER;
        case -663:
                return OrderWarningEnum.HTB_MULTIPLE_SECURITY;
        case -664:
                return OrderWarningEnum.HTB_OPTION;
        case -665:
                return OrderWarningEnum.HTB_SECURITY;
        case -666:
                return OrderWarningEnum.PNR;
        case -667:
                return OrderWarningEnum.UNDEFINED;

        case -668:
                return OrderWarningParameterEnum.FEE;
        case -669:
                return OrderWarningParameterEnum.LOWER;
        case -670:
                return OrderWarningParameterEnum.RATE;
        case -671:
                return OrderWarningParameterEnum.UNDEFINED;
        case -672:
                return OrderWarningParameterEnum.UPPER;
        case -673:
                return OrderWarningParameterEnum.URL;
        case -674:
                return TOSDecimalFieldEnum.BORROW_RATE;
        case -675:
                return ExternalServiceTypeEnum.REMOTE_DEPOSIT;

        case -676:
                return UserPropertyEnum.FOREX_MAX_QUANTITY;
        case -677:
                return UserPropertyEnum.FOREX_ORDER_TYPE;
        case -678:
                return UserPropertyEnum.FOREX_PRICE_INCREMENT;
        case -679:
                return UserPropertyEnum.FOREX_QUANTITY;
        case -680:
                return UserPropertyEnum.FOREX_QUANTITY_STEP;
        case -681:
                return UserPropertyEnum.FOREX_STOP_TYPE;
        case -682:
                return UserPropertyEnum.FUTURE_MAX_QUANTITY;
        case -683:
                return UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY;
        case -684:
                return UserPropertyEnum.FUTURE_OPTION_ORDER_TYPE;
        case -685:
                return UserPropertyEnum.FUTURE_OPTION_QUANTITY;
        case -686:
                return UserPropertyEnum.FUTURE_OPTION_QUANTITY_STEP;
        case -687:
                return UserPropertyEnum.FUTURE_ORDER_TYPE;
        case -688:
                return UserPropertyEnum.FUTURE_QUANTITY;
        case -689:
                return UserPropertyEnum.FUTURE_QUANTITY_STEP;
        case -690:
                return UserPropertyEnum.FUTURE_STOP_TYPE;
        case -691:
                return UserPropertyEnum.OPTION_MAX_QUANTITY;
        case -692:
                return UserPropertyEnum.OPTION_ORDER_TYPE;
        case -693:
                return UserPropertyEnum.OPTION_QUANTITY;
        case -694:
                return UserPropertyEnum.OPTION_QUANTITY_STEP;
        case -695:
                return UserPropertyEnum.OPTION_STOP_TYPE;
        case -696:
                return UserPropertyEnum.STOCK_MAX_QUANTITY;
        case -697:
                return UserPropertyEnum.STOCK_MPV_ROUNDING;
        case -698:
                return UserPropertyEnum.STOCK_ORDER_TYPE;
        case -699:
                return UserPropertyEnum.STOCK_QUANTITY;
        case -700:
                return UserPropertyEnum.STOCK_QUANTITY_STEP;
        case -701:
                return UserPropertyEnum.STOCK_STOP_TYPE;
        case -702:
                return UserPropertyEnum.UNDEFINED;

        case -703:
                return LoginErrorEnum.INACTIVITY;
        case -704:
                return LoginErrorEnum.INVALID_SESSION;
        case -705:
                return OAuthTokenErrorEnum.INVALID_SESSION;
        case -706:
                return OAuthTokenErrorEnum.OTHER_ERROR;
        case -707:
                return OrderWarningEnum.HTB_NULL_PLACEHOLDER;

        case -708:
        	return MarketEnum.BOND;
        case -709:
        	return MarketEnum.EQUITY;
        case -710:
        	return MarketEnum.FOREX;
        case -711:
        	return MarketEnum.FUTURE;
        case -712:
        	return MarketEnum.OPTION;
        case -713:
        	return MarketEnum.UNDEFINED;

        case -714:
                return LoginErrorEnum.MIGRATION_IN_PROGRESS;

        case -715:
                return UserSegmentEnum.INTL;
        case -716:
                return ExternalServiceTypeEnum.BRIGHTCOVE;
        case -717:
                return DisplayStyleEnum.LABEL;
        case -718:
                return DisplayStyleEnum.STAR;
        case -719:
                return LinkTypeEnum.HTML;
        case -720:
                return LinkTypeEnum.PDF;
        case -721:
                return RatingSentimentEnum.BEARISH;
        case -722:
                return RatingSentimentEnum.BULLISH;
        case -723:
                return RatingSentimentEnum.NEUTRAL;
        case -724:
                return RatingSentimentEnum.UNDEFINED;

        case -725:
                return ChartAggregationPeriodEnum.HOUR12;
        case -726:
                return ChartAggregationPeriodEnum.HOUR24;
        case -727:
                return ChartAggregationPeriodEnum.HOUR6;

        case -728:
                return TOSDecimalFieldEnum.EPR_LOWER;
        case -729:
                return TOSDecimalFieldEnum.EPR_UPPER;
        case -730:
                return TOSDecimalFieldEnum.NET_LIQ_CHANGE;
        case -731:
                return TOSDecimalFieldEnum.NET_LIQ_CHANGE_PERCENT;
        case -732:
                return OrderWarningEnum.PRIIPS;
        case -733:
                return TOSDecimalFieldEnum.INITIAL_MARGIN;
        case -734:
                return TOSDecimalFieldEnum.PL_DAY_PERCENT;
        case -735:
                return UserPropertyEnum.FOREX_TIF_TYPE;
        case -736:
                return UserPropertyEnum.FUTURE_OPTION_TIF_TYPE;
        case -737:
                return UserPropertyEnum.FUTURE_TIF_TYPE;
        case -738:
                return UserPropertyEnum.OPTION_TIF_TYPE;
        case -739:
                return UserPropertyEnum.STOCK_TIF_TYPE;
        case -740:
                return TOSDecimalFieldEnum.DAY_CLOSE;
        case -741:
                return TOSDecimalFieldEnum.EBITDA;
        case -742:
                return TaxLotMethodEnum.BTAX;

        case -743:
        	return AccountStatementFieldEnum.CASH_AVAILABLE_FOR_WITHDRAWAL;
        case -744:
        	return AccountStatementFieldEnum.CASH_EQUIVALENTS;
        case -745:
        	return AccountStatementFieldEnum.SETTLED_FUNDS;
        case -746:
        	return AccountStatementFieldEnum.SVA_FUNDS;

        case -747:
                return TOSDecimalFieldEnum.ETH_LAST_PRICE;
        case -748:
                return TOSDecimalFieldEnum.ETH_NET_CHANGE;
        case -749:
                return TOSDecimalFieldEnum.ETH_PERCENT_CHANGE;
        case -750:
                return TOSDecimalFieldEnum.HIGH52_DATE;
        case -751:
                return TOSDecimalFieldEnum.HISTORICAL_HIGH52;
        case -752:
                return TOSDecimalFieldEnum.HISTORICAL_LOW52;
        case -753:
                return TOSDecimalFieldEnum.LOW52_DATE;

        case -754:
                return OrderTypeFilterEnum.WALK_LIMIT;

        case -755:
                return BalancesArrangeByEnum.SPREAD_OFF;
        case -756:
                return BalancesArrangeByEnum.SPREAD_ON;
        case -757:
                return TOSDecimalFieldEnum.APPROXIMATE_BORROW_SIZE;

        case  -758:
                return HoldingPeriodEnum.LONG;
        case  -759:
                return HoldingPeriodEnum.SHORT;
        case  -760:
                return HoldingPeriodEnum.UNDEFINED;

        case 1:
            return new AccountTO();
        case 2:
            return new AccountsRequestTO();
        case 3:
            return new AccountsResponseTO();
        case 4:
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.ChangeRequest(#4) is abstract");
        case 5:
            return new DecimalFieldEnum();
        case 6:
            return new DecimalFieldMapTO();
        case 7:
            return new DecimalFieldSetTO();
        case 8:
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.DiffableObject(#8) is abstract");
        case 9:
            return new ExchangeTO();
        case 10:
            return new InstrumentTO();
        case 11:
            return new InstrumentTypeEnum();
        case 12:
            return new ListTO<>();
        case 13:
            return new LoginRequestTO();
        case 14:
            return new LoginResponseTO();
        case 15:
            return new OptionPairTO();
        case 16:
            return new OptionPairsRequestTO();
        case 17:
            return new OptionPairsResponseTO();
        case 18:
            return new OptionSeriesMonthTO();
        case 19:
            return new OrderEventTO();
        case 20:
            return new OrderEventTypeEnum();
        case 21:
            return new OrderEventTypeSetTO();
        case 22:
            return new OrderEventsRequestTO();
        case 23:
            return new OrderEventsResponseTO();
        case 24:
            return new OrderLegTO();
        case 25:
            return new OrderRequestTO();
        case 26:
            return new OrderResponseTO();
        case 27:
            return new OrderSideTO();
        case 28:
            return new OrderTifTO();
        case 29:
            return new OrderTypeTO();
        case 30:
            return new PositionTO();
        case 31:
            return new PositionsRequestTO();
        case 32:
            return new PositionsResponseTO();
        case 33:
            return new QuoteSymbolTO();
        case 34:
            return new QuotesRequestTO();
        case 35:
            return new QuotesResponseTO();
        case 36:
            return new RoutingTO();
        case 37:
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.TransferObject(#37) is abstract");
        case 38:
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.UpdateResponse(#38) is abstract");
        case 39:
            return new ChartAggregationPeriodEnum();
        case 40:
            return new ChartRequestTO();
        case 41:
            return new ChartResponseTO();
        case 42:
            return new IntListTO();
        case 43:
            return new StudiesRequestTO();
        case 44:
            return new StudiesResponseTO();
        case 45:
            return new StudyParameterTO();
        case 46:
            return new StudyPlotTO();
        case 47:
            return new StudyTO();
        case 48:
            return new StudyPriceFieldTO();
        case 49:
            return new ChartRangeEnum();
        case 50:
            return new StudyCloudTO();
        case 51:
            return new LegacyWatchListCategoryEnum();
        case 52:
            return new WatchListTO();
        case 53:
            return new WatchListsRequestTO();
        case 54:
            return new WatchListsResponseTO();
        case 55:
            return new AlertSetupRequestTO();
        case 56:
            return new AlertSetupResponseTO();
        case 57:
            return new AlertSetupTO();
        case 58:
            return new EmailTO();
        case 59:
            return new TriggerTypeTO();
        case 62:
            return new MessageTypeSetTO();
        case 63:
            return new MessagesRequestTO();
        case 64:
            return new MessagesResponseTO();
        case 65:
            return new NewsBodyRequestTO();
        case 66:
            return new NewsBodyResponseTO();
        case 67:
            return new NewsHeaderTO();
        case 68:
            return new NewsHeadersRequestTO();
        case 69:
            return new NewsHeadersResponseTO();
        case 70:
            return new PlatformTO();
        case 71:
            return new PlatformTypeEnum();
        case 72:
            return new StudyCategoryTO();
        case 73:
            return new StudyParameterEnumValueTO();
        case 74:
            return new UserPropertiesTO();
        case 75:
            return new FunctionTO();
        case 76:
            return new ListWithSelectionTO<>();
        case 77:
            return new OptionTypeEnum();
        case 78:
            return new OrderEditorRequestTO();
        case 79:
            return new OrderEditorRequestTypeEnum();
        case 80:
            return new OrderEditorResponseTO();
        case 81:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.OrderLegBaseTO(#81) is abstract");
        case 82:
            return new OrderLegRequestTO();
        case 83:
            return new OrderLegResponseTO();
        case 84:
            return new RiskProfileDataTO();
        case 85:
            return new RiskProfileParamsTO();
        case 86:
            return new OrderInstructionTO();
        case 87:
            return new AccountStatementFieldTO();
        case 88:
            return new AccountStatementRequestTO();
        case 89:
            return new AccountStatementResponseTO();
        case 90:
            return new AccountStatementSectionTO();
        case 91:
            return new OrderDirectionEnum();
        case 94:
            return new PositionItemTO();
        case 95:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.UpdateResponseExtended(#95) is abstract");
        case 96:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.ChangeRequestExtended(#96) is abstract");
        case 97:
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.BaseEnum(#97) is abstract");
        case 98:
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.ComparableTransferObject(#98) is abstract");
        case 99:
            return new SortedListTO<>();
        case 100:
            return new SortedListTODiff<>();
        case 101:
            return new EnumSetTO<>();
        case 102:
            return new EnumToDecimalMapTO<>();
        case 103:
            return new MapTO<>();
        case 104:
            return new MapTOEntry<>();
        case 105:
            return new SetTO<>();

        case 108:
            return new ExpirationOptionPairsTO();
        case 109:
            return new InstrumentDataTO();
        case 110:
            return new InstrumentDetailsRequestTO();
        case 111:
            return new InstrumentDetailsResponseTO();
        case 112:
            return new MiniChartTickTO();
        case 113:
            return new NewsRequestTO();
        case 114:
            return new NewsResponseTO();
        case 115:
            return new NewsTO();
        case 116:
            return new OptionPairsSpreadRequestTO();
        case 117:
            return new OptionPairsSpreadResponseTO();
        case 118:
            return new PositionFieldTO();
        case 119:
            return new QuickQuoteRequestTO();
        case 120:
            return new QuickQuoteResponseTO();
        case 121:
            return new QuotesChartsRequestTO();
        case 122:
            return new QuotesChartsResponseTO();
        case 123:
            return new SpreadOptionPairDataTO();
        case 124:
            return new SpreadOptionPairTO();
        case 125:
            return new SymbolFilterTO();
        case 126:
            return new WatchListEditRequestTO();
        case 127:
            return new WatchListEditResponseTO();
        case 128:
            return new WatchListSymbolTO();
        case 129:
            return new FormatEnum();
        case 130:
            return new TOSDecimalFieldEnum();
        case 131:
            return new CalendarRequestTO();
        case 132:
            return new CalendarResponseTO();
        case 133:
            return new ConferenceCallTO();
        case 134:
            return new CorporateEventTO();
        case 135:
            return new DividendTO();
        case 136:
            return new EarningsTO();
        case 137:
            return new EconEventDescriptionTO();
        case 138:
            return new EconEventTO();
        case 139:
            return new SplitDataTO();
        case 140:
            return new EarningsAnnoncementTimeEnum();
        case 141:
            return new EarningsQuaterEnum();
        case 142:
            return new CashBalanceItemTO();
        case 143:
            return new CurrencyBalanceTO();
        case 144:
            return new FxCashBalanceItemTO();
        case 145:
            return new VolatilityStrategyTO();
        case 146:
            return new NotificationMessageTO();
        case 147:
            return new ScanFieldFilterTO();
        case 148:
            return new ScanQueryRequestTO();
        case 149:
            return new ScanQueryResponseTO();
        case 150:
            return new ScanQueryTO();
        case 151:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.study.StudyBaseTO(#151) is abstract");
        case 152:
            return new UserStudyBaseTO();
        case 153:
            return new UserStudyRequestTO();
        case 154:
            return new UserStudyResponseTO();
        case 155:
            return new UserStudyTO();
        case 156:
            return new SpreadTypeEnum();
        case 157:
            return new WatchListEditActionEnum();
        case 158:
            return new DelayStatusEnum();
        case 161:
            return new PushNotificationSettingsTO();
        case 162:
            return new QuoteSourceTO();
        case 163:
            return new QuoteSourceTypeEnum();
        case 164:
            return new QuoteSourcesRequestTO();
        case 165:
            return new QuoteSourcesResponseTO();
        case 166:
            return new TickListTO();
        case 167:
            return new PushRegistrationActionEnum();
        case 168:
            return new DeviceTO();
        case 169:
            return new PushNotificationDevicesRequestTO();
        case 170:
            return new PushNotificationDevicesResponseTO();
        case 171:
            return new PushNotificationSettingsRequestTO();
        case 172:
            return new PushNotificationSettingsResponseTO();
        case 173:
            return new AccountSummaryTO();
        case 174:
            return new DelayedFlagTO();
        case 175:
            return new NamedTransferObject();
        case 176:
            return new PriceLinkTO();
        case 177:
            return new StopTypeTO();
        case 178:
            return new PriceOffsetModeEnum();
        case 179:
            return new SetDefaultAccountRequestTO();
        case 180:
            return new SetDefaultAccountResponseTO();
        case 181:
            return new CustomCalendarTO();
        case 182:
            return new CustomEventTO();
        case 183:
            return new FractionalTypeEnum();
        case 184:
            return new LongPairTO();
        case 185:
            return new TickAggregationTO();
        case 186:
            return new LongListTO();
        case 187:
            return new ChartDataTO();
        case 188:
            return new SymbolTO();
        case 189:
            return new FeeTO();
        case 190:
            return new PositionRollingRequestTO();
        case 191:
            return new PositionRollingResponseTO();
        case 192:
            return new RollingOptionTO();
        case 193:
            return new BetaWeightingDataTO();
        case 194:
            return new OrderGroupMarkerEnum();
        case 195:
            return new ComplexOrderRequestTO();
        case 196:
            return new ComplexOrderResponseTO();
        case 197:
            return new ExtendedUserPropertiesTO();
        case 198:
            return new SetTaxLotMethodsRequestTO();
        case 199:
            return new SetTaxLotMethodsResponseTO();
        case 200:
            return new TaxLotMethodsSettingsTO();
        case 201:
        	return new TaxLotMethodEnum();
        case 202:
        	return new AccountRestrictionEnum();
        case 203:
        	return new ComplexOrderActionEnum();
        case 204:
            return new ConfirmationRowTO();
        case 205:
            return new OrderConfirmationTO();
        case 206:
            return new OrderDetailsRequestTO();
        case 207:
            return new OrderDetailsResponseTO();
        case 208:
            return new OrderWarningTO();
        case 209:
            return new CancelRequestTO();
        case 210:
            return new CancelResponseTO();
        case 211:
            return new MarketDepthQuotesTO();
        case 212:
            return new MarketDepthRequestTO();
        case 213:
            return new MarketDepthResponseTO();
        case 214:
            return new OrderEventLegTO();
        case 215:
            return new SetNicknameRequestTO();
        case 216:
            return new SetNicknameResponseTO();
        case 217:
            return new AccountStatementFieldEnum();
        case 218:
            return new AccountStatementStringFieldTO();
        case 219:
            return new ActiveChatsRequestTO();
        case 220:
            return new ActiveChatsResponseTO();
        case 221:
            return new ChatAssistanceResetRequestTO();
        case 222:
            return new ChatAssistanceResetResponseTO();
        case 223:
            return new ChatBroadcastingActivityEnum();
        case 224:
            return new ChatCloseRequestTO();
        case 225:
            return new ChatCloseResponseTO();
        case 226:
            return new ChatMediaInfoRequestTO();
        case 227:
            return new ChatMediaInfoResponseTO();
        case 228:
            return new ChatMessageSubmitRequestTO();
        case 229:
            return new ChatMessageSubmitResponseTO();
        case 230:
            return new ChatMessageTO();
        case 231:
            return new ChatRoleTO();
        case 232:
            return new ChatRolesRequestTO();
        case 233:
            return new ChatRolesResponseTO();
        case 234:
            return new ChatRoomDataTO();
        case 235:
            return new ChatRoomTO();
        case 236:
            return new ChatRoomsRequestTO();
        case 237:
            return new ChatRoomsResponseTO();
        case 238:
            return new ChatStatusEnum();
        case 239:
            return new ChatUserStatusEnum();
        case 240:
            return new ChatUserTO();
        case 241:
            return new ChatUsersRequestTO();
        case 242:
            return new ChatUsersResponseTO();
        case 243:
            return new ImageTO();
        case 244:
            return new MessageParagraphTO();
        case 245:
            return new RemoteAssistRequestTO();
        case 246:
            return new RemoteAssistResponseTO();
        case 247:
            return new ScreenSharingFrameTO();
        case 248:
            return new ScreenSharingRequestTO();
        case 249:
            return new ScreenSharingResponseTO();
        case 250:
            return new CustomColumnTO();
        case 251:
            return new CustomScriptColumnTO();
        case 252:
            return new PublicScriptColumnTO();
        case 253:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.column.ScriptColumnTO(#253) is abstract");
        case 254:
            return new OrderEventsFilterTO();
        case 255:
            return new OrderFilterSetTO();
        case 256:
            return new OrderSideFilterEnum();
        case 257:
            return new OrderStatusFilterEnum();
        case 258:
            return new OrderTypeFilterEnum();
        case 259:
            return new StudyColumnTO();
        case 260:
            return new ChatReadTimeUpdateRequestTO();
        case 261:
            return new ChatReadTimeUpdateResponseTO();
        case 262:
            return new FutureContractSpreadsTO();
        case 263:
            return new FutureSpreadTO();
        case 264:
            return new FutureSpreadsRequestTO();
        case 265:
            return new FutureSpreadsResponseTO();
        case 266:
            return new OrderGroupTO();
        case 267:
            return new OrderQueueChangeEnum();
        case 268:
            return new OrderQueueChangeRequestTO();
        case 269:
            return new OrderQueueChangeResponseTO();
        case 270:
            return new OrderQueueRequestTO();
        case 271:
            return new OrderQueueResponseTO();
        case 272:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.userproperties.SetUserPropertyRequestTO(#272) is abstract");
        case 273:
            throw new IllegalArgumentException("com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO(#273) is abstract");
        case 274:
            return new UserPropertiesRequestTO();
        case 275:
            return new UserPropertiesResponseTO();
        case 276:
            return new ColorEnum();
        case 277:
            return new ColorLinkingTO();
        case 278:
            return new SetColorLinkingRequestTO();
        case 279:
            return new SetColorLinkingResponseTO();
        case 280:
            return new ExternalServiceTO();
        case 281:
            return new ExternalServiceTypeEnum();
        case 282:
            return new ExternalServicesRequestTO();
        case 283:
            return new ExternalServicesResponseTO();
        case 284:
            return new QuoteSortCriteria();
        case 285:
            return new SortDirectionEnum();
        case 286:
            return new WatchlistCategoryEnum();
        case 287:
            return new WatchlistTypeEnum();
        case 288:
            return new CalendarEvents();
        case 289:
            return new OrderFillsRequestTO();
        case 290:
            return new OrderFillsResponseTO();
        case 292:
            return new SetVolatilityStrategyRequestTO();
        case 293:
            return new SetVolatilityStrategyResponseTO();
        case 294:
            return new QuantityLinkEnum();
        case 295:
            return new OrderConditionTO();
        case 296:
            return new MultifactorRequestTO();
        case 297:
            return new MultifactorResponseTO();
        case 298:
            return new TransmitPropertiesTO();
        case 299:
            return new PingRequestTO();
        case 300:
            return new PingResponseTO();
        case 301:
            return new DrawingBatchTO();
        case 302:
            return new DrawingColorTO();
        case 303:
            return new DrawingCurveTO();
        case 304:
            return new DrawingCurveTypeEnum();
        case 305:
            return new DrawingFontTO();
        case 306:
            return new DrawingMetaTO();
        case 307:
            return new DrawingParamsRequestTO();
        case 308:
            return new DrawingParamsResponseTO();
        case 309:
            return new DrawingPointTO();
        case 310:
            return new DrawingPointTypeEnum();
        case 311:
            return new DrawingSetListRequestTO();
        case 312:
            return new DrawingSetListResponseTO();
        case 313:
            return new DrawingSetTO();
        case 314:
            return new DrawingTO();
        case 315:
            return new DrawingTypeEnum();
        case 316:
            return new DrawingsErrorTypeEnum();
        case 317:
            return new LineStyleEnum();
        case 318:
            return new PlacementEnum();
        case 319:
            return new ShowStyleEnum();
        case 320:
            return new SymbolDrawingsRequestTO();
        case 321:
            return new SymbolDrawingsResponseTO();
        case 322:
            return new TextNoteDrawingDataTO();
        case 323:
            return new EditDrawingsRequestTO();
        case 324:
            return new EditDrawingsRequestTypeEnum();
        case 325:
            return new EditDrawingsResponseTO();
        case 326:
            return new DeviceStatsTO();
        case 327:
            return new IntValueTO();
        case 328:
            return new UpdatePreferencesRequestTO();
        case 329:
            return new UpdatePreferencesResponseTO();
        case 330:
            return new KeyValuePairTO();
        case 331:
            return new SettingsSyncRequestTO();
        case 332:
            return new SettingsSyncResponseTO();
        case 333:
            return new AccountSymbolTO();
        case 334:
            return new AnalysisPriceOffsetModeEnum();
        case 335:
            return new AnalyzeMetricFunctionEnum();
        case 336:
            return new AnalyzeRequestTO();
        case 337:
            return new AnalyzeResponseTO();
        case 338:
            return new LongFunctionTO();
        case 339:
            return new MultiPlotLineModeEnum();
        case 340:
            return new OptionsPricingModelEnum();
        case 341:
            return new PriceSliceParamTO();
        case 342:
            return new PriceSliceValuesTO();
        case 343:
            return new ProbabilityModeEnum();
        case 344:
            return new RangeAggregationTO();
        case 345:
            return new UnsubscribeRequestTO();
        case 346:
            return new UnsubscribeResponseTO();
        case 347:
            return new BalancesArrangeByEnum();
        case 348:
            return new GroupedPositionsRequestTO();
        case 349:
            return new PositionsGroupTO();
        case 350:
            return new BalancesGroupTO();
        case 351:
            return new GroupedPositionsResponseTO();
        case 352:
            return new SymbolPositionsTO();
        case 353:
            return new PositionsGroupingModeEnum();
        case 354:
            return new PLDisplayMethodTO();
        case 355:
            return new SetPLDisplayMethodRequestTO();
        case 356:
            return new SetPLDisplayMethodResponseTO();
        case 357:
            return new ScheduleIntervalTO();
        case 358:
        	return new UserSegmentEnum();
        case 359:
        	return new ConfirmationDescriptionTO();
        case 360:
        	return new FeeTypeTO();
        case 361:
        	return new DashboardResponseTO();
        case 362:
        	return new DashboardRequestTO();
        case 363:
        	return new MarketTypeTO();
        case 364:
        	return new LogoutRequestTO();
        case 365:
        	return new LogoutResponseTO();
        case 366:
        	return new DisclosureRequestTO();
        case 367:
        	return new DisclosureTO();
        case 368:
        	return new MigrationStateEnum();
        case 369:
                return new DisclosureResponseTO();
        case 370:
                return new DisclosureTypeEnum();
        case 371:
                return new PersonalizedNewsHeaderRequestTO();
        case 372:
                return new IndustryTO();
        case 373:
                return new SettlementTypeEnum();
        case 374:
                return new NewsSortingEnum();
        case 375:
                return new PersonalizedNewsHeaderResponseTO();

        case 376:
                return new AuthVerifyActionEnum();
        case 377:
                return new AuthVerifyRequestTO();
        case 378:
                return new AuthVerifyResponseTO();
        case 379:
                return new BalancesHistoryRequestTO();
        case 380:
                return new BalancesHistoryResponseTO();
        case 381:
                return new NetLiqTickTO();
        case 382:
                return new TransfersHistoryRequestTO();
        case 383:
                return new TransfersResponseTO();
        case 384:
                return new TransfersValueTO();
        case 385:
                return new BalancesTimePeriodEnum();
        case 386:
                return new OAuthTokenRequestTO();
        case 387:
                return new OAuthTokenResponseTO();

        case 388:
                return new TokenTO();

        case 389:
        	return new AccountTypeEnum();
        case 390:
        	return new LoginErrorEnum();
        case 391:
        	return new OmsEnum();

        case 392:
                return new CreateAuthCodeRequestTO();
        case 393:
                return new CreateAuthCodeResponseTO();

        case 394:
                return new ScriptDataTO();

        case 395:
                return new ListWithCustomLongTO();
        case 396:
                return new LongValueTO();
        case 397:
                return new OrderWarningParameterTO();
        case 398:
                return new DrawingPaletteEnum();
        case 399:
                return new OAuthTokenErrorEnum();
        case 400:
                return new OrderWarningEnum();
        case 401:
                return new OrderWarningParameterEnum();
        case 402:
                return new UpdateUserPropertiesRequestTO();
        case 403:
                return new UpdateUserPropertiesResponseTO();
        case 404:
                return new UserPropertyEnum();
        case 405:
        	return new MarketHoursRequestTO();
        case 406:
        	return new MarketHoursResponseTO();
        case 407:
        	return new MarketEnum();
        case 408:
        	return new MarketHoursTO();
        case 409:
                return new ReleaseNotesRequestTO();
        case 410:
                return new ReleaseNotesResponseTO();
        case 411:
                return new ReleaseNotesTO();
        case 412:
                return new AnalystRatingsRequestTO();
        case 413:
                return new AnalystRatingsResponseTO();
        case 414:
                return new DisplayStyleEnum();
        case 415:
                return new LinkTypeEnum();
        case 416:
                return new RatingSentimentEnum();
        case 417:
                return new RatingTO();
        case 418:
                return new ReportProviderTO();
        case 419:
                return new OptionChainFilterTO();
        case 420:
                return new OptionChainRequestTO();
        case 421:
                return new OptionChainResponseTO();
        case 422:
                return new OptionExpirationTO();
        case 423:
                return new com.fenvetro.tosmobile.api.optionchain.OptionPairTO();
        case 424:
                return new OpenTradeTO();
        case 425:
                return new WalkLimitTO();
        case 426:
                return new AccountPreferencesTO();
        case 427:
                return new UpdateAccountPreferencesRequestTO();
        case 428:
                return new UpdateAccountPreferencesResponseTO();
        case 429:
                return new HoldingPeriodEnum();
        case 430:
                return new TaxLotRequestTO();
        case 431:
                return new TaxLotResponseTO();
        case 432:
                return new TaxLotTO();

        default:
            throw new IllegalArgumentException("Unknown id: " + id);
        }
    }


}

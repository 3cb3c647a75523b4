package com.fenvetro.mobtr.api.io.custom;

import com.fenvetro.mobtr.api.CustomClassFactory;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.SortedListTODiff;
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

// Maps numeric ids to custom serializable classes (positive ids) and enum constants (negative ids).
public class CustomClassFactoryImpl extends CustomClassFactory {

    /**
     * Resolves a numeric wire id to an object. Negative ids return existing enum constants, and
     * the same id always yields the same constant. Positive ids build a new instance of a
     * serializable class on every call. Ids that belong to abstract classes, or that are not
     * listed, throw IllegalArgumentException instead of returning null.
     */
    @Override
    public CustomSerializable getInstanceById(int id) {
        // This runs on every call, before any id is looked at. Whatever it enforces applies
        // equally to enum constants and to new instances.
        checkProtocolVersion();
        // An id is a stable wire identifier. Renumbering or reusing an id changes how data already
        // encoded with it is decoded, so new entries need fresh numbers. The position of a case
        // inside the switch does not matter.
        switch (id) {
        // Constant names repeat across enum types, for example ASK in both DecimalFieldEnum and
        // TOSDecimalFieldEnum. Each pair has its own id, so an id alone fixes both the enum type
        // and the constant.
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
        // Ids -114 through -118 have no case. They fall to the default branch and throw like any
        // unknown id.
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
                // TOSDecimalFieldEnum repeats many DecimalFieldEnum names under separate ids.
                // Returning a DecimalFieldEnum constant here would hand back the other enum type.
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

        // Enum constants were appended in later blocks rather than regrouped by type. This keeps
        // every earlier id pointing at the same constant.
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

        // Ids -472 and -473 have no case and throw through the default branch.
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

        // Ids -489 through -492 have no case and throw through the default branch.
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

        // This block and the next few list ids in descending order. Only the id in each case label
        // matters, not the order of the cases.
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

        // Id -558 has no case and throws through the default branch.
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

        // Id -581 has no case and throws through the default branch.
        case -582:
        	return FractionalTypeEnum.X256;

        case -583:
        	return ExternalServiceTypeEnum.BANKING;

        case -584:
        	return ExternalServiceTypeEnum.FEEDBACK;

	// This case is indented differently from its neighbours, but it belongs to the same switch
	// like every other case.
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

        // Positive ids create a new, default-constructed object on each call. The caller owns the
        // result and fills its fields afterwards.
        case 1:
            return new AccountTO();
        case 2:
            return new AccountsRequestTO();
        case 3:
            return new AccountsResponseTO();
        case 4:
            // Ids for abstract types are still reserved so they stay unused. Asking for one fails
            // with the class name and id in the message.
            throw new IllegalArgumentException("com.fenvetro.mobtr.api.ChangeRequest(#4) is abstract");
        case 5:
            // The positive id for an enum class yields a fresh object of that class. This is
            // separate from the negative ids that return its predefined constants.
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
            // Generic containers are created with the diamond operator, so the element type is not
            // fixed by this factory. It is left to whatever fills the object.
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
        // Ids 60 and 61 have no case and throw through the default branch.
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
        // Ids 92 and 93 have no case and throw through the default branch.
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

        // Ids 106 and 107 have no case and throw through the default branch.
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
        // Ids 159 and 160 have no case and throw through the default branch.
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
        // Id 291 has no case and throws through the default branch.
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
                // The fully qualified name is needed because the imported OptionPairTO, used for
                // id 15, is a different class with the same simple name.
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

        // Any id not listed, including zero and the gaps noted above, ends here. It throws instead
        // of returning null, so a caller never has to handle a missing object.
        default:
            throw new IllegalArgumentException("Unknown id: " + id);
        }
    }


}

/*
 * Wraps one instrument's watchlist quote row. It is built either from an InstrumentDataTO alone
 * or, through the static factory data(...), from one instrument's position in a
 * QuotesChartsResponseTO. The factory and the three build...DataMap helpers pair each
 * per-instrument value list in the response with the matching column list of the response's change
 * request by position. They key the results by study name, custom-column index or public script
 * name, and keep a list only when its length matches the column count. Most accessors return one
 * TOSDecimalFieldEnum field of the wrapped data as a raw long decimal, and three change methods
 * convert to double. The mini chart source is created on first request and reused afterwards.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.tdmobile.model.TrendQuoteValue;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.MiniChartDataSource;
import com.fenvetro.tosmobile.api.CalendarEvents;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.ScriptDataTO;
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.study.StudyColumnTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds two parallel views of script-driven columns: deprecated maps of plain long values, and
 * maps of ScriptDataTO objects. data(...) fills both from the same response.
 */
public class WLQuoteItemData {
    /**
     * Not final, because only data(...) assigns it, after construction and only when a
     * TrendQuotesModel is passed; otherwise it stays null.
     */
    protected List<TrendQuoteValue> quoteTrendColumnsStatuses;
    @Deprecated
    protected final Map<String, Long> scriptColumnsValuesByName;
    @Deprecated
    protected final Map<Integer, Long> customColumnsValuesByIndex;
    @Deprecated
    protected final Map<String, Long> studiesValuesByName;
    protected final InstrumentDataTO data;
    protected final boolean preview;
    public final Map studyDataByName;
    public final Map customColumnDataByIndex;
    public final Map publicScriptDataByName;
    /**
     * Cache for chartDataSource(); public and mutable, so callers can also set or replace it
     * directly.
     */
    public ChartDataSource miniChartSource;

    /**
     * Non-preview item with no column data: the deprecated maps are null and the ScriptDataTO maps
     * are the immutable empty maps from Collections.
     */
    public WLQuoteItemData(InstrumentDataTO data) {
        this(data, null, null, null, Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), false);
    }

    /**
     * Same as the single-argument form, but the caller chooses the preview flag.
     */
    public WLQuoteItemData(InstrumentDataTO data, boolean preview) {
        this(data, null, null, null, Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), preview);
    }

    /**
     * Stores every map reference as given without copying, so later changes the caller makes to
     * those maps show through this item.
     */
    public WLQuoteItemData(InstrumentDataTO data, Map<String, Long> studiesValuesByName,
                           Map<Integer, Long> customColumnsValuesByIndex,
                           Map<String, Long> scriptColumnsValuesByName,
                           @Nonnull Map<String, ScriptDataTO> studyDataByName,
                           @Nonnull Map<Integer, ScriptDataTO> customColumnDataByIndex,
                           @Nonnull Map<String, ScriptDataTO> publicScriptDataByName,
                           boolean preview) {
        this.data = data;
        this.preview = preview;
        this.studiesValuesByName = studiesValuesByName;
        this.customColumnsValuesByIndex = customColumnsValuesByIndex;
        this.scriptColumnsValuesByName = scriptColumnsValuesByName;
        this.studyDataByName = studyDataByName;
        this.customColumnDataByIndex = customColumnDataByIndex;
        this.publicScriptDataByName = publicScriptDataByName;
    }

    /**
     * Maps each visible custom column's getIndex() to the ScriptDataTO at the same position in
     * this instrument's row of getCustomColumnDataValues(). The result is empty if instrumentIndex
     * is past the last row. Only the upper bound is checked, so instrumentIndex must not be
     * negative.
     */
    public static Map buildCustomColumnDataMap(QuotesChartsResponseTO response, int instrumentIndex) {
        Map customColumnDataByIndex = new HashMap();
        if (instrumentIndex < response.getCustomColumnDataValues().size()) {
            List<ScriptDataTO> customColumnsForCurrentSymbolVisible = response.getCustomColumnDataValues().get(instrumentIndex);
            ListTO<CustomScriptColumnTO> customColumnsVisible = response.getChangeRequest().getCustomColumns();

            // Positional pairing only means something when both lists line up. For example, three
            // visible columns with two values yields an empty map rather than a partial one.
            if (customColumnsForCurrentSymbolVisible.size() == customColumnsVisible.size()) {
                for (int i = 0; i < customColumnsVisible.size(); i++) {
                    // If two columns report the same index, the later one overwrites the earlier
                    // entry.
                    customColumnDataByIndex.put(customColumnsVisible.get(i).getIndex(), customColumnsForCurrentSymbolVisible.get(i));
                }
            }
        }
        return customColumnDataByIndex;
    }

    /**
     * Same pairing rule as buildCustomColumnDataMap, but it uses getPublicScriptDataValues() and
     * keys by the public script column's name.
     */
    public static Map buildPublicScriptDataMap(QuotesChartsResponseTO response, int instrumentIndex) {
        Map publicScriptDataByName = new HashMap();
        if (instrumentIndex < response.getPublicScriptDataValues().size()) {
            List<ScriptDataTO> publicScriptsForCurrentSymbolVisible = response.getPublicScriptDataValues().get(instrumentIndex);
            ListTO<PublicScriptColumnTO> publicScriptsVisible = response.getChangeRequest().getPublicScriptColumns();

            if (publicScriptsForCurrentSymbolVisible.size() == publicScriptsVisible.size()) {
                for (int i = 0; i < publicScriptsVisible.size(); i++) {
                    // When two columns share a name, the last one wins.
                    publicScriptDataByName.put(publicScriptsVisible.get(i).getName(), publicScriptsForCurrentSymbolVisible.get(i));
                }
            }
        }
        return publicScriptDataByName;
    }

    /**
     * Same pairing rule again, over getStudyDataValues(), keyed by the name of each study column's
     * StudyTO.
     */
    public static Map buildStudyDataMap(QuotesChartsResponseTO response, int instrumentIndex) {
        Map studyDataByName = new HashMap();
        if (instrumentIndex < response.getStudyDataValues().size()) {
            List<ScriptDataTO> studiesForCurrentSymbolVisible = response.getStudyDataValues().get(instrumentIndex);
            ListTO<StudyColumnTO> studiesVisible = response.getChangeRequest().getStudyColumns();

            if (studiesForCurrentSymbolVisible.size() == studiesVisible.size()) {
                for (int i = 0; i < studiesVisible.size(); i++) {
                    // Studies sharing a name collapse into one entry holding the last value.
                    studyDataByName.put(studiesVisible.get(i).getStudy().getName(), studiesForCurrentSymbolVisible.get(i));
                }
            }
        }
        return studyDataByName;
    }

    /**
     * Builds a non-preview item for the instrument at instrumentIndex. First the three deprecated
     * long maps are filled from getStudyValues(), getCustomColumnsValues() and
     * getPublicScriptColumnsValues(). Then the three ScriptDataTO maps come from the helpers.
     * Finally the trend statuses are attached. Each map is built independently, so one mismatched
     * list leaves only that map empty.
     */
    public static WLQuoteItemData data(QuotesChartsResponseTO response, int instrumentIndex, TrendQuotesModel trendQuotesModel) {
        InstrumentDataTO data = response.getInstrumentDataAt(instrumentIndex);
        Map<String, Long> studiesValuesByName = new HashMap();
        // Rows exist per instrument. For instance, studies [A, B] with this instrument's values
        // [5, 7] give {A=5, B=7}, and a value row of any other length gives an empty map.
        if (instrumentIndex < response.getStudyValues().size()) {
            LongListTO studiesForCurrentSymbol = response.getStudyValues().get(instrumentIndex);
            ListTO<StudyColumnTO> studies = response.getChangeRequest().getStudyColumns();

            if (studiesForCurrentSymbol.size() == studies.size()) {
                for (int i = 0; i < studies.size(); i++) {
                    StudyTO study = studies.get(i).getStudy();
                    // Reads the i-th value as a primitive long from the LongListTO, matching the
                    // study at the same position.
                    long value = studiesForCurrentSymbol.getLong(i);
                    studiesValuesByName.put(study.getName(), value);
                }
            }
        }

        // Keys here are the columns' own getIndex() values. Column positions [0, 1] with indices
        // [4, 9] and values [10, 20] give {4=10, 9=20}.
        Map<Integer, Long> customColumnsValuesByIndex = new HashMap();
        if (instrumentIndex < response.getCustomColumnsValues().size()) {
            LongListTO customColumnsForCurrentSymbol = response.getCustomColumnsValues().get(instrumentIndex);
            ListTO<CustomScriptColumnTO> customColumns = response.getChangeRequest().getCustomColumns();

            if (customColumnsForCurrentSymbol.size() == customColumns.size()) {
                for (int i = 0; i < customColumns.size(); i++) {
                    int index = customColumns.get(i).getIndex();
                    long value = customColumnsForCurrentSymbol.getLong(i);
                    customColumnsValuesByIndex.put(index, value);
                }
            }
        }

        // Same positional pairing for public script columns, keyed by column name.
        Map<String, Long> scriptColumnsValuesByName = new HashMap();
        if (instrumentIndex < response.getPublicScriptColumnsValues().size()) {
            LongListTO scriptColumnsForCurrentSymbol = response.getPublicScriptColumnsValues().get(instrumentIndex);
            ListTO<PublicScriptColumnTO> scriptColumns = response.getChangeRequest().getPublicScriptColumns();

            if (scriptColumnsForCurrentSymbol.size() == scriptColumns.size()) {
                for (int i = 0; i < scriptColumns.size(); i++) {
                    PublicScriptColumnTO scriptColumn = scriptColumns.get(i);
                    long value = scriptColumnsForCurrentSymbol.getLong(i);
                    scriptColumnsValuesByName.put(scriptColumn.getName(), value);
                }
            }
        }

        // The helpers read the ScriptDataTO value lists (…DataValues), which are separate response
        // lists from the long lists above, but pair them with the same change-request column
        // lists.
        Map studyDataByName = WLQuoteItemData.buildStudyDataMap(response, instrumentIndex);
        Map customColumnDataByIndex = WLQuoteItemData.buildCustomColumnDataMap(response, instrumentIndex);
        Map publicScriptDataByName = WLQuoteItemData.buildPublicScriptDataMap(response, instrumentIndex);

        WLQuoteItemData wlQuoteItemData =
                new WLQuoteItemData(data, studiesValuesByName,
                        customColumnsValuesByIndex,
                        scriptColumnsValuesByName,
                        studyDataByName,
                        customColumnDataByIndex,
                        publicScriptDataByName, false);
        // Trend values are looked up by the symbol string of the instrument's symbol. This
        // dereferences data, so the instrument data at instrumentIndex must be non-null whenever a
        // model is passed.
        if (trendQuotesModel != null) {
            wlQuoteItemData.quoteTrendColumnsStatuses = trendQuotesModel.valuesForSymbol(data.getSymbol().getSymbol());
        }
        return wlQuoteItemData;
    }

    public double changeAsk() {
        return LongDecimalWide.toDouble(data.getValues().getLongDecimal(TOSDecimalFieldEnum.ASK_CHANGE));
    }

    /**
     * Same conversion as changeAsk, applied to the bid change field.
     */
    public double changeBid() {
        return LongDecimalWide.toDouble(data.getValues().getLongDecimal(TOSDecimalFieldEnum.BID_CHANGE));
    }

    /**
     * Same conversion as changeAsk, applied to the last-trade change field.
     */
    public double changeLast() {
        return LongDecimalWide.toDouble(data.getValues().getLongDecimal(TOSDecimalFieldEnum.LAST_CHANGE));
    }

    /**
     * Creates the MiniChartDataSource from the wrapped data on the first call and returns the same
     * instance afterwards, unless miniChartSource has been set from outside.
     */
    public ChartDataSource chartDataSource() {
        if (miniChartSource == null) {
            miniChartSource = new MiniChartDataSource(data);
        }
        return miniChartSource;
    }

    /**
     * Reads the same ASK_SIZE field as decimalAskSize. Likewise decimalBSize and decimalBidSize
     * share BID_SIZE, and decimalPCRatio and decimalPutCallRatio share PUT_CALL_RATIO.
     */
    public long decimalASize() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ASK_SIZE);
    }

    public long decimalApproxBorrowSize() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.APPROXIMATE_BORROW_SIZE);
    }

    public long decimalAsk() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ASK);
    }

    public long decimalAskExchange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ASK_EXCHANGE);
    }

    public long decimalAskSize() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ASK_SIZE);
    }

    public long decimalAvgTradePrice() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.AVG_TRADE_PRICE);
    }

    public long decimalBSize() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BID_SIZE);
    }

    public long decimalBackExpectedMove() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BACK_EXPECTED_MOVE);
    }

    public long decimalBackVol() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BACK_VOLATILITY);
    }

    public long decimalBeta() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BETA);
    }

    public long decimalBid() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BID);
    }

    public long decimalBidExchange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BID_EXCHANGE);
    }

    public long decimalBidSize() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BID_SIZE);
    }

    public long decimalBorrowRate() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BORROW_RATE);
    }

    public long decimalBorrowStatus() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.BORROW_STATUS);
    }

    /**
     * The method name and the enum name differ here: this reads CALL_VOLUME_INDEX, and the put and
     * option variants read PUT_VOLUME_INDEX and OPTION_VOLUME_INDEX.
     */
    public long decimalCallSizzle() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.CALL_VOLUME_INDEX);
    }

    public long decimalClose() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.CLOSE);
    }

    public long decimalCoveredReturn() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.COVERED_RETURN);
    }

    /**
     * Returns 0L when the map is null (short constructors) or has no entry for index, so a missing
     * column reads the same as a stored zero.
     */
    @Deprecated
    public long decimalCustomColumnValueByIndex(int index) {
        if (customColumnsValuesByIndex != null && customColumnsValuesByIndex.containsKey(index)) {
            return customColumnsValuesByIndex.get(index);
        }
        return 0L;
    }

    public long decimalDayClose() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.DAY_CLOSE);
    }

    public long decimalDelta() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.DELTA);
    }

    public long decimalDivAmount() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.DIV_AMOUNT);
    }

    public long decimalDivFrequency() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.DIV_FREQUENCY);
    }

    public long decimalEBITDA() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EBITDA);
    }

    public long decimalEPRLower() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EPR_LOWER);
    }

    public long decimalEPRUpper() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EPR_UPPER);
    }

    public long decimalEPS() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EPS);
    }

    public long decimalETHLastPrice() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ETH_LAST_PRICE);
    }

    public long decimalETHNetChange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ETH_NET_CHANGE);
    }

    public long decimalETHPercentChange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.ETH_PERCENT_CHANGE);
    }

    public long decimalExpectedMoveDiff() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EXPECTED_MOVE_DIFFERENCE);
    }

    public long decimalExtrinsic() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EXTRINSIC);
    }

    public long decimalFrontExpectedMove() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.FRONT_EXPECTED_MOVE);
    }

    public long decimalFrontVol() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.FRONT_VOLATILITY);
    }

    public long decimalGamma() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.GAMMA);
    }

    public long decimalHigh() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.HIGH);
    }

    public long decimalHigh52Date() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.HIGH52_DATE);
    }

    /**
     * Reads the 30-day historical volatility field specifically.
     */
    public long decimalHistVol() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.HISTORICAL_VOLATILITY_30_DAYS);
    }

    public long decimalImplVol() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.IMPLIED_VOLATILITY);
    }

    public long decimalInitialMargin() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.INITIAL_MARGIN);
    }

    public long decimalIntrinsic() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.INTRINSIC);
    }

    public long decimalLast() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.LAST);
    }

    public long decimalLastExchange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.LAST_EXCHANGE);
    }

    public long decimalLastSize() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.LAST_SIZE);
    }

    public long decimalLow() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.LOW);
    }

    public long decimalLow52Date() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.LOW52_DATE);
    }

    public long decimalMark() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MARK);
    }

    public long decimalMarkChange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MARK_CHANGE);
    }

    public long decimalMarkPercentChange() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MARK_PERCENT_CHANGE);
    }

    public long decimalMarkPercentUnderlying() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MARK_PERCENT_UNDERLYING);
    }

    public long decimalMarketMakerMove() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MARKET_MAKER_MOVE);
    }

    public long decimalMaxCoveredReturn() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MAX_COVERED_RETURN);
    }

    public long decimalMktCap() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.MARKET_CAP);
    }

    public long decimalNet() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.NET);
    }

    public long decimalNetLiq() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.NET_LIQ);
    }

    public long decimalNetPercent() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.NET_CHANGE_PERCENT);
    }

    public long decimalOpen() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.OPEN);
    }

    public long decimalOpenInt() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.OPEN_INT);
    }

    public long decimalPCRatio() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PUT_CALL_RATIO);
    }

    public long decimalPE() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PE);
    }

    public long decimalPLDay() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PL_DAY);
    }

    public long decimalPLOpen() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PL_OPEN);
    }

    public long decimalPLPercent() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PL_PERCENT);
    }

    /**
     * Reads the PL_YTD field.
     */
    public long decimalPLYear() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PL_YTD);
    }

    public long decimalPercentITM() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PERCENT_ITM);
    }

    public long decimalPercentOTM() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PERCENT_OTM);
    }

    public long decimalProbabilityITM() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PROBABILITY_ITM);
    }

    public long decimalProbabilityOTM() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PROBABILITY_OTM);
    }

    public long decimalProbabilityOfTouching() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PROBABILITY_OF_TOUCHING);
    }

    public long decimalPutCallRatio() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PUT_CALL_RATIO);
    }

    public long decimalPutSizzle() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.PUT_VOLUME_INDEX);
    }

    public long decimalQuantity() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
    }

    public long decimalReturnOnCapital() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.RETURN_ON_CAPITAL);
    }

    public long decimalReturnOnRisk() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.RETURN_ON_RISK);
    }

    public long decimalRho() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.RHO);
    }

    /**
     * Returns 0L for a null map or an unknown name, so callers cannot tell a missing script column
     * from a zero value.
     */
    @Deprecated
    public long decimalScriptColumnValueByName(String name) {
        if (scriptColumnsValuesByName != null && scriptColumnsValuesByName.containsKey(name)) {
            return scriptColumnsValuesByName.get(name);
        }
        return 0L;
    }

    public long decimalShares() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.SHARES);
    }

    public long decimalSizzle() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.OPTION_VOLUME_INDEX);
    }

    /**
     * Reads the field spelled STRENGHT_METER_DELTA in the enum.
     */
    public long decimalStrengthMeter() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.STRENGHT_METER_DELTA);
    }

    /**
     * The only decimal getter that reads from the instrument rather than from the values record.
     */
    public long decimalStrike() {
        return data.getInstrument().getDecimalStrike();
    }

    /**
     * Returns 0L for a null map or an unknown study name, the same fallback as the other
     * deprecated lookups.
     */
    @Deprecated
    public long decimalStudyValueByName(String name) {
        if (studiesValuesByName != null && studiesValuesByName.containsKey(name)) {
            return studiesValuesByName.get(name);
        }
        return 0L;
    }

    public long decimalTheo() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.THEO_PRICE);
    }

    public long decimalTheta() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.THETA);
    }

    public long decimalVega() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.VEGA);
    }

    public long decimalVolDiff() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.VOLATILITY_DIFFERENCE);
    }

    public long decimalVolIndex() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.VOLATILITY_INDEX);
    }

    public long decimalVolume() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.VOLUME);
    }

    public long decimalWeekHigh52() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.HIGH52);
    }

    public long decimalWeekLow52() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.LOW52);
    }

    public long decimalWeightedBackVol() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.WEIGHTED_BACK_VOLATILITY);
    }

    public long decimalYield() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.YIELD);
    }

    public boolean delayed() {
        return data.isDelayed();
    }

    /**
     * Reads from the values record like the decimal getters, despite the different name prefix.
     */
    public long exdDivDate() {
        return data.getValues().getLongDecimal(TOSDecimalFieldEnum.EXD_DIV_DATE);
    }

    public CalendarEvents getCalendarEvents() {
        return data.getCalendarEvents();
    }

    /**
     * Returns null when no column with that index was paired, including when the response's list
     * lengths differed. The int argument is boxed to Integer, matching the keys
     * buildCustomColumnDataMap stores.
     */
    @Nullable
    public ScriptDataTO getCustomColumnDataByIndex(int customColumnIndex) {
        return (ScriptDataTO) customColumnDataByIndex.get(customColumnIndex);
    }

    /**
     * Returns the stored map itself through an unchecked conversion from the raw field. The map
     * may be the immutable empty map from the short constructors.
     */
    @Nonnull
    public Map<Integer, ScriptDataTO> getCustomColumnDataByIndexMap() {
        return customColumnDataByIndex;
    }

    /**
     * May return null when the item came from one of the short constructors.
     */
    @Deprecated
    public Map<Integer, Long> getCustomColumnsValuesByIndex() {
        return customColumnsValuesByIndex;
    }

    public InstrumentDataTO getData() {
        return data;
    }

    /**
     * Returns null for a name that was never paired with a value.
     */
    @Nullable
    public ScriptDataTO getPublicScriptDataByName(String publicScriptName) {
        return (ScriptDataTO) publicScriptDataByName.get(publicScriptName);
    }

    @Nonnull
    public Map<String, ScriptDataTO> getPublicScriptDataByNameMap() {
        return publicScriptDataByName;
    }

    /**
     * Null unless data(...) was called with a non-null TrendQuotesModel.
     */
    public List<TrendQuoteValue> getQuoteTrendColumnsStatuses() {
        return quoteTrendColumnsStatuses;
    }

    @Deprecated
    public Map<String, Long> getScriptColumnsValuesByName() {
        return scriptColumnsValuesByName;
    }

    @Deprecated
    public Map<String, Long> getStudiesValuesByName() {
        return studiesValuesByName;
    }

    /**
     * Returns null for an unknown study name or when the study list lengths did not match.
     */
    @Nullable
    public ScriptDataTO getStudyDataByName(String studyName) {
        return (ScriptDataTO) studyDataByName.get(studyName);
    }

    @Nonnull
    public Map<String, ScriptDataTO> getStudyDataByNameMap() {
        return studyDataByName;
    }

    public InstrumentTO instrument() {
        return data.getInstrument();
    }

    public boolean isPreview() {
        return preview;
    }

    /**
     * Passes through the wrapped data's object version.
     */
    public int version() {
        return data.getObjectVersion();
    }
}

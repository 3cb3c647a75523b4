/*
 * Turns values of several trading API enums (instrument types, borrow statuses, order directions,
 * order group markers, order side, status and type filters, drawing types) into display text.
 * Static blocks fill public lookup maps, keyed by enum constant, with LocalizedString entries that
 * pair a resource key with an English default; the name getters read those maps. When a map has no
 * entry for the constant, a getter falls back to a name the enum itself supplies. Drawing
 * descriptions are not stored in a map: getDescription resolves them on each call through
 * getString. That method goes to the platform's helper, which PlatformDependentModelFactory must
 * be able to supply by then.
 */
package com.fenvetro.tdmobile.model.localization;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;
import static com.fenvetro.tdmobile.model.localization.LocalizedString.nonLocalizedString;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.borrow.BorrowStatus;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state: the maps are static and shared by every instance, so any instance
 * returns the same names. The instance methods exist so callers reach getString through an object
 * rather than statically.
 */
public class ApiL10nHelper {

	/**
	 * Looks up the helper through the factory singleton on every call rather than caching it, so
	 * each lookup goes to whichever helper the factory holds at that moment. The key and the
	 * English default are passed through unchanged; what is returned for a missing key is up to
	 * that helper.
	 */
	public String getString(String key, String defaultText) {
		return PlatformDependentModelFactory.getInstance().getL10nHelper().getString(key, defaultText);
	}

	/**
	 * Raw, untyped maps from enum constant to LocalizedString. Every getter casts the value to
	 * LocalizedString, so any other kind of value put into one of these public maps would make
	 * that getter throw ClassCastException. These field initializers come before the static
	 * blocks, and Java runs static initializers in source order, so the maps already exist when
	 * the blocks call put. Moving a block above its field would leave that field null during the
	 * block.
	 */
	public static final Map instrumentTypeNames = new HashMap();
	/**
	 * Separate from instrumentTypeNames because short labels such as "STK" or "FX" have their own
	 * resource keys and defaults. Callers therefore choose between the long and short forms by
	 * picking the getter, not by passing a flag.
	 */
	public static final Map instrumentTypeShortNames = new HashMap();
	/**
	 * Like the other maps below, this one is filled once, during class initialization. Lookups use
	 * the enum constant itself as the key, so a constant with no entry simply falls through to the
	 * getter's fallback.
	 */
	public static final Map borrowStatusNames = new HashMap();
	public static final Map orderDirectionNames = new HashMap();
	public static final Map orderGroupMarkerNames = new HashMap();
	public static final Map orderSideFilterNames = new HashMap();
	public static final Map orderStatusFilterNames = new HashMap();
	public static final Map orderTypeFilterNames = new HashMap();
	public static final Map drawingTypeNames = new HashMap();

	static {
		// Every constant listed here gets the resource key "api_instrument_type_" plus its
		// lower-case name, with the constant's own upper-case name as default text. If a key
		// cannot be resolved, the output therefore looks the same as the name() fallback used in
		// getInstrumentTypeName.
		instrumentTypeNames.put(
			InstrumentTypeEnum.UNDEFINED,
			localizedString("api_instrument_type_undefined", "UNDEFINED"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.STOCK,
			localizedString("api_instrument_type_stock", "STOCK"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.FUTURE,
			localizedString("api_instrument_type_future", "FUTURE"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.OPTION,
			localizedString("api_instrument_type_option", "OPTION"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.CASH,
			localizedString("api_instrument_type_cash", "CASH"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.MANUAL,
			localizedString("api_instrument_type_manual", "MANUAL"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.BOND,
			localizedString("api_instrument_type_bond", "BOND"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.FUND,
			localizedString("api_instrument_type_fund", "FUND"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.INDEX,
			localizedString("api_instrument_type_index", "INDEX"));
		instrumentTypeNames.put(
			InstrumentTypeEnum.FOREX,
			localizedString("api_instrument_type_forex", "FOREX"));
	}

	static {
		// UNDEFINED and CASH map to a non-localized empty string instead of being left out.
		// Because an entry exists, getInstrumentTypeShortName returns that empty text and never
		// reaches getShortName() for these two constants. Removing either entry would switch that
		// constant to whatever the enum's getShortName() returns.
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.UNDEFINED,
			nonLocalizedString(""));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.STOCK,
			localizedString("api_instrument_type_short_stock", "STK"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.FUTURE,
			localizedString("api_instrument_type_short_future", "FUT"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.OPTION,
			localizedString("api_instrument_type_short_option", "OPT"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.CASH,
			nonLocalizedString(""));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.MANUAL,
			localizedString("api_instrument_type_short_manual", "OTH"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.BOND,
			localizedString("api_instrument_type_short_bond", "BND"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.FUND,
			localizedString("api_instrument_type_short_fund", "FND"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.INDEX,
			localizedString("api_instrument_type_short_index", "IND"));
		instrumentTypeShortNames.put(
			InstrumentTypeEnum.FOREX,
			localizedString("api_instrument_type_short_forex", "FX"));
	}

	static {
		// The defaults are the short codes ("N/A", "NTB", "HTB", "ETB"), while the resource keys
		// spell out the full status. A translation can therefore replace a code with a longer
		// phrase without any change to the code here.
		borrowStatusNames.put(
			BorrowStatus.NA,
			localizedString("api_borrow_status_not_available", "N/A"));
		borrowStatusNames.put(
			BorrowStatus.NTB,
			localizedString("api_borrow_status_not_to_borrow", "NTB"));
		borrowStatusNames.put(
			BorrowStatus.HTB,
			localizedString("api_borrow_status_hard_to_borrow", "HTB"));
		borrowStatusNames.put(
			BorrowStatus.ETB,
			localizedString("api_borrow_status_easy_to_borrow", "ETB"));
	}

	static {
		// UNDEFINED has an entry of its own, so it is shown as localized text rather than falling
		// back to the raw constant name.
		orderDirectionNames.put(
			OrderDirectionEnum.UNDEFINED,
			localizedString("api_order_direction_undefined", "UNDEFINED"));
		orderDirectionNames.put(
			OrderDirectionEnum.BUY,
			localizedString("api_order_direction_buy", "BUY"));
		orderDirectionNames.put(
			OrderDirectionEnum.SELL,
			localizedString("api_order_direction_sell", "SELL"));
	}

	static {
		// The defaults here are phrases rather than constant names, for example FIRST_TRIGGERS_OCO
		// shows "1st trgs OCO" under key "api_order_group_marker_first_oco". Keys and constant
		// names do not always line up (BLAST_ALL uses "api_order_group_marker_blast"), so the key
		// cannot be derived from the constant. Look it up here instead.
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.SINGLE,
			localizedString("api_order_group_marker_single", "Single Order"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.ALERT,
			localizedString("api_order_group_marker_alert", "Alert"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.BLAST_ALL,
			localizedString("api_order_group_marker_blast", "Blast All"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.OCO,
			localizedString("api_order_group_marker_oco", "OCO"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO,
			localizedString("api_order_group_marker_first_oco", "1st trgs OCO"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.FIRST_TRIGGERS_2_OCO,
			localizedString("api_order_group_marker_first_2_oco", "1st trgs 2 OCO"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.FIRST_TRIGGERS_3_OCO,
			localizedString("api_order_group_marker_first_3_oco", "1st trgs 3 OCO"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL,
			localizedString("api_order_group_marker_first_all", "1st trgs All"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ,
			localizedString("api_order_group_marker_first_sequential", "1st trgs Seq"));
		orderGroupMarkerNames.put(
			OrderGroupMarkerEnum.PAIR,
			localizedString("api_order_group_marker_pair", "Pair"));
	}

	static {
		// The side filter and status filter tables use title-case defaults such as "All" and
		// "Buy", unlike the upper-case defaults of the order direction table. The two sets of
		// strings are kept apart by separate keys even where the words match.
		orderSideFilterNames.put(
			OrderSideFilterEnum.ALL,
			localizedString("api_order_side_filter_all", "All"));
		orderSideFilterNames.put(
			OrderSideFilterEnum.BUY,
			localizedString("api_order_side_filter_buy", "Buy"));
		orderSideFilterNames.put(
			OrderSideFilterEnum.SELL,
			localizedString("api_order_side_filter_sell", "Sell"));
	}

	static {
		// Each status filter constant gets its own key, so "All" here and "All" in the side and
		// type filter tables can be translated independently.
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.ALL,
			localizedString("api_order_status_filter_all", "All"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.CANCELED,
			localizedString("api_order_status_filter_canceled", "Canceled"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.EXPIRED,
			localizedString("api_order_status_filter_expired", "Expired"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.FILLED,
			localizedString("api_order_status_filter_filled", "Filled"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.PENDING,
			localizedString("api_order_status_filter_pending", "Pending"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.REJECTED,
			localizedString("api_order_status_filter_rejected", "Rejected"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.WAITING,
			localizedString("api_order_status_filter_waiting", "Waiting"));
		orderStatusFilterNames.put(
			OrderStatusFilterEnum.WORKING,
			localizedString("api_order_status_filter_working", "Working"));
	}

	static {
		// Most defaults are short order-type codes (LIMIT becomes "LMT", STOPLIMIT becomes
		// "STPLMT"), but EXERCISE keeps its full word and ALL keeps "All". Keys are built from the
		// constant name with underscores, so STOPLIMIT maps to "api_order_type_filter_stop_limit".
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.ALL,
			localizedString("api_order_type_filter_all", "All"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.ALL_OR_NON,
			localizedString("api_order_type_filter_all_or_non", "AON"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.AMOUNT,
			localizedString("api_order_type_filter_amount", "AMT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.CLOSE,
			localizedString("api_order_type_filter_close", "CLS"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.CONVERSION,
			localizedString("api_order_type_filter_conversion", "CNV"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.DIRECT_DEAL,
			localizedString("api_order_type_filter_direct_deal", "DDL"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.EXERCISE,
			localizedString("api_order_type_filter_exercise", "EXERCISE"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.FILL_OR_KILL,
			localizedString("api_order_type_filter_fill_or_kill", "FOK"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.LIMIT,
			localizedString("api_order_type_filter_limit", "LMT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.LOC,
			localizedString("api_order_type_filter_loc", "LOC"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.MARKET,
			localizedString("api_order_type_filter_market", "MKT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.MOC,
			localizedString("api_order_type_filter_moc", "MOC"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.NET_CREDIT,
			localizedString("api_order_type_filter_net_credit", "CDT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.NET_DEBIT,
			localizedString("api_order_type_filter_net_debit", "DBT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.RAQ,
			localizedString("api_order_type_filter_raq", "RAQ"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.ROLL_CLOSE,
			localizedString("api_order_type_filter_roll_close", "RCL"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.ROLL_OPEN,
			localizedString("api_order_type_filter_roll_open", "ROP"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.STOP,
			localizedString("api_order_type_filter_stop", "STP"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.STOPLIMIT,
			localizedString("api_order_type_filter_stop_limit", "STPLMT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.TRAILSTOP,
			localizedString("api_order_type_filter_trail_stop", "TRSTP"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.TRAILSTOPLIMIT,
			localizedString("api_order_type_filter_trail_stop_limit", "TRSTPLMT"));
		orderTypeFilterNames.put(
			OrderTypeFilterEnum.WALK_LIMIT,
			localizedString("api_order_type_filter_walk_limit", "WLKLMT"));
	}

	static {
		// Defaults are human-readable titles. The same constants also select long descriptions in
		// getDescription, which uses "api_drawing_type_description_" keys instead of this table's
		// "api_drawing_type_" keys. A drawing type added to the enum needs an entry in both places
		// to get a name and a description.
		drawingTypeNames.put(
			DrawingTypeEnum.TRENDLINE,
			localizedString("api_drawing_type_trendline", "Trendline"));
		drawingTypeNames.put(
			DrawingTypeEnum.PRICE_LEVEL,
			localizedString("api_drawing_type_price_level", "Price Level"));
		drawingTypeNames.put(
			DrawingTypeEnum.TIME_LEVEL,
			localizedString("api_drawing_type_time_level", "Time Level"));
		drawingTypeNames.put(
			DrawingTypeEnum.TEXT_NOTE,
			localizedString("api_drawing_type_text_note", "Text Note"));
		drawingTypeNames.put(
			DrawingTypeEnum.ARROW,
			localizedString("api_drawing_type_arrow", "Arrow"));
		drawingTypeNames.put(
			DrawingTypeEnum.OVAL,
			localizedString("api_drawing_type_oval", "Oval"));
		drawingTypeNames.put(
			DrawingTypeEnum.RECTANGLE,
			localizedString("api_drawing_type_rectangle", "Rectangle"));
		drawingTypeNames.put(
			DrawingTypeEnum.CHANNEL,
			localizedString("api_drawing_type_channel", "Channel"));
		drawingTypeNames.put(
			DrawingTypeEnum.REGRESSION_LINE,
			localizedString("api_drawing_type_regression_line", "Regression Line"));
		drawingTypeNames.put(
			DrawingTypeEnum.REGRESSION_CHANNEL,
			localizedString("api_drawing_type_regression_channel", "Regression Channel"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_RETRACEMENTS,
			localizedString("api_drawing_type_fibonacci_retracements", "Fibonacci Retracements"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_EXTENSIONS,
			localizedString("api_drawing_type_fibonacci_extensions", "Fibonacci Extensions"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_TIME_SERIES,
			localizedString("api_drawing_type_fibonacci_time_series", "Fibonacci Time Series"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_TIME_RATIOS,
			localizedString("api_drawing_type_fibonacci_time_ratios", "Fibonacci Time Ratios"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS,
			localizedString("api_drawing_type_fibonacci_time_extensions", "Fibonacci Time Extensions"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_ARCS,
			localizedString("api_drawing_type_fibonacci_arcs", "Fibonacci Arcs"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_FANS,
			localizedString("api_drawing_type_fibonacci_fans", "Fibonacci Fans"));
		drawingTypeNames.put(
			DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING,
			localizedString("api_drawing_type_fibonacci_spiral", "Fibonacci Spiral"));
		drawingTypeNames.put(
			DrawingTypeEnum.ANDREWS_PITCHFORK,
			localizedString("api_drawing_type_andrews_pitchfork", "Andrew's Pitchfork"));
		drawingTypeNames.put(
			DrawingTypeEnum.CYCLE_BRACKETS,
			localizedString("api_drawing_type_cycle_brackets", "Cycle Brackets"));
		drawingTypeNames.put(
			DrawingTypeEnum.GANN_FAN,
			localizedString("api_drawing_type_gann_fan", "Gann Fan"));
	}

	/**
	 * Generic lookup shared by any map in this class: it returns the mapped text if present,
	 * otherwise the constant's name(). For example, getName(DrawingTypeEnum.GANN_FAN) finds the
	 * "api_drawing_type_gann_fan" entry, while a drawing constant missing from drawingTypeNames
	 * comes back as its upper-case name.
	 */
	public static String lookupLocalizedName(final Map map, final BaseEnum apiEnumItem) {
		// HashMap.get returns null both for an absent key and for a null argument. With a null
		// apiEnumItem the next line then calls name() on null and throws NullPointerException.
		final LocalizedString name = (LocalizedString) map.get(apiEnumItem);
		// The fallback is name(), not getName(), so it differs from the specific getters below
		// that fall back to getName() or getShortName().
		return name != null ? name.toString() : apiEnumItem.name();
	}

	/**
	 * The fallback is the enum's getName(), not name(). In practice it applies only to a
	 * BorrowStatus constant missing from borrowStatusNames, since NA, NTB, HTB and ETB all have
	 * entries. A null argument reaches getName() on null and throws NullPointerException.
	 */
	public String getBorrowStatusName(final BorrowStatus borrowStatus) {
		final LocalizedString name = (LocalizedString) borrowStatusNames.get(borrowStatus);
		if (name == null)
			return borrowStatus.getName();
		else
			return name.toString();
	}

	/**
	 * Compares by identity in a fixed if/else chain; enum constants are singletons, so == matches
	 * exactly the listed constant. Each branch builds a fresh getString call with its own
	 * description key and English paragraph. A constant that matches no branch, including a null
	 * argument, gets an empty string rather than null. The text is looked up on every call, so it
	 * follows whichever helper the factory currently provides.
	 */
	public String getDescription(final DrawingTypeEnum drawingTypeEnum) {
		if (drawingTypeEnum == DrawingTypeEnum.TRENDLINE) {
			return getString("api_drawing_type_description_trendline",
				"The basic trendline is the simplest drawing used by technical analysts. It is used for revealing trends and "
					+ "their acceleration, applying the fan principle, analyzing relative steepness, and many other purposes. "
					+ "For your convenience, we added a label to the trendline, which displays its principal parameters: "
					+ "the length of the trendline (as expressed in both number of bars and time units such as days, hours, "
					+ "minutes, depending on the timeframe you are using), the price change correspondent to the difference between "
					+ "its start and end points (expressed in both dollars and percentage), and its slope. Bullish trendlines "
					+ "have positive values of the price change and the slope, while bearish trendlines show the negative ones.");
		} else if (drawingTypeEnum == DrawingTypeEnum.PRICE_LEVEL) {
			return getString("api_drawing_type_description_price_level",
				"Price level is a simple horizontal line marking a certain price value. "
					+ "It might be useful for marking specific price targets and support or resistance levels.");
		} else if (drawingTypeEnum == DrawingTypeEnum.TIME_LEVEL) {
			return getString("api_drawing_type_description_time_level",
				"Time level is a simple vertical line marking a certain time point.");
		} else if (drawingTypeEnum == DrawingTypeEnum.TEXT_NOTE) {
			return getString("api_drawing_type_description_text_note",
				"Use the text note in order to add commentaries to specific points of the chart.");
		} else if (drawingTypeEnum == DrawingTypeEnum.ARROW) {
			return getString("api_drawing_type_description_arrow",
				"Use the arrow in order to mark specific points on the chart.");
		} else if (drawingTypeEnum == DrawingTypeEnum.OVAL) {
			return getString("api_drawing_type_description_oval",
				"Use the oval in order to frame important segments of the chart.");
		} else if (drawingTypeEnum == DrawingTypeEnum.RECTANGLE) {
			return getString("api_drawing_type_description_rectangle",
				"Use the rectangle in order to frame important segments of the chart.");
		} else if (drawingTypeEnum == DrawingTypeEnum.CHANNEL) {
			// The doubled backslashes in this default text are Java escapes for a backslash
			// followed by the letter n. The compiled string therefore holds those two characters,
			// not a line break, and any paragraph splitting depends on how the text is later
			// displayed.
			return getString("api_drawing_type_description_channel",
				"The channel is a combination of two parallel lines: the trendline and the channel line. Recognizing "
					+ "existence of the channel might be crucial to the analyst as prices often remain within the same channel, "
					+ "while breaking out of the channel can predict change in trend.\\n\\n"
					+ "In uptrend conditions, it is suggested that the trendline be plotted across the lows, and the channel "
					+ "line is plotted from the first significant peak. It is said that the channel exists if the next rally "
					+ "reaches and bounces back off the channel line. Conversely, in downtrend, the trendline is plotted across "
					+ "the peaks and the channel line is plotted from the first prominent trough. Going back up from the channel "
					+ "line after the next drop might signify existence of the channel.\\n\\n"
					+ "In both uptrend and downtrend, failure to reach the channel line might indicate that the trend line will "
					+ "be broken and the trend will get weaker or reverse. Conversely, breaking the channel line might be considered "
					+ "amplification of the current trend.\\n\\n"
					+ "Just like the trendline, the channel allows you to view a label showing its principal parameters. These parameters "
					+ "are: the length of the channel (as expressed in both number of bars and time units such as days, hours, minutes, "
					+ "depending on the timeframe you are using), the price change correspondent to the difference between the start and end points "
					+ "of either line (expressed in both dollars and percentage), its slope, and its height (the distance between the line "
					+ "expressed in both dollar and percentage values).");
		} else if (drawingTypeEnum == DrawingTypeEnum.REGRESSION_LINE) {
			return getString("api_drawing_type_description_regression_line",
				"Linear regression is a popular method of technical analysis. Using linear regression line as a "
					+ "drawing allows you to analyze any section of the chart.");
		} else if (drawingTypeEnum == DrawingTypeEnum.REGRESSION_CHANNEL) {
			return getString("api_drawing_type_description_regression_channel",
				"Regression channel consists of two parallel lines plotted equidistantly above and below the "
					+ "Regression Line. The distance at which the lines are plotted can be calculated using "
					+ "different algorithms.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_RETRACEMENTS) {
			return getString("api_drawing_type_description_fibonacci_retracements",
				"Fibonacci retracements are an important element of Elliott Wave Theory. Being a combination of a trendline "
					+ "with several horizontal levels (distant from each other based on Fibonacci ratios), they are said to be "
					+ "a powerful tool for determination of price objectives. If the trendline is defined correctly, the 38% "
					+ "and 62% retracement levels are the most important. In a strong trend, 38% level might serve as a minimum "
					+ "retracement mark while in a weaker trend, the 62% level can be considered a maximum retracement.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_EXTENSIONS) {
			return getString("api_drawing_type_description_fibonacci_extensions",
				"Fibonacci extensions are a combination of Fibonacci retracements with other analyzing techniques. "
					+ "This drawing consists of the trendline, the extension line, and Fibonacci retracements.\\n\\n"
					+ "An example usage of this drawing is analysis of recent swing points. It is suggested that the "
					+ "begin point of the trendline be placed at a recent Swing Low, end point at recent Swing High."
					+ "The extension line starts at the end point of the trendline and can be plotted to any point of chart, "
					+ "though, the general idea is to finish it at the next Swing Low or the begin point of the trendline. "
					+ "The lines of Fibonacci retracements might serve as support/resistance levels.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_TIME_SERIES) {
			return getString("api_drawing_type_description_fibonacci_time_series",
				"Fibonacci time series are an important element of Elliott Wave Theory. Use Fibonacci time series "
					+ "to break down a certain time period into smaller ones whose lengths are consecutive Fibonacci numbers. "
					+ "End of each smaller period might signify an important change in price.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_TIME_RATIOS) {
			return getString("api_drawing_type_description_fibonacci_time_ratios",
				"Fibonacci time ratios represent the aspect of time in Elliott Wave Theory. The drawing consists of vertical lines "
					+ "distant from each other based on Fibonacci ratios; these lines are said to mark important time targets if vounted "
					+ "forward from a significant peak or trough.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS) {
			return getString("api_drawing_type_description_fibonacci_time_extensions",
				"Fibonacci time extensions are a combination of Fibonacci extensions and Fibonacci time ratios. While being plotted "
					+ "much like the Fibonacci extensions, they feature vertical lines like Fibonacci time ratios do.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_ARCS) {
			return getString("api_drawing_type_description_fibonacci_arcs",
				"Fibonacci arcs are concentrical circles plotted at the end point of the trendline; their radii are based on "
					+ "Fibonacci ratios. After the uptrend, these circles might signify support zones, while after the downtrend, "
					+ "they might indicate the resistance zones.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_FANS) {
			return getString("api_drawing_type_description_fibonacci_fans",
				"Fibonacci fans are a combination of trendlines plotted from a single point and distant from each other based on "
					+ "Fibonacci ratios. Fibonacci fans share the main idea with Fibonacci retracements: using Fibonacci ratios in order "
					+ "to predict future support/resistance levels. On an uptrend period, it is suggested that the main trendline be plotted "
					+ "from the bottom to top so that retracement lines are placed below it; these lines might predict potential support levels. "
					+ "Conversely, on a downtrend section, the fan is plotted from the top to bottom, the retracement lines appear above the "
					+ "main trendline, serving as potential resistance levels.");
		} else if (drawingTypeEnum == DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING) {
			return getString("api_drawing_type_description_fibonacci_spiral",
				"Fibonacci spiral is created by drawing circular arcs connecting the opposit corners of squares in the "
					+ "Fibonacci tiling, thus the radius grows proportionally to Fibonacci ratio. The main principle of "
					+ "using the Fibonacci spiral in technical analysis is setting the first radius as the distance between "
					+ "two significant extremum points of chart. If this distance is chosen properly, intersections of "
					+ "the spiral and the price plot are said to mark important price and time targets.");
		} else if (drawingTypeEnum == DrawingTypeEnum.ANDREWS_PITCHFORK) {
			return getString("api_drawing_type_description_andrews_pitchfork",
				"Andrews' Pitchfork is a channel-based analysis technique developed by Alan Andrews. It is plotted using three points, "
					+ "each marking an important pivot point. It is suggested that one of the following schemes be used: in an uptrend, trough-peak-trough; in a downtrend - peak-trough-peak. "
					+ "First two points define the trendline, last two points define the channel. After the last two points are connected, "
					+ "the channel is completed, and the median line is added, the plot indeed resembles a fork. The main rule of using "
					+ "Andrews' Pitchfork is the same as for the channel: in the uptrend, the upper channel line might serve as resistance, while in downtrend, the lower line might be used "
					+ "as a potential support level. The handle (median line) shows the strength of the trend: in strong uptrend conditions, price tends to be above the median line "
					+ "while in strong downtrend, below.\\n\\n"
					+ "Andrews' Pitchfork can be transformed into Schiff and modified Schiff Pitchfork. Schiff Pitchfork moves the "
					+ "start point of the handle line halfway to the base of the channel. Modified Schiff Pitchfork adjusts the handle start point "
					+ "by the distance equal to half a difference between price values of base points of the channel.");
		} else if (drawingTypeEnum == DrawingTypeEnum.CYCLE_BRACKETS) {
			return getString("api_drawing_type_description_cycle_brackets",
				"Cycle brackets break the time line into periods of equal length. This can be especially useful when attempting "
					+ "to reveal the market cycles. The periods can be marked as arcs of a certain radius or equidistant lines.");
		} else if (drawingTypeEnum == DrawingTypeEnum.GANN_FAN) {
			return getString("api_drawing_type_description_gann_fan",
				"The Gann Fans drawing contains a set of lines that are plotted from a single start point and resemble a fan, "
					+ "hence the name. Each line that constitutes the Gann Fans drawing is based on a defined ratio formed via "
					+ "numerator representing time units and denominator representing price units: this ratio defines the slope "
					+ "(or the angle) of the line. The trendline defines what are one unit of time and one unit of price for "
					+ "the drawing and therefore coincides with the 1:1 ratio line.");
		} else
			return "";
	}

	/**
	 * The fallback is name(), the upper-case constant name, which matches the English defaults in
	 * instrumentTypeNames. An unresolved entry and a missing entry therefore read the same in
	 * English.
	 */
	public String getInstrumentTypeName(final InstrumentTypeEnum instrumentType) {
		final LocalizedString name = (LocalizedString) instrumentTypeNames.get(instrumentType);
		if (name == null)
			return instrumentType.name();
		else
			return name.toString();
	}

	/**
	 * Falls back to the enum's getShortName() only when there is no map entry. The empty entries
	 * for UNDEFINED and CASH count as present and are returned as they are.
	 */
	public String getInstrumentTypeShortName(final InstrumentTypeEnum instrumentType) {
		final LocalizedString name = (LocalizedString) instrumentTypeShortNames.get(instrumentType);
		if (name == null)
			return instrumentType.getShortName();
		else
			return name.toString();
	}

	/**
	 * Delegates to lookupLocalizedName, so drawing types fall back to name() like instrument
	 * types. The order getters further down fall back to getName() instead.
	 */
	public String getName(final DrawingTypeEnum drawingTypeEnum) {
		return lookupLocalizedName(drawingTypeNames, drawingTypeEnum);
	}

	/**
	 * All three OrderDirectionEnum constants have entries, so the name() fallback is only reached
	 * for a constant not listed in orderDirectionNames.
	 */
	public String getOrderDirectionName(final OrderDirectionEnum orderDirection) {
		final LocalizedString name = (LocalizedString) orderDirectionNames.get(orderDirection);
		if (name == null)
			return orderDirection.name();
		else
			return name.toString();
	}

	/**
	 * The fallback getName() applies only to group markers not in orderGroupMarkerNames. The ten
	 * listed markers always resolve through their LocalizedString.
	 */
	public String getOrderGroupMarkerName(final OrderGroupMarkerEnum orderGroupMarker) {
		final LocalizedString name = (LocalizedString) orderGroupMarkerNames.get(orderGroupMarker);
		if (name == null)
			return orderGroupMarker.getName();
		else
			return name.toString();
	}

	/**
	 * Follows the same lookup-then-fallback order as the other getters. A null filter makes get
	 * return null, and the fallback call on null then throws NullPointerException.
	 */
	public String getOrderSideFilterName(final OrderSideFilterEnum orderSideFilter) {
		final LocalizedString name = (LocalizedString) orderSideFilterNames.get(orderSideFilter);
		if (name == null)
			return orderSideFilter.getName();
		else
			return name.toString();
	}

	/**
	 * Returns the mapped LocalizedString text for the eight listed status filters and the enum's
	 * getName() for any other constant.
	 */
	public String getOrderStatusFilterName(final OrderStatusFilterEnum orderStatusFilter) {
		final LocalizedString name = (LocalizedString) orderStatusFilterNames.get(orderStatusFilter);
		if (name == null)
			return orderStatusFilter.getName();
		else
			return name.toString();
	}

	/**
	 * Same lookup as the other order filters, written as a conditional expression. Like them, it
	 * falls back to getName() rather than the name() used by lookupLocalizedName, so it cannot
	 * simply be replaced by that helper without changing the fallback text.
	 */
	public String getOrderTypeFilterName(final OrderTypeFilterEnum orderTypeFilter) {
		final LocalizedString name = (LocalizedString) orderTypeFilterNames.get(orderTypeFilter);
		return name != null ? name.toString() : orderTypeFilter.getName();
	}
}

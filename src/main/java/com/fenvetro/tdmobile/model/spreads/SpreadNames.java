/*
 * Holds the display names for option spread templates, each made from a resource key and English
 * text by localizedString.
 */
package com.fenvetro.tdmobile.model.spreads;

import com.fenvetro.tdmobile.model.localization.LocalizedString;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;

public class SpreadNames {

	/**
	 * Heading for the spread list as a whole.
	 */
	public static final LocalizedString SPREADS 		= localizedString("spread_spreads", "Spreads");
	/**
	 * Used by SpreadTemplate.createCustomSpreadTemplate for the template with the custom id.
	 */
	public static final LocalizedString CUSTOM	 		= localizedString("spread_custom", "Custom"); 

	/**
	 * Names of the simpler spread kinds; SINGLE names SpreadTemplate's shared single template.
	 */
	public static final LocalizedString SINGLE			= localizedString("spread_single", "Single");
	public static final LocalizedString VERTICAL 		= localizedString("spread_vertical", "Vertical");
	public static final LocalizedString BACK_RATIO 		= localizedString("spread_back_ratio", "Back/Ratio");
	public static final LocalizedString CALENDAR 		= localizedString("spread_calendar", "Calendar");
	public static final LocalizedString DIAGONAL 		= localizedString("spread_diagonal", "Diagonal");
	public static final LocalizedString STRADDLE 		= localizedString("spread_straddle", "Straddle");
	public static final LocalizedString STRANGLE 		= localizedString("spread_strangle", "Strangle");

	/**
	 * Names of multi-leg spread kinds; some keys and texts differ from the constant names, so look
	 * these up by key.
	 */
	public static final LocalizedString BUTTERFLY		= localizedString("spread_butterfly", "Butterfly");
	public static final LocalizedString CONDOR			= localizedString("spread_condor", "Condor");
	public static final LocalizedString IRON_CONDOR		= localizedString("spread_iron_condor", "Iron Condor");
	public static final LocalizedString VERTICAL_ROLL	= localizedString("spread_vertical_roll", "Vertical Roll");
	public static final LocalizedString COVERED_STOCK	= localizedString("spread_covered_stock", "Covered Stock");
	/**
	 * The text adds "(Combo)", which neither the key nor the constant name has.
	 */
	public static final LocalizedString COLLAR_SYNTHETIC= localizedString("spread_collar_synthetic", "Collar/Synthetic (Combo)");
	public static final LocalizedString DOUBLE_DIAGONAL	= localizedString("spread_double_diagonal", "Double Diagonal");
	public static final LocalizedString DOUBLE_CALENDAR	= localizedString("spread_double_calendar", "Double Calendar");
	/**
	 * The text ends in "Swap", which is missing from the constant name and the key.
	 */
	public static final LocalizedString STRADDLE_STRANGLE= localizedString("spread_straddle_strangle", "Straddle/Strangle Swap");
	public static final LocalizedString UNBALANCED		= localizedString("spread_unbalanced", "Unbalanced");
	/**
	 * The key leaves out the word "and" that the text has.
	 */
	public static final LocalizedString DEEP_AND_WIDE	= localizedString("spread_deep_wide", "Deep and Wide");
	
	/**
	 * Grid names pairing a count of months with a count of strikes, from one to four each; the
	 * keys shorten these as "mon" and "str", as in spread_1mon_2str for one month by two strikes.
	 */
	public static final LocalizedString ONE_MONTH_ONE_STRIKE 	= localizedString("spread_1mon_1str", "1 month x 1 strike");
	public static final LocalizedString ONE_MONTH_TWO_STRIKES	= localizedString("spread_1mon_2str", "1 month x 2 strikes");
	public static final LocalizedString ONE_MONTH_THREE_STRIKES	=localizedString("spread_1mon_3str", "1 month x 3 strikes");
	public static final LocalizedString ONE_MONTH_FOUR_STRIKES	=localizedString("spread_1mon_4str","1 month x 4 strikes");
	public static final LocalizedString TWO_MONTHS_ONE_STRIKE	=localizedString("spread_2mon_1str","2 months x 1 strike");
	public static final LocalizedString TWO_MONTHS_TWO_STRIKES	=localizedString("spread_2mon_2str","2 months x 2 strikes");
	public static final LocalizedString TWO_MONTHS_THREE_STRIKES=localizedString("spread_2mon_3str","2 months x 3 strikes");
	public static final LocalizedString TWO_MONTHS_FOUR_STRIKES	=localizedString("spread_2mon_4str","2 months x 4 strikes");
	public static final LocalizedString THREE_MONTHS_ONE_STRIKE	=localizedString("spread_3mon_1str","3 months x 1 strike");
	public static final LocalizedString THREE_MONTHS_TWO_STRIKES=localizedString("spread_3mon_2str","3 months x 2 strikes");
	public static final LocalizedString THREE_MONTHS_THREE_STRIKES=localizedString("spread_3mon_3str","3 months x 3 strikes");
	public static final LocalizedString THREE_MONTHS_FOUR_STRIKES=localizedString("spread_3mon_4str","3 months x 4 strikes");
	public static final LocalizedString FOUR_MONTHS_ONE_STRIKE	=localizedString("spread_4mon_1str","4 months x 1 strike");
	public static final LocalizedString FOUR_MONTHS_TWO_STRIKES	=localizedString("spread_4mon_2str","4 months x 2 strikes");
	public static final LocalizedString FOUR_MONTHS_THREE_STRIKES=localizedString("spread_4mon_3str","4 months x 3 strikes");
	public static final LocalizedString FOUR_MONTHS_FOUR_STRIKES=localizedString("spread_4mon_4str","4 months x 4 strikes");
}

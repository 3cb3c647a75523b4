/*
 * Lists the model's hierarchy tags, each with a lookup name, whether it tags a driver, an optional
 * rank, and non-negative and profit-modifier settings. The overloaded constructors default the
 * settings they don't take: two arguments leave rank null, and fewer than four leave nonNegative
 * false. Ordinals are meaningful, since drivers store a tag as an index into values(), so
 * inserting or reordering constants changes what stored numbers mean. getByTagName maps a tag name
 * back to its constant.
 */
package com.galterio.giraffe.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum HierarchyTag {
	OTHER("other", true, -1),
	TARGET_PRICE("targetprice", false),
	ESTIMATE("est", false),
	SUPER_DIVISION("div", false),
	DIVISION("stop", false),
	CASH_OR_DEBT("cash", false),
	SHARES("exception", false),
	GENERIC_REVENUE_OR_COST("revenueorcost", false),
	REVENUE("revenue", false),
	PROFIT("grossprofit", false),
	EBITDA("ebitda", false),
	INDIRECT_COST("indirectcost", false),
	DIRECT_COST("directcost", false),
	
	PRICING("pricing", true, 100, true),
	UNITS("units", true, 80, true),
	MARKET_SHARE("marketshare", true, 90, true),
	MARKET_SIZE("marketsize", true, 75, true),
	OWNERSHIP("ownership", true, 70, true, true),
	EBITDA_MARGIN("ebitdamargin", true, 65),
    GROSS_MARGIN("grossmargin", true, 65),
	CAP_EX("capex", true, 50, true),
	SGA("sga", true, 45, true),
	RD("rd", true, 40, true),
	TAXES("taxes", true, 35, true),
	TAX_RATE("taxrate", true, 35),
	TAX_NOL("taxnol", true, 30),
	INWC("inwc", true, 29),
	DA("da", true, 28),
	INTEREST_EXP("interestexp", true, 27),
	INTEREST_RATE("interestrate", true, 26),
	OTHER_CHARGES("othercharges", true, 25),
	SHARE_COMP("sharecomp", true, 24),
	BALANCE_SHEET_CASH("bscash", true, 10),
	BALANCE_SHEET_DEBT("bsdebt", true, 9),
	ACCOUNTS_RECEIVABLE("ar", true, 8),
	INVENTORY("inventory", true, 7),
	ACCOUNTS_PAYABLE("ap", true, 6),
	DISCOUNT_RATE("discountrate", true, 0, true),
        
    REDUCED_DIVISION("reduced", false),
        
    EBIT_MARGIN("ebitmargin", true, 65),
    EBT_MARGIN("ebtmargin", true, 65),
    REVENUE_SHARE("revenueshare", true, 3),
    DIVIDEND("dividend", false),
    FOREIGN_EXCHANGE("fx", false, 0, true),
    DIVIDEND_RATE("divrate", true, 0, true, true),
    REVENUE_CLAIM("revenueclaim", true, 0),
    OTHER_COST("othercost", true, 0),
    CONTRA_REVENUE("contrarevenue", true, 60),
    EBTDA_MARGIN("ebtdamargin", true, 65),
    COGS("cogs", true, 60),
    OPERATING_INVESTMENTS("opinvest", false)
    ;
	/**
	 * Filled lazily on the first lookup; getByTagName synchronizes its access to the map.
	 */
	public static final Map tagsByName = new HashMap();
	
	/**
	 * Key used by getByTagName, e.g. "taxrate" gives TAX_RATE.
	 */
	public final String tagName;
	public final boolean driverTag;
	/**
	 * Null for tags built with two arguments; OTHER carries -1 and the rest range from 0 to 100.
	 */
	public final Integer rank;
	/**
	 * nonNegative makes getOrCreateDriver set a minimum of 0.0 for drivers with this tag; for
	 * example, PRICING is true and TAX_RATE is false.
	 */
	public final boolean nonNegative, profitModifier;
	
	private HierarchyTag(String tagName, boolean driverTag) {
		this.tagName = tagName;
		this.driverTag = driverTag;
		this.rank = null;
		this.profitModifier = false;
		this.nonNegative = false;
	}
	
	private HierarchyTag(String tagName, boolean driverTag, int rank) {
		this.tagName = tagName;
		this.driverTag = driverTag;
		this.rank = new Integer(rank);
		this.profitModifier = false;
		this.nonNegative = false;
	}
	
	private HierarchyTag(String tagName, boolean driverTag, int rank, boolean nonNegative) {
		this.tagName = tagName;		
		this.driverTag = driverTag;
		this.rank = new Integer(rank);
		this.nonNegative = nonNegative;
		this.profitModifier = false;
	}
	
	private HierarchyTag(String tagName, boolean driverTag, int rank, boolean nonNegative, boolean profitModifier) {
		this.tagName = tagName;		
		this.driverTag = driverTag;
		this.rank = new Integer(rank);
		this.nonNegative = nonNegative;
		this.profitModifier = profitModifier;
	}
	
	/**
	 * The map is filled from values() the first time it is found empty, under the class lock.
	 * Unknown names give null.
	 */
	public static synchronized HierarchyTag getByTagName(String tag) {
		if (tagsByName.size() == 0) {
			for (HierarchyTag next : values()) {
				tagsByName.put(next.tagName, next);
			}
		}
		return (HierarchyTag)tagsByName.get(tag);		
	}
	
	/**
	 * Prints each constant's ordinal and name, which is the mapping that numeric hierarchyTag
	 * values in driver data refer to.
	 */
	public static void main(String[] args) {
		for (HierarchyTag next : values()) {
			System.out.println(next.ordinal() + ": " + next);
		}
	}

	public Integer getRank() {
		return rank;
	}

	public String getTagName() {
		return tagName;
	}
	
	public boolean isDriverTag() {
		return driverTag;
	}

	public boolean isNonNegative() {
		return nonNegative;
	}

	public boolean isProfitModifier() {
		return profitModifier;
	}	
}

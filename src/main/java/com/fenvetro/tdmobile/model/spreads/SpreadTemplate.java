/*
 * Describes an option spread either as a parent that groups child templates or as a child that
 * holds per-leg order parameters for two sides. A child keeps one int row per leg; each side uses
 * its own half of the row for quantity, option type offset, strike offset and expiration offset.
 * getLegs turns the rows for one side into order leg requests.
 */
package com.fenvetro.tdmobile.model.spreads;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;

import java.util.ArrayList;
import java.util.List;

public class SpreadTemplate {
	
	public static final int PARENT_SPREAD = 1;
	public static final int CHILD_SPREAD = 0;
	public static final int CUSTOM_SPREAD_ID = -1;
	
	public static final int SINGLE_SPREAD_ID = 1;
	/**
	 * The static block fills both sides of the single leg with quantity 1, option 1 and zero
	 * strike and expiration offsets.
	 */
	public static final SpreadTemplate SINGLE_SPREAD_TEMPLATE = new SpreadTemplate(SINGLE_SPREAD_ID, SpreadNames.SINGLE, 1);
	static {
		SINGLE_SPREAD_TEMPLATE.setParams(0, 0, 1, 1, 0, 0);
		SINGLE_SPREAD_TEMPLATE.setParams(0, 1, 1, 1, 0, 0);
	}
	
	public static final int QUANTITY_PARAM = 0;
	public static final int OPTION_PARAM = 1;
	public static final int STRIKE_PARAM = 2;
	public static final int EXP_PARAM = 3;
	/**
	 * Also the offset of side 1's half inside each row of eight ints.
	 */
	public static final int MAX_LEGS = 4;
	
	
	public final LocalizedString name;
	public final int spreadType;
	public final int spreadId;
	public SpreadTemplate[] childs;
	public int legsNumber;
	/**
	 * Null for parent templates, so the param methods work only on child templates.
	 */
	public List params;
	
	/**
	 * A parent template has no legs or params, so getLegs returns an empty list for it.
	 */
	public SpreadTemplate(int id, LocalizedString name) {
		this.spreadId = id;
		this.name = name;
		this.spreadType = PARENT_SPREAD;
	}
	
	public SpreadTemplate(int id, LocalizedString name, int legsNumber) {
		this.spreadId = id;
		this.name = name;
		this.legsNumber = legsNumber;
		this.params = new ArrayList();
		for (int i = 0; i < legsNumber; i++) {
			params.add(new int[2 * MAX_LEGS]);
		}
		this.spreadType = CHILD_SPREAD;
	}
	
	public static SpreadTemplate createCustomSpreadTemplate() {
		SpreadTemplate spread = new SpreadTemplate(CUSTOM_SPREAD_ID, SpreadNames.CUSTOM, 1);
		spread.setParams(0, 0, 1, 1, 0, 0);
		spread.setParams(0, 1, 1, 1, 0, 0);
		return spread;
	}
	
	public SpreadTemplate[] getChilds() {
		return childs;
	}
	
	/**
	 * Example: getLegs(1) on a one-leg template reads row 0 at indexes 4 to 7.
	 */
	public ListTO getLegs(int side) {
		int legsNumber = getLegsNumber();
		ListTO result = new ListTO(legsNumber);
		for (int i = 0; i < legsNumber; i++) {
			OrderLegRequestTO leg = new OrderLegRequestTO();
			leg.setQuantity(getParam(i, side, QUANTITY_PARAM));
			leg.setOptionTypeOffset(getParam(i, side, OPTION_PARAM));
			leg.setStrikeOffset(getParam(i, side, STRIKE_PARAM));
			leg.setExpirationOffset(getParam(i, side, EXP_PARAM));
			result.add(leg);
		}
		return result;
	}
	
	public int getLegsNumber() {
		return legsNumber;
	}
	
	public String getName() {
		return name.toString();
	}
	
	public int getParam(int leg, int side, int param) {
		int[] p = (int[]) params.get(leg);
		// side 0 uses the first half of the row, any other side the second half
		return side == 0 ? p[param] : p[param + MAX_LEGS];
	}
	
	public int getSpreadId() {
		return spreadId;
	}
	
	public int getSpreadType() {
		return spreadType;
	}
	
	public boolean hasChildren() {
		return childs != null && childs.length != 0;
	}
	
	/**
	 * True only for a one-leg template whose whole row, both sides, equals that of the single
	 * template; the name and id are not compared.
	 */
	public boolean isSingle() {
		if (legsNumber != 1) {
			return false;
		}
		int[] line = (int[]) params.get(0);
		int[] singleLine = (int[]) SINGLE_SPREAD_TEMPLATE.params.get(0);
		boolean result = true;
		for (int i = 0; i < 2 * MAX_LEGS; i++) {
			result &= line[i] == singleLine[i];
		}
		return result;
	}
	
	public void setChilds(SpreadTemplate[] childs) {
		this.childs = childs;
	}
	
	/**
	 * Any side other than 0 writes the second half of the row, the same as getParam reads it.
	 */
	public void setParam(int leg, int side, int param, int value) {
		int[] p = (int[]) params.get(leg);
		if (side == 0) {
			p[param] = value;
		} else {
			p[param + MAX_LEGS] = value;
		}
	}
	
	public void setParams(int leg, int side, int quantity, int call, int strike, int exp) {
		setParam(leg, side, QUANTITY_PARAM, quantity);
		setParam(leg, side, OPTION_PARAM, call);
		setParam(leg, side, STRIKE_PARAM, strike);
		setParam(leg, side, EXP_PARAM, exp);
	}
}

/*
 * Mutable holder for one leg's editable values. EditLegPage reads it to build its controls, writes
 * each edit straight back and then passes the same object to the delegate. The current expiration,
 * strike and action fields are indices into their lists, and the footprint string lets the page
 * tell whether anything changed.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;

/**
 * Data structure for passing information about leg to edit and edit results.
 * 
 */
public class EditLegData {

	private int index;
	/**
	 * A null list here, or for strikes or actions, makes EditLegPage leave out the matching combo.
	 */
	private ListTO expirations;
	private int currentExpiration;
	private IntListTO strikes; 
	private int currentStrike;
	private int qtyStep;
	/**
	 * Signed: EditLegPage flips the sign to agree with the side of the chosen action.
	 */
	private int qtyValue;
	/**
	 * UNDEFINED makes EditLegPage leave out the type combo.
	 */
	private OptionTypeEnum optionType = OptionTypeEnum.UNDEFINED;
	private ListTO actions;
	private int currentAction;
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public ListTO getExpirations() {
		return expirations;
	}
	public void setExpirations(ListTO expirations) {
		this.expirations = expirations;
	}
	public int getCurrentExpiration() {
		return currentExpiration;
	}
	public void setCurrentExpiration(int currentExpiration) {
		this.currentExpiration = currentExpiration;
	}
	public IntListTO getStrikes() {
		return strikes;
	}
	public void setStrikes(IntListTO strikes) {
		this.strikes = strikes;
	}
	public int getCurrentStrike() {
		return currentStrike;
	}
	public void setCurrentStrike(int currentStrike) {
		this.currentStrike = currentStrike;
	}
	public int getQtyStep() {
		return qtyStep;
	}
	public void setQtyStep(int qtyStep) {
		this.qtyStep = qtyStep;
	}
	public int getQtyValue() {
		return qtyValue;
	}
	public void setQtyValue(int qtyValue) {
		this.qtyValue = qtyValue;
	}
	public OptionTypeEnum getOptionType() {
		return optionType;
	}
	public void setOptionType(OptionTypeEnum optionType) {
		this.optionType = optionType;
	}
	public ListTO getActions() {
		return actions;
	}
	public void setActions(ListTO actions) {
		this.actions = actions;
	}
	public int getCurrentAction() {
		return currentAction;
	}
	public void setCurrentAction(int currentAction) {
		this.currentAction = currentAction;
	}

	/**
	 * The strike and action lists are left out and expirations enters through its own string form,
	 * so only the indices, quantity, step and type are always compared.
	 */
	public String getFootprint() {
		return "EditLegData{index="+index+", expirations="+expirations+", currentExpiration="+currentExpiration+
			", currentStrike="+currentStrike+", qtyStep="+qtyStep+", qtyValue="+qtyValue+", optionType="+optionType+
			", currentAction="+currentAction+"}";
	}

}

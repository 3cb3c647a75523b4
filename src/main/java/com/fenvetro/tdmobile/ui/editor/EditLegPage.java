/*
 * Edits one leg of an options strategy in a form. A quantity spinner is always shown, while the
 * type, expiration, strike and action combos appear only when the EditLegData holds values for
 * them. Every change is written into the same EditLegData at once, and quantity and action are
 * kept in agreement: a new quantity sign picks a matching action, and a new action flips the
 * quantity sign when needed. Done hands the data to the delegate and goes back, while Cancel just
 * goes back; hasUnsavedData compares the current footprint with the one taken when the page
 * opened.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.component.ComboItem;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XFormContainer;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.PreferencesScreen;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.model.OrderEditorHelper;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderSideTO;

/**
 * Page for editing of some parameters of leg of options strategy.
 * 
 */
public class EditLegPage extends Page implements ChangeListener, ActionListener, PreferencesScreen {

	private EditLegData data;
	/**
	 * Taken before any control exists, so it reflects the values the page was opened with.
	 */
	private String originalFootprint;
	private EditLegDelegate delegate;
	private SpinnerContainer spinnerQty;    
    private ComboContainer comboType;
    private ComboContainer comboExpiration;
    private ComboContainer comboStrike;
    private ComboContainer comboAction;
    private XButton buttonCancel;
    private XButton buttonDone;

	public EditLegPage(EditLegData data, EditLegDelegate delegate) {
		this.data = data;
		originalFootprint = data.getFootprint();
        this.delegate = delegate;
        
        XSpinnerInput qtyInput = UIConstants.createQtySpinnerInput();
        spinnerQty = new SpinnerContainer("QUANTITY", qtyInput);
        spinnerQty.setValue(data.getQtyValue());
        spinnerQty.setIncrement(data.getQtyStep());
        spinnerQty.getInput().setChangeListener(this);
        
        XFormContainer xfc = UIConstants.createXFormContainer();
        spinnerQty.addTo(xfc);
        
        // A type combo appears only for a leg with a defined type; index 0 is Call and index 1 is
        // Put.
        if (!data.getOptionType().equals(OptionTypeEnum.UNDEFINED)) {
            comboType = new ComboContainer("TYPE");
            ComboItem[] typeItems = { new ComboItem("Call", OptionTypeEnum.CALL),
            		new ComboItem("Put", OptionTypeEnum.PUT)};
            comboType.getCombo().setItems(typeItems);
            comboType.getCombo().setSelectedIndex(data.getOptionType().equals(OptionTypeEnum.CALL) ? 0 : 1);
            comboType.getCombo().setChangeListener(this);

        	comboType.addTo(xfc);
        }
        

        if (data.getExpirations() != null) {
            comboExpiration = new ComboContainer("EXPIRATION");
            ComboItem[] items = new ComboItem[data.getExpirations().size()];
            for (int i=0;i<items.length;i++) {
            	OptionSeriesMonthTO to = (OptionSeriesMonthTO)data.getExpirations().get(i);
            	items[i] = new ComboItem(to.getName(),to);
            }
            comboExpiration.getCombo().setItems(items);
            // The stored index is used as given, so it must fall within the expirations list.
            comboExpiration.getCombo().setSelectedIndex(data.getCurrentExpiration());
            comboExpiration.getCombo().setChangeListener(this);
        	comboExpiration.addTo(xfc);
        }

        if (data.getStrikes() != null) {
        	comboStrike = new ComboContainer("STRIKE");
            ComboItem[] items = new ComboItem[data.getStrikes().size()];
            for (int i=0;i<items.length;i++) {
            	int decimalStrike = data.getStrikes().getInt(i);
            	// Only the index of a strike is read back, so the item object is an empty string;
            	// the text is Decimal's formatting of the stored int.
            	items[i] = new ComboItem(Decimal.toString(decimalStrike),"");
            }
            comboStrike.getCombo().setItems(items);
            comboStrike.getCombo().setSelectedIndex(data.getCurrentStrike());
            comboStrike.getCombo().setChangeListener(this);
            comboStrike.addTo(xfc);
        }
        
        if (data.getActions() != null) {
        	comboAction = new ComboContainer("ACTION");
            ComboItem[] items = new ComboItem[data.getActions().size()];
            for (int i=0;i<items.length;i++) {
            	OrderSideTO to = (OrderSideTO)data.getActions().get(i);
            	items[i] = new ComboItem(to.getName(),to);
            }
            comboAction.getCombo().setItems(items);
            comboAction.getCombo().setSelectedIndex(data.getCurrentAction());
            comboAction.getCombo().setChangeListener(this);
            comboAction.addTo(xfc);
        }

        // The buttons are created here but placed in the title bar by setTitleLeft and
        // setTitleRight.
        add(xfc);
        buttonCancel = TitleBar.createColoredButton("Cancel","Red");
        buttonCancel.setActionListener(this);
        buttonDone = TitleBar.createColoredButton("Done","Blue");
        buttonDone.setActionListener(this);
        
	}
	
	public void valueChanged(Component source) {
		try {
			if (spinnerQty != null && source == spinnerQty.getInput()) {
				// getQty may throw NumberFormatException for bad input, which the catch below
				// swallows, leaving data with its last good values.
				int qty = spinnerQty.getQty();
				data.setQtyValue(qty);
				if (data.getActions() != null) {
					OrderSideTO os = (OrderSideTO)comboAction.getCombo().getSelectedItem().getObj();
					// Keeps the open/close flag of the current action and asks OrderEditorHelper
					// for the action matching the new sign, qty > 0; the combo and data change
					// only when that index differs.
					int newSelection = OrderEditorHelper.findActionIndex(data.getActions(),qty > 0,os.isOpen());
					if (newSelection != comboAction.getCombo().getSelectedIndex()) {
						comboAction.getCombo().setSelectedIndex(newSelection);
						data.setCurrentAction(newSelection);
					}
				}
			} else if (comboType != null && source == comboType.getCombo()) {
				data.setOptionType((OptionTypeEnum)comboType.getCombo().getSelectedItem().getObj());
			} else if (comboExpiration != null && source == comboExpiration.getCombo()) {
				data.setCurrentExpiration(comboExpiration.getCombo().getSelectedIndex());
			} else if (comboStrike != null && source == comboStrike.getCombo()) {
				data.setCurrentStrike(comboStrike.getCombo().getSelectedIndex());
			} else if (comboAction != null && source == comboAction.getCombo()) {
				data.setCurrentAction(comboAction.getCombo().getSelectedIndex());
				OrderSideTO os = (OrderSideTO)comboAction.getCombo().getSelectedItem().getObj();
				int qty = spinnerQty.getQty();
				// Side and quantity must agree: e.g. a non-buy action with quantity 3 turns it
				// into -3, and a buy with -2 turns it into 2; a zero quantity is never changed.
				if ((os.isBuy() && qty < 0) || (!os.isBuy() && qty > 0)) {
					qty = -qty;
					data.setQtyValue(qty);
					spinnerQty.setValue(qty);
				}
			}
		} catch (NumberFormatException nfe) {
			// invalid quantity input is ignored
		}
	}

	public void actionPerformed(Component source) {
		// Only the two title bar buttons are registered with this listener.
		if (source != buttonCancel && source != buttonDone) {
			throw new RuntimeException("EditLegPage: Notification arrived from unknown source: "+source.toString());
		}
		if (source == buttonDone) {
			// Cancel skips this step, but the edits are already in the shared data object.
			saveData();
		}
		showPrevPage();
	}

    public String getName() {
        return "Edit Leg";
    }

    protected void setTitleLeft() {
        getTitleBar().setLeftView(buttonCancel);
    }
    
    protected void setTitleRight() {
        getTitleBar().setRightView(buttonDone);
    }
    
	public boolean hasUnsavedData() {
	    String footprint = data.getFootprint();
	    // Undoing an edit back to the first value makes the footprints equal again, so it counts
	    // as unchanged.
	    return !footprint.equals(originalFootprint);
	}

	public void omitData() {
    }
	
	public void saveData() {
		// The delegate gets the same object the page edited, not a copy.
		delegate.onEditLeg(data);
	}


}

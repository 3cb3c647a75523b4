/*
 * Keeps four chart profile buttons, only one of them selected, and remembers the selected index in
 * platform storage. The constructor reads the stored index, creates each button with the key
 * "ChartProfilesManager.button" plus its index, and gives any profile that fails to load a preset
 * period and range before saving it. When a button is pressed, this class marks it as the only
 * selected button. If the choice changed, it stores the new index and notifies its own listener.
 * fillChartRequest passes the request on to the selected button's profile.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.tdmobile.components.ChartButton;
import com.fenvetro.tdmobile.model.ChartProfile;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRangeEnum;
import com.fenvetro.tosmobile.api.ChartRequestTO;

public class ChartProfilesManager implements ActionListener {
    /**
     * The array length sets the button count, and the switch in the constructor has presets for
     * indexes 0 to 3.
     */
    private ChartButton[] buttons = new ChartButton[4];
    private int selected;
    public static final String PERSISTENTID = "ChartProfilesManager";
    public static final String SELECTED = "selected";
    private ActionListener listener;

    public ChartProfilesManager() {
        // The stored index is used unchecked as the index into buttons in getSelectedButton.
        selected = PlatformDependentModelFactory.getInstance().getStorage(PERSISTENTID).getInt(SELECTED);
        for (int i = 0; i < buttons.length; i++) {
            ChartButton b = new ChartButton(PERSISTENTID + ".button" + i);
            b.setSelected(i == selected);
            b.setActionListener(this);
            buttons[i] = b;
            ChartProfile p = b.getProfile();
            // Presets apply only when load fails, so values the user saved are never overwritten
            // here.
            if (!p.load()) {
                p.setDefaultValues();
                switch (i) {
                    case 0:
                        // Index 0 gets 5-minute bars over 1 day, 1 daily bars over 3 months, 2
                        // weekly bars over 1 year and 3 monthly bars over 5 years.
                        p.setAggregationPeriod(ChartAggregationPeriodEnum.MIN5);
                        p.setRange(ChartRangeEnum.DAY1);
                        break;
                    case 1:
                        p.setAggregationPeriod(ChartAggregationPeriodEnum.DAY);
                        p.setRange(ChartRangeEnum.MONTH3);
                        break;
                    case 2:
                        p.setAggregationPeriod(ChartAggregationPeriodEnum.WEEK);
                        p.setRange(ChartRangeEnum.YEAR1);
                        break;
                    case 3:
                        p.setAggregationPeriod(ChartAggregationPeriodEnum.MONTH);
                        p.setRange(ChartRangeEnum.YEAR5);
                        break;
                }
                p.save();
            }
        }
    }

    public int getButtonsCount() {
        return buttons.length;
    }

    public ChartButton getButton(int i) {
        return buttons[i];
    }

    public void actionPerformed(Component source) {
        ChartButton button = (ChartButton) source;
        // This local hides the field and stays 0 if the source matches no button.
        int selected = 0;
        for (int i = 0; i < buttons.length; i++)
            if (button == buttons[i]) {
                selected = i;
                buttons[i].setSelected(true);
            } else {
                buttons[i].setSelected(false);
            }
        // Pressing the button that is already selected only repaints the selection state; it
        // writes nothing to storage and does not notify the listener.
        if (selected != this.selected) {
            this.selected = selected;
            PlatformDependentModelFactory.getInstance().getStorage(PERSISTENTID).setInt(SELECTED, selected);
            if (listener != null)
                listener.actionPerformed(button);
        }
    }

    public ChartButton getSelectedButton() {
        return buttons[selected];
    }

    public void fillChartRequest(ChartRequestTO request) {
        getSelectedButton().getProfile().fillChartRequest(request);
    }


    public ActionListener getListener() {
        return listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}

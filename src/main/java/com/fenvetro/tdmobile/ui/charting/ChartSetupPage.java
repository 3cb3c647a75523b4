/*
 * Edits a chart profile: chart type, period range, aggregation interval and one study with its
 * parameters. The constructor fills the form from the profile and records its footprint. It then
 * registers on the shared studies live object and locks the page until study data is available.
 * dataChanged unregisters, unlocks and builds the study editors through onStudyChanged, which also
 * runs when another study is picked. The aggregation segment and period combo swap fixed item
 * arrays, and each swap cascades to the interval list. Done writes the editors into the profile,
 * saves it, notifies the listener and pops the page; hasUnsavedData applies the same editors to a
 * persisted copy and compares footprints.
 */
package com.fenvetro.tdmobile.ui.charting;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.ComboItem;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XComboBox;
import com.fenvetro.mobui.component.extended.XFormContainer;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.component.extended.segment.XSegmentControl;
import com.fenvetro.mobui.component.extended.spinner.XSpinner;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.tdmobile.components.DecimalSpinnerInput;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.PreferencesScreen;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.model.ChartProfile;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.editor.ComboContainer;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRangeEnum;
import com.fenvetro.tosmobile.api.StudiesRequestTO;
import com.fenvetro.tosmobile.api.StudiesResponseTO;
import com.fenvetro.tosmobile.api.StudyParameterEnumValueTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyPriceFieldTO;
import com.fenvetro.tosmobile.api.StudyTO;
import com.fenvetro.tosmobile.model.StudiesLO;

import java.util.Vector;

public class ChartSetupPage extends Page implements LiveObjectListener, StudyChangeListener, PreferencesScreen {
    private static final String PAGE_NAME = "Charting Setup";
    /**
     * The segment control picks this array or periodsDaily. CheckedComboContainer compares these
     * arrays by reference, so each list must stay a single shared instance.
     */
    private static ComboItem[] periodsIntraday = {
        new ComboItem("Day", ChartRangeEnum.DAY1),
        new ComboItem("2 Days", ChartRangeEnum.DAY2),
        new ComboItem("3 Days", ChartRangeEnum.DAY3),
        new ComboItem("4 Days", ChartRangeEnum.DAY4),
        new ComboItem("5 Days", ChartRangeEnum.DAY5),
        new ComboItem("10 Days", ChartRangeEnum.DAY10),
        new ComboItem("15 Days", ChartRangeEnum.DAY15),
        new ComboItem("20 Days", ChartRangeEnum.DAY20),
    };
    private static ComboItem[] periodsDaily = {
        new ComboItem("Month", ChartRangeEnum.MONTH1),
        new ComboItem("3 Months", ChartRangeEnum.MONTH3),
        new ComboItem("6 Months", ChartRangeEnum.MONTH6),
        new ComboItem("9 Months", ChartRangeEnum.MONTH9),
        new ComboItem("Year", ChartRangeEnum.YEAR1),
        new ComboItem("2 Years", ChartRangeEnum.YEAR2),
        new ComboItem("3 Years", ChartRangeEnum.YEAR3),
        new ComboItem("4 Years", ChartRangeEnum.YEAR4),
        new ComboItem("5 Years", ChartRangeEnum.YEAR5),
        new ComboItem("10 Years", ChartRangeEnum.YEAR10),
        new ComboItem("15 Years", ChartRangeEnum.YEAR15),
        new ComboItem("20 Years", ChartRangeEnum.YEAR20),
    };

    /**
     * The four interval lists are chosen by getIntervalItems: DAY1–DAY4 use minutes, DAY5–DAY20
     * use hours, MONTH1–MONTH9 use day or week, and YEAR1–YEAR20 use week or month.
     */
    private static ComboItem[] intervalsForDay = {
        new ComboItem("1 Minute", ChartAggregationPeriodEnum.MIN1),
        new ComboItem("2 Minutes", ChartAggregationPeriodEnum.MIN2),
        new ComboItem("3 Minutes", ChartAggregationPeriodEnum.MIN3),
        new ComboItem("4 Minutes", ChartAggregationPeriodEnum.MIN4),
        new ComboItem("5 Minutes", ChartAggregationPeriodEnum.MIN5),
        new ComboItem("10 Minutes", ChartAggregationPeriodEnum.MIN10),
        new ComboItem("15 Minutes", ChartAggregationPeriodEnum.MIN15),
        new ComboItem("20 Minutes", ChartAggregationPeriodEnum.MIN20),
        new ComboItem("30 Minutes", ChartAggregationPeriodEnum.MIN30),
        new ComboItem("1 Hour", ChartAggregationPeriodEnum.HOUR1),
    };
    private static ComboItem[] intervalsForWeek = {
        new ComboItem("1 Hour",  ChartAggregationPeriodEnum.HOUR1),
        new ComboItem("2 Hour",  ChartAggregationPeriodEnum.HOUR2),
    };
    private static ComboItem[] intervalsForMonth = {
        new ComboItem("1 Day",  ChartAggregationPeriodEnum.DAY),
        new ComboItem("1 Week", ChartAggregationPeriodEnum.WEEK),
    };
    private static ComboItem[] intervalsForYear = {
        new ComboItem("1 Week",  ChartAggregationPeriodEnum.WEEK),
        new ComboItem("1 Month", ChartAggregationPeriodEnum.MONTH),
    };

    /**
     * Linear search comparing each item's object with equals. Returns -1 when nothing matches,
     * including a null element, which CheckedComboContainer turns into selecting index 0.
     */
    private static int indexOfArraysElement(ComboItem[] array, Object element) {
        for (int i = 0; i < array.length; i++)
            if (array[i].getObj().equals(element))
                return i;
        return -1;
    }
    /**
     * Intraday is checked first. A profile range found in neither list makes the constructor
     * throw.
     */
    private static ComboItem[] getPeriodItems(ChartRangeEnum r) {
        if (indexOfArraysElement(periodsIntraday, r) != -1)
            return periodsIntraday;
        else if (indexOfArraysElement(periodsDaily, r) != -1)
            return periodsDaily;
        else
            throw new IllegalArgumentException("unknown range");
    }

    /**
     * Each of the 20 ranges in the two period arrays has a branch here, so a period picked from
     * those combos never reaches the throw. For example, DAY5 yields the one- and two-hour
     * choices.
     */
    private static ComboItem[] getIntervalItems(ChartRangeEnum r) {
        if (r.equals(ChartRangeEnum.DAY1) ||
            r.equals(ChartRangeEnum.DAY2) ||
            r.equals(ChartRangeEnum.DAY3) ||
            r.equals(ChartRangeEnum.DAY4))
            return intervalsForDay;
        else if (
            r.equals(ChartRangeEnum.DAY5) ||
            r.equals(ChartRangeEnum.DAY10) ||
            r.equals(ChartRangeEnum.DAY15) ||
            r.equals(ChartRangeEnum.DAY20))
            return intervalsForWeek;
        else if (
            r.equals(ChartRangeEnum.MONTH1) ||
            r.equals(ChartRangeEnum.MONTH3) ||
            r.equals(ChartRangeEnum.MONTH6) ||
            r.equals(ChartRangeEnum.MONTH9))
            return intervalsForMonth;
        else if (
            r.equals(ChartRangeEnum.YEAR1) ||
            r.equals(ChartRangeEnum.YEAR2) ||
            r.equals(ChartRangeEnum.YEAR3) ||
            r.equals(ChartRangeEnum.YEAR4) ||
            r.equals(ChartRangeEnum.YEAR5) ||
            r.equals(ChartRangeEnum.YEAR10) ||
            r.equals(ChartRangeEnum.YEAR15) ||
            r.equals(ChartRangeEnum.YEAR20))
            return intervalsForYear;
        throw new IllegalArgumentException("unknown range");
    }

    /**
     * Current study selection, taken from the profile on load or from StudyCategoriesPage later. A
     * null name means no study is chosen.
     */
    private String studyCategory, studyName;
    /**
     * Object whose parameters the editors write into. It stays null until a named study has been
     * shown.
     */
    private StudyTO studyTO;
    private ChartProfile profile;
    /**
     * Footprint taken before any edit. It is the baseline that hasUnsavedData compares against.
     */
    private String originalFootprint;
    private ChartSetupListener listener;
    private ComboContainer typeCombo;
    private CheckedComboContainer periodCombo;
    private CheckedComboContainer intervalCombo;
    private XFormContainer studyParamsContainer;
    private XStudyButton buttonStudy;
    private StudiesLO studiesLO;

    private static final String PRICE = "price";

    public ChartSetupPage(ChartProfile profile, ChartSetupListener listener) {
        this.profile = profile;
        originalFootprint = profile.getFootprint();
        this.listener = listener;

        XFormContainer xfc = UIConstants.createXFormContainer();

        // type
        typeCombo = new ComboContainer("TYPE");
        ComboItem[] typeItems = {
            new ComboItem("Bar", new Integer(0)),
            new ComboItem("Candle", new Integer(1)),
            new ComboItem("Line", new Integer(2)),
            new ComboItem("Area", new Integer(3)),
        };
        typeCombo.getCombo().setItems(typeItems);
        // The profile's type is used directly as the index, so it must match the order of
        // typeItems (0 Bar to 3 Area).
        typeCombo.getCombo().setSelectedIndex(profile.getType());
        typeCombo.addTo(xfc);
        add(xfc);

        // aggregation
        add(createLabel(" Aggregation"));
        XSegmentControl segment = UIConstants.createXSegmentControl();
        segment.setButtons(new String[] {"Intraday", "Daily"});
        // Button 0 (Intraday) is pushed exactly when the saved range is in periodsIntraday.
        segment.setPushedButtonNumber(indexOfArraysElement(periodsIntraday, profile.getRange()) != -1 ? 0 : 1);
        segment.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                XSegmentControl segment = (XSegmentControl) source;
                // Passing null selects the first period of the new list. Pressing the
                // already-active button passes the same array, which CheckedComboContainer
                // ignores.
                periodCombo.setItems(segment.getPushedButtonNumber() == 0 ? periodsIntraday : periodsDaily,
                        null);
                updateIntervals();
            }
        });
        add(segment);
        XFormContainer xfc2 = UIConstants.createXFormContainer();
        periodCombo = new CheckedComboContainer("PERIOD");
        periodCombo.setItems(getPeriodItems(profile.getRange()), profile.getRange());
        periodCombo.getCombo().setChangeListener(new ChangeListener() {
            public void valueChanged(Component source) {
                updateIntervals();
            }
        });
        periodCombo.addTo(xfc2);
        intervalCombo = new CheckedComboContainer("INTERVAL");
        // If the saved aggregation period is not in this range's list, the first interval is
        // selected.
        intervalCombo.setItems(getIntervalItems(profile.getRange()), profile.getAggregationPeriod());
        intervalCombo.addTo(xfc2);
        add(xfc2);

        // study
        add(createLabel(" Study"));
        studyParamsContainer = UIConstants.createXFormContainer();
        // Not added here; onStudyChanged places it at the top of studyParamsContainer each time it
        // rebuilds the editors.
        buttonStudy = new XStudyButton("");
        buttonStudy.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // The button exists on screen only after onStudyChanged, which first runs from
                // dataChanged once data has arrived.
                if (!studiesLO.isUpToDate())
                    throw new IllegalArgumentException("LO should be uptodate here");
                Vector studies = new Vector();
                StudiesResponseTO r = studiesLO.getStudies();
                for (int i = 0; i < r.size(); i++)
                    studies.addElement(r.getStudy(i));

                // Receives a copy of the study list plus the current choice. This page is passed
                // as the StudyChangeListener.
                StudyCategoriesPage scp = new StudyCategoriesPage(
                        studies, studyName, studyCategory, ChartSetupPage.this);
                showNewPage(scp);
            }
        });
        add(studyParamsContainer);

        // create LO to get available studies
        studiesLO = StudiesLO.getInstance();
        // Registered before the request is issued, so a change notification from the request is
        // not missed.
        studiesLO.addLiveObjectListener(this);
        StudiesRequestTO request = studiesLO.newStudiesRequest();
        request.setFilter(PRICE);
        studiesLO.requestChange(request);
        // When data is already current the study editors are built immediately. Otherwise the page
        // stays locked until dataChanged unlocks it.
        if (studiesLO.isUpToDate())
            dataChanged(studiesLO);
        else
            setLocked(true);
    }

    private XLabel createLabel(String text) {
        XLabel label = UIConstants.createXLabel(text);
        label.setFgColor(0x00FFCC00);
        return label;
    }

    /**
     * Rebuilds the interval list for the selected period with no preferred selection. If the
     * period stays in the same group (e.g. DAY2 to DAY3), the array is unchanged and the current
     * interval is kept.
     */
    private void updateIntervals() {
        intervalCombo.setItems(getIntervalItems(
                (ChartRangeEnum) periodCombo.getCombo().getSelectedItem().getObj()), null);
    }

    protected void setTitleLeft() {
        XButton buttonLeft = TitleBar.createColoredButton("Cancel", "Red");
        buttonLeft.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                // Leaves without applying anything, so the profile keeps its saved settings.
                StacksManager.getInstance().popPageAndShow(getPageStackName());
            }
        });
        getTitleBar().setLeftView(buttonLeft);
    }

    protected void setTitleRight() {
        XButton buttonRight = TitleBar.createColoredButton("Done", "Blue");
        buttonRight.setActionListener(new ActionListener() {
            public void actionPerformed(Component source) {
                saveData();
            }
        });
        getTitleBar().setRightView(buttonRight);
    }

    /**
     * Looks up by exact name in the loaded study list and throws for a name not in it.
     */
    private StudyTO getStudyTO(String name) {
        for (int i = 0; i < studiesLO.getStudies().size(); i++) {
            StudyTO s = studiesLO.getStudies().getStudy(i);
            if (s.getName().equals(name))
                return s;
        }
        throw new IllegalArgumentException("unknown study name");
    }

    /**
     * Rebuilds the study area: the selector button, then one label and one editor per parameter. A
     * null study leaves only the button, captioned "Select study".
     */
    public void onStudyChanged(String study, String category) {
        studyName = study;
        studyCategory = category;

        buttonStudy.setText(studyName != null ? studyName : "Select study");
        buttonStudy.getActionMenuItem().setItemName("Select study");
        studyParamsContainer.removeAll();
        studyParamsContainer.add(buttonStudy, new TableLayout.Constraints(2));

        if (studyName != null) {
            // Parameter edits go to the objects returned by change(), and studyTO keeps the result
            // for applyChanges.
            studyTO = (StudyTO)getStudyTO(studyName).change();
            for (int i = 0; i < studyTO.getParametersCount(); i++) {
                studyTO.changeParameter(i);
                StudyParameterTO param = (StudyParameterTO)studyTO.getParameter(i).change();

                // Saved values are restored only when the same study is shown again. They are
                // matched by parameter position, so the saved study must list parameters in the
                // same order.
                if (profile.getStudy() != null && studyName.equals(profile.getStudy().getName()))
                    param.setValue(profile.getStudy().getParameter(i).getValue());

                XLabel label = UIConstants.createXLabel(param.getName());
                label.setFgColor(0x00FFFFFF);
                studyParamsContainer.add(label);
                // parameter type codes: 1 integer, 2 double, 3 price field, 5 enum
                switch (param.getType()) {
                    case 1:
                        studyParamsContainer.add(new IntegerSpinner(param).getComponent());
                        break;
                    case 2:
                        studyParamsContainer.add(new DoubleSpinner(param).getComponent());
                        break;
                    case 3:
                        studyParamsContainer.add(new PriceCombo(param,
                                studiesLO.getStudies().getStudyPriceFields()).getComponent());
                        break;
                    case 5:
                        studyParamsContainer.add(new EnumCombo(param).getComponent());
                        break;
                    // Any other type code is shown as read-only text of its current value.
                    default: {
                        label = UIConstants.createXLabel(param.getValue());
                        studyParamsContainer.add(label);
                    }
                }
            }
        }

        updatePage();
    }

    /**
     * Writes every editor into the given profile. This lets saveData and hasUnsavedData share one
     * path. If studyTO is still null but a name is set, the unedited list entry is stored.
     */
    private void applyChanges(ChartProfile profile) {
        profile.setType(typeCombo.getCombo().getSelectedIndex());
        profile.setRange((ChartRangeEnum)periodCombo.getCombo().getSelectedItem().getObj());
        profile.setAggregationPeriod(
                (ChartAggregationPeriodEnum)intervalCombo.getCombo().getSelectedItem().getObj());
        StudyTO study = studyTO;
        if (study == null && studyName != null)
            study = getStudyTO(studyName);
        profile.setStudy(study, studyCategory);
    }

    /**
     * Order matters: apply, persist, notify the listener with the saved profile, then pop the
     * page.
     */
    public void saveData() {
        applyChanges(profile);
        profile.save();
        if (listener != null)
            listener.onChartSetupCompleted(profile);
        StacksManager.getInstance().popPageAndShow(getPageStackName());
    }

    public void omitData() {
    }

    /**
     * Also covers leaving before data ever arrived, when dataChanged never removed the listener.
     */
    public void pageRemovedFromStack() {
        studiesLO.removeLiveObjectListener(this);
    }

    public String getName() {
        return PAGE_NAME;
    }

    public void becomeInactive(LiveObject lo) {
    }

    public void becomeUpToDate(LiveObject lo) {
    }

    public void becomeNotUpToDate(LiveObject lo) {
    }

    /**
     * Handles only the first notification. Unregistering keeps later updates from rebuilding the
     * editors and overwriting edits. The profile's saved study is shown first.
     */
    public void dataChanged(LiveObject lo) {
        studiesLO.removeLiveObjectListener(this);
        setLocked(false);
        StudyTO study = profile.getStudy();
        String name = null;
        if (study != null)
            name = study.getName();
        onStudyChanged(name, profile.getStudyCategory());
    }

    /**
     * Compares rather than inspecting widgets: any editor change alters the copy's footprint. For
     * example, switching Bar to Line makes the footprints differ.
     */
    public boolean hasUnsavedData() {
        // get retained profile and fill with current editor's settings
        ChartProfile copy = profile.getPersistedProfile();
        applyChanges(copy);
        return !copy.getFootprint().equals(originalFootprint);
    }

    /**
     * Base for combo editors. Each selection change writes the item's label back into the
     * parameter as its value.
     */
    private static class ComboComponent implements ChangeListener {
        protected StudyParameterTO to;
        protected XComboBox combo;

        public ComboComponent(StudyParameterTO to) {
            this.to = to;
            combo = UIConstants.createXComboBox();
            combo.setChangeListener(this);
        }

        public Component getComponent() {
            return combo;
        }

        public void valueChanged(Component source) {
            to.setValue(combo.getSelectedItem().getLabel());
        }
    }

    /**
     * Editor for type 2. The start value comes from Double.parseDouble on the parameter string,
     * which throws on non-numeric text. Each change stores the spinner's string form.
     */
    private static class DoubleSpinner implements ChangeListener {
        private StudyParameterTO to;
        private DecimalSpinnerInput spinnerInput;
        private XSpinner spinner;

        public DoubleSpinner(StudyParameterTO to) {
            this.to = to;
            spinnerInput = new DecimalSpinnerInput(Decimal.compose(0.0), Decimal.compose(-2000.0), Decimal.compose(2000.0));
            spinnerInput.setValue(Decimal.compose(Double.parseDouble(to.getValue())));
            spinnerInput.setStep(Decimal.compose(1.0));
            spinner = UIConstants.createXSpinner(spinnerInput);
            spinner.setChangeListener(this);
        }

        public Component getComponent() {
            return spinner;
        }

        public void valueChanged(Component source) {
            to.setValue(spinnerInput.getStringValue());
        }
    }

    /**
     * Editor for type 1. Integer.parseInt rejects text such as "3.0", and each change stores the
     * spinner's string form.
     */
    private static class IntegerSpinner implements ChangeListener {
        private StudyParameterTO to;
        private XSpinnerInput spinnerInput;
        private XSpinner spinner;

        public IntegerSpinner(StudyParameterTO to) {
            this.to = to;
            spinnerInput = new XSpinnerInput(0, 1, -2000, 2000, true);
            spinnerInput.setInsets(UIConstants.getButtonInsets());
            spinnerInput.setValue(Integer.parseInt(to.getValue()));
            spinner = UIConstants.createXSpinner(spinnerInput);
            spinner.setChangeListener(this);
        }

        public Component getComponent() {
            return spinner;
        }

        public void valueChanged(Component source) {
            to.setValue(spinnerInput.getStringValue());
        }
    }

    /**
     * Selects the price field whose name equals the current value, otherwise the first. The chosen
     * label is written back at once, so an unknown value becomes the first field's name. An empty
     * list throws ArrayIndexOutOfBoundsException at items[selection].
     */
    private static class PriceCombo extends ComboComponent {
        public PriceCombo(StudyParameterTO to, ListTO priceFields) {
            super(to);
            ComboItem[] items = new ComboItem[priceFields.size()];
            int selection = 0;
            for (int i = 0; i < priceFields.size(); i++) {
                StudyPriceFieldTO p = (StudyPriceFieldTO) priceFields.get(i);
                items[i] = new ComboItem(p.getName(), p);
                if (p.getName().equals(to.getValue()))
                    selection = i;
            }
            to.setValue(items[selection].getLabel());

            combo.setItems(items);
            combo.setSelectedIndex(selection);
        }
    }

    /**
     * Same selection rule as PriceCombo, using the parameter's own enum values and matching on
     * each value's text.
     */
    private static class EnumCombo extends ComboComponent {
        public EnumCombo(StudyParameterTO to) {
            super(to);
            ListTO enumValues = to.getEnumValues();
            ComboItem[] items = new ComboItem[enumValues.size()];
            int selection = 0;
            for (int i = 0; i < items.length; i++) {
                StudyParameterEnumValueTO e = (StudyParameterEnumValueTO) enumValues.get(i);
                items[i] = new ComboItem(e.getValue(), e);
                if (e.getValue().equals(to.getValue()))
                    selection = i;
            }
            to.setValue(items[selection].getLabel());

            combo.setItems(items);
            combo.setSelectedIndex(selection);
        }
    }

    /**
     * Study selector drawn without a background: a dropdown arrow image at the right edge and the
     * text truncated to the width that remains.
     */
    private static class XStudyButton extends XButton {
        public XStudyButton(String text) {
            super(text);
            setFgColor(0x00FFFFFF);
            setPreferredHeight(HeightMetric.METRIC15.getHeight());
        }

        protected void paintBackground(Graphics g) {
        }

        protected void paintForeground(Graphics g) {
            ImageData img = GraphicsUtil.getStateImage("DropdownRight", isOver(), isPressed(), height);
            g.drawImage(width - img.getWidth(), 0, img.getWidth(), img.getHeight(), img.getImageObj());
            g.setFont(font);
            g.setColor(getFgColor());
            GraphicsUtil.drawTextWithTruncation(g, text,
                    new Rectangle(width - img.getWidth(), height), 1);
        }
    }

    /**
     * Reloads items only when given a different array instance. Passing the same array keeps the
     * current selection and ignores selectedObject.
     */
    private static class CheckedComboContainer extends ComboContainer {
        private ComboItem[] items;

        public CheckedComboContainer(String name) {
            super(name);
        }

        public void setItems(ComboItem[] items, Object selectedObject) {
            // A reference comparison, not element equality; it relies on the shared static arrays
            // above.
            if (this.items != items) {
                this.items = items;
                getCombo().setItems(items);
                int index = indexOfArraysElement(items, selectedObject);
                getCombo().setSelectedIndex(index == -1 ? 0 : index);
            }
        }
    }
}

/*
 * Builds the settings screen for one study of the chart style being edited: a row for each study
 * parameter, an optional move spinner and a row for each plot with its color. On resume the
 * containers are cleared and a one-shot listener on the studies provider rebuilds all rows when
 * data arrives. Spinner callbacks write straight into the editable study and its parameters, and
 * onPause writes that study and the chosen position back into the chart style. Plot color edits go
 * through plotEditingState, which records which plot is being edited so the color picker or plot
 * dialog can update the right row when it returns.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListTOContainer;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerDialog;
import com.fenvetro.tdmobile.chart.settings.color.ColorSelectionListener;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tdmobile.model.chart.StudyPlotDataImpl;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.study.StudyParameterEnumValueTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class StudySettingsFragment extends GenericFragment implements ColorSelectionListener,
	PlotSettingsFragment.FinishListener {

	/**
	 * Bounds for the decimal spinner, encoded with Decimal.compose so they compare with values
	 * from Decimal.parse.
	 */
	public static final int MAX_DECIMAL = Decimal.compose(2000.0);
	public static final int MIN_DECIMAL = Decimal.compose(-2000.0);

	/**
	 * Holds the index of the plot whose color or settings are being edited; it is saved to and
	 * restored from the instance state bundle.
	 */
	protected final PlotEditingState plotEditingState = new PlotEditingState();
	public StudiesDataProvider studiesDataProvider;
	public LayoutInflater inflater;
	public ViewGroup parametersContainer;
	public ViewGroup preferencesAndPlotsContainer;
	public ViewGroup plotContainer;
	public View plotSection;
	public int studyIndex;
	public int studyPosition;
	public ChartStyle chartStyle;
	protected StudyTO study;
	/**
	 * Removes itself on the first callback, so each onResume builds the rows once even if the
	 * provider reports more changes later.
	 */
	public final LiveObjectListener studiesListener = new LiveObjectListenerTemplate() {
		@Override
		public void dataChanged(LiveObject model) {
			super.dataChanged(model);
			studiesDataProvider.removeListener(studiesListener);
			hideProgress();
			addParameterViews();
			showMoveSpinnerIfMovable(study);
			addPlotViews();
		}
	};

	public static void applyEnumValue(StudyParameterTO parameter,
									  StudyParameterEnumValueTO enumValue, int position) {
		parameter.setValue(enumValue.getValue());
	}

	public static void applyNamedItem(StudyParameterTO parameter, NamedItem namedItem, int index) {
		parameter.setValue(namedItem.getName());
	}

	/**
	 * Replaces study with its editable form, then makes each parameter editable before creating
	 * its row, so spinner listeners modify the objects that saveStudy later stores.
	 */
	private void addParameterViews() {
		study = study.change();
		for (int i = 0, parametersCount = study.getParametersCount(); i < parametersCount; i++) {
			study.changeParameter(i);
			StudyParameterTO parameter = study.getParameter(i).change();
			// parameter types: 1 integer, 2 decimal, 3 price field, 5 enumeration
			switch (parameter.getType()) {
				case StudyParameterTO.ENUM:
					addEnumSpinner(parameter);
					break;
				case StudyParameterTO.PRICE_FIELD:
					addPriceFieldSpinner(parameter);
					break;
				case StudyParameterTO.INTEGER:
					addIntegerSpinner(parameter);
					break;
				case StudyParameterTO.DOUBLE:
					addDecimalSpinner(parameter);
					break;
				default:
					// The default view is added to the container as a read-only row; the
					// message string is built but not used.
					addDefaultParameterView(parameter);
					String message = "Study parameter has unexpected type: " + parameter.getType();
					break;
			}
		}
	}

	/**
	 * Returns 0 when no item has the given name, so an unknown price field selects the first entry
	 * instead of failing.
	 */
	private int indexOfNamedItem(ListTO listTO, String name) {
		for (int i = 0; i < listTO.size(); i++) {
			NamedItem namedItem = (NamedItem)listTO.get(i);
			if (namedItem.getName().equals(name)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Matches by string value and falls back to index 0 when the current value is not among the
	 * enum values.
	 */
	private int indexOfEnumValue(StudyParameterTO parameter) {
		ListTO<StudyParameterEnumValueTO> enumList = parameter.getEnumValues();
		for (int i = 0; i < enumList.size(); i++) {
			StudyParameterEnumValueTO enumValue = enumList.get(i);
			if (enumValue.getValue().equals(parameter.getValue())) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * The spinner shows each enum value's string and, on selection, stores that string as the
	 * parameter value.
	 */
	public final void addEnumSpinner(final StudyParameterTO parameter) {
		View view = addSpinner(inflater, parametersContainer);
		LabeledSpinnerHolder<StudyParameterEnumValueTO> helper = new LabeledSpinnerHolder<>(view);
		helper.setItems(new ListTOContainer<>(parameter.getEnumValues()));
		helper.setItemsMapper((Function1<StudyParameterEnumValueTO, String>) StudyParameterEnumValueTO::getValue);
		helper.setSelection(indexOfEnumValue(parameter));
		helper.setLabel(parameter.getLabel());
		helper.setOnItemSelectedListener(
			(LabeledSpinnerHolder.OnItemSelectedListener<StudyParameterEnumValueTO>)
				(value, position) -> applyEnumValue(parameter, value, position)
		);
	}

	/**
	 * The stored value must parse as an integer, or Integer.parseInt throws; the spinner allows
	 * -2000 to 2000 in steps of 1 and writes the new value back as a decimal string.
	 */
	public final void addIntegerSpinner(final StudyParameterTO parameter) {
		View root = addEditableNumericSpinner(inflater, parametersContainer);
		EditableSpinnerHolder<Integer> helper =
			new EditableSpinnerHolder<>(root, IntegerSpinnerValue.EMPTY);
		int value = Integer.parseInt(parameter.getValue());
		helper.setData(new IntegerSpinnerValue(value, -2000, 2000, 1));
		helper.setLabel(parameter.getLabel());
		helper.setOnValueChangeListener(new EditableSpinnerHolder.OnValueChangeListener() {
			@Override
			public void onValueChanged(Object value) {
				applyValue((Integer)value);
			}

			public void applyValue(Integer value) {
				parameter.setValue(value.toString());
			}
		});
	}

	/**
	 * Offers two choices, up and down; the selected index goes to studyPosition, which saveStudy
	 * hands to chartStyle.setStudyPosition.
	 */
	public final void addMoveSpinner() {
		View view = addSpinner(inflater, parametersContainer);
		LabeledSpinnerHolder<String> helper = new LabeledSpinnerHolder<>(view);
		List<String> spinnerValues = new ArrayList<>(2);
		spinnerValues.add(getString(R.string.up_cap));
		spinnerValues.add(getString(R.string.down_cap));
		helper.setItems(new ListContainerWrapper<>(spinnerValues));
		helper.setSelection(studyPosition);
		helper.setLabel(getString(R.string.move_to));
		helper.setOnItemSelectedListener(this::setMovePosition);
	}

	/**
	 * Items come from the provider's price field list; the parameter value is matched against item
	 * names and a new selection stores the chosen name.
	 */
	public final void addPriceFieldSpinner(final StudyParameterTO parameter) {
		View view = addSpinner(inflater, parametersContainer);
		LabeledSpinnerHolder<NamedItem> helper = new LabeledSpinnerHolder<>(view);
		helper.setItems(new ListTOContainer<>(studiesDataProvider.getPriceFields()));
		helper.setItemsMapper((Function1<NamedItem, String>) NamedItem::getName);
		helper.setSelection(indexOfNamedItem(studiesDataProvider.getPriceFields(), parameter.getValue()));
		helper.setLabel(parameter.getName());
		helper.setOnItemSelectedListener(
			(LabeledSpinnerHolder.OnItemSelectedListener<NamedItem>)
				(value, position) -> applyNamedItem(parameter, value, position)
		);
	}

	public final void setMovePosition(String item, int position) {
		studyPosition = position;
	}

	public final void showMoveSpinnerIfMovable(StudyTO study) {
		if (study.isMovable()) {
			addMoveSpinner();
		}
	}

	/**
	 * Each plot row is tagged by its position, letting refreshEditedPlotColor find it later; with
	 * no plots, both the section header and the container are hidden.
	 */
	public final void addPlotViews() {
		List<StudyPlotData> plots = chartStyle.getStudyPlots(studyIndex);
		int visibility;
		if (plots.size() > 0) {
			visibility = View.VISIBLE;
			for (int position = 0, plotsSize = plots.size(); position < plotsSize; position++) {
				StudyPlotData plotData = plots.get(position);
				// Inflated without attaching so layout parameters come from plotContainer, then
				// added explicitly after binding.
				View plotView = inflater.inflate(R.layout.color_value_item, plotContainer, false);
				bindPlotView(plotView, position, plotData);
				plotContainer.addView(plotView);
			}
		} else {
			visibility = View.GONE;
		}
		plotSection.setVisibility(visibility);
		plotContainer.setVisibility(visibility);
	}

	/**
	 * Changes the color on the plot object held by chartStyle, so the view must be refreshed
	 * separately.
	 */
	public final void setEditedPlotColor(int color) {
		((StudyPlotDataImpl)getEditedPlot()).setColor(color);
	}

	/**
	 * Looks up the color button by its Integer tag, which bindPlotView set to the plot position;
	 * this relies on the edited index still matching a bound row.
	 */
	public final void refreshEditedPlotColor() {
		int index = plotEditingState.getEditedPlotIndex();
		View plotView = preferencesAndPlotsContainer.findViewWithTag(index);
		plotView.setBackgroundDrawable(
			UiUtils.createColoredDrawable(getEditedPlot().getColor()));
	}

	public View addEditableNumericSpinner(LayoutInflater inflater, ViewGroup container) {
		View root = inflater.inflate(R.layout.editable_spinner, container, false);
		container.addView(root);
		return root;
	}

	public View addSpinner(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.labeled_spinner, parent, false);
		parent.addView(view);
		return view;
	}

	/**
	 * Opens the plot settings dialog for one plot row; dialogShowing blocks a second dialog from
	 * repeated clicks until the dismiss callback clears it.
	 */
	public class OpenPlotSettingsHandler implements View.OnClickListener, GenericDialogFragment.DismissListener {
		protected final int plotPosition;
		public boolean dialogShowing;

		public OpenPlotSettingsHandler(int plotPosition) {
			this.plotPosition = plotPosition;
		}

		/**
		 * Passes this fragment's tag along with the study and plot indices so the dialog can refer
		 * back to this fragment.
		 */
		public Bundle createArguments() {
			Bundle arguments = PlotSettingsMarshaller.pack(studyIndex, plotPosition);
			arguments.putString("tag_argument_key", getTag());
			return arguments;
		}

		public PlotSettingsFragment createFragment() {
			return new PlotSettingsFragment();
		}

		@Override
		public void onClick(View v) {
			// Records the plot index first, because getEditedPlot and refreshEditedPlotColor read
			// it when the dialog finishes.
			plotEditingState.startEditPlotNumber(plotPosition);
			showPlotSettingsDialog();
		}

		@Override
		public void onDismiss(GenericDialogFragment form) {
			dialogShowing = false;
			// The dialog may have changed the plot color, so the row's swatch is redrawn.
			refreshEditedPlotColor();
		}

		public void showPlotSettingsDialog() {
			if (dialogShowing) {
				return;
			}
			dialogShowing = true;
			PlotSettingsFragment form = createFragment();
			form.setArguments(createArguments());
			form.setOnDismissListener(this);
			form.show(getFragmentManager(), "PlotSettingsFragment");
		}
	}

	public OpenPlotSettingsHandler createOpenPlotSettingsHandler(int position) {
		return new OpenPlotSettingsHandler(position);
	}

	@Override
	public CharSequence getActionBarTitle() {
		// Before onStart sets study, the title falls back to the superclass default.
		if (study == null) {
			return super.getActionBarTitle();
		}
		return study.getName();
	}

	@Override
	public String getScreenName() {
		return "Study settings";
	}

	@Override
	public void onColorSelected(int color) {
		setEditedPlotColor(color);
		refreshEditedPlotColor();
	}

	/**
	 * Reads the study index from the arguments and takes the chart style from the current edit
	 * transaction; all later reads and writes go through this chartStyle.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(getActivity());
		Bundle arguments = getArguments();
		studyIndex = StudySettingsMarshaller.unpackStudyIndex(arguments);
		chartStyle = getApplication().getChartStyleModel().getEditStyleTransaction().getChartStyle();
		studyPosition = chartStyle.getStudyPosition(studyIndex);
		studiesDataProvider = getProvidersCache().get(StudiesDataProvider.class);
		// Restores which plot was being edited, so a color picker result arriving after recreation
		// updates the right plot.
		if (savedInstanceState != null) {
			plotEditingState.loadStateFrom(savedInstanceState);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.study_preferences_fragment, container, false);
	}

	@Override
	public void onFinished() {
		refreshEditedPlotColor();
	}

	/**
	 * Detaches the listener so a late data callback cannot add rows to a paused screen, then
	 * commits the edits to the chart style.
	 */
	@Override
	public void onPause() {
		super.onPause();
		studiesDataProvider.removeListener(studiesListener);
		saveStudy();
	}

	@Override
	public void onResume() {
		super.onResume();
		parametersContainer.removeAllViews();
		plotContainer.removeAllViews();
		studiesDataProvider.addListener(studiesListener);
		studiesDataProvider.subscribeOnStudies();
		// If the provider already reports being up to date, the progress indicator is hidden right
		// away.
		if (studiesDataProvider.isUpToDate()) {
			hideProgressImmediate();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		plotEditingState.saveStateTo(outState);
	}

	@Override
	public void onStart() {
		// Takes a fresh editable copy of the study from the chart style each time the fragment
		// starts, before the superclass start runs.
		study = chartStyle.getStudy(studyIndex).change();
		super.onStart();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		parametersContainer = (ViewGroup)view.findViewById(R.id.study_preferences_container);
		preferencesAndPlotsContainer =
			(ViewGroup)view.findViewById(R.id.study_preferences_and_plots_container);
		plotContainer = (ViewGroup)preferencesAndPlotsContainer.findViewById(R.id.plot_container);
		plotSection = preferencesAndPlotsContainer.findViewById(R.id.plot_section);
	}

	@Override
	public void setActionBarState() {
		super.setActionBarState();
		getActionBar().setHomeAsUpIndicator(
			ThemeManager.getRes(getActivity(), androidx.appcompat.R.attr.homeAsUpIndicator));
	}

	/**
	 * Stores the edited study at its index and applies the move spinner's position.
	 */
	public final void saveStudy() {
		chartStyle.replaceStudy(studyIndex, study);
		chartStyle.setStudyPosition(studyPosition, study);
	}

	/**
	 * Throws if the stored edited index is outside the current plot list.
	 */
	public final StudyPlotData getEditedPlot() {
		List<StudyPlotData> plots = chartStyle.getStudyPlots(studyIndex);
		return plots.get(plotEditingState.getEditedPlotIndex());
	}

	/**
	 * Clicking the row opens plot settings, and clicking the color button opens the color picker;
	 * both record this position as the edited plot first.
	 */
	public final void bindPlotView(final View plotView, final int position, final StudyPlotData data) {
		plotView.setOnClickListener(createOpenPlotSettingsHandler(position));
		TextView name = (TextView)plotView.findViewById(android.R.id.title);
		name.setText(data.getName());
		ImageButton colorButton = (ImageButton)plotView.findViewById(R.id.color);
		colorButton.setTag(position);
		colorButton.setBackground(UiUtils.createColoredDrawable(data.getColor()));
		colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				plotEditingState.startEditPlotNumber(position);
				ColorPickerDialog form = ColorPickerDialog.newInstance(data.getColor());
				// The picker returns its result to this fragment through onColorSelected.
				form.setTargetFragment(StudySettingsFragment.this, 0);
				form.show(getFragmentManager(), getString(R.string.studies_plot_color_picker));
			}
		});
	}

	/**
	 * Values are kept in Decimal's int encoding: the text is parsed with Decimal.parse, limited to
	 * MIN_DECIMAL..MAX_DECIMAL with a step of Decimal.compose(1.0), and written back as text with
	 * Decimal.toString.
	 */
	public final void addDecimalSpinner(final StudyParameterTO parameter) {
		View root = addEditableNumericSpinner(inflater, parametersContainer);
		EditableSpinnerHolder<Integer> helper =
			new EditableSpinnerHolder<>(root, DecimalSpinnerValue.EMPTY);
		int value = Decimal.parse(parameter.getValue());
		helper.setData(new DecimalSpinnerValue(value, MIN_DECIMAL, MAX_DECIMAL, Decimal.compose(1.0)));
		helper.setLabel(parameter.getLabel());
		helper.setOnValueChangeListener(new EditableSpinnerHolder.OnValueChangeListener() {
			@Override
			public void onValueChanged(Object value) {
				applyValue((Integer)value);
			}

			public void applyValue(Integer value) {
				String parValue = Decimal.toString(value.intValue());
				parameter.setValue(parValue);
			}
		});
	}

	/**
	 * Shows the parameter name and raw value as text without an editor, so unknown types are
	 * visible but cannot be changed.
	 */
	public final void addDefaultParameterView(final StudyParameterTO parameter) {
		View view = inflater.inflate(R.layout.default_study_parameter, parametersContainer, false);
		parametersContainer.addView(view);
		TextView name = (TextView)view.findViewById(android.R.id.title);
		name.setText(parameter.getName());
		TextView value = (TextView)view.findViewById(android.R.id.text1);
		value.setText(parameter.getValue());
	}
}

/*
 * Lets the user edit one study plot of the chart style being edited: its value type, line format,
 * style, width, visibility and color. onCreate reads the study and plot indices from the arguments
 * and fetches that plot from the application's edit-style transaction. onViewCreated finds the
 * preferences container, and onActivityCreated then builds every selector inside it. Each
 * selector's listener writes the choice straight into the plot, and onPause stores the plot back
 * at the same indices. onDetach notifies the fragment whose tag came in the arguments, if that
 * fragment implements FinishListener.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerDialog;
import com.fenvetro.tdmobile.chart.settings.color.ColorSelectionListener;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tdmobile.model.chart.StudyPlotDataImpl;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public class PlotSettingsFragment extends GenericDialogFragment implements ColorSelectionListener {

    /**
     * Argument key holding the tag of the fragment to notify when this dialog detaches.
     */
    public static final String CALLER_TAG_KEY = "tag_argument_key";
    /**
     * The plot being edited; every selector listener mutates this object, and onPause puts it back
     * into chartStyle.
     */
    public StudyPlotDataImpl plot;
    public int studyIndex;
    public int plotIndex;
    @Nullable
    public FinishListener finishListener;
    public ChartStyle chartStyle;
    /**
     * Returns null when the arguments lack CALLER_TAG_KEY; the arguments bundle itself must be
     * set, since it is dereferenced without a check.
     */
    @Nullable
    public final String getCallerTag() {
        Bundle arguments = getArguments();
        if (!arguments.containsKey(CALLER_TAG_KEY)) return null;
        return arguments.getString(CALLER_TAG_KEY);
    }
    /**
     * Kept as a field because initializeLineFormatSpinner reads its current selection to pick
     * numeric or boolean formats.
     */
    public LabeledSpinnerHolder<PlotSettingsData.PlotType> typeSpinner;
    /**
     * Set in onViewCreated; every initialize* method looks its views up inside it, so none may run
     * before onViewCreated.
     */
    public ViewGroup prefsContainer;
    /**
     * Stays -1 until onValueTypeSelected finishes once; while it is -1, the line-format list
     * restores the plot's saved format, and afterwards a rebuilt list starts at its first entry.
     */
    public int selectedTypeId = -1;
    public LabeledSpinnerHolder<PlotSettingsData.PlotSetting> lineFormatSpinner;
    public ImageButton colorButton;

    public interface FinishListener {
        void onFinished();
    }

    /**
     * Called back by the ColorPickerDialog opened in showColorPicker, which names this fragment as
     * its target.
     */
    @Override
    public void onColorSelected(int color) {
        plot.setColor(color);
        setColorButtonColor(color, colorButton);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.plot_preferences_fragment;
    }

    /**
     * find callback finish listener and subscribe
     */
    public final void findFinishListener() {
        // Without a caller tag, finishListener stays unset and onDetach notifies no one.
        String callerTag = getCallerTag();
        if (callerTag == null) return;
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(callerTag);
        // A fragment found under the tag that does not implement FinishListener is ignored and
        // leaves the field unchanged.
        if (fragment instanceof FinishListener) {
            finishListener = (FinishListener) fragment;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Resolved at attach time so the listener is known before onDetach fires.
        findFinishListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both indices come from the bundle built by PlotSettingsMarshaller.pack; a null bundle
        // makes unpackPlotIndex return -1.
        studyIndex = StudySettingsMarshaller.unpackStudyIndex(getArguments());
        plotIndex = PlotSettingsMarshaller.unpackPlotIndex(getArguments());
        // Edits go to the style held by the edit transaction, and onPause writes the plot back
        // into this same style object.
        chartStyle = getApplication().getChartStyleModel().getEditStyleTransaction().getChartStyle();
        plot = chartStyle.getStudyPlot(studyIndex, plotIndex);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return plot.getName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so prefsContainer is already set when the selectors are built.
        initializeViews(plot);
    }

    /**
     * Sets up the views of this fragments.
     * When changed view values calls corresponding handlers which represent by apply* or openColorPicker methods.
     *
     * @see #applyStyle(StudyPlotDataImpl, PlotSettingsData.PlotStyle, int)
     * @see #applyLineFormat(StudyPlotDataImpl, PlotSettingsData.PlotSetting, int)
     * @see #applyWidth(StudyPlotDataImpl, Integer, int)
     * @see #openColorPicker(PlotSettingsFragment, StudyPlotDataImpl)
     */
    public final void initializeViews(StudyPlotDataImpl plot) {
        // The type spinner must be built first; otherwise typeSpinner is null in
        // initializeLineFormatSpinner and the line-format list gets no items.
        initializeTypeSpinner(plot);
        initializeLineFormatSpinner(plot);
        initializeStyleSpinner(plot);
        initializeWidthSpinner(plot);
        initializeDisplaySwitch(plot);
        initializeColorSelector(plot);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Gives the caller a chance to react after this dialog has gone away.
        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves edits whenever the fragment pauses, not only when it closes.
        chartStyle.setStudyPlot(studyIndex, plotIndex, plot);
    }

    public void initializeColorSelector(final StudyPlotDataImpl plot) {
        View colorSelector = prefsContainer.findViewById(R.id.color_selector);
        colorButton = (ImageButton) colorSelector.findViewById(R.id.color);
        setColorButtonColor(plot.getColor(), colorButton);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPicker(PlotSettingsFragment.this, plot);
            }
        };
        // Both the whole row and the color swatch open the picker.
        colorSelector.setOnClickListener(onClickListener);
        colorButton.setOnClickListener(onClickListener);
    }

    public static void openColorPicker(PlotSettingsFragment plotSettingsFragment, StudyPlotDataImpl plot) {
        plotSettingsFragment.showColorPicker(plot);
    }

    public void initializeDisplaySwitch(final StudyPlotDataImpl plot) {
        CompoundButton displaySwitch = (CompoundButton) prefsContainer.findViewById(R.id.display_switch);
        displaySwitch.setChecked(plot.isDisplaying());
        displaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                plot.setDisplaying(isChecked);
            }
        });
    }

    public void initializeLineFormatSpinner(final StudyPlotDataImpl plot) {
        View spinner = prefsContainer.findViewById(R.id.line_format_selector);
        lineFormatSpinner = new LabeledSpinnerHolder<PlotSettingsData.PlotSetting>(spinner);
        lineFormatSpinner.setLabel(getString(R.string.plot_line_format));
        // Chooses the numeric or boolean format list from the value type currently selected, not
        // from the plot directly.
        if (typeSpinner != null) {
            PlotSettingsData.PlotType selectedType = typeSpinner.getSelectedItem();
            if (selectedType == PlotSettingsData.PlotType.NUMERICAL) {
                setupNumericLineFormats(plot);
            } else {
                setupBooleanLineFormats(plot);
            }
        }
        lineFormatSpinner.setOnItemSelectedListener(new LabeledSpinnerHolder.OnItemSelectedListener<PlotSettingsData.PlotSetting>() {
            @Override
            public void onItemSelected(PlotSettingsData.PlotSetting item, int position) {
                applyLineFormat(plot, item, position);
            }
        });
    }

    /**
     * Replaces the line-format items; called at build time and again on every value-type pick from
     * onValueTypeSelected.
     */
    public final void setupNumericLineFormats(StudyPlotData plot) {
        lineFormatSpinner.setItems(new ListContainerWrapper<PlotSettingsData.PlotSetting>(Arrays.asList(PlotSettingsData.NumericLineFormat.values())));
        lineFormatSpinner.setItemsMapper(new Function1<PlotSettingsData.PlotSetting, String>() {
            @Override
            public String invoke(PlotSettingsData.PlotSetting plotSetting) {
                return getNumericFormatName(plotSetting);
            }
        });
        // While no value type has been applied yet, the saved plot type is looked up among the
        // numeric formats, falling back to index 0 when none matches.
        if (selectedTypeId == -1) {
            lineFormatSpinner.setSelection(indexOfSetting(PlotSettingsData.NumericLineFormat.values(), plot.getType()));
        } else {
            // After a value-type change the old format id may not belong to the new list, so the
            // first entry is shown.
            lineFormatSpinner.setSelection(0);
        }
    }

    public final String getNumericFormatName(PlotSettingsData.PlotSetting plotSetting) {
        return plotSetting.getName(getContext());
    }

    public final void setupBooleanLineFormats(StudyPlotDataImpl plot) {
        lineFormatSpinner.setItems(new ListContainerWrapper<PlotSettingsData.PlotSetting>(Arrays.asList(PlotSettingsData.BooleanLineFormat.values())));
        lineFormatSpinner.setItemsMapper(new Function1<PlotSettingsData.PlotSetting, String>() {
            @Override
            public String invoke(PlotSettingsData.PlotSetting plotSetting) {
                return getBooleanFormatName(plotSetting);
            }
        });
        if (selectedTypeId == -1) {
            lineFormatSpinner.setSelection(indexOfSetting(PlotSettingsData.BooleanLineFormat.values(), plot.getType()));
        } else {
            lineFormatSpinner.setSelection(0);
        }
    }

    public final String getBooleanFormatName(PlotSettingsData.PlotSetting plotSetting) {
        return plotSetting.getName(getContext());
    }

    /**
     * The chosen format's id is stored as the plot's type.
     */
    public static void applyLineFormat(StudyPlotDataImpl plot, PlotSettingsData.PlotSetting item, int position) {
        plot.setType(item.getId());
    }

    public static void applyWidth(StudyPlotDataImpl plot, Integer width, int position) {
        plot.setWidth(width);
    }

    public static void applyStyle(StudyPlotDataImpl plot, PlotSettingsData.PlotStyle item, int position) {
        plot.setStyle(item.getId());
    }

    public void initializeWidthSpinner(final StudyPlotDataImpl plot) {
        View spinner = prefsContainer.findViewById(R.id.width_selector);
        LabeledSpinnerHolder<Integer> widthSpinner = new LabeledSpinnerHolder<Integer>(spinner);
        widthSpinner.setItems(new ListContainerWrapper<Integer>(PlotSettingsData.PLOT_WIDTH));
        // Unlike the enum-based spinners, this lookup has no indexOfSetting fallback to 0 when the
        // plot's width is not listed.
        widthSpinner.setSelection(PlotSettingsData.PLOT_WIDTH.indexOf(plot.getWidth()));
        widthSpinner.setLabel(getString(R.string.plot_width));
        widthSpinner.setOnItemSelectedListener(new LabeledSpinnerHolder.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(Integer item, int position) {
                applyWidth(plot, item, position);
            }
        });

    }

    public void initializeStyleSpinner(final StudyPlotDataImpl plot) {
        View spinner = prefsContainer.findViewById(R.id.style_selector);
        LabeledSpinnerHolder<PlotSettingsData.PlotStyle> styleSpinner = new LabeledSpinnerHolder<PlotSettingsData.PlotStyle>(spinner);
        styleSpinner.setItems(new ListContainerWrapper<PlotSettingsData.PlotStyle>(Arrays.asList(PlotSettingsData.PlotStyle.values())));
        styleSpinner.setItemsMapper(new Function1<PlotSettingsData.PlotStyle, String>() {
            @Override
            public String invoke(PlotSettingsData.PlotStyle plotStyle) {
                return getStyleName(plotStyle);
            }
        });
        // A style id not among PlotStyle values selects the first style.
        styleSpinner.setSelection(indexOfSetting(PlotSettingsData.PlotStyle.values(), plot.getStyle()));
        styleSpinner.setLabel(getString(R.string.plot_style));
        styleSpinner.setOnItemSelectedListener(new LabeledSpinnerHolder.OnItemSelectedListener<PlotSettingsData.PlotStyle>() {
            @Override
            public void onItemSelected(PlotSettingsData.PlotStyle item, int position) {
                applyStyle(plot, item, position);
            }
        });
    }

    @NonNull
    public final String getStyleName(PlotSettingsData.PlotStyle plotStyle) {
        return plotStyle.getName(getContext());
    }

    public void initializeTypeSpinner(final StudyPlotDataImpl plot) {
        View spinner = prefsContainer.findViewById(R.id.type_selector);
        typeSpinner = new LabeledSpinnerHolder<PlotSettingsData.PlotType>(spinner);
        typeSpinner.setItems(new ListContainerWrapper<PlotSettingsData.PlotType>(Arrays.asList(PlotSettingsData.PlotType.values())));
        typeSpinner.setItemsMapper(new Function1<PlotSettingsData.PlotType, String>() {
            @Override
            public String invoke(PlotSettingsData.PlotType plotType) {
                return getTypeName(plotType);
            }
        });
        // The plot's value type id picks the initial entry; an unknown id selects the first type.
        typeSpinner.setSelection(indexOfSetting(PlotSettingsData.PlotType.values(), plot.getValueType()));
        typeSpinner.setLabel(getString(R.string.value));
        typeSpinner.setOnItemSelectedListener(new LabeledSpinnerHolder.OnItemSelectedListener<PlotSettingsData.PlotType>() {
            @Override
            public void onItemSelected(PlotSettingsData.PlotType item, int position) {
                onValueTypeSelected(plot, item, position);
            }
        });
    }

    @NonNull
    public final String getTypeName(PlotSettingsData.PlotType plotType) {
        return plotType.getName(getContext());
    }

    /**
     * Stores the new value type, then rebuilds the line-format list to match it.
     */
    public final void onValueTypeSelected(StudyPlotDataImpl plot, PlotSettingsData.PlotType item, int position) {
        plot.setValueType(item.getId());
        if (item == PlotSettingsData.PlotType.NUMERICAL) {
            setupNumericLineFormats(plot);
        } else {
            setupBooleanLineFormats(plot);
        }
        // Assigned only after the list is rebuilt, so the first call still restores the plot's
        // saved format; every later call resets the format to index 0.
        selectedTypeId = item.getId();

    }

    /**
     * Returns the ordinal of the first setting whose id equals settingId, or 0 when none does.
     */
    public final int indexOfSetting(PlotSettingsData.PlotSetting[] settings, int settingId) {
        for (PlotSettingsData.PlotSetting setting : settings) {
            if (settingId == setting.getId()) {
                // The ordinal equals the array position here because each caller passes an enum's
                // values() array; for example a match on the third constant returns 2.
                return setting.ordinal();
            }
        }
        return 0;
    }

    public final void showColorPicker(StudyPlotDataImpl plot) {
        ColorPickerDialog dialog = ColorPickerDialog.newInstance(plot.getColor());
        // Setting this fragment as target is what lets the dialog deliver onColorSelected back
        // here.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public String getScreenName() {
        return "Plot Settings";
    }

    /**
     * Shows the color by replacing the button's background with a PaintDrawable filled with it.
     */
    public final void setColorButtonColor(int color, ImageButton colorButton) {
        PaintDrawable paintDrawable = new PaintDrawable(color);
        colorButton.setBackgroundDrawable(paintDrawable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefsContainer = (ViewGroup) view.findViewById(R.id.chart_prefs_container);
        // Runs once the container is found, so its minimum width is set before the selectors are
        // filled.
        setDialogWidth(prefsContainer);
    }

    /**
     * Sets the view's minimum width to a share of the window's visible width: 80% in portrait, 50%
     * otherwise.
     */
    public final void setDialogWidth(View view) {
        Rect visibleRect = new Rect();
        View decorView = getActivity().getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(visibleRect);
        int width = visibleRect.width();
        float widthRatio = UiUtils.isPortrait(getContext()) ? 0.8f : 0.5f;
        // The cast truncates; for example a 1080-pixel visible width in portrait gives 0.8 × 1080
        // = 864, and a 1920-pixel width otherwise gives 960.
        int spinnerDialogWidth = (int) (widthRatio * width);
        view.setMinimumWidth(spinnerDialogWidth);
    }


}

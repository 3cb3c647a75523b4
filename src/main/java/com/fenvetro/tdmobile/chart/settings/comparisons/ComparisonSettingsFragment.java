/*
 * Edits one chart comparison (symbol, chart type and color) on a working copy, then writes it into
 * the chart style of the current edit-style transaction. onCreate takes the target index from the
 * arguments, or from saved state when the fragment is recreated. onActivityCreated builds the
 * copy: a fresh comparison with a palette color when the index is -1, otherwise a clone of the
 * existing entry. It then reapplies saved values and wires up the type spinner and the color
 * picker, both of which change only the copy. onStop copies it back through
 * saveComparisonParameters unless instance state was saved since the last onPause.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.ComparisonChartType;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerDialog;
import com.fenvetro.tdmobile.chart.settings.color.ColorSelectionListener;
import com.fenvetro.tdmobile.model.chart.ChartComparison;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

import java.util.List;

/**
 * Fragment that allows to edit single chart comparison settings.
 */
public class ComparisonSettingsFragment extends GenericFragment implements ColorSelectionListener {

    /**
     * Bundle keys for the working copy's fields and for the index; the index is saved so that,
     * after recreation, a comparison added at an earlier stop is edited in place rather than added
     * a second time.
     */
    private static final String COMPARISON_SYMBOL = "COMPARISON_SYMBOL";
    private static final String COMPARISON_COLOR = "COMPARISON_COLOR";
    private static final String COMPARISON_TYPE = "COMPARISON_TYPE";
    private static final String COMPARISON_INDEX = "COMPARISON_INDEX";

    public ChartStyle chartStyle;
    public ChartComparison comparison;
    public int comparisonIndex;
    public ImageButton colorButton;
    /**
     * Set in onSaveInstanceState and cleared in onPause; onStop reads it to decide whether to
     * write the copy into the style.
     */
    public boolean instanceStateSaved;

    @Override
    public CharSequence getActionBarTitle() {
        return comparison.getSymbol();
    }

    @Override
    public String getScreenName() {
        return "Comparison settings";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // -1 is what ComparisonSettingsMarshaller returns when there is no index argument.
        if (comparisonIndex == -1) { // Create new one
            int[] styleColors = getResources().getIntArray(R.array.chart_comparisons_colors);

            comparison = new ChartComparison();
            comparison.setSymbol("");
            comparison.setChartType(2);
            // Cycles through the palette by the number of comparisons the style already has: 5
            // comparisons with a 4-color palette picks index 1. OR-ing with 0xFF000000 forces the
            // alpha byte to fully opaque.
            final int styleIndex = chartStyle.getComparisonCount() % styleColors.length;
            comparison.setColor(styleColors[styleIndex] | 0xFF000000);
        } else {
            // The clone keeps spinner and color edits off the style's own entry until
            // saveComparisonParameters copies them across.
            comparison = (ChartComparison) chartStyle.getComparison(comparisonIndex).clone();
        }

        // Saved values are applied after the copy is built so they override the defaults or the
        // cloned fields; the spinner and color button set up next then show the restored values.
        restoreSavedState(savedInstanceState);
        setupTypeSpinner();
        setupColorPicker();
    }

    @Override
    public void onColorSelected(int color) {
        comparison.setColor(color);
        applyColorToButton(color, colorButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chartStyle = getApplication().getChartStyleModel().getEditStyleTransaction().getChartStyle();
        comparisonIndex = ComparisonSettingsMarshaller.unpackComparisonIndex(getArguments());
        if (savedInstanceState != null) {
            // The saved index takes priority over the argument, because saveComparisonParameters
            // may already have turned -1 into a real index before recreation.
            comparisonIndex = savedInstanceState.getInt(COMPARISON_INDEX, comparisonIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comparison_editor_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // The button belongs to the destroyed view hierarchy; setupColorPicker assigns it again
        // for a new view.
        colorButton = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        instanceStateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceStateSaved = true;

        outState.putString(COMPARISON_SYMBOL, comparison.getSymbol());
        outState.putInt(COMPARISON_COLOR, comparison.getColor());
        outState.putInt(COMPARISON_TYPE, comparison.getChartType());
        outState.putInt(COMPARISON_INDEX, comparisonIndex);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The copy is written into the style only when onSaveInstanceState has not run since the
        // most recent onPause.
        if (!instanceStateSaved) {
            saveComparisonParameters();
        }
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        getActionBar()
                .setHomeAsUpIndicator(ThemeManager.getRes(getActivity(), androidx.appcompat.R.attr.homeAsUpIndicator));
    }

    /**
     * A PaintDrawable filled with the color serves as the button's swatch.
     */
    private void applyColorToButton(int color, ImageButton colorButton) {
        colorButton.setBackgroundDrawable(new PaintDrawable(color));
    }

    public final void onChartTypeSelected(NamedValue<Integer> namedValue, int position) {
        // Stores the selected entry's integer value, not its spinner position.
        comparison.setChartType(namedValue.getValue());
    }

    public final String getChartTypeLabel(NamedValue<Integer> namedValue) {
        return getString(namedValue.getName());
    }

    private void populateSpinner(LabeledSpinnerHolder<NamedValue<Integer>> spinnerHolder,
                                 List<NamedValue<Integer>> values) {
        spinnerHolder.setItems(new ListContainerWrapper<NamedValue<Integer>>(values));
        spinnerHolder.setItemsMapper(namedValue -> getChartTypeLabel(namedValue));
    }

    public final void restoreSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each field is restored only if present. A saved color of 0 counts as absent and
            // keeps the current color. A missing type falls back to 2, the same value a new
            // comparison starts with.
            String symbol = savedInstanceState.getString(COMPARISON_SYMBOL, null);
            if (symbol != null) {
                comparison.setSymbol(symbol);
            }

            int color = savedInstanceState.getInt(COMPARISON_COLOR, 0);
            if (color != 0) {
                comparison.setColor(color);
            }

            int type = savedInstanceState.getInt(COMPARISON_TYPE, 2);
            comparison.setChartType(type);
        }
    }

    public final void setupColorPicker() {
        View colorBlock = getView().findViewById(R.id.comparison_color);
        TextView label = (TextView) colorBlock.findViewById(R.id.label);
        label.setText(R.string.color);

        colorButton = (ImageButton) colorBlock.findViewById(R.id.color);

        // The whole row and the button share one listener, so tapping either opens the dialog for
        // the copy's current color.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(comparison);
            }
        };
        colorBlock.setOnClickListener(listener);
        colorButton.setOnClickListener(listener);

        applyColorToButton(comparison.getColor(), colorButton);
    }

    public final void setupTypeSpinner() {
        View typeBlock = getView().findViewById(R.id.comparison_type);
        LabeledSpinnerHolder<NamedValue<Integer>> holder = new LabeledSpinnerHolder<>(typeBlock);
        holder.setLabel(R.string.type);
        populateSpinner(holder, ComparisonChartType.values());
        holder.setSelection(getChartTypePosition(comparison));
        holder.setOnItemSelectedListener((value, position) -> onChartTypeSelected(value, position));
    }

    public final int getChartTypePosition(ChartComparison comparison) {
        List<NamedValue<Integer>> values = ComparisonChartType.values();
        // Linear search for the entry whose value equals the comparison's type; if no entry
        // matches, position 0 is selected.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getValue().equals(comparison.getChartType())) {
                return i;
            }
        }
        return 0;
    }

    public final void showColorPicker(ChartComparison comparison) {
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.newInstance(comparison.getColor());
        // Makes this fragment the dialog's target. The fragment implements ColorSelectionListener,
        // and its onColorSelected updates both the copy and the button.
        colorPickerDialog.setTargetFragment(this, 0);
        colorPickerDialog.show(getFragmentManager(), null);
    }

    public void saveComparisonParameters() {
        // With an empty symbol nothing is written, so a new comparison is never added to the style
        // without a symbol.
        if (!TextUtils.isEmpty(comparison.getSymbol())) {
            if (comparisonIndex == -1) { // New one
                chartStyle.addComparison(comparison);
                // Recording the new index turns later saves into updates of this same entry
                // instead of repeated additions.
                comparisonIndex = chartStyle.getComparisonCount() - 1;
            } else {
                // Fields are copied onto the style's existing object instead of replacing it with
                // the working copy.
                ChartComparison styleComparison = chartStyle.getComparison(comparisonIndex);
                styleComparison.setSymbol(comparison.getSymbol());
                styleComparison.setChartType(comparison.getChartType());
                styleComparison.setColor(comparison.getColor());
            }
        }
    }
}

/*
 * Asks for a chart style name, either for a duplicated or new style or to rename an existing one.
 * onCreate reads the style index and the duplication flag from the arguments and looks up the
 * style in the application's ChartStyleModel. apply rejects names already in use. When
 * duplicating, it opens ChartStyleEditorFragment with the packed name, index and symbol; otherwise
 * it passes the name back to the target fragment through setCurrentName. buildEditStyleNameDialog
 * creates the dialog and sets its target fragment and arguments.
 */
package com.fenvetro.tdmobile.chart.styles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.EditNameDialogFragment;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartStyleEditorFragment;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

public class EditStyleNameDialog extends EditNameDialogFragment {

    /**
     * Extra key under which the chosen name is delivered; ChartStyleListFragment reads the name
     * back with this same key.
     */
    public static final String REQUEST_NAME_KEY = "name_key";

    public ChartStyle chartStyle;
    public boolean duplicate;

    @Override
    public CharSequence getActionBarTitle() {
        return getString(duplicate ? R.string.enter_name : R.string.edit_name);
    }

    @Override
    public String getScreenName() {
        return duplicate ? "Enter Style Name Dialog" : "Edit Style Name Dialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int chartStyleIndex = ChartPropertiesMarshaller.unpackStyleIndex(getArguments());
        // chartStyle may end up null; getCurrentName then falls back to an empty string.
        chartStyle = getApplication().getChartStyleModel().get(chartStyleIndex);
        duplicate = ChartPropertiesMarshaller.unpackDuplicationFlag(getArguments());
    }

    @Override
    public void setCurrentName(String data) {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_NAME_KEY, data);
        // Calls the target's onActivityResult directly with ChartStyleListFragment.REQUEST_CODE
        // and RESULT_OK, whatever request code the dialog was built with.
        getTargetFragment().onActivityResult(ChartStyleListFragment.REQUEST_CODE, Activity.RESULT_OK, intent);
    }

    @Override
    public String getCurrentName() {
        // The name is chosen in order: an explicit name in the arguments, then the title of the
        // looked-up style, then "".
        String name = ChartPropertiesMarshaller.unpackStyleName(getArguments());

        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        if (chartStyle != null) {
            return ChartUtils.getChartStyleTitle(chartStyle);
        } else {
            return "";
        }
    }

    @Override
    public boolean hasCurrentName() {
        // A name made only of whitespace counts as no name.
        return !getCurrentName().trim().isEmpty();
    }

    @Override
    public int getNameHint() {
        return R.string.plot_style;
    }

    @Override
    public void apply(String name) {
        // A rename to the unchanged name just dismisses, so renaming "A" to "A" closes silently. A
        // duplicate always goes through the in-use check.
        if (duplicate || !TextUtils.equals(getCurrentName(), name)) {
            ChartStyleModel model = getApplication().getChartStyleModel();
            // A name already used by another style keeps the dialog open and shows an error
            // instead.
            if (model.getStyleByName(name) == null) {
                if (duplicate) {
                    int index =
                            ChartPropertiesMarshaller.unpackStyleIndex(getArguments());

                    String symbol =
                            ChartPropertiesMarshaller.unpackSymbol(getArguments());

                    if (model.hasEditStyleTransaction()) {
                        model.getEditStyleTransaction().setChartStyleIndex(-1);
                    }
                    getUiEventBus().publishEvent(new ShowFragmentEvent(
                            ChartStyleEditorFragment.class,
                            ChartPropertiesMarshaller.packStyle(
                                    name.trim(),
                                    index,
                                    symbol)));
                } else {
                    setCurrentName(name);
                }
                // The dialog is dismissed only after a successful branch; the error branch leaves
                // it open for another try.
                dismiss();
            } else {
                setErrorMessage(getString(R.string.name_in_use));
            }
        } else {
            dismiss();
        }
    }

    public static EditStyleNameDialog buildEditStyleNameDialog(Fragment targetFragment,
            int requestCode) {
        // Overload with no arguments; the list fragment uses it when creating a style, so the
        // dialog's arguments are null.
        return buildEditStyleNameDialog(targetFragment, requestCode, null);
    }

    public static EditStyleNameDialog buildEditStyleNameDialog(Fragment targetFragment,
            int requestCode,
            Bundle bundle) {
        EditStyleNameDialog dialogFragment = new EditStyleNameDialog();
        dialogFragment.setTargetFragment(targetFragment, requestCode);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

}

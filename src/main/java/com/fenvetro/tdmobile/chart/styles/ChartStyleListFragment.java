/*
 * Shows the chart styles held by the application's ChartStyleModel in an editable list with a
 * create button, and sends creation and editing to the chart style editor through the UI event
 * bus. Tapping create opens EditStyleNameDialog, targeted at this fragment with REQUEST_CODE,
 * unless 25 styles already exist. The dialog reports the chosen name back through
 * onActivityResult, which publishes an editor event carrying that name and the symbol unpacked
 * from this fragment's arguments. A style-model listener registered in onCreate and removed in
 * onDestroy refreshes the adapter when a style changes. Tapping a row while nothing is selected
 * opens the editor for that row's position.
 */
package com.fenvetro.tdmobile.chart.styles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.EditableListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.EditableListWithCreateButtonFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.events.ShowChartEditorEvent;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

public class ChartStyleListFragment extends EditableListWithCreateButtonFragment<ChartStyle> {

    /**
     * Request code the name dialog is built with; EditStyleNameDialog.setCurrentName also passes
     * this same constant when it calls back, so the switch in onActivityResult matches it.
     */
    public static final int REQUEST_CODE = 11;

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.chart_styles);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.chart_styles);
    }

    @Override
    public EditableListContainer<ChartStyle> getListContainer(boolean isTablet) {
        // The application's model instance serves as the list container, so the rows are the
        // model's own styles and the listener registered in onCreate watches the same object.
        return getApplication().getChartStyleModel();
    }

    @Override
    public EditableListAdapter<ChartStyle> getListAdapter(SelectionModeHelper selectionModeHelper,
            SelectableContainer<ChartStyle> container) {
        return new ChartStyleAdapter(getContext(), selectionModeHelper, container);
    }

    @Override
    public String getCreateButtonName() {
        return getString(R.string.new_style);
    }

    @Override
    public boolean allowDeleteAll() {
        // Returning false declines the base list's option to delete every style at once.
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the application-level model from holding a
        // listener that refers to this fragment and its adapter after the fragment is gone.
        getApplication().getChartStyleModel().removeOnActivateStyleListener(styleModelListener);
        super.onDestroy();
    }

    @Override
    public void onCreateButtonClick() {
        // The limit of 25 is checked through isMaxStylesReached, and the same literal fills the
        // warning text, so the message and the check agree.
        if (!isMaxStylesReached()) {
            // The target fragment is set so the dialog can hand the chosen name straight back to
            // onActivityResult here.
            DialogFragment dialog = EditStyleNameDialog.buildEditStyleNameDialog(this, REQUEST_CODE);
            dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
        } else {
            SimpleAlertDialog.showDialog(getContext(),
                    getString(R.string.warning),
                    getString(R.string.max_styles_pattern, 25),
                    getString(R.string.ok),
                    true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding every row on resume makes titles, study lists and the active marker reflect
        // the model's current state.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and data is read without a null check; the dialog's
        // callback always supplies an Intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    String name = data.getStringExtra(EditStyleNameDialog.REQUEST_NAME_KEY);
                    openStyleEditor(name);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplication().getChartStyleModel().addOnActivateStyleListener(styleModelListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return view;
    }

    /**
     * Created as a field initializer, so the listener exists before onCreate registers it.
     * onStyleChanged refreshes the whole list whichever style changed, and onActivateStyle does
     * nothing here.
     */
    public final ChartStyleModel.ChartStyleModelListener styleModelListener =
            new ChartStyleModel.ChartStyleModelListener() {
                @Override
                public void onStyleChanged(ChartStyle style, boolean isActive) {
                    listAdapter.notifyDataSetChanged();
                }

                @Override
                public void onActivateStyle(int styleId) {
                }
            };


    /**
     * The symbol comes from this fragment's own arguments, and the name chosen in the dialog is
     * passed to the editor event for the new style.
     */
    public final void openStyleEditor(String name) {
        Bundle bundle = getArguments();
        String symbol = ChartPropertiesMarshaller.unpackSymbol(bundle);

        getUiEventBus().publishEvent(
                ShowChartEditorEvent.showChartStyleEditorEvent(symbol, name));
    }

    public final boolean isMaxStylesReached() {
        // With 25 styles the create button shows the warning; with 24 the name dialog opens.
        return getApplication().getChartStyleModel().size() >= 25;
    }

    /**
     * Binds each ChartStyle to a chart_style_list_item row and takes selection state from the
     * container it is given.
     */
    public class ChartStyleAdapter extends EditableListAdapter<ChartStyle> {

        public ChartStyleAdapter(Context context,
                SelectionModeHelper selectionModeHelper, SelectableContainer<ChartStyle> container) {
            super(context, container);
            setSelectionModeHelper(selectionModeHelper);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.chart_style_list_item;
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder<ChartStyle> createHolder(View v, int viewType) {
            return new ChartStyleViewHolder(v);
        }

        public class ChartStyleViewHolder extends EditableListItemViewHolder {

            public final TextView descriptionView;
            public final ChartStyleModel chartStyleModel;

            public ChartStyleViewHolder(View root) {
                super(root);
                this.descriptionView = (TextView) root.findViewById(R.id.description);
                this.chartStyleModel = getTDApplication().getChartStyleModel();
            }

            @Override
            public CharSequence getTitle(ChartStyle item) {
                // The title is the style's base title followed by each comparison symbol, for
                // example "Base, X, Y" where X and Y are drawn in their comparison colors.
                SpannableStringBuilder title =
                        new SpannableStringBuilder(ChartUtils.getChartStyleTitle(item));
                for (int i = 0; i < item.getComparisonCount(); i++) {
                    String symbol = item.getComparison(i).getSymbol();
                    ForegroundColorSpan colorSpan =
                            new ForegroundColorSpan(item.getComparison(i).getColor());
                    // SPAN_EXCLUSIVE_EXCLUSIVE limits the color to the appended symbol, so the ",
                    // " separators keep the default color.
                    title.append(", ").append(symbol, colorSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return title;
            }

            @Override
            public void setData(ChartStyle plotStyle, int position) {
                super.setData(plotStyle, position);
                // Every study name is followed by ", ", including the last; two studies A and B
                // give "A, B, ". With no studies the text is empty and the description view is
                // hidden.
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < plotStyle.getStudyCount(); i++) {
                    text.append(plotStyle.getStudy(i).getName()).append(", ");
                }
                descriptionView.setText(text);
                UiUtils.changeVisibility(descriptionView, text.length() != 0);
            }

            @Override
            public boolean isActive() {
                // A row counts as active when its adapter position equals the model's active
                // index, so the list order must match the model's indexing.
                return chartStyleModel.getActiveChartStyleIndex() == getAdapterPosition();
            }

            @Override
            public void onItemClicked(int position) {
                // While any item is selected, a tap publishes nothing here.
                if (!ChartStyleAdapter.this.getListContainer().hasSelected()) {
                    // The editor is opened by row position together with the symbol unpacked from
                    // the outer fragment's arguments.
                    getUiEventBus().publishEvent(
                            ShowChartEditorEvent.showChartStyleEditorEvent(
                                    position,
                                    ChartPropertiesMarshaller.unpackSymbol(getArguments())));
                }
            }
        }
    }
}

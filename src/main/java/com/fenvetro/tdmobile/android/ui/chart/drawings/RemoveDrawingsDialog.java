/*
 * Dialog that lists the current symbol's drawings with checkboxes and deletes the checked ones
 * when apply is pressed. onCreate builds a list container over the symbol drawings model and wraps
 * it in a selection container. onCreateView reloads the list, restores any saved selection,
 * attaches the checkbox adapter and listens for selection changes, so the apply button tracks
 * whether anything is checked. The selection is written to the instance-state bundle and read back
 * when the dialog is recreated. The dialog is opened by publishing its show event on the
 * application's UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.chart.drawings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainerState;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.chart.drawings.DrawingsListContainer;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

public class RemoveDrawingsDialog extends GenericAlertDialog {

    public SelectableContainer selection;
    public DrawingsListContainer listContainer;


    /**
     * Carries no arguments; it only names this dialog class and asks for it to be shown as a
     * dialog.
     */
    public static class ShowRemoveDrawingsDialogEvent extends ShowFragmentEvent {

        public ShowRemoveDrawingsDialogEvent() {
            super(RemoveDrawingsDialog.class);
            setShowAsDialog(true);
        }
    }

    public static void show(Context context) {
        ShowRemoveDrawingsDialogEvent event = new ShowRemoveDrawingsDialogEvent();
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    @Override
    public int getContentMode() {
        return 1;
    }

    /**
     * Leaves room for one row more than the adapter holds; for example, 3 drawings with a 48px row
     * height give 4 × 48 = 192px.
     */
    @Override
    public int getListHeight() {
        int itemHeight = getResources().getDimensionPixelOffset(R.dimen.list_item_min_height);
        return (getListAdapterSize() + 1) * itemHeight;
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.remove_drawings);
    }

    @Override
    public String getAlertDialogSubTitle() {
        return getString(R.string.remove_drawings_prompt);
    }

    @Override
    public void onApplyButtonClick() {
        // The selected drawings are deleted before the base class handles the apply click.
        selection.deleteAllSelected();
        super.onApplyButtonClick();
    }

    @Override
    public boolean isApplyButtonAvailable() {
        // Apply is available only while at least one drawing is checked.
        return selection.hasSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RxSymbolDrawingsModel drawingsState = getApplication().getChartContext().getSymbolDrawingsModel();

        listContainer = new DrawingsListContainer(drawingsState);
        selection = new SelectableContainer.Wrapper<>(listContainer);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Data is loaded before the saved selection is restored and before the adapter is
        // attached, so both work on the current list of drawings.
        listContainer.updateData();
        SelectableContainerState.restoreFromBundle(selection, savedInstanceState);

        setListAdapter(new RemoveDrawingsAdapter(getActivity(), selection));

        // The listener's second argument is ignored; only the has-selection flag is passed on.
        selection.addSelectionChangeListener((hasSelected, __) -> onSelectionChanged(hasSelected));
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SelectableContainerState.saveToBundle(selection, outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Buttons are invalidated once the view exists, so the apply button reflects a restored
        // selection from the start.
        invalidateButtons();
    }

    /**
     * The flag itself is unused; button state is recomputed by invalidateButtons.
     */
    private void onSelectionChanged(boolean hasSelected) {
        invalidateButtons();
    }

    @Override
    public String getScreenName() {
        return "Remove Drawings Dialog";
    }

    public class RemoveDrawingsAdapter extends BaseRecyclerAdapter {

        public RemoveDrawingsAdapter(Context context, @NonNull ListContainer container) {
            super(context, container);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.check_text_item;
        }

        @Override
        public BaseRecyclerHolder createHolder(View view, int viewType) {
            return new CheckBoxHolder(view);
        }

        public class CheckBoxHolder extends BaseRecyclerHolder {
            public final CheckBox checkBox;

            public CheckBoxHolder(View view) {
                super(view);
                checkBox = (CheckBox) view.findViewById(android.R.id.checkbox);
            }

            @Override
            public void setData(Object object, int position) {
                bindDrawing((DrawingTO) object, position);
            }

            /**
             * A null drawing leaves the checkbox unchanged. Otherwise the listener is cleared
             * before setChecked, so the listener of a recycled row does not toggle the selection
             * while the stored state is applied. A new listener is then bound to this row's
             * position.
             */
            public void bindDrawing(DrawingTO drawing, int position) {
                super.setData(drawing, position);
                if (drawing != null) {
                    checkBox.setText(drawing.getName());
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(selection.isSelected(position));
                    checkBox.setOnCheckedChangeListener((compoundButton, isChecked) ->
                            onCheckedChanged(position, compoundButton, isChecked)
                    );
                }
            }

            /**
             * Toggles rather than applying isChecked, so it depends on the checkbox and the
             * selection agreeing before the change.
             */
            private void onCheckedChanged(int position, CompoundButton compoundButton, boolean isChecked) {
                selection.toggleSelection(position);
            }
        }
    }
}

/*
 * Edits the data-point columns for one instrument type, on top of the quote-columns editor. The
 * model is an EditDataPointsModel built from the instrument type read out of the fragment
 * arguments. onCreateView builds the overflow toast and wires the instrument-type spinner. The
 * spinner's touch listener sets the shared touched flag, and the selection listener acts only
 * while that flag is set. Acting on a selection switches the model's instrument type and refreshes
 * the adapter through onColumnModelUpdated. When the adapter reports a failed toggle, the toast is
 * shown, and destroying the view clears the model.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedEntityAdapter;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.quotes.list.EditDataPointsModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.EditQuoteColumnsAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the data points editor screen
 */
public class EditDataPointsFragment extends EditQuoteColumnsFragment {

    /**
     * Created in onCreateView and shown by the adapter's toggleFailed callback when a column
     * cannot be toggled.
     */
    public Toast overflowToast;
    /**
     * Set by onSpinnerTouch, then read and reset by onItemSelected. A selection that no touch
     * preceded, such as the initial setSelection, leaves the model alone.
     */
    public boolean touched;

    @Override
    public EditColumnsAdapter<ISortableColumn<WLQuoteItemData>> createAdapter() {
        // The search-field touch listener is handed to the adapter only on phablet-size screens
        // and is null otherwise. isDataPointsEditor returning true marks this adapter as the
        // data-points variant.
        return new EditQuoteColumnsAdapter(getActivity(), getModel(), UiUtils.isPhablet(getContext()) ? searchFieldFocusListener : null) {
            @Override
            public void toggleFailed() {
                overflowToast.show();
            }

            @Override
            public boolean isDataPointsEditor() {
                return true;
            }
        };
    }

    @Override
    public EditDataPointsModel getModel() {
        // The cast holds because createModel below returns an EditDataPointsModel.
        return (EditDataPointsModel) super.getDataSource();
    }

    @Override
    public ColumnModel<ISortableColumn<WLQuoteItemData>> createModel() {
        // The same argument value is read again in setupInstrumentTypeSpinner to set the spinner's
        // starting position.
        return new EditDataPointsModel(getContext(), EditDataPointsEvent.unmarshallInstrumentType(getArguments()));
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.edit_data_points_screen_title);
    }

    @Override
    public RecyclerView.ItemDecoration getColumnItemDecoration() {
        return new EditDataPointsScreenDividerDecoration(getContext(), new EditDataPointsScreenDividerDecoration.EditDataPointsScreenDividerDrawer(UiUtils.getDrawable(getContext(),
                ThemeManager.getRes(getContext(), R.attr.listDivider))) {
            @Override
            public boolean isPageDivider(int itemIndex) {
                // Page labels are limited to indexes inside the selected columns. For example,
                // with 12 selected columns, index 10 gets a label but index 20 does not, even
                // though 20 is a multiple of ten.
                return itemIndex < getModel().getSelectedColumns().size() && super.isPageDivider(itemIndex);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_points_editor;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Built before the spinner is wired so that the adapter's toggleFailed callback has a
        // toast to show.
        overflowToast = Toast.makeText(getContext(), R.string.data_points_overflow, Toast.LENGTH_SHORT);
        setupInstrumentTypeSpinner(result, savedInstanceState);
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the model whenever the view is torn down, after the base class has finished its
        // own cleanup.
        getModel().clear();
    }

    /**
     * The spinner position is used directly as the instrument type, so the list order must keep
     * positions 0 to 3 equal to the values 0 to 3.
     */
    public final NamedEntityAdapter createInstrumentTypeAdapter() {
        List<NamedValue<Integer>> values = new ArrayList<>(4);

        values.add(new NamedValue<>(R.string.instrument_type_stock_etf, Integer.valueOf(0)));
        values.add(new NamedValue<>(R.string.instrument_type_future, Integer.valueOf(1)));
        values.add(new NamedValue<>(R.string.instrument_type_option, Integer.valueOf(2)));
        values.add(new NamedValue<>(R.string.instrument_type_index, Integer.valueOf(3)));

        return new NamedEntityAdapter<Integer>(getContext(), new ListContainerWrapper<>(values), R.layout.instrument_selector_item);
    }

    public final void setupInstrumentTypeSpinner(final View result, Bundle savedInstance) {
        Spinner instrumentTypeSpinner = (Spinner) result.findViewById(R.id.instrument_type_selector);
        instrumentTypeSpinner.setAdapter(createInstrumentTypeAdapter());

        int instrumentType = EditDataPointsEvent.unmarshallInstrumentType(getArguments());

        // Only on a fresh start are the spinner and the model set from the arguments. The false
        // argument selects without animation.
        if (savedInstance == null) {
            instrumentTypeSpinner.setSelection(instrumentType, false);
            getModel().setInstrumentType(instrumentType);
        }

        // onSpinnerTouch returns false, so the spinner still handles the touch and opens its
        // dropdown.
        instrumentTypeSpinner.setOnTouchListener((v, event) -> onSpinnerTouch(v, event));

        instrumentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flag is cleared before the model changes, so a later selection with no touch
                // is ignored again.
                if (touched) {
                    touched = false;
                    getModel().setInstrumentType(position);
                    // Rebuilds the adapter's items for the new instrument type and redraws the
                    // list.
                    onColumnModelUpdated();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                touched = false;
            }
        });
    }

    public final boolean onSpinnerTouch(View v, MotionEvent event) {
        touched = true;
        return false;
    }
}

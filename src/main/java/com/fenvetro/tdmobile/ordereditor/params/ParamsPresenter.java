/*
 * Static helpers that fill spinners from lists with a selected index and build price values for
 * price spinners. Each list helper reuses the spinner's existing adapter when there is one,
 * swapping in the new list container and notifying it. Otherwise it creates an adapter of the
 * expected type and attaches it. The LabeledSpinnerHolder variants also show or hide the holder
 * depending on whether the list has items.
 */
package com.fenvetro.tdmobile.ordereditor.params;

import android.content.Context;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.NamedItemAdapter;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.OrderPriceHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListTOContainer;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.FractionalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedEntityAdapter;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue;
import com.fenvetro.tdmobile.model.ListWithSelection;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.List;

public class ParamsPresenter {

    /**
     * The lower and upper price bounds given to every spinner value that buildPrice creates, each
     * produced by Decimal.compose.
     */
    public static final int DECIMAL_BOTTOM_LIMIT = Decimal.compose(-999999999.0);
    public static final int DECIMAL_TOP_LIMIT = Decimal.compose(999999999.0);
    public static final int INT_LIMIT = 999999999;

    /**
     * Uses the default spinner_item layout and otherwise delegates unchanged.
     */
    public static <V extends NamedItem> void setNamedItemList(Context context,  LabeledSpinnerHolder<V> spinner,
        ListWithSelectionTO list) {
        setNamedItemList(context, R.layout.spinner_item, spinner, list);
    }

    public static <V extends NamedItem, K extends NamedItem> void setNamedItemList(Context context, LabeledSpinnerHolder<V> spinner,
        ListWithSelection<K> list) {
        setNamedItemList(context, R.layout.spinner_item, spinner, list);
    }

    public static <V extends NamedItem, K extends NamedItem> void setNamedItemList(Context context, int layout,
        LabeledSpinnerHolder<V>  spinner, ListWithSelection<K> list) {
        // A null list returns without touching the spinner, so it keeps its adapter, selection and
        // visibility.
        if (list != null) {
            setNamedItemList(context, layout, spinner,
                             new ListContainerWrapper(list.getOriginalList()), list.getSelection());
        }
    }

    public static <V extends NamedItem> void setNamedItemList(Context context, int layout, LabeledSpinnerHolder<V>  spinner,
        ListWithSelectionTO list) {
        if (list != null) {
            setNamedItemList(context, layout, spinner, new ListTOContainer<V>(list.getList()), list.getSelection());
        }
    }

    /**
     * For a plain Spinner, a null list still replaces the contents with ListTO.EMPTY, but the
     * current selection is left as it was.
     */
    public static <V extends NamedItem> void setNamedItemList(Context context, int layout,
        Spinner rateSpinner, ListWithSelectionTO list) {
        ListContainer<V> listTOContainer = new ListTOContainer<V>(list != null ? list.getList() : ListTO.EMPTY);
        SpinnerAdapter adapter = rateSpinner.getAdapter();

        NamedItemAdapter<V> exchSpCa;
        if (adapter == null) {
            exchSpCa = new NamedItemAdapter<V>(context, listTOContainer, layout);
            rateSpinner.setAdapter(exchSpCa);
        } else {
            // An adapter that is already set must be a NamedItemAdapter, or this cast throws
            // ClassCastException.
            exchSpCa = (NamedItemAdapter<V>) adapter;
            exchSpCa.setListContainer(listTOContainer);
            exchSpCa.notifyDataSetChanged();
        }

        if (list != null) {
            rateSpinner.setSelection(list.getSelection());
        }
    }

    public static <V extends NamedItem> void setNamedItemList(Context context, int layout,
                                                              LabeledSpinnerHolder<V>  spinner,
                                                              ListContainer<V> container, int index) {
        setNamedItemList(context, layout, spinner, container, index, true);
    }

    /**
     * The container and index are applied only when the container has items, and the flag then
     * decides visibility.
     */
    public static <V extends NamedItem> void setNamedItemList(Context context, int layout,
                                                              LabeledSpinnerHolder<V>  spinner,
                                                              ListContainer<V> container, int index,
                                                              boolean showIfMoreThanOneElem) {
        // A null or empty container leaves the adapter and selection unchanged and falls through
        // to hide the spinner.
        if (container != null && container.size() != 0) {
            NamedItemAdapter<V> adapter = (NamedItemAdapter<V>)spinner.getAdapter();

            if(adapter == null) {
                adapter = new NamedItemAdapter<V>(context, container, layout);
                spinner.setAdapter(adapter);
            } else {
                adapter.setListContainer(container);
                adapter.notifyDataSetChanged();
            }
            // The selection is set after the adapter has the new container, so the index refers to
            // the new list.
            spinner.setSelection(index);
        }

        // The spinner is shown for any non-empty container when the flag is true. Through the
        // five-argument overload, a single-item list is therefore shown.
        if (container != null && container.size() != 0 && showIfMoreThanOneElem) {
            spinner.show();
        } else {
            spinner.hide();
        }

    }

    /**
     * Unlike the named-item helpers, this one does not check for null or empty lists, set a
     * selection, or change visibility.
     */
    public static <V, I extends NamedValue<V>> void  setNamedValueList(
        Context context, int spinnerLayout,
        LabeledSpinnerHolder<I> spinner, List<NamedValue<V>> container) {
        ListContainerWrapper listTOContainer = new ListContainerWrapper<>(container);
        // An adapter that is already set must be a NamedEntityAdapter, since it is cast without a
        // check.
        NamedEntityAdapter adapter = (NamedEntityAdapter)spinner.getAdapter();

        if(adapter == null) {
            adapter = new NamedEntityAdapter<>(context, listTOContainer,
                spinnerLayout);
            spinner.setAdapter(adapter);
        } else {
            adapter.setListContainer(listTOContainer);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the value with buildPrice and pushes it into the holder.
     */
    public static void setPrice(OrderPriceHolder spinner, int price, int tickFactor, FractionalTypeEnum ftype) {
        SpinnerValue<Integer> value = buildPrice(price, tickFactor, ftype);
        spinner.setData(value);
    }

    public static SpinnerValue<Integer> buildPrice(int price, int tickFactor, FractionalTypeEnum ftype) {
        // X10 gives a decimal value. Any other type, null included, gives a fractional value that
        // keeps ftype. Both use the same limits and tickFactor.
        if (ftype == FractionalTypeEnum.X10) {
            return new DecimalSpinnerValue(price, DECIMAL_BOTTOM_LIMIT, DECIMAL_TOP_LIMIT, tickFactor);
        } else {
            return new FractionalSpinnerValue(price, DECIMAL_BOTTOM_LIMIT, DECIMAL_TOP_LIMIT, tickFactor, ftype);
        }
    }
}

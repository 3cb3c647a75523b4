/*
 * Dialog that lets the user pick one drawing from keys passed as arguments and returns the chosen
 * key as the dialog result. onCreate decodes the keys from the arguments bundle, looks each one up
 * in the symbol drawings model, and keeps only those that resolve, pairing each drawing's transfer
 * object with its key. Rows are radio buttons whose checked state comes from selectedKey; picking
 * a row sets selectedKey and rebinds the whole list, which leaves one row checked. On apply, the
 * selected key, which may be null, is packed into an Intent and set as the result.
 */
package com.fenvetro.tdmobile.android.ui.chart.drawings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.Pair;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

import java.util.ArrayList;
import java.util.List;

public class SelectDrawingsDialog extends GenericAlertDialog {

    public final List<Pair<DrawingTO, DrawingDataKey>> pairs = new ArrayList<>();
    /**
     * Null until the user taps a row; applying in that state gives a result with no key.
     */
    public DrawingDataKey selectedKey;

    public ListContainerWrapper listContainer;

    /**
     * The keys travel to the dialog in the event's argument bundle, and the request code
     * identifies the result later.
     */
    public static void show(Context context, @NonNull List<DataKey> drawingKeys) {
        ShowSelectDrawingsDialogEvent event = new ShowSelectDrawingsDialogEvent(drawingKeys);
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    @Override
    public int getContentMode() {
        return 1;
    }

    @Override
    public int getListHeight() {
        int itemHeight = getResources().getDimensionPixelOffset(R.dimen.list_item_min_height);
        // Leaves room for one row more than the adapter holds, as in the remove dialog.
        return (getListAdapterSize() + 1) * itemHeight;
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.select_drawing);
    }

    @Override
    public String getAlertDialogSubTitle() {
        return getString(R.string.select_drawings_subhead);
    }

    @Override
    public void onApplyButtonClick() {
        Intent intent = ShowSelectDrawingsDialogEvent.drawingDataKeyToIntent(selectedKey);
        setDialogResult(intent);
        super.onApplyButtonClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RxSymbolDrawingsModel symbolDrawingsModelComplex = getApplication().getChartContext().getSymbolDrawingsModel();
        // Missing or null arguments give an empty key list, and so an empty dialog.
        List<DrawingDataKey> keys = DrawingKeyMarshaller.drawingKeysFromBundle(getArguments());
        for (DrawingDataKey key : keys) {
            // The model's data for a drawing key is cast to DrawingDataAdapter; keys with no data
            // are skipped, so the rows can be fewer than the keys passed in.
            DrawingDataAdapter drawingDataAdapter = (DrawingDataAdapter) symbolDrawingsModelComplex.getDrawingsData(key);
            if (drawingDataAdapter != null) {
                Pair<DrawingTO, DrawingDataKey> pair = new Pair<>(drawingDataAdapter.getModel().getDrawingTO(), key);
                pairs.add(pair);
            }
        }

        listContainer = new ListContainerWrapper<>(pairs);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);


        setListAdapter(new SelectDrawingsAdapter(getActivity(), listContainer));
        return view;
    }


    @Override
    public String getScreenName() {
        return "Select Drawings Dialog";
    }

    public class SelectDrawingsAdapter extends BaseRecyclerAdapter {

        public SelectDrawingsAdapter(Context context, ListContainer container) {
            super(context, container);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.radio_button_item;
        }

        @Override
        public BaseRecyclerHolder createHolder(View view, int viewType) {
            return new RadioButtonHolder(view);

        }


        public class RadioButtonHolder extends BaseRecyclerHolder {

            public final RadioButton radioButton;

            public RadioButtonHolder(View itemView) {
                super(itemView);
                radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
            }

            @Override
            public void setData(Object object, int position) {
                Pair<DrawingTO, DrawingDataKey> pair = (Pair<DrawingTO, DrawingDataKey>) object;
                bindPair(pair, position);
            }

            public void bindPair(Pair<DrawingTO, DrawingDataKey> pair, final int position) {
                super.setData(pair, position);
                if (pair != null) {
                    // The pair's key is the drawing transfer object, used for its name, and its
                    // value is the drawing key.
                    radioButton.setText(pair.getKey().getName());
                    // The listener is cleared first so that setting the checked state while
                    // binding does not overwrite selectedKey.
                    radioButton.setOnCheckedChangeListener(null);
                    radioButton.setChecked(pair.getValue().equals(selectedKey));
                    // The listener fires on any change; it makes this row's key the selection and
                    // rebinds every row, so the previously checked row now compares unequal to
                    // selectedKey and shows unchecked.
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        selectedKey = pair.getValue();
                        SelectDrawingsAdapter.this.notifyDataSetChanged();
                    });
                }
            }
        }
    }
}

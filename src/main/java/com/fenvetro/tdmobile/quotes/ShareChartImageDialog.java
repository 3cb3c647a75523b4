/*
 * A list dialog offering chart image size options and reporting the user's choice. showDialog
 * packs the title and options into a Bundle and publishes a ShowFragmentEvent, flagged to show as
 * a dialog, on the application's UI event bus. onCreate reads both back from the arguments, and
 * onCreateView installs an adapter whose holders all share one click template. A click publishes a
 * DialogResultEvent with the clicked position and the share-size dialog id, then dismisses the
 * dialog.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ArrayContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.ui.DialogResultEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for choosing image size for chart sharing.
 */
public class ShareChartImageDialog extends GenericAlertDialog {
    /**
     * Argument keys carry the class name as a prefix, so they stay apart from other keys in the
     * same Bundle.
     */
    private static final String PARAM_TITLE = "ShareChartImageDialog.title";
    private static final String PARAM_OPTIONS = "ShareChartImageDialog.options";

    public String title;
    public ArrayList<String> options;

    public final OnRecyclerItemClickListener.Template itemClickTemplate = new
            OnRecyclerItemClickListener.Template() {
        @Override
        public void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder viewHolder) {
            // Only the position is returned, so the receiver maps it back through its own options
            // list. The dialog id lets it tell this result apart from other dialogs' results.
            getUiEventBus().publishEvent(
                    new DialogResultEvent(null, position, R.id.dialog_id_share_image_size_dialog, null));
            dismiss();
        }
    };

    public static void showDialog(@NonNull Context context, @NonNull String title,
                                  @NonNull ArrayList<String> options) {
        Bundle args = packArguments(title, options);
        ShowFragmentEvent event = new ShowFragmentEvent(ShareChartImageDialog.class, args);
        event.setShowAsDialog(true);
        // Goes through the application-level UI bus found from the context, so any Context can
        // open the dialog without a fragment manager.
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    public static Bundle packArguments(String title, ArrayList<String> options) {
        Bundle args = new Bundle();
        args.putStringArrayList(PARAM_OPTIONS, options);
        args.putString(PARAM_TITLE, title);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so options is set before onCreateView builds the adapter. Because the
        // values come from the fragment arguments, they are restored when the fragment is
        // recreated.
        title = getArgsString(PARAM_TITLE);
        options = getArguments().getStringArrayList(PARAM_OPTIONS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is set after the base class has built the view, so the list it fills already
        // exists.
        setListAdapter(new ShareSizeAdapter(getContext(), options));
        return v;
    }

    @Override
    public String getScreenName() {
        return "Select chart image size";
    }

    @Override
    public int getContentMode() {
        return 1;
    }

    @Override
    public String getAlertDialogTitle() {
        return title;
    }

    @Override
    public int getListHeight() {
        // The list is sized to fit every item: for example, 3 options with a 48 px minimum item
        // height give 144 px.
        return getListAdapterSize() * getResources().getDimensionPixelOffset(R.dimen.list_item_min_height);
    }


    public class ShareSizeAdapter extends BaseRecyclerAdapter<String> {

        public ShareSizeAdapter(Context context, List<String> items) {
            super(context);
            // The options are copied into an array for the ArrayContainer.
            setListContainer(new ArrayContainer<>(items.toArray(new String[items.size()])));
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.chart_share_image_size_item;
        }

        @Override
        public ShareSizeHolder createHolder(View itemView, int viewType) {
            return new ShareSizeHolder(itemView);
        }
    }

    public class ShareSizeHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<String> {

        public final TextView titleView;

        public ShareSizeHolder(View itemView) {
            // Every holder gets the dialog's shared itemClickTemplate, so any row click goes to
            // the single handler that publishes the result.
            super(itemView, itemClickTemplate);
            titleView = (TextView) itemView.findViewById(R.id.text);
        }

        @Override
        public void setData(String data, int position) {
            super.setData(data, position);
            titleView.setText(data);
        }
    }
}

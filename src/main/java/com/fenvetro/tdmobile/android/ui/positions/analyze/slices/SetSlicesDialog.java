/*
 * Shows a titled list of slice configuration names and reports which one was tapped. showDialog
 * packs the title and the names into a Bundle and publishes a ShowFragmentEvent, flagged to show
 * as a dialog, on the application's UI event bus. onCreate reads both values back under the same
 * keys, and onCreateView installs a SliceConfigAdapter over the names. Tapping a row publishes a
 * DialogResultEvent tagged with this dialog's id and carrying the row position, then dismisses the
 * dialog.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class SetSlicesDialog extends GenericAlertDialog {
  /**
   * Every row holder shares this one template through SliceConfigHolder. The published position is
   * the tapped row's index in sliceConfigNames, so listeners map it back to a name themselves.
   */
  public final OnRecyclerItemClickListener.Template itemClickTemplate = new OnRecyclerItemClickListener.Template() {
    @Override
    public void onItemClick(View listItemView, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
      getUiEventBus().publishEvent(new DialogResultEvent(
          null,
          position,
          R.id.dialog_id_analyze_set_slices_dialog,
          null
      ));
      dismiss();
    }
  };
  public ArrayList<String> sliceConfigNames;
  public String alertTitle;

  public static void showDialog(@NonNull Context context, @NonNull String title, @NonNull ArrayList<String> sliceConfigNames) {
    ShowFragmentEvent showEvent = new ShowFragmentEvent(SetSlicesDialog.class, packArguments(title, sliceConfigNames));
    showEvent.setShowAsDialog(true);

    TDApplication.get(context).getUiEventBus().publishEvent(showEvent);
  }

  /**
   * These key strings must match the ones read in onCreate; a mismatch leaves the title or the
   * name list null.
   */
  public static Bundle packArguments(String title, ArrayList<String> sliceConfigNames) {
    Bundle ret = new Bundle();
    ret.putStringArrayList("SetSlicesDialog.sliceConfigNames", sliceConfigNames);
    ret.putString("SetSlicesDialog.title", title);

    return ret;
  }

  @Override
  public String getScreenName() {
    return "Slices chooser";
  }

  @Override
  public String getAlertDialogTitle() {
    return alertTitle;
  }

  @Override
  public int getContentMode() {
    return 1;
  }

  @Override
  public int getListHeight() {
    // The list is one row taller than the number of names: with 3 names and a 48 px item height it
    // is 48 * 4 = 192 px.
    final int itemHeight = getResources().getDimensionPixelOffset(R.dimen.list_item_min_height);
    return itemHeight * (getListAdapterSize() + 1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    alertTitle = getArgsString("SetSlicesDialog.title");
    // This must be non-null before onCreateView runs, because the adapter constructor calls
    // toArray on it.
    sliceConfigNames = getArguments().getStringArrayList("SetSlicesDialog.sliceConfigNames");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View ret = super.onCreateView(inflater, container, savedInstanceState);

    setListAdapter(new SliceConfigAdapter(getContext(), sliceConfigNames));

    return ret;
  }

  /**
   * It is an inner class so that each holder can hand the enclosing dialog's itemClickTemplate to
   * the base holder.
   */
  public class SliceConfigHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<String> {
    public final TextView label;

    public SliceConfigHolder(View itemView) {
      super(itemView, itemClickTemplate);
      label = itemView.findViewById(R.id.text);
    }

    @Override
    public void setData(String data, int position) {
      super.setData(data, position);
      label.setText(data);
    }
  }

  public class SliceConfigAdapter extends BaseRecyclerAdapter<String> {
    public SliceConfigAdapter(Context context, List<String> items) {
      super(context);
      // The names are copied into an array, so later changes to the list do not reach the adapter.
      setListContainer(new ArrayContainer<>(items.toArray(new String[items.size()])));
    }

    @Override
    public int getItemLayoutId(int type) {
      return R.layout.analyze_config_item;
    }

    @Override
    public SliceConfigHolder createHolder(View view, int type) {
      return new SliceConfigHolder(view);
    }
  }
}

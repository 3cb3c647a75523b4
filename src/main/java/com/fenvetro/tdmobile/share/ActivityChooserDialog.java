/*
 * Dialog that lists the apps able to handle a share intent in a grid and launches the one picked.
 * onCreateView stores the grid, which onActivityCreated then fills. onActivityCreated builds the
 * chooser model from the arguments' history file name and parcelable intent, wraps each resolved
 * activity as an item, and sizes the columns. A click closes the dialog and starts the chosen app
 * with an intent adjusted for it and carrying a message built from the same arguments.
 */
package com.fenvetro.tdmobile.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActivityChooserModelWrapper;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityChooserDialog extends GenericDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Argument key whose value must be a parcelable Intent. onActivityCreated casts it when
     * setting up the chooser model.
     */
    public static final String PARAM_INTENT = "intent";

    public GridView gridView;
    public ActivityChooserModelWrapper chooserModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        gridView = (GridView) root.findViewById(R.id.resolver_grid);
        gridView.setOnItemClickListener(this);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        chooserModel = ShareManager.getActivityChooser(getActivity(), ShareManager.getHistoryFileName(getArguments()));
        // The intent has to be set before items are built, because the model's activity list is
        // what buildItems reads.
        chooserModel.setIntent((Intent) getArguments().getParcelable(PARAM_INTENT));

        BaseListAdapter adapter = new ChooserAdapter(getActivity());
        ListContainerWrapper<ChooserItem> listContainerWrapper = new ListContainerWrapper<ChooserItem>(buildItems());
        adapter.setListContainer(listContainerWrapper);

        gridView.setAdapter(adapter);
        // Never uses more columns than there are apps. For example, a resource value of 4 with 2
        // apps gives 2 columns.
        gridView.setNumColumns(Math.min(getResources().getInteger(R.integer.share_columns), adapter.getCount()));

    }

    /**
     * Adds one item per model activity, in model order, so a grid position is also the index later
     * passed to chooserModel in startShareActivity.
     */
    public final List<ChooserItem> buildItems() {
        List<ChooserItem> items = new ArrayList<>();
        for (int i = 0; i < chooserModel.getActivityCount(); i++) {
            ResolveInfo resolveInfo = chooserModel.getActivity(i);
            items.add(new ChooserItem(resolveInfo));
        }
        return items;
    }

    /**
     * Adapter that gives every row a ChooserItemHolder bound to the activity's PackageManager,
     * which is used for label and icon loading.
     */
    public static final class ChooserAdapter extends BaseListAdapter {

        public final PackageManager packageManager;

        public ChooserAdapter(Activity activity) {
            super(activity, R.layout.chooser_item);
            packageManager = activity.getPackageManager();
        }

        @Override
        public GenericViewHolder newItemHolder(View item, int type) {
            return new ChooserItemHolder(item, packageManager);
        }
    }

    public static class ChooserItemHolder extends GenericViewHolder {
        public final TextView textView;
        public final ImageView iconView;
        public final PackageManager packageManager;

        public ChooserItemHolder(View item, PackageManager packageManager) {
            super(item.getContext());
            this.packageManager = packageManager;
            textView = (TextView) item.findViewById(R.id.text1);
            iconView = (ImageView) item.findViewById(R.id.icon);
        }

        // Label and icon are loaded lazily and cached in the item
        public void bind(ChooserItem item, int position) {
            if (ChooserItem.getLabel(item) == null) {
                ChooserItem.setLabel(item, ChooserItem.getInfo(item).loadLabel(packageManager));
            }
            textView.setText(ChooserItem.getLabel(item));

            if (ChooserItem.getIcon(item) == null) {
                ChooserItem.setIcon(item, ChooserItem.getInfo(item).loadIcon(packageManager));
            }
            iconView.setImageDrawable(ChooserItem.getIcon(item));
        }

        @Override
        public void setData(Object data, int position) {
            // The list container hands rows in as Object, so the data is cast back to ChooserItem
            // before binding.
            bind((ChooserItem) data, position);
        }
    }

    /**
     * Holds the resolved activity together with its label and icon caches. Both caches start null
     * when built from a ResolveInfo alone.
     */
    public static final class ChooserItem {
        public final ResolveInfo info;
        public CharSequence label;
        public Drawable icon;

        public ChooserItem(ResolveInfo info) {
            this(info, null, null);
        }

        public ChooserItem(ResolveInfo info, CharSequence label, Drawable icon) {
            this.info = info;
            this.label = label;
            this.icon = icon;
        }

        public static Drawable getIcon(ChooserItem item) {
            return item.icon;
        }

        public static CharSequence getLabel(ChooserItem item) {
            return item.label;
        }

        public static ResolveInfo getInfo(ChooserItem item) {
            return item.info;
        }

        public static void setLabel(ChooserItem item, CharSequence label) {
            item.label = label;
        }

        public static void setIcon(ChooserItem item, Drawable icon) {
            item.icon = icon;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int which, long l) {
        // The dialog is closed before the share activity is started, so the choice is made and
        // then the chooser goes away.
        close();
        startShareActivity(which);
    }

    private void startShareActivity(int which) {
        ResolveInfo info = chooserModel.getActivity(which);
        // Both calls use the same index: getActivity supplies the ResolveInfo that modifyIntent
        // needs, and chooseActivity supplies the intent to launch.
        Intent intent = chooserModel.chooseActivity(which);

        intent = ShareManager.modifyIntent(intent, info, ShareManager.createMessage(getActivity(), getArguments()));
        startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return "Activity Chooser";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.choose_sharing_app_title);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.activity_chooser;
    }
}

/*
 * Base dialog fragment that lists rolling options passed in its arguments and lets a subclass
 * react to a tap. packRollingOptionToBundle stores the options and a string, and the subclasses'
 * newInstance factories set that bundle as the arguments. onViewCreated unpacks the options and
 * wraps them in a RollingOptionsListContainer. It then attaches a RollingOptionsAdapter whose rows
 * are RollingOptionViewHolders and installs the subclass's click listener. The inner adapter,
 * holder and listener are non-static so they can use the fragment's activity, which means they
 * must be created while the fragment is attached.
 */
package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

import java.io.Serializable;

/**
 * Represents list of {@link com.fenvetro.tosmobile.api.rolling.RollingOptionTO}
 */
public abstract class AbstractRollingOptionsFragment extends GenericDialogFragment {

    /**
     * Key for the string packed by packRollingOptionToBundle; the loading dialogs read the account
     * id back from it.
     */
    protected static final String ACCOUNT_KEY = "account";
    protected static final String ROLLING_OPTIONS_KEY = "rolling_options_key";

    public AbstractRollingOptionsFragment() {
    }

    /**
     * Both values go into one bundle meant for setArguments. The string given as actionBarTitle is
     * stored under ACCOUNT_KEY, and callers in this package pass the account there.
     */
    public static Bundle packRollingOptionToBundle(String actionBarTitle, RollingOptionTO... positionItems) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable(ROLLING_OPTIONS_KEY, positionItems);
        bundle.putString(ACCOUNT_KEY, actionBarTitle);
        return bundle;
    }

    /**
     * A missing array gives an empty result, so the list shows no rows. Otherwise each element is
     * cast into a fresh RollingOptionTO[], whatever array type the bundle returns.
     */
    public static RollingOptionTO[] unpackRollingOptionsFromBundle(Bundle in) {
        Serializable options = in.getSerializable(ROLLING_OPTIONS_KEY);
        RollingOptionTO[] positionItems;
        if (options == null) {
            positionItems = new RollingOptionTO[0];
        } else {
            positionItems = new RollingOptionTO[((Object[]) options).length];
            for (int i = 0; i < positionItems.length; i++) {
                positionItems[i] = (RollingOptionTO) ((Object[]) options)[i];
            }
        }
        return positionItems;
    }

    @Override
    public int getContentViewId() {
        return R.id.rolling_options_list;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.positions_rolling_options;
    }

    @Override
    public int getProgressViewId() {
        return R.id.view_progress;
    }

    public abstract AdapterView.OnItemClickListener getClickListener();

    @Override
    public void onResume() {
        super.onResume();
        // The options are already in the arguments, so nothing is left to load once the fragment
        // resumes.
        hideProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView list = view.findViewById(R.id.rolling_options_list);
        RollingOptionsAdapter adapter = new RollingOptionsAdapter();
        // Reads the options packed by a subclass's newInstance.
        RollingOptionTO[] positionItems = unpackRollingOptionsFromBundle(getArguments());
        adapter.setListContainer(new RollingOptionsListContainer(positionItems));
        list.setAdapter(adapter);
        list.setOnItemClickListener(getClickListener());
    }

    /**
     * Turns a row click into the holder bound to that row, read from the row view's tag; the tag
     * must be a RollingOptionViewHolder or the cast fails.
     */
    public abstract class BaseOptionItemClickListener implements AdapterView.OnItemClickListener {
        public abstract void onOptionSelected(RollingOptionViewHolder holder);

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            onOptionSelected((RollingOptionViewHolder) view.getTag());
        }
    }

    /**
     * Adapts the array to ListContainer; positions map straight to array indexes, so get needs 0
     * <= position < size.
     */
    public static final class RollingOptionsListContainer implements ListContainer {

        public final RollingOptionTO[] options;

        public RollingOptionsListContainer(RollingOptionTO... options) {
            this.options = options;
        }

        @Override
        public int size() {
            return options.length;
        }

        @Override
        public RollingOptionTO get(int position) {
            return options[position];
        }
    }

    public final class RollingOptionsAdapter extends BaseListAdapter {

        public RollingOptionsAdapter() {
            // Uses the fragment's activity, so the adapter must be built after attach, as
            // onViewCreated does.
            super(AbstractRollingOptionsFragment.this.getActivity(), R.layout.positions_rolling_item);
        }

        @Override
        public GenericViewHolder newItemHolder(View inflatedView, int position) {
            return new RollingOptionViewHolder(inflatedView);
        }

    }

    /**
     * Holds one row's label and the option last bound to it, which click listeners read through
     * getOption.
     */
    public final class RollingOptionViewHolder extends GenericViewHolder {
        public final TextView label;
        public RollingOptionTO option;

        public RollingOptionViewHolder(View view) {
            super(AbstractRollingOptionsFragment.this.getActivity());
            label = view.findViewById(R.id.rolling_options_item);
        }

        public RollingOptionTO getOption() {
            return option;
        }

        /**
         * position is not used; the row text is the option's description.
         */
        public void bindOption(RollingOptionTO option, int position) {
            this.option = option;
            label.setText(option.getDescription());
        }

        @Override
        public void setData(Object data, int position) {
            bindOption((RollingOptionTO) data, position);
        }

    }

}

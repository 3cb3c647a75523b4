/*
 * setItems flattens a list of AccountOpenRestrictions into rows. getItemViewType tells the three
 * row kinds apart by the class of each row object, so the objects put into rows and the view types
 * must stay in step. getView inflates a binding for a new row or binds the recycled view, then
 * fills it from the row object. isEnabled is false at every position, so no row can be selected or
 * clicked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetro.tdmobile.android.databinding.OpenRestrictionNameAndValueBinding;
import com.fenvetro.tdmobile.android.databinding.OpenRestrictionsAccountNameItemBinding;
import com.fenvetro.tdmobile.android.databinding.OpenRestrictionsSeparatorItemBinding;
import com.fenvetro.tdmobile.model.AccountOpenRestrictions;
import com.fenvetro.tdmobile.model.OpenRestriction;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the open restrictions panel: one name/value row per restriction. When restrictions of
 * more than one account are shown (combined account), each account's rows are headed by its name
 * and accounts are separated by a divider row.
 */
public class OpenRestrictionsAdapter extends BaseAdapter {

    public static final int TYPE_RESTRICTION = 0;
    public static final int TYPE_ACCOUNT = 1;
    public static final int TYPE_SEPARATOR = 2;

    public final LayoutInflater inflater;
    /** Flattened rows: OpenRestriction, account code (String), or null for a separator. */
    public final List<Object> rows = new ArrayList<>();

    public OpenRestrictionsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Rebuilds the rows; the caller calls notifyDataSetChanged. */
    public void setItems(List<AccountOpenRestrictions> items) {
        rows.clear();
        if (items == null) return;
        // With a single account no header or separator is added, so the rows are just its
        // restrictions. E.g. accounts A with 2 restrictions and B with 1 give A, r, r, null, B, r:
        // six rows.
        boolean withHeaders = items.size() > 1;
        for (int i = 0; i < items.size(); i++) {
            AccountOpenRestrictions account = items.get(i);
            if (withHeaders) {
                // The separator goes before every header but the first, so no divider leads or
                // trails the list.
                if (i > 0) rows.add(null);
                rows.add(account.getAccountCode());
            }
            rows.addAll(account.getRestrictions());
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setItems rebuilds the rows.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of values getItemViewType can return (0, 1, 2), because ListView
        // keeps one pool of recycled views for each type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof OpenRestriction) return TYPE_RESTRICTION;
        // Anything that is neither an OpenRestriction nor null is taken for an account code, and
        // getView casts it to String.
        return row == null ? TYPE_SEPARATOR : TYPE_ACCOUNT;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_SEPARATOR:
                // The separator holds no data, so a recycled view is returned unchanged.
                return convertView != null ? convertView
                        : OpenRestrictionsSeparatorItemBinding.inflate(inflater, parent, false).getRoot();
            case TYPE_ACCOUNT: {
                // ListView hands back a convertView only from the pool of the same view type, so
                // binding it to the account layout matches the view.
                OpenRestrictionsAccountNameItemBinding binding = convertView != null
                        ? OpenRestrictionsAccountNameItemBinding.bind(convertView)
                        : OpenRestrictionsAccountNameItemBinding.inflate(inflater, parent, false);
                binding.marginCallAccountName.setText((String) rows.get(position));
                return binding.getRoot();
            }
            default: {
                OpenRestrictionNameAndValueBinding binding = convertView != null
                        ? OpenRestrictionNameAndValueBinding.bind(convertView)
                        : OpenRestrictionNameAndValueBinding.inflate(inflater, parent, false);
                OpenRestriction restriction = (OpenRestriction) rows.get(position);
                binding.restrictionName.setText(restriction.getDisplayName());
                binding.restrictionValue.setText(restriction.getDisplayValue());
                return binding.getRoot();
            }
        }
    }
}

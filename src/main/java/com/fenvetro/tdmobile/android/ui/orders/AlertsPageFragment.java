/*
 * One tab of the alerts pager. It lists alert events of a single type from the inherited model in
 * an EmptyRecyclerView, which shows a themed empty state when there are none. newInstance maps the
 * event type to a page tag and initializes the fragment. onCreateView builds the list, the
 * empty-state views, the adapter and the divider. The adapter refreshes on each model change and
 * on resume when data is already available. The empty message is chosen by matching the inherited
 * model title against localized tab titles.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.alerts.AlertsRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

public class AlertsPageFragment extends GenericOrderEventPageFragment {
    public BaseRecyclerAdapter adapter;
    public EmptyRecyclerView recyclerView;

    public ImageView emptyIconView;
    public TextView emptyTitleView;
    public TextView emptySubtitleView;

    public static AlertsPageFragment newInstance(OrderEventTypeEnum orderEventType) {
        // Any type other than the three tab types keeps the empty tag.
        String pageTag = "";
        if (OrderEventTypeEnum.ACTIVE.equals(orderEventType)) {
            pageTag = "activeAlertsTab";
        } else if (OrderEventTypeEnum.TRIGGERED.equals(orderEventType)) {
            pageTag = "triggeredAlertsTab";
        } else if (OrderEventTypeEnum.CANCELED.equals(orderEventType)) {
            pageTag = "canceledAlertsTab";
        }

        AlertsPageFragment fragment = new AlertsPageFragment();
        // Type and tag are passed before the fragment is attached anywhere, so they are in place
        // before onCreateView runs.
        fragment.initialize(orderEventType, pageTag);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alert_event_list, container, false);
        recyclerView = view.findViewById(android.R.id.list);

        emptyIconView = view.findViewById(R.id.empty_state_icon);
        emptyIconView.setImageDrawable(getEmptyIcon());

        emptyTitleView = view.findViewById(R.id.empty_state_title);
        emptyTitleView.setText(getEmptyTitle());

        emptySubtitleView = view.findViewById(R.id.empty_state_subtitle);
        emptySubtitleView.setText(getEmptyMessage());

        View emptyView = view.findViewById(android.R.id.empty);
        // The list shows this view instead of rows whenever the adapter has no items.
        recyclerView.setEmptyView(emptyView);

        LinearLayoutManager lm = new LinearLayoutManager(getGenericActivity());
        recyclerView.setLayoutManager(lm);

        // A new adapter over the same model is made each time the view is created, replacing any
        // earlier one.
        adapter = new AlertsRecyclerAdapter(getActivity(), model);
        recyclerView.setAdapter(adapter);

        int dividerPaddedResourceId = ThemeManager.getRes(getActivity(), R.attr.dividerSecondaryPadded);
        // The divider drawable comes from the theme's padded secondary divider attribute.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), dividerPaddedResourceId, 1);
        recyclerView.addItemDecoration(divider);
        return view;
    }

    @Override
    public Drawable getEmptyIcon() {
        return UiUtils.getDrawable(requireContext(), ThemeManager.getRes(requireContext(), R.attr.iconEmptyStateAlerts));
    }

    @Override
    public CharSequence getEmptyTitle() {
        return getString(R.string.no_alerts_title_pattern, modelTitle);
    }

    @Override
    public SpannableString getEmptyMessage() {
        String msgRes;
        // modelTitle must exactly equal one of the three localized tab titles in the current
        // locale, or an IllegalArgumentException is thrown. Example: the triggered tab's title
        // selects no_alerts_triggered_message.
        if (modelTitle.equals(getString(R.string.alerts_active))) {
            msgRes = getString(R.string.no_alerts_active_message);
        } else if (modelTitle.equals(getString(R.string.alerts_triggered))) {
            msgRes = getString(R.string.no_alerts_triggered_message);
        } else if (modelTitle.equals(getString(R.string.alerts_canceled))) {
            msgRes = getString(R.string.no_alerts_canceled_message);
        } else {
            throw new IllegalArgumentException("invalid event type");
        }
        return new SpannableString(msgRes);
    }

    @Override
    public void onDataChanged(Object data) {
        // The data argument is ignored; every change just asks the adapter to refresh from the
        // model.
        adapter.onUpdate();
    }

    @Override
    public void onDestroyView() {
        // View references are cleared before calling super so the destroyed view hierarchy is not
        // kept alive. The adapter field is left set.
        recyclerView = null;
        emptyIconView = null;
        emptyTitleView = null;
        emptySubtitleView = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed page shows the model's current data at once, without waiting for the next
        // change notification. If the model has no data yet, the refresh is skipped.
        if (model.isDataAvailable()) {
            adapter.onUpdate();
        }
    }
}

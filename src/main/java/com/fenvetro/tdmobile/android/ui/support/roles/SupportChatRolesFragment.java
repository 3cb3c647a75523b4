/*
 * Shows the chat roles held by a shared data provider and returns the one the user picks to the
 * calling activity. The fragment registers its listener in onStart and removes it in onStop, and
 * it requests fresh roles in each onResume. While the listener is registered, data changes refresh
 * the list, the hours text and the warning text, and up-to-date changes show or hide the progress
 * indicator. Tapping an open role sets RESULT_OK with the packed id and name and finishes the
 * activity. Home sets RESULT_CANCELED instead.
 */
package com.fenvetro.tdmobile.android.ui.support.roles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter.BaseRecyclerHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tosmobile.api.chat.ChatRoleTO;

public class SupportChatRolesFragment extends GenericFragment implements OnRecyclerItemClickListener<ChatRoleTO> {
    /**
     * Exists only between onCreateView and onDestroyView. Listener callbacks arrive only between
     * onStart and onStop, which falls inside that span.
     */
    public ChatRoleAdapter adapter;
    public SupportChatRolesDataProvider dataProvider;
    public SupportChatMessageParser messageParser;

    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.select_help_type);
    }

    @Override
    public String getScreenName() {
        return "Support chat roles list";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the application's providers cache rather than created here, so it and its
        // data can outlive this fragment.
        dataProvider = getApplication().getProvidersCache().get(SupportChatRolesDataProvider.class);
        // The parser builds the hours and warning texts from the same provider that supplies the
        // list.
        messageParser = new SupportChatMessageParser(new ResourceProviderImpl(getContext()), dataProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.support_chat_type_fragment, container, false);

        // The adapter reads its items straight from dataProvider, so notifyDataSetChanged is
        // enough to show new data.
        adapter = new ChatRoleAdapter(getActivity());
        adapter.setItemClickListener(this);
        EmptyRecyclerView recyclerView = (EmptyRecyclerView) root.findViewById(android.R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // EmptyRecyclerView shows this view in place of the list when the adapter has no items.
        recyclerView.setEmptyView(root.findViewById(android.R.id.empty));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held through the adapter.
        adapter = null;
    }

    @Override
    public void onItemClick(View view, int position, BaseRecyclerHolder<ChatRoleTO> holder) {
        ChatRoleTO chatRoleTO = holder.getData();
        // The holder records whether its role was open when last bound. A click on a closed role
        // therefore does nothing and returns no result.
        if (!((ChatRoleHolder) holder).open) {
            return;
        }

        Intent result = ShowSupportChatRolesEvent.packResult(chatRoleTO.getRoleId(), chatRoleTO.getName());
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public boolean onLongClick(View view, int position, BaseRecyclerHolder<ChatRoleTO> holder) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation counts as a cancel, so the caller receives RESULT_CANCELED with no
            // data.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart has registered the listener, so the changes this request triggers are
        // delivered to this fragment.
        dataProvider.requestChatRoles();
    }

    @Override
    public void onStart() {
        super.onStart();
        dataProvider.addListener(liveObjectListener);
        // Changes made while stopped were not delivered, because the listener was removed in
        // onStop. The list and both messages are therefore refreshed from current data here.
        notifyAdapterChanged();
        updateHoursMessage();
        updateWarningMessage();
        // If the data is already current, becomeUpToDate may never fire, so the progress indicator
        // is hidden directly.
        if (dataProvider.isUpToDate()) {
            hideProgress();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        dataProvider.removeListener(liveObjectListener);
    }

    public Spanned getWarningMessage() {
        return messageParser.getWarningMessage();
    }

    public void updateHoursMessage() {
        Spanned hoursMessage;
        // The open-hours text is chosen when at least one department is open, and the closed-hours
        // text otherwise.
        if (dataProvider.isAnyDepartmentOpened()) {
            hoursMessage = messageParser.getOpenHoursMessage();
        } else {
            hoursMessage = messageParser.getCloseHoursMessage();
        }
        TextView tvSupportHoursMessage = (TextView) getView().findViewById(R.id.tv_support_hours_message);
        // LinkMovementMethod makes links inside the Spanned text clickable.
        tvSupportHoursMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvSupportHoursMessage.setText(hoursMessage);
    }

    public void updateWarningMessage() {
        Spanned warningMessage = getWarningMessage();
        ConstraintLayout messageLayout = (ConstraintLayout) getView().findViewById(R.id.chatWarningMessageLayout);
        // An empty warning hides the whole layout with GONE, so it takes no space.
        if (warningMessage.length() > 0) {
            messageLayout.setVisibility(View.VISIBLE);
            TextView tvChatWarningMessage = (TextView) getView().findViewById(R.id.chat_warning_message);
            tvChatWarningMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvChatWarningMessage.setText(warningMessage);
        } else {
            messageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        // The back arrow appears only on phones, where the activity is full screen rather than a
        // dialog.
        boolean useBackButton = !UiUtils.isTablet(getActivity());
        getActionBar().setDisplayHomeAsUpEnabled(useBackButton);
        getActionBar().setDisplayShowHomeEnabled(useBackButton);
    }

    /**
     * Kept in a final field so that removeListener in onStop gets the same instance that
     * addListener registered.
     */
    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeNotUpToDate(LiveObject data) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject data) {
            hideProgress();
        }

        @Override
        public void dataChanged(LiveObject data) {
            notifyAdapterChanged();
            updateHoursMessage();
            updateWarningMessage();
        }
    };

    public class ChatRoleAdapter extends BaseRecyclerAdapter<ChatRoleTO> {

        public ChatRoleAdapter(Context context) {
            // Passes dataProvider as the source of the adapter's items.
            super(context, dataProvider);
        }

        @Override
        public ChatRoleHolder createHolder(View view, int layoutId) {
            // clickListener is the fragment, set through setItemClickListener in onCreateView.
            return new ChatRoleHolder(view, clickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.support_chat_role_list_item;
        }
    }

    public static class ChatRoleHolder extends BaseRecyclerHolder<ChatRoleTO> {
        // Closed roles are shown disabled and ignore clicks.
        public boolean open = true;
        public final TextView textView;

        public ChatRoleHolder(View itemView, OnRecyclerItemClickListener clickListener) {
            super(itemView, clickListener);
            textView = (TextView) itemView.findViewById(R.id.text);
        }

        @Override
        public void setData(ChatRoleTO role, int position) {
            super.setData(role, position);
            textView.setText(role.getName());
            // Holders are reused for different rows, so the open flag and the text color are reset
            // on every bind.
            open = role.isOpen();
            if (open) {
                textView.setTextColor(getThemeColor(getContext(), R.attr.primaryTextColorNoState));
            } else {
                textView.setTextColor(getThemeColor(getContext(), R.attr.primaryInverseDisabledTextColor));
            }
        }

    }

    /**
     * Resolves the theme attribute to a color resource id through ThemeManager, then loads that
     * color.
     */
    public static int getThemeColor(Context context, int attr) {
        int colorId = ThemeManager.getRes(context, attr);
        return context.getResources().getColor(colorId);
    }
}

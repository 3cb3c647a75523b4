/*
 * Shows one page of support chat rooms, either open or recent, chosen by the CHAT_PAGE_TAG
 * argument. onCreate turns that tag into a ChatRoomFilter and a comparator, wraps the chat model
 * in a FilterListContainer, and builds the adapter over that container. While the page is resumed
 * it listens to the model and the screensharing manager. A list change diffs container snapshots
 * taken before and after a refresh and dispatches minimal updates, while selection and
 * screensharing events rebind every row. Tapping a row selects that chat and, unless it is the new
 * chat, closes the new chat after 200 ms.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ScreensharingListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import java.util.Comparator;
import java.util.List;

/**
 * Page fragment for Support chat rooms list.
 */
public class SupportChatsListPageFragment extends GenericPageFragment {

    /**
     * Argument key for the page tag; its value must be the exact name of a SupportChatPageTag
     * constant, because every reader passes it to valueOf.
     */
    public static final String CHAT_PAGE_TAG = "CHAT_PAGE_TAG";
    public SupportChatListModel chatModel;


    public EmptyRecyclerView recyclerView;
    public FilterListContainer filterContainer;
    public SupportChatListRecyclerAdapter chatListAdapter;

    @Override
    public CharSequence getActionBarSubtitle() {
        return getString(R.string.support_chats_subtitle_pattern, getString(R.string.help_app_name));
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.support_chat);
    }

    @Override
    public String getScreenName() {
        return "Support Chats List";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained through the same application accessor that SupportChatsMainFragment uses.
        chatModel = getApplication().getSupportChatModel();

        // The tag decides both filtering and ordering; valueOf throws IllegalArgumentException for
        // a string that is not a constant name.
        String chatPageTag = getPageTag();
        Filter filter = createFilter(chatPageTag);
        Comparator sorter = getComparator(chatPageTag);
        filterContainer = new FilterListContainer(chatModel, filter, sorter);
        // Created in onCreate rather than onCreateView, so the adapter and its container outlive
        // view recreation.
        chatListAdapter = new SupportChatListRecyclerAdapter(getActivity(), filterContainer, chatModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // RECENT gets its own layout; OPEN uses the shared page layout.
        int layoutId = getLayoutResId(getPageTag());
        View view = inflater.inflate(layoutId, container, false);

        recyclerView = view.findViewById(R.id.support_chats_list);
        recyclerView.setEmptyView(view.findViewById(android.R.id.empty));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getGenericActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        chatListAdapter.setItemClickListener(itemClickListener);
        recyclerView.setAdapter(chatListAdapter);
        int dividerDrawableId = ThemeManager.getRes(getActivity(), R.attr.dividerSecondaryPadded);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), dividerDrawableId, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view reference is null, so refreshList and the click listener need a live
        // view.
        recyclerView = null;
    }

    @Override
    public void onPagePause() {
        // Undoes everything onPageResume registers and cancels a pending new-chat close so it
        // cannot fire while the page is paused.
        chatModel.removeSupportChatModelListener(chatModelListener);
        recyclerView.removeCallbacks(closeNewChatRunnable);
        getApplication().getScreensharingManager().removeScreensharingListener(screensharingListener);
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        chatModel.addSupportChatModelListener(chatModelListener);
        getApplication().getScreensharingManager().addScreensharingListener(screensharingListener);
        // Catches up on changes made while the listener was detached.
        refreshList();

    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Rebinds every row so selection state matches the model when the page comes into view.
        notifyAdapterChanged();
    }

    public final Comparator getComparator(String chatPageTag) {
        SupportChatPageTag pageTag = SupportChatPageTag.valueOf(chatPageTag);
        // OPEN sorts by last message time; any other tag, including RECENT, sorts by close time.
        if (pageTag.equals(SupportChatPageTag.OPEN)) {
            return lastMessageComparator;
        } else {
            return closeTimeComparator;
        }
    }

    public final Filter createFilter(String chatPageTag) {
        SupportChatPageTag pageTag = SupportChatPageTag.valueOf(chatPageTag);

        // Only OPEN and RECENT are handled; any other constant throws.
        switch (pageTag) {
            case OPEN: {
                return new ChatRoomFilter(true);
            }
            case RECENT: {
                return new ChatRoomFilter(false);
            }
            default:
                throw new UnsupportedOperationException("Unsupported Support Chat state");
        }
    }

    public final int getLayoutResId(String chatPageTag) {
        return SupportChatPageTag.valueOf(chatPageTag).equals(SupportChatPageTag.RECENT) ?
                R.layout.recent_support_chats_list : R.layout.support_chats_list_page;
    }

    public final String getPageTag() {
        // Needs arguments that include CHAT_PAGE_TAG; without an arguments bundle, getArguments
        // returns null and this throws.
        return getArguments().getString(CHAT_PAGE_TAG);
    }

    public final void refreshList() {
        // Drops a close that an earlier tap scheduled, so it cannot act on the refreshed list.
        recyclerView.removeCallbacks(closeNewChatRunnable);
        // Snapshots are taken before and after the container refresh, and DiffUtil turns their
        // difference into fine-grained adapter notifications. For example, old [A, B] and new [B,
        // C] give a removal of A, an insertion of C, and B kept in place.
        List<ChatRoomTO> oldList = filterContainer.getDataSnapshot();
        filterContainer.notifyDataSetChanged();
        List<ChatRoomTO> newList = filterContainer.getDataSnapshot();
        SupportChatDiffCallback diffUtilCallback = new SupportChatDiffCallback(oldList, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        diffResult.dispatchUpdatesTo(chatListAdapter);
        // Clears the loading indicator once the first data is shown.
        hideProgress();
    }

    public final void notifyAdapterChanged() {
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Rows count as the same item when chat ids match and as unchanged when the rooms are equal. A
     * room whose fields changed therefore gets a change notification instead of a removal plus an
     * insertion.
     */
    public static class SupportChatDiffCallback extends DiffUtil.Callback {

        public List<ChatRoomTO> newList;
        public List<ChatRoomTO> oldList;

        public SupportChatDiffCallback(List<ChatRoomTO> oldList, List<ChatRoomTO> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null snapshot counts as an empty list.
            return oldList != null ? oldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newList != null ? newList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getChatId() == newList.get(newItemPosition).getChatId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }


    /**
     * List changes go through the diff in refreshList, and selection changes only rebind the rows.
     */
    public final SupportChatListModel.SupportChatModelListener chatModelListener = new SupportChatListModel.SupportChatModelListenerTemplate() {

        @Override
        public void onSupportChatListChanged() {
            refreshList();
        }

        @Override
        public void onSupportChatSelected(int chatId) {
            notifyAdapterChanged();
        }
    };

    /**
     * Posted on recyclerView with a delay, and always cancelled with removeCallbacks before being
     * posted again.
     */
    public final Runnable closeNewChatRunnable = new Runnable() {
        @Override
        public void run() {
            chatModel.closeNewChat();
        }
    };

    public final OnRecyclerItemClickListener itemClickListener = new OnRecyclerItemClickListener.Template() {
        @Override
        public void onItemClick(@Nullable View v, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
            // The holder's data is expected to be the ChatRoomTO the row was bound to.
            ChatRoomTO chatRoom = (ChatRoomTO) holder.getData();
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.HELP_SUPPORT_CHAT_EXISTING);
            chatModel.setSelectedChat(chatRoom.getChatId());
            // Cancelling first keeps at most one close pending when a user taps quickly.
            recyclerView.removeCallbacks(closeNewChatRunnable);
            // Choosing an existing chat closes the new chat after 200 ms, while choosing the new
            // chat leaves it open.
            if (!SupportChatListModel.isNewChat(chatRoom.getChatId())) {
                recyclerView.postDelayed(closeNewChatRunnable, 200);
            }
        }
    };

    /**
     * Puts the new chat first, then assisted rooms, then rooms with no last message time (0), then
     * the rest. Within the assisted rooms and within the rest, the newest last message comes
     * first. For example, t1=500 and t2=300 return -1, so r1 is placed before r2.
     */
    public final Comparator<ChatRoomTO> lastMessageComparator = new Comparator<ChatRoomTO>() {
        @Override
        public int compare(ChatRoomTO r1, ChatRoomTO r2) {
            long t1 = r1.getLastMessageTime();
            long t2 = r2.getLastMessageTime();
            if (r1.getChatId() == r2.getChatId()) {
                return 0;
            }

            if (SupportChatListModel.isNewChat(r1.getChatId())) {
                return -1;
            } else if (SupportChatListModel.isNewChat(r2.getChatId())) {
                return 1;
            }

            if (r1.isAssisted() && r2.isAssisted()) {
                return (t1 == t2) ? 0 : (t1 < t2 ? 1 : -1);
            }
            if (r1.isAssisted()) {
                return -1;
            } else if (r2.isAssisted()) {
                return 1;
            }

            if (t1 == 0 && t2 == 0) {
                return 0;
            } else if (t1 == 0) {
                return -1;
            } else if (t2 == 0) {
                return 1;
            } else {
                return (t1 == t2) ? 0 : (t1 < t2 ? 1 : -1);
            }
        }
    };

    /**
     * Orders by close time, newest first: t1=100 and t2=200 return 1, so r2 comes before r1.
     */
    public final Comparator<ChatRoomTO> closeTimeComparator = new Comparator<ChatRoomTO>() {

        @Override
        public int compare(ChatRoomTO r1, ChatRoomTO r2) {
            long t1 = r1.getCloseTime();
            long t2 = r2.getCloseTime();
            return (t1 == t2) ? 0 : (t1 < t2 ? 1 : -1);
        }
    };

    /**
     * Every screensharing event, whatever its chatID, rebinds all rows so that row indicators stay
     * current.
     */
    public final ScreensharingListener screensharingListener = new ScreensharingListener() {
        @Override
        public void onScreensharingStarted(int chatID) {
            notifyAdapterChanged();
        }

        @Override
        public void onScreensharingStopped(int chatID, int finishReason) {
            notifyAdapterChanged();
        }

        @Override
        public void onScreensharingRejected(int chatID) {
            notifyAdapterChanged();
        }
    };
}

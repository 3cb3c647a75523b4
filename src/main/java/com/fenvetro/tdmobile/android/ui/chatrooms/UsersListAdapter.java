/*
 * List adapter for the chat users screen that shows either the visible or the hidden users of a
 * ChatUsersDataProvider, fixed per adapter by visibleUsers. Tapping a row's visibility icon moves
 * that user to the other group in the provider and refreshes this adapter. Its
 * notifyDataSetChanged fetches the list again from the provider before redrawing.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class UsersListAdapter extends BaseListAdapter<ChatUser> {
    public final ChatUsersDataProvider dataProvider;
    public final boolean visibleUsers;

    public UsersListAdapter(Context context, ChatUsersDataProvider dataProvider, int listLayoutResId, boolean visibleUsers) {
        super(
                context,
                visibleUsers ? dataProvider.getVisibleUsers() : dataProvider.getHiddenUsers(),
                listLayoutResId
        );

        this.dataProvider = dataProvider;
        this.visibleUsers = visibleUsers;
    }

    @Override
    public GenericViewHolder<ChatUser> newItemHolder(View layout, int viewType) {
        return new UserViewHolder(layout, visibleUsers);
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is fetched again so that users moved by hideUser or showUser appear in the
        // right list before the rows are redrawn.
        setListContainer(visibleUsers ? dataProvider.getVisibleUsers() : dataProvider.getHiddenUsers());
        super.notifyDataSetChanged();
    }

    public class UserViewHolder extends GenericViewHolder<ChatUser> {
        public final TextView nameView;
        public final boolean visible;
        public final ImageView visibilityView;

        /**
         * Set in setData and read by the click listener, so the icon acts on whichever user is
         * currently bound to this reused row.
         */
        public ChatUser user;

        public UserViewHolder(View layout, final boolean visible) {
            super(layout.getContext());

            this.visible = visible;
            nameView = (TextView) layout.findViewById(R.id.user_name);
            visibilityView = (ImageView) layout.findViewById(R.id.visibility_img);
            visibilityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (visible) {
                        dataProvider.hideUser(user);
                    } else {
                        dataProvider.showUser(user);
                    }

                    UsersListAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void setData(ChatUser chatUser, int position) {
            this.user = chatUser;

            // Offline users have their nickname formatted through offline_user_pattern; online
            // users show the bare nickname.
            nameView.setText(chatUser.isOnline() ? chatUser.getNickname() :
                    getResources().getString(R.string.offline_user_pattern, chatUser.getNickname()));

            // Icons in the visible list are tinted with the theme accent colour, and icons in the
            // hidden list with the primary text colour.
            int attrVisibilityIconId = visible ? androidx.appcompat.R.attr.colorAccent : android.R.attr.textColorPrimary;
            UiUtils.tintImageView(visibilityView, attrVisibilityIconId);
        }
    }
}

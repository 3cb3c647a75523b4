/*
 * Shows support chats as two tabs, OPEN and RECENT, each a SupportChatsListPageFragment. fillPages
 * registers the tabs with the enum constant names as tags, and ChatsPagerAdapter turns a tag back
 * into the enum to build its page. The selected tag is saved in the configuration, so
 * getDefaultPageTag reopens the last chosen tab.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;

public class SupportChatsListFragment extends GenericViewPagerFragment {

    @Override
    public GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fragmentManager) {
        return new ChatsPagerAdapter(context, fragmentManager);
    }

    @Override
    public String getDefaultPageTag() {
        // onPageSelectionChanged writes this configuration value each time the user switches tabs.
        return getConfiguration().getSupportChatPageTag();
    }

    @Override
    public void fillPages() {
        // Tags use the enum's toString, which is the constant name, so createPage can parse them
        // back with valueOf.
        addPage(SupportChatPageTag.OPEN.getPageName(getResources()), SupportChatPageTag.OPEN.toString());
        addPage(SupportChatPageTag.RECENT.getPageName(getResources()), SupportChatPageTag.RECENT.toString());
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.support_chat);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        // The app name string fills the placeholder in the subtitle pattern.
        return getString(R.string.support_chats_subtitle_pattern, getString(R.string.help_app_name));
    }

    @Override
    public void onPageSelectionChanged(String pageTag, @Nullable GenericPageFragment fragment) {
        super.onPageSelectionChanged(pageTag, fragment);
        getConfiguration().setSupportChatPageTag(pageTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.support_chats_list_fragment;
    }

    @Override
    public String getScreenName() {
        return "Support Chats";
    }

    public static class ChatsPagerAdapter extends GenericViewPagerAdapter {

        public ChatsPagerAdapter(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public GenericPageFragment createPage(int position, GenericViewPagerAdapter.PageInfo pageInfo) {
            String pageTag = pageInfo.getTag();
            // valueOf throws IllegalArgumentException for a tag that is not an enum constant name.
            SupportChatPageTag chatTag = SupportChatPageTag.valueOf(pageTag);
            switch (chatTag) {
                case OPEN:
                    // The page fragment receives its tag as the CHAT_PAGE_TAG argument, in the
                    // same constant-name form.
                    return (GenericPageFragment) new SupportChatsListPageFragment().withArgument("CHAT_PAGE_TAG", SupportChatPageTag.OPEN.toString());
                case RECENT:
                    return (GenericPageFragment) new SupportChatsListPageFragment().withArgument("CHAT_PAGE_TAG", SupportChatPageTag.RECENT.toString());
            }
            throw new UnsupportedOperationException("Unsupported Support Chat page tag");
        }
    }
}

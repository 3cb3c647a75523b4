/*
 * Names the two support chat pages, each with a string resource for its title; the constant names
 * also serve as page tags.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;

public enum SupportChatPageTag {
    OPEN(R.string.chat_open),
    RECENT(R.string.chat_recent);

    @StringRes
    public final int nameResId;

    SupportChatPageTag(@StringRes int nameResId) {
        this.nameResId = nameResId;
    }

    public static SupportChatPageTag[] allTags() {
        // Builds a new array on each call, in OPEN, RECENT order.
        return new SupportChatPageTag[] {OPEN, RECENT};
    }

    public String getPageName(Resources resources) {
        return resources.getString(nameResId);
    }
}

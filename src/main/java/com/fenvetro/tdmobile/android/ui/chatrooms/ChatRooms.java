/*
 * Lists the known chat rooms with their chat ids and theme icon attributes. It also resolves a
 * chat id to a theme-specific icon resource, falling back to the default icon attribute for ids
 * not listed here.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public enum ChatRooms {
    TRADER_LOUNGE(10, R.attr.iconTraderLounge),
    SWIM_LESSONS(11, R.attr.iconSwimLessons),
    SHADOW_TRADER(20, R.attr.iconShadowTrader),
    FUTURES_CAST(26, R.attr.iconFuturesCast),
    GLOBAL_NEWS(28, R.attr.iconGlobalNews),
    BENZINGA_SQUAWK(33, R.attr.iconBenzingaSquawk);

    public final int chatId;
    public final int iconAttr;

    ChatRooms(int chatId, int iconAttr) {
        this.chatId = chatId;
        this.iconAttr = iconAttr;
    }

    public static ChatRooms[] getAllRooms() {
        return new ChatRooms[] {
            TRADER_LOUNGE, SWIM_LESSONS, SHADOW_TRADER, FUTURES_CAST, GLOBAL_NEWS, BENZINGA_SQUAWK
        };
    }

    /**
     * For example, chatId 20 picks iconShadowTrader, while chatId 99 matches nothing and keeps
     * iconDefault. ThemeManager then resolves the chosen attribute against the current theme.
     */
    public static int getChatRoomIconId(Context context, int chatId) {
        int iconAttr = R.attr.iconDefault;
        for (ChatRooms chatRoom : values()) {
            if (chatRoom.chatId == chatId) {
                iconAttr = chatRoom.iconAttr;
                break;
            }
        }
        return ThemeManager.getRes(context, iconAttr);
    }

}

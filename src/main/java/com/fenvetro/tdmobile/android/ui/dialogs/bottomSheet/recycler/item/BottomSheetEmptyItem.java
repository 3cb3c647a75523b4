/*
 * Message row item whose string data BottomSheetEmptyHolder shows as plain, non-clickable text.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

public class BottomSheetEmptyItem extends BaseDelegateItem<String> {

    public BottomSheetEmptyItem(@NonNull final String message) {
        super(message);
    }
}

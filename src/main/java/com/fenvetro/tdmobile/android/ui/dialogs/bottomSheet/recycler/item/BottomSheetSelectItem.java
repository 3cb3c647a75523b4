/*
 * Selectable row item pairing BottomSheetSelectData with a listener. BottomSheetSelectHolder
 * passes the whole item to click, so one listener shared by several rows can tell them apart
 * through the item's data.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.data.BottomSheetSelectData;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

public class BottomSheetSelectItem extends BaseDelegateItem<BottomSheetSelectData> {

    @NonNull
    public final Listener listener;

    public BottomSheetSelectItem(@NonNull final BottomSheetSelectData data, @NonNull final Listener listener) {
        super(data);
        this.listener = listener;
    }

    public interface Listener {
        void click(@NonNull final BottomSheetSelectItem item);
    }
}

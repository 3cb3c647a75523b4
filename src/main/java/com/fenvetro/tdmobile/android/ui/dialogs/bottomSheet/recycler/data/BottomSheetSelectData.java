/*
 * Holds the title and optional drawable resource id for one selectable bottom-sheet row; a null
 * iconId makes BottomSheetSelectHolder hide the icon view.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.data;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class BottomSheetSelectData {

    @NonNull
    public final String title;
    @Nullable
    public final Integer iconId;

    public BottomSheetSelectData(final String title) {
        this(title, null);
    }

    public BottomSheetSelectData(@NonNull final String title, @Nullable final Integer iconId) {
        this.title = title;
        this.iconId = iconId;
    }
}

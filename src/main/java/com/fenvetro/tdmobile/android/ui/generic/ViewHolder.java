/*
 * Lets a view holder receive nullable data; the recycling overload ignores its flag by default.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import androidx.annotation.Nullable;

public interface ViewHolder<T> {
    void setData(@Nullable T data);

    default void setData(@Nullable T data, boolean recycling) {
        setData(data);
    }
}

/*
 * Extends ViewHolder with resume, pause and destroy lifecycle callbacks.
 */
package com.fenvetro.tdmobile.android.ui.generic;

public interface LifecycleViewHolder<T> extends ViewHolder<T> {

    void onResume();

    void onPause();

    void onDestroy();

}

/*
 * Deprecated presenter that can bind the view handler it already holds, without taking an
 * argument.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler;

import com.fenvetro.tdmobile.android.ui.generic.mvp.Presenter;

@Deprecated
public interface ViewHandlerPresenter<V extends BaseViewHandler> extends Presenter<V> {

    void bindView();
}

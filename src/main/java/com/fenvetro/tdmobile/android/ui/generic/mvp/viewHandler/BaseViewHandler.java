/*
 * Deprecated view contract that receives its presenter through a setter and exposes the UI event
 * bus along with destroy, pause and resume callbacks.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.mvp.MvpView;
import com.fenvetro.tdmobile.android.ui.generic.mvp.Presenter;

@Deprecated
public interface BaseViewHandler<P extends Presenter> extends MvpView {

    UiEventBus getUiEventBus();

    void setPresenter(@NonNull P presenter);

    void destroy();

    void pause();

    void resume();
}

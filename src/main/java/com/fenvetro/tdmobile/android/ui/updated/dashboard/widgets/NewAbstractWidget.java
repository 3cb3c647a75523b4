/*
 * Base class for dashboard widgets. It holds the context, the application and the widget
 * description, and it inflates the widget's content layout on request. Each lifecycle callback
 * sends the matching Lifecycle event to the widget's own WidgetLifecycleOwner, and the no-argument
 * onCreateView sends ON_CREATE. Subclasses supply the layout id and may change the size, props,
 * back handling and click handling.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.WidgetLifecycleOwner;

public abstract class NewAbstractWidget implements NewDashboardWidget {

    public final Context context;
    public final TDApplication application;
    public final DashboardWidgetInfo info;

    /**
     * Created once per widget and never replaced, so events from repeated view rebuilds all go to
     * the same owner.
     */
    @NonNull
    protected final WidgetLifecycleOwner lifeCycleOwner;

    public NewAbstractWidget(Context context, DashboardWidgetInfo info) {
        this.context = context;
        this.info = info;
        this.application = TDApplication.get(context);
        this.lifeCycleOwner = new WidgetLifecycleOwner();
    }

    public abstract int getContentLayoutId();

    /**
     * Inflates against parent without attaching, so the root gets layout params of the parent's
     * type while adding it stays with the caller.
     */
    public View createView(LayoutInflater layoutInflater, ViewGroup parent) {
        return layoutInflater.inflate(getContentLayoutId(), parent, false);
    }

    public TDApplication getApplication() {
        return application;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public DashboardWidgetInfo getInfo() {
        return info;
    }

    public int getWidgetWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getWidgetHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns 3: the value-2 bit, which NewDashboardView and NewCompositeWidget read as clickable,
     * plus the value-1 bit.
     */
    @Override
    public int getProps() {
        return 3;
    }

    public UiEventBus getUiEventBus() {
        return getApplication().getUiEventBus();
    }

    /**
     * Overrides must call super, or the owner never receives ON_CREATE; the same holds for the
     * other lifecycle callbacks below.
     */
    @Override
    @CallSuper
    public void onCreateView() {
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    @CallSuper
    public View onCreateView(ViewGroup parent) {
        // parent must be non-null; inflating without a parent leaves getLayoutParams returning
        // null, and the next lines then cannot set the size.
        View view = createView(LayoutInflater.from(getContext()), parent);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Replaces whatever size the layout file declares with getWidgetWidth and getWidgetHeight,
        // which are WRAP_CONTENT unless a subclass changes them.
        lp.width = getWidgetWidth();
        lp.height = getWidgetHeight();
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(View widget) {}

    @Override
    @CallSuper
    public void onDestroyView() {
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    @CallSuper
    public void onResume() {
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    @CallSuper
    public void onStart() {
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    @CallSuper
    public void onStop() {
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /**
     * Returning false means the widget does not consume the back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick() {}
}

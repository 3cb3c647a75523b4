/*
 * Base class for a side-navigation mode that handles clicks on one ListView. The expected order is
 * setViews, then setCurrent, which marks the mode current and wires the list's item clicks to it,
 * then onExitMode and clearViews when leaving. Subclasses override registerListeners,
 * unregisterListeners and the login and account hooks, which do nothing here.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

public abstract class SideNavMode implements AdapterView.OnItemClickListener {

    public boolean current;
    public Context mContext;
    public ListView mList;

    public SideNavMode(@NonNull Context context) {
        this.mContext = context;
    }

    @CallSuper
    public void setCurrent() {
        current = true;
        // Passes this mode as the list's item-click listener through the AppDynamics
        // instrumentation hook, so mList must already be set by setViews and not yet cleared by
        // clearViews.
        InstrumentationCallbacks.setOnItemClickListenerCalled(mList, this);
    }

    @CallSuper
    public void setViews(ListView listView, View footerView) {
        mList = listView;
    }

    @CallSuper
    public void onExitMode() {
        current = false;
    }

    public void registerListeners() {
    }

    public void unregisterListeners() {
    }

    public void clearViews() {
        mList = null;
    }

    public TDApplication getApplication() {
        // Casts the application context, so this throws ClassCastException if the app's
        // Application class is not a TDApplication.
        return (TDApplication) mContext.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public ServerInfo getServerInfo() {
        return getApplication().getServerInfo();
    }

    public UiEventBus getUiEventBus() {
        return getApplication().getUiEventBus();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public boolean isCurrent() {
        return current;
    }

    public void onLogin() { }

    public void onAccountChanged() {

    }

    public void onPlatformSwitching() {

    }

    public void onAccountValuesChanged() {

    }
}

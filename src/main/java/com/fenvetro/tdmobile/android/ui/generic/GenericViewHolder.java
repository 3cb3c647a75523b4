/*
 * Base for view holders that need the application, its configuration, the UI event bus or
 * resources. It keeps the context given at construction and casts that context's application
 * context to TDApplication, which throws ClassCastException if the application class is anything
 * else. Lifecycle callbacks, progress display and the single-argument setData do nothing here.
 * Both two-argument setData overloads drop their extra argument and forward to setData(T), so a
 * subclass that overrides only setData(T) handles all three.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

public abstract class GenericViewHolder<T> implements LifecycleViewHolder<T> {

    /*
     * =================================================================================================================
     * Fields
     * =================================================================================================================
     */
    private final TDApplication application;
    private final Context context;

    /*
     * =================================================================================================================
     * Methods
     * =================================================================================================================
     */
    public GenericViewHolder(@NonNull Context context) {
        this.context = context;
        // The cast is done once here; getApplication, getConfiguration and getUiEventBus all
        // depend on it.
        this.application = (TDApplication) context.getApplicationContext();
    }

    public TDApplication getApplication() {
        return application;
    }

    public Configuration getConfiguration() {
        return application.getConfiguration();
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setData(T data) {
    }

    /**
     * The position is discarded, so subclasses that need it must override this overload itself.
     */
    public void setData(T data, int position) {
        setData(data);
    }

    @Override
    public void setData(T data, boolean skipAnimation) {
        setData(data);
    }

    /**
     * Returns the ui events bus to subscribe to
     *
     * @return ui events bus to subscribe
     */
    public UiEventBus getUiEventBus() {
        return application.getUiEventBus();
    }

    /**
     * Overriding this method allows to override progress handler
     */
    public void showProgress(boolean showProgress) {

    }

    /**
     * Shows a short toast for a string resource id, using the holder's own context.
     */
    public void showToast(int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public Resources getResources() {
        return context.getResources();
    }

}

/*
 * Keeps a weakly held view for a presenter and defers view calls made while no view is attached.
 * bindView stores the view, replays queued actions in arrival order, and then fires firstBind on
 * the first binding only; unbindView drops the reference. execute runs an action only when a view
 * is present and otherwise drops it, while executeBounded queues it for the next bindView.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvp;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

public class BasePresenter<T extends MvpView> implements Presenter<T> {

    /**
     * Filled only by executeBounded and drained first-in first-out by bindView.
     */
    public final Queue<ViewAction> pendingActions = new LinkedList<>();
    public WeakReference<T> viewRef;
    public boolean firstBindPending = true;

    public interface ViewAction<V extends MvpView> {
        void call(@NonNull V view);
    }

    public final T getView() {
        // Null after unbindView, before any bind, or once the weak reference has been cleared.
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void bindView(@NonNull T view) {
        viewRef = new WeakReference<>(view);

        //noinspection unchecked
        for(ViewAction action; (action = pendingActions.poll()) != null;) {
            action.call(view);
        }

        if (firstBindPending) {
            firstBind();
        }
        // Cleared after the first bind, so later rebinds skip firstBind.
        firstBindPending = false;
    }

    @Override
    public void unbindView() {
        viewRef = null;
    }

    public void execute(@NonNull ViewAction<T> action) {
        T view = getView();
        if (view != null) {
            //noinspection unchecked
            action.call(view);
        }
    }

    public void executeBounded(@NonNull ViewAction<T> action) {
        T view = getView();
        if (view != null) {
            //noinspection unchecked
            action.call(view);
        } else {
            pendingActions.add(action);
        }
    }

    public boolean isBounded() {
        return getView() != null;
    }

    /**
     * Called once, when a view is bound to this presenter for the first time
     */
    public void firstBind() { }
}

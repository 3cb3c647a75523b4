package com.ts.mobile.sdk.util.defaults;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds where {@link DefaultUIHandler} shows its views and dialogs. A client context made by
 * createClientContextForActivity or createClientContextForView names the activity or view group to
 * use; the last one resolved is remembered (weakly) for calls that carry no client context.
 */
public class DefaultUIHandlerHostingContext {

    public static final String KEY_HOSTING_ACTIVITY = "com.ts.mobile.sdk.util.defaults.hosting_activity";
    public static final String KEY_HOSTING_VIEW = "com.ts.mobile.sdk.util.defaults.hosting_view";

    /**
     * Thrown when there is no live activity or view to show UI in.
     */
    public static class ActivityNotFoundException extends RuntimeException {
        public ActivityNotFoundException(String message) {
            super(message);
        }
    }

    private WeakReference<ViewGroup> lastRootView = new WeakReference<>(null);

    @NonNull
    public Map<String, Object> createClientContextForActivity(@NonNull Activity activity) {
        Map<String, Object> clientContext = new HashMap<>();
        clientContext.put(KEY_HOSTING_ACTIVITY, new WeakReference<>(activity));
        return clientContext;
    }

    @NonNull
    public Map<String, Object> createClientContextForView(@NonNull ViewGroup viewGroup) {
        Map<String, Object> clientContext = new HashMap<>();
        clientContext.put(KEY_HOSTING_VIEW, new WeakReference<>(viewGroup));
        return clientContext;
    }

    /**
     * The view group the client context names, or the last one resolved when it names none.
     */
    @NonNull
    public ViewGroup getRootView(@Nullable Map<String, Object> clientContext) {
        ViewGroup root = null;
        if (clientContext != null) {
            Object view = dereference(clientContext.get(KEY_HOSTING_VIEW));
            Object activity = dereference(clientContext.get(KEY_HOSTING_ACTIVITY));
            if (view instanceof ViewGroup) {
                root = (ViewGroup) view;
            } else if (activity instanceof Activity) {
                root = contentViewOf((Activity) activity);
            }
        }
        if (root == null) {
            return getRootView();
        }
        lastRootView = new WeakReference<>(root);
        return root;
    }

    /**
     * The last view group resolved through a client context.
     */
    @NonNull
    public ViewGroup getRootView() {
        ViewGroup root = lastRootView.get();
        if (root == null) {
            throw new ActivityNotFoundException("No hosting activity or view is available");
        }
        return root;
    }

    @Nullable
    private static Object dereference(@Nullable Object value) {
        return value instanceof WeakReference ? ((WeakReference<?>) value).get() : value;
    }

    @Nullable
    private static ViewGroup contentViewOf(@NonNull Activity activity) {
        if (activity.isFinishing()) {
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

}

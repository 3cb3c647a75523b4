/*
 * Describes a request to open activityClass, optionally hosting fragmentClass, with extras, and
 * getIntent() builds the launch intent with the fragment class stored under FRAGMENT. The
 * receiving activity reads that bundle back through the static helpers. instantiateFragment()
 * creates the fragment with the same extras as its arguments. getTitle() and getShowFullScreen()
 * read the keys written by setTitle() and setShowFullScreen().
 */
package com.fenvetro.tdmobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;

public class ShowActivityEvent extends ShowCustomActivityEvent {

    public static final String FRAGMENT = "com.fenvetro.tdmobile.storedFragment";
    public static final int LEGS_EDITOR_REQUEST_CODE = 19;
    public static final int CHANGE_SYMBOL_REQUEST_CODE = 20;

    // Fields
    public final Class activityClass;
    public final Class fragmentClass;
    public final Bundle extras;

    public ShowActivityEvent(Class<? extends Activity> activityClass, Class<? extends Fragment> fragmentClass, Bundle extras) {
        this(activityClass, fragmentClass, extras, DEFAULT_REQUEST_CODE, null);
    }

    public ShowActivityEvent(Class<? extends Activity> activityClass, Class<? extends Fragment> fragmentClass) {
        this(activityClass, fragmentClass, null, DEFAULT_REQUEST_CODE, null);
    }

    public ShowActivityEvent(Class<? extends Activity> activityClass, Bundle extras) {
        this(activityClass, null, extras, DEFAULT_REQUEST_CODE, null);
    }

    public ShowActivityEvent(Class<? extends Activity> activityClass, Bundle extras, Bundle bundle) {
        this(activityClass, null, extras, DEFAULT_REQUEST_CODE, bundle);
    }

    public ShowActivityEvent(Class<? extends Activity> activityClass) {
        this(activityClass, null, null, DEFAULT_REQUEST_CODE, null);
    }

    public ShowActivityEvent(
        Class<? extends Activity> activityClass, Class<? extends Fragment> fragmentClass, Bundle extras, int requestCode, Bundle bundle)
    {
        // No intent is passed to the parent because getIntent() is overridden to build one; the
        // last argument becomes the parent's options.
        super(null, requestCode, bundle);
        this.activityClass = activityClass;
        this.fragmentClass = fragmentClass;
        this.extras = extras;
    }

    @Nullable
    public static Class getFragmentClass(Bundle extras) {
        // Null extras and a missing key both give null, which makes instantiateFragment() return
        // null.
        return extras == null ? null : (Class) extras.getSerializable(FRAGMENT);
    }

    public static String getTitle(Bundle extras) {
        return extras == null ? null : extras.getString("title");
    }

    public static boolean getShowFullScreen(Bundle extras) {
        return extras != null && extras.getBoolean("showFullScreen");
    }

    public static Fragment instantiateFragment(Bundle extras) {
        Class clazz = getFragmentClass(extras);
        if (clazz == null) {
            return null;
        }

        try {
            // The fragment class needs a public no-argument constructor. Reflection failures are
            // rethrown as RuntimeException, and a class that isn't a Fragment fails with
            // ClassCastException.
            Fragment fragment = (Fragment) clazz.getConstructor().newInstance();
            // The fragment receives all the extras, including the FRAGMENT entry and any title or
            // full-screen flag.
            fragment.setArguments(extras);
            return fragment;
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new RuntimeException("Could not instantiate fragment", e);
        }
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, activityClass);
        // When extras exist, the fragment class is written into that same bundle, so the stored
        // extras keep the FRAGMENT entry after this call.
        Bundle extras = this.extras;
        if (extras == null) {
            extras = new Bundle();
        }
        if (fragmentClass != null) {
            extras.putSerializable(FRAGMENT, fragmentClass);
        }

        // putExtras copies the mappings, so a later setTitle() or setShowFullScreen() doesn't
        // change the returned intent.
        intent.putExtras(extras);

        return intent;
    }

    public void setShowFullScreen(boolean showFullScreen) {
        // Has no effect when the event was built without extras.
        if (extras != null) {
            extras.putBoolean("showFullScreen", showFullScreen);
        }
    }

    public void setTitle(String title) {
        if (extras != null) {
            extras.putString("title", title);
        }
    }

}

/*
 * Binds the buttonbar layout, whose root view is itself a ButtonBar from the project's widgets.
 * inflate inflates the layout, attaches it when asked, and bind wraps the root without any child
 * lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;

public final class ButtonbarBinding implements ViewBinding {
    public ButtonbarBinding(ButtonBar root, ButtonBar buttonbar) {
        this.root = root;
        this.buttonbar = buttonbar;
    }

    /**
     * root and buttonbar always refer to the same ButtonBar, because bind passes the cast root for
     * both.
     */
    public final ButtonBar root;

    @NonNull
    public final ButtonBar buttonbar;

    @NonNull
    public static ButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the ButtonBar root because it is not asked to attach; attaching,
        // when requested, happens on the next lines.
        final View root = inflater.inflate(R.layout.buttonbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ButtonBar getRoot() {
        return root;
    }

    @NonNull
    public static ButtonbarBinding bind(@NonNull View rootView) {
        // This guards against a null root at run time, which the @NonNull annotation alone does
        // not do.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ButtonBar view = (ButtonBar) rootView;
        // The single cast view fills both constructor parameters; a root of another type throws
        // ClassCastException on the line above.
        return new ButtonbarBinding(view, view);
    }
}

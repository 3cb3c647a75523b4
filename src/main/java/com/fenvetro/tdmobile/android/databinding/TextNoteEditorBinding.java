/*
 * Binds a small layout whose FrameLayout root holds a single EditText, which bind looks up by its
 * text_content id and exposes as textContent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TextNoteEditorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText textContent;

    public TextNoteEditorBinding(@NonNull FrameLayout rootView, @NonNull EditText textContent) {
        this.rootView = rootView;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextNoteEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; with attachToParent true it is added to parent
        // afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.text_note_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextNoteEditorBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, this block either returns the binding or leaves id at
        // R.id.text_content for the error below.
        missingId: {
            id = R.id.text_content;
            EditText textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the cast throws a ClassCastException otherwise.
            return new TextNoteEditorBinding((FrameLayout) rootView, textContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

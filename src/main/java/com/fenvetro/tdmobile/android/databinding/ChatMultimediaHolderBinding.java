/*
 * Holds typed references to the views of the chat_multimedia_holder layout, whose contents can
 * differ between configuration variants. inflate builds the layout without attaching it and hands
 * the root to bind, which resolves the children. Only bufferingView and chatAudioControl are
 * required: bind throws, naming the first of them that is absent. The controls container, chevron
 * and visibilityControl are looked up without a check and may stay null. root and
 * chatMultimediaHolder end up holding the same view object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding object for {@code R.layout.chat_multimedia_holder}
 */
public final class ChatMultimediaHolderBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView bufferingView;

    @NonNull
    public final TextView chatAudioControl;

    /**
     * <p>Maybe null if a configuration-specific layout is used.</p>
     */
    @Nullable
    public final FrameLayout chatMultimediaControls;

    /**
     * <p>Maybe null if a configuration-specific layout is used.</p>
     */
    @Nullable
    public final RelativeLayout chatMultimediaControls1;

    /**
     * Set by bind to the root view rather than found by a child lookup, so it is the same object
     * as root.
     */
    @NonNull
    public final View chatMultimediaHolder;

    /**
     * <p>Maybe null if a configuration-specific layout is used.</p>
     */
    @Nullable
    public final ImageView chevron;

    /**
     * <p>Maybe null if a configuration-specific layout is used.</p>
     */
    @Nullable
    public final LinearLayout visibilityControl;

    @NonNull
    public static ChatMultimediaHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMultimediaHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added only on request, so bind always gets the layout
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_multimedia_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public ChatMultimediaHolderBinding(@NonNull View rootView, @NonNull TextView bufferingView,
            @NonNull TextView chatAudioControl, @Nullable FrameLayout chatMultimediaControls,
            @Nullable RelativeLayout chatMultimediaControls1, @NonNull View chatMultimediaHolder,
            @Nullable ImageView chevron, @Nullable LinearLayout visibilityControl) {
        this.root = rootView;
        this.bufferingView = bufferingView;
        this.chatAudioControl = chatAudioControl;
        this.chatMultimediaControls = chatMultimediaControls;
        this.chatMultimediaControls1 = chatMultimediaControls1;
        this.chatMultimediaHolder = chatMultimediaHolder;
        this.chevron = chevron;
        this.visibilityControl = visibilityControl;
    }

    @NonNull
    public static ChatMultimediaHolderBinding bind(@NonNull View rootView) {
        int id;
        // Only the two required lookups update id. The optional lookups further down pass their
        // IDs directly, so they can never reach the exception below.
        missingId: {
            id = R.id.buffering_view;
            TextView bufferingView = ViewBindings.findChildViewById(rootView, id);
            if (bufferingView == null) {
                break missingId;
            }

            id = R.id.chat_audio_control;
            TextView chatAudioControl = ViewBindings.findChildViewById(rootView, id);
            if (chatAudioControl == null) {
                break missingId;
            }

            View chatMultimediaHolder;

            // Both fields come from the same ID; only the one matching the actual view
            // type for the active configuration is expected to be non-null.
            View chatMultimediaControlsView = ViewBindings.findChildViewById(rootView, R.id.chat_multimedia_controls);
            // For example, if the active layout defines chat_multimedia_controls as a FrameLayout,
            // this field gets it and chatMultimediaControls1 is null. If no view has that ID, both
            // fields are null.
            FrameLayout chatMultimediaControls = chatMultimediaControlsView instanceof FrameLayout
                    ? (FrameLayout) chatMultimediaControlsView : null;

            RelativeLayout chatMultimediaControls1 = chatMultimediaControlsView instanceof RelativeLayout
                    ? (RelativeLayout) chatMultimediaControlsView : null;

            // There is no null check here. A layout variant without a chevron or visibility
            // control still binds and leaves these fields null, so callers must test them before
            // use.
            ImageView chevron = ViewBindings.findChildViewById(rootView, R.id.chevron);

            LinearLayout visibilityControl = ViewBindings.findChildViewById(rootView, R.id.visibility_control);
            chatMultimediaHolder = rootView;

            return new ChatMultimediaHolderBinding(rootView, bufferingView, chatAudioControl, chatMultimediaControls, chatMultimediaControls1, chatMultimediaHolder, chevron, visibilityControl);
        }
        // Reached only when bufferingView or chatAudioControl is missing. The numeric ID is
        // converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

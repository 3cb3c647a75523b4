/*
 * Extends the inline video player with an expandable panel that shares its root view with a
 * ChatAudioPlayerHolder. expand and collapse set the expanded flag, rotate the chevron, animate
 * the video view's bounds and visibility, and hand playback between the two players: expanding
 * stops running audio, collapsing stops the video and plays audio if the audio holder is switched
 * on, and audio starting collapses the video. The minimize and maximize callbacks switch
 * multimediaHolder between a full-width layout and a small corner box sized from the video's
 * proportions. While minimized, pendingMinimize stays set so onVideoPrepared re-applies the small
 * layout. Without a visibility_control button the player starts expanded.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Controller for chat audio/video player widget
 *
 */
public class ChatVideoPlayerHolder extends ChatVideoPlayer {

    public final View multimediaHolder;
    public final View controlsView;
    public final View videoPlayerView;
    public final View chevron;

    public final View holderView;
    public final ChatAudioPlayerHolder audioPlayerHolder;
    public boolean expanded;
    public boolean pendingMinimize;
    /**
     * Field initializers run before the constructor body, so this reference exists when
     * audioPlayerHolder is built.
     */
    public final ChatMultimediaPlayerHolder.PlayListener audioPlayListener = this::onAudioPlay;

    public ChatVideoPlayerHolder(View rootView, int chatRoomId, PlayListener listener) {
        // Passing false for tapToShowControls makes taps on running video show the controls for 3
        // seconds.
        super(rootView, chatRoomId, listener, false);
        holderView = rootView;

        multimediaHolder = rootView.findViewById(R.id.chat_multimedia_holder);
        controlsView = rootView.findViewById(R.id.chat_multimedia_controls);
        videoPlayerView = rootView.findViewById(R.id.chat_video_player);
        chevron = rootView.findViewById(R.id.chevron);
        audioPlayerHolder = new ChatAudioPlayerHolder(rootView, chatRoomId, audioPlayListener);
        // Called last because expand may run here and needs chevron, holderView, videoPlayerView
        // and audioPlayerHolder.
        bindVisibilityControl(rootView);
    }

    // audio playback takes over: collapse the video player and release its surface
    private void onAudioPlay() {
        if (expanded) {
            collapse();
        }
        clearSurface();
    }

    @Override
    public void play(boolean fullscreen) {
        // Expanding first stops any audio and reveals the video view before playback starts.
        expand();
        super.play(fullscreen);
    }

    @Override
    public boolean isPlayerSwitchedOn() {
        // Counts as switched on whenever expanded, so collapse stops the video even if playback
        // never started.
        return expanded || super.isPlayerSwitchedOn();
    }

    public void onMinimizeStart() {
        // Only an expanded player is minimized; pendingMinimize stays true until onMaximizeStart.
        if (expanded) {
            pendingMinimize = true;
            hideControlsPanel();
            applyMinimizedLayout();
        }
    }

    public void onMinimizeEnd() {
        //No op
    }

    public void onMaximizeStart() {
        // Cleared before the layout change so a later PREPARED event does not shrink the maximized
        // player.
        pendingMinimize = false;
        applyMaximizedLayout();
    }

    public void onMaximizeEnd() {
        showControlsPanel(true);
    }

    @Override
    public void onVideoPrepared() {
        // Once the video is prepared, the small layout is applied again with a bounds transition.
        if (pendingMinimize) {
            UiAnimationUtils.beginChangeBoundsTransition((ViewGroup) holderView);
            onMinimizeStart();
        }
    }

    public boolean isPlayerExpanded() {
        return expanded;
    }

    public final void applyMaximizedLayout() {
        multimediaHolder.setLayoutParams(createFullWidthParams());
        Resources resources = getContext().getResources();
        // These locals shadow the videoWidth and videoHeight fields, which stay unchanged.
        int videoWidth = FrameLayout.LayoutParams.MATCH_PARENT;
        int videoHeight = resources.getDimensionPixelOffset(R.dimen.chat_room_video_height);

        int controlsHeight = resources.getDimensionPixelOffset(R.dimen.chat_control_panel_height);

        ViewGroup.LayoutParams videoParams = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        ((FrameLayout.LayoutParams) videoParams).topMargin = controlsHeight;
        videoPlayerView.setLayoutParams(videoParams);
    }

    public final ViewGroup.LayoutParams createFullWidthParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void applyMinimizedLayout() {
        multimediaHolder.setLayoutParams(createSmallParams());
        ViewGroup.LayoutParams controlsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // In the small box the video fills the whole holder.
        videoPlayerView.setLayoutParams(controlsParams);
    }

    public final ViewGroup.LayoutParams createSmallParams() {
        Resources resources = getContext().getResources();
        int defaultMargin = resources.getDimensionPixelOffset(R.dimen.page_border_and_element_gap);
        // 1. find video dimensions
        int defaultWidth = resources.getDimensionPixelOffset(R.dimen.chat_room_small_video_default_width);
        int defaultHeight = resources.getDimensionPixelOffset(R.dimen.chat_room_small_video_default_height);
        int width = defaultWidth;
        int height = defaultHeight;
        // Dividing by the smaller ratio makes one side equal its default and the other at least
        // its default: default 160x90 and video 640x640 give ratios 4 and 7.11, so 4 is used and
        // the box is 160x160; a zero size skips scaling and avoids division by zero.
        if (getVideoWidth() != 0 && getVideoHeight() != 0) {
            float scaleRatio = Math.min((float) getVideoWidth() / defaultWidth, (float) getVideoHeight() / defaultHeight);
            width = (int) (getVideoWidth() / scaleRatio);
            height = (int) (getVideoHeight() / scaleRatio);
        }
        // 2. make layout params
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        ((RelativeLayout.LayoutParams)params).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((RelativeLayout.LayoutParams)params).rightMargin = defaultMargin;
        ((RelativeLayout.LayoutParams)params).topMargin = defaultMargin;
        return params;
    }

    public final void showControlsPanel(boolean animated) {
        // Animation length in milliseconds.
        long duration = 250;
        if (animated) {
            UiUtils.showAnimated(controlsView, duration);
        } else {
            UiUtils.show(controlsView);
        }
    }

    public final void hideControlsPanel() {
        UiUtils.hide(controlsView);
    }

    public class VisibilityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The cast requires the context to be an Activity.
            UiUtils.ensureKeyboardClosed((Activity) getContext());
            toggleExpandedState();
        }

        public final void toggleExpandedState() {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        }
    }

    public final void expand() {
        expanded = true;
        // Audio and video never run together: opening the video panel stops audio playback.
        if (audioPlayerHolder.isPlayerSwitchedOn) {
            audioPlayerHolder.stop();
        }
        // The chevron is optional in the layout; the rotation to 90 degrees marks the expanded
        // state.
        if (chevron != null) {
            ViewPropertyAnimator rotateChevron = chevron.animate();
            rotateChevron.rotation(90);
        }
        UiAnimationUtils.beginChangeBoundsTransition((ViewGroup) holderView);
        UiUtils.showAnimated(videoPlayerView, 250);
    }

    public final void collapse() {
        // expanded is still true at this point when called from the expanded state, so stop always
        // runs then.
        if (isPlayerSwitchedOn()) {
            stop();
        }
        expanded = false;
        if (chevron != null) {
            ViewPropertyAnimator rotateChevron = chevron.animate();
            rotateChevron.rotation(0);
        }
        UiAnimationUtils.beginChangeBoundsTransition((ViewGroup) holderView);
        UiUtils.hideAnimated(videoPlayerView, 250);
        // Audio that reports switched on resumes once the video panel closes.
        if (audioPlayerHolder.isPlayerSwitchedOn) {
            audioPlayerHolder.play(true);
        }
    }

    public final void bindVisibilityControl(View root) {
        View btnVisibility = root.findViewById(R.id.visibility_control);
        // Without a toggle button the panel is expanded once and cannot be collapsed through this
        // listener.
        if (btnVisibility != null) {
            btnVisibility.setOnClickListener(new VisibilityClickListener());
        } else {
            expand();
        }
    }
}

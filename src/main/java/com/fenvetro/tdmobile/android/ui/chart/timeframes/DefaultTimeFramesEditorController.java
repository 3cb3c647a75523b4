/*
 * Runs a chart time-frame editor made of an overlay, a toolbar that slides up from the bottom, and
 * three tabs (favorites, custom, recents), each with a button and a holder view that slides and
 * fades. Show and hide requests go through scheduleToggle, which posts one of two runnables on the
 * overlay after removing any still pending, so only the latest request runs. A chosen time frame
 * reaches the listener through notifyResult; list picks and overlay clicks also close the editor,
 * while custom-tab results only notify. currentTab is the state shared by the runnables, switchTab
 * and button highlighting.
 */
package com.fenvetro.tdmobile.android.ui.chart.timeframes;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorController;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorTabHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.utils.animation.AnimatorListenerTemplate;

import java.util.EnumMap;
import java.util.Map;

@SuppressWarnings("ConstantConditions")
public class DefaultTimeFramesEditorController implements TimeFramesEditorController {

    /**
     * Closes the keyboard and shows the overlay before the slide starts so the toolbar is seen
     * moving in. setListener(null) matters because View.animate() hands back the same animator
     * each time: without it, the listener left by hideRunnable would run when the show ends and
     * make the overlay invisible again.
     */
    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            UiUtils.ensureKeyboardClosed(overlay);
            overlay.setVisibility(View.VISIBLE);
            createSlideAnimator(toolbar, true).setListener(null).start();
            animateTab(currentTab, true);
        }
    };

    /**
     * Slides the current tab and the toolbar out together; the overlay turns invisible only when
     * the toolbar slide ends, so isTimeFramesEditorVisible still returns true while hiding.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            animateTab(currentTab, false);
            ViewPropertyAnimator animator = createSlideAnimator(toolbar, false);
            animator.setListener(new AnimatorListenerTemplate() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    overlay.setVisibility(View.INVISIBLE);
                }
            }).start();
        }
    };

    public final View toolbar;
    public final View overlay;
    /**
     * Pixel height from a dimension resource, used as bottom padding on every tab view so tab
     * content leaves room for the toolbar.
     */
    public final int toolbarHeight;

    /**
     * Filled once in the constructor with all three tabs; EnumMap iterates in declaration order,
     * FAVORITES, CUSTOM, RECENTS.
     */
    public final Map<TimeFramesTab, TabButton> tabs = new EnumMap<>(TimeFramesTab.class);
    public TimeFramesTab currentTab = TimeFramesTab.FAVORITES;

    public TimeFramesEditorController.TimeFramesEditorListener listener;

    public DefaultTimeFramesEditorController(View rootView) {
        toolbar = rootView.findViewById(R.id.time_frames_toolbar);
        overlay = rootView.findViewById(R.id.time_frames_editor_overlay);

        overlay.setOnClickListener(this::onOverlayClick);
        // Must be assigned before the tab-creating calls below, which read it for padding.
        toolbarHeight = toolbar.getResources().getDimensionPixelOffset(R.dimen.time_frames_editor_toolbar_height);

        tabs.put(TimeFramesTab.FAVORITES, createFavoritesTab(rootView));
        tabs.put(TimeFramesTab.CUSTOM, createCustomTab(rootView));
        tabs.put(TimeFramesTab.RECENTS, createRecentsTab(rootView));
        refreshTabStates();
    }

    @Override
    public void closeTimeFramesEditor() {
        QuoteDetailsHelpAssistance.Companion.getInstance().timeFramesEditorHide(true);
        scheduleToggle(false);
    }

    @Override
    public boolean isTimeFramesEditorVisible() {
        return overlay.getVisibility() == View.VISIBLE;
    }

    /**
     * Moves the view by absolute y inside its parent, using heights read at call time. Example:
     * parent 1000 px, view 300 px: show jumps the view to y 1000, just below the parent, and
     * animates to 700 so its bottom meets the parent's; hide animates from wherever it is back to
     * 1000. Duration is the platform short animation time.
     */
    public final ViewPropertyAnimator createSlideAnimator(View view, boolean show) {
        ViewPropertyAnimator animator = view.animate();

        final int viewHeight = view.getHeight();
        final int parentHeight = ((View) view.getParent()).getHeight();
        final int translationDistance = parentHeight - viewHeight;
        final int duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);

        animator.setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(duration);

        if (show) {
            view.setY(parentHeight);
            animator.y(translationDistance);
        } else {
            animator.y(parentHeight);
        }
        return animator;
    }

    public final TabButton getCurrentButton() {
        return getButton(currentTab);
    }

    public final TabButton getButton(TimeFramesTab forTab) {
        return tabs.get(forTab);
    }

    /**
     * The custom tab reports through notifyResult only, so its results reach the listener without
     * closing the editor.
     */
    public final TabButton createCustomTab(View parent) {
        final TimeFrameEditorPagerTabHolder holder = new TimeFrameEditorPagerTabHolder(
                parent.findViewById(R.id.time_frames_custom_tab),
                this::notifyResult
        );
        UiUtils.makeInvisible(holder.getView());
        holder.getView().setPadding(0, 0, 0, toolbarHeight);
        return new TabButton(parent.findViewById(R.id.time_frames_custom_button), TimeFramesTab.CUSTOM, holder);
    }

    /**
     * List picks go through onFrameSelected, which notifies and then closes; like every tab view,
     * it starts invisible.
     */
    public final TabButton createFavoritesTab(View parent) {
        final TimeFrameFavoritesTabHolder holder = new TimeFrameFavoritesTabHolder(
                parent.findViewById(R.id.time_frames_favorites_tab)
        );
        holder.setTimeFramesListListener(this::onFrameSelected);
        UiUtils.makeInvisible(holder.getView());
        holder.getView().setPadding(0, 0, 0, toolbarHeight);
        return new TabButton(parent.findViewById(R.id.time_frames_favorites_button), TimeFramesTab.FAVORITES, holder);
    }

    public final TabButton createRecentsTab(View parent) {
        final TimeFrameRecentsTabHolder holder = new TimeFrameRecentsTabHolder(
                parent.findViewById(R.id.time_frames_recents_tab),
                DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel()
        );
        holder.setTimeFramesListListener(this::onFrameSelected);
        UiUtils.makeInvisible(holder.getView());
        holder.getView().setPadding(0, 0, 0, toolbarHeight);
        return new TabButton(parent.findViewById(R.id.time_frames_recents_button), TimeFramesTab.RECENTS, holder);
    }

    /**
     * Treats an overlay click as picking the current tab holder's time frame, then closes the
     * editor.
     */
    public final void onOverlayClick(View view) {
        onFrameSelected(TabButton.holderOf(getCurrentButton()).getChartTimeFrame());
    }

    public final void notifyResult(ChartTimeFrame result) {
        if (listener != null) {
            listener.onTimeFramesEditorResult(result);
        }
    }

    public final void onFrameSelected(ChartTimeFrame result) {
        notifyResult(result);
        closeTimeFramesEditor();
    }

    /**
     * Returns early for the tab already shown, so it is not animated again. Sets currentTab before
     * refreshTabStates so the highlight follows the new tab, with the old tab sliding out and the
     * new one in.
     */
    public final void switchTab(TimeFramesTab tab) {
        if (currentTab == tab) return;
        if (currentTab != null) {
            animateTab(currentTab, false);
        }
        currentTab = tab;
        refreshTabStates();
        animateTab(currentTab, true);
    }

    @Override
    public void setTimeFramesEditorListener(@Nullable TimeFramesEditorListener listener) {
        this.listener = listener;
    }

    /**
     * Gives the custom tab the frame being edited, which may be null, before the show is posted.
     */
    @Override
    public void showTimeFramesEditor(@Nullable ChartTimeFrame editedTimeFrame) {
        QuoteDetailsHelpAssistance.Companion.getInstance().timeFramesEditorShown(true);
        TabButton.holderOf(getButton(TimeFramesTab.CUSTOM)).setChartTimeFrame(editedTimeFrame);
        scheduleToggle(true);
    }

    /**
     * Tells the holder it was selected or deselected, cancels any slide still running on its view,
     * then starts a new one. A shown view is made visible and fully opaque at once; a hidden one
     * fades to zero alpha while sliding and becomes invisible when the animation ends.
     */
    public final void animateTab(TimeFramesTab of, boolean visible) {
        final TimeFramesEditorTabHolder holder = TabButton.holderOf(tabs.get(of));
        if (visible) {
            holder.onSelected();
        } else {
            holder.onDeselected();
        }
        final View view = holder.getView();
        view.animate().cancel();

        final ViewPropertyAnimator animator = createSlideAnimator(view, visible)
                .setListener(new AnimatorListenerTemplate() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                    }
                });

        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1f);
        } else {
            animator.alpha(0f);
        }
        animator.start();
    }

    /**
     * Removing both runnables first means quick show and hide calls leave only the latest one
     * queued; post runs it later on the overlay's thread, not inside this call.
     */
    public final void scheduleToggle(boolean showOrHide) {
        overlay.removeCallbacks(showRunnable);
        overlay.removeCallbacks(hideRunnable);
        overlay.post(showOrHide ? showRunnable : hideRunnable);
    }

    /**
     * Highlights only the button whose key equals currentTab and resets the others to normal
     * colors.
     */
    public final void refreshTabStates() {
        for (Map.Entry<TimeFramesTab, TabButton> entry : tabs.entrySet()) {
            TabButton.applySelection(entry.getValue(), entry.getKey().equals(currentTab));
        }
    }

    public enum TimeFramesTab {
        FAVORITES, CUSTOM, RECENTS;

        public static TimeFramesTab[] allTabs() {
            return new TimeFramesTab[]{FAVORITES, CUSTOM, RECENTS};
        }
    }

    /**
     * Inner class so a button click can call the controller's switchTab; it also keeps the holder
     * whose view gets animated.
     */
    public class TabButton {
        public final TimeFramesEditorTabHolder holder;
        public final ImageView icon;
        public final TextView label;
        public final int selectedColor;
        public final int normalColor;

        @SuppressWarnings("ConstantConditions")
        public TabButton(View root, TimeFramesTab tab, TimeFramesEditorTabHolder holder) {
            this.holder = holder;
            icon = root.findViewById(R.id.image);
            icon.setImageResource(getIconRes(tab));

            label = root.findViewById(R.id.text);
            label.setText(getTitleRes(tab));

            // The tab is stored on the view so onClick can read it back.
            root.setTag(tab);
            root.setOnClickListener(this::onClick);

            // Both colors are resolved once from theme attributes and reused on every selection
            // change.
            selectedColor = icon.getResources().getColor(ThemeManager.getRes(icon.getContext(), R.attr.themedTextColor));
            normalColor = icon.getResources().getColor(ThemeManager.getRes(icon.getContext(), R.attr.primaryTextColorNoState));
        }

        public final int getIconRes(TimeFramesTab of) {
            switch (of) {
                case RECENTS:
                    return R.drawable.ic_recents;
                case CUSTOM:
                    return R.drawable.ic_timeframes;
                case FAVORITES:
                    return R.drawable.ic_star;
                default:
                    return 0;
            }
        }

        public final int getTitleRes(TimeFramesTab of) {
            switch (of) {
                case FAVORITES:
                    return R.string.favorites;
                case CUSTOM:
                    return R.string.time_frame_tab;
                case RECENTS:
                    return R.string.recent_tab;
                default:
                    return 0;
            }
        }

        public final TimeFramesEditorTabHolder getHolder() {
            return holder;
        }

        public final void onClick(View v) {
            switchTab(((TimeFramesTab) v.getTag()));
        }

        /**
         * Selected: icon tinted from the colorControlActivated theme attribute and label in
         * selectedColor; deselected: icon tint cleared and label in normalColor.
         */
        public final void setSelected(boolean selected) {
            if (selected) {
                UiUtils.tintImageView(icon, androidx.appcompat.R.attr.colorControlActivated);
                UiUtils.tintTextView(label, selectedColor);
            } else {
                icon.setImageTintList(null);
                label.setTextColor(normalColor);
            }
        }

        public static TimeFramesEditorTabHolder holderOf(TabButton button) {
            return button.getHolder();
        }

        public static void applySelection(TabButton button, boolean selection) {
            button.setSelected(selection);
        }
    }
}

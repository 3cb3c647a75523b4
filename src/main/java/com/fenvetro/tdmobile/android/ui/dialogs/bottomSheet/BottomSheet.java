package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.BottomSheetRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tdmobile.utils.animationFactory.AnimationFactory;

import java.util.List;

/**
 * Simple bottom sheet dialog
 * note: To create an instance you must use {@link BottomSheet.BottomSheetBuilder}
 */
public class BottomSheet {

    /**
     * Raw list shown in the recycler; the builder only accepts BaseDelegateItem elements.
     */
    @NonNull
    public final List items;
    @NonNull
    public final ViewGroup parent;
    @Nullable
    public final String title;
    @NonNull
    public final Position position;
    @NonNull
    public final Animation animation;
    // horizontal and vertical margins of the dialog
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    // block touches to everything behind the dialog
    public final boolean blockTouch;

    /**
     * Non-null exactly while the sheet is attached; hide and show use it as the "is shown" flag.
     */
    @Nullable
    public ConstraintLayout sheetView;
    @Nullable
    public ConstraintLayout contentLayout;
    @Nullable
    public View touchBlocker;
    @Nullable
    public View titleContainer;
    @Nullable
    public TextView titleView;
    @Nullable
    public RecyclerView recyclerView;

    /**
     * Cached on first use and never reset, so a later change of parent or content size keeps the
     * old value.
     */
    @Nullable
    public Integer hiddenTranslationY;
    @Nullable
    public Integer shownTranslationY;

    // animators
    @Nullable
    public AnimatorSet translationAnimator;
    @Nullable
    public AnimatorSet alphaAnimator;

    @Nullable
    public AnimationListener animationListener;
    @Nullable
    public CancelListener cancelListener;
    @Nullable
    public HideShowListener hideShowListener;

    public BottomSheet(@NonNull List items,
                       @NonNull ViewGroup parent,
                       @Nullable String title,
                       @NonNull Position position,
                       @NonNull Animation animation,
                       int marginLeft,
                       int marginTop,
                       int marginRight,
                       int marginBottom,
                       boolean blockTouch) {
        this.items = items;
        this.parent = parent;
        this.title = title;
        this.position = position;
        this.animation = animation;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.blockTouch = blockTouch;
    }

    /**
     * Dismiss the dialog if it was shown
     */
    public void hide() {
        hide(true);
    }

    /**
     * Hide the dialog either by animation or just immediately
     *
     * @param animated hide dialog with animation
     */
    public void hide(boolean animated) {
        // Hiding a sheet that is not shown is a no-op and fires no listener.
        if (sheetView == null) {
            return;
        }
        // Stops a running show animation so its end callback cannot race the hide.
        cancelAnimations();
        if (animated) {
            // Animated hide only removes the view when the animation ends, so sheetView stays set
            // until then.
            animateHide();
        } else {
            removeSheetView();
        }
        // Fires immediately, before an animated hide has finished.
        if (hideShowListener != null) {
            hideShowListener.hide();
        }
    }

    /**
     * Show the dialog with animation
     */
    public void show() {
        show(true);
    }

    /**
     * Show the dialog either by animation or just immediately
     *
     * @param animated show dialog with animation
     */
    public void show(boolean animated) {
        // Showing again replaces the current sheet: it is reported as cancelled and hidden first.
        if (sheetView != null) { // dialog is already shown
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            hide(false);
        }
        // inflate and add sheet
        inflateSheet();
        // cancel possible in progress animations
        cancelAnimations();
        // show
        if (animated) {
            animateShow();
        } else {
            // Without animation the content is placed straight at its resting offset of 0.
            contentLayout.setTranslationY(getShownTranslationY());
        }
        if (hideShowListener != null) {
            hideShowListener.shown();
        }
    }

    public final void removeSheetView() {
        // Removal is skipped for a detached parent, but the reference is still cleared so the
        // sheet counts as hidden.
        if (parent.isAttachedToWindow()) {
            parent.removeView(sheetView);
        }
        sheetView = null;
    }

    /**
     * Used for animate content View to the screen (from top or bottom)
     *
     * @return translation for hidden dialog
     */
    public final int getHiddenTranslationY() {
        // Offsets are chosen to put the content just off screen on the animation's side. For
        // example, with content 300 px high and bottom margin 16, a bottom sheet sliding from the
        // bottom starts at +316.
        if (hiddenTranslationY == null) {
            if (position == Position.BOTTOM) {
                if (animation == Animation.FROM_BOTTOM) {
                    hiddenTranslationY = contentLayout.getMeasuredHeight() + marginBottom;
                } else {
                    // A bottom sheet that enters from the top moves up by the parent's full
                    // height, less the margin.
                    hiddenTranslationY = -parent.getHeight() + marginBottom;
                }
            } else { // Position.TOP
                if (animation == Animation.FROM_TOP) {
                    hiddenTranslationY = -contentLayout.getMeasuredHeight() - marginTop;
                } else {
                    // A top sheet that enters from the bottom moves down by the parent's full
                    // height, less the top margin.
                    hiddenTranslationY = parent.getHeight() + -marginTop;
                }
            }
        }
        return hiddenTranslationY;
    }

    /**
     * Used for animate content View from the screen (from top or bottom)
     *
     * @return translation for shown dialog
     */
    public final int getShownTranslationY() {
        // The resting position is always translation 0, the place given by the layout.
        if (shownTranslationY == null) {
            shownTranslationY = 0;
        }
        return shownTranslationY;
    }

    public final void animateHide() {
        translationAnimator = AnimationFactory.getTranslationYAnimation(contentLayout, getHiddenTranslationY());
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide must not remove the view, because show may already have
                // attached a new one.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener runs before removal, while the views are still attached.
                if (!cancelled) {
                    if (animationListener != null) {
                        animationListener.hideAnimationFinished();
                    }
                    removeSheetView();
                }
            }
        });
        translationAnimator.start();
        if (blockTouch) {
            // The alpha animation has no end listener; the blocker goes away with the sheet view.
            alphaAnimator = AnimationFactory.getAlphaAnimation(touchBlocker, 0.0f);
            alphaAnimator.start();
        }
    }

    public final void inflateSheet() {
        Context context = parent.getContext();
        // Passing parent with attach=false gives correct layout params without adding the view
        // yet; it is added last.
        sheetView = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet, parent, false);
        // Must run before any view field is used; these fields are replaced on every inflate.
        bindViews(sheetView);
        if (TextUtils.isEmpty(title)) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        // setup recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BottomSheetRecyclerAdapter(context, items));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,
                ThemeManager.getRes(context, R.attr.listDividerPadded),
                RecyclerView.VERTICAL));
        // set position and margins
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // Margins come from the builder, where unset ones were already replaced by defaults.
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        if (position == Position.BOTTOM) {
            // Vertical bias pins the content to the bottom (1) or the top (0) of the constraint
            // layout.
            layoutParams.verticalBias = 1.0f;
        } else {
            layoutParams.verticalBias = 0.0f;
        }
        contentLayout.setLayoutParams(layoutParams);
        // Measuring with unspecified size gives a height for getHiddenTranslationY before the
        // first layout pass.
        contentLayout.measure(0, 0);
        // setup touch blocker and add view to the parent
        if (blockTouch) {
            // A tap on the dimmed area counts as a cancel and hides the sheet.
            touchBlocker.setOnClickListener(this::onTouchBlockerClick);
        } else {
            // Without blocking, the blocker is hidden so touches reach the views behind.
            touchBlocker.setVisibility(View.GONE);
        }
        parent.addView(sheetView);
    }

    public final void onTouchBlockerClick(View v) {
        if (cancelListener != null) {
            cancelListener.cancel();
        }
        hide();
    }

    /**
     * Finds the views and binds them to the sheet layout
     *
     * @param sheetView this is a root view for sheet layout
     */
    public final void bindViews(View sheetView) {
        contentLayout = sheetView.findViewById(R.id.content);
        touchBlocker = sheetView.findViewById(R.id.touch_blocker);
        titleContainer = sheetView.findViewById(R.id.title_container);
        titleView = sheetView.findViewById(R.id.title);
        recyclerView = sheetView.findViewById(R.id.recycler_view);
    }

    public final void animateShow() {
        // Starts from the off-screen offset so the slide-in begins outside the visible area.
        contentLayout.setTranslationY(getHiddenTranslationY());
        // animate content view
        translationAnimator = AnimationFactory.getTranslationYAnimation(contentLayout, getShownTranslationY());
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && animationListener != null) {
                    animationListener.showAnimationFinished();
                }
            }
        });
        translationAnimator.start();
        // animate touch blocker
        if (blockTouch) {
            // Starting from transparent makes the fade-in start from zero, not from any leftover
            // alpha.
            touchBlocker.setAlpha(0.0f);
            alphaAnimator = AnimationFactory.getAlphaAnimation(touchBlocker, 1.0f);
            alphaAnimator.start();
        }
    }

    /**
     * Safe before any animation exists; a cancel only sets the listener flag, so no end action
     * runs.
     */
    public final void cancelAnimations() {
        cancelTranslationAnimation();
        cancelAlphaAnimation();
    }

    public final void cancelAlphaAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
    }

    public final void cancelTranslationAnimation() {
        if (translationAnimator != null) {
            translationAnimator.cancel();
        }
    }

    public void setAnimationListener(@Nullable AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setCancelListener(@Nullable CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setHideShowListener(@Nullable HideShowListener hideShowListener) {
        this.hideShowListener = hideShowListener;
    }

    // Lifecycle events of the dialog
    public interface AnimationListener {
        void showAnimationFinished();

        void hideAnimationFinished();
    }

    public interface CancelListener {
        void cancel();
    }

    public interface HideShowListener {
        void shown();

        void hide();
    }

    // Inner classes
    public enum Position {
        TOP,
        BOTTOM;

        public static Position[] getAllPositions() {
            // A new array on every call, so callers may change it freely.
            return new Position[]{TOP, BOTTOM};
        }
    }

    public enum Animation {
        FROM_TOP,
        FROM_BOTTOM;

        public static Animation[] getAllAnimations() {
            return new Animation[]{FROM_TOP, FROM_BOTTOM};
        }
    }

    public static class BottomSheetBuilder {

        @NonNull
        public final List items;
        @NonNull
        public final ViewGroup parent;
        @Nullable
        public String title;
        /**
         * The default is BOTTOM; a null animation is resolved from the position in build.
         */
        @NonNull
        public Position position = Position.BOTTOM;
        @Nullable
        public Animation animation;
        // horizontal and vertical margins of the dialog
        @Nullable
        public Integer marginLeft;
        @Nullable
        public Integer marginTop;
        @Nullable
        public Integer marginRight;
        @Nullable
        public Integer marginBottom;
        // block touches to everything behind the dialog
        public boolean blockTouch = true;

        /**
         * Create builder for bottom sheet
         *
         * @param items  the items for displaying
         * @param parent the group where will be shown the sheet
         */
        public BottomSheetBuilder(@NonNull List<BaseDelegateItem> items,
                                  @NonNull ViewGroup parent) {
            this.items = items;
            this.parent = parent;
        }

        /**
         * @return bottom sheet dialog
         */
        @NonNull
        public BottomSheet build() {
            Context context = parent.getContext();
            int defaultMargin = context.getResources()
                    .getDimensionPixelSize(R.dimen.page_border_and_element_gap);
            // Unset margins use the page gap, except on the edge away from the sheet. A BOTTOM
            // sheet gets top margin 0 unless one was set, and a TOP sheet gets bottom margin 0.
            int resolvedMarginLeft = this.marginLeft != null ? this.marginLeft : defaultMargin;
            int resolvedMarginTop = this.marginTop != null ? this.marginTop :
                    position == Position.TOP ? defaultMargin : 0;
            int resolvedMarginRight = this.marginRight != null ? this.marginRight : defaultMargin;
            int resolvedMarginBottom = this.marginBottom != null ? this.marginBottom :
                    position == Position.BOTTOM ? defaultMargin : 0;

            // Set default animation type for bottom sheet's position TOP or BOTTOM
            Animation resolvedAnimation = animation != null ? animation :
                    position == Position.BOTTOM ? Animation.FROM_BOTTOM : Animation.FROM_TOP;

            // build keeps the resolved defaults local, so later builds resolve them again from
            // the current position.
            return new BottomSheet(items, parent, title, position, resolvedAnimation,
                    resolvedMarginLeft, resolvedMarginTop, resolvedMarginRight, resolvedMarginBottom,
                    blockTouch);
        }

        /**
         * Set animation type (FROM_BOTTOM or FROM_TOP)
         *
         * @param animation animation type
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setAnimation(@Nullable Animation animation) {
            this.animation = animation;
            return this;
        }

        /**
         * Set block touches for sheet
         *
         * @param blockTouch block touches
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setBlockTouch(boolean blockTouch) {
            this.blockTouch = blockTouch;
            return this;
        }

        /**
         * Set bottom margin for sheet
         *
         * @param margin bottom margin
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setMarginBottom(int margin) {
            this.marginBottom = margin;
            return this;
        }

        /**
         * Set left margin for sheet
         *
         * @param margin left margin
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setMarginLeft(int margin) {
            this.marginLeft = margin;
            return this;
        }

        /**
         * Set right margin for sheet
         *
         * @param margin right margin
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setMarginRight(int margin) {
            this.marginRight = margin;
            return this;
        }

        /**
         * Set top margin for sheet
         *
         * @param margin top margin
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setMarginTop(int margin) {
            this.marginTop = margin;
            return this;
        }

        /**
         * Set position of the sheet (TOP or BOTTOM)
         *
         * @param position position of sheet
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setPosition(@NonNull Position position) {
            this.position = position;
            return this;
        }

        /**
         * Set title for the sheet
         *
         * @param title title
         * @return builder
         */
        @NonNull
        public BottomSheetBuilder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }
    }
}

/*
 * Shows text limited to two lines, with an action that toggles to up to 400 lines and animates the
 * content height between the two. Target heights come from two hidden copies of the same text, one
 * capped at 400 lines and one at two, measured at the content's width. refreshState hides the
 * action when both heights match and reapplies the current state without animation. It runs when
 * the view first gets a width and after setText. The expanded flag is kept across instance-state
 * saves.
 */
package com.fenvetro.tdmobile.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.SavedStateBoolean;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.utils.animation.AnimatorListenerTemplate;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class ExpandableTextView extends FrameLayout {

  public final Context context;
  public final TextView content;
  public final TextView actionView;
  public final TextView collapsedHiddenText;
  public final TextView expandedHiddenText;
  public ViewParent focusParent;

  public boolean expanded;
  public ValueAnimator heightAnimator;

  public ExpandableTextView(@NonNull Context context) {
    this(context, null);
  }

  public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.context = context;
    //noinspection ConstantConditions
    inflate(context, R.layout.expandable_text_view, this);

    content = findViewById(R.id.content);
    actionView = findViewById(R.id.action);
    collapsedHiddenText = findViewById(R.id.hidden_text_collapsed);
    expandedHiddenText = findViewById(R.id.hidden_text_expanded);

    // The copy named collapsed is capped at 400 lines and the expanded one at two. So
    // measureCollapsedHeight gives the full height, and measureExpandedHeight gives the two-line
    // height.
    collapsedHiddenText.setMaxLines(400);
    expandedHiddenText.setMaxLines(2);

    actionView.setOnClickListener(this::onActionClick);

    // init expanded state
    content.setMaxLines(2);
    actionView.setText(context.getResources().getString(R.string.show_more));
    expanded = false;
  }

  public final void animateHeight(final boolean scrollToAction,
                             final int targetHeight,
                             final Runnable onEndAction) {
    if (heightAnimator != null) {
      // Listeners are removed before cancel because cancel also fires onAnimationEnd. Otherwise
      // the old end action would run, for example cutting the text to two lines in the middle of
      // an expansion.
      heightAnimator.removeAllListeners();
      heightAnimator.cancel();
    }

    // Starts from the content's current height, so an interrupted animation continues without a
    // jump.
    heightAnimator = ValueAnimator.ofInt(content.getHeight(), targetHeight);
    heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    heightAnimator.setDuration(500);
    heightAnimator.addUpdateListener(animation ->
        applyAnimatedHeight(scrollToAction, animation));
    heightAnimator.addListener(new AnimatorListenerTemplate() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // apply final lines
        onEndAction.run();

        if (scrollToAction) {
          focusOnAction();
        }
      }
    });

    heightAnimator.start();
  }

  public final void applyAnimatedHeight(boolean scrollToAction, ValueAnimator animation) {
    // Each frame writes the height straight into the layout params. When scrollToAction is true,
    // focusOnAction needs setFocusParent to have been called first.
    content.getLayoutParams().height = (int) animation.getAnimatedValue();
    content.requestLayout();

    if (scrollToAction) {
      focusOnAction();
    }
  }

  /**
   * Measures the hidden_text_collapsed copy at the content's current width.
   */
  public final int measureCollapsedHeight() {
    // An EXACTLY width with an UNSPECIFIED height makes the copy report its natural height when
    // wrapped at the content's width. This relies on content having been measured already.
    collapsedHiddenText.measure(
        MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    );
    return collapsedHiddenText.getMeasuredHeight();
  }

  @Nullable
  public String getText() {
    return content.getText().toString();
  }

  public final void collapse(boolean scrollToAction, boolean useAnimation) {
    actionView.setText(context.getResources().getString(R.string.show_more));
    expanded = false;

    if (useAnimation) {
      // maxLines stays at 400 while the height shrinks, so the view clips the text rather than
      // cutting it early. The two-line limit is applied only when the animation ends.
      animateHeight(scrollToAction, measureExpandedHeight(), () -> {
        limitCollapsedLines();
      });
    } else {
      limitCollapsedLines();
      content.getLayoutParams().height = measureExpandedHeight();
      //noinspection ConstantConditions
      getParent().requestLayout();
    }
  }

  public final void expand(boolean scrollToAction, boolean useAnimation) {
    actionView.setText(context.getResources().getString(R.string.show_less));
    expanded = true;

    // Lines are unlocked before animating so the growing area has text to reveal.
    content.setMaxLines(400);

    if (useAnimation) {
      animateHeight(scrollToAction, measureCollapsedHeight(), () -> {});
    } else {
      content.getLayoutParams().height = measureCollapsedHeight();
      //noinspection ConstantConditions
      getParent().requestLayout();
    }
  }

  public final void focusOnAction() {
    focusParent.requestChildFocus(ExpandableTextView.this, actionView);
  }

  /**
   * Measures the hidden_text_expanded copy at the content's current width.
   */
  public final int measureExpandedHeight() {
    expandedHiddenText.measure(
        MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    );
    return expandedHiddenText.getMeasuredHeight();
  }

  public final boolean isTruncated() {
    // Equal heights mean the text fits in two lines; a one-line text, for example, measures the
    // same in both copies.
    return measureCollapsedHeight() != measureExpandedHeight();
  }

  public final void limitCollapsedLines() {
    content.setMaxLines(2);
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof SavedStateBoolean) {
      SavedStateBoolean ss = (SavedStateBoolean) state;
      super.onRestoreInstanceState(ss.getSuperState());
      // Only the flag is restored here. The visual state follows when refreshState next runs.
      expanded = ss.getValue();
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable parcelable = super.onSaveInstanceState();

    SavedStateBoolean ss = new SavedStateBoolean(parcelable);

    ss.setValue(expanded);

    return ss;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // refresh once the view first gets a width
    if (w > 0 && oldw == 0) {
      refreshState();
    }
  }

  public final void refreshState() {
    UiUtils.changeVisibility(actionView, isTruncated());

    if (isTruncated()) {
      if (expanded) {
        expand(false, false);
      } else {
        collapse(false, false);
      }
    } else {
      // When the text fits, it is shown collapsed whatever the flag said, and collapse also resets
      // expanded to false.
      collapse(false, false);
    }
  }

  public final void onActionClick(View v) {
    toggleExpanded(!expanded);
  }

  public final void toggleExpanded(boolean expand) {
    // The tap is reported to the clickstream reporter before the state changes.
    DI.getAppComponent().getClickstreamReporter()
        .buttonTapped(expand ? AnalyticsTapEvent.DESCRIPTION_OPEN : AnalyticsTapEvent.DESCRIPTION_CLOSE);

    if (expand) {
      expand(true, true);
    } else {
      collapse(true, true);
    }
  }

  public void setFocusParent(ViewParent parent) {
    this.focusParent = parent;
  }

  public void setText(@NonNull String textString) {
    // All three views get the same text so the hidden copies measure what content shows. Unchanged
    // text skips this update but still refreshes.
    if (!textString.equals(content.getText().toString())) {
      content.setText(textString);
      collapsedHiddenText.setText(textString);
      expandedHiddenText.setText(textString);
    }

    // NOTE #onSizeChanged won't be called if width was not changed so we need ot call #refreshState manually here
    // at the same time #refreshState won't be called from onSizeChanged because oldw is not zero in this case.
    if (content.getWidth() > 0) {
      refreshState();
    }
  }
}

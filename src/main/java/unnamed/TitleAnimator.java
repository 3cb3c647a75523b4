/*
 * Shows a calendar title in a TextView and animates it when the shown month or year changes.
 * updateDay decides whether to set the text at once or slide it, and animateTitle makes the change
 * and records the day and time. formatter must be set before any update, since animateTitle uses
 * it on every path. Changes that come less than animDuration milliseconds after the last one are
 * applied without animation.
 */
package unnamed;

import android.animation.Animator;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

public class TitleAnimator {

  public final Interpolator interpolator;
  public final int animDuration;
  public final int shortAnimDuration;
  public final int translationOffset;

  public final TextView textView;

  public long lastChangeTime;

  public TitleFormatter formatter;
  public CalendarDay currentDay;

  public TitleAnimator(TextView textView) {
    this.interpolator = new DecelerateInterpolator(2.0f);
    this.lastChangeTime = 0;
    this.currentDay = null;

    this.textView = textView;
    Resources res = textView.getResources();
    animDuration = 400;
    // Each half of the slide, out and then in, takes half of the platform's short animation time.
    shortAnimDuration = res.getInteger(android.R.integer.config_shortAnimTime) / 2;

    // Converts 20dp to pixels for the screen density; this is how far the title slides.
    translationOffset =
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, res.getDisplayMetrics());
  }

  public void updateDay(CalendarDay day) {
    long now = System.currentTimeMillis();
    if (day == null) {
      return;
    }

    // Set the text directly if there is none yet or the last change was recent
    if (TextUtils.isEmpty(textView.getText()) || now - lastChangeTime < animDuration) {
      // This direct set also makes currentDay equal day, so the check below returns without a
      // second, animated change.
      animateTitle(now, day, false);
    }

    // Same day or same month of the same year keeps the current title without animating.
    if (day.equals(currentDay)
        || (day.getMonth() == currentDay.getMonth() && day.getYear() == currentDay.getYear())) {
      return;
    }

    // Reaching here means a different month or year, for example March to April; true selects the
    // animated path.
    animateTitle(now, day, true);
  }

  public final void animateTitle(long now, CalendarDay day, boolean reverse) {
    // Cancels any running slide and resets offset and alpha, so the new change starts from
    // position 0 at full opacity.
    textView.animate().cancel();
    textView.setTranslationY(0);
    textView.setAlpha(1);

    lastChangeTime = now;

    final CharSequence title = formatter.format(day);
    if (!reverse) {
      textView.setText(title);
    } else {
      // A later day gives direction 1: the old title slides up to negative Y and fades, then the
      // new one enters from below. An earlier day reverses both moves.
      int direction = currentDay.isBefore(day) ? 1 : -1;
      final int translation = direction * translationOffset;

      textView
          .animate()
          .translationY(translation * -1)
          .alpha(0)
          .setDuration(shortAnimDuration)
          .setInterpolator(interpolator)
          .setListener(
              new SimpleAnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                  textView.setTranslationY(0);
                  textView.setAlpha(1);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                  // Swaps the text only after the fade-out. The new title then starts at the
                  // opposite offset and slides back to 0 while fading in.
                  textView.setText(title);
                  textView.setTranslationY(translation);
                  textView
                      .animate()
                      .translationY(0)
                      .alpha(1)
                      .setDuration(shortAnimDuration)
                      .setInterpolator(interpolator)
                      .setListener(new SimpleAnimatorListener())
                      .start();
                }
              })
          .start();
    }

    // currentDay updates at once on both paths, even while the slide is still running, so the next
    // updateDay compares against the new day.
    currentDay = day;
  }

  public void setCurrentDay(CalendarDay day) {
    currentDay = day;
  }

  public void setFormatter(TitleFormatter formatter) {
    this.formatter = formatter;
  }
}

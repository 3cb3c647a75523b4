/*
 * Static helpers for Android UI code. They read theme-driven fractions, dimensions and colors,
 * classify the device form factor and orientation, and show or hide views, either at once or with
 * fades. They also animate expand and collapse through layout height, open and close the soft
 * keyboard, map hit rectangles between views, run actions after layout, and format quote decimals
 * and signs. Every visibility helper that cancels starts by calling cancelViewAnimation, which
 * detaches the old listener before cancelling, so an earlier animated hide never applies its end
 * visibility afterwards. Callers learn the outcome through ViewVisibilityListener, whose onEnd
 * gets true when nothing was animated and false when a fade ran to completion. Color choices
 * combine ThemeManager attribute lookups with the app configuration's inverted-colors flag, and no
 * method keeps state between calls.
 */
package com.fenvetro.tdmobile.android.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.graphics.RoundImageDrawable;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.utils.DeviceScreenHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * Holder of static methods only; it has no fields or instance state.
 */
public final class UiUtils {

    /**
     * Resolves the windowFixedHeight theme attribute to a fraction resource and reads it with base
     * 1, so a value of 90% comes back as 0.9.
     */
    public static float heightProportion(Context context) {
        return getFractionFromAttr(context, R.attr.windowFixedHeight);
    }

    /**
     * Same lookup as heightProportion but for windowFixedWidth; showDialogActivityAsFullscreen
     * compares both results with 1.
     */
    public static float widthProportion(Context context) {
        return getFractionFromAttr(context, R.attr.windowFixedWidth);
    }

    /**
     * The theme's actionBarSize attribute is first resolved to a dimension resource id, then
     * converted to whole pixels with getDimensionPixelOffset, which truncates any fraction.
     */
    public static int getActionBarHeight(@NonNull Context context) {
        return context.getResources().getDimensionPixelOffset(ThemeManager.getRes(context, androidx.appcompat.R.attr.actionBarSize));
    }

    /**
     * The raw long decimal is looked up in extendedData under the cell's field; a cell that checks
     * fractions is formatted as a price in the given fractional type, any other cell as a plain
     * number using the cell's own format.
     */
    public static String getText(FractionalTypeEnum fractionalTypeEnum, DecimalCell<TOSDecimalFieldEnum> decimalCell, EnumToDecimalMapTO extendedData) {
        long longDecimal = extendedData.getLongDecimal(decimalCell.getField());
        if (decimalCell.isCheckFraction()) {
            return FormatHelper.formatLongDecimalPrice(longDecimal, fractionalTypeEnum);
        } else {
            return FormatHelper.formatLongDecimalNumber(longDecimal, decimalCell.getFormat());
        }
    }

    /**
     * True only for a tablet that is not flagged as a small-screen tablet while the light theme is
     * off.
     */
    public static boolean isLargeDarkModeTablet(Context context) {
        return isTablet(context) && !isPhablet(context) && !ThemeManager.isLightThemeEnabled(context);
    }

    /**
     * The flag comes from a boolean resource, so its value follows the resource qualifiers matched
     * by the current configuration.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Requires both the tablet flag and the small-screen flag; a phone with is_small_screen set
     * still returns false.
     */
    public static boolean isPhablet(Context context) {
        return isTablet(context) && context.getResources().getBoolean(R.bool.is_small_screen);
    }

    /**
     * Reports whether a new touch position lies within the touch slop of the earlier event on both
     * axes, meaning the move is too small to count. Example: slop 16 px, old event at (100,100),
     * new point (110,90) gives deltas 10 and 10, both within 16, so true. With no earlier event
     * nothing is ignored.
     */
    public static boolean ignoreEvent(Context context, float x, float y, MotionEvent oldEvent) {
        if (oldEvent == null) {
            return false;
        }
        ViewConfiguration conf = ViewConfiguration.get(context);
        int slop = conf.getScaledTouchSlop();
        return (Math.abs(x - oldEvent.getX()) <= slop) && (Math.abs(y - oldEvent.getY()) <= slop);
    }

    /**
     * Uses the view's own context for the input method lookup.
     */
    public static void ensureKeyboardClosed(View v) {
        ensureKeyboardClosed(v, v.getContext());
    }

    /**
     * Divides by the screen density and truncates, so 300 px at density 2.625 yields 114 dp.
     */
    public static int pxToDp(int px, Context context) {
        return (int) (px / DeviceScreenHelper.getDensity(context));
    }

    /**
     * A null context gives false instead of reaching the platform settings check.
     */
    public static boolean canDrawOverlays(Context context) {
        return (context != null && Settings.canDrawOverlays(context));
    }
    
    /**
     * Never returns null: a null intent yields an empty bundle. The data URI goes under the "_uri"
     * key first and extras are copied after it, so an extra with the same key replaces the URI.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }
        Uri data = intent.getData();
        if (data != null) {
            arguments.putParcelable("_uri", data);
        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(extras);
        }
        return arguments;
    }

    /**
     * Uses the shared FormatHelper strings for prefixes and the dash symbol but overrides the
     * minimum precision with 0; maxSize is passed through unchanged to the formatter.
     */
    public static String getSizeAsText(long data, final int maxSize) {
        return FormatHelper.formatLongDecimalNumber(data, maxSize, new FormatHelper.FormatStrings() {
            @Override
            public String getOIntPrefix() {
                return FormatHelper.getStrings().getOIntPrefix();
            }

            @Override
            public String getDashSymbol() {
                return FormatHelper.getStrings().getDashSymbol();
            }

            @Override
            public String getSizePrefix() {
                return FormatHelper.getStrings().getSizePrefix();
            }

            @Override
            public int getMinPrecision() {
                return 0;
            }
        });
    }

    /**
     * true expands the view and false collapses it; both return at once if the view is already in
     * the requested state.
     */
    public static void performExpandCollapseAnimation(View details, boolean isOpened) {
        if (isOpened) {
            UiUtils.expand(details);
        } else {
            UiUtils.collapse(details);
        }
    }

    /**
     * Shrinks the view from its current measured height to nothing, then marks it GONE; a view
     * that is already GONE is left alone.
     */
    public static void collapse(final View v) {
        if (v.getVisibility() == View.GONE)
            return;
        final int initialHeight = v.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view becomes GONE instead of receiving height 0, which
                // removes it from layout.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height falls linearly with interpolated time; with initialHeight 200 and
                    // time 0.25 the height is 200 - 50 = 150.
                    v.getLayoutParams().height = initialHeight
                            - (int) (initialHeight * interpolatedTime);
                    // requestLayout is needed each frame because changing layout params alone does
                    // not trigger a new layout pass.
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework the animation changes the view's bounds, so the parent
                // relayouts during it.
                return true;
            }
        };
        // The duration in milliseconds numerically equals the height in dp, so 300 px at density 2
        // lasts 150 ms and taller views animate longer.
        anim.setDuration(UiUtils.pxToDp(initialHeight, v.getContext()));
        v.startAnimation(anim);
    }

    /**
     * Grows a non-visible view from zero to its measured height, then hands its height back to
     * WRAP_CONTENT; a view already VISIBLE is left alone.
     */
    public static void expand(final View view) {
        if (view.getVisibility() == View.VISIBLE)
            return;
        // The view is measured at its parent's width (unbounded when there is none yet) and
        // unbounded height, and the result becomes the target height of the animation.
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The unbounded measure pass gives the full content height, which is the target of the
        // growth.
        final int initialHeight = view.getMeasuredHeight();

        // The view is made VISIBLE before the animation starts so it is laid out and drawn while
        // its height grows from zero.
        view.setVisibility(View.VISIBLE);

        Animation anim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly, e.g. target 120 at time 0.5 gives 60; the last frame
                // switches to WRAP_CONTENT so later content changes resize the view normally.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (initialHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same duration rule as collapse: milliseconds equal to the target height in dp.
        anim.setDuration(UiUtils.pxToDp(initialHeight, view.getContext()));
        view.startAnimation(anim);
    }

    /**
     * A null view counts as not visible, and INVISIBLE and GONE both give false.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Method to hide view without animations. Note that this method will cancel animation for passed view.
     *
     * @param view view to hide
     * @return <code>true</code> if this call really changed visibility state (was visible before and now is not)
     */
    public static boolean hide(@Nullable View view) {
        // Cancelling happens before the visibility check, so even a call that changes nothing
        // stops a running fade and drops its pending end callback.
        cancelViewAnimation(view);
        // Only VISIBLE views change; an INVISIBLE view stays INVISIBLE and the call returns false.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Method to show view without animations. Note that this method will cancel animation for passed view.
     *
     * @param view view to show
     * @return <code>true</code> if this call really changed visibility state (was hidden before and now is visible)
     */
    public static boolean show(@Nullable View view) {
        cancelViewAnimation(view);
        // Both GONE and INVISIBLE count as hidden here and become VISIBLE.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Hide view with {@link android.R.anim#fade_out} animation.
     * The animation is played only if view is visible ({@link View#getVisibility()} == {@link View#VISIBLE}).
     *
     * @param view view to hide
     * @see #hideAnimated(android.view.View, ViewVisibilityListener)
     */
    public static void hideAnimated(@Nullable View view) {
        // Duration 0 keeps the duration defined by the fade_out resource.
        hideAnimated(view, 0);
    }

    /**
     * Hide view with {@link android.R.anim#fade_out} animation.
     * The animation is played only if view is visible ({@link View#getVisibility()} == {@link View#VISIBLE}).
     *
     * @param view     view to hide
     * @param duration duration for animation (if 0 the default duration of the animation is used)
     * @see #hideAnimated(android.view.View, ViewVisibilityListener)
     */
    public static void hideAnimated(@Nullable View view, long duration) {
        // Ends in GONE and notifies nobody.
        hideAnimated(view, duration, null, View.GONE);
    }

    /**
     * Hide view with {@link android.R.anim#fade_out} animation.
     * The animation is played only if view is visible ({@link View#getVisibility()} == {@link View#VISIBLE}).
     *
     * @param view            view to hide
     * @param visibilityListener listener for animation
     */
    public static void hideAnimated(@Nullable View view, @Nullable ViewVisibilityListener visibilityListener) {
        // Uses the resource's default duration and ends in GONE.
        hideAnimated(view, 0, visibilityListener, View.GONE);
    }

    /**
     * Hide view with {@link android.R.anim#fade_out} animation. Unlike {@link #hideAnimated(android.view.View, long)} method this
     * method can change visibility states (for example set INVISIBLE state to view).
     * The animation is played only if view is visible ({@link View#getVisibility()} == {@link View#VISIBLE}).
     *
     * @param view            view to hide
     * @param duration        duration for animation (if 0 the default duration of the animation is used)
     * @param visibilityListener listener for animation
     * @param endVisibility   visibility state set after hiding, example: {@link android.view.View#INVISIBLE}
     */
    public static void hideAnimated(@Nullable final View view,
                                    long duration,
                                    @Nullable final ViewVisibilityListener visibilityListener,
                                    final int endVisibility) {
        // Cancelling first detaches the previous animation's listener, so an earlier hide cannot
        // apply its end visibility after this call.
        cancelViewAnimation(view);
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                // A fresh fade_out animation is loaded on every call, so the duration set below
                // never leaks into other views.
                final Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out);
                if (duration != 0) {
                    animation.setDuration(duration);
                }
                // The wrapper applies endVisibility at the end of the fade and only then forwards
                // to the caller's listener, which may be null; onEnd arrives with false through
                // attachVisibilityListener.
                attachVisibilityListener(new ViewVisibilityListener() {
                    @Override
                    public void onStart() {
                        if (visibilityListener != null) {
                            visibilityListener.onStart();
                        }
                    }

                    @Override
                    public void onEnd(boolean cancelled) {
                        // Visibility changes only when the fade finishes, so the view stays
                        // visible while its alpha drops.
                        view.setVisibility(endVisibility);
                        if (visibilityListener != null) {
                            visibilityListener.onEnd(cancelled);
                        }
                    }
                }, animation);
                view.startAnimation(animation);
            } else {
                // A view that is not VISIBLE is not animated; it receives endVisibility at once (a
                // GONE view asked to end INVISIBLE becomes INVISIBLE) and the listener hears
                // onEnd(true).
                view.setVisibility(endVisibility);
                if (visibilityListener != null) {
                    visibilityListener.onEnd(true);
                }
            }
        } else {
            // A null view still reports onEnd(true), so callers that continue from the callback,
            // such as switchViewText, are not left waiting.
            if (visibilityListener != null) {
                visibilityListener.onEnd(true);
            }
        }
    }

    /**
     * Show view with {@link android.R.anim#fade_in} animation.
     * The animation is played only if view is not visible ({@link View#getVisibility()} != {@link View#VISIBLE}).
     *
     * @param view view to show
     * @see #showAnimated(android.view.View, ViewVisibilityListener)
     */
    public static void showAnimated(@Nullable View view) {
        // Uses the fade_in resource's default duration and no listener.
        showAnimated(view, 0);
    }

    /**
     * Show view with {@link android.R.anim#fade_in} animation.
     * The animation is played only if view is not visible ({@link View#getVisibility()} != {@link View#VISIBLE}).
     *
     * @param view     view to show
     * @param duration duration for animation (if 0 the default duration of the animation is used)
     * @see #showAnimated(android.view.View, ViewVisibilityListener)
     */
    public static void showAnimated(@Nullable View view, long duration) {
        // Duration 0 means the default duration of fade_in.
        showAnimated(view, duration, null);
    }

    /**
     * Show view with {@link android.R.anim#fade_in} animation.
     * The animation is played only if view is not visible ({@link View#getVisibility()} != {@link View#VISIBLE}).
     *
     * @param view            view to show
     * @param visibilityListener listener for animation
     */
    public static void showAnimated(@Nullable View view, @Nullable ViewVisibilityListener visibilityListener) {
        // Passes duration 0 so the resource's default applies.
        showAnimated(view, 0, visibilityListener);
    }

    /**
     * If visibility of view in requested state this method does nothing but executes onEnd callback
     * from given listener.
     *
     * @param view            view to show
     * @param duration        duration for animation (if 0 the default duration of the animation is used)
     * @param visibilityListener listener for animation
     */
    public static void showAnimated(@Nullable final View view, long duration, @Nullable ViewVisibilityListener visibilityListener) {
        // Cancelling first stops any fade still running on the view and drops its listener before
        // the visibility check below.
        cancelViewAnimation(view);
        if (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                // The view is made VISIBLE before the fade starts so it is drawn while its alpha
                // rises.
                view.setVisibility(View.VISIBLE);
                final Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
                if (duration != 0) {
                    animation.setDuration(duration);
                }
                // No wrapper is needed here because visibility is already final; the listener is
                // attached only when one is given.
                if (visibilityListener != null) {
                    attachVisibilityListener(visibilityListener, animation);
                }
                view.startAnimation(animation);
            } else {
                // Setting VISIBLE again changes nothing; the listener hears onEnd(true) because no
                // fade ran.
                view.setVisibility(View.VISIBLE);
                if (visibilityListener != null) {
                    visibilityListener.onEnd(true);
                }
            }
        } else {
            // A null view still completes the callback with onEnd(true).
            if (visibilityListener != null) {
                visibilityListener.onEnd(true);
            }
        }
    }

    /**
     * The listener is cleared before cancel because cancelling a started animation fires its end
     * callback; with the listener gone, hideAnimated's wrapper does not apply its end visibility.
     * clearAnimation then detaches the animation from the view.
     */
    public static void cancelViewAnimation(View view) {
        if (view != null) {
            final Animation prevAnimation = view.getAnimation();
            if (prevAnimation != null) {
                prevAnimation.setAnimationListener(null);
                prevAnimation.cancel();
                view.clearAnimation();
            }
        }
    }

    /**
     * Both arguments must be non-null; the keyboard is hidden for the window that holds the view,
     * with no flags.
     */
    public static void ensureKeyboardClosed(@Nullable View view, @Nullable Context context) {
        if (view != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Requests the keyboard with SHOW_IMPLICIT for the given view, using the view's own context.
     */
    public static void ensureKeyboardShown(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Uses the currently focused view's window token; when nothing has focus the call does
     * nothing.
     */
    public static void ensureKeyboardClosed(Activity activity) {
        if (activity == null) return;
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The target's hit rect is in its parent's coordinates, so it is shifted by the gap between
     * the parent's and the ancestor's window positions. Example: parent at (40,300), ancestor at
     * (0,100), hit rect (10,20,60,70) becomes (50,220,100,270). Returns null when the target has
     * no parent.
     */
    @Nullable
    public static Rect getHitRect(View target, View ancestor) {
        final Rect rect = new Rect();
        int[] childCoords = new int[2];
        int[] ancestorCoords = new int[2];

        final View parentView = (View) target.getParent();
        if (parentView == null) {
            return null;
        }

        parentView.getLocationInWindow(childCoords);
        ancestor.getLocationInWindow(ancestorCoords);
        target.getHitRect(rect);

        final int ancestorX = ancestorCoords[0];
        final int ancestorY = ancestorCoords[1];
        final int childX = childCoords[0];
        final int childY = childCoords[1];
        final int offsetX = childX - ancestorX;
        final int offsetY = childY - ancestorY;

        rect.offset(offsetX, offsetY);
        return rect;
    }

    /**
     * Grows each side by expandBy; the rect (50,220,100,270) with 10 becomes (40,210,110,280). It
     * expects a target that has a parent, since getHitRect returns null otherwise.
     */
    public static Rect getExpandHitRect(View target, View ancestor, int expandBy) {
        final Rect rect = getHitRect(target, ancestor);
        rect.left -= expandBy;
        rect.right += expandBy;
        rect.top -= expandBy;
        rect.bottom += expandBy;
        return rect;
    }

    /**
     * While a layout pass is running the action waits for the next global layout; otherwise it
     * runs right away on the calling thread.
     */
    public static void executeAfterLayout(final View view, final Runnable action) {
        if (view.isInLayout()) {
            executeOnLayout(view, action);
        } else {
            action.run();
        }
    }

    /**
     * One-shot: the listener removes itself on its first callback, and the action is skipped if
     * the view has left the window by then.
     */
    public static void executeOnLayout(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (view.isAttachedToWindow()) {
                    action.run();
                }
            }
        });
    }

    /**
     * Same one-shot listener as executeOnLayout, but the action is posted to the view's queue, so
     * it runs after the current layout dispatch ends. For a null view nothing is registered and
     * the action never runs.
     */
    public static void postOnLayout(final View view, final Runnable action) {
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (view.isAttachedToWindow()) {
                        view.post(action);
                    }
                }
            });
        }
    }

    /**
     * An existing background is kept under the theme's selectable overlay; a view with none gets
     * the overlay alone.
     */
    public static void setClickableViewBackground(View v) {
        Drawable res = v.getBackground();
        if (res == null) {
            // null means no background
            v.setBackground(getClickableDrawable(v.getContext()));
        } else {
            v.setBackground(getClickableDrawable(v.getContext(), res));
        }
    }

    /**
     * The theme's selectableItemBackground is always the top layer, drawn last over the given
     * drawables. Example: two inputs make three layers, with the overlay at index 2; no inputs
     * return the overlay by itself.
     */
    public static Drawable getClickableDrawable(Context context, Drawable... res) {
        Drawable resource = getDrawable(context, ThemeManager.getRes(context, androidx.appcompat.R.attr.selectableItemBackground));
        if (res.length == 0)
            return resource;
        Drawable[] layers = new Drawable[res.length + 1];
        System.arraycopy(res, 0, layers, 0, res.length);
        layers[res.length] = resource;
        return new LayerDrawable(layers);
    }

    /**
     * A resource id of 0 means no drawable under the overlay.
     */
    public static Drawable getClickableDrawable(Context context, @DrawableRes int secondRes) {
        if (secondRes == 0)
            return getClickableDrawable(context);
        return getClickableDrawable(context, getDrawable(context, secondRes));
    }

    /**
     * Alpha is reset to 1 so a previously dimmed view shows the full color.
     */
    public static void tintTextView(TextView textView, int color) {
        textView.setTextColor(color);
        textView.setAlpha(1);
        tintTextViewCompoundDrawables(textView, color);
    }

    /**
     * Each drawable is mutated before filtering so the tint does not spread to other users of the
     * same resource drawable; null slots among the four compound positions are skipped.
     */
    public static void tintTextViewCompoundDrawables(TextView textView, int color) {
        for (Drawable d : textView.getCompoundDrawables()) {
            if (d != null) {
                d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * colorAttr is a theme attribute, resolved to a color resource and then loaded as a
     * ColorStateList for the image tint.
     */
    public static void tintImageView(ImageView imageView, int colorAttr) {
        int colorRes = ThemeManager.getRes(imageView.getContext(), colorAttr);
        imageView.setImageTintList(AppCompatResources.getColorStateList(imageView.getContext(), colorRes));
    }

    /**
     * True only when the on-screen visible rect equals the view's full width and height, so any
     * clipping by a parent or the screen edge gives false.
     */
    public static boolean isFullyVisible(View view) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && (view.getHeight() == rect.height()) && (view.getWidth() == rect.width());
    }

    /**
     * show returns false when the view is already VISIBLE, and hide then runs; for a null view
     * neither call does anything.
     */
    public static void switchVisibility(View view) {
        if (!UiUtils.show(view)) {
            UiUtils.hide(view);
        }
    }

    public static void setAlertIcon(AlertDialog.Builder builder) {
        builder.setIconAttribute(android.R.attr.alertDialogIcon);
    }

    public static Drawable getRoundImageDrawable(Bitmap bitmap) {
        return new RoundImageDrawable(bitmap, 0);
    }

    /**
     * Hides view with animation if <code>smoothly</code> is <code>true</code>, in other case
     * hides view immediately.
     *
     * @param view     view to hide
     * @param smoothly if <code>true</code> than view will be hidden smoothly, in other case
     *                 view will be hidden immediately
     */
    public static void hide(@Nullable View view, boolean smoothly) {
        // The animated branch uses the default fade duration and ends in GONE.
        if (smoothly) {
            hideAnimated(view);
        } else {
            hide(view);
        }
    }

    /**
     * Shows view with animation if <code>smoothly</code> is <code>true</code>, in other case
     * shows view immediately.
     *
     * @param view     view to show
     * @param smoothly if <code>true</code> than view will be shown smoothly, in other case
     *                 view will be shown immediately
     */
    public static void show(@Nullable View view, boolean smoothly) {
        // The animated branch uses the default fade_in duration.
        if (smoothly) {
            showAnimated(view);
        } else {
            show(view);
        }
    }

    /**
     * Shows or hides view immediately. Hidden view visibility can be set to {@link View#GONE}
     * or {@link View#INVISIBLE}.
     *
     * @param view         view to show or hide
     * @param visible      if <code>true</code> than view will be shown, in other case hidden
     * @param isHideAsGone if <code>true</code> than view will be hidden with {@link View#GONE}, in other case
     *                     view will be hidden with {@link View#INVISIBLE}
     * @return <code>true</code> if this call really changed visibility state
     */
    public static boolean changeVisibility(View view, boolean visible, boolean isHideAsGone) {
        // Visible views go through show; hidden ones end GONE through hide, which cancels any
        // animation, or INVISIBLE through makeInvisible, which does not.
        return visible ? show(view) : isHideAsGone ? hide(view) : makeInvisible(view);
    }

    /**
     * Builds a key listener that consumes the back key and defers every other key to the wrapped
     * listener.
     */
    public static DialogInterface.OnKeyListener getBackSwallowDialogListener(
            @Nullable final DialogInterface.OnKeyListener listener) {

        return (dialog, keyCode, event) -> {
            // Both the down and up events of the back key are consumed, so the dialog never reacts
            // to back.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // consume event
                return true;
            }

            if (listener != null) {
                // just apply same logic as in external listener
                return listener.onKey(dialog, keyCode, event);
            } else {
                // by default do not consume event - it might be used by other listeners/callbacks
                return false;
            }
        };
    }

    /**
     * Converts with the display density and truncates, so 10 dp at density 2.625 (26.25 px) yields
     * 26.
     */
    public static int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Base and parent base are both 1, so "50%" and "50%p" both read as 0.5.
     */
    public static float getProportion(Context context, int resId) {
        return context.getResources().getFraction(resId, 1, 1);
    }

    /**
     * The attribute is resolved through the theme to a fraction resource before it is read.
     */
    public static float getFractionFromAttr(Context context, int res) {
        int resId = ThemeManager.getRes(context, res);
        return context.getResources().getFraction(resId, 1, 1);
    }

    /**
     * Duration 0 keeps the default fade duration; hiding ends in GONE.
     */
    public static void changeVisibilityAnimated(View view, boolean isVisible, long duration) {
        if (isVisible) {
            showAnimated(view, duration);
        } else {
            hideAnimated(view, duration);
        }
    }

    /**
     * Defaults to true when the setting cannot be found; otherwise only a stored value of 1 counts
     * as enabled.
     */
    public static boolean autoRotationEnabled(Context context) {
        boolean autoRotateState = true;

        try {
            autoRotateState = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            // Do nothing
        }
        return autoRotateState;
    }

    public static boolean changeVisibility(View view, boolean isVisible) {
        // Hidden views end GONE.
        return changeVisibility(view, isVisible, true);
    }

    public static void changeVisibilityAnimated(View view, boolean isVisible) {
        // Uses default fade durations and ends hidden views in GONE.
        if (isVisible) {
            showAnimated(view);
        } else {
            hideAnimated(view);
        }
    }

    public static void setVisibility(View view, boolean isVisible, boolean animated) {
        // Both paths hide to GONE; only the animated path fades.
        if (animated) {
            changeVisibilityAnimated(view, isVisible);
        } else {
            changeVisibility(view, isVisible);
        }
    }

    /**
     * Fades the view out to INVISIBLE so it keeps its layout space, swaps the text when the fade
     * ends, then fades it back in. If the view is not visible, onEnd runs at once and the text
     * changes before the fade-in.
     */
    public static void switchViewText(final TextView view, final CharSequence text) {
        hideAnimated(view, 0, new ViewVisibilityListener.Template() {
            @Override
            public void onEnd(boolean canceled) {
                view.setText(text);
                showAnimated(view);
            }
        }, View.INVISIBLE);
    }

    /**
     * The drawable is loaded with the context's theme, so themed attributes inside it resolve
     * against that theme.
     */
    public static Drawable getDrawable(Context ctx, @DrawableRes int id) {

        return ctx.getDrawable(id);
    }

    /**
     * Returns a rectangle filled with the given color.
     */
    public static Drawable createColoredDrawable(int color) {
        ShapeDrawable sd = new ShapeDrawable(new RectShape());
        sd.getPaint().setColor(color);
        return sd;
    }

    /**
     * Text size 0 means the size is taken from the style.
     */
    public static void setTextStyleAttrs(Context context, Paint paint, int styleRes) {
        setTextStyleAttrs(context, paint, styleRes, 0);
    }

    // A non-positive textSize means the size is taken from the style
    public static void setTextStyleAttrs(Context context, Paint paint, int styleRes, float textSize) {
        if (textSize <= 0) {
            // When the style has no textSize, the widget_text_size dimension is used, truncated to
            // whole pixels.
            TypedArray sizeAttrs = context.getTheme().obtainStyledAttributes(styleRes, new int[]{android.R.attr.textSize});
            paint.setTextSize(sizeAttrs.getDimensionPixelSize(0,
                    (int) context.getResources().getDimension(R.dimen.widget_text_size)));
            sizeAttrs.recycle();
        } else {
            paint.setTextSize(textSize);
        }
        // Index 0 holds fontFamily and index 1 holds textStyle, in the order of the requested
        // attribute array.
        TypedArray fontAttrs = context.getTheme()
                .obtainStyledAttributes(styleRes, new int[]{android.R.attr.fontFamily, android.R.attr.textStyle});
        String fontFamily = fontAttrs.getString(0);
        // The typeface changes only when the style names a family; textStyle defaults to 0, the
        // normal style.
        if (fontFamily != null) {
            paint.setTypeface(Typeface.create(fontFamily, fontAttrs.getInt(1, 0)));
        }
        fontAttrs.recycle();
    }

    /**
     * Only VISIBLE views change; GONE views stay GONE and the call returns false. Running
     * animations are not cancelled.
     */
    public static boolean makeInvisible(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The fade_out starts before the view is set INVISIBLE; a parent still draws a child that has
     * an animation, so the fade is seen before the view disappears.
     */
    public static void makeInvisibleAnimated(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out);
            view.startAnimation(animation);
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static boolean isColorsInverted(Context ctx) {
        // Read from the application configuration on each call, so a changed setting applies to
        // the next query.
        return TDApplication.get(ctx).getConfiguration().isInvertedColors();
    }

    /**
     * Flips the meaning under inverted colors: true with no inversion is green, true with
     * inversion is not, and false with inversion is green.
     */
    public static boolean isGreenValue(Context ctx, boolean value) {
        return value != isColorsInverted(ctx);
    }

    /**
     * For BID, ASK, LAST and MARK the sign is taken from the matching change field, for the listed
     * P/L, net, volatility and greek fields from the field's own value, and any other field gives
     * 0.
     */
    public static int getChangeSignForField(TOSDecimalFieldEnum field, EnumToDecimalMapTO extendedData) {
        int res = 0;
        if (field == TOSDecimalFieldEnum.BID) {
            res = LongDecimalWide.sign(extendedData.getLongDecimal(TOSDecimalFieldEnum.BID_CHANGE));
        } else if (field == TOSDecimalFieldEnum.ASK) {
            res = LongDecimalWide.sign(extendedData.getLongDecimal(TOSDecimalFieldEnum.ASK_CHANGE));
        } else if (field == TOSDecimalFieldEnum.LAST) {
            res = LongDecimalWide.sign(extendedData.getLongDecimal(TOSDecimalFieldEnum.LAST_CHANGE));
        } else if (field == TOSDecimalFieldEnum.MARK) {
            res = LongDecimalWide.sign(extendedData.getLongDecimal(TOSDecimalFieldEnum.MARK_CHANGE_DATA));
        } else if (field == TOSDecimalFieldEnum.PL_DAY || field == TOSDecimalFieldEnum.PL_OPEN ||
                field == TOSDecimalFieldEnum.PL_PERCENT || field == TOSDecimalFieldEnum.NET ||
                field == TOSDecimalFieldEnum.NET_CHANGE || field == TOSDecimalFieldEnum.NET_CHANGE_PERCENT ||
                field == TOSDecimalFieldEnum.NET_LIQ || field == TOSDecimalFieldEnum.BP_EFFECT ||
                field == TOSDecimalFieldEnum.PL_YTD || field == TOSDecimalFieldEnum.QUANTITY ||
                field == TOSDecimalFieldEnum.HISTORICAL_VOLATILITY_30_DAYS || field == TOSDecimalFieldEnum.MARK_CHANGE
                || field == TOSDecimalFieldEnum.MARK_PERCENT_CHANGE || field == TOSDecimalFieldEnum.DELTA ||
                field == TOSDecimalFieldEnum.GAMMA || field == TOSDecimalFieldEnum.THETA || field == TOSDecimalFieldEnum.VEGA) {
            res = LongDecimalWide.sign(extendedData.getLongDecimal(field));
        }
        return res;
    }

    /**
     * Reads the current resource configuration, so the answer follows the latest configuration
     * change.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        // Any orientation other than landscape, including undefined, counts as portrait.
        return !isLandscape(context);
    }

    public static boolean isQuinceTart() {
        // True on API level 29 (Q) or newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAmazon(Context context) {
        // Compares the installer package name with one fixed package name; an unknown installer
        // (null) gives false.
        String installer = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
        return installer != null &&
                installer.equals("com.amazon.venezia");
    }

    public static Drawable getAttrDrawable(Context context, @AttrRes int id) {
        // The attribute is resolved through the theme to a drawable resource id before loading.
        return getDrawable(context, ThemeManager.getRes(context, id));
    }

    /**
     * Applies the same rule as getBackSwallowDialogListener, for callers that implement their own
     * OnKeyListener and delegate to it.
     */
    public static boolean handleBackSwallowKey(DialogInterface.OnKeyListener listener,
                                               DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // consume event
            return true;
        }

        if (listener != null) {
            // just apply same logic as in external listener
            return listener.onKey(dialog, keyCode, event);
        } else {
            // by default do not consume event - it might be used by other listeners/callbacks
            return false;
        }
    }

    public static TransitionDrawable getCrossFadeDrawable(Drawable from, Drawable to) {
        // The transition starts on the first drawable; startTransition on the result cross-fades
        // to the second.
        Drawable[] dr = {from, to};
        return new TransitionDrawable(dr);
    }

    public static void setStatusBarColor(Activity activity, int color) {

        Window window = activity.getWindow();

        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(color);
    }

    public static boolean showDialogActivityAsFullscreen(Context context) {
        // Exact float comparison: fullscreen only when both theme fractions are exactly 100%.
        return widthProportion(context) == 1 && heightProportion(context) == 1;
    }

    /**
     * Looks up the platform's status bar dimension by name; returns 0 when it is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Same lookup for the navigation bar height; 0 when the platform defines no such dimension.
     */
    public static int getSoftButtonsBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Colors only the first occurrence of keyWord; when it is absent the text comes back as an
     * uncolored spannable.
     */
    public static Spannable formatDescriptionForEXTO(String text, String keyWord, Context context) {
        int startIndexOfLetter = text.indexOf(keyWord);
        if (startIndexOfLetter == -1) {
            return new SpannableString(text);
        }
        // For "Trade EXTO hours" and "EXTO" the span covers indices 6 to 10.
        int endIndexOfLetter = startIndexOfLetter + keyWord.length();
        int extoColor = ThemeManager.getRes(context, R.attr.extoTextColor);
        Spannable wordtoSpan = new SpannableString(text);
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the word takes the color and
        // text inserted after its end does not.
        wordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(extoColor)), startIndexOfLetter, endIndexOfLetter, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return wordtoSpan;
    }

    public static int getColor(Context context, int attr) {
        // The attribute is resolved to a color resource and read through ContextCompat, which
        // covers all API levels.
        return ContextCompat.getColor(context, ThemeManager.getRes(context, attr));
    }

    public static Pair<Integer, Integer> getInvertableColors(Context context) {
        boolean inverted = isColorsInverted(context);

        int greenColor = getColor(context, R.attr.quoteDetailsGreen);
        int redColor = getColor(context, R.attr.quoteDetailsRed);
        // The pair is normally (green, red) and swapped when colors are inverted, so callers can
        // keep using the first element as the favorable color.
        return inverted ? new Pair<>(redColor, greenColor) : new Pair<>(greenColor, redColor);
    }

    /**
     * Any '+' in the query is re-encoded as %2B, e.g. q=a+b becomes q=a%2Bb, so it is not decoded
     * as a space later. Scheme, authority and path are copied in encoded form; URIs without '+'
     * are returned unchanged.
     */
    public static Uri getEncodedUri(Uri uri) {
        // Encode '+' in the query so that it is not decoded as a space
        if (uri.getQuery() != null && uri.getQuery().contains("+")) {
            String newUrlQuery = uri.getEncodedQuery().replace("+", "%2B");
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(uri.getScheme())
                    .authority(uri.getAuthority())
                    .encodedPath(uri.getEncodedPath())
                    .encodedQuery(newUrlQuery);
            uri = builder.build();
        }
        return uri;
    }

    public static Vibrator getVibratorService(Context context) {
        Vibrator vibratorService;
        // From API 31 (S) the default vibrator comes from VibratorManager; older releases use the
        // vibrator service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibratorService = manager.getDefaultVibrator();
        } else {
            vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        return vibratorService;
    }

    /**
     * Start maps to onStart and end to onEnd(false); repeats are ignored. Any listener already on
     * the animation is replaced.
     */
    public static void attachVisibilityListener(final ViewVisibilityListener listener, Animation animation) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listener.onEnd(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Callback for visibility changes: onEnd gets false after a fade finishes and true when
     * nothing was animated because the view was null or already in the requested state.
     */
    public interface ViewVisibilityListener {

        void onStart();

        void onEnd(boolean canceled);

        /**
         * Empty implementation, so callers such as switchViewText override only the callback they
         * need.
         */
        class Template implements ViewVisibilityListener {
            public void onStart() {

            }

            public void onEnd(boolean canceled) {

            }
        }
    }
}

/*
 * Wraps one help card layout and drives its views: the constructor looks up the title, message,
 * footer, divider and close button, and makes the close button hide the card. Showing and hiding
 * the card go through UiUtils. The persisted "shown" flag is read and written through an optional
 * HelpCardStateController, keyed by the holder's configuration; with no controller, isCardShown
 * returns false and setCardShown does nothing. Hiding also marks the card as shown and notifies
 * HelpCardsController that card state changed.
 */
package com.fenvetro.tdmobile.android.ui.help.cards;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.HelpCardsController;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class HelpCardHolder extends GenericViewHolder<Void> {
    @NonNull
    public final View cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final View footerDividerView;
    @NonNull
    public final View closeButton;
    @Nullable
    public HelpCardStateController stateController;

    public HelpCardHolder(@NonNull View cardView) {
        super(cardView.getContext());
        this.cardView = cardView;
        titleView = cardView.findViewById(R.id.card_title);
        messageView = cardView.findViewById(R.id.card_message);
        // LinkMovementMethod makes links inside the message text clickable; without it, spans in
        // text passed to setText would show but not react to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        footerView = cardView.findViewById(R.id.card_footer);
        footerTextView = cardView.findViewById(R.id.card_footer_text);
        footerDividerView = cardView.findViewById(R.id.card_footer_divider);
        closeButton = cardView.findViewById(R.id.close_button);
        // By default the close button calls hideCard; setOnCloseClickListener replaces this
        // listener rather than adding another.
        setOnCloseClickListener(this::onCloseButtonClicked);
    }

    public HelpCardHolder(View cardView, @StringRes int titleResId, @StringRes int textResId,
                          @Nullable HelpCardStateController stateController) {
        // The one-argument constructor must run first so the view fields exist before the title,
        // text and controller are applied. getText keeps any styling spans from the string
        // resource, which a plain String would drop.
        this(cardView);
        setTitle(titleResId);
        setText(getContext().getText(textResId));
        setStateController(stateController);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int titleId) {
        titleView.setText(titleId);
    }

    private void onCloseButtonClicked(View view) {
        hideCard();
    }

    /**
     * Measures with the parent's width as an AT_MOST limit and an UNSPECIFIED height, so the
     * result is the card's full content height plus its vertical margins, e.g. measured 200 with
     * margins 8 and 8 gives 216. The card must already have a parent and MarginLayoutParams, or
     * the casts fail.
     */
    public int getCardHeight() {
        cardView.measure(View.MeasureSpec.makeMeasureSpec(((View) cardView.getParent()).getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        return cardView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    public View getCardView() {
        return cardView;
    }

    /**
     * Hides the view, then records the card as shown through the state controller, so isCardShown
     * returns true afterwards when a controller is set, then passes false to
     * notifyCardStateChanged.
     */
    public void hideCard() {
        UiUtils.hide(cardView);
        setCardShown(true);
        HelpCardsController.getInstance(getContext()).notifyCardStateChanged(false);
    }

    public boolean isCardShown() {
        return stateController != null && stateController.isCardShown(getConfiguration());
    }

    public boolean isCardVisible() {
        return UiUtils.isVisible(cardView);
    }

    public void setCardShown(boolean shown) {
        if (stateController != null) {
            stateController.setCardShown(getConfiguration(), shown);
        }
    }

    public void setCardVisibility(boolean visible) {
        if (visible) {
            showCard();
        } else {
            hideCard();
        }
    }

    public void setFooterText(@StringRes int textId) {
        footerTextView.setText(textId);
    }

    /**
     * Places the icon at the left of the message text at its intrinsic size; the zeros clear any
     * top, right or bottom drawables.
     */
    public void setIcon(@DrawableRes int iconId) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setOnFooterClickListener(View.OnClickListener listener) {
        if (footerView != null) {
            footerView.setOnClickListener(listener);
        }
    }

    /**
     * The footer and its divider are always toggled together, so neither is left visible on its
     * own.
     */
    public void setShowFooter(boolean show) {
        UiUtils.changeVisibility(footerView, show);
        UiUtils.changeVisibility(footerDividerView, show);
    }

    public void setStateController(HelpCardStateController stateController) {
        this.stateController = stateController;
    }

    public void setText(@NonNull final CharSequence text) {
        messageView.setText(text);
    }

    public void showCard() {
        UiUtils.show(cardView);
    }

    public void switchText(@NonNull final CharSequence text) {
        UiUtils.switchViewText(messageView, text);
    }
}

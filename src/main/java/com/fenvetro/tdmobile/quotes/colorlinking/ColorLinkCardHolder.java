/*
 * Builds a help card that introduces color linking: a help message, a blank line, then a link,
 * with the footer hidden. Whether the card has been shown is read from and written to a
 * Configuration flag through the state controller given to the base class.
 */
package com.fenvetro.tdmobile.quotes.colorlinking;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.ui.help.cards.HelpCardHolder;
import com.fenvetro.tdmobile.android.ui.help.cards.HelpCardStateController;
import com.fenvetro.tdmobile.android.ui.widget.URLSpanNoUnderline;

/**
 * Help card for onboarding user with color linking chain
 */
public class ColorLinkCardHolder extends HelpCardHolder {
	public ColorLinkCardHolder(View view) {
		super(view);
		setText(buildHelpText());
		setShowFooter(false);
		// Ties the card's shown state to the color-linking help flag in Configuration.
		setStateController(new HelpCardStateController() {
			@Override
			public boolean isCardShown(Configuration configuration) {
				return configuration.isColorLinkingHelpCardShown();
			}

			@Override
			public void setCardShown(Configuration configuration, boolean cardShown) {
				configuration.setColorLinkingHelpCardShown(cardShown);
			}
		});
	}

	public final CharSequence buildHelpText() {
		// Both strings are HTML resources; the link resource is formatted into the link-format
		// string before parsing.
		final Spanned helpMessage = Html.fromHtml(getContext().getString(R.string.color_linking_help_message));
		final Spanned helpLink = Html.fromHtml(getContext().getString(R.string.color_linking_help_link_format, getContext().getString(R.string.color_linking_help_link)));
		// The URL span covers only the appended link and uses the link's plain text as its URL, so
		// that text must itself be the address.
		return new SpannableStringBuilder(helpMessage)
				.append("\n\n")
				.append(helpLink, new URLSpanNoUnderline(helpLink.toString()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

}

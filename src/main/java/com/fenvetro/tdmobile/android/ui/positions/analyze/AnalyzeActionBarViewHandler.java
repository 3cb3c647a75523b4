/*
 * Wires an action bar layout that switches between two modes. Analyze mode shows a fixed analyze
 * title with an optional beta symbol; positions mode shows the selected account's title with
 * balance and search icons. The constructor binds the views and click handlers, and
 * setAnalyzeTitle and setPositionTitle change which views are visible and where a bar tap goes.
 * Taps go out to the registered Listener objects or to the single account selector listener.
 * Whether the beta symbol container is visible also decides whether account updates may rewrite
 * the title. The owner must call onResume and onPause in pairs so the accounts model subscription
 * is added and removed.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.AccountsModelExtensionsKt;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tdmobile.utils.api.AccountTOExtensionsKt;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.HashSet;
import java.util.Set;

public class AnalyzeActionBarViewHandler {

	/**
	 * Callbacks for the beta symbol, balances and search taps and for bar taps in analyze mode;
	 * every registered listener receives each tap.
	 */
	public interface Listener {
		void betaClick();

		void balancesClick();

		void menuSearchClick();

		void titleClick();
	}

	@Nullable private View mAmBetaSymbolContainer;
	@Nullable private TextView mAmBetaSymbolText;
	@Nullable private View mAmBetaSymbolIcon;
	@Nullable private View mAmBalancesIcon;
	@Nullable private View mAmMenuSearch;
	@Nullable private TextView mAmSpinnerTitle;
	@Nullable private TextView mAmSpinnerSubtitle;
	@Nullable private ImageView mAmArrowButton;

	@NonNull private final View mRootView;
	@NonNull private final FragmentManager mFragmentManager;
	/**
	 * A set, so adding the same listener twice notifies it only once, and the order of
	 * notification is not defined.
	 */
	@NonNull private Set<Listener> mListeners = new HashSet<>();

	/**
	 * Both account events only refresh the title, and updateTitle skips that while analyze mode is
	 * showing.
	 */
	@NonNull private final AccountsModelListener mAccountsModelListener = new AccountsModelListenerTemplate() {
		@Override
		public void selectedAccountChanged() {
			updateTitle();
		}

		@Override
		public void accountBecomesAvailable() {
			updateTitle();
		}
	};

	// beta symbol kept apart from mAmBetaSymbolText so setAnalyzeTitle can reapply it
	private String mBetaSymbol;

	@Nullable private AccountSelectorListener mAccountSelectorListener;

	/**
	 * Holds one listener only, so each call replaces the previous one and passing null removes it.
	 */
	public void addAccountSelectorListener(@Nullable AccountSelectorListener accountSelectorListener) {
		mAccountSelectorListener = accountSelectorListener;
	}

	public interface AccountSelectorListener {
		void onClick();
	}

	public AnalyzeActionBarViewHandler(@NonNull View rootView, @NonNull FragmentManager fragmentManager) {
		// Views are bound before the click listeners below are set; the layout must contain every
		// id looked up in bindViews, or these calls fail on a null view.
		bindViews(rootView);
		mRootView = rootView;
		mFragmentManager = fragmentManager;

		mAmBetaSymbolContainer.setOnClickListener(this::onBetaClick);
		mAmBalancesIcon.setOnClickListener(this::onBalancesClick);
		mAmMenuSearch.setOnClickListener(this::onMenuSearchClick);

		mBetaSymbol = "";
	}

	public void addListener(@NonNull Listener listener) {
		mListeners.add(listener);
	}

	private void setBetaSymbolText(@Nullable String betaSymbol) {
		// A null or empty symbol hides the text view instead of showing a blank label.
		if (TextUtils.isEmpty(betaSymbol)) {
			mAmBetaSymbolText.setVisibility(View.GONE);
		} else {
			mAmBetaSymbolText.setVisibility(View.VISIBLE);
			mAmBetaSymbolText.setText(betaSymbol);
		}
	}

	private void bindViews(View rootView) {
		mAmBetaSymbolContainer = rootView.findViewById(R.id.beta_symbol_container);
		mAmBetaSymbolText = rootView.findViewById(R.id.beta_symbol_text);
		mAmBetaSymbolIcon = rootView.findViewById(R.id.beta_symbol_icon);
		mAmBalancesIcon = rootView.findViewById(R.id.balances_icon);
		mAmMenuSearch = rootView.findViewById(R.id.menu_search);
		mAmSpinnerTitle = rootView.findViewById(R.id.spinner_title);
		mAmSpinnerSubtitle = rootView.findViewById(R.id.spinner_subtitle);
		mAmArrowButton = rootView.findViewById(R.id.arrow_button);
	}

	private void updateTitle() {
		// The beta container is visible only in analyze mode, where the title is the fixed analyze
		// string, so account changes must not overwrite it there. With no selected account the
		// title becomes empty.
		if (mAmBetaSymbolContainer.getVisibility() != View.VISIBLE) {
			AccountTO account = AccountsModelExtensionsKt.selectedAccountTO(AccountsModel.getInstance());
			String title = "";
			if (account != null) {
				title = AccountTOExtensionsKt.buildTitle(account, true);
			}
			mAmSpinnerTitle.setText(title);
		}
	}

	public void onPause() {
		AccountsModel.getInstance().removeAccountsModelListener(mAccountsModelListener);
	}

	public void onResume() {
		// Refreshes first because account changes made while paused were not delivered to the
		// listener.
		updateTitle();
		AccountsModel.getInstance().addAccountsModelListener(mAccountsModelListener);
	}

	/**
	 * Opened turns the arrow by -180 degrees and closed returns it to 0; isAnimate chooses an
	 * animated rotation over an immediate one.
	 */
	public void setAnalyzeArrow(boolean isOpened, boolean isAnimate) {
		if (isAnimate) {
			if (isOpened) {
				mAmArrowButton.animate().rotation(-180);
			} else {
				mAmArrowButton.animate().rotation(0);
			}
		} else {
			if (isOpened) {
				mAmArrowButton.setRotation(-180);
			} else {
				mAmArrowButton.setRotation(0);
			}
		}
	}

	public void setAnalyzeTitle() {
		mAmBetaSymbolContainer.setVisibility(View.VISIBLE);
		mAmBalancesIcon.setVisibility(View.GONE);
		mAmMenuSearch.setVisibility(View.GONE);
		// Shows the last symbol given to setBetaSymbol, or hides the text when none was set, since
		// the constructor starts it as empty.
		setBetaSymbolText(mBetaSymbol);
		mAmSpinnerTitle.setText(R.string.positions_title_analyze);
		// In analyze mode a tap anywhere on the bar goes to the Listener title callbacks rather
		// than to the account selector.
		mRootView.setOnClickListener(this::onTitleClick);
		mAmArrowButton.setImageResource(ThemeManager.getRes(mRootView.getContext(), R.attr.chevronDown));
	}


	public void setBetaSymbol(@NonNull String betaSymbol) {
		mBetaSymbol = betaSymbol;
		setBetaSymbolText(betaSymbol);
	}

	public void setPositionTitle() {
		// The container must be hidden before updateTitle runs, because updateTitle writes the
		// account title only while that container is not visible.
		mAmBetaSymbolContainer.setVisibility(View.GONE);
		mAmBalancesIcon.setVisibility(View.VISIBLE);
		mAmMenuSearch.setVisibility(View.VISIBLE);
		updateTitle();
		mAmSpinnerSubtitle.setText(R.string.positions);
		mAmArrowButton.setImageResource(R.drawable.ic_arrow_drop_down);
		// In positions mode a bar tap goes to the account selector instead of the Listener
		// objects.
		mRootView.setOnClickListener(this::onAccountSelectorClick);
	}

	private void onBetaClick(View v) {
		for (Listener l : mListeners) {
			l.betaClick();
		}
	}

	private void onBalancesClick(View v) {
		for (Listener l : mListeners) {
			l.balancesClick();
		}
	}

	private void onMenuSearchClick(View v) {
		for (Listener l : mListeners) {
			l.menuSearchClick();
		}
	}

	private void onTitleClick(View v) {
		for (Listener l : mListeners) {
			l.titleClick();
		}
	}

	private void onAccountSelectorClick(View v) {
		// The tap is reported to analytics even when no account selector listener is set.
		DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_ANALYZE);
		if (mAccountSelectorListener != null) {
			mAccountSelectorListener.onClick();
		}
	}
}

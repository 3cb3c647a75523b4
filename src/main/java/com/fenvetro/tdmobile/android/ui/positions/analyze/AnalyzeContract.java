/*
 * Declares the contract between the analyze screen's view handlers and their presenters. A main
 * view handler controls progress, the empty view, tab switching and scroll and zoom state, and
 * exposes two child handlers: one for the graph and one for the slices table. Each child handler
 * is bound to its own presenter interface. The presenters take slice edits, locks, offsets and
 * crosshair input from those views and identify slices by PriceSlicesUidModel.UniqueId. Tab names
 * the two pages and maps them to positions by declaration order.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.BaseViewHandler;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.ViewHandlerPresenter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.AnalyzeSlicesEditManager;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSlicesScrollableRecyclerAdapter;
import com.fenvetro.tdmobile.positions.CheckedPosition;

import java.util.Collection;

public interface AnalyzeContract {

	/**
	 * The top-level handler; getRiskGraphViewHandler and getSlicesViewHandler return the child
	 * handlers that the tabs show.
	 */
	interface AnalyzeViewHandler extends BaseViewHandler<AnalyzeViewHandlerPresenter> {


		interface OnFooterClickListener {
			void footerClicked();
		}

		void setHudMode(AnalyzeHudHandler.Mode mode);

		AnalyzeHudHandler.Mode getHudMode();

		void showProgress();

		void hideProgress();

		@SuppressWarnings("SameParameterValue")
		void setSectionVisibility(boolean slicesTableVisible, boolean animate);

		void showTab(@NonNull Tab tab);

		void setExpandChangingEnabled(boolean enable);

		void setEmptyViewVisible(boolean visible);

		void setEmptyViewText(@Nullable String text);

		void restoreScrollAndZoom(@NonNull Bundle savedInstanceState);

		void storeScrollAndZoom(@NonNull Bundle outState);

		AnalyzeGraphViewHandler getRiskGraphViewHandler();

		AnalyzeSlicesViewHandler getSlicesViewHandler();

		void setOnFooterClickListener(@Nullable OnFooterClickListener listener);

		boolean onBackPressed();

		boolean isCurrentTabChart();

		/**
		 * Default no-ops, so implementations that keep no extra state need not override storeState
		 * or restoreState.
		 */
		default void storeState() {

		}

		default void restoreState() {

		}
	}

	/**
	 * Graph tab handler; it redraws from an AnalyzeDataSource and runs the inline price slice
	 * editor.
	 */
	interface AnalyzeGraphViewHandler extends BaseViewHandler<AnalyzeGraphTabViewHandlerPresenter> {
		void updateView(@NonNull AnalyzeDataSource dataSource);

		void setCrossHairEnabled(boolean enabled);

		/**
		 * Shorthand that hides the editor and commits the edit by passing true.
		 */
		default void hidePriceSliceEditor() {
			hidePriceSliceEditor(true);
		}

		void hidePriceSliceEditor(boolean commit);

		void showPriceSliceEditor(boolean showKeyboard);

		void stopEdit();

		boolean isEditing();

		AnalyzeViewModel.SliceParams getNewSliceParams();

		void restoreScrollAndZoom(@NonNull Bundle savedInstanceState);

		void storeScrollAndZoom(@NonNull Bundle outState);
	}

	/**
	 * Slices table handler; getEditManager and getSlicesAdapter are declared non-null, so callers
	 * use them without checks.
	 */
	interface AnalyzeSlicesViewHandler extends BaseViewHandler<AnalyzeSliceTabViewHandlerPresenter> {

		void updateView(@NonNull final AnalyzeDataSource dataSource);

		boolean isEditing();

		void stopEdit();

		void reloadColumnModel();

		@NonNull
		AnalyzeSlicesEditManager getEditManager();

		@NonNull
		AnalyzeSlicesScrollableRecyclerAdapter getSlicesAdapter();
	}

	enum Tab {
		CHART,
		SLICES;

		/**
		 * Returns a new array in declaration order on each call, so a caller may change it without
		 * affecting others.
		 */
		public static Tab[] all() {
			return new Tab[]{CHART, SLICES};
		}

		/**
		 * Uses the ordinal, so reordering the constants changes saved positions;
		 * AnalyzeStateContainer also stores the tab by ordinal.
		 */
		public static int toPosition(Tab tab) {
			return tab.ordinal();
		}

		public static Tab fromPosition(int position) {
			Tab[] tabs = Tab.values();
			// Any position out of range, such as -1 or 2, falls back to CHART instead of throwing.
			if (position < 0 || position >= tabs.length) {
				return CHART;
			}
			return tabs[position];
		}
	}

	interface AnalyzeViewHandlerPresenter extends ViewHandlerPresenter {
		void setAnalyzeStateListener(AnalyzeStateListener analyzeStateListener);

		void onSelectedPositionsChanged(Collection<CheckedPosition> positions);

		void setAnalyzeEnabled(boolean enabled);

		void setSelectedBetaSymbol(String betaSymbol);

		void resetPriceSlices();

		boolean isAnalyzeSectionOpen();

		void showConfigurationsPopup();

		boolean isAnalyzeEnabled();

		void storeState();

		void restoreState();

		interface AnalyzeStateListener {
			void onAnalyzeOpened();
			void onAnalyzeClosed();
		}

		// Slices manipulations
		void deletePriceSlice(PriceSlicesUidModel.UniqueId id);

		void startEditPriceSlice(PriceSlicesUidModel.UniqueId id);

		void finishEditPriceSlice(boolean safe);

	}

	interface AnalyzeSliceTabViewHandlerPresenter extends ViewHandlerPresenter {
		void setOffset(PriceSlicesUidModel.UniqueId id, double originalPrice, PriceSliceAdapter.OffsetMode offsetMode);

		void onSlicesConfigColumnsClick();

		void deletePriceSlice(PriceSlicesUidModel.UniqueId id);

		// Slices manipulations
		void startEditPriceSlice(PriceSlicesUidModel.UniqueId id);

		/**
		 * The no-argument finish passes safe as true.
		 */
		default void finishEditPriceSlice() {
			finishEditPriceSlice(true);
		}

		void finishEditPriceSlice(boolean safe);

		void lockSlice(PriceSlicesUidModel.UniqueId id);

		void unlockSlice(PriceSlicesUidModel.UniqueId id);

		void onPriceSlicesChange(AnalyzeDataSource data);

		void setPrice(PriceSlicesUidModel.UniqueId id, double originalPrice);
	}

	interface AnalyzeGraphTabViewHandlerPresenter extends ViewHandlerPresenter {
		void setCrossHairEnabled(boolean enabled);

		boolean isCrossHairEnabled();

		void setCrossHairPrice(double newPrice);

		void setCrossHairEditing(boolean editing);

		// Slices manipulations
		void startEditPriceSlice(int x, final boolean fromCrossHair);

		/**
		 * The no-argument finish passes safe as true, the same as in the slices presenter.
		 */
		default void finishEditPriceSlice() {
			finishEditPriceSlice(true);
		}

		void finishEditPriceSlice(boolean safe);

		/**
		 * The no-argument cancel passes fromGraph as false.
		 */
		default void cancelEditPriceSlice() {
			cancelEditPriceSlice(false);
		}

		void cancelEditPriceSlice(boolean fromGraph);

		void deleteEditingPriceSlice(boolean fromGraph);

		boolean isPriceSliceEditing();
	}
}

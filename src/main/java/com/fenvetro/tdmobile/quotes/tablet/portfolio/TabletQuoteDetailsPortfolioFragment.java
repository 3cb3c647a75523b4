/*
 * Portfolio page of the tablet quote details, showing positions for the current instrument as a
 * tree through an inline PositionsViewHandler subclass. onCreateView inflates the layout, gets the
 * activity-scoped CheckedPositionsViewModel and builds the handler. onViewCreated binds the
 * progress manager to this fragment and attaches the handler to the view. The handler creates the
 * tree nodes provider on demand and the fragment keeps it, so onInstrumentLoaded can update its
 * symbol before refreshing the adapter. Resume and pause go to the handler, and onDestroyView
 * unbinds the progress manager, destroys the handler and drops both references.
 */
package com.fenvetro.tdmobile.quotes.tablet.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.android.ui.positions.PositionsScreenProgressManager;
import com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler.BasePositionsViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler.PositionsViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.recycler.group.GroupPositionsTreeNodesProvider;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum;

/**
 * @see QuoteDetailsPageFragment
 */
public class TabletQuoteDetailsPortfolioFragment extends QuoteDetailsPageFragment
                                                 implements BasePositionsViewHandler.PositionsView {

    /**
     * Created once per fragment instance and kept across view recreation; only its fragment
     * binding is reset with each view.
     */
    public final PositionsScreenProgressManager progressManager = new PositionsScreenProgressManager();

    /**
     * Nulled in onDestroyView, so onPause, onResume and onInstrumentLoaded rely on being called
     * only while the view exists.
     */
    public BasePositionsViewHandler positionsViewHandler; // initialized in onCreateView
    /**
     * Assigned whenever the handler requests a tree nodes provider; null before that and after
     * onDestroyView.
     */
    public GroupPositionsTreeNodesProvider groupTreeNodesProvider;
    public CheckedPositionsViewModel checkedPositionsViewModel;

    private BasePositionsViewHandler buildPositionsViewHandler() {
        // The overrides adapt the shared handler for this page: a tablet adapter hosted by this
        // fragment's child fragment manager, no sticky headers, and a grouping provider limited to
        // one symbol.
        return new PositionsViewHandler(
                getContext(),
                progressManager,
                this,
                checkedPositionsViewModel
        ) {
            @Override
            public TreeViewAdapter createPositionsAdapter(
                    Context adapterContext, TreeViewState treeViewState
            ) {
                return new TabletPortfolioAdapter(adapterContext, treeViewState,
                        TabletQuoteDetailsPortfolioFragment.this.getChildFragmentManager());
            }

            @Override
            public boolean isShowStickyHeaders() {
                return false;
            }

            @Override
            public TreeNodesProvider getTreeNodesProvider(Context context) {
                // Each request replaces the stored provider, so onInstrumentLoaded updates
                // whichever provider the handler received last.
                groupTreeNodesProvider = new GroupPositionsTreeNodesProvider(
                        TabletQuoteDetailsPortfolioFragment.this.getViewModel().getSymbol(), false, false
                );
                return groupTreeNodesProvider;
            }
        };
    }

    @Override
    public void onSelectAllPositionsChecked() {
    }

    private CheckedPositionsViewModel obtainCheckedPositionsViewModel() {
        FragmentActivity activity = getActivity();
        // Scoped to the activity, so any fragment of the same activity that asks for this class
        // gets the same instance.
        return new ViewModelProvider(activity).get(CheckedPositionsViewModel.class);
    }

    @Nullable
    @Override
    public View createFooterView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public String getScreenName() {
        return getResources().getString(R.string.portfolio_page);
    }

    @Override
    public boolean isAnalyzeSupported() {
        return false;
    }

    @Override
    public boolean isGroupBySpreadSwitchedOn() {
        // Spread grouping follows the app-wide arrange-by setting; only SPREAD_ON turns it on.
        ArrangeByConfiguration configuration = ArrangeByConfiguration.INSTANCE.getInstance();
        BalancesArrangeByEnum arrangeByMode = configuration.getArrangeBy();
        return BalancesArrangeByEnum.SPREAD_ON == arrangeByMode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.portfolio_fragment, container, false);
        // Must run before the handler is built, since the handler's constructor receives this view
        // model.
        checkedPositionsViewModel = obtainCheckedPositionsViewModel();
        positionsViewHandler = buildPositionsViewHandler();

        return result;
    }

    @Override
    public void onDestroyView() {
        // After the superclass tears down, the progress manager is unbound and the handler
        // destroyed before the view-bound references are cleared.
        super.onDestroyView();

        progressManager.setFragment(null);
        positionsViewHandler.destroy();

        positionsViewHandler = null;
        groupTreeNodesProvider = null;
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        super.onInstrumentLoaded(instrument);
        // The provider is absent until the handler has requested one; a null instrument sets a
        // null symbol.
        if (groupTreeNodesProvider != null) {
            groupTreeNodesProvider.setSymbol(instrument == null ? null : instrument.getSymbol());
        }
        positionsViewHandler.updateAdapter();
        progressManager.hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        positionsViewHandler.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        positionsViewHandler.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressManager.setFragment(this);
        progressManager.hideProgress();

        // Attaching binds the handler to views inside the inflated layout; the edit columns button
        // is then hidden on this page.
        if (positionsViewHandler != null) {
            positionsViewHandler.attachToView(view, savedInstanceState);
            positionsViewHandler.setEditColumnsButtonVisible(false);
        }
    }
}

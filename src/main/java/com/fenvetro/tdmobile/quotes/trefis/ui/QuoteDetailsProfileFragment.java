/*
 * Builds the company profile page for the current symbol: a tree of divisions, subdivisions and
 * drivers with a distribution bar, overview, summary and chart. onCreateView creates the overview,
 * summary and chart holders, and keeps the saved state. When the page resumes while authenticated,
 * when the user logs in, or when an instrument loads, requestModule asks the shared
 * TREFIS_DATA_CONTROLLER for the module. The success callback runs bindModule, which builds a
 * TrefisModuleController (handed this fragment), the adapters and the title holders. The show
 * methods then switch which sections are visible, and notifyTrefisDataChanged refreshes every
 * bound view once a module exists.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.QuoteResearchPageFragment;
import com.fenvetro.tdmobile.quotes.trefis.TrefisDataController;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.TrefisChartHolder;
import com.fenvetro.tdmobile.widget.StretchGridLayout;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.SankeyNode;
import com.galterio.ameritrade.TrefisModule;

public class QuoteDetailsProfileFragment extends QuoteResearchPageFragment
        implements TrefisDataController.TrefisModuleResponseListener {
    /**
     * Null until bindModule runs and again after requestModule or onDestroyView; callers use null
     * to mean no module is bound.
     */
    public TrefisModuleController moduleController;
    public DistributionBarLayout distributionBarLayout;
    public View subdivisionsListTitle;
    public View driversListTitle;
    public StretchGridLayout divisionsList;
    public StretchGridLayout subdivisionsList;
    public StretchGridLayout driversList;
    public DistributionBarHolder distributionBarHolder;
    public SubdivisionsListTitleHolder subdivisionsTitleHolder;
    public DriversListTitleHolder driversTitleHolder;
    public TrefisOverviewHolder overviewHolder;
    public TrefisSummaryHolder summaryHolder;
    public TrefisChartHolder chartHolder;
    public DivisionsAdapter divisionsAdapter;
    public SubdivisionsAdapter subdivisionsAdapter;
    public DriversAdapter driversAdapter;
    /**
     * Saved state kept from onCreateView until the module arrives, because the controller can only
     * restore its state once bindModule has created it.
     */
    public Bundle instanceState;

    /**
     * Top-level rows have the module root as parent, so the root is set as the selected parent
     * before the division is selected.
     */
    public final StaticListHolder.OnItemClickListener divisionClickListener = (position, holder, view) -> {
        SankeyNode division = divisionsAdapter.getItem(position);
        moduleController.setSelectedDivisionParent(moduleController.getRootNode());
        moduleController.onDivisionSelected(division);
    };

    /**
     * Subdivision rows take the division currently shown by subdivisionsAdapter as their parent.
     */
    public final StaticListHolder.OnItemClickListener subdivisionClickListener = (position, holder, view) -> {
        SankeyNode subdivision = subdivisionsAdapter.getItem(position);
        moduleController.setSelectedDivisionParent(subdivisionsAdapter.getDivision());
        moduleController.onDivisionSelected(subdivision);
    };

    public final StaticListHolder.OnItemClickListener driverClickListener = (position, holder, view) -> {
        Driver driver = driversAdapter.getItem(position);
        moduleController.onDriverSelected(driver);
    };

    /**
     * Held in a final field so the same instance is passed to both addTrefisModeChangeListener and
     * removeTrefisModeChangeListener; a fresh method reference each time would be a different
     * object.
     */
    public final Runnable trefisDataChangedRunnable = this::notifyTrefisDataChanged;

    /**
     * A login or restored login triggers a module request, which covers the case where
     * onPageResume skipped the request because the user was not yet authenticated.
     */
    public AuthStateChangedListener.Template authListener = new AuthStateChangedListener.Template() {
        @Override
        public void onLogin() {
           requestModule();
        }
        @Override
        public void onRestoreLogin() {
            requestModule();
        }
    };

    @Override
    public String getScreenName() {
        return "Profile Page";
    }

    /**
     * Guard needed because requestModule clears the controller and the title holders while a
     * request is pending; without it the title holder calls below would throw.
     */
    public void notifyTrefisDataChanged() {
        if (moduleController == null) {
            return;
        }
        summaryHolder.onEstimationChanged();
        distributionBarHolder.notifyDivisionDataChanged();
        subdivisionsTitleHolder.notifyDivisionDataChanged();
        driversTitleHolder.notifyDivisionDataChanged();
        divisionsAdapter.notifyDataSetChanged();
        subdivisionsAdapter.notifyDataSetChanged();
        driversAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the chart's driver edits first, so the refresh that follows shows the unmodified
     * module values.
     */
    public void notifyTrefisModuleReset() {
        chartHolder.resetDriverModifications();
        notifyTrefisDataChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because bindModule runs later, after the asynchronous module response, when this
        // bundle is no longer at hand.
        instanceState = savedInstanceState;
        View view = inflater.inflate(R.layout.quote_details_profile, container, false);

        distributionBarLayout = view.findViewById(R.id.distribution_bar);
        subdivisionsListTitle = view.findViewById(R.id.subdivisions_list_title);
        driversListTitle = view.findViewById(R.id.drivers_list_title);
        divisionsList = view.findViewById(R.id.divisions_list);
        subdivisionsList = view.findViewById(R.id.subdivisions_list);
        driversList = view.findViewById(R.id.drivers_list);

        // These three holders are built here rather than in bindModule because onPageResume,
        // onPagePause and onQuotesLoaded use them before any module has loaded.
        overviewHolder = new TrefisOverviewHolder(view);
        overviewHolder.onRestoreInstanceState(savedInstanceState);

        summaryHolder = new TrefisSummaryHolder(getGenericActivity(), view, getConfiguration(), getInstrument());
        summaryHolder.onRestoreInstanceState(savedInstanceState);

        chartHolder = new TrefisChartHolder(view);
        chartHolder.onRestoreInstanceState(savedInstanceState);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        distributionBarLayout = null;
        subdivisionsListTitle = null;
        driversListTitle = null;
        divisionsList = null;
        subdivisionsList = null;
        driversList = null;
        subdivisionsTitleHolder = null;
        driversTitleHolder = null;
        distributionBarHolder = null;
        // With the controller null, notifyTrefisDataChanged becomes a no-op for any callback that
        // comes after the view is gone.
        moduleController = null;
        overviewHolder = null;
        summaryHolder = null;
        chartHolder = null;
        divisionsAdapter = null;
        subdivisionsAdapter = null;
        driversAdapter = null;
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        super.onInstrumentLoaded(instrument);
        requestModule();
    }

    @Override
    public void onTrefisModuleRequestFailure(String symbol) {
        // Failure only removes the progress indicator; moduleController stays null, so the
        // sections stay unbound until a later request succeeds.
        hideProgress();
    }

    @Override
    public void onTrefisModuleRequestSuccess(String symbol, TrefisModule module) {
        bindModule(module);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        onPageDeselected();
        // Removing the response listener here means a module that arrives while the page is paused
        // is not bound.
        TrefisDataController.TREFIS_DATA_CONTROLLER.removeTrefisModuleResponseListener(this);
        overviewHolder.removeControllerListeners();
        getConfiguration().removeTrefisModeChangeListener(trefisDataChangedRunnable);
        summaryHolder.onPause();
        getApplication().getAuthenticationManager().removeListener(authListener);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        onPageSelected();
        TrefisDataController.TREFIS_DATA_CONTROLLER.addTrefisModuleResponseListener(this);
        getConfiguration().addTrefisModeChangeListener(trefisDataChangedRunnable);
        summaryHolder.onResume();
        // When the user is not authenticated, no request is made here; the authListener added just
        // below makes it on login.
        if (getAuthenticationManager().isAuthenticated())
            requestModule();
        getApplication().getAuthenticationManager().addListener(authListener);
    }

    @Override
    public void onQuotesLoaded(WLQuoteItemData quote) {
        super.onQuotesLoaded(quote);
        summaryHolder.onQuotesDataChanged(quote);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each part may be missing: the module may not have arrived yet, and the holders are null
        // after onDestroyView.
        if (moduleController != null) {
            moduleController.saveState(outState);
        }
        if (overviewHolder != null) {
            overviewHolder.onSaveInstanceState(outState);
        }
        if (summaryHolder != null) {
            summaryHolder.onSaveInstanceState(outState);
        }
        if (chartHolder != null) {
            chartHolder.onSaveInstanceState(outState);
        }
    }

    public final void createDistributionBar() {
        distributionBarHolder = new DistributionBarHolder(moduleController, distributionBarLayout);
        distributionBarHolder.setDivision(moduleController.getRootNode());
    }

    public final void createDivisionsList() {
        divisionsAdapter = new DivisionsAdapter(getActivity(), moduleController);
        setupList(divisionsList, divisionsAdapter, divisionClickListener);
    }

    public final void createDriversList() {
        driversAdapter = new DriversAdapter(getActivity(), moduleController);
        setupList(driversList, driversAdapter, driverClickListener);
    }

    /**
     * Top-level view: shows the root's divisions list and the company overview, and hides the bar,
     * the subdivision sections, the driver sections and the chart.
     */
    public void showDivisions() {
        divisionsAdapter.setDivision(moduleController.getRootNode());
        divisionsList.setVisibility(View.VISIBLE);
        overviewHolder.showOverview();
        distributionBarLayout.setVisibility(View.GONE);
        subdivisionsListTitle.setVisibility(View.GONE);
        subdivisionsList.setVisibility(View.GONE);
        driversListTitle.setVisibility(View.GONE);
        driversList.setVisibility(View.GONE);
        chartHolder.hideChart();
        overviewHolder.loadOverview(moduleController.getCompanyOverviewLink(), R.string.trefis_company_overview);
        overviewHolder.showOverview();
    }

    /**
     * Keeps the distribution bar but replaces the drivers list with the chart for this driver and
     * loads that driver's analysis overview.
     */
    public void showDriverChart(Driver driver) {
        distributionBarLayout.setVisibility(View.VISIBLE);
        driversList.setVisibility(View.GONE);
        chartHolder.setDriver(driver);
        chartHolder.showChart();
        overviewHolder.loadOverview(driver.getDriverOverviewLink(), R.string.trefis_driver_analysis);
        overviewHolder.showOverview();
    }

    /**
     * If rootNode is the module root, the subdivision is itself a top-level division, so the
     * header shows it directly with no drivers title. Otherwise the header shows the parent, marks
     * the subdivision as selected, and shows the drivers title for the pair.
     */
    public void showDrivers(SankeyNode rootNode, SankeyNode subdivision) {
        if (moduleController.getRootNode().equals(rootNode)) {
            showDivisionHeader(subdivision);
            driversListTitle.setVisibility(View.GONE);
        } else {
            showDivisionHeader(rootNode);
            subdivisionsTitleHolder.setSelectedNode(subdivision);
            driversTitleHolder.setDivision(rootNode, subdivision);
            driversListTitle.setVisibility(View.VISIBLE);
        }
        overviewHolder.loadOverview(subdivision.getDivisionOverviewLink(), R.string.trefis_division_overview);
        overviewHolder.showOverview();
        driversAdapter.setDivision(subdivision);
        driversList.setVisibility(View.VISIBLE);
        distributionBarLayout.setVisibility(View.VISIBLE);
        divisionsList.setVisibility(View.GONE);
        subdivisionsList.setVisibility(View.GONE);
        chartHolder.setDivision(subdivision);
        chartHolder.hideChart();
    }

    /**
     * Shows the children of division under its header with division marked as selected, and hides
     * the divisions list, the driver sections and the chart.
     */
    public void showSubdivisions(SankeyNode division) {
        subdivisionsAdapter.setDivision(division);
        showDivisionHeader(division);
        subdivisionsList.setVisibility(View.VISIBLE);
        divisionsList.setVisibility(View.GONE);
        driversListTitle.setVisibility(View.GONE);
        driversList.setVisibility(View.GONE);
        chartHolder.hideChart();
        subdivisionsTitleHolder.setSelectedNode(division);
    }

    public final void createSubdivisionsList() {
        subdivisionsAdapter = new SubdivisionsAdapter(getActivity(), moduleController);
        setupList(subdivisionsList, subdivisionsAdapter, subdivisionClickListener);
    }

    /**
     * Clears the controller and the title holders so that refreshes do nothing until the new
     * module is bound; the result comes back through onTrefisModuleRequestSuccess or
     * onTrefisModuleRequestFailure.
     */
    public final void requestModule() {
        showProgress();

        moduleController = null;
        subdivisionsTitleHolder = null;
        driversTitleHolder = null;

        TrefisDataController.TREFIS_DATA_CONTROLLER.requestTrefisModule(getSymbol());
    }

    /**
     * Wraps the adapter in a FixedViewListAdapter and binds it to the container through a
     * StaticListHolder whose empty-view hooks do nothing, so an empty list shows no placeholder.
     */
    public final void setupList(ViewGroup container, BaseAdapter adapter, StaticListHolder.OnItemClickListener onItemClickListener) {
        FixedViewListAdapter fixedAdapter = new FixedViewListAdapter(adapter);
        StaticListHolder listHolder = new StaticListHolder(container) {
            @Override
            public void showEmptyView() {
                //do nothing
            }

            @Override
            public void hideEmptyView() {
                //do nothing
            }
        };
        listHolder.setListSelector(ThemeManager.getRes(getActivity(), R.attr.listSelector));
        listHolder.setOnItemClickListener(onItemClickListener);
        listHolder.setAdapter(fixedAdapter);
    }

    /**
     * Needs distributionBarHolder and subdivisionsTitleHolder, so it is only usable after
     * bindModule; it hides the overview while a division header is shown.
     */
    public final void showDivisionHeader(SankeyNode division) {
        distributionBarHolder.setSelectedNode(division);
        subdivisionsTitleHolder.setDivision(division);
        distributionBarLayout.setVisibility(View.VISIBLE);
        subdivisionsListTitle.setVisibility(View.VISIBLE);
        overviewHolder.hideOverview();
    }

    /**
     * The controller must exist first because every create method and title holder takes it.
     * restoreState runs last so that all receivers exist, and instanceState is then cleared so a
     * later reload does not apply old state again.
     */
    public final void bindModule(TrefisModule module) {
        moduleController = new TrefisModuleController(module, this);
        createDistributionBar();
        createDivisionsList();
        createSubdivisionsList();
        createDriversList();
        subdivisionsTitleHolder = new SubdivisionsListTitleHolder(moduleController, subdivisionsListTitle);
        driversTitleHolder = new DriversListTitleHolder(moduleController, driversListTitle);
        summaryHolder.setModuleController(moduleController);
        chartHolder.setModuleController(moduleController);
        overviewHolder.loadOverview(moduleController.getCompanyOverviewLink(), R.string.trefis_company_overview);
        moduleController.restoreState(instanceState);
        instanceState = null;
        hideProgress();
    }
}

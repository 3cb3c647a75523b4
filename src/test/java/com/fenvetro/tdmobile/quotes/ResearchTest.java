/*
 * Walks the Research page of AAPL's quote details in one session. It loads the profile's
 * price-estimate model, moves one driver's forecast point through the chart listener, trades the
 * recomputed estimate from its actions dialog, and reads analyst ratings from their view model.
 * Research is a child fragment of the details, and the profile and ratings are children of
 * research, so each is found with the child helper. The steps must run in this order, since each
 * needs the fragment the step before it opened.
 */
package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.positions.ratings.AnalystRatingsResearchFragment;
import com.fenvetro.tdmobile.android.ui.positions.ratings.AnalystRatingsViewModel;
import com.fenvetro.tdmobile.android.ui.positions.ratings.AnalystRatingsViewModelFactory;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.researchTab.Button;
import com.fenvetro.tdmobile.quotes.researchTab.QuoteDetailsResearchFragment;
import com.fenvetro.tdmobile.quotes.trefis.ui.QuoteDetailsProfileFragment;
import com.fenvetro.tdmobile.quotes.trefis.ui.TrefisMode;
import com.fenvetro.tdmobile.quotes.trefis.ui.TrefisPriceEstimateActionsDialog;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.DriverChartView;
import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import standin.AppProcessRunner;

/** Research's profile (the price-estimate model the research service serves, a driver moved to a new forecast, trading at the estimate) and analyst ratings. */
@RunWith(AppProcessRunner.class)
public class ResearchTest {

    /**
     * Polls the parent's child fragments for the first one of the given class that has a view;
     * callers assert on the result where a missing child matters.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        return SessionTest.await(() -> parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(type::cast).findFirst().orElse(null));
    }

    @Test
    public void profileShowsTheModelsEstimateAndMovingADriverRecomputesIt() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        details.selectPageByTag(QuoteDetailsPage.RESEARCH.name());
        QuoteDetailsResearchFragment research = child(details, QuoteDetailsResearchFragment.class);
        // Support depends on the loaded instrument, so it is polled; the supplier yields null
        // rather than false so that await keeps trying.
        assertTrue("no model for AAPL", SessionTest.await(() -> QuoteDetailsResearchFragment.Companion.isTrefisSupported(
                details.getInstrument()) ? true : null));
        research.onSelect(Button.PROFILE);
        QuoteDetailsProfileFragment profile = child(research, QuoteDetailsProfileFragment.class);
        assertNotNull("no profile", profile);
        // The controller is set only once the model arrives, so no profile field is read before it
        // is non-null.
        assertNotNull("model not loaded", SessionTest.await(() -> profile.moduleController));
        // Before any driver moves, the model's price and the user's price are both 178.81, within
        // half a cent.
        assertEquals(178.81, profile.moduleController.getTrefisPrice(), 0.005);
        assertEquals(178.81, profile.moduleController.getUserPrice(), 0.005);

        // the iPhone division (divisions come largest first), then its units driver, as tapped
        int iphone = profile.divisionsAdapter.getItem(0).getText().equals("iPhone") ? 0 : 1;
        assertEquals("iPhone", profile.divisionsAdapter.getItem(iphone).getText());
        // Calling the click listener with the index alone acts as the tap, since the test passes
        // null views.
        profile.divisionClickListener.onItemClick(iphone, null, null);
        int unitsRow = profile.driversAdapter.getItem(0).getName().equals("iPhone units sold") ? 0 : 1;
        profile.driverClickListener.onItemClick(unitsRow, null, null);
        Driver units = profile.driversAdapter.getItem(unitsRow);
        assertEquals("iPhone units sold", units.getName());
        // the 2026 forecast dragged from 240 to 300 million: the model recomputes the division and the estimate
        ChartPoint forecast = units.getChartSeries().get(1).getChartData().get(3);
        DriverChartView chart = profile.requireView().findViewById(R.id.driver_chart);
        // The map has one entry, so one point moves, from 240 to 300. This raises the user price
        // from 178.81 to 194.49, while the model's own price stays as loaded.
        chart.listener.onChartModified(Collections.singletonMap(forecast.getPointIdentifier(), 300.0));
        assertEquals(194.49, profile.moduleController.getUserPrice(), 0.005);
        TextView userEstimate = profile.requireView().findViewById(R.id.estimate_value_text);
        // Matching with contains leaves any currency sign or formatting around the number free.
        assertTrue(userEstimate.getText().toString(), userEstimate.getText().toString().contains("194.49"));
        // as a stock price, the estimate tapped: trade at it, in the order editor
        ((Spinner) profile.requireView().findViewById(R.id.type_selector)).setSelection(TrefisMode.STOCK_MODE.ordinal());
        userEstimate.performClick();
        // The actions dialog is added to the activity's fragment manager, not to the profile's, so
        // it is searched there.
        TrefisPriceEstimateActionsDialog actions = SessionTest.await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrefisPriceEstimateActionsDialog && f.getView() != null)
                .map(f -> (TrefisPriceEstimateActionsDialog) f).findFirst().orElse(null));
        assertNotNull("no estimate actions", actions);
        assertTrue(actions.tradeButton.getText().toString().contains("194.49"));
        actions.tradeButton.performClick();
        assertNotNull(SessionTest.started(PhoneOrderEditorActivity.class));
        // Dismissing the dialog returns to the research page for the analyst step that follows.
        actions.dismiss();

        // analyst reports: each provider's rating, as the server rates the symbol
        research.onSelect(Button.ANALYST);
        AnalystRatingsResearchFragment reports = child(research, AnalystRatingsResearchFragment.class);
        // Scoping the provider to the reports fragment returns the view model already stored there
        // for this class, or makes one with the factory for AAPL.
        AnalystRatingsViewModel ratings = new ViewModelProvider(reports, new AnalystRatingsViewModelFactory(
                (com.fenvetro.tdmobile.android.app.TDApplication) reports.requireActivity().getApplication(), "AAPL")).get(AnalystRatingsViewModel.class);
        // An empty observer keeps the LiveData observed while the test polls its value.
        ratings.getRatingsLiveData().observe(reports, state -> { });
        // Polling continues through other view states and through RatingsData that is still
        // loading.
        AnalystRatingsViewModel.AnalystRatingsViewState.RatingsData loaded = SessionTest.await(() ->
                ratings.getRatingsLiveData().getValue() instanceof AnalystRatingsViewModel.AnalystRatingsViewState.RatingsData
                        && !((AnalystRatingsViewModel.AnalystRatingsViewState.RatingsData) ratings.getRatingsLiveData().getValue()).getLoading()
                        ? (AnalystRatingsViewModel.AnalystRatingsViewState.RatingsData) ratings.getRatingsLiveData().getValue() : null);
        assertNotNull("no ratings", loaded);
        // Two providers are rated: the first selects index 2, labelled Buy, and the second selects
        // index 3.
        assertEquals(2, loaded.getRatingSources().size());
        assertEquals("North Research", loaded.getRatingSources().get(0).getName());
        assertTrue(loaded.getRatingSources().get(0).getRatings().get(2).getSelected());
        assertEquals("Buy", loaded.getRatingSources().get(0).getRatings().get(2).getLabel());
        assertTrue(loaded.getRatingSources().get(1).getRatings().get(3).getSelected());
    }
}

package com.fenvetro.tdmobile.android.ui.positions.analyze;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.openFromSideMenu;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.waitForText;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmobchart.chartviewcore.core.Camera;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphFormatterProviderImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphPriceSourceAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.SearchSymbolActivity;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisPixelComputer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisPixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverterImpl;
import com.fenvetro.tdmobile.chartmodel.analyze.tools.DefaultPriceStepRounder;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.positions.CheckedPosition;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.PositionItemTO;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


import standin.AppProcessRunner;
import standin.Standins;

/** Analyze the checked positions: the risk graph computed from what is held. */
@RunWith(AppProcessRunner.class)
public class AnalyzeTest {

    @Test
    public void checkedPositionOpensTheRiskGraphOfItsPl() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        PositionItemTO aapl = await(() -> PositionsModel.getInstance().balancesByKey.values().stream()
                .filter(p -> "AAPL".equals(p.getInstrument().getSymbol())).findFirst().orElse(null));
        assertNotNull("AAPL not held", aapl);
        // a checked position kept as a string reads back as the same position
        assertTrue(CheckedPosition.deserialize(new CheckedPosition(aapl, null).serialize()).isSameAccountAndRootSymbol(aapl));
        // the row's check box, then the toolbar title that now reads "Analyze"
        new ViewModelProvider(main.get()).get(CheckedPositionsViewModel.class).setPositionChecked(aapl, null, true);
        View title = (View) main.get().findViewById(R.id.beta_symbol_container).getParent();
        assertNotNull(await(() -> main.get().findViewById(R.id.beta_symbol_container).getVisibility() == View.VISIBLE ? true : null));
        title.performClick();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.analyze_section).getVisibility());
        AnalyzeViewModel analyze = new ViewModelProvider(main.get()).get(AnalyzeViewModel.class);
        // the graph of AAPL (the one checked): until its answer comes, the section may still hold an earlier graph
        AnalyzeDataSource data = await(() -> analyze.getData().getValue() != null && analyze.getInstrument() != null
                && "AAPL".equals(analyze.getInstrument().getSymbol()) && !analyze.getData().getValue().getFunctions().isEmpty()
                && analyze.getData().getValue().getFunctions().get(0).getSize() > 0 ? analyze.getData().getValue() : null);
        assertNotNull("no risk graph", data);
        // 10 shares bought at 150.00: the P/L at each price of the graph, through the mark (190.10)
        PriceToValueFunction pl = data.getFunctions().get(0);
        assertTrue(pl.getPrice(0) < 190.10 && pl.getPrice(pl.getSize() - 1) > 190.10);
        for (int i = 0; i < pl.getSize(); i += pl.getSize() / 4)
            assertEquals(10 * (pl.getPrice(i) - 150.00), pl.getValue(i), 0.01);
    }

    /** Signs zoe in, checks her positions of the symbols on the positions screen and opens the analyze section. */
    private static ActivityController<PhoneMainActivity> analyzeZoes(String... symbols) throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("zoe", Standins.start().issueAuthCode("zoe")));
        openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        CheckedPositionsViewModel checked = new ViewModelProvider(main.get()).get(CheckedPositionsViewModel.class);
        for (String symbol : symbols) {
            PositionItemTO item = await(() -> PositionsModel.getInstance().balancesByKey.values().stream()
                    .filter(p -> symbol.equals(p.getInstrument().getSymbol())).findFirst().orElse(null));
            assertNotNull(symbol + " not held", item);
            checked.setPositionChecked(item, null, true);
        }
        View beta = main.get().findViewById(R.id.beta_symbol_container);
        assertNotNull(await(() -> beta.getVisibility() == View.VISIBLE ? true : null));
        ((View) beta.getParent()).performClick();
        return main;
    }

    /** Two symbols analyzed together against the index the app names (SPX): the graph, and each slice's P/L on the slices tab. */
    @Test
    public void twoSymbolsAreAnalyzedAgainstTheIndex() throws Exception {
        ActivityController<PhoneMainActivity> main = analyzeZoes("NVDA", "KO");
        View section = main.get().findViewById(R.id.analyze_section);
        assertEquals("SPX", ((TextView) main.get().findViewById(R.id.beta_symbol_text)).getText().toString());
        AnalyzeViewModel analyze = new ViewModelProvider(main.get()).get(AnalyzeViewModel.class);
        assertNotNull("no risk graph", await(() -> analyze.getData().getValue() != null
                && !analyze.getData().getValue().getFunctions().isEmpty() ? true : null));
        assertEquals(View.GONE, section.findViewById(R.id.empty).getVisibility());
        // the slices: SPX at its mark 5,210.40: NVDA 10 x (130.55 - 118.00) + KO 12 x (62.40 - 64.50); 10% higher, each
        // moves by its beta (1.7, 0.6): 10 x (152.74 - 118.00) + 12 x (66.14 - 64.50)
        ((TabLayout) section.findViewById(R.id.analyze_tab_pager)).getTabAt(1).select();
        View slices = section.findViewById(R.id.slices_section);
        waitForText(slices, "100.30");
        waitForText(slices, "367.16");
    }

    /** The analyze title's beta symbol opens its search; the symbol chosen there is the one the positions are analyzed against. */
    @Test
    public void betaSymbolOpensItsSearchWhoseChoiceTheGraphIsDrawnAgainst() throws Exception {
        ActivityController<PhoneMainActivity> main = analyzeZoes("NVDA");
        TextView beta = main.get().findViewById(R.id.beta_symbol_text);
        assertEquals("NVDA", beta.getText().toString());
        ((View) beta.getParent()).performClick();
        Intent request = SessionTest.started(SearchSymbolActivity.class);
        main.pause();
        ActivityController<SearchSymbolActivity> search = Robolectric.buildActivity(SearchSymbolActivity.class, request).setup();
        View root = search.get().findViewById(R.id.search_query).getRootView();
        // the search titled so starts with the symbol analyzed against, and finds another
        waitForText(root, "Beta symbol");
        waitForText(root, "NVIDIA Corp. Common Stock");
        ((EditText) root.findViewById(R.id.search_query)).setText("SPY");
        ListView results = root.findViewById(android.R.id.list);
        assertNotNull("SPY not found: " + texts(root), await(() -> results.getChildCount() > 0
                && texts(results.getChildAt(0)).contains("SPY") ? true : null));
        results.performItemClick(results.getChildAt(0), 0, 0);
        assertNotNull("symbol not taken", await(() -> search.get().isFinishing() ? true : null));
        // as on a device: the result reaches the main screen before it resumes
        search.pause();
        shadowOf(main.get()).receiveResult(request, shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
        main.resume();
        search.stop().destroy();
        assertNotNull("beta symbol not shown", await(() -> "SPY".contentEquals(
                ((TextView) main.get().findViewById(R.id.beta_symbol_text)).getText()) ? true : null));
        AnalyzeViewModel analyze = new ViewModelProvider(main.get()).get(AnalyzeViewModel.class);
        assertNotNull("graph not against SPY", await(() -> analyze.getInstrument() != null
                && "SPY".equals(analyze.getInstrument().getSymbol()) ? true : null));
    }

    /** The graph's price axis is laid out again for a new price step, even where its first price and the view stay. */
    @Test
    public void priceAxisFollowsANewPriceStepOfTheGraph() {
        RiskGraphPriceSourceAdapter prices = new RiskGraphPriceSourceAdapter();
        prices.setStartPrice(100);
        prices.setPriceStep(1);
        Camera view = new Camera();
        view.setPanelCoordinates(0, 0, 1000, 100);
        view.setIndexRange(0, 0, 0, 10);
        PriceAxisPixelComputer axis = priceAxis(prices);
        PriceAxisPixelData shown = axis.createPixelData();
        axis.calculatePixelData(view, shown);
        // the graph now runs from 100 to 200: the axis shows what a new one would
        prices.setPriceStep(10);
        axis.calculatePixelData(view, shown);
        PriceAxisPixelData fresh = axis.createPixelData();
        priceAxis(prices).calculatePixelData(view, fresh);
        assertEquals(labels(fresh), labels(shown));
    }

    static PriceAxisPixelComputer priceAxis(RiskGraphPriceSourceAdapter prices) {
        PriceAxisSettings settings = new PriceAxisSettings();
        settings.minLabelsGap = 50;
        return new PriceAxisPixelComputer(settings, new AndroidNativeUtils(RuntimeEnvironment.getApplication()),
                new RiskGraphFormatterProviderImpl.GeneralValueFormatter(), new PriceIndexConverterImpl(prices), new DefaultPriceStepRounder());
    }

    static List<String> labels(PriceAxisPixelData data) {
        List<String> labels = new ArrayList<>();
        for (TextLine label : data.getLabels())
            labels.add(label.getText());
        return labels;
    }
}

package com.fenvetro.tdmobile.android.ui.positions.analyze;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.openFromSideMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.PositionItemTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** Job 39: analyze the checked positions: the risk graph computed from what is held. */
@RunWith(AppProcessRunner.class)
public class AnalyzeTest {

    @Test
    public void checkedPositionOpensTheRiskGraphOfItsPl() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        PositionItemTO aapl = await(() -> PositionsModel.getInstance().balancesByKey.values().stream()
                .filter(p -> "AAPL".equals(p.getInstrument().getSymbol())).findFirst().orElse(null));
        assertNotNull("AAPL not held", aapl);
        // the row's check box, then the toolbar title that now reads "Analyze"
        new ViewModelProvider(main.get()).get(CheckedPositionsViewModel.class).setPositionChecked(aapl, null, true);
        View title = (View) main.get().findViewById(R.id.beta_symbol_container).getParent();
        assertNotNull(await(() -> main.get().findViewById(R.id.beta_symbol_container).getVisibility() == View.VISIBLE ? true : null));
        title.performClick();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.analyze_section).getVisibility());
        AnalyzeViewModel analyze = new ViewModelProvider(main.get()).get(AnalyzeViewModel.class);
        AnalyzeDataSource data = await(() -> analyze.getData().getValue() != null
                && !analyze.getData().getValue().getFunctions().isEmpty()
                && analyze.getData().getValue().getFunctions().get(0).getSize() > 0 ? analyze.getData().getValue() : null);
        assertNotNull("no risk graph", data);
        // 10 shares bought at 150.00: the P/L at each price of the graph, through the mark (190.10)
        PriceToValueFunction pl = data.getFunctions().get(0);
        assertTrue(pl.getPrice(0) < 190.10 && pl.getPrice(pl.getSize() - 1) > 190.10);
        for (int i = 0; i < pl.getSize(); i += pl.getSize() / 4)
            assertEquals(10 * (pl.getPrice(i) - 150.00), pl.getValue(i), 0.01);
    }
}

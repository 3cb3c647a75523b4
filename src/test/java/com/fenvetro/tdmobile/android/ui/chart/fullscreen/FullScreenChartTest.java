package com.fenvetro.tdmobile.android.ui.chart.fullscreen;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.ChartHolder;
import com.fenvetro.tdmobile.android.ui.chart.ShareImageSize;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.study.StudyTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;

import standin.AppProcessRunner;

/** Job 26: the full-screen chart shows the server's bars for the symbol and time frame, and a study on them. */
@RunWith(AppProcessRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenChartTest {

    /** Opens the full-screen chart of a symbol in the signed-in app, as quote details' chart does. */
    static ActivityController<FullScreenChartActivity> openChart(String symbol) {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(symbol);
        instrument.setDisplaySymbol(symbol);
        Intent intent = new Intent(app, FullScreenChartActivity.class).putExtras(QuoteSymbolMarshaller.toBundle(instrument));
        return Robolectric.buildActivity(FullScreenChartActivity.class, intent).setup();
    }

    static ChartHolder holder(ActivityController<FullScreenChartActivity> chart) {
        FullScreenChartFragment fragment = (FullScreenChartFragment) chart.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullScreenChartFragment).findFirst().get();
        return fragment.chartHolder;
    }

    @Test
    public void chartShowsBarsOfTheTimeFrameAndAStudyOnThem() throws Exception {
        SessionTest.signIn();
        ChartHolder holder = holder(openChart("AAPL"));
        ChartDataProvider bars = holder.chartDataProvider;
        assertNotNull("no bars", await(() -> bars.isChartAvailable() ? true : null));
        // the last bar closes at the symbol's last price
        assertEquals(190.10, bars.getChartData().getClose(bars.size() - 1, 0), 1e-9);

        // a daily time frame chosen in the time-frame editor: one bar a weekday
        holder.timeFramesEditorListener.onTimeFramesEditorResult(new ChartTimeFrame(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.MONTH1));
        assertNotNull("no daily bars", await(() -> bars.isChartAvailable()
                && bars.getAggregationPeriod() == ChartAggregationPeriodEnum.DAY ? true : null));
        ZoneId zone = ZoneId.of("America/New_York");
        for (int i = 1; i < bars.size(); i++) {
            ZonedDateTime before = Instant.ofEpochSecond(bars.getTimestamp(i - 1)).atZone(zone);
            ZonedDateTime bar = Instant.ofEpochSecond(bars.getTimestamp(i)).atZone(zone);
            assertTrue("two bars on " + bar.toLocalDate(), bar.toLocalDate().isAfter(before.toLocalDate()));
        }
        // the chart's picture (as the share action takes it) shows rising and falling bars
        Bitmap shot = await(() -> holder.getChartBitmap(ShareImageSize.DEFAULT));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        int up = holder.chartView.getContext().getColor(R.color.chart_up);
        int down = holder.chartView.getContext().getColor(R.color.chart_down);
        assertTrue("no rising bar drawn", Arrays.stream(pixels).anyMatch(p -> p == up));
        assertTrue("no falling bar drawn", Arrays.stream(pixels).anyMatch(p -> p == down));

        // a study from the server's list added to the style, as the study editor does
        StudiesDataProvider studies = ((TDApplication) RuntimeEnvironment.getApplication()).getProvidersCache().get(StudiesDataProvider.class);
        studies.subscribeOnStudies();
        StudyTO sma = await(() -> {
            for (int i = 0; i < studies.size(); i++)
                if (studies.get(i).getName().equals("SimpleMovingAvg"))
                    return studies.get(i);
            return null;
        });
        assertNotNull("no study list", sma);
        ChartStyleModel styles = holder.chartStyleModel;
        ChartStyleModel.EditStyleTransaction edit = styles.beginEditStyleTransaction(styles.getActiveChartStyleIndex());
        edit.getChartStyle().addStudy(sma);
        edit.commit(true, true);
        assertNotNull("no study values", await(() -> bars.getAllStudyCount() == 1 ? true : null));
        // its plot is the average of the last nine closes
        int last = bars.size() - 1;
        double sum = 0;
        for (int i = last - 8; i <= last; i++)
            sum += bars.getChartData().getClose(i, 0);
        assertEquals(sum / 9, bars.getStudyWithIndex(0).getPlotValue(0, last, 0, 1), 0.001);
    }
}

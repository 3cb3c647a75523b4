/*
 * Robolectric tests of the app's charts against the test server, run on a landscape screen with
 * native graphics unless a test overrides the qualifiers. They cover bars, time frames, studies,
 * comparisons, drawings and their properties, drawing sets, the style editors reached from the
 * full-screen chart, and sharing the chart's picture. Helpers move between activities by hand: the
 * covered activity is paused and stopped, a result is handed back with receiveResult, and the
 * returning activity is restarted and resumed before the closing one is stopped and destroyed.
 * Fragments are found by walking fragment managers. RecyclerViews are measured and laid out
 * explicitly so their row holders exist. Every wait polls through SessionTest.await.
 */
package com.fenvetro.tdmobile.android.ui.chart.fullscreen;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.QuoteDetailsTest;
import com.fenvetro.tdmobile.quotes.ShareChartImageDialog;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsChartFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.share.ActivityChooserDialog;
import com.fenvetro.tdmobile.chart.drawings.DrawingBasePropertiesFragment;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetEditorFragment;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetsFragment;
import com.fenvetro.tdmobile.chart.drawings.EditDrawingSetNameDialog;
import com.fenvetro.tdmobile.ui.EditorActivity;
import android.widget.TextView;
import org.robolectric.shadows.ShadowEnvironment;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.chart.drawings.DrawingTypeProvider;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.tdmobile.chart.drawings.NewDrawingsActivity;
import com.fenvetro.tdmobile.chart.drawings.ShowNewDrawingsEvent;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import org.robolectric.shadows.ShadowActivity;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.ChartHolder;
import com.fenvetro.tdmobile.android.ui.chart.ShareImageSize;
import com.fenvetro.tdmobile.android.ui.chart.drawings.RemoveDrawingsDialog;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonListContainer;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonSymbol;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.study.StudyTO;

import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartStyleEditorFragment;
import com.fenvetro.tdmobile.android.ui.chart.prefs.VolumeEditorFragment;
import com.fenvetro.tdmobile.chart.settings.PlotSettingsData;
import com.fenvetro.tdmobile.chart.settings.PlotSettingsFragment;
import com.fenvetro.tdmobile.chart.settings.StudySettingsFragment;
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerDialog;
import com.fenvetro.tdmobile.chart.studies.StudyListFragment;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import android.widget.CompoundButton;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.chart.styles.ChartStyleListFragment;
import com.fenvetro.tdmobile.chart.settings.EditableSearchableListAdapter;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonListFragment;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonSettingsFragment;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.dxmobchart.model.IndividualSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleDrawerType;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.core.panels.AndroidDrawingPanel;
import com.fenvetro.dxmobchart.drawers.LinearHorizontalDrawer;
import java.util.Map;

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
import standin.StandinData;
import standin.Standins;

/** The full-screen chart shows the server's bars for the symbol and time frame, a study on them and a comparison; the style and comparison editors it opens; drawings, drawing sets, sharing. */
@RunWith(AppProcessRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenChartTest {

    /** Opens the full-screen chart of a symbol in the signed-in app, as quote details' chart does. */
    static ActivityController<FullScreenChartActivity> openChart(String symbol) {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // The symbol fills both symbol and display symbol, then is marshalled into the extras as
        // QuoteSymbolMarshaller writes them; setup() runs the activity to resumed.
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(symbol);
        instrument.setDisplaySymbol(symbol);
        Intent intent = new Intent(app, FullScreenChartActivity.class).putExtras(QuoteSymbolMarshaller.toBundle(instrument));
        return Robolectric.buildActivity(FullScreenChartActivity.class, intent).setup();
    }

    static ChartHolder holder(ActivityController<FullScreenChartActivity> chart) {
        // The FullScreenChartFragment is taken from the top-level fragments only; get() throws if
        // it is not there yet.
        FullScreenChartFragment fragment = (FullScreenChartFragment) chart.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullScreenChartFragment).findFirst().get();
        return fragment.chartHolder;
    }

    /**
     * Covers bars at their last price, a switch to daily bars, the up and down colours in the
     * drawn picture, a nine-close moving average, and an MSFT comparison.
     */
    @Test
    public void chartShowsBarsOfTheTimeFrameAStudyOnThemAndAComparison() throws Exception {
        SessionTest.signIn();
        ChartHolder holder = holder(openChart("AAPL"));
        ChartDataProvider bars = holder.chartDataProvider;
        // bars is the holder's data provider and is re-read on each poll, so the same reference
        // follows later time-frame changes.
        assertNotNull("no bars", await(() -> bars.isChartAvailable() ? true : null));
        // the last bar closes at the symbol's last price
        assertEquals(190.10, bars.getChartData().getClose(bars.size() - 1, 0), 1e-9);

        // a daily time frame chosen in the time-frame editor: one bar a weekday
        holder.timeFramesEditorListener.onTimeFramesEditorResult(new ChartTimeFrame(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.MONTH1));
        // The time-frame change is applied asynchronously, so the wait also requires the period to
        // have become DAY, not merely any available chart.
        assertNotNull("no daily bars", await(() -> bars.isChartAvailable()
                && bars.getAggregationPeriod() == ChartAggregationPeriodEnum.DAY ? true : null));
        // Timestamps are epoch seconds and are turned into New York calendar dates.
        ZoneId zone = ZoneId.of("America/New_York");
        for (int i = 1; i < bars.size(); i++) {
            ZonedDateTime before = Instant.ofEpochSecond(bars.getTimestamp(i - 1)).atZone(zone);
            ZonedDateTime bar = Instant.ofEpochSecond(bars.getTimestamp(i)).atZone(zone);
            // Each bar must fall on a later date than the bar before it; two bars on one date fail
            // with that date in the message.
            assertTrue("two bars on " + bar.toLocalDate(), bar.toLocalDate().isAfter(before.toLocalDate()));
        }
        // the chart's picture (as the share action takes it) shows rising and falling bars
        Bitmap shot = await(() -> holder.getChartBitmap(ShareImageSize.DEFAULT));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        // The pixels are copied row by row into one array, using the width as stride, starting at
        // the top-left corner.
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        int up = holder.chartView.getContext().getColor(R.color.chart_up);
        int down = holder.chartView.getContext().getColor(R.color.chart_down);
        // Colours must match exactly, so each of the up and down resource colours has to appear
        // unblended in at least one pixel.
        assertTrue("no rising bar drawn", Arrays.stream(pixels).anyMatch(p -> p == up));
        assertTrue("no falling bar drawn", Arrays.stream(pixels).anyMatch(p -> p == down));

        // a study from the server's list added to the style, as the study editor does
        StudiesDataProvider studies = ((TDApplication) RuntimeEnvironment.getApplication()).getProvidersCache().get(StudiesDataProvider.class);
        // The study list fills only after subscribeOnStudies; the loop then returns the first
        // entry named SimpleMovingAvg, or null to keep polling.
        studies.subscribeOnStudies();
        StudyTO sma = await(() -> {
            for (int i = 0; i < studies.size(); i++)
                if (studies.get(i).getName().equals("SimpleMovingAvg"))
                    return studies.get(i);
            return null;
        });
        assertNotNull("no study list", sma);
        ChartStyleModel styles = holder.chartStyleModel;
        // A style is changed inside an edit transaction on the active style; commit applies it,
        // and the chart then recomputes, which shows up as a study count of 1.
        ChartStyleModel.EditStyleTransaction edit = styles.beginEditStyleTransaction(styles.getActiveChartStyleIndex());
        edit.getChartStyle().addStudy(sma);
        edit.commit(true, true);
        assertNotNull("no study values", await(() -> bars.getAllStudyCount() == 1 ? true : null));
        // its plot is the average of the last nine closes
        int last = bars.size() - 1;
        double sum = 0;
        // The nine closes summed are those at indexes last-8 through last; for example, with 30
        // bars, last is 29 and the closes at indexes 21 to 29 are used.
        for (int i = last - 8; i <= last; i++)
            sum += bars.getChartData().getClose(i, 0);
        // The study's plot value at the last bar is compared with the mean of those nine closes
        // within 0.001.
        assertEquals(sum / 9, bars.getStudyWithIndex(0).getPlotValue(0, last, 0, 1), 0.001);

        // MSFT picked in the comparison list of the style editor: its own bars beside AAPL's
        edit = styles.beginEditStyleTransaction(styles.getActiveChartStyleIndex());
        // The comparison is added through a container built over the style being edited, so the
        // second transaction's commit carries MSFT.
        new ComparisonListContainer(holder.chartView.getContext(), edit.getChartStyle()).addItem(new ComparisonSymbol("MSFT"));
        edit.commit(true, true);
        assertNotNull("no comparison", await(() -> bars.getComparisonsCount() == 1 ? true : null));
        // Comparison data is read at the main series' last index, so MSFT's close and AAPL's close
        // are taken for the same bar.
        assertEquals(410.20, bars.getComparisonDataWithIndex(0).getClose(bars.size() - 1, 0), 1e-9);
        // AAPL's own last close must be unchanged by adding the comparison.
        assertEquals(190.10, bars.getChartData().getClose(bars.size() - 1, 0), 1e-9);
    }

    /** The texts the chart draws, recorded from a drawing of it on a picture of its size. */
    static List<String> textsDrawn(View chart) {
        // The view must already have a size, since createBitmap rejects a zero width or height.
        List<String> texts = new ArrayList<>();
        // An anonymous Canvas subclass records each text passed to drawText and then draws it as
        // usual, so the bitmap behind it is really painted.
        chart.draw(new android.graphics.Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return texts;
    }

    /**
     * Covers an RSI on 15-minute bars over five days and the value the crosshair's data box draws
     * for it.
     */
    @Test
    public void anIntradayRsiShownByTheCrosshairLiesBetweenItsBounds() throws Exception {
        SessionTest.signIn();
        ActivityController<FullScreenChartActivity> chart = openChart("MSFT");
        ChartHolder holder = holder(chart);
        ChartDataProvider bars = holder.chartDataProvider;
        assertNotNull("no bars", await(() -> bars.isChartAvailable() ? true : null));
        // fifteen-minute bars of five days, and the server's RSI added to the style
        holder.timeFramesEditorListener.onTimeFramesEditorResult(new ChartTimeFrame(ChartAggregationPeriodEnum.MIN15, ChartRangeEnum.DAY5));
        // As with the daily switch, the wait needs both available bars and the MIN15 period.
        assertNotNull("no intraday bars", await(() -> bars.isChartAvailable()
                && bars.getAggregationPeriod() == ChartAggregationPeriodEnum.MIN15 ? true : null));
        StudiesDataProvider studies = ((TDApplication) RuntimeEnvironment.getApplication()).getProvidersCache().get(StudiesDataProvider.class);
        studies.subscribeOnStudies();
        // Returns the first study named RSI, or null until the list has loaded.
        StudyTO rsi = await(() -> {
            for (int i = 0; i < studies.size(); i++)
                if (studies.get(i).getName().equals("RSI"))
                    return studies.get(i);
            return null;
        });
        assertNotNull("no RSI in the study list", rsi);
        ChartStyleModel.EditStyleTransaction edit = holder.chartStyleModel.beginEditStyleTransaction(holder.chartStyleModel.getActiveChartStyleIndex());
        edit.getChartStyle().addStudy(rsi);
        edit.commit(true, true);
        // The RSI may sit at any study index, so a study of that name at any index counts.
        assertNotNull("no RSI values", await(() -> java.util.stream.IntStream.range(0, bars.getAllStudyCount())
                .anyMatch(i -> "RSI".equals(bars.getStudyWithIndex(i).getName())) ? true : null));

        // the menu's crosshair: the RSI panel's data box shows the study's value at the crosshair's bar
        chart.get().findViewById(R.id.chart_crosshair).performClick();
        // The chart is drawn again on each poll until a text matching "RSI: " followed only by
        // digits and dots appears; other texts with the same prefix are skipped.
        String shown = await(() -> textsDrawn(holder.chartView).stream()
                .filter(t -> t.startsWith("RSI: ") && t.matches("RSI: [0-9.]+")).findFirst().orElse(null));
        assertNotNull("no RSI value drawn: " + textsDrawn(holder.chartView), shown);
        // substring(5) drops the five-character "RSI: " prefix.
        double value = Double.parseDouble(shown.substring(5));
        // Strict bounds: the value must be above 0 and below 100, so readings of exactly 0 or 100
        // also fail.
        assertTrue(shown, value > 0 && value < 100);
    }

    /** Picks a drawing kind in the new-drawings screen the chart opens, and taps its points (x, y pairs) on the chart. */
    static ChartHolder draw(ActivityController<FullScreenChartActivity> chart, DrawingTypeEnum kind, float... points) throws Exception {
        // Each poll of the precondition looks up the holder again instead of keeping one.
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // as a user does, once the chart's drawings are in and an earlier edit has gone through
        assertNotNull(await(() -> holder(chart).drawingsModel.isUpToDate() && holder(chart).drawingsModel.canEditDrawings() ? true : null));
        // Publishing the event on the UI bus makes the chart start the new-drawings screen for a
        // result, which is picked up as the next started-for-result intent.
        app.getUiEventBus().publishEvent(new ShowNewDrawingsEvent());
        ShadowActivity.IntentForResult request = await(() -> shadowOf(chart.get()).getNextStartedActivityForResult());
        assertNotNull("no new-drawings screen", request);
        // The chart is paused and stopped before the picker is built, as when one activity covers
        // another.
        chart.pause().stop();
        ActivityController<NewDrawingsActivity> picker = Robolectric.buildActivity(NewDrawingsActivity.class, request.intent).setup();
        // The kinds are clicked only after the chart context has its drawing templates.
        assertNotNull("no drawing parameters", await(() -> app.getChartContext().hasDrawingsTemplates() ? true : null));
        RecyclerView list = picker.get().findViewById(android.R.id.list);
        // The kind's row is taken to be its index in the full drawing-type list.
        int position = DrawingTypeProvider.getAllDrawingTypes().indexOf(DrawingTypeProvider.getDrawingType(kind));
        // scrollToPosition only records the target; the measure and layout at 480 by 800 on each
        // poll are what bind the row, so findViewHolderForAdapterPosition can find it.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder item = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(position);
        });
        item.itemView.performClick();
        // A click on a kind must finish the picker straight away.
        assertTrue(picker.get().isFinishing());
        // The picker's result code and intent are delivered to the chart against the original
        // request's intent.
        shadowOf(chart.get()).receiveResult(request.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        // Order on return: the picker is paused, the chart restarted and resumed, and only then
        // the picker stopped and destroyed.
        picker.pause();
        chart.restart().resume().postResume();
        picker.stop().destroy();
        // The holder is looked up again after the restart and is the one returned to the caller.
        ChartHolder holder = holder(chart);
        // back on the chart: its bars and drawings come again before the first touch
        assertNotNull(await(() -> holder.chartDataProvider.isChartAvailable() && holder.drawingsModel.isUpToDate()
                && holder.chartView.getWidth() > 0 ? true : null));
        // Idling runs the layout and any work posted on resume before the first touch.
        shadowOf(Looper.getMainLooper()).idle();
        // Points come as x, y pairs, so i steps by 2; an odd count would read past the end of the
        // array.
        for (int i = 0; i < points.length; i += 2) {
            // Each tap is timed 500 ms per array index later than now, so one point lies 1000 ms
            // after the previous; for points 200, 250, 500, 150 the second tap starts at now +
            // 1000.
            long t = SystemClock.uptimeMillis() + 500 * i;
            // A down and an up at the same spot, 50 ms apart, form one tap.
            holder.chartView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, points[i], points[i + 1], 0));
            holder.chartView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, points[i], points[i + 1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    /** Taps a button of the drawing menu, as a user can once the drawing has all its points. */
    static void press(View button) {
        // performClick runs the listener whatever the enabled state is, so only this assertion
        // stops a click on a drawing that is not yet complete.
        assertTrue("drawing not complete", button.isEnabled());
        button.performClick();
    }

    /** The property editor row whose label is the given text. */
    static View row(View view, String label) {
        // Depth-first search that tries children before the view itself. findViewById also finds
        // descendants, so an enclosing group would match as well, and trying the children first
        // returns the innermost row.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), label);
                if (found != null)
                    return found;
            }
        TextView name = view.findViewById(R.id.label);
        // A view matches only if its label text is exactly the given text and a right spinner
        // button exists inside it.
        return name != null && name.getText().toString().equals(label) && view.findViewById(R.id.right_spinner_btn) != null ? view : null;
    }

    /**
     * Covers a trendline made wider in its properties, a price level with its default width, and
     * both drawings shown again from the server in a newly opened chart.
     */
    @Test
    public void drawingsTakeTheServersParametersAndEditedPropertiesAndAreShownAgainAfterReopening() throws Exception {
        SessionTest.signIn();
        ActivityController<FullScreenChartActivity> chart = openChart("MSFT");
        assertNotNull("no bars", await(() -> holder(chart).chartDataProvider.isChartAvailable() ? true : null));
        // a trendline's properties, opened from the drawing menu, show its kind's width from the server; made wider
        press(draw(chart, DrawingTypeEnum.TRENDLINE, 200, 250, 500, 150).drawingEditorMenuHolder.propertiesButton);
        // The properties button starts an EditorActivity (not for a result); the chart is then
        // paused and stopped under it.
        Intent opened = await(() -> shadowOf(chart.get()).getNextStartedActivity());
        assertNotNull("no drawing properties", opened);
        chart.pause().stop();
        ActivityController<EditorActivity> editor = Robolectric.buildActivity(EditorActivity.class, opened).setup();
        DrawingBasePropertiesFragment properties = await(() -> find(editor.get(), DrawingBasePropertiesFragment.class));
        assertNotNull("no drawing properties", properties);
        // The width row is found by its localized label among the property editor's rows.
        View width = row(properties.editorContainer, properties.getString(R.string.drawing_property_width));
        // The trendline's width starts at 2; one tap on the right spinner moves it one step, which
        // the later check expects to be 3.
        assertEquals("2", ((TextView) width.findViewById(R.id.value_label)).getText().toString());
        width.findViewById(R.id.right_spinner_btn).performClick();
        // Back finishes the editor; the chart is resumed before the editor is stopped, the order
        // Android uses on back.
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(editor.get().isFinishing());
        editor.pause();
        chart.restart().resume().postResume();
        editor.stop().destroy();
        // Done ends the trendline's edit; a price level is then drawn along a horizontal line at y
        // 200 and finished the same way.
        press(holder(chart).drawingEditorMenuHolder.doneButton);
        press(draw(chart, DrawingTypeEnum.PRICE_LEVEL, 300, 200, 600, 200).drawingEditorMenuHolder.doneButton);
        RxSymbolDrawingsModel drawings = holder(chart).drawingsModel;
        // Both drawings must be in the model and the model up to date before the widths are
        // checked: 3 for the trendline, 1 for the price level.
        assertNotNull("drawings not saved", await(() -> drawings.getDrawingByGuid().size() == 2 && drawings.isUpToDate() ? true : null));
        // the price level has its kind's width from the data file, the trendline the one set in its properties
        for (DrawingTO d : drawings.getDrawingByGuid().values())
            assertEquals(d.getType() == DrawingTypeEnum.TRENDLINE ? 3 : 1, d.getCurves().get(0).getWidth());
        // The first chart is fully destroyed before a new chart is opened for the same symbol.
        chart.pause().stop().destroy();

        // opened again, the chart shows what the server kept
        ChartHolder again = holder(openChart("MSFT"));
        List<String> shown = new ArrayList<>();
        await(() -> {
            // Each poll rebuilds the descriptions from scratch, so earlier partial reads do not
            // pile up.
            shown.clear();
            for (List<DrawingData> data : again.drawingsModel.getDrawingsData().values())
                for (DrawingData d : data) {
                    // Each drawn item is mapped back to its transfer object to read its type,
                    // point count and first curve's width.
                    DrawingTO to = again.drawingsModel.getDrawingTO(d);
                    shown.add(to.getType().name() + " " + to.getPoints().size() + " points, width " + to.getCurves().get(0).getWidth());
                }
            // Sorting in natural order removes any dependence on map order before the list is
            // compared.
            shown.sort(null);
            return shown.size() == 2 ? true : null;
        });
        assertEquals(List.of("PRICE_LEVEL 2 points, width 1", "TRENDLINE 2 points, width 3"), shown);
    }

    /**
     * Covers the editing listener of the drawing panel when a new trendline is cancelled.
     */
    @Test
    public void aTrendlineTellsItsEditingListenerWhenCancelEndsItsEditing() throws Exception {
        SessionTest.signIn();
        ActivityController<FullScreenChartActivity> chart = openChart("NVDA");
        assertNotNull("no bars", await(() -> holder(chart).chartDataProvider.isChartAvailable() ? true : null));
        ChartHolder holder = draw(chart, DrawingTypeEnum.TRENDLINE, 250, 300, 450, 120);
        // The panel is still editing because the trendline has all its points but Done was not
        // pressed.
        AndroidDrawingPanel panel = holder.androidChart.getDrawingEditor().panelEditor.drawingPanel;
        assertTrue(panel.isEditing());
        List<Boolean> told = new ArrayList<>();
        // The listener is set only after drawing, so it records just the changes from here on,
        // each as the panel's editing state at that moment.
        panel.setOnEditingListener(p -> told.add(p.isEditing()));
        // cancelled, the new trendline is not kept by the server
        holder.drawingEditorMenuHolder.controller.getDrawingControlsPanel().findViewById(R.id.cancel).performClick();
        // Exactly one call, reporting editing off.
        assertEquals(List.of(false), told);
    }

    /**
     * Covers the horizontal-line drawer of a study plot that has a gap.
     */
    @Test
    public void aStudyDrawnAsHorizontalLinesBreaksWhereItHasNoValue() {
        // values at x 10, 20 and 40; the bar at 30 has none, so the chart gives a null point there
        List<StudyPointCoordinates> points = new ArrayList<>();
        // Four points at y 50 for x 10, 20, 30 and 40; the one at x 30 is replaced by null.
        for (float x : new float[] {10, 20, 30, 40}) {
            StudyPointCoordinates point = new StudyPointCoordinates();
            point.setValues(x, 50, 1);
            points.add(x == 30 ? null : point);
        }
        List<String> lines = new ArrayList<>();
        // The canvas records each drawLine as "start to stop" and still draws it.
        new LinearHorizontalDrawer(new LinearSettings()).draw(new android.graphics.Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, android.graphics.Paint paint) {
                lines.add(startX + " to " + stopX);
                super.drawLine(startX, startY, stopX, stopY, paint);
            }
        }, new LinearPixelData(points));
        // Only the segment from 10 to 20 is expected: the null at 30 ends that run, and the lone
        // point at 40 has nothing to join.
        assertEquals(List.of("10.0 to 20.0"), lines);
    }

    /** The full-screen chart closed with its answer: back on quote details. */
    static void backFromFullScreen(ActivityController<PhoneMainActivity> main, ShadowActivity.IntentForResult request,
            ActivityController<FullScreenChartActivity> chart) throws Exception {
        // The chart must have finished before its result is handed to the main activity against
        // the request's intent.
        assertNotNull("full screen not closed", await(() -> chart.get().isFinishing() ? true : null));
        shadowOf(main.get()).receiveResult(request.intent, shadowOf(chart.get()).getResultCode(), shadowOf(chart.get()).getResultIntent());
        // The chart is paused, main restarted and resumed, then the chart stopped and destroyed,
        // the order of a return to the main activity.
        chart.pause();
        main.restart().resume().postResume();
        chart.stop().destroy();
    }

    /**
     * Covers a new trendline listed in quote details' remove-drawings dialog and its removal from
     * the server.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void aDrawingJustMadeIsListedInTheRemoveDrawingsDialogAndRemovedFromTheServer() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // Quote details' AAPL chart has to show bars before the orientation change opens the full
        // screen.
        detailsChart(main);
        // a trendline drawn on the full-screen chart, kept by the server: the chart's read of its drawings holds it
        ShadowActivity.IntentForResult request = fullScreenRequest(main);
        // The full-screen chart is built from the intent quote details asked for, so the result
        // can later be returned to them.
        ActivityController<FullScreenChartActivity> chart = Robolectric.buildActivity(FullScreenChartActivity.class, request.intent).setup();
        ChartHolder holder = draw(chart, DrawingTypeEnum.TRENDLINE, 100, 300, 300, 200);
        RxSymbolDrawingsModel drawings = holder.drawingsModel;
        // The read index taken before Done lets the wait require a read that came after the edit.
        long before = drawings.getReadSyncIndex();
        // After Done, the wait needs a later read index, no edit pending and exactly one drawing,
        // which is then taken as the trendline.
        press(holder.drawingEditorMenuHolder.doneButton);
        // (the edit answered, then a read of a later index)
        DrawingTO drawn = await(() -> drawings.getReadSyncIndex() > before && !drawings.editPending && drawings.getDrawingByGuid().size() == 1
                ? drawings.getDrawingByGuid().values().iterator().next() : null);
        assertNotNull("not kept", drawn);

        // the drawings menu's Remove: quote details show the dialog with the trendline, ticked, then Apply
        chart.get().findViewById(R.id.drawing_remove).performClick();
        // The Remove item closes the full screen; quote details then show the dialog with this
        // chart's drawings.
        backFromFullScreen(main, request, chart);
        RemoveDrawingsDialog dialog = await(() -> find(main.get(), RemoveDrawingsDialog.class));
        assertNotNull("no remove-drawings dialog", dialog);
        // Rows are matched by the checkbox text, which must equal the drawing's name.
        RecyclerView.ViewHolder row = await(() -> rowOf(dialog.requireView().findViewById(android.R.id.list), android.R.id.checkbox, drawn.getName()));
        assertNotNull("drawing not listed", row);
        View apply = dialog.requireView().findViewById(R.id.apply_btn);
        // Apply stays disabled until a row is ticked.
        assertTrue(!apply.isEnabled());
        row.itemView.findViewById(android.R.id.checkbox).performClick();
        // The read index is taken again at listing time, so the removal is judged only from a
        // later read with no edit pending and no drawings left.
        long listed = drawings.getReadSyncIndex();
        apply.performClick();
        assertNotNull("not removed", await(() -> drawings.getReadSyncIndex() > listed && !drawings.editPending
                && drawings.getDrawingByGuid().isEmpty() ? true : null));
    }

    /** The row of a comparison list (or its search results) whose view of the given id shows the text. */
    static RecyclerView.ViewHolder rowOf(RecyclerView list, int textId, String text) {
        // Each call measures and lays the list out at 400 by 800, so only rows bound in that area
        // are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // A row matches when its view of textId exists, is visible and shows exactly the text;
            // an empty text matches an empty field such as the search header's query.
            if (view != null && view.getVisibility() == View.VISIBLE && view.getText().toString().equals(text))
                return list.getChildViewHolder(list.getChildAt(i));
        }
        // Returns null when no row matches, which keeps await polling.
        return null;
    }

    /** Signs in and waits until the user's synced chart styles are in, as a chart opened later shows them. */
    static ActivityController<PhoneMainActivity> signedInWithSyncedStyles() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SettingsSyncModel sync = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getModel();
        // The sync has to be running and up to date, so styles the server holds are in place
        // before any chart opens.
        assertNotNull("settings not synced", await(() -> sync.isSyncing() && sync.isUpToDate() ? true : null));
        return main;
    }

    /** The device turned to landscape over quote details' chart: the full-screen chart asked for, quote details stopped. */
    static ShadowActivity.IntentForResult fullScreenRequest(ActivityController<PhoneMainActivity> main) throws Exception {
        ((TDApplication) RuntimeEnvironment.getApplication()).getOrientationHelper().orientationListener.onOrientationChanged(90);
        // The listener is given an orientation of 90. The loop then reads every started-for-result
        // intent and returns the first whose component is FullScreenChartActivity, skipping any
        // others.
        ShadowActivity.IntentForResult request = await(() -> {
            for (ShadowActivity.IntentForResult r; (r = shadowOf(main.get()).getNextStartedActivityForResult()) != null; )
                if (r.intent.getComponent().getClassName().equals(FullScreenChartActivity.class.getName()))
                    return r;
            return null;
        });
        assertNotNull("no full-screen chart", request);
        // Main is paused and stopped as the full screen covers it.
        main.pause().stop();
        return request;
    }

    /**
     * The device turned to landscape over quote details' chart: the full-screen chart opens; in its
     * styles menu the active style is tapped (or the edit button), and the editor that quote details
     * open for the full screen's answer is shown.
     */
    static ActivityController<EditorActivity> editorFromFullScreen(ActivityController<PhoneMainActivity> main,
            boolean activeStyle) throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult request = fullScreenRequest(main);
        ActivityController<FullScreenChartActivity> chart = Robolectric.buildActivity(FullScreenChartActivity.class, request.intent).setup();
        assertNotNull("no bars", await(() -> holder(chart).chartDataProvider.isChartAvailable() ? true : null));
        // Opens the full-screen chart's styles menu.
        chart.get().findViewById(R.id.chart_styles).performClick();
        if (activeStyle) {
            RecyclerView styles = chart.get().findViewById(R.id.chart_style_selector);
            // The row to tap is the model's active style index, bound by laying the selector out
            // 200 wide and at most 800 high on each poll.
            int active = app.getChartStyleModel().getActiveChartStyleIndex();
            RecyclerView.ViewHolder item = await(() -> {
                styles.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
                styles.layout(0, 0, 200, 800);
                return styles.findViewHolderForAdapterPosition(active);
            });
            item.itemView.performClick();
        } else {
            chart.get().findViewById(R.id.edit_styles_button).performClick();
        }
        // After the chart returns, main's started intents are read until one for EditorActivity.
        backFromFullScreen(main, request, chart);
        Intent opened = await(() -> {
            for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(EditorActivity.class.getName()))
                    return i;
            return null;
        });
        assertNotNull("no chart editor", opened);
        // Main is stopped before the editor is built from that intent and set up.
        main.pause().stop();
        return Robolectric.buildActivity(EditorActivity.class, opened).setup();
    }

    /**
     * Covers the chart type changed to a line and an SPY comparison drawn as bars, as drawn by the
     * chart and as synced to the server.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void aChartTypeAndAComparisonSetInTheStyleEditorsAreShownAndKept() throws Exception {
        StyleEditing opened = openActiveStyleEditor();
        ActivityController<EditorActivity> editor = opened.editor;
        ChartStyleEditorFragment style = opened.style;

        // the chart type one step on, from candles to a line
        View type = style.requireView().findViewById(R.id.chart_type);
        // The chart type starts at candles; one tap on the right spinner moves it to line.
        assertEquals(style.getString(R.string.chart_type_candle), ((TextView) type.findViewById(R.id.value_label)).getText().toString());
        type.findViewById(R.id.right_spinner_btn).performClick();
        assertEquals(style.getString(R.string.chart_type_line), ((TextView) type.findViewById(R.id.value_label)).getText().toString());

        // SPY found in the comparison setup's search and picked, then drawn as bars in its settings
        ComparisonListFragment comparisons = opened.open(R.id.add_comparison_button, ComparisonListFragment.class, "no comparison setup");
        RecyclerView list = comparisons.requireView().findViewById(android.R.id.list);
        // The search header has an empty query field, so an empty text is matched, and only a
        // SearchHeaderHolder is accepted in case another row also shows empty text.
        RecyclerView.ViewHolder search = await(() -> {
            RecyclerView.ViewHolder h = rowOf(list, R.id.search_query, "");
            return h instanceof EditableSearchableListAdapter.SearchHeaderHolder ? h : null;
        });
        ((EditableSearchableListAdapter.SearchHeaderHolder) search).searchEdit.setText("SPY");
        // Search results arrive asynchronously; a row whose symbol field reads SPY is the result
        // to click.
        RecyclerView.ViewHolder found = await(() -> rowOf(list, R.id.symbol, "SPY"));
        assertNotNull("SPY not found", found);
        found.itemView.performClick();
        // After the click, SPY is listed among the picked comparisons and is found by its title.
        RecyclerView.ViewHolder picked = await(() -> rowOf(list, android.R.id.title, "SPY"));
        assertNotNull("SPY not picked", picked);
        picked.itemView.findViewById(R.id.settings).performClick();
        ComparisonSettingsFragment settings = await(() -> find(editor.get(), ComparisonSettingsFragment.class));
        assertNotNull("no comparison settings", settings);
        View comparisonType = settings.requireView().findViewById(R.id.comparison_type);
        // The new comparison starts as a line; one tap moves its type on.
        assertEquals(style.getString(R.string.chart_type_line), ((TextView) comparisonType.findViewById(R.id.value_label)).getText().toString());
        comparisonType.findViewById(R.id.right_spinner_btn).performClick();
        // back to the comparison setup, then to the style's editor, which keeps what was set there
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        // After each back, the wait needs the fragment above to be gone and the one beneath it to
        // be found.
        assertNotNull(await(() -> find(editor.get(), ComparisonSettingsFragment.class) == null ? find(editor.get(), ComparisonListFragment.class) : null));
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(await(() -> find(editor.get(), ComparisonListFragment.class) == null ? find(editor.get(), ChartStyleEditorFragment.class) : null));
        // Done closes the editor and resumes main, whose quote-details chart is then checked.
        closeStyleEditor(opened.main, editor);

        // the chart draws a line, and SPY's own bars as bars
        ChartDataProvider bars = opened.details.chartHolder.chartDataProvider;
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        ChartStyle current = app.getChartStyleModel().getCurrentStyle();
        // spy stays -1 if SPY is not in the style; with several matches the last index wins, and
        // index is the final copy that the lambdas capture.
        int spy = -1;
        for (int i = 0; i < current.getComparisonCount(); i++)
            if (current.getComparison(i).getSymbol().equals("SPY"))
                spy = i;
        assertTrue("SPY not in the style", spy >= 0);
        int index = spy;
        // The provider must hold as many comparisons as the style and have data at SPY's index
        // before its close is read.
        assertNotNull("no SPY bars", await(() -> bars.isChartAvailable() && bars.getComparisonsCount() == current.getComparisonCount()
                && bars.getComparisonDataWithIndex(index) != null ? true : null));
        // SPY's close is read at the main series' last index.
        assertEquals(520.0, bars.getComparisonDataWithIndex(index).getClose(bars.size() - 1, 0), 1e-9);
        IndividualSettingsProvider drawn = opened.details.chartHolder.chartSettingsManager.customSettingsProvider;
        // The drawn settings give LINE for the main candles key and BAR for SPY's comparison key.
        assertEquals(CandleDrawerType.LINE, drawn.getSettings(CandleSettings.class, KeysFactory.CANDLES).getDrawerType());
        assertEquals(CandleDrawerType.BAR, drawn.getSettings(CandleSettings.class, KeysFactory.createComparisonKey(index)).getDrawerType());
        // kept by the server as the app synced them
        // kept by the server as the app synced them: the style's type (stored one up) and SPY's
        StandinData server = Standins.start().data;
        // Kept keys are built from the active style index; for example, with style 0 and SPY at
        // index 1 they are chart_profile_0##type and
        // chart_profile_0##chart_profile_0comparison1symbol.
        String profile = "chart_profile_" + app.getChartStyleModel().getActiveChartStyleIndex();
        String comparison = profile + "##" + profile + "comparison" + index;
        // Each poll reads the settings the server holds for the signed-in user and needs the type,
        // the comparison's symbol and the comparison's type all to match.
        assertNotNull("not kept: " + server.dashboard.settingsOf("alice"), await(() -> {
            Map<String, String> kept = server.dashboard.settingsOf("alice");
            return "3".equals(kept.get(profile + "##type")) && "SPY".equals(kept.get(comparison + "symbol"))
                    && "0".equals(kept.get(comparison + "type")) ? true : null;
        }));
    }

    /**
     * Covers the style list opened by the full-screen styles menu's edit button.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void theEditButtonOfTheFullScreenChartsStylesMenuListsTheStyles() throws Exception {
        ActivityController<PhoneMainActivity> main = signedInWithSyncedStyles();
        detailsChart(main);
        ActivityController<EditorActivity> editor = editorFromFullScreen(main, false);
        ChartStyleListFragment list = await(() -> find(editor.get(), ChartStyleListFragment.class));
        assertNotNull("no style list", list);
        // each style of the model by its title, the active one marked
        ChartStyleModel model = ((TDApplication) RuntimeEnvironment.getApplication()).getChartStyleModel();
        RecyclerView rows = list.requireView().findViewById(android.R.id.list);
        // Expected rows are each style's title, with " (active)" on the model's active index.
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < model.size(); i++)
            expected.add(ChartUtils.getChartStyleTitle(model.get(i)) + (i == model.getActiveChartStyleIndex() ? " (active)" : ""));
        List<String> shown = await(() -> {
            // A 4000-pixel-tall layout lets every row be bound at once, so the number of children
            // can reach the model size.
            rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 400, 4000);
            List<String> t = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Only the text before the first ", " of a row's title counts as the style title.
                String title = ((TextView) row.findViewById(android.R.id.title)).getText().toString().split(", ")[0];
                // A row counts as active when its selected marker is visible.
                t.add(title + (row.findViewById(R.id.selected).getVisibility() == View.VISIBLE ? " (active)" : ""));
            }
            // Rows are compared only once their count equals the model's.
            return t.size() == expected.size() ? t : null;
        });
        assertEquals(expected, shown);
    }

    /**
     * Covers SimpleMovingAvg added from the study list with a longer length and a wider plot, then
     * computed by the chart.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void aStudyFromTheStudyListWithALongerLengthAndAnotherPlotWidthIsComputedByTheChart() throws Exception {
        StyleEditing opened = openActiveStyleEditor();
        ActivityController<EditorActivity> editor = opened.editor;

        // the study list by its categories: SimpleMovingAvg picked among the moving averages
        StudyListFragment studies = opened.open(R.id.add_study_button, StudyListFragment.class, "no study list");
        RecyclerView list = studies.requireView().findViewById(android.R.id.list);
        // Categories are listed first; clicking "Moving averages" opens the studies inside it.
        RecyclerView.ViewHolder category = await(() -> rowOf(list, android.R.id.title, "Moving averages"));
        assertNotNull("no study categories", category);
        category.itemView.performClick();
        // await's result is used directly here, so a timeout ends in a NullPointerException.
        await(() -> rowOf(list, android.R.id.title, "SimpleMovingAvg")).itemView.performClick();
        // A row counts as picked once it shows a settings button.
        RecyclerView.ViewHolder picked = await(() -> {
            RecyclerView.ViewHolder h = rowOf(list, android.R.id.title, "SimpleMovingAvg");
            return h != null && h.itemView.findViewById(R.id.settings) != null ? h : null;
        });
        assertNotNull("study not picked", picked);

        // its settings: the length one up, and the plot's width one on in the plot's settings
        picked.itemView.findViewById(R.id.settings).performClick();
        // The settings are accepted once they show exactly one plot row.
        StudySettingsFragment settings = await(() -> {
            StudySettingsFragment f = find(editor.get(), StudySettingsFragment.class);
            return f != null && f.plotContainer.getChildCount() == 1 ? f : null;
        });
        assertNotNull("no study settings", settings);
        // The first parameter row has to be the length, which the up spinner raises by one step.
        View length = settings.parametersContainer.getChildAt(0);
        assertEquals("length", ((TextView) length.findViewById(R.id.label)).getText().toString());
        length.findViewById(R.id.up_spinner_btn).performClick();
        settings.plotContainer.getChildAt(0).performClick();
        PlotSettingsFragment plot = await(() -> find(editor.get(), PlotSettingsFragment.class));
        assertNotNull("no plot settings", plot);
        // The plot width is read before the right spinner moves it one step, so the expected width
        // can be worked out.
        int width = plot.plot.getWidth();
        plot.prefsContainer.findViewById(R.id.width_selector).findViewById(R.id.right_spinner_btn).performClick();
        // The plot settings are a dialog and are closed through the dialog's own back.
        plot.requireDialog().onBackPressed();
        assertNotNull(await(() -> find(editor.get(), PlotSettingsFragment.class) == null ? true : null));

        // back to the study list and the style editor, whose Done gives the chart the study
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(await(() -> find(editor.get(), StudySettingsFragment.class) == null ? find(editor.get(), StudyListFragment.class) : null));
        editor.get().getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(await(() -> find(editor.get(), StudyListFragment.class) == null ? find(editor.get(), ChartStyleEditorFragment.class) : null));
        closeStyleEditor(opened.main, editor);

        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        ChartStyle current = app.getChartStyleModel().getCurrentStyle();
        assertEquals(1, current.getStudyCount());
        assertEquals("10", current.getStudy(0).getParameter(0).getValue());
        // The expected width is the next entry after the old one in PLOT_WIDTH; if the old width
        // were the last entry, get would throw.
        assertEquals(PlotSettingsData.PLOT_WIDTH.get(PlotSettingsData.PLOT_WIDTH.indexOf(width) + 1), Integer.valueOf(current.getStudyPlot(0, 0).getWidth()));
        // the chart's plot is the average of the last ten closes, on daily bars (a day's first minutes have fewer than ten)
        ChartHolder holder = opened.details.chartHolder;
        holder.timeFramesEditorListener.onTimeFramesEditorResult(new ChartTimeFrame(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.MONTH1));
        ChartDataProvider bars = holder.chartDataProvider;
        // The study has to be present on daily bars before its values are checked.
        assertNotNull("no study values", await(() -> bars.isChartAvailable() && bars.getAggregationPeriod() == ChartAggregationPeriodEnum.DAY
                && bars.getAllStudyCount() == 1 ? true : null));
        // The average is polled until it matches: the closes at indexes last-9 through last are
        // summed and divided by 10, within 0.001.
        assertNotNull("not the ten-bar average", await(() -> {
            int last = bars.size() - 1;
            double sum = 0;
            for (int i = last - 9; i <= last; i++)
                sum += bars.getChartData().getClose(i, 0);
            return Math.abs(bars.getStudyWithIndex(0).getPlotValue(0, last, 0, 1) - sum / 10) < 0.001 ? true : null;
        }));
    }

    /**
     * Covers volumes shown below the chart in a colour from the picker.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void volumesSetBelowTheChartInAColourFromThePickerAreDrawnSo() throws Exception {
        StyleEditing opened = openActiveStyleEditor();
        ActivityController<EditorActivity> editor = opened.editor;

        // the volumes editor from the style's volumes line: shown, below the chart, in a custom colour
        VolumeEditorFragment volumes = opened.open(R.id.chart_volumes_menu, VolumeEditorFragment.class, "no volumes editor");
        View root = volumes.requireView();
        CompoundButton shown = root.findViewById(R.id.chart_volumes).findViewById(R.id.internal_switch);
        // The switch is clicked only when it is off, so volumes end up shown whatever the style
        // started with.
        if (!shown.isChecked())
            shown.performClick();
        View location = root.findViewById(R.id.volumes_location);
        // The location starts as overlap with the colour selector visible; one tap moves it to
        // subgraph.
        assertEquals(volumes.getString(R.string.overlap), ((TextView) location.findViewById(R.id.value_label)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.volume_color_selector).getVisibility());
        location.findViewById(R.id.right_spinner_btn).performClick();
        assertEquals(volumes.getString(R.string.subgraph), ((TextView) location.findViewById(R.id.value_label)).getText().toString());

        // the colour picked in the picker's grid
        root.findViewById(R.id.volume_color_selector).findViewById(R.id.color).performClick();
        ColorPickerDialog picker = await(() -> find(editor.get(), ColorPickerDialog.class));
        assertNotNull("no colour picker", picker);
        RecyclerView grid = picker.requireView().findViewById(R.id.color_grid);
        // The grid is laid out on each poll so that the cell at position 2 is bound.
        RecyclerView.ViewHolder cell = await(() -> {
            grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 400, 800);
            return grid.findViewHolderForAdapterPosition(2);
        });
        // The expected colour is the picker's entry at that same position.
        int colour = picker.colorsContainer.get(2);
        cell.itemView.performClick();
        // Picking a colour must close the picker.
        assertNotNull(await(() -> find(editor.get(), ColorPickerDialog.class) == null ? true : null));

        editor.get().getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(await(() -> find(editor.get(), VolumeEditorFragment.class) == null ? find(editor.get(), ChartStyleEditorFragment.class) : null));
        closeStyleEditor(opened.main, editor);

        // the style holds the colour, and the chart draws its volumes below the bars in it, opaque
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        ChartStyle current = app.getChartStyleModel().getCurrentStyle();
        // The style keeps the colour as picked.
        assertEquals(colour, current.getVolumeGraphCustomColor());
        IndividualSettingsProvider drawn = opened.details.chartHolder.chartSettingsManager.customSettingsProvider;
        HistogramSettings histogram = await(() -> {
            HistogramSettings h = drawn.getSettings(HistogramSettings.class, KeysFactory.HISTOGRAM);
            // The histogram settings count once they are visible and not overlaying the bars.
            return h.isVisible() && !h.isOverlaying() ? h : null;
        });
        assertNotNull("volumes not below the chart", histogram);
        // The paint's colour must be the picked one with its alpha byte forced to FF; for example,
        // 0x00123456 | 0xFF000000 gives 0xFF123456.
        assertEquals(colour | 0xFF000000, histogram.getIncrementHistogramPaint().getColor().toIntColor());
    }

    /** What the style editors' tests start from: quote details' chart, and the editor of the active style opened from its full screen. */
    private static final class StyleEditing {
        /**
         * The fields are filled by openActiveStyleEditor in declaration order, and the later ones
         * depend on the earlier ones.
         */
        ActivityController<PhoneMainActivity> main;
        PhoneQuoteDetailsChartFragment details;
        ActivityController<EditorActivity> editor;
        ChartStyleEditorFragment style;

        /** Taps the style editor's button and waits for the editor it opens. */
        <F extends Fragment> F open(int button, Class<F> type, String missing) throws Exception {
            // Taps a view of the style editor by id and waits for a shown fragment of the given
            // type in the editor activity; missing is the failure message.
            style.requireView().findViewById(button).performClick();
            F shown = await(() -> find(editor.get(), type));
            assertNotNull(missing, shown);
            return shown;
        }
    }

    /** Signs in with the synced styles, opens quote details' chart and, from its full screen, the active style's editor. */
    private static StyleEditing openActiveStyleEditor() throws Exception {
        // Steps run in order: sign-in with synced styles, quote details' chart with bars, then the
        // editor reached by tapping the active style in the full-screen styles menu.
        StyleEditing opened = new StyleEditing();
        opened.main = signedInWithSyncedStyles();
        opened.details = detailsChart(opened.main);
        opened.editor = editorFromFullScreen(opened.main, true);
        opened.style = await(() -> find(opened.editor.get(), ChartStyleEditorFragment.class));
        assertNotNull("no style editor", opened.style);
        return opened;
    }

    /** The style editor's Done, back to the main screen, as the user leaves the editor. */
    private static void closeStyleEditor(ActivityController<PhoneMainActivity> main, ActivityController<EditorActivity> editor) throws Exception {
        // Done is a menu item, clicked through the shadow activity.
        shadowOf(editor.get()).clickMenuItem(R.id.menu_done);
        assertNotNull("style editor not closed", await(() -> editor.get().isFinishing() ? true : null));
        // The editor is paused, main resumed, then the editor stopped and destroyed, the order
        // used when returning to main.
        editor.pause();
        main.restart().resume().postResume();
        editor.stop().destroy();
    }

    /** The fragment of the type shown in the activity, in any fragment's children. */
    static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        // Breadth-first walk over fragment managers, starting with the activity's own.
        Deque<FragmentManager> managers = new ArrayDeque<>(List.of(activity.getSupportFragmentManager()));
        while (!managers.isEmpty())
            for (Fragment f : managers.pop().getFragments()) {
                // A match needs both the type and a created view, so a fragment whose view is not
                // yet made is passed over and the caller keeps polling.
                if (type.isInstance(f) && f.getView() != null)
                    return type.cast(f);
                // The child managers of added fragments are queued, so nested fragments are
                // searched after the current level.
                if (f.isAdded())
                    managers.add(f.getChildFragmentManager());
            }
        // Returns null when no shown fragment of the type exists.
        return null;
    }

    /**
     * Covers sharing quote details' chart as a picture through the file provider.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void shareSendsThePictureOfTheChartThroughTheFileProvider() throws Exception {
        // what a device gives: mounted storage and an app that takes shared pictures
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A ResolveInfo is registered for ACTION_SEND with image/png, so a share target exists for
        // the chooser; external storage is set to mounted.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.ShareActivity";
        gallery.activityInfo.applicationInfo = new ApplicationInfo();
        gallery.activityInfo.applicationInfo.packageName = "com.example.gallery";
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), gallery);

        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsChartFragment chart = detailsChart(main);
        chart.requireView().findViewById(R.id.share_button).performClick();
        ShareChartImageDialog sizes = await(() -> find(main.get(), ShareChartImageDialog.class));
        assertNotNull("no picture sizes", sizes);
        // The sizes list's click handler is called directly with position 1; the parent view and
        // the id are passed as null.
        sizes.itemClickTemplate.onItemClick(null, 1, null);
        ActivityChooserDialog chooser = await(() -> find(main.get(), ActivityChooserDialog.class));
        assertNotNull("no share chooser", chooser);
        // The chooser holds the share intent in its arguments under PARAM_INTENT.
        Intent shared = chooser.requireArguments().getParcelable(ActivityChooserDialog.PARAM_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri picture = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fenvetro.tdmobile.android.provider", picture.getAuthority());
        // The picture is read back through the app's content resolver and decoded from that URI.
        Bitmap shot = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(picture));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        // the picture the chart draws for sharing, a drawing of more than a plain background
        Bitmap drawn = chart.chartHolder.getChartBitmap(ShareImageSize.NORMAL);
        assertEquals(drawn.getWidth(), shot.getWidth());
        assertEquals(drawn.getHeight(), shot.getHeight());
        // More than two distinct pixel colours rules out a blank or two-tone picture.
        assertTrue("a blank picture", Arrays.stream(pixels).distinct().count() > 2);
    }

    /** The titles of the rows the list shows. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only rows currently attached to the list are read.
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(android.R.id.title)).getText().toString());
        return titles;
    }

    /** Types a name in the name dialog the activity shows (not the one given) and presses OK. */
    static EditDrawingSetNameDialog enterName(FragmentActivity activity, EditDrawingSetNameDialog before, String name) throws Exception {
        EditDrawingSetNameDialog dialog = await(() -> {
            EditDrawingSetNameDialog d = find(activity, EditDrawingSetNameDialog.class);
            // Comparing with before keeps a dialog already confirmed from being returned again; a
            // null before accepts any dialog.
            return d != before ? d : null;
        });
        assertNotNull("no name dialog", dialog);
        dialog.nameField.setText(name);
        dialog.okButton.performClick();
        return dialog;
    }

    /** AAPL's quote details opened from the main screen, and their chart once it has bars. */
    private static PhoneQuoteDetailsChartFragment detailsChart(ActivityController<PhoneMainActivity> main) throws Exception {
        // Opens AAPL's quote details through QuoteDetailsTest, then waits until the chart fragment
        // has bars.
        QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        PhoneQuoteDetailsChartFragment chart = await(() -> {
            PhoneQuoteDetailsChartFragment f = find(main.get(), PhoneQuoteDetailsChartFragment.class);
            return f != null && f.chartHolder.chartDataProvider.isChartAvailable() ? f : null;
        });
        assertNotNull("no chart in quote details", chart);
        return chart;
    }

    /**
     * Covers a drawing set created, renamed and then listed by the server.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-port")
    public void aDrawingSetCreatedAndRenamedIsKeptByTheServer() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsChartFragment chart = detailsChart(main);
        // the edit button of the chart's drawing-sets menu opens the drawing sets
        chart.requireView().findViewById(R.id.edit_drawing_sets_button).performClick();
        Intent opened = await(() -> shadowOf(main.get()).getNextStartedActivity());
        assertNotNull("no drawing sets screen", opened);
        // Main is stopped before the drawing-sets editor is built from the intent main started.
        main.pause().stop();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, opened).setup().get();
        // The sets screen counts as loaded once its list shows exactly one set.
        DrawingSetsFragment sets = await(() -> {
            DrawingSetsFragment f = find(editor, DrawingSetsFragment.class);
            return f != null && titles(f.requireView().findViewById(android.R.id.list)).size() == 1 ? f : null;
        });
        assertNotNull("no drawing sets", sets);

        // a new set: its name, then the set's own editor once the server made it
        sets.requireView().findViewById(R.id.create_button).performClick();
        // No earlier dialog exists here, so any name dialog is used.
        EditDrawingSetNameDialog created = enterName(editor, null, "Swing");
        DrawingSetEditorFragment set = await(() -> find(editor, DrawingSetEditorFragment.class));
        assertNotNull("no drawing set editor", set);
        // The set's editor opens once the server has made the set, and the name it shows has to be
        // the entered one.
        assertNotNull(await(() -> set.setNameView.getText().toString().equals("Swing") ? true : null));
        // renamed from its name
        set.setNameView.performClick();
        // The rename dialog has to be a different dialog from the one used at creation.
        enterName(editor, created, "Swing trades");
        assertNotNull(set.setNameView.getText().toString(),
                await(() -> set.setNameView.getText().toString().equals("Swing trades") ? true : null));

        // all sets, as the server now lists them
        set.allDrawingSetsButton.performClick();
        // Waits until the sets screen lists two sets, then compares their titles in the order
        // shown.
        List<String> kept = await(() -> {
            DrawingSetsFragment f = find(editor, DrawingSetsFragment.class);
            List<String> t = f == null ? List.of() : titles(f.requireView().findViewById(android.R.id.list));
            return t.size() == 2 ? t : null;
        });
        assertEquals(List.of("Default", "Swing trades"), kept);
    }
}

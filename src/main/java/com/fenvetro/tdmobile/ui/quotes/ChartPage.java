/*
 * Shows a chart for one symbol, with four buttons that switch how the chart is drawn. The
 * constructor registers the page as an update listener on the "rich" ChartLO, wraps that object in
 * an LOChartDataSource for a RichChartComponent, and then sends a chart request built from the
 * symbol and the given ChartProfile. Each update callback just tells the component to refresh. The
 * page stops listening when it is removed from the page stack.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.UpdateResponseListener;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.RichChartComponent;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.ChartProfile;
import com.fenvetro.tdmobile.model.LOChartDataSource;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tosmobile.api.ChartRequestTO;

public class ChartPage extends Page implements UpdateResponseListener {
    private RichChartComponent richChartComponent;

    @Override
    public void updateReceived(LiveObject live_object) {
        // The live object argument is not used; every update goes to the single chart component.
        richChartComponent.onUpdateReceived();
    }

    public ChartPage(ChartProfile chartProfile, String symbol) {
        ChartLO chartLO = ChartLO.getInstance("rich");
        // Registration comes before the request below is sent, so the update that answers it
        // reaches this page.
        chartLO.addUpdateResponseListener(this);
        richChartComponent = new RichChartComponent(new LOChartDataSource(chartLO));
        add(richChartComponent);
        // The starting type comes from the profile; the buttons below change it later without
        // touching the profile.
        richChartComponent.setChartType(chartProfile.getType());

        RowGridLayout layout = new RowGridLayout(HeightMetric.METRIC01.getHeight(), HeightMetric.METRIC15.getHeight(), HeightMetric.METRIC10.getHeight());
        Container btnsContainer = new Container();
        btnsContainer.setLayout(layout);
        btnsContainer.add(new XButton("Line") {
            @Override
            protected boolean buttonAction() {
                // Each button passes a fixed type code: "Line" is 2, "Bar" 0, "Candle" 1 and
                // "Area" 3.
                richChartComponent.setChartType(2);
                return true;
            }
        });
        btnsContainer.add(new XButton("Bar") {
            @Override
            protected boolean buttonAction() {
                richChartComponent.setChartType(0);
                return true;
            }
        });
        btnsContainer.add(new XButton("Candle") {
            @Override
            protected boolean buttonAction() {
                richChartComponent.setChartType(1);
                return true;
            }
        });
        btnsContainer.add(new XButton("Area") {
            @Override
            protected boolean buttonAction() {
                richChartComponent.setChartType(3);
                return true;
            }
        });
        add(btnsContainer);

        ChartRequestTO request = chartLO.constructChartRequest();
        request.setSymbol(symbol);
        // The symbol is set first, and the profile then fills in its own settings on the same
        // request object.
        chartProfile.fillChartRequest(request);
        chartLO.requestChange(request);
        // If the live object already reports itself up to date, the component is refreshed at once
        // instead of waiting for a listener call.
        if (chartLO.isUpToDate())
            updateReceived(chartLO);
    }

    @Override
    public void pageRemovedFromStack() {
        // Looks up the "rich" instance again to undo the registration made in the constructor.
        ChartLO.getInstance("rich").removeUpdateResponseListener(this);
    }
}

package unnamed;

import com.fenvetro.tdmobile.android.ui.dashboard.DashboardView;
import com.fenvetro.tdmobile.android.ui.dashboard.widgets.DashboardWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener of a DashboardView: holds the widgets in the order the view shows them, so a tap
 * on the item at a position is passed to that widget.
 */
public class DashboardPresenter implements DashboardView.WidgetClickListener {

    public final List<DashboardWidget> widgets = new ArrayList<>();

    public DashboardPresenter(List<DashboardWidget> widgets) {
        if (widgets != null) this.widgets.addAll(widgets);
    }
}

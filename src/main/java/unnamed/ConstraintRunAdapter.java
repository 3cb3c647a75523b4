/*
 * Subclasses the analyzer base class named a, passing the given WidgetRun unchanged to its
 * constructor.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class ConstraintRunAdapter extends androidx.constraintlayout.solver.widgets.analyzer.a {
    public ConstraintRunAdapter(WidgetRun widgetRun) {
        super(widgetRun);
    }
}

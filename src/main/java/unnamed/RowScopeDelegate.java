/*
 * Lets code written against MultiChoiceSegmentedButtonRowScope use the layout behaviour of an
 * existing RowScope. Each RowScope modifier factory here passes its arguments to rowScope and
 * returns its Modifier unchanged. The only state is the wrapped scope, so behaviour follows
 * whichever RowScope is supplied.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A MultiChoiceSegmentedButtonRowScope that delegates every RowScope call to rowScope.
 */
public final class RowScopeDelegate implements MultiChoiceSegmentedButtonRowScope, RowScope {
    public final RowScope rowScope;

    public RowScopeDelegate(@NotNull RowScope rowScope) {
        this.rowScope = rowScope;
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical vertical) {
        return rowScope.align(modifier, vertical);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine horizontalAlignmentLine) {
        // Aligns the child so the given horizontal alignment line matches that of siblings aligned
        // by the same line.
        return rowScope.alignBy(modifier, horizontalAlignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1 function1) {
        // The function computes the alignment position from the measured child; it is raw-typed
        // here and passed through unchanged.
        return rowScope.alignBy(modifier, function1);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return rowScope.alignByBaseline(modifier);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // RowScope requires weight to be positive; fill decides whether the child is made to take
        // up its whole share of the width.
        return rowScope.weight(modifier, weight, fill);
    }
}

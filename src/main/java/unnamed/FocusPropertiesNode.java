/*
 * Compose modifier node that applies focus properties by delegating to a replaceable scope. Focus
 * handling calls applyFocusProperties, which forwards the properties to whatever scope is current,
 * and setScope swaps that scope so later calls use the new one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusPropertiesScope;

import org.jetbrains.annotations.NotNull;

public final class FocusPropertiesNode extends Modifier.Node implements FocusPropertiesModifierNode {
    public FocusPropertiesScope scope;

    public FocusPropertiesNode(@NotNull FocusPropertiesScope scope) {
        this.scope = scope;
    }

    @Override  // androidx.compose.ui.focus.FocusPropertiesModifierNode
    public void applyFocusProperties(FocusProperties focusProperties) {
        this.scope.apply(focusProperties);
    }

    public final void setScope(FocusPropertiesScope focusPropertiesScope) {
        this.scope = focusPropertiesScope;
    }
}

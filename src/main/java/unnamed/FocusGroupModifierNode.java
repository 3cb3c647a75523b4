/*
 * Compose modifier node that lets its focus group take focus only while the node is attached and
 * the object returned by helper c for this node reports hasFocusable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;

import org.jetbrains.annotations.NotNull;

public final class FocusGroupModifierNode extends Modifier.Node implements FocusPropertiesModifierNode {
  @Override // androidx.compose.ui.focus.FocusPropertiesModifierNode
  public void applyFocusProperties(@NotNull FocusProperties focusProperties) {
	// The attached check comes first, so c is never called on a detached node.
	focusProperties.setCanFocus(getNode().isAttached() && FocusGroupNode_androidKt.c(this).hasFocusable());
  }
}

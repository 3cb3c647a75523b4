/*
 * Compose semantics node that publishes a test tag for the element it modifies, so tests can
 * locate that element; setTestTag replaces the tag in place.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.jetbrains.annotations.NotNull;

/**
 * Modifier node that associates a test tag with semantics.
 */
public final class TestTagModifierNode extends Modifier.Node implements SemanticsModifierNode {
    public String testTag;

    public TestTagModifierNode(@NotNull String testTag) {
        this.testTag = testTag;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Writes whatever tag the field holds at the moment semantics are collected.
        SemanticsPropertiesKt.setTestTag(semanticsPropertyReceiver, testTag);
    }

    /**
     * Replaces the tag that later semantics collection reports.
     */
    public final void setTestTag(String testTag) {
        this.testTag = testTag;
    }
}

/*
 * A Compose modifier node with two optional callbacks that see key events before the soft keyboard
 * receives them, one in the pre-intercept pass and one in the intercept pass. Each override boxes
 * the platform KeyEvent into a Compose KeyEvent, calls its callback and returns the callback's
 * answer. A null callback makes the method return false, so the event is not consumed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.SoftKeyboardInterceptionModifierNode;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class SoftKeyboardInterceptor extends Modifier.Node implements SoftKeyboardInterceptionModifierNode {
    public Function1 onInterceptKey;
    public Function1 onPreInterceptKey;

    /**
     * The first argument becomes the intercept callback and the second the pre-intercept one; the
     * setters can replace either later.
     */
    public SoftKeyboardInterceptor(@Nullable Function1<? super KeyEvent, Boolean> function1, @Nullable Function1<? super KeyEvent, Boolean> function12) {
        this.onInterceptKey = function1;
        this.onPreInterceptKey = function12;
    }

    public final void setOnInterceptKey(Function1 function1) {
        this.onInterceptKey = function1;
    }

    public final void setOnPreInterceptKey(Function1 function1) {
        this.onPreInterceptKey = function1;
    }

    @Override
    public boolean onInterceptKeyBeforeSoftKeyboard_ZmokQxo(android.view.KeyEvent keyEvent) {
        Function1 function1 = this.onInterceptKey;
        return function1 != null ? ((Boolean) function1.invoke(KeyEvent.box_impl(keyEvent))).booleanValue() : false;
    }

    @Override
    public boolean onPreInterceptKeyBeforeSoftKeyboard_ZmokQxo(android.view.KeyEvent keyEvent) {
        Function1 function1 = this.onPreInterceptKey;
        return function1 != null ? ((Boolean) function1.invoke(KeyEvent.box_impl(keyEvent))).booleanValue() : false;
    }
}

/*
 * Bridges job cancellation to resource cleanup: when invoked as a cancel handler, it disposes the
 * held DisposableHandle whatever the cause, and toString shows that handle.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

public final class DisposeOnCancel implements CancelHandler {
    public final DisposableHandle handle;

    public DisposeOnCancel(@NotNull DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void invoke(Throwable _cause) {
        this.handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}

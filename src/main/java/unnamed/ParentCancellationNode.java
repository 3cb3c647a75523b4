/*
 * Job node that cancels the stored continuation when its job starts cancelling.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;

public final class ParentCancellationNode extends JobNode {
  public final CancellableContinuationImpl continuation;

  public ParentCancellationNode(@NotNull CancellableContinuationImpl<?> cancellableContinuationImpl) {
	this.continuation = cancellableContinuationImpl;
  }

  @Override
  public boolean getOnCancelling() {
	// Returning true requests invocation as soon as cancelling begins, not only at completion.
	return true;
  }

  @Override
  public void invoke(Throwable cause) {
	// The passed cause is ignored; it is recomputed from the job through
	// getContinuationCancellationCause.
	this.continuation.parentCancelled$kotlinx_coroutines_core(this.continuation.getContinuationCancellationCause(getJob()));
  }
}

/*
 * Coroutine that reports its outcome to an RxJava SingleEmitter: completion calls onSuccess and
 * cancellation tries onError. Undelivered throwables go to handleUndeliverableException with this
 * coroutine's context.
 */
package unnamed;

import io.reactivex.SingleEmitter;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.rx2.RxCancellableKt;

import org.jetbrains.annotations.NotNull;

public final class SingleEmitterCoroutine extends AbstractCoroutine {
  public final SingleEmitter emitter;

  public SingleEmitterCoroutine(@NotNull CoroutineContext context, @NotNull SingleEmitter<Object> emitter) {
	super(context, false, true);

	this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NotNull Throwable cause, boolean bool)
  {
	try {
	  // A true result means the emitter took the error and nothing more is needed.
	  if (emitter.tryOnError(cause)) {
		return;
	  }
	} catch (Throwable e) {
	  // A failure from tryOnError is attached to the cause as suppressed, and the cause still
	  // reaches the undeliverable handler.
	  StackTraceFormatter.addSuppressed(cause, e);
	}

	RxCancellableKt.handleUndeliverableException(cause, this.getContext());
  }

  @Override
  public void onCompleted(@NotNull Object value) {
	try {
	  emitter.onSuccess(value);
	} catch (Throwable e) {
	  RxCancellableKt.handleUndeliverableException(e, this.getContext());
	}
  }
}

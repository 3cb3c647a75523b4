/*
 * Runs an actor's coroutine as a job that owns its channel. The constructor links the job to the
 * parent Job from the context. Failures go to the context's exception handler. Cancelling the job
 * cancels the channel with a matching cause, so senders and receivers see why the actor stopped.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;

/**
 * The scope of coroutine inside [actor].
 */
public class ActorCoroutine extends ChannelCoroutine implements ActorScope {
    /**
     * Initializes actor.
     * @param parentContext context of the coroutine's parent
     * @param channel the channel the actor receives from
     * @param active value of [isActive] for the actor
     */
    public ActorCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<Object> channel, boolean active) {
        super(parentContext, channel, false, active);
        // Registers with the parent Job found in the context, so cancellation of the parent
        // reaches this actor.
        initParentJob(parentContext.get(Job.Key));
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Reports the failure to the context's handler, and returns true to mark it as handled
        // here.
        return true;
    }

    @Override
    public void onCancelling(Throwable cause) {
        ReceiveChannel channel = get_channel();
        CancellationException ancestor = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                ancestor = (CancellationException) cause;
            }

            // Any other failure is wrapped in a CancellationException that names this class and
            // keeps the original as cause; a null cause passes null to cancel.
            if (ancestor == null) {
                ancestor = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", cause);
            }
        }

        channel.cancel(ancestor);
    }
}

/*
 * Runs a suspending producer block as a coroutine that is built in advance and launched only when
 * this object starts. The block receives this object as its producer scope. openSubscription opens
 * a subscription first and then starts the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class BroadcastProducer extends kotlinx.coroutines.channels.a {
    public final Continuation coroutine;

    public BroadcastProducer(@NotNull CoroutineContext parentContext, @NotNull BroadcastChannel<Object> parent,
            @NotNull Function2<? super ProducerScope<Object>, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, parent, false);
        // Builds the coroutine without running it, with this object as both its receiver and its
        // completion.
        Continuation continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
        this.coroutine = continuation;
    }

    @Override
    public void onStart() {
        // Resumes the prepared coroutine through its dispatcher, so the block only begins
        // executing here.
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }

    @Override
    public ReceiveChannel openSubscription() {
        ReceiveChannel subscription = this.F().openSubscription();
        // The subscription is taken before starting, so it already exists when the block starts
        // running.
        this.start();
        return subscription;
    }
}

/*
 * Relays request results onto the thread of a Handler, then calls onFail or onSuccess there. The
 * no-argument constructor binds to the looper of the thread that creates the listener. The other
 * constructor binds to the given looper.
 */
package com.fenvetro.tdmobile.share;

import android.os.Handler;
import android.os.Looper;

import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;

public abstract class RequestExecutorHandlerListener implements RequestExecutorListener {

    public final Handler handler;

    public RequestExecutorHandlerListener() {
        this.handler = new Handler();
    }

    public RequestExecutorHandlerListener(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void connectionFailed(Object id, final int opCode, final String errorMessage) {
        // The request id is dropped. Only the op code and message reach onFail, and they are
        // declared final so the posted Runnable can capture them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFail(opCode,errorMessage);
            }
        });
    }

    @Override
    public void connectionFinishLoading(Object id, final int opCode, final Object data) {
        // Posting means onSuccess runs later on the handler's thread, not on the thread that
        // delivered the result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(opCode,data);
            }
        });
    }

    public abstract void onFail(int opCode, String errorMessage);

    public abstract void onSuccess(int opCode, Object data);


}

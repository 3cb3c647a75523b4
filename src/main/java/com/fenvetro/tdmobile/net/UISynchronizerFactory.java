/*
 * Supplies the one UISynchronizer that NetworkHelper gives the session, built once in the static
 * initializer.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobtr.net.UISynchronizer;
import com.fenvetro.mobui.InvocationException;
import com.fenvetro.mobui.UIRoot;

public class UISynchronizerFactory {
    private static UISynchronizer synchronizer = null;

    static {
        synchronizer = new MyUISynchronizer();
    }

    public static UISynchronizer getUISynchronizer() {
        return synchronizer;
    }

    private static class MyUISynchronizer implements UISynchronizer {

        /**
         * Hands the runnable to the default UIRoot and blocks until it has run;
         * InvocationException and InterruptedException are both printed and rethrown as
         * RuntimeException carrying the message.
         */
        public void invokeAndWait(Runnable runnable) {
            try {
                UIRoot.getDefaultRoot().invokeAndWait(runnable);
            } catch (InvocationException e) {
                System.out.println("invokeAndWait failed:" + e);
                e.printStackTrace();
                throw new RuntimeException("invokeAndWait failed:" + e);
            } catch (InterruptedException e) {
                System.out.println("invokeAndWait failed:" + e);
                e.printStackTrace();
                throw new RuntimeException("invokeAndWait failed:" + e);
            }
        }

    }

}

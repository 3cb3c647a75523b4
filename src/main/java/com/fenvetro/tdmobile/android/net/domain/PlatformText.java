/*
 * Returns four trade-flow labels, each resolved through an Android Context.
 */
package com.fenvetro.tdmobile.android.net.domain;

import android.content.Context;

public interface PlatformText {

    String getTradeText(Context context);

    String getConfirmTitle(Context context);

    String getSendText(Context context);

    String getConfirmText(Context context);
}

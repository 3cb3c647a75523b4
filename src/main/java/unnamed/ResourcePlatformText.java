/*
 * Stores four string resource ids and turns each into text only when its getter is called, so the
 * texts follow the locale of the context passed at that moment.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.net.domain.PlatformText;

/**
 * PlatformText whose four texts are string resources, resolved against the context at each call.
 */
public final class ResourcePlatformText implements PlatformText {

    @StringRes
    private final int tradeText;
    @StringRes
    private final int confirmTitle;
    @StringRes
    private final int sendText;
    @StringRes
    private final int confirmText;

    /**
     * The arguments map one-to-one onto the getters in the same order, so swapping two ids swaps
     * the texts; the ids are not checked here, and a bad id fails only when its getter runs
     * getString.
     */
    public ResourcePlatformText(@StringRes int tradeText, @StringRes int confirmTitle,
                                @StringRes int sendText, @StringRes int confirmText) {
        this.tradeText = tradeText;
        this.confirmTitle = confirmTitle;
        this.sendText = sendText;
        this.confirmText = confirmText;
    }

    @Override
    public String getTradeText(Context context) {
        return context.getString(tradeText);
    }

    @Override
    public String getConfirmTitle(Context context) {
        return context.getString(confirmTitle);
    }

    @Override
    public String getSendText(Context context) {
        return context.getString(sendText);
    }

    @Override
    public String getConfirmText(Context context) {
        return context.getString(confirmText);
    }
}

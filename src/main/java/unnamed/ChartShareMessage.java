package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.share.AbstractShareMessage;
import com.fenvetro.tdmobile.share.DomainSocialInfo;

/**
 * Share text that goes with a chart image of one symbol.
 */
public class ChartShareMessage extends AbstractShareMessage {

    public final String symbol;

    public ChartShareMessage(Context context, String symbol) {
        super(context);
        this.symbol = symbol;
    }

    @Override
    public String getEmailMessage() {
        return symbol != null ? symbol : "";
    }

    /** Symbol as a cashtag, followed by the domain's Twitter account when one is known. */
    @Override
    public String getTwitterMessage() {
        String text = symbol != null ? "$" + symbol : "";
        DomainSocialInfo info = getDomainInfo();
        if (info != null && !TextUtils.isEmpty(info.getTwitterUser())) {
            text = text + " @" + info.getTwitterUser();
        }
        return text;
    }

    @Override
    public String getFacebookMessage() {
        StringBuilder sb = new StringBuilder(getEmailMessage());
        DomainSocialInfo info = getDomainInfo();
        if (info != null) OrderShareMessage.append(sb, info.getFacebookLink());
        return sb.toString();
    }
}

package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.share.AbstractShareMessage;
import com.fenvetro.tdmobile.share.DomainSocialInfo;
import com.fenvetro.tdmobile.share.TradeBuilder;

/**
 * Share text for an order, built from the TradeBuilder that ShareManager put into the arguments.
 */
public class OrderShareMessage extends AbstractShareMessage {

    public final TradeBuilder trade;

    public OrderShareMessage(Context context, TradeBuilder trade) {
        super(context);
        this.trade = trade;
    }

    /** Body line, then the order description and status, one per line. */
    @Override
    public String getEmailMessage() {
        StringBuilder sb = new StringBuilder();
        append(sb, trade.getBody());
        append(sb, trade.getDescription());
        append(sb, trade.getStatus());
        return sb.toString();
    }

    /** Description only, followed by the domain's Twitter account when one is known. */
    @Override
    public String getTwitterMessage() {
        String text = trade.getDescription() != null ? trade.getDescription() : trade.getBody();
        DomainSocialInfo info = getDomainInfo();
        if (info != null && !TextUtils.isEmpty(info.getTwitterUser())) {
            text = text + " @" + info.getTwitterUser();
        }
        return text;
    }

    /** E-mail text followed by the domain's Facebook link when one is known. */
    @Override
    public String getFacebookMessage() {
        StringBuilder sb = new StringBuilder(getEmailMessage());
        DomainSocialInfo info = getDomainInfo();
        if (info != null) append(sb, info.getFacebookLink());
        return sb.toString();
    }

    static void append(StringBuilder sb, String line) {
        if (TextUtils.isEmpty(line)) return;
        if (sb.length() > 0) sb.append('\n');
        sb.append(line);
    }
}

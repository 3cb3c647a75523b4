/*
 * Adapts a NewsDataProvider to NewsProviderAdapter. Every method forwards unchanged to the wrapped
 * provider, getNewsHeader to its get, so listeners, freshness, size and headers all come from that
 * one provider and the adapter keeps no state.
 */
package unnamed;

import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsDataProvider;
import com.fenvetro.tdmobile.news.NewsProviderAdapter;
import com.fenvetro.tosmobile.api.NewsHeaderTO;

public class QuoteNewsProviderAdapter implements NewsProviderAdapter {

    public final NewsDataProvider dataProvider;

    public QuoteNewsProviderAdapter(NewsDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void addListener(LiveObjectListener listener) {
        dataProvider.addListener(listener);
    }

    @Override
    public NewsHeaderTO getNewsHeader(int index) {
        return dataProvider.get(index);
    }

    @Override
    public boolean isUpToDate() {
        return dataProvider.isUpToDate();
    }

    @Override
    public void removeListener(LiveObjectListener listener) {
        dataProvider.removeListener(listener);
    }

    @Override
    public int size() {
        return dataProvider.size();
    }

}

/*
 * Common view of a live news source for the detailed news dialogs, covering listener registration,
 * indexed header access, size and an up-to-date flag.
 */
package com.fenvetro.tdmobile.news;

import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.NewsHeaderTO;

public interface NewsProviderAdapter {

    void addListener(LiveObjectListener listener);

    NewsHeaderTO getNewsHeader(int index);

    boolean isUpToDate();

    void removeListener(LiveObjectListener listener);

    int size();
}

/*
 * Callback with one overload per family of event info (corporate, custom or economic), so a caller
 * can act on each kind without type checks.
 */
package com.fenvetro.tdmobile.calendar.data;

import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;

public interface EventHandler {

    void apply(CorporateEventInfo<?> eventInfo);

    void apply(CustomEventInfo eventInfo);

    void apply(EconEventInfo eventInfo);

}

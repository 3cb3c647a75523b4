/*
 * One visit overload per event type, with an Object fallback.
 */
package com.fenvetro.tosmobile.api;

public interface CalendarEventVisitor {

	void visit(DividendTO d);

	void visit(SplitDataTO s);

	void visit(ConferenceCallTO c);

	void visit(EarningsTO e);

	void visit(Object o);
}

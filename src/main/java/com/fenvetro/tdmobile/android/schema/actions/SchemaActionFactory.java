/*
 * Maps each verb text to a single shared action instance, created once with the enum; getAction
 * looks actions up by the URI host.
 */
package com.fenvetro.tdmobile.android.schema.actions;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChartSchemaAction;
import unnamed.ChatSchemaAction;
import unnamed.EditorAction;
import unnamed.GetQuoteAction;
import unnamed.WatchlistSchemaAction;

public enum SchemaActionFactory {
    INSTANCE;

    public final Map actions = new HashMap();

    SchemaActionFactory() {
        actions.put(SchemaVerb.CHAT.getText(), new ChatSchemaAction());
        actions.put(SchemaVerb.QUOTE.getText(), new GetQuoteAction());
        actions.put(SchemaVerb.CHART.getText(), new ChartSchemaAction());
        actions.put(SchemaVerb.CALENDAR_EVENT.getText(), new GetCalendarEventSchemaAction());
        // Order and alert editing share one action class, told apart by the boolean, and each key
        // gets its own instance.
        actions.put(SchemaVerb.ORDER.getText(), new EditorAction(false));
        actions.put(SchemaVerb.ALERT.getText(), new EditorAction(true));
        actions.put(SchemaVerb.WATCHLIST.getText(), new WatchlistSchemaAction());
    }

    public SchemaAction getAction(String key) throws SchemaActionException {
        // A null key or any host not registered here, including the debug verb, raises the error
        // shown by the handler.
        if (!isValidActionKey(key)) {
            throw new SchemaActionException("Unknown action name.");
        }
        return (SchemaAction) actions.get(key);
    }

    public boolean isValidActionKey(String key) {
        return actions.containsKey(key);
    }
}

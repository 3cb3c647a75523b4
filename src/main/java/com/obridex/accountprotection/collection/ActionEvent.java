/*
 * Wraps an action as a collector event of kind "action" with the given timestamp, its attributes
 * built by ActionEventAttribute from the action type, options and transaction data.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;
import com.obridex.accountprotection.collection.impl.CollectorBase;

public class ActionEvent extends CollectorBase.Event {

  public ActionEvent(String actionType, Long timestamp, ActionEventOptions actionEventOptions,
      TransactionData transactionData) {
    super("action", timestamp, new ActionEventAttribute(actionType, actionEventOptions, transactionData));
  }
}

/*
 * Builds the attribute map for an action event: the action type, then optional user and
 * correlation identifiers, then an optional nested transaction record. Transaction data is copied
 * into a TransactionDetails collectable whose payee and payer entries are themselves Payee and
 * Payer collectables, so the result is a tree of keyed maps that mirrors the TransactionData
 * object.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;
import com.obridex.accountprotection.collection.impl.CollectorBase;

public class ActionEventAttribute extends CollectorBase.Collectable {

  public ActionEventAttribute(String actionType, ActionEventOptions actionEventOptions,
      TransactionData transactionData) {
    put("action_type", actionType);

    // With no options the three identifier keys are never put at all, rather than put with null
    // values.
    if (actionEventOptions != null) {
      put("reference_user_id", actionEventOptions.getReferenceUserId());
      put("correlation_id", actionEventOptions.getCorrelationId());
      put("claimed_user_id", actionEventOptions.getClaimUserId());
    }
    // The transaction is stored under the camel-case key transactionData, unlike the snake-case
    // identifier keys above, and is only present when transaction data was supplied.
    if (transactionData != null) {
      // A null payee or payer is passed on as null.
      put("transactionData", new ActionEventAttribute.TransactionDetails(transactionData.getAmount(),
          transactionData.getCurrency(),
          transactionData.getTransactionDate(),
          transactionData.getReason(),
          transactionData.getPayee() == null ? null :
          new ActionEventAttribute.Payee(transactionData.getPayee().getName(),
              transactionData.getPayee().getBankIdentifier(),
              transactionData.getPayee().getBranchIdentifier(),
              transactionData.getPayee().getAccountNumber()),
          transactionData.getPayer() == null ? null :
          new ActionEventAttribute.Payer(transactionData.getPayer().getName(),
              transactionData.getPayer().getBranchIdentifier(),
              transactionData.getPayer().getAccountNumber())));
    }
  }

  /**
   * Keys here are camel-case, and payee or payer may be null when the transaction data had none.
   */
  public static class TransactionDetails extends CollectorBase.Collectable {
    public TransactionDetails(Double amount, String currency, Long transactionDate, String reason, Payee payee, Payer payer) {
      put("amount", amount);
      put("currency", currency);
      put("reason", reason);
      put("transactionDate", transactionDate);
      put("payee", payee);
      put("payer", payer);

    }
  }

  /**
   * Payer carries only name, branch and account number; unlike Payee it has no bankIdentifier key.
   */
  public static class Payer extends CollectorBase.Collectable {
    public Payer(String name, String branchIdentifier, String accountNumber) {
      put("name", name);
      put("branchIdentifier", branchIdentifier);
      put("accountNumber", accountNumber);
    }
  }

  public static class Payee extends CollectorBase.Collectable {
    public Payee(String name, String bankIdentifier, String branchIdentifier, String accountNumber) {
      put("name", name);
      put("bankIdentifier", bankIdentifier);
      put("branchIdentifier", branchIdentifier);
      put("accountNumber", accountNumber);
    }
  }

}

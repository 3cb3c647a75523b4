package com.obridex.accountprotection.collection;

import android.content.Context;

/**
 * Public entry points of the risk SDK; init is expected before the other calls.
 */
public interface ITSRiskidSDK {

  /**
   * Initialize the Sdk.
   * 
   * @param context The context
   */
  public void init(Context context);

  /**
   * This method will collect the data on demand.
   */
  public void fetch();

  /***
   * Sets the user id for which all subsequent events must be associated against
   * 
   * @param userId the user id
   */
  public void setUser(String userId);

  /**
   * This method allows to trigger a specific action event.
   * 
   * @param actionType The type of action which is to be collected.
   */
  public void triggerActionEvent(String actionType);


}

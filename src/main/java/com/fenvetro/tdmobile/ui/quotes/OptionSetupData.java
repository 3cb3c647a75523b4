/*
 * Holds the choices for setting up an option: lists of strikes, exchanges, expirations and
 * actions, each paired with a current index, plus a type string. Strikes start with a built-in
 * list ending in "all", with index 3 selected. Exchanges and expirations start with index -1,
 * which their getters turn into "". Each setX(Vector, int) method replaces a list together with
 * its index and falls back to index 0 when the given index is negative and the list is not empty.
 * equals and hashCode cover every list, every index and the type.
 */
package com.fenvetro.tdmobile.ui.quotes;

import java.util.Vector;

public class OptionSetupData {
  public static final String OPTION_TYPE_CALL = "Call";
  public static final String OPTION_TYPE_PUT = "Put";
  /**
   * Last entry of the default strike list.
   */
  private static final String ALL_STRIKES_CHOICE = "all";

  private Vector strikes = new Vector();
  private Vector exchanges;
  private Vector expirations;
  private String type;
  private Vector actions;
  private int currentStrike;
  private int currentExchange;
  private int currentExpiration;
  private int currentAction;

  public OptionSetupData() {
    strikes.addElement("2");
    strikes.addElement("4");
    strikes.addElement("6");
    strikes.addElement("8");
    strikes.addElement("10");
    strikes.addElement("50");
    strikes.addElement(ALL_STRIKES_CHOICE);

    // Selects "8" in the default list.
    currentStrike = 3;

    // -1 means nothing is chosen. getExchange and getExpiration return "" in that case, and the
    // lists themselves stay null until their setters run.
    currentExchange = -1;
    currentExpiration = -1;
  }

  /**
   * No range check is made here. An index outside the list makes getStrike throw from
   * Vector.elementAt.
   */
  public void setCurrentStrike(int currentStrike) {
    this.currentStrike = currentStrike;
  }

  public void setCurrentExchange(int currentExchange) {
    this.currentExchange = currentExchange;
  }

  public void setCurrentExpiration(int currentExpiration) {
    this.currentExpiration = currentExpiration;
  }

  public void setCurrentAction(int currentAction) {
    this.currentAction = currentAction;
  }

  public int getCurrentStrike() {
    return currentStrike;
  }

  public int getCurrentExchange() {
    return currentExchange;
  }

  public int getCurrentExpiration() {
    return currentExpiration;
  }

  public int getCurrentAction() {
    return currentAction;
  }

  public Vector getStrikes() {
    return strikes;
  }

  public Vector getExchanges() {
    return exchanges;
  }

  public Vector getExpirations() {
    return expirations;
  }

  public String getType() {
    return type;
  }

  public Vector getActions() {
    return actions;
  }

  public String getStrike() {
    return (String) strikes.elementAt(currentStrike);
  }

  public String getExchange() {
    return currentExchange == -1 ? "" : (String) exchanges.elementAt(currentExchange);
  }

  /**
   * Each expiration entry is itself a Vector, and its first element is the string returned.
   */
  public String getExpiration() {
    return currentExpiration == -1 ? "" : (String) ((Vector) expirations.elementAt(currentExpiration)).elementAt(0);
  }

  /**
   * Example: a list of 3 with index -1 gives index 0. An empty list with index -1 keeps -1, so
   * getExpiration returns "".
   */
  public void setExpirations(Vector expirations, int current) {
    this.expirations = expirations;
    currentExpiration = current;
    if (currentExpiration < 0 && expirations.size() != 0)
      currentExpiration = 0;
  }

  public void setExchanges(Vector exchanges, int current) {
    this.exchanges = exchanges;
    currentExchange = current;
    if (currentExchange < 0 && exchanges.size() != 0)
      currentExchange = 0;
  }

  public void setStrikes(Vector strikes, int current) {
    this.strikes = strikes;
    currentStrike = current;
    if (currentStrike < 0 && strikes.size() != 0)
      currentStrike = 0;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setActions(Vector actions, int current) {
    this.actions = actions;
    currentAction = current;
    if (currentAction < 0 && actions.size() != 0)
      currentAction = 0;
  }

  /**
   * Compares by content: Vector.equals matches elements in order, so two setups with equal lists
   * and the same indexes are equal.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    OptionSetupData that = (OptionSetupData) o;

    if (currentAction != that.currentAction) return false;
    if (currentExchange != that.currentExchange) return false;
    if (currentExpiration != that.currentExpiration) return false;
    if (currentStrike != that.currentStrike) return false;
    if (actions != null ? !actions.equals(that.actions) : that.actions != null) return false;
    if (exchanges != null ? !exchanges.equals(that.exchanges) : that.exchanges != null) return false;
    if (expirations != null ? !expirations.equals(that.expirations) : that.expirations != null) return false;
    if (strikes != null ? !strikes.equals(that.strikes) : that.strikes != null) return false;
    if (type != null ? !type.equals(that.type) : that.type != null) return false;

    return true;
  }

  /**
   * Combines the same fields that equals compares, each step multiplying by 31, so equal objects
   * give equal hashes.
   */
  public int hashCode() {
    int result;
    result = (strikes != null ? strikes.hashCode() : 0);
    result = 31 * result + (exchanges != null ? exchanges.hashCode() : 0);
    result = 31 * result + (expirations != null ? expirations.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (actions != null ? actions.hashCode() : 0);
    result = 31 * result + currentStrike;
    result = 31 * result + currentExchange;
    result = 31 * result + currentExpiration;
    result = 31 * result + currentAction;
    return result;
  }
}

/*
 * Callback that is notified when the personalized news headers change.
 */
package com.fenvetro.tdmobile.model.news;

public interface PersonalizedNewsModelListener {
  void personalizedNewsChanged();
}

/*
 * Event object that calls personalizedNewsChanged on the listener it is given; it holds no state,
 * so one instance can serve every notification.
 */
package com.fenvetro.tdmobile.model.news;

import com.fenvetro.tdmobile.model.ModelEvent;

import javax.annotation.Nonnull;

public class PersonalizedNewsChangedEvent implements ModelEvent<PersonalizedNewsModelListener> {
  @Override
  public void fire(@Nonnull PersonalizedNewsModelListener listener) {
    listener.personalizedNewsChanged();
  }
}

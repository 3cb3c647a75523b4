/*
 * Mutable holder for an arbitrary value, a RecomposeScope and a list of items, with all three
 * fields also publicly writable.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

public final class ScopedValueHolder {
  public Object value;
  public RecomposeScope scope;
  public List items;

  public final Object getValue() {
    return this.value;
  }

  public final List getItems() {
    return this.items;
  }

  public final RecomposeScope getScope() {
    return this.scope;
  }

  public final void setValue(Object value) {
    this.value = value;
  }

  public final void setScope(RecomposeScope recomposeScope) {
    this.scope = recomposeScope;
  }

  public ScopedValueHolder() {
    // A fresh Object starts out as the value, so it is non-null until setValue replaces it.
    this.value = new Object();
    // The list has no setter; callers change its contents through getItems.
    this.items = new ArrayList();
  }
}

/*
 * Mutable holder for a value, a list and a RecomposeScope, with plain getters and setters. value
 * starts as a fresh Object that equals no other value by identity, and items has no setter.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.List;

public final class ComposeStateHolder {
    public RecomposeScope recomposeScope;
    public Object value = new Object();
    public List items = new ArrayList();

    public final Object getValue() {
        return this.value;
    }

    public final List getItems() {
        return this.items;
    }

    public final RecomposeScope getRecomposeScope() {
        return this.recomposeScope;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final void setRecomposeScope(RecomposeScope recomposeScope) {
        this.recomposeScope = recomposeScope;
    }
}

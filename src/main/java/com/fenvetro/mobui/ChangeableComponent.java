package com.fenvetro.mobui;

import com.fenvetro.mobui.event.ChangeListener;

/**
 * An abstract base class for components that can notify a registered
 * {@link ChangeListener} about value changes at any time.
 *
 */
public abstract class ChangeableComponent extends FormComponent {
	/**
	 * At most one listener is held; setting another replaces it.
	 */
	protected ChangeListener changeListener;

	/**
	 * Sets the change listener for this component, which replaces
	 * the listener if any. {@code null} may be used to detach the
	 * previous listener without setting a new one.
	 *
	 * @param listener change listener to attach or {@code null} to just remove the existing one
	 */
	public void setChangeListener(ChangeListener listener) {
		changeListener = listener;
	}

	/**
	 * Remove the {@link ChangeListener} registered to this component.
	 */
	public void removeChangeListener() {
		changeListener = null;
	}

	/**
	 * Invalidates this component and notifies
	 * the currently registered {@code ChangeListener} if any.
	 */
	protected void fireChangeEvent() {
		// The component is invalidated before the listener runs, so a listener that queries layout
		// sees it marked for relayout.
		invalidate();
		if (changeListener != null)
			changeListener.valueChanged(this);
	}
}

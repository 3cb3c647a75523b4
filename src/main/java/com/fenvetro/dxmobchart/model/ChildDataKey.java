/*
 * Data key for a child element that keeps its own id and its parent key. The key's id joins them
 * as childId, a slash, then the parent's string form.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

/**
 * Key which contains corresponding parent's key.
 */
@SuppressWarnings({"WeakerAccess", "CanBeFinal"})
public class ChildDataKey extends DataKey {
	public final String childId;
	public final DataKey parent;

	public ChildDataKey(String childId, DataKey parent) {
		super(childId + "/" + parent);
		this.childId = childId;
		this.parent = parent;
	}

	public String getChildId() {
		return childId;
	}

	public DataKey getParent() {
		return parent;
	}
}

package com.fenvetro.mobui;

/**
 * Spaces, in pixels, left free at each side of a component or layout cell. The fields are
 * public and may be changed in place; the argument order is top, left, bottom, right.
 */
public class Insets {
	public int top;
	public int left;
	public int bottom;
	public int right;

	/**
	 * The same inset on all four sides.
	 */
	public Insets(int all) {
		this(all, all, all, all);
	}

	public Insets(int top, int left, int bottom, int right) {
		set(top, left, bottom, right);
	}

	public void set(int top, int left, int bottom, int right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Insets)) {
			return false;
		}
		Insets insets = (Insets) o;
		return top == insets.top && left == insets.left && bottom == insets.bottom && right == insets.right;
	}

	public int hashCode() {
		return ((top * 31 + left) * 31 + bottom) * 31 + right;
	}

	public String toString() {
		return "Insets[top=" + top + ",left=" + left + ",bottom=" + bottom + ",right=" + right + "]";
	}
}

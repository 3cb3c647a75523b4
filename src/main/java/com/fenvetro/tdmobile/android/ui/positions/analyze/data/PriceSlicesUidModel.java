/*
 * Extends the price slices model so slices can be looked up by a typed UniqueId wrapper,
 * converting to and from the parent's long ids in both directions.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.model.analysis.PriceSlicesModel;

/**
 * Price slices model that addresses slices by {@link UniqueId} values.
 */
public class PriceSlicesUidModel extends PriceSlicesModel {

	public int getIndexFromUid(@NonNull UniqueId sliceUid) {
		return getIndexFromUid(UniqueId.unwrap(sliceUid));
	}

	public UniqueId getSliceUidFromIndex(int index) {
		return new UniqueId(getUidFromIndex(index));
	}

	/**
	 * Value type whose equality and hashCode depend only on value; hashCode uses the same fold as
	 * Long.hashCode, so ids work as map keys. next() adds one and wraps at Long.MAX_VALUE.
	 */
	public static class UniqueId {
		public final long value;

		public UniqueId(long value) {
			this.value = value;
		}

		public static long unwrap(UniqueId id) {
			return id.value;
		}

		public long asLong() {
			return value;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof UniqueId)) {
				return false;
			}

			UniqueId other = (UniqueId) obj;

			return this.value == other.value;
		}

		@Override
		public int hashCode() {
			return (int) (value ^ (value >>> 32));
		}

		public UniqueId next() {
			return new UniqueId(value + 1);
		}

		@Override
		public String toString() {
			return Long.toString(value);
		}
	}
}

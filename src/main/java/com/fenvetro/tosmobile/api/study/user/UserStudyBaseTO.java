/*
 * Holds a user study's name and its list of categories on top of the StudyBaseTO fields, and plugs
 * them into the base object's clone, diff/patch, equality, read-only and stream methods. Each of
 * those methods calls the super version first and then handles categories before name, so the
 * field order is the same in copySelf, diffImpl, patchImpl, readSelf and writeSelf. A single
 * read-only EMPTY instance is what getEmptyInstance returns. Stream reading and writing both
 * reject any protocol version below 22.
 */
package com.fenvetro.tosmobile.api.study.user;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.study.StudyBaseTO;
import com.fenvetro.tosmobile.api.study.StudyCategoryTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Base properties of a user study: its name and its categories.
 */
public class UserStudyBaseTO extends StudyBaseTO {

	/**
	 * Shared default instance: it is built before the static block below runs, and that block then
	 * marks it read-only, so every holder of EMPTY sees the same values.
	 */
	public static final UserStudyBaseTO EMPTY = new UserStudyBaseTO();

	public ListTO<StudyCategoryTO> categories;
    public String name;

	static {
		EMPTY.setReadOnly();
	}

	public UserStudyBaseTO() {
		// Both fields start non-null: an empty category list and an empty name.
		categories = ListTO.emptyList();
		name = "";
    }

    @Override
	public UserStudyBaseTO cloneInternal() {
		UserStudyBaseTO userStudyBaseTO = new UserStudyBaseTO();
		copySelf(userStudyBaseTO);
		return userStudyBaseTO;
	}

	@Override
	public UserStudyBaseTO change() {
		return (UserStudyBaseTO) super.change();
	}

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UserStudyBaseTO;
    }

	public void copySelf(UserStudyBaseTO dest) {
		super.copySelf(dest);
		// Only the reference is copied, so source and destination share one categories list object
		// until one of them is given a different list.
		dest.categories = categories;
		dest.name = name;
	}

    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        UserStudyBaseTO that = (UserStudyBaseTO) obj;
		categories = (ListTO<StudyCategoryTO>) Util.diff(categories, that.categories);
		name = (String) Util.diff(name, that.name);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserStudyBaseTO)) return false;
        final UserStudyBaseTO other = (UserStudyBaseTO) o;
        // Asking other.canEqual(this) keeps equality symmetric when a subclass narrows canEqual;
        // comparing with such a subclass then returns false from either side.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$categories = this.categories;
        final Object other$categories = other.categories;
        if (this$categories == null ? other$categories != null : !this$categories.equals(other$categories))
            return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        return true;
    }

	@Override
	public ListTO<StudyCategoryTO> getCategories() {
		return categories;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public String getName() {
		return name;
	}

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // Folds the super hash with each field using 31. With a super hash of 2, a categories
            // hash of 5 and a name hash of 7, the result is (2*31+5)*31+7 = 2084; a null field
            // counts as 0.
            int result = super.hashCode();
            final Object $categories = this.categories;
            result = result * PRIME + ($categories == null ? 0 : $categories.hashCode());
            final Object $name = this.name;
            result = result * PRIME + ($name == null ? 0 : $name.hashCode());
            return result;
        }

	@Override
	public void patchImpl(DiffableObject obj) {
		super.patchImpl(obj);
        UserStudyBaseTO that = (UserStudyBaseTO) obj;
        categories = (ListTO<StudyCategoryTO>) Util.patch(categories, that.categories);
        name = (String) Util.patch(name, that.name);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 22 are rejected before anything is read, so version 21, for
        // example, fails with InvalidObjectException.
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
		super.readSelf(in);
		// Fields are read in the order writeSelf writes them: super data first, then categories,
		// then name. Changing one order without the other would misread the stream.
		categories = (ListTO<StudyCategoryTO>)in.readCustomSerializable();
		name = in.readString();
	}

	public void setCategories(ListTO<StudyCategoryTO> categories) {
		checkReadOnly();
		checkIfNull(categories);
		this.categories = categories;
	}

	public void setName(String name) {
		checkReadOnly();
		checkIfNull(name);
		this.name = name;
	}

	@Override
	public boolean setReadOnly() {
		// The categories list is marked only when the base marking returns true. Name needs no
		// marking because a String cannot be changed.
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(categories);
			return true;
		}
		return false;
	}

    @Override
    public String toString() {
        return "UserStudyBaseTO(super=" + super.toString() + ", name=" + this.name + ", categories=" + this.categories + ")";
    }

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
		super.writeSelf(out);
		out.writeCustomSerializable(categories);
		out.writeString(name);
	}
}

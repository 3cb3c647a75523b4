/*
 * Builds one display row for an account: the code, a title and a subtitle, all computed from an
 * AccountTO when the item is constructed. The fields are final, so an item reflects the account as
 * it was at construction. Equality and hashing combine the superclass result with all three
 * fields.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tosmobile.api.AccountTO;

public class AccountsDisplayListItem extends TransferObject implements NamedItem {
    public final String name;
    public final String subtitle;
    public final String code;

    /**
     * The name and subtitle swap roles. Without a nickname, the masked code is the name and the
     * account type is the subtitle. With a nickname, the truncated nickname is the name and the
     * masked code is the subtitle.
     */
    public AccountsDisplayListItem(AccountTO accountTO) {
        code = accountTO.getCode();
        name = AccountsHelper.getAccountDisplayNicknameOtherwiseCode(accountTO);
        subtitle = AccountsHelper.getAccountSubtitle(accountTO);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AccountsDisplayListItem that = (AccountsDisplayListItem) o;

        if (code != null ? !code.equals(that.code) : that.code != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;

        return true;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountsDisplayListItem{" +
                "name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}

package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.AccountTO;

import javax.annotation.Nonnull;

public class AccountsHelper {

    /**
     * Shared by every masking call; setMaskingSymbol changes it for the whole process.
     */
    public static int maskingSymbol = 0x2022;

    /**
     * Replaces characters with the mask, leaving the first and last characters visible, after removing the broker suffix.
     */
    @Nonnull
    public static String maskNumbers(String str, char mask, int first, int last, String brokerSuffix) {
        // Strips the suffix before masking so only the account number is counted; e.g.
        // "12345678tda" with last 4 gives "••••5678".
        str = stripAccountSuffix(str, brokerSuffix);
        char[] chars = str.toCharArray();
        int pos = chars.length;
        // If first plus last is at least the length, nothing is masked; a first beyond the length
        // throws on the array index.
        for (int i = first; i < pos - last; i++) {
            chars[i] = mask;
        }
        return new String(chars);
    }

    /**
     * Removes broker suffix from the account from string. It is used to get an account number from an account code
     */
    public static String stripAccountSuffix(String str, String brokerSuffix) {
        if (str == null) return str;
        // Matching is case-insensitive on the code only, so brokerSuffix must be lowercase to ever
        // match.
        if (brokerSuffix != null && brokerSuffix.length() > 0 && str.toLowerCase().endsWith(brokerSuffix))
            return str.substring(0, str.length() - brokerSuffix.length());
        return str;
    }

    @Nonnull
    public static String maskNumbers(String str) {
        return maskNumbers(str, (char) maskingSymbol, 0, 4, getBrokerSuffix());
    }

    /**
     * Get the suffix specific for the broker from dynamic properties. Used to extract an account numbers from an
     * account code
     */
    public static String getBrokerSuffix() {
        // Either "schw" or "tda", chosen from the dynamic properties on every call.
        return DynamicPropertiesModel.getInstance().isSchwab() ? "schw" : "tda";
    }

    /**
     * Account's display name: the truncated nickname, otherwise the account type.
     */
    @Nonnull
    public static String getAccountDisplayName(AccountTO accountTO) {
        String nickname = accountTO.getNickname();
        return (nickname == null || nickname.isEmpty()) ? accountTO.getAccountType() : truncateAccountName(nickname);
    }

    /**
     * Account's display name when using only a single control to show an account.
     */
    @Nonnull
    public static String getAccountDisplayNicknameOtherwiseCode(AccountTO accountTO) {
        String nickname = accountTO.getNickname();
        return (nickname == null || nickname.isEmpty()) ? maskNumbers(accountTO.getCode()) : truncateAccountName(nickname);
    }

    /**
     * Account's number, i.e. the account code without the broker suffix
     */
    public static String getAccountNumbers(String code) {
        return stripAccountSuffix(code, getBrokerSuffix());
    }

    /**
     * Account's subtitle for the account list
     */
    public static String getAccountSubtitle(AccountTO accountTO) {
        String nickname = accountTO.getNickname();
        return (nickname == null || nickname.isEmpty()) ? accountTO.getAccountType() : maskNumbers(accountTO.getCode());
    }

    /**
     * Display name of the currently selected account, or an empty string if no data is available
     */
    @Nonnull
    public static String getCurrentAccountDisplayName() {
        AccountsModel accountsModel = AccountsModel.getInstance();
        if (!accountsModel.isDataAvailable()) return "";
        return getAccountDisplayName(accountsModel.getAccount(accountsModel.selection())); // current account
    }

    /**
     * Masks a username, leaving the first and last two characters visible
     */
    @Nonnull
    public static String maskUsername(String str) {
        // Passing null as the suffix skips suffix removal, so the whole username is masked apart
        // from two characters at each end.
        return maskNumbers(str, (char) maskingSymbol, 2, 2, null);
    }

    public static void setMaskingSymbol(char ch) {
        maskingSymbol = ch;
    }

    @Nonnull
    public static String truncateAccountName(String name) {
        // Names over 17 characters keep 16 and gain an ellipsis, so the result is at most 17
        // characters long.
        return (name == null || name.length() <= 17) ? name : (name.substring(0, 16) + "\u2026");
    }
}

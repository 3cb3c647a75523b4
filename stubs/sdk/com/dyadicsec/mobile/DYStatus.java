/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile;

/**
 * Outcome of an SDK call: code 0 is success; any other code comes with a description and a
 * suggestion for the user.
 */
public class DYStatus {
    private final int code;
    private final String description;
    private final String suggestion;

    public DYStatus(int code, String description, String suggestion) {
        this.code = code;
        this.description = description;
        this.suggestion = suggestion;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getSuggestion() {
        return suggestion;
    }

    @Override
    public String toString() {
        return "DYStatus{code=" + code + ", description=" + description + ", suggestion=" + suggestion + "}";
    }
}

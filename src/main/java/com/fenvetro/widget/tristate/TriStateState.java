package com.fenvetro.widget.tristate;

/**
 * State of a checkbox that stands for a group: every item checked, some of them, or none.
 */
public enum TriStateState {
    NONE,
    SOME,
    ALL
}

/*
 * Declares one no-argument method for each named sound that an implementation must play.
 */
package com.fenvetro.tdmobile.model;

public interface SystemSoundsPlayer {
    void playDing();

    void playBell();

    void playChimes();

    void playRing();

    void playReject();
}

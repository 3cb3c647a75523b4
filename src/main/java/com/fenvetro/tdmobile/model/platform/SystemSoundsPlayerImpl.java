/*
 * Provides one eagerly created SystemSoundsPlayer whose five play methods all do nothing, so every
 * sound request is ignored.
 */
package com.fenvetro.tdmobile.model.platform;

import com.fenvetro.tdmobile.model.SystemSoundsPlayer;

public class SystemSoundsPlayerImpl implements SystemSoundsPlayer {

    private static final SystemSoundsPlayerImpl INSTANCE = new SystemSoundsPlayerImpl();

    public static SystemSoundsPlayerImpl getInstance() {
        return INSTANCE;
    }

    public void playBell() {
    }

    public void playChimes() {
    }

    public void playDing() {
    }

    public void playReject() {
    }

    public void playRing() {
    }
}

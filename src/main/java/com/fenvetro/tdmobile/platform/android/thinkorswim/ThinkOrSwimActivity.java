/*
 * Supplies the layout resource id and the surface view id to the base activity through its two
 * overridden hooks.
 */
package com.fenvetro.tdmobile.platform.android.thinkorswim;

import com.fenvetro.tdmobile.platform.android.BaseTdActivity;

public class ThinkOrSwimActivity extends BaseTdActivity {

    @Override
    protected int rLayoutMain() {
        return R.layout.main;
    }

    @Override
    protected int rIdSurfaceView() {
        return R.id.surfaceView;
    }
}

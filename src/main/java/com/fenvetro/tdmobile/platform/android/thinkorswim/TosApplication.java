/*
 * Application class that extends TDApplication, built with either a default or a supplied config,
 * and reports ClientBuild.TOS_MOB_ANDROID as its client build name.
 */
package com.fenvetro.tdmobile.platform.android.thinkorswim;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.TDApplicationConfig;
import com.fenvetro.tosmobile.meta.ClientBuild;

public class TosApplication extends TDApplication {
	@SuppressWarnings("UnusedDeclaration")
	public TosApplication() {
		super(new TDApplicationConfig());
	}

	public TosApplication(TDApplicationConfig config) {
		super(config);
	}

	@Override
	public String getClientBuildName() {
		return ClientBuild.TOS_MOB_ANDROID;
	}
}

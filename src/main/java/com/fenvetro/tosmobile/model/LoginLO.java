/*
 * Manages the login live object, which is always registered under the id login, and derives each
 * follow-up request from the state it holds. reconcileRequest copies the pending or last request,
 * stamps it with the response's request version, and adds device statistics. Those statistics come
 * from a DeviceStatsProvider set through setDeviceStatsProvider or the public field. When no
 * provider is set, the request carries none.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.stats.DeviceStatsTO;

public final class LoginLO extends LiveObject<LoginRequestTO, LoginResponseTO> {

	public static LoginLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry());
	}

	/**
	 * Because the id is fixed, all calls on one registry resolve to the same name. A new object is
	 * registered only when the lookup returns null.
	 */
	public static LoginLO getInstance(LiveObjectRegistry liveObjectRegistry) {
		LoginLO login = (LoginLO) liveObjectRegistry.getLiveObject("login");
		if (login == null) {
			login = new LoginLO();
			liveObjectRegistry.register(login);
		}
		return login;
	}

	public LoginLO() {
		super("login", new LoginResponseTO());
	}

	public LoginRequestTO newLoginRequest() {
		return newChangeRequest();
	}

	/**
	 * Prefers the change request held in the current state and falls back to the last sent request
	 * when that one is empty. Calling change() on the chosen request yields the request to edit.
	 * That request then takes its version from the incoming response's own change request.
	 */
	@Override
	public LoginRequestTO reconcileRequest(LoginResponseTO currentResponse) {
		LoginRequestTO request = getCurrent().getChangeRequest();
		LoginRequestTO changedRequest = (request.isEmpty() ? getLastRequest() : request).change();
		changedRequest.setRequestVersion(currentResponse.getChangeRequest().getRequestVersion());

		// update device stats
		DeviceStatsProvider deviceStatsProvider = this.deviceStatsProvider;
		if (deviceStatsProvider != null)
			changedRequest.setDeviceStats(deviceStatsProvider.getDeviceStatistics());

		return changedRequest;
	}

	/**
	 * Always false for login, so the inherited code that checks this flag takes its false branch.
	 */
	@Override
	public boolean isStoreResponseEnabled() {
		return false;
	}

	// ------------------- UTILS ----------------------

	public LoginResponseTO getLogin() {
		return getCurrent();
	}

	// ------------------- DEVICE STATISTICS ----------------------

	public DeviceStatsProvider deviceStatsProvider;

	public void setDeviceStatsProvider(DeviceStatsProvider deviceStatsProvider) {
		this.deviceStatsProvider = deviceStatsProvider;
	}

	public interface DeviceStatsProvider {
		DeviceStatsTO getDeviceStatistics();
	}
}

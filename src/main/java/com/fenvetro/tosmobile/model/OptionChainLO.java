/*
 * Registers option-chain live objects by name, with OptionChain as the default name in the default
 * registry. Apart from construction it adds nothing, so reading responses and building requests
 * rely entirely on the inherited LiveObject members.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.optionchain.OptionChainRequestTO;
import com.fenvetro.tosmobile.api.optionchain.OptionChainResponseTO;

public class OptionChainLO extends LiveObject<OptionChainRequestTO, OptionChainResponseTO> {
	// -------------------- singleton support ---------------

	public static OptionChainLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry(), "OptionChain");
	}

	// -------------------- LiveObject registry support ---------------

	public static OptionChainLO getInstance(String name) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), name);
	}

	/**
	 * Only when the lookup returns null does it construct and register a new object. If another
	 * type holds the name, the cast throws ClassCastException.
	 */
	public static OptionChainLO getInstance(LiveObjectRegistry liveObjectRegistry, String name) {
		OptionChainLO lo = (OptionChainLO) liveObjectRegistry.getLiveObject(name);
		if (lo == null) {
			lo = new OptionChainLO(name);
			liveObjectRegistry.register(lo);
		}
		return lo;
	}

	public OptionChainLO(String name) {
		super(name, new OptionChainResponseTO());
	}
}

/*
 * Holds fixed connection settings for the session layer and builds a marshaller on request. Each
 * getMarshaller call configures CUSTOM serialization at the highest version the custom class
 * factory supports. It passes the two constructor arguments through and asks the shared factory
 * for a marshaller.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.api.io.custom.CustomClassFactoryImpl;
import com.fenvetro.mobtr.net.SessionParamProvider;

public class SessionParamProviderHelper implements SessionParamProvider {
	public final String serverURL;
	public final String socketAddress;
	public final String marshallerArg1;
	public final String marshallerArg2;

	public SessionParamProviderHelper(String serverURL, String socketAddress,
									  String marshallerArg1, String marshallerArg2) {
		this.serverURL = serverURL;
		this.socketAddress = socketAddress;
		this.marshallerArg1 = marshallerArg1;
		this.marshallerArg2 = marshallerArg2;
	}

	@Override
	public Marshaller getMarshaller() {
		try {
			MarshallerParams params = new MarshallerParams();
			// String concatenation turns the numeric version into text, alongside the other string
			// arguments.
			params.setSerialization("CUSTOM", "" + CustomClassFactoryImpl.highestSupportedVersion(), marshallerArg1, marshallerArg2);
			return MarshallerFactory.getInstance().createMarshaller(params);
		} catch (UnsupportedMarshallerParamsException e) {
			// Rethrown unchecked so callers of getMarshaller need not handle the checked
			// exception; the original is kept as the cause.
			throw new IllegalArgumentException("Wrong marshaller params", e);
		}
	}

	public String getServerURL() {
		return serverURL;
	}

	public String getSocketAddress() {
		return socketAddress;
	}
}

/*
 * Holds the server meta parameters: the platform list, upgrade notice and URL, and the images
 * version. fromMap and toMap convert to and from a plain map tree under fixed keys. fromJSON and
 * toFormattedJSON wrap that conversion with the JSON parser and formatter.
 */
package com.fenvetro.tosmobile.meta;

import com.fenvetro.mobtr.json.JSONBuilder;
import com.fenvetro.mobtr.json.JSONFormatted;
import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.mobtr.json.parser.JSONParser;
import com.fenvetro.mobtr.json.parser.ParseException;
import com.fenvetro.tosmobile.api.PlatformTO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Representation of a server meta parameters which link to platforms available in selected cluster.
 */
public class ServerMetaParams {
	public List platforms;
	public String upgradeNotification;
	public String upgradeUrl;
	public long imagesVersion;
	public ServerMetaParams() {
		platforms = new ArrayList();
	}

	/**
	 * The "platforms" key is required: if it is absent, input.size() throws NullPointerException,
	 * and each entry must be a Map.
	 */
	public static ServerMetaParams fromMap(Map map) {
		ServerMetaParams smp = new ServerMetaParams();
		List input = (List)map.get("platforms");
		smp.platforms = new Vector();
		for (int i = 0; i < input.size(); i++) {
			smp.platforms.add(PlatformTO.fromTree((Map) input.get(i)));
		}
		smp.upgradeNotification = (String)map.get("upgradeNotification");
		smp.upgradeUrl = (String)map.get("upgradeUrl");
		// A missing "imagesVersion" leaves the field at 0; a non-Long value throws
		// ClassCastException.
		Long version = (Long)map.get("imagesVersion");
		if (version != null)
			smp.imagesVersion = version.longValue();
		return smp;
	}

	/**
	 * Hashtable rejects null values, so the optional strings are put only when set, while
	 * imagesVersion is always boxed and written.
	 */
	public static Map toMap(ServerMetaParams smp) {
		Map data = new Hashtable();
		List list = new Vector();
		for (int i = 0; i < smp.platforms.size(); i++) {
			PlatformTO platformTO = (PlatformTO)smp.platforms.get(i);
			list.add(PlatformTO.toTree(platformTO));
		}
		data.put("platforms", list);
		if (smp.upgradeNotification != null)
			data.put("upgradeNotification", smp.upgradeNotification);
		if (smp.upgradeUrl != null)
			data.put("upgradeUrl", smp.upgradeUrl);
		data.put("imagesVersion", smp.imagesVersion);
		return data;
	}

	/**
	 * Only the text of a ParseException is passed on in the RuntimeException; JSON whose root is
	 * not an object throws ClassCastException.
	 */
	public static ServerMetaParams fromJSON(String json) {
		try {
			return fromMap((Map)(new JSONParser().parse(json)));
		} catch (ParseException e) {
			throw new RuntimeException(e.toString());
		}
	}

	/**
	 * Serializes the same tree toMap builds, so the keys match what fromMap reads back.
	 */
	public static String toFormattedJSON(ServerMetaParams smp) {
		JSONBuilder formatted = new JSONFormatted(2);
		JSONValue.toJSONString(ServerMetaParams.toMap(smp), formatted);
		return formatted.toString();
	}
	public void addPlatform(PlatformTO object) {
		platforms.add(object);
	}

	public long getImagesVersion() {
		return imagesVersion;
	}

	public PlatformTO getPlatform(int i) {
		return (PlatformTO)platforms.get(i);
	}

	public int getPlatformsCount() {
		return platforms.size();
	}

	public String getUpgradeNotification() {
		return upgradeNotification;
	}

	public String getUpgradeUrl() {
		return upgradeUrl;
	}

	public void setImagesVersion(long l) {
		imagesVersion = l;
	}

	public void setUpgradeNotification(String upgradeNotification) {
		this.upgradeNotification = upgradeNotification;
	}

	public void setUpgradeUrl(String upgradeUrl) {
		this.upgradeUrl = upgradeUrl;
	}
}

/*
 * Keeps the list of available platforms (domain, type, URL, display name, optional socket) and the
 * user's current domain. The first getInstance call builds the singleton. It downloads the list
 * through the shared HTTP loader from the base list URL, using a persisted override when one
 * exists, and falls back to built-in entries when nothing was parsed. setPlatforms then filters
 * debug entries and revalidates the stored domain. Query methods take the int type constants,
 * which convertEnum maps to enum values, and filter the shared platforms list by type and current
 * domain. The current domain and the base list URL persist in the "domains" storage.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.brand.BrandDataBuilder;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.platform.DebugManager;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Vector;

public final class DomainsController {

	public static final String GFX_VERSION_UNDEFINED = "undefined";
	public static final String GRAPHICS_VERSION_PARAM =	"images.version=";
	/**
	 * Int codes taken by every public type-based method. convertEnum maps 0 to PREVIEW, 1 to DEMO
	 * and 2 to PROD, and throws IllegalArgumentException for any other value.
	 */
	public static final int PT_PREVIEW = 0;
	public static final int PT_PAPER = 1;
	public static final int PT_REAL = 2;
	/**
	 * Loaded entries whose domain starts with this prefix are dropped by setPlatforms and re-added
	 * from built-in entries only in debug mode. domain(int) reports them under a fixed name.
	 */
	public static final String DOMAINDEBUGPEFIX = "Debug";
	private static final String DOMAINDEBUGTOSDEV1 = "Debug Tosdev1 Platform";
	private static final String DOMAINDEBUGTOSDEV2 = "Debug Tosdev2 Platform";
	private static final String DOMAINDEBUGTOSDEV3 = "Debug Tosdev3 Platform";
	private static final String DOMAINDEBUGTOSQA = "Debug Tosqa Platform";
	private static final String DOMAINDEBUGTOSQA2 = "Debug Tosqa2 Platform";
	
	private static final String MOBILE_EXT = "/Mobile";

	private static final String TOSQA_NAME = "TOS QA";
	private static final String TOSQA_URL = "http://node1.internal.example";
	private static final String TOSQA2_NAME = "TOS QA 2";
	private static final String TOSQA2_URL = "http://node2.internal.example";
	private static final String TOSDEV1_NAME = "TOS Dev1";
	private static final String TOSDEV1_URL = "http://node3.internal.example:7001";
	private static final String TOSDEV2_NAME = "TOS Dev2";
	private static final String TOSDEV2_URL = "http://node4.internal.example:7001";
	private static final String TOSDEV3_NAME = "TOS Dev3";
	private static final String TOSDEV3_URL = "http://node5.internal.example:7001";

	private static final String TOSQA = TOSQA_URL + MOBILE_EXT;	
	private static final String TOSQA2 = TOSQA2_URL + MOBILE_EXT;
	private static final String TOSDEV1 = TOSDEV1_URL + MOBILE_EXT;
	private static final String TOSDEV2 = TOSDEV2_URL + MOBILE_EXT;
	private static final String TOSDEV3 = TOSDEV3_URL + MOBILE_EXT;
	
	private static final String KEYCURRENTDOMAIN = "currentDomain";
	private static final String KEYBASEDOMAINSLISTURL = "baseDomainsListURL";
	
	private static final String ENCODING = "ISO8859_1";
	private static final String PERSISTENTID = "domains";

	/**
	 * Read from brand data when the class loads. getInstance may replace it with a persisted value
	 * before the first download, and setBaseDomainsListURL replaces and persists it.
	 */
	private static String BASEDOMAINSLISTURL =BrandDataBuilder.getInstance().getBaseDomainListUrl();

	/**
	 * Must be non-null before loadPlatformsList runs. getInstance installs a NullHTTPLoader when
	 * setHTTPLoader was never called.
	 */
	private static HTTPLoader LOADER = null;

	private static DomainsController INSTANCE = null;
		
	private String domain;

	private boolean validDomain;

	/**
	 * Replaced only by setPlatforms, and read by every query method.
	 */
	private ListTO platforms;
	
	/**
	 * Stays "undefined" unless the downloaded list contains an images.version= line.
	 */
	private String graphicsVersion=GFX_VERSION_UNDEFINED;
	private boolean lastLoadSuccessful;


	private DomainsController() {
		ListTO list = loadPlatformsList();
		if (list == null) throw new IllegalStateException();
		// An empty result, whether from a failed download or from data with no usable lines, falls
		// back to five built-in entries.
		if (list.size() == 0)
		{
			list.add(new PlatformTO("TOS", PlatformTypeEnum.PREVIEW, "http://paper.broker.example/Mobile", "TOS Preview"));
			list.add(new PlatformTO("TOS", PlatformTypeEnum.DEMO, "http://paper.broker.example/Mobile", "TOS Paper"));
			list.add(new PlatformTO("TOS", PlatformTypeEnum.PROD, "http://live.broker.example/Mobile", "TOS Real"));
			list.add(new PlatformTO("TDA", PlatformTypeEnum.DEMO, "http://paper.broker.example/Mobile", "TDA Paper"));
			list.add(new PlatformTO("TDA", PlatformTypeEnum.PROD, "http://live2.broker.example/Mobile", "TDA Real"));
		}
		// Must run last, because setPlatforms also resolves the current domain against the
		// finished list.
		setPlatforms(list);
	}

	public static void setHTTPLoader(HTTPLoader loader) {
		if (loader == null) {
			throw new NullPointerException("loader cannot be null");
		}
		LOADER = loader;
	}

	public static HTTPLoader getHttpLoader() {
		return LOADER;
	}

	/**
	 * Synchronized so only one controller is built. The default loader is installed first because
	 * the constructor's download throws when LOADER is null.
	 */
	public static synchronized DomainsController getInstance() {
		if (LOADER == null) {
			LOADER = new NullHTTPLoader();
		}
		if (INSTANCE == null) {
			final String domainsURL =
				PlatformDependentModelFactory
					.getInstance()
					.getStorage(PERSISTENTID)
					.getString(KEYBASEDOMAINSLISTURL);

			// An absent or empty stored URL keeps the brand default.
			if (domainsURL != null && domainsURL.length() > 0) {
				BASEDOMAINSLISTURL = domainsURL;
			}
			INSTANCE = new DomainsController();
		}
		return INSTANCE;
	}

	// ======================== Basic interface ========================
	public static String getBaseDomainsListURL() {
		return BASEDOMAINSLISTURL;
	}

	/**
	 * Builds a new table on every call, mapping each debug environment name to its base URL
	 * without the mobile suffix.
	 */
	public static Hashtable getBaseURLsMap() {
		Hashtable baseDomainsURLMap = new Hashtable();
		baseDomainsURLMap.put(TOSQA_NAME, TOSQA_URL);
		baseDomainsURLMap.put(TOSQA2_NAME, TOSQA2_URL);
		baseDomainsURLMap.put(TOSDEV1_NAME, TOSDEV1_URL);
		baseDomainsURLMap.put(TOSDEV2_NAME, TOSDEV2_URL);
		baseDomainsURLMap.put(TOSDEV3_NAME, TOSDEV3_URL);
		return baseDomainsURLMap;
	}

	/**
	 * A null URL is stored as empty. An existing singleton does not reload its list, because the
	 * URL is only read by the download in the constructor.
	 */
	public static void setBaseDomainsListURL(String url) {
		BASEDOMAINSLISTURL = url == null ? "" : url;
		PlatformDependentModelFactory
			.getInstance()
			.getStorage(PERSISTENTID)
			.setString(KEYBASEDOMAINSLISTURL, BASEDOMAINSLISTURL);
	}

	public static String[] getDebugDomains() {
		return new String[] {
				DOMAINDEBUGTOSQA, 
				DOMAINDEBUGTOSQA2, 
				DOMAINDEBUGTOSDEV1, 
				DOMAINDEBUGTOSDEV2,
				DOMAINDEBUGTOSDEV3 };
	}	
	
    public String getGraphicsVersion() {
        return graphicsVersion;
    }
    
	/**
	 * Downloads base URL + "/Mobile/domainsList", decodes it as ISO-8859-1 and parses each
	 * newline-separated line. lastLoadSuccessful becomes true whenever data arrived, even if no
	 * line produced a platform. A null download leaves it false and returns an empty list.
	 */
	private ListTO loadPlatformsList() {
		lastLoadSuccessful=false;
		if (LOADER == null) {
			throw new IllegalStateException("LOADER should be already initialized");
		}
		ListTO list = new ListTO();
		byte[] data = LOADER.loadData(BASEDOMAINSLISTURL + MOBILE_EXT + "/domainsList");
		if (data != null) {
			String textData;
			try {
				textData = new String(data, ENCODING);
			} catch (UnsupportedEncodingException e) {
				throw new IllegalArgumentException("Unsupported character encoding");
			}
			String[] lines = split(textData, "\n");
			for (int i = 0; i < lines.length; i++) {
				String line = lines[i];
				// A line such as "images.version= 42" sets graphicsVersion to "42" after trimming
				// and is not parsed as a platform.
				if (line.startsWith(GRAPHICS_VERSION_PARAM)) {
					graphicsVersion=line.substring(GRAPHICS_VERSION_PARAM.length()).trim();
					continue;
				}
				
				String[] items = split(line, ";");
				// Expected fields are domain;type;url;displayName;fifth;socket. The fifth field
				// must be present but is not read, and the socket is optional. Lines with fewer
				// than five fields, including blank lines, are skipped. The type field is passed
				// to PlatformTypeEnum.valueOf as written.
				if (items.length >= 5) {
					PlatformTO pl = new PlatformTO();
					pl.setDomain(items[0]);
					pl.setType(PlatformTypeEnum.valueOf(items[1]));
					pl.setUrl(items[2]);
					pl.setDisplayName(items[3]);
					if (items.length >= 6) pl.setSocket(items[5]);
					list.add(pl);
				}
			}
			lastLoadSuccessful=true;
		}
		return list;
	}
	
	/**
	 * @return true if load of platform list was successful  
	 */
	public boolean isLastLoadSuccessful() {
		return lastLoadSuccessful;
	}

	/**
	 * Splits at every occurrence of the literal separator and keeps empty pieces. The result
	 * always has one more element than separators found, so "a;;b" gives three items and "" gives
	 * one empty item.
	 */
	private String[] split(String original, String separator) {
		Vector nodes = new Vector();
		int index = original.indexOf(separator);
		while (index >= 0) {
			nodes.addElement(original.substring(0, index));
			original = original.substring(index + separator.length());
			index = original.indexOf(separator);
		}
		nodes.addElement(original);
		String[] result = new String[nodes.size()];
		if (nodes.size() > 0) {
			for (int loop = 0; loop < nodes.size(); loop++) {
				result[loop] = (String) nodes.elementAt(loop);
			}
		}
		return result;
	}

	/**
	 * Reads the saved domain and keeps it only if some platform carries it. Otherwise it switches
	 * to the brand default domain and marks the domain invalid. The default is neither checked
	 * against the list nor saved.
	 */
	public void revalidateDomain() {
		validDomain = true;
		domain =
			PlatformDependentModelFactory
				.getInstance()
				.getStorage(PERSISTENTID)
				.getString(KEYCURRENTDOMAIN);
		if (domain != null) {
			if (!checkDomain()) {
				validDomain = false;
				domain = BrandDataBuilder.getInstance().getDefaultDomain();
			}
		} else {
			validDomain = false;
			domain = BrandDataBuilder.getInstance().getDefaultDomain();
		}
	}

	/**
	 * For example, domain "ABC" with PROD gives "ABC/PROD".
	 */
	public static String getKey(String domain, PlatformTypeEnum type) {
		return domain + "/" + type.name();
	}

	private static PlatformTypeEnum convertEnum(int type) {
		PlatformTypeEnum etype;
		switch (type) {
			case PT_PREVIEW:
				etype = PlatformTypeEnum.PREVIEW;
				break;
			case PT_PAPER:
				etype = PlatformTypeEnum.DEMO;
				break;
			case PT_REAL:
				etype = PlatformTypeEnum.PROD;
				break;
			default:
				throw new IllegalArgumentException("unknown type: " + type);
		}
		return etype;
	}

	/**
	 * Returns the platform of that type whose domain equals the current one. When none matches, it
	 * returns the first platform of that type. It throws only when the type has no platforms at
	 * all.
	 */
	private PlatformTO getPlatformByType(int type) {
		ListWithSelectionTO list = getDomains(type);
		if (list.getList().size() == 0) {
			throw new IllegalStateException(
				"getPlatformByType: there is no domains available");
		}
		int sel = 0;
		for (int i = 0; i < list.getList().size(); i++) {
			PlatformTO pl = (PlatformTO) list.getList().get(i);
			if (pl.getDomain().equals(domain)) {
				sel = i;
				break;
			}
		}
		return (PlatformTO) list.getList().get(sel);
	}

	public String getSessionKey(int type) {
		PlatformTO pl = getPlatformByType(type);
		// The key uses the chosen platform's domain, which differs from the current domain when
		// getPlatformByType fell back to the first entry.
		PlatformTypeEnum e = convertEnum(type);
		return getKey(pl.getDomain(), e);
	}
	
	public int getPlatformsCount() {
		return platforms.size();
	}
	
	public PlatformTO getPlatform(int index) {
		return (PlatformTO)platforms.get(index);
	}

	/**
	 * Copies every non-debug entry into a new list. In debug mode it then appends a PROD and a
	 * DEMO entry for each of the five debug environments. Because the field is replaced before
	 * revalidateDomain runs, a saved domain absent from the new list reverts to the default.
	 */
	private void setPlatforms(ListTO list) {
		ListTO nlist = new ListTO();
		for (int i = 0; i < list.size(); i++) {
			PlatformTO pl = (PlatformTO) list.get(i);
			if (!pl.getDomain().startsWith(DOMAINDEBUGPEFIX)) {
				nlist.add(pl);
			}
		}
		if (DebugManager.getInstance().isDebug()) {
			nlist.add(
				new PlatformTO(
					DOMAINDEBUGTOSQA,
					PlatformTypeEnum.PROD,
					TOSQA,
					"Tosqa Prod"));
			nlist.add(
				new PlatformTO(
					DOMAINDEBUGTOSQA,
					PlatformTypeEnum.DEMO,
					TOSQA,
					"Tosqa Demo"));

			nlist.add(
				new PlatformTO(
					DOMAINDEBUGTOSQA2,
					PlatformTypeEnum.PROD,
					TOSQA2,
					"Tosqa2 Prod"));
			nlist.add(
				new PlatformTO(
					DOMAINDEBUGTOSQA2,
					PlatformTypeEnum.DEMO,
					TOSQA2,
					"Tosqa2 Demo"));

			nlist.add(
							new PlatformTO(
								DOMAINDEBUGTOSDEV1,
								PlatformTypeEnum.PROD,
								TOSDEV1,
								"Tosdev1 Prod"));
						nlist.add(
							new PlatformTO(
								DOMAINDEBUGTOSDEV1,
								PlatformTypeEnum.DEMO,
								TOSDEV1,
								"Tosdev1 Demo"));

			// Only the two Tosdev2 debug entries carry a socket address.
			nlist.add(
				new PlatformTO(
					DOMAINDEBUGTOSDEV2,
					PlatformTypeEnum.PROD,
					TOSDEV2,
					"Tosdev2 Prod", "node4.internal.example:7205"));
			nlist.add(
				new PlatformTO(
					DOMAINDEBUGTOSDEV2,
					PlatformTypeEnum.DEMO,
					TOSDEV2,
					"Tosdev2 Demo", "node4.internal.example:7205"));

			nlist.add(
				new PlatformTO(
						DOMAINDEBUGTOSDEV3,
    				PlatformTypeEnum.PROD,
					TOSDEV3,
					"Tosdev3 Prod"));
			nlist.add(
				new PlatformTO(
						DOMAINDEBUGTOSDEV3,
					PlatformTypeEnum.DEMO,
						TOSDEV3,
					"Tosdev3 Demo"));
		}
		platforms = nlist;
		revalidateDomain();
	}

	private boolean checkDomain() {
		for (int i = 0; i < platforms.size(); i++) {
			if (domain.equals(((PlatformTO) platforms.get(i)).getDomain())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the platforms of one type in list order, with the index of the entry whose domain is
	 * current; the selection stays 0 when none matches and the last match wins. Example: with A
	 * DEMO, B PROD, C DEMO and current domain C, getDomains(PT_PAPER) lists A and C and selects 1.
	 */
	public ListWithSelectionTO getDomains(int type) {
		ListWithSelectionTO list = new ListWithSelectionTO();
		ListTO listTO = new ListTO();
		PlatformTypeEnum etype = convertEnum(type);
		int selection = 0;
		for (int i = 0; i < platforms.size(); i++) {
			PlatformTO pl = (PlatformTO) platforms.get(i);
			if (pl.getType().equals(etype)) {
				if (domain.equals(pl.getDomain()))
					selection = listTO.size();
				listTO.add(pl);
			}
		}
		list.setList(listTO);
		list.setSelection(selection);
		return list;
	}

	/**
	 * True only when the current domain itself has a platform of that type. Entries of other
	 * domains do not count.
	 */
	public boolean isTypeSupported(int type) {
		PlatformTypeEnum etype = convertEnum(type);
		for (int i = 0; i < platforms.size(); i++) {
			PlatformTO pl = (PlatformTO) platforms.get(i);
			if (domain.equals(pl.getDomain()) && etype.equals(pl.getType())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Re-filters the current list, so debug entries are dropped and then re-added according to the
	 * debug flag as it is now. The domain is also revalidated from storage.
	 */
	public void updateList() {
		setPlatforms(platforms);
	}

	public String domain(int type) {
		String d = getPlatformByType(type).getDomain();
		// Any debug-prefixed domain is reported under the fixed name below.
		if (d.startsWith(DOMAINDEBUGPEFIX)) {
			d = "TOS";
		}
		return d;
	}

	public PlatformTypeEnum type(int type) {
		return convertEnum(type);
	}

	/**
	 * Distinct domain names in first-seen order, rebuilt on every call. getDomainsCount and
	 * getDomain(index) each rebuild it, so an index holds only while the platforms list is
	 * unchanged.
	 */
	private Vector domainsArray() {
		Vector v = new Vector();
		for (int i = 0; i < platforms.size(); i++) {
			PlatformTO pl = (PlatformTO)platforms.get(i);
			if (!v.contains(pl.getDomain()))
				v.addElement(pl.getDomain());
		}
		return v;
	}
	
	public int getDomainsCount() {
		return domainsArray().size();
	}

	public String getDomain(int index) {
		return (String)domainsArray().elementAt(index);
	}

	public boolean isValidDomain() {
		return validDomain;
	}

	public String getDomain() {
		return domain;
	}

	/**
	 * The field is assigned even when the domain is not found, so later queries filter by it. Only
	 * a domain present in the list is persisted and marked valid.
	 */
	public void setDomain(String domain) {
		this.domain = domain;
		if (checkDomain()) {
			validDomain = true;
			PlatformDependentModelFactory
				.getInstance()
				.getStorage(PERSISTENTID)
				.setString(KEYCURRENTDOMAIN, domain);
		} else {
			validDomain = false;
		}
	}

	/**
	 * @param includePreview if we should incude previes platform to return vaules  
	 * @return Vector<PlatformTO> platforms assotiated with the current domain 
	 */
	public Vector getPlaforms(boolean includePreview){
		// Collects the current domain's platforms, then orders them: PROD first, then DEMO, then
		// PREVIEW when requested, then any other type. Each group keeps list order.
		Vector v = new Vector();
		for (int i = 0; i < platforms.size(); i++) {
			PlatformTO pl = (PlatformTO)platforms.get(i);
			if (pl.getDomain().equals(domain))
				v.addElement(pl);
		}
		
		Vector result=new Vector();
		for (int i=0; i<v.size();i++){
			PlatformTO platform = (PlatformTO)v.elementAt(i);
			if (PlatformTypeEnum.PROD.equals(platform.getType())){
				result.addElement(platform);
			}
		}
		for (int i=0; i<v.size();i++){
			PlatformTO platform = (PlatformTO)v.elementAt(i);
			if (PlatformTypeEnum.DEMO.equals(platform.getType())){
				result.addElement(platform);
			}
		}
		if (includePreview){
			for (int i=0; i<v.size();i++){
				PlatformTO platform = (PlatformTO)v.elementAt(i);
				if (PlatformTypeEnum.PREVIEW.equals(platform.getType())){
					result.addElement(platform);
				}
			}
		}
		for (int i=0; i<v.size();i++){
			PlatformTO platform = (PlatformTO)v.elementAt(i);
			PlatformTypeEnum plType = platform.getType();
			if (!PlatformTypeEnum.PROD.equals(plType) 
					&& !PlatformTypeEnum.DEMO.equals(plType)
					&& !PlatformTypeEnum.PREVIEW.equals(plType)
				){
				result.addElement(platform);
			}
		}
		return result;		
	}

	/**
	 * Includes preview platforms of every domain, not only the current one.
	 */
	public Vector getPreviewPlatforms() {
		Vector v = new Vector();
		for (int i=0; i<platforms.size();i++){
			PlatformTO platform = (PlatformTO)platforms.get(i);
			if ( PlatformTypeEnum.PREVIEW.equals(platform.getType())){
				v.addElement(platform);
			}
		}
		return v;
	}
}

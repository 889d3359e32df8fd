/*
 * Carries the settings of one score wall and builds them from a single '|'-joined string in parse,
 * which reads the fields left to right and fills a new object through its setters. Fields that the
 * string does not carry (status, startTime, iconUrl, extra, payload, token, expireTime, iconRes)
 * stay at the Java defaults (0 or null) unless a setter is called later. Every other member is a
 * getter or setter that stores values with no checks.
 */
package com.fenlatra.em.ui.data;

public class SwConfig {
	private int type;
	private String apiKey;
	private String appId;
	private String title;
	private String description;
	private String iconUrl;
	private String extra;
	private String payload;
	private int offset;
	private int limit;
	private int priority;
	private int status;
	private long startTime;
	private long endTime;
	
	/**
	 * These five start values only apply to objects made with new SwConfig(); parse always
	 * overwrites them with values from the string.
	 */
	private int pageLimit = 5;
	private int pageSize = 10;
	private int timeout = 20;
	private int refreshInterval = 60;
	private int retryLimit = 10;
	private int version;
	private int rank;
	private String summary;
	private String label;
	private String hint;
	private String footer;
	private long lastUpdate;
	private String token;
	private long expireTime;
	private int iconRes;
	
	// The fields are separated by '|' in a fixed order
	public static SwConfig parse(String config) {
		// A null string, an empty string or the literal text "null" each give null rather than an
		// object, so callers must handle a null result.
		if (config == null || "".equals(config) || "null".equals(config)) {
			return null;
		} else {
			
			// Each step takes the text before the first '|' as one field, then drops that field
			// and its '|' so the next step starts at the next field. For "a|b|1|..." this step
			// gives appId "a" and leaves "b|1|...". If a '|' is missing, indexOf returns -1 and
			// substring(0, -1) throws StringIndexOutOfBoundsException, so the string must hold
			// exactly 20 separators.
			String appId = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			String title = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			// Numeric fields go through Integer.valueOf, which does not trim, so an empty field or
			// one with spaces such as " 1" throws NumberFormatException. String fields, by
			// contrast, may be empty.
			int type = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int offset = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int limit = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			String apiKey = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			String description = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			String hint = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			String footer = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			String label = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			String summary = config.substring(0, config.indexOf("|"));
			config = config.substring(config.indexOf("|") + 1);
			
			int rank = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			// lastUpdate and endTime are parsed as long, so they may exceed the int range; the
			// other numbers must fit in an int or parsing throws.
			long lastUpdate = Long.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			long endTime = Long.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int priority = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int pageLimit = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int pageSize = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int timeout = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int refreshInterval = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			int retryLimit = Integer.valueOf(config.substring(0, config.indexOf("|")));
			config = config.substring(config.indexOf("|") + 1);
			
			// version takes everything left after the twentieth '|'. A trailing '|' or an extra
			// field therefore leaves text such as "1|x" here, and Integer.valueOf throws. A full
			// example is "a|b|1|0|10|k|d|h|f|l|s|2|100|200|3|5|10|20|60|10|1", which ends with
			// version 1.
			int version = Integer.valueOf(config);
			
			// The parse result is a new object each time; only the 21 parsed fields are set here.
			SwConfig swConfig = new SwConfig();
			swConfig.setAppId(appId);
			swConfig.setType(type);
			swConfig.setTitle(title);
			swConfig.setOffset(offset);
			swConfig.setLimit(limit);
			swConfig.setApiKey(apiKey);
			swConfig.setDescription(description);
			swConfig.setHint(hint);
			swConfig.setFooter(footer);
			swConfig.setLabel(label);
			swConfig.setSummary(summary);
			swConfig.setRank(rank);
			swConfig.setLastUpdate(lastUpdate);
			swConfig.setEndTime(endTime);
			swConfig.setPriority(priority);
			swConfig.setPageLimit(pageLimit);
			swConfig.setPageSize(pageSize);
			swConfig.setTimeout(timeout);
			swConfig.setRefreshInterval(refreshInterval);
			swConfig.setRetryLimit(retryLimit);
			swConfig.setVersion(version);
			
			return swConfig;
		}
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	public String getAppId() {
		return appId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}
	
	public String getApiKey() {
		return apiKey;
	}
	
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}
	
	public int getLimit() {
		return limit;
	}

	public void setPageLimit(int pageLimit) {
		this.pageLimit = pageLimit;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getHint() {
		return hint;
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public String getFooter() {
		return footer;
	}

	public void setRetryLimit(int retryLimit) {
		this.retryLimit = retryLimit;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getLabel() {
		return label;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getSummary() {
		return summary;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getPriority() {
		return priority;
	}

	public int getPageLimit() {
		return pageLimit;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTimeout() {
		return timeout;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}

	public int getRetryLimit() {
		return retryLimit;
	}

	public int getVersion() {
		return version;
	}

	public String getPayload() {
		return payload;
	}

	public long getExpireTime() {
		return expireTime;
	}
	
	public String getToken() {
		return token;
	}
	
	public String getExtra() {
		return extra;
	}
}

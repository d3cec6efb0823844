package com.synonex.urlmapping.model;

/**
 * A legacy URL and the page it now lives at, stored in the table
 * <code>UrlMapping</code>.
 */
public class UrlMapping {

	public UrlMapping(long urlId) {
		_urlId = urlId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public String getNewUrl() {
		return _newUrl;
	}

	public String getOldUrl() {
		return _oldUrl;
	}

	public long getUrlId() {
		return _urlId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setNewUrl(String newUrl) {
		_newUrl = newUrl;
	}

	public void setOldUrl(String oldUrl) {
		_oldUrl = oldUrl;
	}

	private long _groupId;
	private String _newUrl;
	private String _oldUrl;
	private final long _urlId;

}

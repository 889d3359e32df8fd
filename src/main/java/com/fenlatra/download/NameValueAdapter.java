/*
 * Exposes a NameValue as Apache's NameValuePair so UrlEncodedFormEntity can encode it; owner is
 * stored but never read here.
 */
package com.fenlatra.download;

import org.apache.http.NameValuePair;

class NameValueAdapter implements NameValuePair {
	final HttpRequest owner;
	private final NameValue pair;

	NameValueAdapter(HttpRequest owner,NameValue pair){
		this.owner = owner;
		this.pair = pair;
	}

	public String getName() {
		return this.pair.getName();
	}

	public String getValue() {
		return this.pair.getValue();
	}
}

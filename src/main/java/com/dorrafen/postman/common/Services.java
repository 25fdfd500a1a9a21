/*
 * Names each remote SMS service by the method string and version that a request sends, so request
 * classes read both from one constant.
 */
package com.dorrafen.postman.common;

public enum Services {
	SMS_SEND("sms.send", "1.0"),
	SMS_STATISTIC("sms.statistic", "1.0"),
	SMS_DELIVER_QUERY("sms.deliver.query", "1.0");

	private final String method, version;

	Services(String method, String version) {
		this.method = method;
		this.version = version;
	}

	public String getMethod() {
		return method;
	}

	public String getVersion() {
		return version;
	}
}

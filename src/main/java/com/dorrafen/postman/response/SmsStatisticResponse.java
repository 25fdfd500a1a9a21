/*
 * Adds the message count that a statistic query returns to the ROP base response.
 */
package com.dorrafen.postman.response;

import rop.response.RopResponse;

public class SmsStatisticResponse extends RopResponse {
	private long count;

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}
}

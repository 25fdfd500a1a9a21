/*
 * Asks how many messages were sent under one sub-code name, naming the sms.statistic service at
 * version 1.0 and expecting a SmsStatisticResponse whose count holds the answer.
 */
package com.dorrafen.postman.request;

import com.dorrafen.postman.common.Services;
import com.dorrafen.postman.response.SmsStatisticResponse;

import rop.request.RichServiceRequest;

public class SmsStatisticRequest implements RichServiceRequest {
	private String subCodeName;

	public String getSubCodeName() {
		return subCodeName;
	}

	public void setSubCodeName(String subCodeName) {
		this.subCodeName = subCodeName;
	}

	@Override
	public String getVersion() {
		return Services.SMS_STATISTIC.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.SMS_STATISTIC.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return SmsStatisticResponse.class;
	}
}

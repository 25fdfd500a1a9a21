/*
 * Carries one SMS to send, made of a sub-code name, phone and content. It tells the ROP client to
 * call the sms.send service at version 1.0 and to read the reply as SmsSendResponse.
 */
package com.dorrafen.postman.request;

import com.dorrafen.postman.common.Services;
import com.dorrafen.postman.response.SmsSendResponse;

import rop.request.RichServiceRequest;

public class SmsSendRequest implements RichServiceRequest {
	private String subCodeName;
	private String phone;
	private String content;

	public String getSubCodeName() {
		return subCodeName;
	}

	public void setSubCodeName(String subCodeName) {
		this.subCodeName = subCodeName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Version and method both come from Services.SMS_SEND, so a change there changes what every
	 * send request names.
	 */
	@Override
	public String getVersion() {
		return Services.SMS_SEND.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.SMS_SEND.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return SmsSendResponse.class;
	}
}

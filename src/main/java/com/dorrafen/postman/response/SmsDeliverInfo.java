/*
 * Holds one message as a deliver query returns it: its id, the phone it went to and its delivery
 * status.
 */
package com.dorrafen.postman.response;

public class SmsDeliverInfo {
	private long id;
	private String phone;
	private String status;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}

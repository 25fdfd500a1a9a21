/*
 * Parameters for a delivery status query: phone, subcode name and starting id, sent as a rop
 * service request whose method and version come from Services.SMS_DELIVER_QUERY.
 */
package com.dorrafen.postman.request;

import com.dorrafen.postman.common.Services;
import com.dorrafen.postman.response.SmsDeliverQueryResponse;

import rop.request.RichServiceRequest;

/**
 * 触发短信到达状态查询的请求
 *
 */
public class SmsDeliverQueryRequest  implements RichServiceRequest {
    private String subCodeName;
    private String phone;
    /**
     * Primitive, so it is 0 when never set.
     */
    private long startId;
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getStartId() {
        return startId;
    }

    public void setStartId(long startId) {
        this.startId = startId;
    }

    public String getSubCodeName() {
        return subCodeName;
    }

    public void setSubCodeName(String subCodeName) {
        this.subCodeName = subCodeName;
    }

    @Override
    public String getVersion() {
        return Services.SMS_DELIVER_QUERY.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.SMS_DELIVER_QUERY.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        // Must stay SmsDeliverQueryResponse, since PostmanClient.smsDeliverQuery casts the reply
        // to that type.
        return SmsDeliverQueryResponse.class;
    }

}

/*
 * Send reply that adds no fields to RopResponse, only a readable toString.
 */
package com.dorrafen.postman.response;

import rop.response.RopResponse;
import rop.thirdparty.org.apache.commons.lang3.builder.ToStringBuilder;
import rop.thirdparty.org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 短信发送返回结果封装类
 */
public class SmsSendResponse extends RopResponse {


    @Override
    public String toString() {
        // Reflection also prints the inherited RopResponse fields, after the short class name.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}

/*
 * Callback for background sends, invoked on a pool thread with each result.
 */
package com.dorrafen.postman;

import com.dorrafen.postman.response.SmsSendResponse;

/**
 * 定义短信发送的async回调接口
 */
public interface SmsSendCallback {
    void doResult(SmsSendResponse response);
}

/*
 * Client version string, sent to the server under the "cv" key.
 */
package com.dorrafen.postman.common;

public class Info {
    /**
     * 客户端版本信息
     */
    public static final String VERSION = "1.1";
}

/*
 * Keys under which PostmanClient sends client version and environment as extra info.
 */
package com.dorrafen.postman.common;

public class Constants {
    /**
     * 客户端版本号，用于统计
     */
    public static final String VERSION_KEY = "cv";

    public static final String ENV="env";
}

/*
 * Logs a response as JSON via fastjson: successes at info level, failures at error level, and
 * nothing when the response is null.
 */
package com.dorrafen.postman.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rop.response.RopResponse;
import rop.thirdparty.com.alibaba.fastjson.JSON;

public class LogUtils {
    private static Logger logger= LoggerFactory.getLogger(LogUtils.class);
    public static void logResponse(RopResponse response){
        if(response!=null && response.isSuccess()){
            logger.info("invoke success:" + JSON.toJSONString(response));
        }else if(response!=null){
            logger.error("invoke error:" + JSON.toJSONString(response));
        }
    }
}

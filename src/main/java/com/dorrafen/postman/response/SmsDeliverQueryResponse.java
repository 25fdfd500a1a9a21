/*
 * Delivery query reply holding a list of delivery records.
 */
package com.dorrafen.postman.response;

import java.util.LinkedList;
import java.util.List;

import rop.response.RopResponse;

/**短信触达情况查询的回复结果
 *
 */
public class SmsDeliverQueryResponse extends RopResponse {
    /**
     * Starts empty so getInfos is not null unless setInfos(null) replaces it.
     */
    private List<SmsDeliverInfo> infos=new LinkedList<SmsDeliverInfo>();

    public List<SmsDeliverInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<SmsDeliverInfo> infos) {
        this.infos = infos;
    }
}

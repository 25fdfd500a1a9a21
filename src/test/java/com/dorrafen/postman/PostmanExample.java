/*
 * Sends hello to each phone given as an argument, using a client of a local stub server, and
 * prints each reply from its callback. A latch set to the number of phones makes the main thread
 * wait for every callback. Only then does it print the statistic count and the delivered messages
 * as JSON, and close the client and server.
 */
package com.dorrafen.postman;

import com.alibaba.fastjson.JSON;
import com.dorrafen.postman.request.*;
import java.util.concurrent.CountDownLatch;
import stub.SmsServer;

public class PostmanExample {
	public static void main(String[] args) throws Exception {
		SmsServer server = new SmsServer("example", "secret");
		PostmanClient client = new PostmanClient(server.getUrl(), "example", "secret");
		CountDownLatch sent = new CountDownLatch(args.length);
		for (String phone : args) {
			SmsSendRequest request = new SmsSendRequest();
			request.setSubCodeName("example");
			request.setPhone(phone);
			request.setContent("hello");
			client.sendSms(request, response -> {
				System.out.println(response);
				sent.countDown();
			});
		}
		sent.await();
		SmsStatisticRequest statistic = new SmsStatisticRequest();
		statistic.setSubCodeName("example");
		System.out.println("count: " + client.smsStatistic(statistic).getCount());
		SmsDeliverQueryRequest query = new SmsDeliverQueryRequest();
		query.setSubCodeName("example");
		System.out.println(JSON.toJSONString(client.smsDeliverQuery(query).getInfos()));
		client.close();
		server.stop();
	}
}

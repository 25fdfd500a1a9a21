/*
 * Runs PostmanClient against an in-process SMS server that shares its key and secret; one client
 * and server are started for the whole class and closed after it. Helpers build requests and turn
 * the callback form of sendSms into a blocking call through a CompletableFuture. The tests cover
 * the env length limit, callback success and failure, counts per sub-code name, deliver queries, a
 * wrong secret and sends after close.
 */
package com.dorrafen.postman;

import static org.junit.Assert.*;

import com.dorrafen.postman.request.*;
import com.dorrafen.postman.response.*;
import java.util.List;
import java.util.concurrent.*;
import org.junit.*;
import stub.SmsServer;

public class PostmanClientTest {
	/**
	 * The server keeps every message for the whole class, so each test sends under its own
	 * sub-code name to keep counts and queries from mixing.
	 */
	private static SmsServer server;
	private static String url;
	private static PostmanClient client;

	@BeforeClass
	public static void start() throws Exception {
		server = new SmsServer("key", "secret");
		url = server.getUrl();
		client = new PostmanClient(url, "key", "secret");
	}

	@AfterClass
	public static void stop() {
		client.close();
		server.stop();
	}

	private static SmsSendRequest request(String subCodeName, String phone) {
		SmsSendRequest request = new SmsSendRequest();
		request.setSubCodeName(subCodeName);
		request.setPhone(phone);
		request.setContent("hello");
		return request;
	}

	private static SmsSendResponse send(String subCodeName, String phone) throws Exception {
		CompletableFuture<SmsSendResponse> response = new CompletableFuture<>();
		client.sendSms(request(subCodeName, phone), response::complete);
		// Waits at most ten seconds for the callback; if it never runs, get throws
		// TimeoutException and the test fails.
		return response.get(10, TimeUnit.SECONDS);
	}

	private static long count(String subCodeName) {
		SmsStatisticRequest request = new SmsStatisticRequest();
		request.setSubCodeName(subCodeName);
		return client.smsStatistic(request).getCount();
	}

	private static List<SmsDeliverInfo> delivered(String phone, long startId) {
		SmsDeliverQueryRequest request = new SmsDeliverQueryRequest();
		request.setSubCodeName("deliver");
		request.setPhone(phone);
		request.setStartId(startId);
		return client.smsDeliverQuery(request).getInfos();
	}

	@Test
	public void envOverFifteenCharactersFailsTheConstructor() {
		// Fifteen characters is the longest env the constructor accepts, and sixteen must throw.
		new PostmanClient(url, "key", "secret", "123456789012345");
		assertEquals("length of env is too long.", assertThrows(RuntimeException.class,
				() -> new PostmanClient(url, "key", "secret", "1234567890123456")).getMessage());
	}

	@Test
	public void callbackGetsSuccessAndFailure() throws Exception {
		assertTrue(send("callback", "1001").isSuccess());
		SmsSendResponse failed = send("callback", "");
		assertFalse(failed.isSuccess());
		assertTrue(failed.toString().contains("message=phone"));
	}

	@Test
	public void statisticCountsSendsWithAndWithoutCallbackBySubCodeName() throws Exception {
		client.sendSms(request("statistic", "1001"));
		send("statistic", "1002");
		send("other", "1003");
		// The send without a callback gives nothing to wait on, so this polls up to 100 times at
		// 50 ms, about five seconds, until both statistic sends are counted.
		for (int i = 0; i < 100 && count("statistic") < 2; i++) {
			Thread.sleep(50);
		}
		assertEquals(2, count("statistic"));
	}

	@Test
	public void deliverQueryFiltersByPhoneAndStartId() throws Exception {
		send("deliver", "1001");
		send("deliver", "1002");
		List<SmsDeliverInfo> all = delivered(null, 0);
		assertEquals(2, all.size());
		// Querying from the first id must return the second message first, so startId is
		// exclusive.
		assertEquals(all.get(1).getId(), delivered(null, all.get(0).getId()).get(0).getId());
		assertEquals("1002", delivered("1002", 0).get(0).getPhone());
	}

	@Test
	public void wrongSecretIsRefused() {
		assertFalse(new PostmanClient(url, "key", "wrong").smsStatistic(new SmsStatisticRequest()).isSuccess());
	}

	@Test(expected = RejectedExecutionException.class)
	public void closedClientTakesNoMoreSends() {
		PostmanClient closed = new PostmanClient(url, "key", "secret");
		closed.close();
		closed.sendSms(request("closed", "1001"));
	}
}

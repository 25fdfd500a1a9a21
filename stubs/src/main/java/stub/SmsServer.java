// Stand-in for the SMS server and its carrier, keeping the messages in memory.
package stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.alibaba.fastjson.*;
import com.dorrafen.postman.common.Services;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import rop.client.DefaultRopClient;

public class SmsServer {
	private final List<JSONObject> messages = new ArrayList<>();
	private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

	public SmsServer(String appKey, String appSecret) throws IOException {
		server.createContext("/", exchange -> {
			String form = "POST".equals(exchange.getRequestMethod())
					? new String(exchange.getRequestBody().readAllBytes(), UTF_8) : exchange.getRequestURI().getRawQuery();
			Map<String, String> params = new HashMap<>();
			for (String pair : form.split("&")) {
				String[] keyValue = pair.split("=", 2);
				params.put(keyValue[0], URLDecoder.decode(keyValue[1], UTF_8));
			}
			boolean signed = appKey.equals(params.get("appKey"))
					&& Objects.equals(params.remove("sign"), DefaultRopClient.sign(params, appSecret));
			byte[] body = JSON.toJSONBytes(signed ? answer(params) : new JSONObject().fluentPut("message", "invalid appKey or sign"));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private JSONObject answer(Map<String, String> params) {
		String method = params.get("method"), phone = params.get("phone");
		JSONObject answer = new JSONObject().fluentPut("success", true);
		if (Services.SMS_SEND.getMethod().equals(method)) {
			if (StringUtils.isAnyEmpty(phone, params.get("content"))) {
				return new JSONObject().fluentPut("message", "phone and content are required");
			}
			messages.add(new JSONObject().fluentPutAll(params).fluentPut("id", messages.size() + 1).fluentPut("status", "DELIVERED"));
			return answer;
		}
		long startId = Long.parseLong(params.getOrDefault("startId", "0"));
		List<JSONObject> kept = messages.stream().filter(m -> Objects.equals(m.get("subCodeName"), params.get("subCodeName"))
				&& (phone == null || phone.equals(m.get("phone"))) && m.getLongValue("id") > startId).toList();
		return Services.SMS_STATISTIC.getMethod().equals(method) ? answer.fluentPut("count", kept.size()) : answer.fluentPut("infos", kept);
	}
}

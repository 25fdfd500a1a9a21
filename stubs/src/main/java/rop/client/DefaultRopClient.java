// Stand-in for the ROP client library's client, calling the server over HTTP with the JDK.
package rop.client;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.alibaba.fastjson.JSON;
import java.io.*;
import java.net.*;
import java.util.*;
import rop.request.RichServiceRequest;
import rop.response.RopResponse;

public class DefaultRopClient implements RopClient {
	private final Map<String, String> extInfo = new HashMap<>();
	private String appkey, appSecret, serverUrl;
	private boolean signSwitch;

	public ClientRequest buildClientRequest() {
		return buildClientRequest(5000, 30000);
	}

	public ClientRequest buildClientRequest(int connTimeout, int readTimeout) {
		return (request, post) -> call(request, post, connTimeout, readTimeout);
	}

	public void destroy() {
		// Holds nothing between calls.
	}

	private RopResponse call(RichServiceRequest request, boolean post, int connTimeout, int readTimeout) {
		Map<String, String> params = new HashMap<>(extInfo);
		JSON.parseObject(JSON.toJSONString(request)).forEach((key, value) -> params.put(key, value.toString()));
		params.remove("responseClass");
		params.put("appKey", appkey);
		params.values().removeIf(Objects::isNull);
		if (signSwitch) {
			params.put("sign", sign(params, appSecret));
		}
		StringJoiner form = new StringJoiner("&");
		params.forEach((key, value) -> form.add(key + "=" + URLEncoder.encode(value, UTF_8)));
		try {
			URLConnection connection = new URL(post ? serverUrl : serverUrl + "?" + form).openConnection();
			connection.setConnectTimeout(connTimeout);
			connection.setReadTimeout(readTimeout);
			connection.setDoOutput(post);
			if (post) {
				connection.getOutputStream().write(form.toString().getBytes(UTF_8));
			}
			try (InputStream in = connection.getInputStream()) {
				return (RopResponse) JSON.parseObject(in, request.getResponseClass());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String sign(Map<String, String> params, String appSecret) {
		StringBuilder text = new StringBuilder(appSecret);
		new TreeMap<>(params).forEach((key, value) -> text.append(key).append(value));
		return UUID.nameUUIDFromBytes(text.append(appSecret).toString().getBytes(UTF_8)).toString();
	}

	public static class Builder {
		private final DefaultRopClient client = new DefaultRopClient();

		public void withAppkey(String appkey) {
			client.appkey = appkey;
		}

		public void withAppSecret(String appSecret) {
			client.appSecret = appSecret;
		}

		public void withSignSwitch(boolean signSwitch) {
			client.signSwitch = signSwitch;
		}

		public void withServerUrl(String serverUrl) {
			client.serverUrl = serverUrl;
		}

		public void withExtInfo(String key, String value) {
			client.extInfo.put(key, value);
		}

		public DefaultRopClient build() {
			return client;
		}
	}
}

/*
 * Wraps one signed rop client and sends three SMS calls through it. Sends run in the background on
 * a fixed pool of 10 threads, each with its own request and timeouts; statistics and delivery
 * queries run on the caller's thread with the client's default request. Call close when done; no
 * send can be queued after it.
 */
package com.dorrafen.postman;

import com.dorrafen.postman.common.Constants;
import com.dorrafen.postman.common.Info;
import com.dorrafen.postman.common.LogUtils;
import com.dorrafen.postman.request.SmsDeliverQueryRequest;
import com.dorrafen.postman.request.SmsSendRequest;
import com.dorrafen.postman.request.SmsStatisticRequest;
import com.dorrafen.postman.response.SmsDeliverQueryResponse;
import com.dorrafen.postman.response.SmsSendResponse;
import com.dorrafen.postman.response.SmsStatisticResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rop.client.ClientRequest;
import rop.client.DefaultRopClient;
import rop.client.RopClient;
import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 短信服务客户端
 */
public class PostmanClient {
	private final RopClient ropClient;
	private ExecutorService executorService;
	private Logger logger=LoggerFactory.getLogger(getClass());



	/**
	 * @param serverUrl 服务地址
	 * @param appkey		应用ID
	 * @param appSecret 密钥
	 */
	public PostmanClient(String serverUrl, String appkey, String appSecret,String env) {
		DefaultRopClient.Builder builder = new DefaultRopClient.Builder();
		builder.withAppkey(appkey); //请求的应用ID
		builder.withAppSecret(appSecret); //密钥，与后台的密钥保持一致
		builder.withSignSwitch(true); //签名验证开关。
		builder.withServerUrl(serverUrl); //Server的请求路径，与后台的配置保持一致
		builder.withExtInfo(Constants.VERSION_KEY,Info.VERSION);
		builder.withExtInfo(Constants.ENV,env);
		// The length check runs after the ext info is set but before build, so a 16-character env
		// throws and neither client nor pool is created; StringUtils.length counts null as 0.
		if (StringUtils.length(env)>15){
			throw new RuntimeException("length of env is too long.");
		}
		ropClient = builder.build();
		initWorkThreads();
	}

	public PostmanClient(String serverUrl, String appkey, String appSecret) {
		// Tags the client with env "unset".
		this(serverUrl,appkey,appSecret,"unset");
	}

	private void initWorkThreads(){
		// All sendSms calls share these 10 threads; further sends wait in the queue.
		executorService= Executors.newFixedThreadPool(10);
	}

	/**发送短信的async版本，不做结果回调
	 * @param request
	 */
	public void sendSms(SmsSendRequest request){
		sendSms(request,null);
	}

	/**发送短信的async版本，传入结果回调对象，可以在发送完成后做相应的回调处理
	 * @param request
	 * @param callback
     */
	public void sendSms(final SmsSendRequest request,final SmsSendCallback callback){
		// Returns at once; the outcome is seen only in the logs or the callback.
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				long begin=System.currentTimeMillis();
				// Each send builds a fresh request with 10000 and 60000 as connection and read
				// timeouts, while the query methods use the client's defaults.
				SmsSendResponse response = (SmsSendResponse) buildNewRequest(10000, 60000).post(request);
				//默认打印失败的请求
				if(!response.isSuccess()){
					LogUtils.logResponse(response);
				}
				long end=System.currentTimeMillis();
				logger.info("发送短信耗时:{}ms",(end-begin));
				if (callback!=null){
					// Runs on the pool thread after the timing log, for success and failure alike.
					callback.doResult(response);
				}
			}
		});
	}


	public SmsStatisticResponse smsStatistic(SmsStatisticRequest request){
		return (SmsStatisticResponse) buildNewRequest().post(request);
	}


	public SmsDeliverQueryResponse smsDeliverQuery(SmsDeliverQueryRequest request){
		// Uses GET, unlike the POST calls; the cast relies on SmsDeliverQueryRequest naming this
		// response class.
		return (SmsDeliverQueryResponse) buildNewRequest().get(request);
	}

	private ClientRequest buildNewRequest() {
		return ropClient.buildClientRequest();
	}

	private ClientRequest buildNewRequest(int connTimeout, int readTimeout) {
		return ropClient.buildClientRequest(connTimeout,readTimeout);
	}
	public void close(){
		if (ropClient!=null){
			ropClient.destroy();
		}
		// Queued sends still run, but sendSms after this throws RejectedExecutionException.
		executorService.shutdown();
	}

	

}

// Stand-in for the ROP client library's request.
package rop.client;

import rop.request.RichServiceRequest;
import rop.response.RopResponse;

public interface ClientRequest {
	RopResponse send(RichServiceRequest request, boolean post);

	default RopResponse post(RichServiceRequest request) {
		return send(request, true);
	}

	default RopResponse get(RichServiceRequest request) {
		return send(request, false);
	}
}

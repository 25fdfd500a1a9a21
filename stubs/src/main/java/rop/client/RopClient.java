// Stand-in for the ROP client library's client interface.
package rop.client;

public interface RopClient {
	ClientRequest buildClientRequest();

	ClientRequest buildClientRequest(int connTimeout, int readTimeout);

	void destroy();
}

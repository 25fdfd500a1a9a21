// Stand-in for the ROP client library's service request.
package rop.request;

public interface RichServiceRequest {
	String getMethod();

	String getVersion();

	Class<?> getResponseClass();
}

package okhttp3;

public class RequestTest {
	public void testBuildAddsTraceHeadersOnce() throws Exception {
		Request.Builder builder = Example.pending(42, 7);
		builder.build();
		builder.build();
		Headers headers = builder.headers.build();
		assert headers.size() == 4 && headers.value(2).equals("42,7");
	}
}

/*
 * Builds twice and asserts four headers stay, the third being "42,9", so trace headers aren't
 * duplicated; needs -ea.
 */
package okhttp3;

public class RequestTest {
	public void testBuildAddsTraceHeadersOnce() throws Exception {
		Request.Builder builder = Example.pending(42, 9);
		builder.build();
		assert new Request(builder).stepId == 9;
		builder.build();
		Headers headers = builder.headers.build();
		assert headers.size() == 4 && headers.value(2).equals("42,9");
	}
}

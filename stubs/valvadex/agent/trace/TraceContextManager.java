// Valvadex agent stand-in.
package valvadex.agent.trace;

/**
 * Null until set.
 */
public class TraceContextManager {
	public static ThreadLocal<TraceContext> local = new ThreadLocal<>();

	public static TraceContext getLocalContext() {
		return local.get();
	}
}

// Plays the valvadex agent's part: sets a pending call step and runs build().
package okhttp3;

import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

/**
 * Puts a trace context for the given mtid and step id on this thread, makes a builder with empty
 * headers, runs build(), then prints the headers and the Request's step id.
 */
public class Example {
	static Request.Builder pending(long mtid, long stepId) throws Exception {
		TraceContext ctx = new TraceContext();
		ctx.mtid = mtid;
		ctx.httpc_stepId = stepId;
		ctx.service = "example";
		TraceContextManager.local.set(ctx);
		// The cast to Object passes null as the one constructor argument rather than as the
		// varargs array.
		Request.Builder builder = (Request.Builder) Request.Builder.class.getDeclaredConstructors()[0].newInstance((Object) null);
		builder.headers = new Headers.Builder();
		return builder;
	}

	public static void main(String[] args) throws Exception {
		Request.Builder builder = pending(Long.parseLong(args[0]), Long.parseLong(args[1]));
		builder.build();
		System.out.print(builder.headers.build());
		System.out.println("stepId " + new Request(builder).stepId);
	}
}

/*
 * Adds multi-transaction tracing headers to outgoing requests as they are built. When tracing is
 * on and the thread's trace context holds a pending call step, build adds the POID header and,
 * depending on configuration, spec, caller and traceparent headers, then builds the request as
 * usual. Any error is logged and the build still proceeds.
 */
package okhttp3;

import valvadex.agent.Logger;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.conf.ConfMTrace;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

@Weaving
public final class Request {

	/**
	 * Copied from the builder; it stays 0 unless a caller header was added.
	 */
	public long stepId;

	Request(Request.Builder builder) {
		this.stepId=builder.stepId;
	}
	
	public HttpUrl url() {
		return (HttpUrl) OriginMethod.call();
	}
	
	@Weaving
	public class Builder {
		Headers.Builder headers;
		private long stepId;
		
		public Request build() {
			// Reset on every build so a step from an earlier build is not carried over.
			stepId=0;
			try {
				if (ConfMTrace.mtrace_enabled && headers != null) {
					TraceContext ctx = TraceContextManager.getLocalContext();
					// add multi-transaction tracing headers when an outgoing call step is pending
					if (ctx != null && ctx.httpc_stepId != 0) {
						headers.add(ConfMTrace._trace_mtrace_poid_key, TraceContext.transferPOID());
						if (ConfMTrace.stat_mtrace_enabled)
							headers.add(ConfMTrace._trace_mtrace_spec_key1, ctx.transferSPEC_URL1());
						if (ConfMTrace.mtid_mtrace_enabled && ctx.mtid != 0) {
							stepId = ctx.httpc_stepId;
							headers.add(ConfMTrace._trace_mtrace_caller_key, ctx.transferMTID_CALLERTX(stepId));
						}
						if (ConfMTrace.mtrace_traceparent_enabled) {
							// stepId is still 0 here unless the caller branch above ran.
							String traceparent = ctx.trasferMTID_TRACEPARENT(stepId);
							if (traceparent != null)
								headers.add(ConfMTrace._trace_mtrace_traceparent_key, traceparent);
						}
						// Clears the pending step, so later builds on this context add no headers
						// until a new step is set.
						ctx.httpc_stepId = 0;
					}
				}
			}catch (Throwable e) {
				Logger.println("weaving@okhttp3", 10, e);
			}
			return (Request) OriginMethod.call();
		}
	}
}

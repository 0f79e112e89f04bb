// Valvadex agent stand-in.
package valvadex.agent.trace;

import java.lang.management.ManagementFactory;

/**
 * Traceparent is null for step zero, else hex.
 */
public class TraceContext {
	public long mtid, httpc_stepId;
	public String service;

	public static String transferPOID() {
		return ManagementFactory.getRuntimeMXBean().getName();
	}

	public String transferSPEC_URL1() {
		return service;
	}

	public String transferMTID_CALLERTX(long stepId) {
		return mtid + "," + stepId;
	}

	public String trasferMTID_TRACEPARENT(long stepId) {
		return stepId == 0 ? null : String.format("00-%032x-%016x-01", mtid, stepId);
	}
}

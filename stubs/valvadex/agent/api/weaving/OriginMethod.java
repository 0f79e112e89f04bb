// Valvadex agent stand-in; the agent runs the original method here.
package valvadex.agent.api.weaving;

public class OriginMethod {
	public static Object call() {
		return null;
	}
}

// Valvadex agent stand-in.
package valvadex.agent.api.weaving;

public @interface Weaving {
}

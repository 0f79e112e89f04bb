// Valvadex agent stand-in.
package valvadex.agent;

/**
 * Prints only to stderr; level is ignored.
 */
public class Logger {
	public static void println(String name, int level, Throwable e) {
		System.err.println(name + " " + e);
	}
}

/*
 * Looks up the java.util.logging logger by class name on each call; only the name is stored, so
 * instances can be serialized; debug logs at FINE.
 */
package obvatia.x.util;

import java.io.Serializable;

/**
 * Logger of a class, written through java.util.logging
 */
public class Logger implements Serializable {

	private final String name;

	public Logger(Class<?> clazz) {
		name = clazz.getName();
	}

	public void debug(String message) {
		java.util.logging.Logger.getLogger(name).fine(message);
	}

	public void info(String message) {
		java.util.logging.Logger.getLogger(name).info(message);
	}
}

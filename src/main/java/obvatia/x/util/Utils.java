/*
 * Builds one BLProxy for the whole JVM from /bl.json with Gson on first use; because the method is
 * synchronized, concurrent first calls load the file only once.
 */
package obvatia.x.util;

import obvatia.bl.BLProxy;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Access to the business layer
 */
public class Utils {

	private static BLProxy proxy;

	public static synchronized BLProxy getProxy() {
		if (proxy == null) {
			// A missing resource gives a null stream, and InputStreamReader then throws
			// NullPointerException.
			try (Reader reader = new InputStreamReader(Utils.class.getResourceAsStream("/bl.json"), StandardCharsets.UTF_8)) {
				proxy = new Gson().fromJson(reader, BLProxy.class);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return proxy;
	}
}

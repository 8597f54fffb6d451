package obvatia.x.util;

import obvatia.bl.BLProxy;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Access to the business layer
 */
public class Utils {

	private static BLProxy proxy;

	public static synchronized BLProxy getProxy() {
		if (proxy == null) {
			proxy = new Gson().fromJson(new InputStreamReader(Utils.class.getResourceAsStream("/bl.json"), StandardCharsets.UTF_8), BLProxy.class);
		}
		return proxy;
	}
}

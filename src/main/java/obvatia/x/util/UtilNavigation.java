/*
 * Redirects the current JSF request with the conversation id as cid; for context path /app, page
 * flags and cid 3 the target is /app/flags.xhtml?cid=3. IOException is rethrown unchecked.
 */
package obvatia.x.util;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Navigation between the pages
 */
public class UtilNavigation {

	public static void navigateToPageRedirectWithCID(String page, String cid) {
		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
		try {
			context.redirect(context.getRequestContextPath() + "/" + page + ".xhtml?cid=" + cid);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

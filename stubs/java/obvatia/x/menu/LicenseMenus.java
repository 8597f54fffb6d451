package obvatia.x.menu;

import javax.enterprise.context.ApplicationScoped;

/**
 * Stand-in for the licence of the menus: no licence is read here, so every dialog is read only
 */
@ApplicationScoped
public class LicenseMenus implements ILicenseMenus {

	@Override
	public AccessLevel getAccessMode(IWebDialog licenseDialogCode) {
		return AccessLevel.READ_ONLY;
	}
}

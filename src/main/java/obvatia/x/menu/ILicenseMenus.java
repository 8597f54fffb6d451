package obvatia.x.menu;

import java.io.Serializable;

/**
 * This is the contract of The License Menus
 */
public interface ILicenseMenus extends Serializable {

	/**
	 * GenericForm disables its fields when this returns READ_ONLY for its dialog code.
	 */
	AccessLevel getAccessMode(IWebDialog licenseDialogCode);

}

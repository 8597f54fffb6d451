package obvatia.x.model;

import obvatia.x.menu.IWebDialog;

import java.io.Serializable;

/**
 * This is the contract of the forms
 */
public interface IGenericForm extends Serializable {

	/**
	 * The code that ILicenseMenus.getAccessMode takes to give the form's access level.
	 */
	IWebDialog getLicenseDialogCode();

}

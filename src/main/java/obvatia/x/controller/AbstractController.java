package obvatia.x.controller;

import obvatia.bl.PersistentObject;
import obvatia.x.model.GenericForm;

/**
 * Base class of the controllers of the forms
 */
public abstract class AbstractController<T extends PersistentObject, F extends GenericForm<T>> {

	//the page that shows the next or previous object
	public abstract String nextPreviousAction(T object);

}

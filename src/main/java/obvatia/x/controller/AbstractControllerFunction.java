package obvatia.x.controller;

/**
 * A method of a controller that takes an object and gives a result
 */
@FunctionalInterface
public interface AbstractControllerFunction<T, R> {

	/**
	 * Has the shape of nextPreviousAction, so controller::nextPreviousAction fits here.
	 */
	R accept(T object);

}

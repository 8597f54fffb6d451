package obvatia.bl.scan;

import obvatia.bl.garment.Flag;

/**
 * The response given to a flag during a scan
 */
public class ScanFlag {

	private final Flag flag;
	private final String response;

	public ScanFlag(Flag flag, String response) {
		this.flag = flag;
		this.response = response;
	}

	public ScanFlagVO createVO() {
		// Throws NullPointerException if this was built with a null flag.
		return new ScanFlagVO(flag.getID(), response);
	}
}

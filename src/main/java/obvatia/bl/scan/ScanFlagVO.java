/*
 * Immutable pair of a flag id and the response given to it in a scan, made by ScanFlag.createVO
 * and logged by BLProxy.saveScan.
 */
package obvatia.bl.scan;

import java.io.Serializable;

/**
 * Value object of a ScanFlag
 */
public class ScanFlagVO implements Serializable {

	private final long flagID;
	private final String response;

	public ScanFlagVO(long flagID, String response) {
		this.flagID = flagID;
		this.response = response;
	}

	public long getFlagID() {
		return flagID;
	}

	public String getResponse() {
		return response;
	}
}

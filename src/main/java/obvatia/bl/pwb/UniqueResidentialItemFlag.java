package obvatia.bl.pwb;

import obvatia.bl.garment.Flag;

/**
 * A flag on the item of one resident; dbFlag 'D' marks it for deletion
 */
public class UniqueResidentialItemFlag extends Flag {

	private String remark;
	private char dbFlag;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}

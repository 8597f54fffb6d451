/*
 * Holds one table column's saved settings (id, visibility, width and sort order), which Gson
 * writes under short keys. The header text lives only in memory and decides how columns sort
 * against each other.
 */
package obvatia.x.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.primefaces.model.SortOrder;
import org.primefaces.model.Visibility;

/**
 * DTO of the class Column
 * Saves the properties of a column
 * The id, visible, width and sorting are serialized
 * 
 */
public class ColumnDTO implements Serializable, Comparable<ColumnDTO>{

	@SerializedName("id")
	private String id;
	/**
	 * Because the field is transient, Gson neither writes nor reads the header, so after
	 * deserialization it stays null until it is set again.
	 */
	private transient String headerDesc;
	@SerializedName("v")
	private Visibility visibility;
	@SerializedName("w")
	private Integer width;
	@SerializedName("s")
	private SortOrder sorting;
	
	public ColumnDTO() {}
	
	public ColumnDTO(String id, String headerDesc) {
		this.id = id;
		this.headerDesc = headerDesc;
	}
	
	public ColumnDTO(String id, Visibility visible, Integer width, SortOrder sorting) {
		this.id = id;
		this.visibility = visible;
		this.width = width;
		this.sorting = sorting;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Visibility getVisibility() {
		return visibility;
	}

	public void setVisibility(Visibility visible) {
		this.visibility = visible;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public SortOrder getSorting() {
		return sorting;
	}

	public void setSorting(SortOrder sorting) {
		this.sorting = sorting;
	}

	public String getHeaderDesc() {
		return headerDesc;
	}

	public void setHeaderDesc(String headerDesc) {
		this.headerDesc = headerDesc;
	}

	@Override
	public int compareTo(ColumnDTO col) {
		// Nulls sort first: two null headers compare equal, and a null header comes before any
		// non-null one; e.g. null against "Name" gives -1.
		if ((headerDesc == null) && (col.headerDesc == null)) {
			return 0;
		} else if (headerDesc == null) {
			return -1;
		} else if(col.headerDesc == null) {
			return 1;
		}
		// This uses case-sensitive String order, so "Zip" sorts before "name".
		return headerDesc.compareTo(col.headerDesc);
	}
	
}

/*
 * Checks the JSON that Gson writes for ColumnDTO and the natural order of ColumnDTO.
 */
package obvatia.x.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.primefaces.model.SortOrder;
import org.primefaces.model.Visibility;

public class ColumnDTOTest {

	@Test
	public void savesIdVisibilityWidthAndSortingButNoHeader() {
		ColumnDTO column = new ColumnDTO("name", Visibility.VISIBLE, 120, SortOrder.ASCENDING);
		column.setHeaderDesc("Name");
		// The header description set above does not appear in the JSON, and the other fields are
		// written under the names id, v, w and s.
		assertEquals("{\"id\":\"name\",\"v\":\"VISIBLE\",\"w\":120,\"s\":\"ASCENDING\"}", new Gson().toJson(column));
	}

	@Test
	public void ordersByHeaderWithNullsFirst() {
		List<ColumnDTO> columns = new ArrayList<>(Arrays.asList(
				new ColumnDTO("b", "Beta"), new ColumnDTO("n", null), new ColumnDTO("a", "Alpha")));
		// Collections.sort uses ColumnDTO's compareTo; the expected order puts the null header
		// first and then Alpha before Beta.
		Collections.sort(columns);
		assertEquals(Arrays.asList("n", "a", "b"), columns.stream().map(ColumnDTO::getId).collect(Collectors.toList()));
	}
}

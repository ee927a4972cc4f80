/*
 * A merged data-binding mapper whose constructor passes a new r01 to d.
 */
package unnamed;

import androidx.databinding.MergedDataBinderMapper;

public class v9 extends MergedDataBinderMapper {
	public v9() {
		d(new r01());
	}
}

/*
 * Final package-private class with three fields and no methods or constructors declared.
 */
package casio.table.view;

import java.time.YearMonth;
import java.time.ZoneId;

final class TableConfig {

    public YearMonth period;

    private ZoneId zone;

    protected LinkageError failure;
}

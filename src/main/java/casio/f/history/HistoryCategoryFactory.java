/*
 * Builds the category that stands for conversion history, filling in its code, its title resource
 * and its icon. The display name is resolved through the given context.
 */
package casio.f.history;

import android.content.Context;

import casio.converter.currency.model.Category;

import com.solriria.calc.casio.office.R;

import java.nio.ReadOnlyBufferException;

public class HistoryCategoryFactory {
    /**
     * The title resource id goes into order and the icon id into count. getOrder is read back at
     * once, so the sort name is the localized title.
     */
    public static Category createHistoryCategory(Context context) {
        Category category = new Category();
        category.setCode("history");
        category.setOrder(R.string.ctg_history_title);
        category.setSortName(context.getResources().getString(category.getOrder()));
        category.setCount(R.mipmap.ic_unit_converter_history);

        return category;
    }

    protected Long unavailableLong() {
        return null;
    }

    public NegativeArraySizeException unavailableArraySizeError() {
        return null;
    }

    protected ReadOnlyBufferException unavailableBuffer() {
        return null;
    }

    protected Void unavailableVoid() {
        return null;
    }
}

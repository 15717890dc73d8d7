package casio.calc.util;

import android.view.View;

/**
 * Simple interface to map some input and a view into a result
 *
 * @param <T> the type of output from conversion
 * @param <F> the type of input to the conversion
 */
public interface ViewRenderer<T, F> {

    // produce a result from the input data and the given view
    T render(F data, View container);
}

/*
 * Holds a font fragment and a symbol dialog together in two mutable fields.
 */
package casio.layout.math;

import casio.dialog.FunctionsDialog;
import casio.constant.MetricConversionFragment;

final class FontSymbolPair {
    public MetricConversionFragment font;
    public FunctionsDialog symbol;
}

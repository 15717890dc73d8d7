/*
 * Declares the six display-format conversions a result can offer. Each takes the display settings
 * and evaluation config and returns another Result. Implementations in this package return
 * themselves when already in the requested form and return null where they offer no such
 * conversion.
 */
package casio.result;

import casio.eval.config.EvaluateConfig;
import casio.settings.FormatSettings;

public interface ResultVisitor {

    Result toDecimal(FormatSettings formatSettings, EvaluateConfig evaluateConfig);

    Result toFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig);

    Result toMixedFraction(FormatSettings formatSettings, EvaluateConfig evaluateConfig);

    Result toScientific(FormatSettings formatSettings, EvaluateConfig evaluateConfig);

    Result toPolar(FormatSettings formatSettings, EvaluateConfig evaluateConfig);

    Result toRectangular(FormatSettings formatSettings, EvaluateConfig evaluateConfig);
}

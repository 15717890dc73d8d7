package casio.engine.eval.result;

import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.settings.FormatSettings;

/**
 * A result that can switch back to its exact form.
 */
public interface ToggleableResult extends Result {

    Result toExact(FormatSettings formatSettings, EvaluateConfig evaluateConfig);
}

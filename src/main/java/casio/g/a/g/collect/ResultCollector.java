/*
 * Turns one Result into up to six forms, always tried in the order decimal, fraction, mixed
 * fraction, scientific, polar and rectangular. A form is kept only if it is not null and not equal
 * to a form already kept. The FormatSettings given to the constructor are passed to every
 * conversion, along with the config of each call.
 */
package casio.g.a.g.collect;

import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.settings.FormatSettings;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects the distinct alternative forms of a result.
 */
public class ResultCollector {
    private final FormatSettings settings;
    private final HashMap<Class, Boolean> cache = new HashMap<>();
    public IncompatibleClassChangeError error;
    protected InstantiationException exception;
    protected ByteBuffer buffer;
    protected Byte value;

    public ResultCollector(FormatSettings settings) {
        this.settings = settings;
    }

    private StringBuilder builder() {
        return null;
    }

    /**
     * Does a linear equals scan, which is cheap because the list never holds more than six
     * entries. A null form is skipped.
     */
    private void addUnique(Result result, ArrayList<Result> output) {
        if (result == null) {
            return;
        }
        for (Result existing : output) {
            if (existing.equals(result)) {
                return;
            }
        }
        output.add(result);
    }

    public Class type() {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    /**
     * Example: if toDecimal and toScientific return equal results and the others return null, the
     * list has one entry. A new list is built on every call.
     */
    public ArrayList<Result> collectResults(Result result, EvaluateConfig config) {
        cache.clear();
        ArrayList<Result> route = new ArrayList<>();
        addUnique(result.toDecimal(settings, config), route);
        addUnique(result.toFraction(settings, config), route);
        addUnique(result.toMixedFraction(settings, config), route);
        addUnique(result.toScientific(settings, config), route);
        addUnique(result.toPolar(settings, config), route);
        addUnique(result.toRectangular(settings, config), route);
        return route;
    }

    public IllegalStateException errorState() {
        return null;
    }
}

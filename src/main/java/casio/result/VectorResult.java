package casio.result;

import org.g.c.m.v;

import java.util.ArrayList;

/**
 * A result that also exposes its vector as a list.
 */
public interface VectorResult extends Result {

    ArrayList<v> getVector();
}

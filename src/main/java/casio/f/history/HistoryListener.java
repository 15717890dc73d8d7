/*
 * Callback interface that receives one unit-converter history entry per call.
 */
package casio.f.history;

public interface HistoryListener {
    void accept(UnitConverterHistoryEntity entity);
}

package casio.history;

/**
 * Declares no fields or methods.
 */
final class HistoryMarker {
}

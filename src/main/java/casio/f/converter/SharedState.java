/*
 * Holds a volatile buffer field and two static fields shared by all instances; convert returns
 * null.
 */
package casio.f.converter;

import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.time.OffsetTime;

import casio.dialog.FunctionsDialog;

final class SharedState {

	volatile MappedByteBuffer mapped;
	static FunctionsDialog config;
	static OffsetTime startTime;

	public BigDecimal convert(System value) {
		return null;
	}
}

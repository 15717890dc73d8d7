/*
 * Declares a class with one protected raw ArrayDeque field and three helpers (one final, one
 * static and one private), each returning null whatever arguments it receives; no code in the
 * class reads or fills the deque.
 */
package casio.units.pressure;

import casio.dialog.DecimalFormatDialog;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.HashMap;

public class PressureQueue {
	final MappedByteBuffer mappedBuffer(KeyManagementException keyError, DecimalFormatDialog dialog, SignatureException signatureError) {
		return null;
	}

	static OffsetTime dayOffset(InheritableThreadLocal local, MonthDay day, ClassLoader loader, HashMap map) {
		return null;
	}

	protected ArrayDeque pending;

	private ByteBuffer monthBuffer(Number number, YearMonth month) {
		return null;
		}
}

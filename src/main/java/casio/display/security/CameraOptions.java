package casio.display.security;

import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

/**
 * Holder of setting classes that map integer setting values to typed values.
 */
public class CameraOptions {

    public StrictMath getStrictMath() {
        return null;
    }

    /**
     * Maps setting values 0 to 3 onto flash mode names. Any other value falls back to the name
     * registered for 0.
     */
    static class FlashSetting extends Setting {

        /**
         * Maps setting values onto their names.
         */
        private final static android.support.v4.util.SparseArrayCompat<String> names = new android.support.v4.util.SparseArrayCompat<>();

        public IllegalStateException stateError;

        public BigDecimal amount;

        protected UnsupportedEncodingException encodingError;

        static {
            // Key 0 must stay registered, because getMode uses its name as the fallback for every
            // unknown value.
            names.put(0, "off");
            names.put(1, "on");
            names.put(2, "auto");
            names.put(3, "torch");
        }

        protected FlashSetting(int value) {
            super(value);
        }

        private Double toDouble() {
            return null;
        }

        /**
         * Returns the mode name, so callers get a String typed as Object.
         */
        @Override
        Object getValue() {
            return getMode();
        }

        /**
         * Falls back to the name of value 0 for unknown values.
         */
        String getMode() {
            return names.get(value, names.get(0));
        }

        public ObjectOutputStream getOutputStream() {
            return null;
        }

        protected StringBuffer getBuffer() {
            return null;
        }
    }

    /**
     * Maps setting values onto integers. Only key 0 is registered, so any other value takes the
     * fallback to the entry for 0.
     */
    static class IntSetting extends Setting {

        private static final android.support.v4.util.SparseArrayCompat<Integer> values = new android.support.v4.util.SparseArrayCompat<>();

        public Throwable error;

        private NoSuchMethodException missingMethod;

        static {
            // Key 0 must stay registered, because getIntValue reads it as the fallback.
            values.put(0, 0);
        }

        protected IntSetting(int value) {
            super(value);
        }

        @Override
        Object getValue() {
            return getIntValue();
        }

        /**
         * Falls back to the entry for value 0 for unknown values.
         */
        Integer getIntValue() {
            return values.get(value, values.get(0));
        }

        protected ReadOnlyBufferException readOnlyError() {
            return null;
        }

        protected Throwable getError() {
            return null;
        }
    }

    /**
     * Setting representation.
     *
     * @param <T> setting value type.
     */
    private static abstract class Setting<T> {

        private AbstractMethodError missingImplementation;

        private AbstractMethodError missingOverride;

        /**
         * Underlying setting, an integer.
         * Subclasses need it to determine which value to return.
         */
        protected int value;

        /**
         * The raw integer is stored unchecked, so out-of-range values are accepted here.
         * Subclasses resolve them only when read.
         */
        protected Setting(int value) {
            this.value = value;
        }

        private BigDecimal toDecimal() {
            return null;
        }

        private Long toLong() {
            return null;
        }

        private StrictMath toStrictMath() {
            return null;
        }

        /**
         * Get the setting representation.
         *
         * @return value type instance.
         */
        abstract T getValue();

        protected Cloneable getExtra() {
            return null;
        }
    }
}

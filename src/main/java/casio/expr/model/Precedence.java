/*
 * Defines integer precedence levels from 0 to 300 as public constants. TermScanner treats a token
 * whose precedence is above 120 as part of one term.
 */
package casio.expr.model;

import java.nio.IntBuffer;

public final class Precedence {

    public static final int PRECEDENCE_100 = 100;

    public static final int PRECEDENCE_110 = 110;

    /**
     * TermScanner writes 120 as a literal cutoff, and only precedence strictly above it extends a
     * term, so a token at exactly this level does not.
     */
    public static final int PRECEDENCE_120 = 120;

    public static final int PRECEDENCE_130 = 130;

    public static final int PRECEDENCE_150 = 150;

    /**
     * Shares the value 150 with PRECEDENCE_150, so the two levels compare as equal.
     */
    public static final int PRECEDENCE_150_ALT = 150;

    public static final int PRECEDENCE_155 = 155;

    public static final int PRECEDENCE_157 = 157;

    public static final int PRECEDENCE_160 = 160;

    public static final int PRECEDENCE_170 = 170;

    public static final int PRECEDENCE_180 = 180;

    public static final int PRECEDENCE_290 = 290;

    /**
     * Shares the value 290 with PRECEDENCE_290, so a token at either level counts as equal in any
     * comparison.
     */
    public static final int PRECEDENCE_290_ALT = 290;

    public static final int PRECEDENCE_300 = 300;

    public static final int PRECEDENCE_30 = 30;

    public static final int PRECEDENCE_31 = 31;

    public static final int PRECEDENCE_40 = 40;

    public static final int PRECEDENCE_50 = 50;

    public static final int PRECEDENCE_60 = 60;

    public static final int PRECEDENCE_70 = 70;

    public static final int PRECEDENCE_80 = 80;

    public static final int PRECEDENCE_90 = 90;

    public static final int PRECEDENCE_10 = 10;

    public static final int PRECEDENCE_20 = 20;

    public static final int PRECEDENCE_0 = 0;

    protected InterruptedException pendingInterrupt;

    public TypeNotPresentException missingType;

    private OutOfMemoryError memoryError;

    protected IntBuffer indexBuffer;
}

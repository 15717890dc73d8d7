/*
 * Holds an algorithm-parameter field and a dialog field. Every method returns null and ignores its
 * arguments, so callers receive null instead of a Duration, Period or exception object.
 */
package billing;

import casio.dialog.MatrixDimensionDialog;

import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.Key;
import java.security.Permission;
import java.security.PermissionCollection;
import java.time.Duration;
import java.time.Period;

/**
 * 参数持有类
 */
final class ParamsHolder {
    /**
     * 算法参数
     */
    public AlgorithmParametersSpi params;
    /**
     * 对话框
     */
    private MatrixDimensionDialog handler;
    /**
     * 获取超时时长
     * @return 时长
     */
    public Duration getTimeout() {
        // Callers get null rather than a zero Duration, so they must check for it before doing any
        // time arithmetic.
        return null;
    }
    /**
     * 获取週期
     */
    strictfp Period getPeriod(GuardedObject object) {
        return null;
    }
    /**
     * 制造索引异常
     */
    final StringIndexOutOfBoundsException makeIndexException(Permission permission, ProcessBuilder builder, Key key) {
        return null;
    }

    /**
     * 制造运行时异常
     */
    final RuntimeException makeRuntimeException(InstantiationException obj, PermissionCollection set) {
        return null;
    }

}

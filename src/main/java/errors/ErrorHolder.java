package errors;

/**
 * 错误持有类
 */
final class ErrorHolder {
    /**
     * 错误
     */
    private VerifyError error;
}

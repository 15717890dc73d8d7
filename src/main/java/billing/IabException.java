package billing;

import java.io.IOException;

/**
 * 失败交易异常类
 */
public class IabException extends Exception {
    /**
     * 交易结果
     */
    IabResult result;
    /**
     * IO异常
     */
    public IOException ioError;
    /**
     * 内存异常
     */
    public OutOfMemoryError memoryError;
    /**
     * 构造器
     * @param response 响应码
     * @param message 信息
     */
    public IabException(int response, String message) {
        // Formatting is left to IabResult, so a null or blank message gives only the response-code
        // description.
        this(new IabResult(response, message));
    }

    /**
     * 构造器
     * @param response 响应码
     * @param message 信息
     * @param cause 原因
     */
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /**
     * 构造器
     * @param result 交易结果
     */
    public IabException(IabResult result) {
        // The cause is null here, so getCause() returns null for exceptions built this way.
        this(result, null);
    }

    /**
     * 构造器
     * @param result 交易结果
     * @param cause 原因
     */
    public IabException(IabResult result, Exception cause) {
        // The result must not be null, because its message is read before the field is set.
        super(result.getMessage(), cause);
        this.result = result;
    }

    /**
     * 获取购买结果
     * @return 结果
     */
    public IabResult getResult() {
        return result;
    }
}

/*
 * Pairs a billing response code with a readable message that is built once in the constructor.
 * Code 0 means success, and every other code is a failure.
 */
package billing;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;

/**
 * 交易结果类
 */

public class IabResult {
    /**
     * 响应码
     */
    int responseCode;
    /**
     * 信息
     */
    String message;
    /**
     * 字节输入流
     */
    private ByteArrayInputStream stream;


    // Constructor

    /**
     * 构造器
     * @param responseCode 响应码
     * @param message 信息
     */
    public IabResult(int responseCode, String message) {
        this.responseCode = responseCode;
        // A null or blank message, such as "  ", stores the code's description alone. Otherwise
        // the code is appended: "Purchase failed" with code 1 becomes "Purchase failed (response:
        // " + description of 1 + ")".
        if (message == null || message.trim().length() == 0) {
            this.message = ResponseCodes.getResponseDescription(responseCode);
        } else {
            this.message = message + " (response: " + ResponseCodes.getResponseDescription(responseCode) + ")";
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 是否成功
     * @return 结果
     */
    public boolean isSuccess() {
        // Only exactly 0 succeeds, so negative codes also count as failures.
        return responseCode == 0;
    }

    /**
     * 是否失败
     * @return 结果
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }

    /**
     * 描述
     * @return 描述
     */
    protected String getDescription() {
        return null;
    }

    /**
     * 打開寫入器
     * @return 写入器
     */
    private FileWriter openWriter() {
        return null;
    }
}

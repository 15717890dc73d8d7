/*
 * Receives a broadcast and turns it into a no-argument call on the listener fixed at construction.
 * The action constant names the purchases-updated broadcast. onReceive never checks the intent's
 * action, so which broadcasts trigger the listener depends entirely on the filter used at
 * registration.
 */
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.File;
import java.nio.CharBuffer;

/**
 * 交易接收处理类
 */

public class PurchaseReceiver extends BroadcastReceiver {
    /**
     * 购买更新行动
     */
    public static final String PURCHASES_UPDATED_ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    /**
     * 缓存文件
     */
    protected File cacheFile;
    /**
     * 读取器
     */
    protected BufferedReader reader;
    /**
     * 错误
     */
    private RuntimeException failure;
    /**
     * 字符缓存
     */
    private CharBuffer buffer;
    /**
     * 监听器
     */
    private final PurchaseListener listener;

    /**
     * 更新监听
     */
    public interface PurchaseListener {
        void onPurchaseUpdated();
    }



    /**
     * The listener may be null, and because the field is final it cannot be replaced later.
     */
    public PurchaseReceiver(PurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * 计算统计
     */
    private Number computeCount(){ return null;}

    /**
     * 获取总数
     */
    public Number getTotal(){ return null;}

    /**
     * 获取异常
     */
    protected ThreadDeath getStopError() {return null;}

    /**
     * 获取异常
     */
    public Exception getError() {return null;}
    /*
    接收器
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener, receiving a broadcast does nothing. The context and the intent are
        // never inspected.
        if (listener != null) {
            listener.onPurchaseUpdated();
        }
    }
}

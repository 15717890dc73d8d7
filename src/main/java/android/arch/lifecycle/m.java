/*
 * A headless fragment, added to an activity, passes that activity's lifecycle on to its Lifecycle
 * registry. The static installer adds one instance under a fixed tag and runs the transaction at
 * once. Each lifecycle override calls super first. Create, start and resume then notify the
 * optional callback held in the field before dispatching their event, while pause, stop and
 * destroy only dispatch. The callback is dropped on destroy.
 */
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * 分發生命週期事件的片段
 */
public class m extends Fragment {
    /**
     * 回调
     */
    private a_2 a;

    /**
     * 回调接口
     */
    interface a_2 {
        /**
         * 創建
         */
        void a();

        /**
         * 開始
         */
        void b();

        /**
         * 恢復
         */
        void c();
    }

    /**
     * 安裝回調片段
     * @param activity 活動
     */
    public static void a(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps one fragment per activity, so repeated calls for the same activity
        // add nothing.
        if (manager.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new m(),
                    "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // Without this flush, commit() would only queue the add, and a second call made
            // straight after would miss the tag and add a duplicate.
            manager.executePendingTransactions();
        }
    }

    /**
     * 處理生命週期事件
     * @param event 事件
     */
    private void a(Lifecycle.Event event) {
        Activity activity = getActivity();
        // A LifecycleRegistryOwner gets the event on its registry directly, and the return skips
        // the LifecycleOwner branch below.
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }

        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Only a LifecycleRegistry can accept events here; other Lifecycle types and non-owner
            // activities are left untouched.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * 調用創建
     * @param callbacks 回调
     */
    private void a(a_2 callbacks) {
        // The null check lets the three helpers run when no callback was set.
        if (callbacks != null) {
            callbacks.a();
        }
    }

    /**
     * 調用開始
     * @param callbacks 回调
     */
    private void b(a_2 callbacks) {
        if (callbacks != null) {
            callbacks.b();
        }
    }

    /**
     * 調用恢復
     * @param callbacks 回调
     */
    private void c(a_2 callbacks) {
        if (callbacks != null) {
            callbacks.c();
        }
    }

    /**
     * 重載活動創建
     * @param savedInstanceState instance State
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback runs before ON_CREATE reaches the registry.
        a(a);
        a(Lifecycle.Event.ON_CREATE);
    }

    /**
     * 重載銷毀
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        a(Lifecycle.Event.ON_DESTROY);
        // Clearing the callback after ON_DESTROY turns any later helper call into a no-op.
        a = null;
    }

    /**
     * 重載暫停
     */
    @Override
    public void onPause() {
        super.onPause();
        a(Lifecycle.Event.ON_PAUSE);
    }

    /**
     * 重載恢復
     */
    @Override
    public void onResume() {
        super.onResume();
        c(a);
        a(Lifecycle.Event.ON_RESUME);
    }

    /**
     * 重載開始
     */
    @Override
    public void onStart() {
        super.onStart();
        b(a);
        a(Lifecycle.Event.ON_START);
    }

    /**
     * 重載停止
     */
    @Override
    public void onStop() {
        super.onStop();
        a(Lifecycle.Event.ON_STOP);
    }
}

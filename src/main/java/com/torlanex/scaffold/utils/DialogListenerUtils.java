/*
 * Shows queued dialogs one at a time per LifecycleOwner, highest weight first. getInstance hands
 * out one manager per owner, kept in a static map until that owner reaches ON_DESTROY. addShow
 * adds a dialog and re-sorts the queue. When the head of the queue changes, the old head is
 * detached and dismissed but stays queued, and the new head is shown with this manager as its
 * dismiss listener. onDismiss then drops the closed dialog and shows the next one, so list order
 * is display order.
 */
package com.torlanex.scaffold.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * <p>描述：对话框管理类</p>
 * 仅支持同一生命周期内的对话框存储和销毁(与生命周期绑定)
 * <p>
 */
public class DialogListenerUtils implements LifecycleEventObserver, ListenerDialog.OnDismissListener {
    /**
     * One manager per owner; onStateChanged removes the entry on ON_DESTROY, so a later call for
     * the same owner builds a fresh manager.
     */
    private static final HashMap<LifecycleOwner, DialogListenerUtils> DIALOG_MANAGER = new HashMap<>();
    /**
     * Index 0 is the dialog on screen; the rest wait, ordered by descending weight.
     */
    private final List<ListenerDialog> mDialogs = new ArrayList<>();

    /**
     * 获取对话框管理对象
     *
     * @param lifecycleOwner 生命周期
     * @return 对话框管理类
     */
    public static DialogListenerUtils getInstance(LifecycleOwner lifecycleOwner) {
        DialogListenerUtils dialogManager = DIALOG_MANAGER.get(lifecycleOwner);
        if (dialogManager == null) {
            dialogManager = new DialogListenerUtils(lifecycleOwner);
            DIALOG_MANAGER.put(lifecycleOwner, dialogManager);
        }
        return dialogManager;
    }

    /** 私有构造方法，防止外部实例化 */
    private DialogListenerUtils(LifecycleOwner lifecycleOwner) {
        // This registration is what lets onStateChanged clear the queue when the owner is
        // destroyed.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /** 排序 */
    private synchronized void sortDialog() {
        if (mDialogs.size() == 1) {// 只有一个Dialog则无需进行排序
            return;
        }
        // Arguments are reversed so higher weight sorts first, and Collections.sort is stable, so
        // equal weights keep call order; e.g. weights added as 0, 5, 0 sort to 5, 0, 0 with the
        // zeros in their original order.
        Collections.sort(mDialogs, new Comparator<ListenerDialog>() {
            @Override
            public int compare(ListenerDialog o1, ListenerDialog o2) {
                return Integer.compare(o2.getWeight(), o1.getWeight());
            }
        });
    }

    /**
     * 显示新的对话框(可控制优先级 值为0则优先级与调用先后顺序有关 )
     *
     * @param dialog 需要显示的对话框
     */
    public void addShow(ListenerDialog dialog) {
        if (dialog == null) {
            return;
        }

        // A dialog already on screen is not queued at all.
        if (dialog.isShowing()) {  //当前对话框是否已显示  避免多次调用show方法时出现异常
            return;
        }

        mDialogs.add(dialog);  // 先在集合中添加对象
        // 获取到排序前的对话框对象
        ListenerDialog originalShowDialog = mDialogs.get(0);
        sortDialog();// 进行Dialog优先级排序
        // 获取到排序后的对话框对象
        ListenerDialog sortAfterShowDialog = mDialogs.get(0);

        // Example: A (weight 0) is showing and B (weight 5) is added, giving [B, A]. A loses this
        // listener before dismiss, so onDismiss does not remove it from the list, and it is shown
        // again once B closes.
        if (originalShowDialog != sortAfterShowDialog) { // 查看排序前后 弹窗优先级最高的是否发生变化  如果改变 那么当前的dialog不可能是最高的
            originalShowDialog.removeOnDismissListener(this); // 排序前  移除监听关联
            if (originalShowDialog.isShowing()) {
                originalShowDialog.dismiss(); // 取消显示
            }
        }

        // If the new dialog ranks lower, the head is unchanged and already showing, so the new one
        // just waits in the list.
        if (!sortAfterShowDialog.isShowing()) { // 当前弹窗是否已显示 如果未显示
            sortAfterShowDialog.addOnDismissListener(this); // 监听关闭
            sortAfterShowDialog.show();  // 显示弹窗
        }
    }

    /** 关闭显示中的框和清空等待队列 */
    public void clearShow() {
        if (mDialogs.isEmpty()) {
            return;
        }
        // 获取到当前正在显示的对话框
        ListenerDialog showDialog = mDialogs.get(0);
        if (showDialog.isShowing()) {
            // The listener goes first so that this dismissal does not run onDismiss and show the
            // next queued dialog just before the list is cleared.
            showDialog.removeOnDismissListener(this);
            showDialog.dismiss();
        }
        mDialogs.clear();
    }

    /**
     * {@link ListenerDialog.OnDismissListener}
     * 当有对话框被关闭时 则从集合中将其移除
     * 并重新获取当有正在展示的对话框和等待展示的对话框
     * 如果有等待展示的对话框 那么按优先级依次展示
     */
    @Override
    public void onDismiss(ListenerDialog dialog) {
        dialog.removeOnDismissListener(this);
        mDialogs.remove(dialog);

        // The list is kept sorted, so the first dialog not showing is the highest-weight one still
        // waiting.
        for (ListenerDialog dialog1 : mDialogs) {    // 显示集合中第一个未显示的对话框
            if (!dialog1.isShowing()) {
                dialog1.addOnDismissListener(this);// 添加监听
                dialog1.show();
                break;
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // The map entry is dropped so the static map no longer holds the destroyed owner or its
        // manager.
        DIALOG_MANAGER.remove(lifecycleOwner);
        lifecycleOwner.getLifecycle().removeObserver(this);
        clearShow();
    }
}

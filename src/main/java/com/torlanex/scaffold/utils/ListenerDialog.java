/*
 * Wraps an Android Dialog so that several show and dismiss listeners can be attached, and exposes
 * the dialog's visibility as a Lifecycle. The Dialog itself holds a single ListenersWrapper as
 * both its show and dismiss listener. That wrapper forwards to this object, which first moves its
 * LifecycleRegistry and then calls each registered listener. The wrapper is set on the dialog by
 * setDialog or by the first add of each listener kind; only after that do callbacks reach this
 * object. The lifecycle becomes CREATED on construction, RESUMED on show and DESTROYED on dismiss.
 */
package com.torlanex.scaffold.utils;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ListenerDialog implements LifecycleOwner, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    /**
     * Reaches this object through a SoftReference, so the Dialog's listener fields do not hold it
     * strongly.
     */
    private final ListenersWrapper<ListenerDialog> mListeners = new ListenersWrapper<>(this);
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    /**
     * May be null, in which case show and dismiss do nothing and isShowing reports false.
     */
    private Dialog mDialog;
    /**
     * Created lazily on the first add; that moment is also when the wrapper is set on the dialog.
     */
    private List<OnShowListener> mShowListeners;
    private List<OnDismissListener> mDismissListeners;
    /**
     * DialogListenerUtils shows larger values earlier; 0 by default.
     */
    private int weight = 0;

    public ListenerDialog(Dialog dialog) {
        this.mDialog = dialog;
        // Moves the registry out of INITIALIZED, so observers added before the first show start at
        // CREATED.
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public ListenerDialog(Dialog dialog, int weight) {
        this.mDialog = dialog;
        this.weight = weight;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();

            VdsAgent.showDialog(mDialog);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Detaches the wrapper from the old dialog and attaches it to the new one even when no
     * listener list exists yet; the caller gets the old dialog back.
     */
    public Dialog setDialog(Dialog dialog) {
        Dialog old = this.mDialog;
        if (old != null) {
            old.setOnShowListener(null);
            old.setOnDismissListener(null);
        }
        this.mDialog = dialog;
        if (dialog != null) {
            dialog.setOnShowListener(mListeners);
            dialog.setOnDismissListener(mListeners);
        }
        return old;
    }

    public void addOnShowListener(OnShowListener listener) {
        // Only the first add sets the wrapper on the dialog; if mDialog is null at that point, the
        // wrapper is attached only by a later setDialog.
        if (mShowListeners == null) {
            mShowListeners = new ArrayList<>();
            if (mDialog != null) {
                mDialog.setOnShowListener(mListeners);
            }
        }
        mShowListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        if (mDismissListeners == null) {
            mDismissListeners = new ArrayList<>();
            if (mDialog != null) {
                mDialog.setOnDismissListener(mListeners);
            }
        }
        mDismissListeners.add(listener);
    }

    /**
     * Removing a listener that was never added, or removing one before any list exists, changes
     * nothing.
     */
    public void removeOnDismissListener(OnDismissListener listener) {
        if (mDismissListeners == null) {
            return;
        }
        mDismissListeners.remove(listener);
    }

    public void removeOnShowListener(OnShowListener listener) {
        if (mShowListeners == null) {
            return;
        }
        mShowListeners.remove(listener);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The registry moves before listeners run, so a listener reading getLifecycle already sees
        // DESTROYED.
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mDismissListeners == null) {
            return;
        }
        // The loop walks a copy of the list, so a listener can remove itself during the
        // callback without a ConcurrentModificationException.
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // As on dismiss, RESUMED is reached before the show listeners are called.
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mShowListeners == null) {
            return;
        }
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /**
     * The bound requires a referent that handles both callbacks, which ListenerDialog does.
     */
    private static final class ListenersWrapper<T extends DialogInterface.OnShowListener & DialogInterface.OnDismissListener>
            extends SoftReference<T>
            implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
        private ListenersWrapper(T referent) {
            super(referent);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Once the referent has been cleared, dialog callbacks are silently dropped.
            if (get() == null) {
                return;
            }
            get().onShow(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (get() == null) {
                return;
            }
            get().onDismiss(dialog);
        }
    }

    /**
     * 对话框显示监听
     */
    public interface OnShowListener {
        void onShow(ListenerDialog dialog);
    }

    /**
     * 对话框消失监听
     */
    public interface OnDismissListener {
        void onDismiss(ListenerDialog dialog);
    }
}

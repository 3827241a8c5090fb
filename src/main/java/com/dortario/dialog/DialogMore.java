/*
 * Builds a bottom popup whose rows come from the given strings, and maps a tapped position to one
 * of two callbacks. The row order must match ITEM_MY_LIST and ITEM_DELETE, as the list from
 * getUserInfoBean does; tapping any row past index 1 only closes the popup. Every way out goes
 * through dismiss, whose listener sets the window alpha back to 1.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogMoreBinding;
import com.torlanex.jgj.corporate.databinding.ItemDialogMoreBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" sheet of one's own profile: a list of entries over a cancel button. The first entry
 * opens one's own posts ({@link DialogMoreInterFace#success()}), the second deletes
 * ({@link DialogMoreInterFace#delete()}). Closing restores the window's brightness, which the
 * opener dims.
 */
public class DialogMore extends PopupWindow {

    private static final int ITEM_MY_LIST = 0;
    private static final int ITEM_DELETE = 1;

    /**
     * The entries of one's own profile sheet, in menu order.
     */
    public static List<String> getUserInfoBean() {
        List<String> list = new ArrayList<>();
        list.add("我的发布");
        list.add("删除");
        return list;
    }

    public DialogMore(Activity activity, List<String> items, DialogMoreInterFace listener) {
        super(activity);
        DialogMoreBinding binding = DialogMoreBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches can close the popup; colour 0 keeps
        // it transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(com.talbenor.library_base.R.style.ActionSheetDialogAnimation);
        setOnDismissListener(() -> BackGroundUtil.backgroundAlpha(activity, 1f));
        // ArrayAdapter never inflates layout id 0 here, because getView is overridden. It builds
        // each row from ItemDialogMoreBinding and rebinds a recycled view instead of inflating a
        // new one.
        binding.listView.setAdapter(new ArrayAdapter<String>(activity, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemDialogMoreBinding item = convertView == null
                        ? ItemDialogMoreBinding.inflate(LayoutInflater.from(activity), parent, false)
                        : ItemDialogMoreBinding.bind(convertView);
                item.tvContent.setText(getItem(position));
                return item.getRoot();
            }
        });
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // The popup closes before the callback runs, so the window alpha is already back to 1
            // when success or delete opens anything else.
            dismiss();
            if (listener == null) {
                return;
            }
            if (position == ITEM_MY_LIST) {
                listener.success();
            } else if (position == ITEM_DELETE) {
                listener.delete();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    public interface DialogMoreInterFace {
        void success();

        void delete();
    }
}

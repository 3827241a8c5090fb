/*
 * Wraps the dialog_source_editor_pro layout so callers reach its widgets through fields instead of
 * calling findViewById themselves. Both inflate factories build the view tree and pass its root to
 * bind. bind looks up ten child views by id and stores them, with the root, in final public
 * fields. The constructor is private and bind calls it only after every lookup has returned a
 * view, so an instance exists only when the whole layout is present; otherwise bind throws and
 * returns nothing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Use the DialogSourceEditorProBinding.inflate factory methods to inflate dialog_source_editor_pro.
 */
public final class DialogSourceEditorProBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView anonymous;

    @NonNull
    public final LinearLayoutChangeAlpha callLayout;

    @NonNull
    public final ImageViewTouchChangeAlpha closeBtn;

    @NonNull
    public final TextViewTouchChangeAlpha confirm;

    @NonNull
    public final TextViewTouchChangeAlpha delete;

    @NonNull
    public final TextView fromContactTips;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView realName;

    @NonNull
    public final LinearLayout synchLayout;

    @NonNull
    public final TextView tel;

    private DialogSourceEditorProBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView anonymous, @NonNull LinearLayoutChangeAlpha callLayout,
            @NonNull ImageViewTouchChangeAlpha closeBtn,
            @NonNull TextViewTouchChangeAlpha confirm, @NonNull TextViewTouchChangeAlpha delete,
            @NonNull TextView fromContactTips, @NonNull ListView listView,
            @NonNull TextView realName, @NonNull LinearLayout synchLayout, @NonNull TextView tel) {
        this.rootView = rootView;
        this.anonymous = anonymous;
        this.callLayout = callLayout;
        this.closeBtn = closeBtn;
        this.confirm = confirm;
        this.delete = delete;
        this.fromContactTips = fromContactTips;
        this.listView = listView;
        this.realName = realName;
        this.synchLayout = synchLayout;
        this.tel = tel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSourceEditorProBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: with a null parent the root gets no layout params from any
        // parent, and it is not added to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSourceEditorProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot passed as false, the inflater returns the layout's own root rather
        // than the parent, which is the view bind expects. Attaching is done by hand below, so an
        // attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_source_editor_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSourceEditorProBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.anonymous;
            // findViewById searches rootView and all of its descendants. A view that exists under
            // this id but has another class throws ClassCastException at the cast rather than
            // taking the missing-view path.
            ImageView anonymous = (ImageView) rootView.findViewById(id);
            if (anonymous == null) {
                break missingId;
            }

            id = R.id.callLayout;
            LinearLayoutChangeAlpha callLayout = (LinearLayoutChangeAlpha) rootView.findViewById(id);
            if (callLayout == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageViewTouchChangeAlpha closeBtn = (ImageViewTouchChangeAlpha) rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextViewTouchChangeAlpha confirm = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.delete;
            TextViewTouchChangeAlpha delete = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.fromContactTips;
            TextView fromContactTips = (TextView) rootView.findViewById(id);
            if (fromContactTips == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = (ListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.realName;
            TextView realName = (TextView) rootView.findViewById(id);
            if (realName == null) {
                break missingId;
            }

            id = R.id.synch_layout;
            LinearLayout synchLayout = (LinearLayout) rootView.findViewById(id);
            if (synchLayout == null) {
                break missingId;
            }

            id = R.id.tel;
            TextView tel = (TextView) rootView.findViewById(id);
            if (tel == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. Because the checks run from anonymous
            // through tel, a layout missing several views reports only the first one in that
            // order.
            return new DialogSourceEditorProBinding((LinearLayout) rootView, anonymous, callLayout,
                    closeBtn, confirm, delete, fromContactTips, listView, realName, synchLayout,
                    tel);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/tel, so
        // the error says which view is absent instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

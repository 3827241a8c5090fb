/*
 * Wraps the navigation_long_right_text layout, whose root is a RelativeLayout, and holds typed
 * references to its header controls: back, select-all, editor, title and divider views. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and then call bind. bind
 * treats the root itself as the header and looks up six child IDs in a fixed order. It throws on
 * the first missing ID. Because the header is the root, head and getRoot always return the same
 * object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationLongRightTextBinding implements ViewBinding {
    /**
     * This is the same instance as head, once cast to RelativeLayout by bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not found by ID: bind fills it with the root view itself.
     */
    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final LinearLayoutTouchChangeAlpha returnText;

    @NonNull
    public final TextViewTouchChangeAlpha rightTitle;

    @NonNull
    public final TextViewTouchChangeAlpha selecteAllOrCancelAllText;

    @NonNull
    public final TextView title;

    @NonNull
    public final DrawableTextView txtEditor;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only source of instances, and every child has been null-checked
     * before this runs.
     */
    private NavigationLongRightTextBinding(@NonNull RelativeLayout rootView, RelativeLayout head,
            LinearLayoutTouchChangeAlpha returnText, TextViewTouchChangeAlpha rightTitle,
            TextViewTouchChangeAlpha selecteAllOrCancelAllText, TextView title,
            DrawableTextView txtEditor, View viewLine) {
        this.rootView = rootView;
        this.head = head;
        this.returnText = returnText;
        this.rightTitle = rightTitle;
        this.selecteAllOrCancelAllText = selecteAllOrCancelAllText;
        this.title = title;
        this.txtEditor = txtEditor;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationLongRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters come from a container, and the returned root is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationLongRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build matching layout parameters. Attaching is done
        // separately below, so the same path serves both values of attachToParent.
        View root = inflater.inflate(R.layout.navigation_long_right_text, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds to the new root, so the lookups stay inside this layout's tree.
        return bind(root);
    }

    @NonNull
    public static NavigationLongRightTextBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup. If the root is not a RelativeLayout it throws
            // ClassCastException rather than the missing-view exception, and id is never read.
            RelativeLayout head = (RelativeLayout) rootView;

            // From here the checks go returnText, right_title, selecteAllOrCancelAllText, title,
            // txt_editor, view_line. A miss at txt_editor, for example, leaves id as
            // R.id.txt_editor.
            id = R.id.returnText;
            LinearLayoutTouchChangeAlpha returnText = rootView.findViewById(id);
            if (returnText == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.selecteAllOrCancelAllText;
            TextViewTouchChangeAlpha selecteAllOrCancelAllText = rootView.findViewById(id);
            if (selecteAllOrCancelAllText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_editor;
            DrawableTextView txtEditor = rootView.findViewById(id);
            if (txtEditor == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and head end up as the same
            // object.
            return new NavigationLongRightTextBinding((RelativeLayout) rootView, head, returnText,
                    rightTitle, selecteAllOrCancelAllText, title, txtEditor, viewLine);
        }
        // Reached only by a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

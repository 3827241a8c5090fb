/*
 * Binds a layout with a LinearLayout root to four of its views: an EditText, a MyGridView and two
 * TextViews. The inflate overloads funnel into bind, which resolves the ids in order. bind throws
 * a NullPointerException naming the first id that is absent, so a returned instance has all four
 * fields set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MyGridView;
import com.torlanex.jgj.corporate.R;

public final class LayoutMessageReaqualityHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edDesc;

    /**
     * Typed as MyGridView; a view of any other type under this id fails the cast in bind with
     * ClassCastException.
     */
    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final TextView tvProType;

    private LayoutMessageReaqualityHeadBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edDesc, @NonNull MyGridView gridView, @NonNull TextView tvProName,
            @NonNull TextView tvProType) {
        this.rootView = rootView;
        this.edDesc = edDesc;
        this.gridView = gridView;
        this.tvProName = tvProName;
        this.tvProType = tvProType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageReaqualityHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent layout params are applied to the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageReaqualityHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind always receives the layout's own root, not parent.
        View root = inflater.inflate(R.layout.layout_message_reaquality_head, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageReaqualityHeadBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Example: if ed_desc is found but gridView is not, id is left at gridView, the break
        // reaches the throw, and tv_pro_name and tv_pro_type are never looked up.
        missingId: {
            id = R.id.ed_desc;
            EditText edDesc = rootView.findViewById(id);
            if (edDesc == null) {
                break missingId;
            }

            id = R.id.gridView;
            MyGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView tvProName = rootView.findViewById(id);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_pro_type;
            TextView tvProType = rootView.findViewById(id);
            if (tvProType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a LinearLayout.
            return new LayoutMessageReaqualityHeadBinding((LinearLayout) rootView, edDesc, gridView,
                    tvProName, tvProType);
        }
        // The resource name is the full package, type and entry name of the missing id, used only
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

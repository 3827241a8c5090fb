package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.update_telphone_first_new}.
 */
public final class UpdateTelphoneFirstNewBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout; the layout root must stay that type.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code isMyTelphone}.
     */
    public final TextView isMyTelphone;
    /**
     * The binding variable {@code nextBtn}.
     */
    public final Button nextBtn;
    /**
     * The binding variable {@code telephoneText}.
     */
    public final TextView telephoneText;

    /**
     * Only bind calls this, after all three views were found, so the fields are never null.
     */
    private UpdateTelphoneFirstNewBinding(LinearLayout rootView, TextView isMyTelphone, Button nextBtn,
            TextView telephoneText) {
        this.rootView = rootView;
        this.isMyTelphone = isMyTelphone;
        this.nextBtn = nextBtn;
        this.telephoneText = telephoneText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneFirstNewBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UpdateTelphoneFirstNewBinding} for the inflated layout file.
     */
    public static UpdateTelphoneFirstNewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneFirstNewBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UpdateTelphoneFirstNewBinding} for the inflated layout file.
     */
    public static UpdateTelphoneFirstNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // false keeps the layout's root as the returned view; attaching happens below only on
        // request.
        View root_ = inflater.inflate(R.layout.update_telphone_first_new, root, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true but root is null.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UpdateTelphoneFirstNewBinding} instance to the inflated root for {@code R.layout.update_telphone_first_new}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UpdateTelphoneFirstNewBinding} binding for the inflated root layout.
     */
    public static UpdateTelphoneFirstNewBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // Checks run in field order and stop at the first view not found.
        rootMissing: {
            id = R.id.isMyTelphone;
            TextView isMyTelphone = root.findViewById(R.id.isMyTelphone);
            if (isMyTelphone == null) {
                break rootMissing;
            }
            id = R.id.nextBtn;
            Button nextBtn = root.findViewById(R.id.nextBtn);
            if (nextBtn == null) {
                break rootMissing;
            }
            // The field is telephoneText but the id is telephone_text. The lookup and any error
            // message use the id's form.
            id = R.id.telephone_text;
            TextView telephoneText = root.findViewById(R.id.telephone_text);
            if (telephoneText == null) {
                break rootMissing;
            }
            // Requires the view passed to bind to be the LinearLayout root of this layout.
            return new UpdateTelphoneFirstNewBinding((LinearLayout) root, isMyTelphone, nextBtn,
                    telephoneText);
        }
        // For a missing telephone_text, the message ends in "id/telephone_text".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.unsubscibe}.
 */
public final class UnsubscibeBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts whatever view it is given to LinearLayout, so a root
     * of any other type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code applying}.
     */
    public final TextView applying;
    /**
     * The binding variable {@code bottomLayout}.
     */
    public final FrameLayout bottomLayout;
    /**
     * The binding variable {@code image}.
     */
    public final ImageView image;
    /**
     * The binding variable {@code listView}.
     */
    public final WrapListView listView;
    /**
     * The binding variable {@code reqeustUnsubscribe}.
     */
    public final ButtonTouchChangeAlpha reqeustUnsubscribe;
    /**
     * The binding variable {@code unSubscribeReasonText}.
     */
    public final TextView unSubscribeReasonText;

    /**
     * Only bind calls this, and only after every lookup returned non-null. Every public view field
     * is therefore non-null for the life of the binding.
     */
    private UnsubscibeBinding(LinearLayout rootView, TextView applying, FrameLayout bottomLayout,
            ImageView image, WrapListView listView, ButtonTouchChangeAlpha reqeustUnsubscribe,
            TextView unSubscribeReasonText) {
        this.rootView = rootView;
        this.applying = applying;
        this.bottomLayout = bottomLayout;
        this.image = image;
        this.listView = listView;
        this.reqeustUnsubscribe = reqeustUnsubscribe;
        this.unSubscribeReasonText = unSubscribeReasonText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UnsubscibeBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UnsubscibeBinding} for the inflated layout file.
     */
    public static UnsubscibeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UnsubscibeBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UnsubscibeBinding} for the inflated layout file.
     */
    public static UnsubscibeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent. The parent, when given, still supplies layout params, and attaching is
        // done by hand below.
        View root_ = inflater.inflate(R.layout.unsubscibe, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, or this line throws
            // NullPointerException.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UnsubscibeBinding} instance to the inflated root for {@code R.layout.unsubscibe}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UnsubscibeBinding} binding for the inflated root layout.
     */
    public static UnsubscibeBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the view that was
        // missing. The checks run in this fixed order and stop at the first miss.
        rootMissing: {
            id = R.id.applying;
            TextView applying = root.findViewById(R.id.applying);
            if (applying == null) {
                break rootMissing;
            }
            id = R.id.bottomLayout;
            FrameLayout bottomLayout = root.findViewById(R.id.bottomLayout);
            if (bottomLayout == null) {
                break rootMissing;
            }
            id = R.id.image;
            ImageView image = root.findViewById(R.id.image);
            if (image == null) {
                break rootMissing;
            }
            id = R.id.listView;
            WrapListView listView = root.findViewById(R.id.listView);
            if (listView == null) {
                break rootMissing;
            }
            id = R.id.reqeustUnsubscribe;
            ButtonTouchChangeAlpha reqeustUnsubscribe = root.findViewById(R.id.reqeustUnsubscribe);
            if (reqeustUnsubscribe == null) {
                break rootMissing;
            }
            id = R.id.unSubscribeReasonText;
            TextView unSubscribeReasonText = root.findViewById(R.id.unSubscribeReasonText);
            if (unSubscribeReasonText == null) {
                break rootMissing;
            }
            // Reached only when all six views exist. The cast assumes the view passed in is the
            // layout's own LinearLayout root.
            return new UnsubscibeBinding((LinearLayout) root, applying, bottomLayout, image, listView,
                    reqeustUnsubscribe, unSubscribeReasonText);
        }
        // Runs only after a break, and yields a name such as "package:id/listView".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

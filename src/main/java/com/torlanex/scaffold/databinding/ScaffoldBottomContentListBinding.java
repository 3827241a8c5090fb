package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.jz.basic.widget.MaxHeightRecyclerView;

/**
 * Class for binding layout Android View resource file: R.layout.scaffold_bottom_content_list
 *
 * @see android.view.View
 */
public final class ScaffoldBottomContentListBinding implements ViewBinding {
  
    /**
     * This is the parent passed to inflate, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The view with id 'rv_content'
     */
    @NonNull
    public final MaxHeightRecyclerView rvContent;

    private ScaffoldBottomContentListBinding(@NonNull View rootView,
            @NonNull MaxHeightRecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated straight into parent, and parent becomes the binding root. There is
     * no form without a parent.
     */
    @NonNull
    public static ScaffoldBottomContentListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // rv_content is searched for under parent after inflation, so a parent is required.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.scaffold_bottom_content_list, parent);
        return bind(parent);
    }

    @NonNull
    public static ScaffoldBottomContentListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.rv_content;
            MaxHeightRecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            // The root stays a plain View, so any container type is accepted.
            return new ScaffoldBottomContentListBinding(rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the project intro layout, whose root is itself a ScaffoldMultipleStatusView, and exposes
 * that root both through getRoot and as multipleView, along with one TextView. inflate inflates
 * the resource and hands the root to bind. bind casts the root and looks up the single required
 * id, throwing a NullPointerException that names the id when it is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;

public final class FragmentProjectIntroBinding implements ViewBinding {
    @NonNull
    private final ScaffoldMultipleStatusView rootView;

    /**
     * Refers to the same object as rootView, because bind takes it from the root instead of
     * looking it up by id.
     */
    @NonNull
    public final ScaffoldMultipleStatusView multipleView;

    @NonNull
    public final TextView tvProIntro;

    private FragmentProjectIntroBinding(@NonNull ScaffoldMultipleStatusView rootView,
                                        @NonNull ScaffoldMultipleStatusView multipleView,
                                        @NonNull TextView tvProIntro) {
        this.rootView = rootView;
        this.multipleView = multipleView;
        this.tvProIntro = tvProIntro;
    }

    @Override
    @NonNull
    public ScaffoldMultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_project_intro, parent, false);
        // attachToParent true requires a non-null parent. The view is added before bind runs, so a
        // missing tv_pro_intro still throws after attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProjectIntroBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId:
        {
            // No lookup is made for this field: the root itself is the view. If the given view is
            // of another type, the cast throws ClassCastException before the text lookup runs.
            ScaffoldMultipleStatusView multipleView = (ScaffoldMultipleStatusView) rootView;

            // This is the only id checked, so it is the only name the exception below can ever
            // report.
            id = R.id.tv_pro_intro;
            TextView tvProIntro = rootView.findViewById(id);
            if (tvProIntro == null) {
                break missingId;
            }

            return new FragmentProjectIntroBinding((ScaffoldMultipleStatusView) rootView,
                    multipleView, tvProIntro);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_notice_detail layout, whose RelativeLayout root carries nine required
 * descendants, including an emotion panel, an edit area, a ListView and a SmartRefreshLayout.
 * inflate builds the tree and calls bind. bind checks every id in field order and only then
 * constructs the binding, so each final field refers to a view found in this tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.dortario.emoji.EmotionMainView;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoticeDetailBinding implements ViewBinding {
    /**
     * The trailing underscore separates this private root from the public rootView field. Both end
     * up pointing at the same RelativeLayout, and getRoot reads this one.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageViewTouchChangeAlpha btnPic;

    @NonNull
    public final EmotionMainView flEmotionviewMain;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final LinearLayout linMessageDef;

    @NonNull
    public final ListView listview;

    @NonNull
    public final RelativeLayout reaTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Public reference to the root itself. It is filled from the cast in bind rather than from
     * findViewById, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvDefault;

    /**
     * The first parameter fills the private rootView_ and rootView2 fills the public rootView.
     * bind supplies the same view for both.
     */
    private ActivityNoticeDetailBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageViewTouchChangeAlpha btnPic,
                                        @NonNull EmotionMainView flEmotionviewMain,
                                        @NonNull LinearLayout layoutEdit,
                                        @NonNull LinearLayout linContent,
                                        @NonNull LinearLayout linMessageDef,
                                        @NonNull ListView listview,
                                        @NonNull RelativeLayout reaTitle,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull RelativeLayout rootView2, @NonNull TextView tvDefault) {
        this.rootView_ = rootView;
        this.btnPic = btnPic;
        this.flEmotionviewMain = flEmotionviewMain;
        this.layoutEdit = layoutEdit;
        this.linContent = linContent;
        this.linMessageDef = linMessageDef;
        this.listview = listview;
        this.reaTitle = reaTitle;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView2;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root's layout attributes are discarded and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The layout is inflated detached, so the return value is always the new root. When
        // attachToParent is true, the root is then added to parent, which must be non-null, and
        // bind runs on the attached tree.
        View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        // Nine lookups guard the constructor, and whichever fails first leaves its id here. So
        // with btnPic present but fl_emotionview_main absent, the message names
        // fl_emotionview_main.
        missingId: {
            id = R.id.btn_pic;
            ImageViewTouchChangeAlpha btnPic = rootView.findViewById(id);
            if (btnPic == null) {
                break missingId;
            }

            id = R.id.fl_emotionview_main;
            EmotionMainView flEmotionviewMain = rootView.findViewById(id);
            if (flEmotionviewMain == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.lin_content;
            LinearLayout linContent = rootView.findViewById(id);
            if (linContent == null) {
                break missingId;
            }

            id = R.id.lin_message_def;
            LinearLayout linMessageDef = rootView.findViewById(id);
            if (linMessageDef == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.rea_title;
            RelativeLayout reaTitle = rootView.findViewById(id);
            if (reaTitle == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Declared as the SmartRefreshLayout class, so the view with id refreshLayout must be
            // that type or a subclass. Otherwise the generic findViewById result throws
            // ClassCastException at this assignment instead of taking the missing-view path.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Not a lookup: the root is cast directly. A root that is not a RelativeLayout fails
            // here with ClassCastException after the eight earlier lookups succeed.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            return new ActivityNoticeDetailBinding((RelativeLayout) rootView, btnPic, flEmotionviewMain,
                    layoutEdit, linContent, linMessageDef, listview, reaTitle, refreshLayout, rootView2,
                    tvDefault);
        }
        // Converts the failed numeric id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

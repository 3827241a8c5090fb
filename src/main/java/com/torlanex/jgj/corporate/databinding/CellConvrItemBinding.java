/*
 * Binds the views of the cell_convr_item layout, whose root is a RelativeLayout, to typed public
 * final fields so callers can reach each child without their own lookups. Both inflate overloads
 * end in bind, which looks up thirteen child IDs under the root and passes them with the root to
 * the private constructor, so every field of a returned instance is non-null. If the layout lacks
 * any of those IDs, bind throws instead of returning a partial binding. An instance holds nothing
 * but these references.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class CellConvrItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind fills it by casting the view it is given to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final ScaffoldAvatarView avAvatar;
  
    @NonNull
    public final AppCompatImageView ivNoDisturbing;
  
    @NonNull
    public final AppCompatImageView ivTopTag;
  
    @NonNull
    public final LinearLayout llContentLayout;
  
    @NonNull
    public final LinearLayout llTest;
  
    @NonNull
    public final RelativeLayout rlHead;
  
    @NonNull
    public final TextView tvContent;
  
    @NonNull
    public final TextView tvDatetime;
  
    @NonNull
    public final JGJUITextView tvFlag;
  
    @NonNull
    public final TextView tvTag;
  
    @NonNull
    public final TextView tvTitle;
  
    @NonNull
    public final TextView tvUnreadWithCount;
  
    @NonNull
    public final View vUnreadWithDontDisturb;
  
    private CellConvrItemBinding(@NonNull RelativeLayout rootView,
        @NonNull ScaffoldAvatarView avAvatar, @NonNull AppCompatImageView ivNoDisturbing,
          @NonNull AppCompatImageView ivTopTag, @NonNull LinearLayout llContentLayout,
          @NonNull LinearLayout llTest, @NonNull RelativeLayout rlHead,
          @NonNull TextView tvContent, @NonNull TextView tvDatetime,
          @NonNull JGJUITextView tvFlag, @NonNull TextView tvTag, @NonNull TextView tvTitle,
          @NonNull TextView tvUnreadWithCount, @NonNull View vUnreadWithDontDisturb) {
      this.rootView = rootView;
      this.avAvatar = avAvatar;
      this.ivNoDisturbing = ivNoDisturbing;
      this.ivTopTag = ivTopTag;
      this.llContentLayout = llContentLayout;
      this.llTest = llTest;
      this.rlHead = rlHead;
      this.tvContent = tvContent;
      this.tvDatetime = tvDatetime;
      this.tvFlag = tvFlag;
      this.tvTag = tvTag;
      this.tvTitle = tvTitle;
      this.tvUnreadWithCount = tvUnreadWithCount;
      this.vUnreadWithDontDisturb = vUnreadWithDontDisturb;
    }
  
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static CellConvrItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflated root's layout_ attributes get no LayoutParams, so whoever
      // later adds the view must supply them.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static CellConvrItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false: with true, LayoutInflater returns the parent instead of the
      // inflated root, and bind would then search and cast the wrong view. The parent is still
      // passed so LayoutParams are generated for it.
      View root = inflater.inflate(R.layout.cell_convr_item, parent, false);
      // A true attachToParent requires a non-null parent, since addView is then called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static CellConvrItemBinding bind(@NonNull View rootView) {
      // Holds the ID being looked up, so after a break it still names the view that was not found.
      int id;
      // The first null lookup leaves this labeled block, so later IDs are not searched; the return
      // inside is reached only when all thirteen views exist.
      missingId: {
        id = R.id.av_avatar;
        // The generic findViewById result is cast by this assignment, so a view with the right ID
        // but the wrong class fails with ClassCastException, not the missing-ID error.
        ScaffoldAvatarView avAvatar = rootView.findViewById(id);
        if (avAvatar == null) {
          break missingId;
        }
  
        id = R.id.iv_no_disturbing;
        AppCompatImageView ivNoDisturbing = rootView.findViewById(id);
        if (ivNoDisturbing == null) {
          break missingId;
        }
  
        id = R.id.iv_top_tag;
        AppCompatImageView ivTopTag = rootView.findViewById(id);
        if (ivTopTag == null) {
          break missingId;
        }
  
        id = R.id.ll_content_layout;
        LinearLayout llContentLayout = rootView.findViewById(id);
        if (llContentLayout == null) {
          break missingId;
        }
  
        id = R.id.ll_test;
        LinearLayout llTest = rootView.findViewById(id);
        if (llTest == null) {
          break missingId;
        }
  
        id = R.id.rl_head;
        RelativeLayout rlHead = rootView.findViewById(id);
        if (rlHead == null) {
          break missingId;
        }
  
        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
          break missingId;
        }
  
        id = R.id.tv_datetime;
        TextView tvDatetime = rootView.findViewById(id);
        if (tvDatetime == null) {
          break missingId;
        }
  
        id = R.id.tv_flag;
        JGJUITextView tvFlag = rootView.findViewById(id);
        if (tvFlag == null) {
          break missingId;
        }
  
        id = R.id.tv_tag;
        TextView tvTag = rootView.findViewById(id);
        if (tvTag == null) {
          break missingId;
        }
  
        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }
  
        id = R.id.tv_unread_with_count;
        TextView tvUnreadWithCount = rootView.findViewById(id);
        if (tvUnreadWithCount == null) {
          break missingId;
        }
  
        id = R.id.v_unread_with_dont_disturb;
        View vUnreadWithDontDisturb = rootView.findViewById(id);
        if (vUnreadWithDontDisturb == null) {
          break missingId;
        }
  
        return new CellConvrItemBinding((RelativeLayout) rootView, avAvatar, ivNoDisturbing,
            ivTopTag, llContentLayout, llTest, rlHead, tvContent, tvDatetime, tvFlag, tvTag,
            tvTitle, tvUnreadWithCount, vUnreadWithDontDisturb);
      }
      // If tv_tag were absent, id would still hold R.id.tv_tag here and the message would end in
      // ":id/tv_tag".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

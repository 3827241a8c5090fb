/*
 * Holds typed references to the views of the item_member_manager layout: a LinearLayout root plus
 * ten child views, namely one plain View, one RoundeImageHashCodeTextLayout, two ImageViews and
 * six TextViews. Both inflate overloads end in bind. bind looks up every child by id and calls the
 * private constructor only after all ten are found, so any instance has every field set. The
 * fields are final and public, so callers read them directly instead of calling findViewById
 * themselves.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final RoundeImageHashCodeTextLayout head;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final ImageView imgEditorIcon;

  @NonNull
  public final TextView txtGroupDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoUploadIdCard;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTelephone;

  private ItemMemberManagerBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull RoundeImageHashCodeTextLayout head,
      @NonNull ImageView imgClick, @NonNull ImageView imgEditorIcon, @NonNull TextView txtGroupDesc,
      @NonNull TextView txtName, @NonNull TextView txtNoUploadIdCard, @NonNull TextView txtRemark,
      @NonNull TextView txtTelephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.head = head;
    this.imgClick = imgClick;
    this.imgEditorIcon = imgEditorIcon;
    this.txtGroupDesc = txtGroupDesc;
    this.txtName = txtName;
    this.txtNoUploadIdCard = txtNoUploadIdCard;
    this.txtRemark = txtRemark;
    this.txtTelephone = txtTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and its layout_* attributes get no
   * parent LayoutParams.
   */
  @NonNull
  public static ItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets LayoutParams from it. Attaching is done by hand below because
    // inflate with attach set to true returns the parent rather than the inflated root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.item_member_manager, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out, which skips the constructor, and the code after the block reports
   * that id. Example: if txt_remark is absent, the eight lookups before it succeed, id holds
   * R.id.txt_remark at the break, and the exception names that resource.
   */
  @NonNull
  public static ItemMemberManagerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.head;
      RoundeImageHashCodeTextLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img_click;
      ImageView imgClick = rootView.findViewById(id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_editor_icon;
      ImageView imgEditorIcon = rootView.findViewById(id);
      if (imgEditorIcon == null) {
        break missingId;
      }

      id = R.id.txt_group_desc;
      TextView txtGroupDesc = rootView.findViewById(id);
      if (txtGroupDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_no_upload_id_card;
      TextView txtNoUploadIdCard = rootView.findViewById(id);
      if (txtNoUploadIdCard == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_telephone;
      TextView txtTelephone = rootView.findViewById(id);
      if (txtTelephone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ItemMemberManagerBinding((LinearLayout) rootView, background, catalog, head,
          imgClick, imgEditorIcon, txtGroupDesc, txtName, txtNoUploadIdCard, txtRemark,
          txtTelephone);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a ConstraintLayout-rooted form with material name, size,
 * type and unit fields, their tip labels, three divider views, a commit button and a title bar.
 * The title bar is not held as a view but as a nested NavigationLongRightTextBinding, built inside
 * bind from the view found under R.id.titleLayout. Both inflate overloads end in bind, which
 * checks eighteen IDs in a fixed order and throws on the first missing one. An instance is
 * therefore returned only when every direct lookup succeeded and the nested binding was built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ActivityAddMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final DrawableButton commit;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this ID; the same holds for
   * line2 and line3.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ClearEmojiEditText materialName;

  @NonNull
  public final RelativeLayout materialNameLayout;

  @NonNull
  public final TextView member;

  @NonNull
  public final RelativeLayout sizeLayout;

  @NonNull
  public final ClearEmojiEditText sizeName;

  @NonNull
  public final TextView sizeTip;

  /**
   * Holds a binding object instead of a view. Views inside the title bar are reached through this
   * nested binding's own fields.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final ClearEmojiEditText typeName;

  @NonNull
  public final TextView typeTip;

  @NonNull
  public final RelativeLayout unitLayout;

  @NonNull
  public final ClearEmojiEditText unitName;

  @NonNull
  public final TextView unitTip;

  private ActivityAddMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout b, @NonNull DrawableButton commit, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull ClearEmojiEditText materialName,
      @NonNull RelativeLayout materialNameLayout, @NonNull TextView member,
      @NonNull RelativeLayout sizeLayout, @NonNull ClearEmojiEditText sizeName,
      @NonNull TextView sizeTip, @NonNull NavigationLongRightTextBinding titleLayout,
      @NonNull RelativeLayout typeLayout, @NonNull ClearEmojiEditText typeName,
      @NonNull TextView typeTip, @NonNull RelativeLayout unitLayout,
      @NonNull ClearEmojiEditText unitName, @NonNull TextView unitTip) {
    this.rootView = rootView;
    this.b = b;
    this.commit = commit;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.materialName = materialName;
    this.materialNameLayout = materialNameLayout;
    this.member = member;
    this.sizeLayout = sizeLayout;
    this.sizeName = sizeName;
    this.sizeTip = sizeTip;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
    this.typeName = typeName;
    this.typeTip = typeTip;
    this.unitLayout = unitLayout;
    this.unitName = unitName;
    this.unitTip = unitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, as bind requires; parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_add_material, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the first ID that was not found.
    // Later lookups, including the nested title binding, are then skipped.
    missingId: {
      id = R.id.b;
      LinearLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.commit;
      DrawableButton commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.line;
      // Stored as a plain View, so this check passes for whatever view type has the ID line.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.material_name;
      ClearEmojiEditText materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_name_layout;
      RelativeLayout materialNameLayout = rootView.findViewById(id);
      if (materialNameLayout == null) {
        break missingId;
      }

      id = R.id.member;
      TextView member = rootView.findViewById(id);
      if (member == null) {
        break missingId;
      }

      id = R.id.size_layout;
      RelativeLayout sizeLayout = rootView.findViewById(id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_name;
      ClearEmojiEditText sizeName = rootView.findViewById(id);
      if (sizeName == null) {
        break missingId;
      }

      id = R.id.size_tip;
      TextView sizeTip = rootView.findViewById(id);
      if (sizeTip == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is only handed on to the nested binding, not stored
      // directly.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Because it
      // sits in the middle of the order, it runs before type_layout and the later IDs are checked.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.type_layout;
      RelativeLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_name;
      ClearEmojiEditText typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.type_tip;
      TextView typeTip = rootView.findViewById(id);
      if (typeTip == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      RelativeLayout unitLayout = rootView.findViewById(id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.unit_name;
      ClearEmojiEditText unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_tip;
      TextView unitTip = rootView.findViewById(id);
      if (unitTip == null) {
        break missingId;
      }

      // Uses the nested binding rather than the raw titleLayout view. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAddMaterialBinding((ConstraintLayout) rootView, b, commit, line, line2,
          line3, materialName, materialNameLayout, member, sizeLayout, sizeName, sizeTip,
          binding_titleLayout, typeLayout, typeName, typeTip, unitLayout, unitName, unitTip);
    }
    // Example: if unit_tip is the only missing ID, seventeen lookups and the nested bind succeed,
    // id ends as R.id.unit_tip, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

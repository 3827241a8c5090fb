/*
 * Holds typed references to the views of the put-in-storage list layout. The layout has a bottom
 * button bar, a NestRadioGroup, and two parallel sets of views named put-in and put-in-not; each
 * set has a RadioButton, an ImageView, a SmartRefreshLayoutExpand and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind looks up ten required views by id, in field
 * order, and gives them to the private constructor, or throws as soon as one is absent. Fields are
 * final, so they always point at the tree bind received.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.NestRadioGroup;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivityMaterialPutInStorageListBinding implements ViewBinding {
  /**
   * The view given to bind; it must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final NestRadioGroup radioGroup;

  @NonNull
  public final ImageView radiobtnImgPutIn;

  @NonNull
  public final ImageView radiobtnImgPutInNot;

  /**
   * The put-in and put-in-not fields come in pairs: each radio button has a matching image,
   * refresh layout and list below.
   */
  @NonNull
  public final RadioButton radiobtnPutIn;

  @NonNull
  public final RadioButton radiobtnPutInNot;

  @NonNull
  public final RecyclerView rvPutIn;

  @NonNull
  public final RecyclerView rvPutInNot;

  @NonNull
  public final SmartRefreshLayoutExpand sfPutIn;

  @NonNull
  public final SmartRefreshLayoutExpand sfPutInNot;

  /**
   * Reachable only through bind, after every argument has been found non-null.
   */
  private ActivityMaterialPutInStorageListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull NestRadioGroup radioGroup,
      @NonNull ImageView radiobtnImgPutIn, @NonNull ImageView radiobtnImgPutInNot,
      @NonNull RadioButton radiobtnPutIn, @NonNull RadioButton radiobtnPutInNot,
      @NonNull RecyclerView rvPutIn, @NonNull RecyclerView rvPutInNot,
      @NonNull SmartRefreshLayoutExpand sfPutIn, @NonNull SmartRefreshLayoutExpand sfPutInNot) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.radioGroup = radioGroup;
    this.radiobtnImgPutIn = radiobtnImgPutIn;
    this.radiobtnImgPutInNot = radiobtnImgPutInNot;
    this.radiobtnPutIn = radiobtnPutIn;
    this.radiobtnPutInNot = radiobtnPutInNot;
    this.rvPutIn = rvPutIn;
    this.rvPutInNot = rvPutInNot;
    this.sfPutIn = sfPutIn;
    this.sfPutInNot = sfPutInNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root starts without parent
   * layout params.
   */
  @NonNull
  public static ActivityMaterialPutInStorageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMaterialPutInStorageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root itself; if true,
    // the inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_material_put_in_storage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a view is absent the label exits with exactly
   * that id. With ten required views, up to ten lookups run before the constructor.
   */
  @NonNull
  public static ActivityMaterialPutInStorageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      NestRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_put_in;
      ImageView radiobtnImgPutIn = rootView.findViewById(id);
      if (radiobtnImgPutIn == null) {
        break missingId;
      }

      id = R.id.radiobtn_img_put_in_not;
      ImageView radiobtnImgPutInNot = rootView.findViewById(id);
      if (radiobtnImgPutInNot == null) {
        break missingId;
      }

      id = R.id.radiobtn_put_in;
      RadioButton radiobtnPutIn = rootView.findViewById(id);
      if (radiobtnPutIn == null) {
        break missingId;
      }

      id = R.id.radiobtn_put_in_not;
      RadioButton radiobtnPutInNot = rootView.findViewById(id);
      if (radiobtnPutInNot == null) {
        break missingId;
      }

      id = R.id.rv_put_in;
      RecyclerView rvPutIn = rootView.findViewById(id);
      if (rvPutIn == null) {
        break missingId;
      }

      id = R.id.rv_put_in_not;
      RecyclerView rvPutInNot = rootView.findViewById(id);
      if (rvPutInNot == null) {
        break missingId;
      }

      id = R.id.sf_put_in;
      SmartRefreshLayoutExpand sfPutIn = rootView.findViewById(id);
      if (sfPutIn == null) {
        break missingId;
      }

      id = R.id.sf_put_in_not;
      SmartRefreshLayoutExpand sfPutInNot = rootView.findViewById(id);
      if (sfPutInNot == null) {
        break missingId;
      }

      // The root cast happens only once all ten children are present; a non-LinearLayout root
      // would throw ClassCastException here.
      return new ActivityMaterialPutInStorageListBinding((LinearLayout) rootView, bottomLayout,
          radioGroup, radiobtnImgPutIn, radiobtnImgPutInNot, radiobtnPutIn, radiobtnPutInNot,
          rvPutIn, rvPutInNot, sfPutIn, sfPutInNot);
    }
    // Builds the error text from the id of the first missing view, giving its resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

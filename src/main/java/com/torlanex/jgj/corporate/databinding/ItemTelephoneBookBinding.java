/*
 * Binds the item_telephone_book layout, which has the most children of the bindings here. These
 * are a RoundeImageHashCodeTextLayout head, a call image, a tag container, and six text views for
 * catalog, mark, name and three tags. inflate creates the tree and calls bind, which resolves all
 * nine ids before any binding exists. A caller either gets every view non-null or gets an
 * exception naming the first absent one.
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

public final class ItemTelephoneBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout head;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvTagTwo;

  private ItemTelephoneBookBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout head, @NonNull ImageView imgCall,
      @NonNull LinearLayout layoutTag, @NonNull TextView tvCatalog, @NonNull TextView tvMark,
      @NonNull TextView tvName, @NonNull TextView tvTagOne, @NonNull TextView tvTagThree,
      @NonNull TextView tvTagTwo) {
    this.rootView = rootView;
    this.head = head;
    this.imgCall = imgCall;
    this.layoutTag = layoutTag;
    this.tvCatalog = tvCatalog;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using the parent only for layout parameters. It is then
    // attached manually if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_telephone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneBookBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow field order, not screen order: tv_tag_three is checked before
    // tv_tag_two. If both are missing, the exception names tv_tag_three, because the break happens
    // at the first failure.
    missingId: {
      id = R.id.head;
      RoundeImageHashCodeTextLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag_one;
      TextView tvTagOne = rootView.findViewById(id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tv_tag_three;
      TextView tvTagThree = rootView.findViewById(id);
      if (tvTagThree == null) {
        break missingId;
      }

      id = R.id.tv_tag_two;
      TextView tvTagTwo = rootView.findViewById(id);
      if (tvTagTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. layoutTag is a separate child LinearLayout found by id,
      // not the root.
      return new ItemTelephoneBookBinding((LinearLayout) rootView, head, imgCall, layoutTag,
          tvCatalog, tvMark, tvName, tvTagOne, tvTagThree, tvTagTwo);
    }
    // id still holds the failed lookup. getResourceName converts it to a readable name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

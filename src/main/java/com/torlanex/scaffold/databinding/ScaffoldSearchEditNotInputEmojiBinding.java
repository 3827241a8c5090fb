/*
 * Binds the scaffold_search_edit_not_input_emoji views into a container the caller passes in.
 * inflate adds the layout's content directly into parent and binds parent, which becomes the
 * binding's root. bind resolves five ids in order: edit field, search icon, input layout, search
 * layout, cancel text. It builds the holder only if all five are found, and otherwise throws with
 * the failing id's resource name.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEditTextAndClearEmoji;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.scaffold.textview.TextViewTouchChangeAlpha;

public final class ScaffoldSearchEditNotInputEmojiBinding implements ViewBinding {
  /**
   * Holds the container given to inflate or bind, so it can be any View type.
   */
  private final View rootView;

  public final ClearEditTextAndClearEmoji etSearchView;

  public final ImageView ivSearch;

  public final LinearLayout llInput;

  public final JGJUILinearLayout llSearch;

  public final TextViewTouchChangeAlpha tvCancel;

  private ScaffoldSearchEditNotInputEmojiBinding(View rootView,
      ClearEditTextAndClearEmoji etSearchView, ImageView ivSearch, LinearLayout llInput,
      JGJUILinearLayout llSearch, TextViewTouchChangeAlpha tvCancel) {
    this.rootView = rootView;
    this.etSearchView = etSearchView;
    this.ivSearch = ivSearch;
    this.llInput = llInput;
    this.llSearch = llSearch;
    this.tvCancel = tvCancel;
  }

  public View getRoot() {
    return rootView;
  }

  public static ScaffoldSearchEditNotInputEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked before inflating because the layout is always attached to parent and parent is then
    // bound.
    if (parent == null) throw new NullPointerException("parent"); 
    // Attaches the inflated content to parent, so the lookups in bind search parent's subtree.
    inflater.inflate(R.layout.scaffold_search_edit_not_input_emoji, parent);
    return bind(parent);
  }

  public static ScaffoldSearchEditNotInputEmojiBinding bind(View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_search_view;
      // The result is cast to ClearEditTextAndClearEmoji at assignment, so a different view type
      // under this id throws ClassCastException.
      ClearEditTextAndClearEmoji etSearchView = rootView.findViewById(id);
      if (etSearchView == null) {
        break missingId;
      }
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }
      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }
      // This layout's container id is ll_search, unlike ll_layout in the plain search binding.
      id = R.id.ll_search;
      JGJUILinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      return new ScaffoldSearchEditNotInputEmojiBinding(rootView, etSearchView, ivSearch, llInput,
          llSearch, tvCancel);
    }
    // id names the first failed lookup, e.g. R.id.iv_search when the edit field exists but the
    // icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an edit row with a LinearLayout root holding a name TextView and an EditText. inflate
 * creates the tree and can add it to a parent. bind resolves the name view, then the edit field,
 * and throws naming the first one missing.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * 头部编辑view
 */
public final class ScaffoldContentAtEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @昵称
   */
  @NonNull
  public final TextView tvAtName;

  /**
   * 编辑框
   */
  @NonNull
  public final EditText tvEdit;

  private ScaffoldContentAtEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAtName,
      @NonNull EditText tvEdit) {
    this.rootView = rootView;
    this.tvAtName = tvAtName;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentAtEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentAtEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView below only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.scaffold_content_at_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentAtEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If tv_at_name is found but tv_edit is not, the break leaves id
    // at tv_edit for the message.
    missingId: {
      id = R.id.tv_at_name;
      TextView tvAtName = rootView.findViewById(id);
      if (tvAtName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ScaffoldContentAtEditBinding((LinearLayout) rootView, tvAtName, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

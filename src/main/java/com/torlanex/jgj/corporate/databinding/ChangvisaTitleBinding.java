/*
 * Binds the changvisa_title layout, rooted at a RelativeLayout, to five children: a plain View,
 * two touch-alpha widgets, an ImageView and a TextView. Inflation always returns the layout root,
 * which is optionally added to the parent before bind looks up each ID in order. A binding is
 * built only when all five are present; the first missing one aborts with a NullPointerException
 * carrying its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChangvisaTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final View bottomLine;
  
    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;
  
    @NonNull
    public final TextViewTouchChangeAlpha rightTitle;
  
    @NonNull
    public final ImageView screeningImg;
  
    @NonNull
    public final TextView title;
  
    private ChangvisaTitleBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
        @NonNull LinearLayoutTouchChangeAlpha linFinish,
        @NonNull TextViewTouchChangeAlpha rightTitle, @NonNull ImageView screeningImg,
        @NonNull TextView title) {
      this.rootView = rootView;
      this.bottomLine = bottomLine;
      this.linFinish = linFinish;
      this.rightTitle = rightTitle;
      this.screeningImg = screeningImg;
      this.title = title;
    }
  
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ChangvisaTitleBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the root receives no LayoutParams from the inflater, so the caller must
      // provide them when adding it.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ChangvisaTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false makes the inflater return the inflated root, which bind then casts to
      // RelativeLayout.
      View root = inflater.inflate(R.layout.changvisa_title, parent, false);
      // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
      // true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ChangvisaTitleBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // This ID is written in camel case while the others use underscores; the lookup uses it
        // exactly as declared in R.id.
        id = R.id.bottomLine;
        View bottomLine = rootView.findViewById(id);
        if (bottomLine == null) {
          break missingId;
        }
  
        id = R.id.lin_finish;
        LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
        if (linFinish == null) {
          break missingId;
        }
  
        id = R.id.right_title;
        TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
        if (rightTitle == null) {
          break missingId;
        }
  
        id = R.id.screening_img;
        ImageView screeningImg = rootView.findViewById(id);
        if (screeningImg == null) {
          break missingId;
        }
  
        // findViewById also checks rootView itself, so a root carrying this ID would be matched
        // and then cast to TextView.
        id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }
  
        // Only reached when all five lookups succeeded, and only valid if rootView is a
        // RelativeLayout.
        return new ChangvisaTitleBinding((RelativeLayout) rootView, bottomLine, linFinish,
            rightTitle, screeningImg, title);
      }
      // Resolves the ID left in id after the break, so the message names the first view not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the cell_mobile_contact layout, whose root is a LinearLayout, to four typed child fields:
 * a Button, a RadiusImageView and two TextViews. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves each ID in turn and builds the binding only when all four are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.RadiusImageView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class CellMobileContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final Button btAdd;
  
    @NonNull
    public final RadiusImageView rivAvatar;
  
    @NonNull
    public final TextView tvNameOfApp;
  
    @NonNull
    public final TextView tvNameOfContract;
  
    private CellMobileContactBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
        @NonNull RadiusImageView rivAvatar, @NonNull TextView tvNameOfApp,
          @NonNull TextView tvNameOfContract) {
      this.rootView = rootView;
      this.btAdd = btAdd;
      this.rivAvatar = rivAvatar;
      this.tvNameOfApp = tvNameOfApp;
      this.tvNameOfContract = tvNameOfContract;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static CellMobileContactBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attaching, leaving layout parameters to whoever adds
      // the returned root.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static CellMobileContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root rather than the parent; attaching is done by
      // hand below.
      View root = inflater.inflate(R.layout.cell_mobile_contact, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static CellMobileContactBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out skips the constructor call and lands on the throw, with id left at the lookup
      // that failed.
      missingId: {
        id = R.id.bt_add;
        Button btAdd = rootView.findViewById(id);
        if (btAdd == null) {
          break missingId;
        }
  
        id = R.id.riv_avatar;
        RadiusImageView rivAvatar = rootView.findViewById(id);
        if (rivAvatar == null) {
          break missingId;
        }
  
        id = R.id.tv_name_of_app;
        TextView tvNameOfApp = rootView.findViewById(id);
        if (tvNameOfApp == null) {
          break missingId;
        }
  
        id = R.id.tv_name_of_contract;
        TextView tvNameOfContract = rootView.findViewById(id);
        if (tvNameOfContract == null) {
          break missingId;
        }
  
        // rootView must itself be a LinearLayout, as the root of cell_mobile_contact is; another
        // type fails this cast.
        return new CellMobileContactBinding((LinearLayout) rootView, btAdd, rivAvatar, tvNameOfApp,
            tvNameOfContract);
      }
      // getResourceName returns the full resource name, so the message shows which ID was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

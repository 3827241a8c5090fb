/*
 * Binds the changevisa_pdf_item layout, rooted at a LinearLayout, to an ImageView and a TextView
 * child. The inflate overloads funnel into bind, which builds the binding only when both IDs are
 * found under the root and otherwise throws naming the missing one.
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

import com.torlanex.jgj.corporate.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChangevisaPdfItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final ImageView deletePdf;
  
    @NonNull
    public final TextView pdfTxt;
  
    private ChangevisaPdfItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deletePdf,
        @NonNull TextView pdfTxt) {
      this.rootView = rootView;
      this.deletePdf = deletePdf;
      this.pdfTxt = pdfTxt;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ChangevisaPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ChangevisaPdfItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the inflater returns the item root, which bind needs, not the
      // parent.
      View root = inflater.inflate(R.layout.changevisa_pdf_item, parent, false);
      // Manual attach; a true flag with a null parent fails on this call.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ChangevisaPdfItemBinding bind(@NonNull View rootView) {
      int id;
      // delete_pdf is checked first, so if both views are missing the exception names delete_pdf.
      missingId: {
        id = R.id.delete_pdf;
        ImageView deletePdf = rootView.findViewById(id);
        if (deletePdf == null) {
          break missingId;
        }
  
        id = R.id.pdf_txt;
        TextView pdfTxt = rootView.findViewById(id);
        if (pdfTxt == null) {
          break missingId;
        }
  
        // The cast requires rootView to be the LinearLayout root of this layout.
        return new ChangevisaPdfItemBinding((LinearLayout) rootView, deletePdf, pdfTxt);
      }
      // id still holds the failed lookup's ID, turned into its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated one-button binding so a screen can set the bottom button's label, text size,
 * plus icon and clickable state, either from XML attributes or from code. The XML constructor
 * reads the attributes into fields, and initView then applies them to the binding's text view and
 * container. The later setters change those same views directly. Click listeners set on the layout
 * are attached to the inner container, not to the layout itself.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInLayoutBottomOneButtonBinding;

public class BottomOneButtonLayout extends RelativeLayout {

    private SignInLayoutBottomOneButtonBinding binding;
    private boolean showPlus;
    private String buttonText;
    private float textSize = 0f;
    private boolean isSelected = true;


    /**
     * The attributes must be read before initView, because initView applies them. The array is
     * recycled only after that. In XML the defaults are plus shown and button selected.
     */
    public BottomOneButtonLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignInBottomOneButtonLayout);

        showPlus =  typedArray.getBoolean(R.styleable.SignInBottomOneButtonLayout_sign_in_show_plus, true);
        buttonText = typedArray.getString(R.styleable.SignInBottomOneButtonLayout_sign_in_button_text);
        isSelected = typedArray.getBoolean(R.styleable.SignInBottomOneButtonLayout_sign_in_button_is_selected, true);
        textSize = typedArray.getDimension(R.styleable.SignInBottomOneButtonLayout_sign_in_text_size,0f);
        initView();

        typedArray.recycle();
    }

    /**
     * No attributes are read here, so showPlus keeps its field default of false and the plus
     * drawable is cleared, while isSelected stays true.
     */
    public BottomOneButtonLayout(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = SignInLayoutBottomOneButtonBinding.inflate(inflater, this,true);
        if(!showPlus){
            binding.tvBottom.setCompoundDrawables(null,null,null,null);
        }
        if(!TextUtils.isEmpty(buttonText)){
            binding.tvBottom.setText(buttonText);
        }
        if(textSize >0){
            binding.tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        }
        setBottomButtonSelected(isSelected);
    }


    /**
     * 底部按钮 是否可点击
     */
    public void setBottomButtonSelected(boolean selected){
        // The selected and enabled states always change together, so an unselected button also
        // stops reacting to taps.
        binding.flBottom.setSelected(selected);
        binding.flBottom.setEnabled(selected);
        binding.flBottom.setChangeAlpha(selected);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        binding.flBottom.setOnClickListener(l);
    }

    /**
     * 修改文字
     */
    public void setButtonText(String text){
        // Null or empty text is ignored, and the previous label stays in place.
        if(!TextUtils.isEmpty(text)){
            buttonText = text;
            binding.tvBottom.setText(text);
        }
    }

    public void setButtonText(String text, boolean clickable){
        if(!TextUtils.isEmpty(text)){
            buttonText = text;
            binding.tvBottom.setText(text);
        }
        // The clickable state is applied even when the text was ignored.
        setBottomButtonSelected(clickable);
    }

    /**
     * 按钮文字是否可用
     */
    public void setButtonEnabled(boolean enabled){
        // Only the text view's enabled state changes here. The container stays as
        // setBottomButtonSelected left it.
        binding.tvBottom.setEnabled(enabled);
    }


    public SignInLayoutBottomOneButtonBinding getBinding() {
        return binding;
    }

    public void setShowPlus(boolean show){
        this.showPlus = show;
        if(show){
            Drawable buttonDraw = ContextCompat.getDrawable(getContext(), R.drawable.scaffold_ic_plus_white);
            if(buttonDraw != null){
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // intrinsic size first. If the drawable is null, the call below clears the icon.
                buttonDraw.setBounds(0,0, buttonDraw.getIntrinsicWidth(), buttonDraw.getIntrinsicHeight());
            }
            binding.tvBottom.setCompoundDrawables(buttonDraw,null,null,null);
        }else{
            binding.tvBottom.setCompoundDrawables(null,null,null,null);
        }
    }


}

/*
 * Builds one form row for the purchase screens: a name label, one content area chosen from an
 * editable field, read-only text, a date box or a start/end time pair, plus an arrow, unit label,
 * tip icon and two dividers. Each constructor fills the option fields, from XML attributes or from
 * arguments, and then calls initView, which inflates the binding and applies every option once.
 * The XML constructor then also runs initColorView. The isEdit and isDelete flags fixed at
 * construction decide which view showContent, getContent, clearContent and getContentView act on,
 * so they stay consistent with what initView made visible.
 */
package com.dortario.mvvm.materialpurchase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.util.AppTextUtils;
import com.dortario.util.DensityUtils;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutMaterialPurchaseCommonItemBinding;
import com.torlanex.scaffold.inputFilter.CNInputFilter;

import java.util.Arrays;

/**
 * 采购通用布局
 */
public class CommonItemLayout extends RelativeLayout {
    /**
     * Null until initView runs; every public method below dereferences it.
     */
    private LayoutMaterialPurchaseCommonItemBinding binding;
    /**
     * The click lambdas read these listener fields at tap time, so a listener set after
     * construction still takes effect, and a null one turns the tap into a no-op.
     */
    private OnClickListener listener;
    private SelectTimeListener selectTimeListener;
    private OnTipsClickListener tipsClickListener;

    /**
     * 是否展示宽分割线
     */
    private boolean showWideDivider;
    /**
     * 是否展示窄分割线
     */
    private boolean showNarrowDivider;
    /**
     * 箭头可见性
     * {@link View#GONE}
     * {@link View#VISIBLE}
     * {@link View#INVISIBLE}
     */
    private int showArrow;
    /**
     * 是否可编辑
     */
    private boolean isEdit;
    /**
     * 是否可编辑
     */
    private boolean isFixEdit;

    /**
     * 名字旁小红点
     */
    private String mustFillText;
    /**
     * 名字
     */
    private String itemName;
    /**
     * 提示文字
     */
    private String itemHint;

    /**
     * Used only when isSelectTwoTime is set; an empty value falls back to the built-in Chinese
     * default hints.
     */
    private String startTimeHint;
    private String endTimeHint;
    /**
     * 默认内容
     */
    private String defaultContent;
    /**
     * 最大长度
     */
    private int maxLength;
    /**
     * 输入类型
     */
    private int inputType;

    /**
     * 选择两个时间点
     */
    private boolean isSelectTwoTime;
    /**
     * 可以输入中文
     */
    private boolean isEditCn;
    /**
     * A size of 0 and a color of -1 mean "not set": initView applies sizes only when they are
     * greater than 0 and colors only when they differ from -1.
     */
    private float textSize = 0;
    private int textColor  = -1;
    private float timeTextSize = 0;
    private int dividerColor   = -1;
    private int unitTextColor  = -1;

    /**
     * Consulted only for an editable row with maxLength > 0; any value of 1 or less gives a single
     * line. The programmatic constructors leave it at 0.
     */
    private int maxLines;
    /**
     * 为true时显示日期控件而非普通内容
     */
    private boolean isDelete;
    /**
     * 单位的可见性
     */
    private int showUnit;
    /**
     * 显示的单位
     */
    private String unitText;
    /***
     * 显示tips图片标识
     */
    private boolean isShowTip;

    /**
     * Attributes are read by position in the styleable array, so each index must match the
     * declared order of the CommonItemLayout attrs. When an attribute is absent, the wide divider
     * shows, the narrow one hides, the arrow is 0 (View.VISIBLE), maxLines is 1 and the unit is
     * GONE.
     */
    public CommonItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemLayout);
        showWideDivider = typedArray.getBoolean(21, true);
        showWideDividerHeight = typedArray.getDimensionPixelOffset(22, -1);
        showNarrowDivider = typedArray.getBoolean(19, false);
        showArrow = typedArray.getInt(17, 0);
        isEdit = typedArray.getBoolean(4, false);
        isFixEdit = typedArray.getBoolean(6, false);
        mustFillText = typedArray.getString(16);
        itemName = typedArray.getString(11);
        itemHint = typedArray.getString(10);
        startTimeHint = typedArray.getString(23);
        endTimeHint = typedArray.getString(1);
        defaultContent = typedArray.getString(9);
        maxLength = typedArray.getInt(14, 0);
        inputType = typedArray.getInt(2, 0);
        isSelectTwoTime = typedArray.getBoolean(7, false);
        isEditCn = typedArray.getBoolean(5, false);
        textSize = typedArray.getDimension(13, 0);
        timeTextSize = typedArray.getDimension(24, 0);
        textColor = typedArray.getColor(12, -1);
        maxLines = typedArray.getInt(15, 1);
        isDelete = typedArray.getBoolean(3, false);
        // Kept only as a local and passed to initColorView after initView, because that method
        // writes into inflated views and must override the colors initView set.
        int colorStyle = typedArray.getInt(18, 0);
        showUnit = typedArray.getInt(20, View.GONE);
        unitText = typedArray.getString(25);
        unitTextColor = typedArray.getColor(26, -1);
        dividerColor = typedArray.getColor(0, -1);
        isShowTip = typedArray.getBoolean(8, false);
        initView();
        initColorView(colorStyle);
        typedArray.recycle();
    }


    /**
     * Only the listed fields are set; the rest keep Java defaults. For example, showUnit 0 equals
     * View.VISIBLE, so the unit label shows with empty text, and no color style is applied.
     */
    public CommonItemLayout(Context context, boolean showWideDivider, String itemName, String itemHint, int showArrow, OnClickListener listener) {
        super(context);
        this.showWideDivider = showWideDivider;
        this.itemName = itemName;
        this.itemHint = itemHint;
        this.showArrow = showArrow;
        this.listener = listener;
        initView();
    }

    public CommonItemLayout(Context context, boolean showWideDivider, String itemName, String itemHint, int showArrow, String defaultContent, OnClickListener listener) {
        super(context);
        this.showWideDivider = showWideDivider;
        this.itemName = itemName;
        this.itemHint = itemHint;
        this.showArrow = showArrow;
        this.listener = listener;
        this.defaultContent = defaultContent;
        initView();
    }

    /**
     * maxLines stays 0 here, so any positive maxLength also makes the field single-line.
     */
    public CommonItemLayout(Context context, boolean showWideDivider, String itemName, String itemHint, int showArrow, boolean isEdit, int maxLength) {
        super(context);
        this.showWideDivider = showWideDivider;
        this.itemName = itemName;
        this.itemHint = itemHint;
        this.showArrow = showArrow;
        this.isEdit = isEdit;
        this.maxLength = maxLength;
        initView();
    }

    private void initView() {
        binding = LayoutMaterialPurchaseCommonItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvName.setText(TextUtils.isEmpty(itemName) ? "" : itemName);
        binding.tvUnit.setText(TextUtils.isEmpty(unitText) ? "" : unitText);
        // Editable mode hides tvContent and never shows the date box, whatever isDelete says.
        if (isEdit) {
            binding.tvContent.setVisibility(GONE);
            binding.etContent.setVisibility(VISIBLE);
            binding.etContent.setHint(TextUtils.isEmpty(itemHint) ? "" : itemHint);
            // Line limits apply only together with a length limit. For example, maxLength 20 and
            // maxLines 3 gives at most 3 lines, while maxLines 1 calls setSingleLine.
            if (maxLength > 0) {
                addContentFilter(new InputFilter.LengthFilter(maxLength));
                if (maxLines > 1) {
                    binding.etContent.setMaxLines(maxLines);
                } else {
                    binding.etContent.setSingleLine();
                }
            }
            // Appended after the length filter, so both filters run in that order.
            if (isEditCn) {
                addContentFilter(new CNInputFilter());
            }
            // 0 keeps whatever input type the inflated layout declares.
            if (inputType != 0) {
                binding.etContent.setInputType(inputType);
            }
        } else {
            binding.etContent.setVisibility(GONE);
            // isDelete swaps tvContent for the date box (tvDate inside clDate). Both receive the
            // hint, so whichever is visible shows it.
            binding.tvContent.setVisibility(isDelete ? GONE : VISIBLE);
            binding.tvDate.setVisibility(isDelete ? VISIBLE : GONE);
            binding.clDate.setVisibility(isDelete ? VISIBLE : GONE);
            binding.tvContent.setHint(TextUtils.isEmpty(itemHint) ? "" : itemHint);
            binding.tvDate.setHint(TextUtils.isEmpty(itemHint) ? "" : itemHint);
        }

        // Passed straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        binding.ivArrow.setVisibility(showArrow);
        binding.tvUnit.setVisibility(showUnit);
        if (showWideDivider) {
            binding.dividerWide.setVisibility(View.VISIBLE);
            // Only a positive pixel height overrides the layout's height; the XML default of -1
            // and the programmatic default of 0 keep it.
            if (showWideDividerHeight > 0) {
                ViewGroup.LayoutParams layoutParams = binding.dividerWide.getLayoutParams();
                layoutParams.height = showWideDividerHeight;
                binding.dividerWide.setLayoutParams(layoutParams);
            }
        } else {
            binding.dividerWide.setVisibility(View.GONE);
        }
        // Only the narrow divider is recolored. initColorView, which runs later, can replace this
        // background.
        if (dividerColor != -1) {
            binding.dividerNarrow.setBackground(new ColorDrawable(dividerColor));
        }
        upStatusDividerView(showNarrowDivider);
        // Routed through showContent so the text lands in whichever view is active.
        if (!TextUtils.isEmpty(defaultContent)) {
            showContent(defaultContent);
        }
        // Only the presence of mustFillText matters here. The label becomes "*" plus itemName; the
        // mustFillText string itself is not shown.
        if (!TextUtils.isEmpty(mustFillText)) {
            setShowMustFill();
        }
        binding.tvContent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        binding.clDate.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // the whole row (its name and arrow too) takes the tap a finger gives it
        ((View) binding.tvName.getParent()).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // Runs after the mode branch above, so it hides both content views even in editable mode
        // and shows llDate instead. Its taps go to selectTimeListener, not listener.
        if (isSelectTwoTime) {
            binding.etContent.setVisibility(GONE);
            binding.tvContent.setVisibility(GONE);
            binding.llDate.setVisibility(VISIBLE);
            binding.tvStartTime.setHint(TextUtils.isEmpty(startTimeHint) ? "开始日期" : startTimeHint);
            binding.tvEndTime.setHint(TextUtils.isEmpty(endTimeHint) ? "结束日期" : endTimeHint);
            binding.tvStartTime.setOnClickListener(v -> {
                if (selectTimeListener != null) {
                    selectTimeListener.onClickStartTime();
                }
            });
            binding.tvEndTime.setOnClickListener(v -> {
                if (selectTimeListener != null) {
                    selectTimeListener.onClickEndTime();
                }
            });
        }

        // getDimension returns pixels, hence COMPLEX_UNIT_PX. The time labels use timeTextSize
        // when it is positive, but only if textSize is also set. tvDate and tvUnit keep their
        // layout sizes.
        if (textSize > 0) {
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            binding.tvStartTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize > 0 ? timeTextSize : textSize);
            binding.tvEndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize > 0 ? timeTextSize : textSize);
            binding.tvLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // tvDate and tvUnit are not recolored.
        if (textColor != -1) {
            binding.tvName.setTextColor(textColor);
            binding.tvContent.setTextColor(textColor);
            binding.tvStartTime.setTextColor(textColor);
            binding.tvEndTime.setTextColor(textColor);
            binding.tvLine.setTextColor(textColor);
            binding.etContent.setTextColor(textColor);
        }
        binding.etContent.fixEnableEdit(isFixEdit);

        // When the flag is off, the click handler is never attached, so tipsClickListener is never
        // called.
        if (isShowTip) {
            binding.ivTip.setVisibility(VISIBLE);
            binding.ivTip.setOnClickListener(view -> {
                if (tipsClickListener != null) {
                    tipsClickListener.onClick();
                }
            });
        }
    }

    /**
     * Copies the current filters into an array one longer and puts the new filter last, so filters
     * from the layout or earlier calls are kept. For example, one existing filter gives an array
     * of 2.
     */
    private void addContentFilter(InputFilter inputFilter) {
        InputFilter[] filters = Arrays.copyOf(binding.etContent.getFilters(), binding.etContent.getFilters().length + 1);
        filters[filters.length - 1] = inputFilter;
        binding.etContent.setFilters(filters);
    }

    public void setArrowVisibility(int showArrow) {
        this.showArrow = showArrow;
        binding.ivArrow.setVisibility(this.showArrow);
    }

    /**
     * The false branch resets all padding to 0, which undoes the negative left padding that
     * setShowMustFill applies and also drops any padding from the layout.
     */
    public void setItemName(String itemName, boolean showMustFill) {
        this.itemName = itemName;
        if (showMustFill) {
            setShowMustFill();
        } else {
            binding.tvName.setText(itemName);
            binding.tvName.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Only etContent or tvContent gets the new hint; tvDate and the time labels keep theirs.
     */
    public void setItemHint(String itemHint) {
        this.itemHint = itemHint;
        if (isEdit) {
            binding.etContent.setHint(TextUtils.isEmpty(itemHint) ? "" : itemHint);
        } else {
            binding.tvContent.setHint(TextUtils.isEmpty(itemHint) ? "" : itemHint);
        }
        binding.etContent.fixEnableEdit(isFixEdit);
    }

    private void setShowMustFillText() {
        String text = itemName + mustFillText;
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(span, itemName.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, itemName.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvName.setText(spannableString);
    }

    /**
     * Only the first character, the star, is colored. The negative 8dp left padding pulls the
     * label left, so the star sits in front of where the name otherwise starts.
     */
    private void setShowMustFill() {
        String text = "*" + itemName;
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#EB4E4E"));
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvName.setText(spannableString);
        binding.tvName.setPadding(DensityUtils.dp2px(getContext(), -8), 0, 0, 0);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setSelectTimeListener(SelectTimeListener listener) {
        this.selectTimeListener = listener;
    }

    public void setTipsListener(OnTipsClickListener listener) {
        this.tipsClickListener = listener;
    }


    /**
     * Null or empty content is ignored, so this cannot clear a value; use clearContent or
     * showContentNullable for that. The routing priority is isEdit, then isDelete, then plain
     * text.
     */
    public void showContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (isEdit) {
                binding.etContent.setText(content);
            } else if (isDelete) {
                binding.tvDate.setText(content);
            } else {
                binding.tvContent.setText(content);
            }
        }
    }

    /**
     * Writes null or empty values too, but chooses only between etContent and tvContent; a
     * date-mode row still writes tvContent.
     */
    public void showContentNullable(String content) {
        if (isEdit) {
            binding.etContent.setText(content);
        } else {
            binding.tvContent.setText(content);
        }
    }

    /**
     * Acts on whichever view getContentView picks for the current mode.
     */
    public void singleLineEnd() {
        getContentView().setMaxLines(1);
        getContentView().setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Uses the same priority as getContentView: edit field, then date text, then plain text.
     */
    public String getContent() {
        return isEdit ? AppTextUtils.getEditText(binding.etContent) : isDelete ? binding.tvDate.getText().toString() : binding.tvContent.getText().toString();
    }

    /**
     * Like showContentNullable, this chooses only between etContent and tvContent.
     */
    public void clearContent() {
        if (isEdit) {
            binding.etContent.setText("");
        } else {
            binding.tvContent.setText("");
        }
    }

    /**
     * Empty input leaves the previous time in place. showEndTime and showDate below follow the
     * same rule.
     */
    public void showStartTime(String content) {
        if (!TextUtils.isEmpty(content))
            binding.tvStartTime.setText(content);
    }

    public void showEndTime(String content) {
        if (!TextUtils.isEmpty(content))
            binding.tvEndTime.setText(content);
    }

    public EditText getContentEdit() {
        return binding.etContent;
    }

    public TextView getContentView() {
        return isEdit ? binding.etContent : isDelete ? binding.tvDate : binding.tvContent;
    }

    /**
     * Writes tvDate regardless of mode, unlike showContent.
     */
    public void showDate(String content) {
        if (!TextUtils.isEmpty(content))
            binding.tvDate.setText(content);
    }

    public TextView getDateTextView() {
        return binding.tvDate;
    }

    /**
     * This class never touches ivClean beyond returning it; callers own its visibility and clicks.
     */
    public ImageView getClearIcon() {
        return binding.ivClean;
    }

    public ConstraintLayout getDateLayout() {
        return binding.clDate;
    }

    /**
     * Declared inside the class, this name hides the inherited View.OnClickListener, so the
     * listener field and constructors take this no-argument form.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Only wired when isSelectTwoTime is set, so these callbacks never fire otherwise.
     */
    public interface SelectTimeListener {
        void onClickStartTime();

        void onClickEndTime();
    }

    /**
     * A pixel height read from the XML attributes; it stays 0 in the programmatic constructors and
     * is therefore ignored there.
     */
    private int showWideDividerHeight;

    /**
     * Any positive style applies a fixed palette and sets the narrow divider's height to 1dp.
     * Because it runs after initView, it overrides a custom textColor on tvContent and etContent
     * and a custom dividerColor.
     */
    private void initColorView(int colorStyle) {
        if (colorStyle > 0) {
            binding.tvName.setTextColor(Color.parseColor("#666666"));
            binding.dividerWide.setBackgroundColor(Color.parseColor("#f5f5f5"));
            binding.dividerNarrow.setBackgroundColor(Color.parseColor("#f5f5f5"));
            ViewGroup.LayoutParams layoutParams = binding.dividerNarrow.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(getContext(), 1);
            binding.dividerNarrow.setLayoutParams(layoutParams);
            binding.tvContent.setHintTextColor(Color.parseColor("#cccccc"));
            binding.etContent.setHintTextColor(Color.parseColor("#cccccc"));
            binding.tvContent.setTextColor(Color.parseColor("#333333"));
            binding.etContent.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Stores the flag as well, so a later read of showNarrowDivider matches what is displayed.
     */
    public void upStatusDividerView(boolean isShowNarrow) {
        this.showNarrowDivider = isShowNarrow;
        if (showNarrowDivider) {
            binding.dividerNarrow.setVisibility(View.VISIBLE);
        } else {
            binding.dividerNarrow.setVisibility(GONE);
        }
    }

    public View getTitleView() {
        return binding.tvName;
    }

    public interface OnTipsClickListener {
        void onClick();
    }

    public ImageView getTipsIcon() {
        return binding.ivTip;
    }
}

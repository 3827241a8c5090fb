/*
 * Combines a text box, a record button and an optional animated tip so that speech results from a
 * shared popup window are written into the text. The constructor reads XML attributes into fields.
 * Then init inflates the layout, applies those fields and wires the listeners, and each public
 * setter updates a field and reapplies the matching step. Tapping the record button asks
 * VoicePopupManager for the popup of the hosting activity, shows it, and registers this view as
 * its input listener. The popup then calls onInputFinal with each result and onInputClose when it
 * is done, and this layout refuses touches while the popup shows.
 */
package com.torlanex.library.base.baiduasr;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.VoiceData;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.StrUtil;

/**
 * 录音视图
 */
public class VoiceLayout extends FrameLayout implements View.OnClickListener, OnInputListener {


    /**
     * Notified after each voice result has been written into the text box.
     */
    public interface VoiceInputContentListener {
        void onVoiceInputContentListener();
    }

    /**
     * Receives the text box content when the popup reports that it closed; the popup's own close
     * arguments are not passed on.
     */
    public interface OnClickCloseListener {
        void onClickClose(String content);
    }

    /**
     * Called after every tap on the record button, whether or not the popup was opened.
     */
    public interface OnClickRecordListener {
        void onClickRecord();
    }

    private OnClickCloseListener onInputListener;
    private OnClickRecordListener onClickRecordListener;
    private VoiceInputContentListener voiceInputContentListener;

    public void setOnInputListener(OnClickCloseListener callback) {
        this.onInputListener = callback;
    }

    public void setOnClickRecordListener(OnClickRecordListener callback) {
        this.onClickRecordListener = callback;
    }

    public void setVoiceInputContentListener(VoiceInputContentListener callback) {
        this.voiceInputContentListener = callback;
    }


    /**
     * Inflated root holding the text box, title, record button and tip container; init adds it to
     * this view.
     */
    private ConstraintLayout view;
    private TextView tv_record;
    private FrameLayout frameLayout;
    private EditText editText;
    /**
     * Popup returned by the manager on the latest record tap; it stays null until then, and both
     * the touch listener and dispatchTouchEvent check it.
     */
    private VoicePopupWindow popupWindow;
    /**
     * Resolved once in init from the constructor context; it is null when that context chain holds
     * no FragmentActivity, and hideSoftKeyboard then returns early.
     */
    private FragmentActivity activity;

    /**
     * Bounce animation of the current tip arrow, kept so the tip can be stopped and restarted.
     */
    private AnimatorSet mSet1;
    private Drawable drawRecord;
    private String editHint;
    private Drawable layBackground;
    private Drawable titleBg;
    /**
     * Length cap in characters; -1 means no cap, which disables both the filter and the limit
     * notices.
     */
    private int maxLength = -1;
    private int tipLayout;//录音提示视图


    private int marginTop;

    private int marginEnd;

    private int marginBottom;

    private String errorTips = "已经超出最大输入长度了，不能再输入啦~";//当最大长度了 提示文本修改
    private boolean canClickOutside = true;
    /**
     * title
     */
    private TextView tvTitle;

    private String title;
    private int titleBackground;
    /**
     * Start and end of the text written by the latest voice result, so the next partial result can
     * replace that span instead of appending.
     */
    private int lastIndexStart;
    private int lastIndexEnd;

    private int etPaddingTop, etPaddingLeft, etPaddingRight, etPaddingBottom;
    private int editHeight;
    private int layHeight;
    private int titleColor;
    /**
     * Lets the limit notice in onInputFinal show once per popup session; dealPop resets it.
     */
    private boolean isFirstShowTip = true;

    public VoiceLayout(Context context) {
        this(context, null);
    }

    public VoiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each attribute falls back to its default when absent; -1 for editHeight and layHeight
        // marks them as unset, and the text paddings default to 16dp on top and 10dp on the other
        // sides.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceLayout);
        drawRecord = typedArray.getDrawable(R.styleable.VoiceLayout_drawRecord);
        editHint = typedArray.getString(R.styleable.VoiceLayout_editHint);
        layBackground = typedArray.getDrawable(R.styleable.VoiceLayout_layBackground);
        titleBg = typedArray.getDrawable(R.styleable.VoiceLayout_titleBg);
        maxLength = typedArray.getInteger(R.styleable.VoiceLayout_maxLength, -1);
        tipLayout = typedArray.getResourceId(R.styleable.VoiceLayout_tipLayout, 0);
        title = typedArray.getString(R.styleable.VoiceLayout_title);
        titleColor = typedArray.getColor(R.styleable.VoiceLayout_titleColor, ContextCompat.getColor(context, R.color.color_000000));
        titleBackground = typedArray.getColor(R.styleable.VoiceLayout_titleBackground, 0);

        marginEnd = (int) typedArray.getDimension(R.styleable.VoiceLayout_marginEnd, 0);
        marginBottom = (int) typedArray.getDimension(R.styleable.VoiceLayout_marginBottom, 0);
        marginTop = (int) typedArray.getDimension(R.styleable.VoiceLayout_marginTop, 0);
        etPaddingTop = (int) typedArray.getDimension(R.styleable.VoiceLayout_etPaddingTop, DensityUtils.dp2px(context, 16f));
        etPaddingLeft = (int) typedArray.getDimension(R.styleable.VoiceLayout_etPaddingLeft, DensityUtils.dp2px(context, 10f));
        etPaddingRight = (int) typedArray.getDimension(R.styleable.VoiceLayout_etPaddingRight, DensityUtils.dp2px(context, 10f));
        etPaddingBottom = (int) typedArray.getDimension(R.styleable.VoiceLayout_etPaddingBottom, DensityUtils.dp2px(context, 10f));
        editHeight = (int) typedArray.getDimension(R.styleable.VoiceLayout_editHeight, -1);
        layHeight = (int) typedArray.getDimension(R.styleable.VoiceLayout_layHeight, -1);

        // The array is recycled before init, which reads only the copied fields.
        typedArray.recycle();
        init();
    }


    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public TextView getTv_record() {
        return tv_record;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }

    public String getErrorTips() {
        // The fallback applies only after setErrorTips with null or empty text, since the field
        // starts non-empty; with maxLength 200 it yields "最多可输入200个字".
        return TextUtils.isEmpty(errorTips) ? "最多可输入" + maxLength + "个字" : errorTips;
    }

    /**
     * 设置最大值
     *
     * @param maxLength maxLength
     */
    public void setMaxLength(int maxLength) {
        // Skipping an unchanged value avoids replacing the text box filters again.
        if (this.maxLength != maxLength) {
            this.maxLength = maxLength;
            setMax();
        }
    }

    /**
     * 设置录音提示视图
     *
     * @param tipLayout tipLayout
     */
    public void setTipLayout(int tipLayout) {
        this.tipLayout = tipLayout;
        addTip();
    }

    /**
     * 设置end margin
     *
     * @param marginEnd 间隙大小
     */
    public void setMarginEnd(int marginEnd) {
        this.marginEnd = marginEnd;
        setMargin();
    }

    /**
     * 设置bottom margin
     *
     * @param marginBottom 间隙大小
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        setMargin();
    }


    /**
     * 设置top margin
     *
     * @param marginTop 间隙大小
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        setMargin();
    }

    /**
     * 设置 标题
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
        // A null or empty title hides the title view instead of showing blank text.
        int visibility = StrUtil.isNull(title) ? GONE : VISIBLE;
        tvTitle.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tvTitle, visibility);
        if (!StrUtil.isNull(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置 标题背景颜色
     *
     * @param titleBackground titleBackground
     */
    public void setTitleBackgroundColor(int titleBackground) {
        this.titleBackground = titleBackground;
        // Zero counts as unset, so it leaves any titleBg drawable or earlier color in place.
        if (titleBackground != 0) {
            tvTitle.setBackgroundColor(titleBackground);
        }
    }

    /**
     * 设置 布局高度
     *
     * @param layHeight height
     */
    public void setLayoutHeight(int layHeight) {
        // A value of -1 or the current height is ignored, and nothing is stored before init has
        // created the view.
        if (layHeight != this.layHeight && view != null && layHeight != -1) {
            this.layHeight = layHeight;
            setLayHeight();
        }
    }

    private void setLayHeight() {
        // While layHeight is still -1 it equals MATCH_PARENT, so an unset height fills this view
        // vertically.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, layHeight);
        view.setLayoutParams(layoutParams);
    }

    private void setMax() {
        // -1 means no limit, so any installed length filter is cleared.
        if (maxLength != -1) {
            // setFilters replaces every filter on the text box, so a filter set from outside is
            // dropped here.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[0]);
        }
    }


    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // The activity is looked up only here, so the view keeps the activity of the context it
        // was built with.
        activity = getActivityInfo(this);

        // Inflated with no parent, so the root gets its layout params from setLayHeight before it
        // is added.
        view = (ConstraintLayout) layoutInflater.inflate(R.layout.common_voice_layout, null);
        editText = view.findViewById(R.id.editText);
        tvTitle = view.findViewById(R.id.tv_title);
        tv_record = view.findViewById(R.id.tv_record);
        frameLayout = view.findViewById(R.id.frame);


        if (!StrUtil.isNull(editHint)) {
            editText.setHint(editHint);
        }
        if (drawRecord != null) {
            tv_record.setBackground(drawRecord);
        }
        if (layBackground != null) {
            view.setBackground(layBackground);
        }
        if (titleBg != null) {
            tvTitle.setBackground(titleBg);
        }
        // These steps need the child views found above; setMargin also needs tv_record's layout
        // params to be ConstraintLayout params for its cast.
        addTip();
        setMargin();
        setEtPadding();
        setTitle(title);
        setTitleBackgroundColor(titleBackground);
        tvTitle.setTextColor(titleColor);
        setMax();
        if (editHeight != -1) {
            editText.setMinHeight(editHeight);
        }
        setLayHeight();


        this.addView(view);

        tv_record.setOnClickListener(this);
        // Only after a popup has been obtained and while it is hidden, an overflowing text box
        // asks its parent not to take the drag, so the text itself scrolls; ACTION_UP lifts that
        // request.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && !popupWindow.isShowing()) {
                    if (v.getId() == R.id.editText) {
                        if (canVerticalScroll(editText)) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                // Returning false keeps normal EditText handling, such as cursor placement and
                // scrolling.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without dispatching means neither this layout nor its children get any
        // touch while the popup shows.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }


    /***
     * 判断EditText是否可以进行垂直滑动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal heights mean nothing is hidden, so there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Example: content 300px tall in a 200px box with 20px of padding gives an extent of 180
        // and a difference of 120, so both scrollY 0 (0 < 119) and scrollY 119 (119 > 0) return
        // true; shorter content gives a negative difference, and scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    private void addTip() {
        // Clearing first keeps repeated setTipLayout calls from stacking tips; a tipLayout of 0
        // leaves the container empty.
        frameLayout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (tipLayout != 0) {
            View view = layoutInflater.inflate(tipLayout, null);
            frameLayout.addView(view);

            initTip(view);
        }
    }

    /**
     * 初始化 提示
     *
     * @param view transactionAnim
     */
    public void initTip(View view) {
        if (view != null) {
            // Only a child with id iv_arrow gets the bounce animation; a tip without one stays
            // still.
            View viewById = view.findViewById(R.id.iv_arrow);
            if (viewById != null) {
                transactionAnim(viewById);
            }
        }
    }

    /**
     * 设置开始动画
     *
     * @param view view
     */
    public void transactionAnim(View view) {
        if (view != null) {
            // A hidden arrow gets no animation, and mSet1 then keeps whatever set it held before.
            if (view.getVisibility() == VISIBLE) {
                // animator1 moves the view 3dp down from its current offset and back again, endlessly;
                // animator2, which the set orders after it, is never reached.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getTranslationY() + DensityUtils.dp2px(getContext(), 3));
                animator1.setRepeatCount(ValueAnimator.INFINITE);
                animator1.setRepeatMode(ValueAnimator.REVERSE);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY() + DensityUtils.dp2px(getContext(), 3), view.getTranslationY());
                animator2.setRepeatCount(ValueAnimator.INFINITE);
                animator2.setRepeatMode(ValueAnimator.RESTART);
                animator1.setInterpolator(new AccelerateInterpolator());
                animator1.setDuration(1000);
                animator2.setInterpolator(new AccelerateInterpolator());
                animator2.setDuration(1000);
                mSet1 = new AnimatorSet();
                mSet1.play(animator1).before(animator2);

                mSet1.start();
            }

        }
    }

    /**
     * 录音提示视图 展示
     *
     * @param isVisible 是否展示
     */
    public void setTipLayoutVisible(boolean isVisible) {
        // Showing restarts the stored animation and hiding cancels it, so the arrow does not keep
        // animating while gone.
        int visibility = isVisible ? VISIBLE : GONE;
        frameLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(frameLayout, visibility);
        if (isVisible) {
            if (mSet1 != null) {
                mSet1.start();
            }
        } else {
            if (mSet1 != null) {
                mSet1.cancel();
            }
        }
    }

    private void setMargin() {
        // Top, end and bottom margins are written together, so each setter also reapplies the
        // other two stored values.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_record.getLayoutParams();
        layoutParams.topMargin = marginTop;
        layoutParams.setMarginEnd(marginEnd);
        layoutParams.bottomMargin = marginBottom;
        tv_record.setLayoutParams(layoutParams);
    }

    private void setEtPadding() {
        editText.setPadding(etPaddingLeft, etPaddingTop, etPaddingRight, etPaddingBottom);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The keyboard is hidden and the tip dismissed first, even when the length limit then
        // blocks recording.
        if (v.getId() == R.id.tv_record) {
            hideSoftKeyboard();
            if (frameLayout.getVisibility() == VISIBLE) {
                frameLayout.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(frameLayout, GONE);
                if (mSet1 != null) {
                    mSet1.cancel();
                }
            }

            // Example: with maxLength 100 and 100 characters already typed, only the notice shows
            // and no popup is requested.
            if (maxLength != -1 && (editText.getText().toString().length() >= maxLength)) {
                CommonMethod.makeNoticeShort(getContext(), getErrorTips(), false);
            } else {
                // The manager returns its window for the activity found in init; when that window
                // is null, dealPop does nothing.
                popupWindow = VoicePopupManager.getInstance().requestPermission(isCanClickOutside(), activity);
                getEditText().requestFocus();
                dealPop();
            }
            if (onClickRecordListener != null) {
                onClickRecordListener.onClickRecord();
            }
        }
    }


    private void hideSoftKeyboard() {
        if (activity == null) {
            return;
        }
        InputMethodManager manager = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        //窗口已设置为隐藏软键盘时不处理
        if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            return;
        }

        // The focused view supplies the window token; with no focus there is nothing to hide.
        View view = activity.getCurrentFocus();

        if (view == null) {
            return;
        }

        // HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED.
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }


    private void dealPop() {
        if (popupWindow == null) {
            return;
        }
        // Each new popup session allows the limit notice to show again.
        isFirstShowTip = true;
        VoicePopupManager.getInstance().show();
        // Registering this view makes it receive onInputFinal and onInputClose from the popup.
        popupWindow.setOnInputListener(this);
    }


    public VoicePopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isCanClickOutside() {
        return canClickOutside;
    }

    public void setCanClickOutside(boolean canClickOutside) {
        this.canClickOutside = canClickOutside;
    }

    public void release() {
    }


    /**
     * 开始录音
     */
    public void show() {
        // These methods only forward to the shared manager, so they act on whatever window it
        // currently holds for every VoiceLayout.
        VoicePopupManager.getInstance().show();
    }

    /**
     * 取消录音
     */
    public void cancel() {
        VoicePopupManager.getInstance().cancel();
    }


    /**
     * 结束录音
     */
    public void stop() {
        VoicePopupManager.getInstance().stop();
    }

    /**
     * 是否正在录音
     *
     * @return boolean
     */
    public boolean isRecording() {
        return VoicePopupManager.getInstance().isRecording();
    }

    /**
     * 百度语音识别-获取输入内容
     *
     * @return 获取百度语音识别输入内容
     */
    public String getInputContent() {
        return editText.getText().toString() == null ? "" : editText.getText().toString();
    }

    /**
     * 百度语音识别-设置输入内容
     *
     * @param inputContent 设置百度语音识别输入内容
     */
    public void setInput(String inputContent) {
        this.editText.setText(inputContent);
        // The cursor goes after the new text, which is where the next voice result is inserted
        // while the text box has focus.
        this.editText.setSelection(editText.getText().length());
    }

    /**
     * 获取activity
     *
     * @param view view
     * @return Activity
     */
    public static FragmentActivity getActivityInfo(View view) {
        if (view != null) {
            Context context = view.getContext();
            // Walks down the wrapper chain, for example a themed wrapper around an activity, until
            // it finds a FragmentActivity; an Application context ends the loop and yields null.
            while (context instanceof ContextWrapper) {
                if (context instanceof FragmentActivity) {
                    return (FragmentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    @Override
    public void onInputFinal(String inputContent, String inputVoice) {

        // At the cap, the first result of a session shows the notice and is dropped; later results
        // go on and rely on the length filter to reject the extra text.
        if (maxLength != -1 && (editText.getText().toString().length() >= maxLength) && isFirstShowTip) {
            CommonMethod.makeNoticeShort(getContext(), getErrorTips(), false);
            isFirstShowTip = false;
            return;
        }
        String oldText = editText.getText().toString();
        // With focus the text goes at the cursor; without focus it is appended.
        int index = editText.getSelectionStart();
        if (!editText.hasFocus()) {
            index = editText.getText().length();
        }
        Editable editable = editText.getText();
        int length;
        // An empty text box or empty inputContent starts a new span at the cursor; otherwise the
        // previous result's span is replaced, so partial results refine one span instead of piling
        // up.
        if (StrUtil.isNull(oldText) || StrUtil.isNull(inputContent)) {
            // length is the room left: maxLength 10 with "abc" gives 7, a 4-character result fits,
            // so length becomes 4 and the text goes in at 3, making the span 3..7.
            length = maxLength - oldText.length();
            if (maxLength == -1 || inputVoice.length() < length) {
                length = inputVoice.length();
            }
            editable.insert(index, inputVoice);
            lastIndexStart = index;
        } else {
            // The old span counts as free room because it is replaced: with "abcWXYZ", span 3..7
            // and maxLength 10, the room is 10-7+4 = 7, and a 6-character result makes the span
            // 3..9.
            length = maxLength - oldText.length() + (lastIndexEnd - lastIndexStart);
            if (maxLength == -1 || inputVoice.length() < length) {
                length = inputVoice.length();
            }
            editable.replace(lastIndexStart, lastIndexEnd, inputVoice);
        }

        // When a result is longer than the room, the length filter trims the inserted text and
        // length was capped to match, so the span end stays within the text.
        lastIndexEnd = lastIndexStart + length;
        editText.setSelection(lastIndexEnd);

        if (voiceInputContentListener != null) {
            voiceInputContentListener.onVoiceInputContentListener();
        }
    }

    @Override
    public void onInputClose(final String oldInput, final VoiceData inputVoice) {
        // The listener gets the current content of the text box, not the popup's arguments.
        if (onInputListener != null) {
            onInputListener.onClickClose(getInputContent());
        }
    }
}

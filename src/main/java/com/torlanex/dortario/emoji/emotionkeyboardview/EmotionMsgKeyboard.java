/*
 * Switches the message input between an emoji panel and the system soft keyboard. An instance
 * comes from with(), views are attached through the bind and set methods, and build() sets the
 * window's soft-input mode and hides the keyboard. Touches on the edit text, clicks on the emoji
 * button and back presses all go through showEmotionLayout or hideEmotionLayout, which change the
 * panel's visibility, drop or raise the keyboard and report the new state to the listener. Each
 * positive keyboard height that is measured is cached in SharedPreferences, and getKeyBoardHeight
 * returns that cached value or a default.
 */
package com.torlanex.dortario.emoji.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

/**
 * 表情键盘的工具类
 * 构造方法为private，需通过with方法创建并完成初始化
 */
public class EmotionMsgKeyboard {
    /**
     * Preferences file and key where getSupportSoftInputHeight stores the last positive keyboard
     * height and where getKeyBoardHeight reads it back.
     */
    private static final String SHARE_PREFERENCE_NAME = "EmotionKeyboard";
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";

    private Activity mActivity;
    private InputMethodManager mInputManager;//软键盘管理类
    private SharedPreferences sp;
    private View mLayoutView;
    /**
     * Emoji panel whose visibility decides every toggle; it must be set through setEmotionView
     * before the edit text is touched, the emoji button is clicked or interceptBackPress runs.
     */
    private View mEmotionLayout;
    private EditText mEditText;
    private View mContentView;//内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private View emotionButton;
    /**
     * True after an emoji button click opened the panel, false after one closed it; only the
     * button handler writes it.
     */
    public boolean isClick;
    /**
     * Listener of this instance, set by with() or the setter.
     */
    private EmotionMsgKeyboard.ClickKeyBoardClickListner ClickKeyBoardClickListner;
    /**
     * Private so that instances come only from with(), which fills in the activity, input manager
     * and preferences that the other methods rely on.
     */
    private EmotionMsgKeyboard() {}

    public void setClickKeyBoardClickListner(ClickKeyBoardClickListner clickKeyBoardClickListner) {
        this.ClickKeyBoardClickListner = clickKeyBoardClickListner;
    }

    /**
     * 外部静态调用
     */
    public static EmotionMsgKeyboard with(Activity activity,ClickKeyBoardClickListner listner) {
        EmotionMsgKeyboard emotionKeyboard = new EmotionMsgKeyboard();
        emotionKeyboard.mActivity = activity;
        emotionKeyboard.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        emotionKeyboard.sp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        emotionKeyboard.ClickKeyBoardClickListner=listner;

        return emotionKeyboard;
    }

    /**
     * 绑定内容
     */
    public EmotionMsgKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * 绑定编辑框（用来监听输入框被触摸）
     */
    public EmotionMsgKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener(new View.OnTouchListener() {//为输入框设置触摸监听
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up step reacts, so a tap on the field while the panel is open
                // closes the panel and raises the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP) {//监听输入框
                    if (mEmotionLayout.getVisibility()==View.VISIBLE)//如果表情面板现在只显示,则隐藏
                        hideEmotionLayout(true);
                }
                // Returning false leaves the event unconsumed, so the EditText still does its own
                // touch handling, such as placing the cursor.
                return false;
            }
        });
        return this;
    }


    /**
     * 绑定表情面板的切换按钮
     */
    public EmotionMsgKeyboard bindToEmotionButton(View emotionButton) {
        this.emotionButton = emotionButton;
        this.emotionButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The input row is reset to text mode first (when a layout view is bound), so toggling
            // the panel always leaves the message field showing rather than press-to-speak.
            setModeKeyboard();
            if (ClickKeyBoardClickListner!=null){
                ClickKeyBoardClickListner.ClickEmojiButtom();
            }
            // The toggle follows the panel's current visibility: an open panel is closed, the
            // keyboard is raised and the icon goes back to the emoji drawable; otherwise the panel
            // opens and the icon shows the keyboard drawable.
            if (mEmotionLayout.getVisibility()==View.VISIBLE){
                isClick = false;
                LUtils.e("------111----");
                hideEmotionLayout(true);
                if (emotionButton instanceof ImageView){
                    ((ImageView) emotionButton).setImageResource(R.drawable.icon_emoji);
                }
            }else{
                isClick = true;
                LUtils.e("------12222----");
                if (isSoftInputShown()){
                    LUtils.e("------isClick--22------"+isClick);
                    showEmotionLayout();
                }else{
                    showEmotionLayout();
                }
                if (emotionButton instanceof ImageView){
                    ((ImageView) emotionButton).setImageResource(R.drawable.icon_keyboard);
                }

            }
        });
        return this;
    }

    /**
     * Lets the caller set the button icon to the emoji drawable, as a click does when it closes
     * the panel; keyBoradHint below sets the keyboard drawable instead. Buttons that are not
     * ImageViews are left alone.
     */
    public void keyBoradShow(){
        if (emotionButton instanceof ImageView){
            ((ImageView) emotionButton).setImageResource(R.drawable.icon_emoji);
        }
    }

    public void keyBoradHint(){
        if (emotionButton instanceof ImageView){
            ((ImageView) emotionButton).setImageResource(R.drawable.icon_keyboard);
        }
    }



    /**
     * 绑定表情面板的根布局，是整个表情面板的容器，主要用来获取整个布局的高度，为了
     * 跟键盘的高度比较，然后给表情面板赋予高度
     */
    public EmotionMsgKeyboard bindToLayoutView(View layoutView) {
        mLayoutView = layoutView;
        return this;
    }

    /**
     * Resets the bound input row to text entry by showing the voice-mode button and message field
     * and hiding press-to-speak and the keyboard-mode button. It returns early when no layout view
     * is bound, but a bound layout must contain all four ids.
     */
    protected void setModeKeyboard() {
        if(mLayoutView==null)
            return;
        View voiceModeButton = mLayoutView.findViewById(R.id.btn_set_mode_voice);
        voiceModeButton.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(voiceModeButton, View.VISIBLE);
        View pressToSpeakButton = mLayoutView.findViewById(R.id.btn_press_to_speak);
        pressToSpeakButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(pressToSpeakButton, View.GONE);
        View keyboardModeButton = mLayoutView.findViewById(R.id.btn_set_mode_keyboard);
        keyboardModeButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(keyboardModeButton, View.GONE);
        View messageEdit = mLayoutView.findViewById(R.id.et_message);
        messageEdit.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(messageEdit, View.VISIBLE);
    }

    /**
     * 绑定表情面板
     */
    public EmotionMsgKeyboard setEmotionView(View emotionLayout) {
        mEmotionLayout = emotionLayout;
        return this;
    }

    /**
     * Must run after bindToEditText, because hideSoftInput uses the edit text's window token.
     */
    public EmotionMsgKeyboard build() {
        //设置软件盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        //从而方便我们计算软件盘的高度
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //隐藏软件盘
        hideSoftInput();
        return this;
    }
    /**
     * For the activity's back handling: if the panel is open, it is closed without raising the
     * keyboard and true tells the caller to skip the default back action; otherwise false.
     */
    public boolean interceptBackPress() {
        if (mEmotionLayout.getVisibility() == View.VISIBLE) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /**
     * 显示表情
     */
    private void showEmotionLayout() {
        // The height is measured before hideSoftInput so that the open keyboard is still counted;
        // as a side effect, a positive result is cached.
        int softInputHeight = getSupportSoftInputHeight();  //获取软件盘的高度
        LUtils.e("----softInputHeight-AAA----" + (softInputHeight == 0 ? getKeyBoardHeight() : softInputHeight));
        hideSoftInput();//隐藏软件盘
        mEmotionLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mEmotionLayout, View.VISIBLE);
        // The listener hears true when the panel opens; hideEmotionLayout reports false.
        if (ClickKeyBoardClickListner!=null){
            ClickKeyBoardClickListner.CLickKeyBoardClick(true);
        }
    }

    /**
     * 隐藏表情
     * 这里的showSoftInput参数表示是否要显示表情切换成软键盘
     */
    private void hideEmotionLayout(boolean showSoftInput) {
        // Only an open panel is hidden and may bring up the keyboard, but the listener is told
        // false on every call, even when the panel was already gone.
        if (mEmotionLayout.getVisibility() == View.VISIBLE) {
            mEmotionLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mEmotionLayout, View.GONE);
            if (showSoftInput) {//显示软键盘
                showSoftInput();
            }
        }
        if (ClickKeyBoardClickListner!=null){
            ClickKeyBoardClickListner.CLickKeyBoardClick(false);
        }
    }

    private void lockContentHeight() {//显示软件盘时，锁定内容高度，防止跳闪。
        if (mContentView != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mContentView.getLayoutParams();
            params.height = mContentView.getHeight();
            params.horizontalWeight = 0.0F;
        }
    }

    private void unlockContentHeightDelayed() {//在显示软件盘时，会使用到这个方法延时释放锁架的内容高度
        mEditText.postDelayed(() -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mContentView.getLayoutParams();
            params.height = 0;
            params.horizontalWeight = 1.0F;
        }, 200L);
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        mEditText.requestFocus();
        // The show request is posted so that it runs after the focus request and after work
        // already queued on the edit text's message queue.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftInput() {
        // Uses the edit text's window token, so the edit text must be bound before any show or
        // hide call.
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 判断软件盘是否显示
     */
    private boolean isSoftInputShown() {
        // Any positive measured height counts as shown; each check also refreshes the cached
        // height.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * 获取软件盘的高度
     */
    private int getSupportSoftInputHeight() {
        // Keyboard height is the root view height minus the bottom of the visible window frame, so
        // a 2400 px root with a visible bottom at 1500 gives 900.
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();

        int softInputHeight = screenHeight - r.bottom;

        // With a 130 px navigation bar, the 900 from the example above becomes 770.
        if (Build.VERSION.SDK_INT >= 20) {
            // When SDK Level >= 20 (Android L), the softInputHeight will contain the height of softButtonsBar (if has)
            softInputHeight = softInputHeight - getSoftButtonsBarHeight();
        }
        // A negative value, as when the bar is taller than the gap, is clamped to 0, which
        // isSoftInputShown reads as hidden.
        if (softInputHeight < 0) {
            LUtils.e("--11----screenHeight--"+"Warning: value of softInputHeight is below zero!" + softInputHeight);
            softInputHeight = 0;
        }
        // Only positive heights are stored, so a closed keyboard never overwrites the last good
        // value.
        if (softInputHeight > 0) {
            sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, softInputHeight).apply();
        }
        return softInputHeight;
    }

    /**
     * 底部虚拟按键栏的高度
     */
    private int getSoftButtonsBarHeight() {
        // getMetrics gives the usable height without the navigation bar and getRealMetrics gives
        // the full display height. For example, 2340 real against 2210 usable gives a 130 px bar,
        // and a real height that is not larger gives 0.
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 设置表情面板的初始高度
     */
    public int getKeyBoardHeight() {
        // Returns the cached keyboard height when one exists. Without a cached value, the default
        // depends on the root view height and API level: a 2700 px root on API 29 or later gets
        // 772 + 213 = 985, and anything else gets 787.
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        //优先使用缓存的键盘高度，没有缓存时按屏幕高度和系统版本取默认值
        return sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT,
                screenHeight > 2600 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 772 + 213 : 787);
    }

    /**
     * Host callbacks. CLickKeyBoardClick reports the panel opening (true) or closing (false), and
     * ClickEmojiButtom fires on every emoji button click, before the toggle.
     */
    public interface ClickKeyBoardClickListner{
        void CLickKeyBoardClick(boolean isScroll);
        void ClickEmojiButtom();
        void ClickMoreButtom();
        void ClickShareInfo();
    }
}

/*
 * Asks how many exam questions must be answered correctly to pass a course and returns that
 * number. The course arrives as the "BEAN" extra and supplies both the heading and the upper
 * limit. Confirming returns result code 279 with "exam_num". A touch outside the focused input
 * closes the soft keyboard.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivitySetExamStandardBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.selrivia.bean.TeachSelectCourseBean;

public class SetExamStandardActivity extends BaseActivity {

    private            ActivitySetExamStandardBinding binding;
    private            TeachSelectCourseBean          selectCourseBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetExamStandardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setNavigationInfo(this, false);
        setTextTitle(R.string.set_stantard);
        setOnClick(binding.txtConfirm);

        selectCourseBean = (TeachSelectCourseBean) getIntent().getSerializableExtra("BEAN");

        if (selectCourseBean != null){
            StringBuffer sb = new StringBuffer();
            // The heading reads as the course title followed by "（共N题）：", where N is the course's
            // question count.
            sb.append(selectCourseBean.getCourse_title()).append("（共").append(selectCourseBean.getExercises_number()).append("题）").append("：");
            binding.txtTitle.setText(sb.toString());
        }

        InputFilter filter0 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects a single "0" typed at the start, so the number can't begin with zero;
                // "10" is still allowed because its 0 lands at position 1.
                if(source.equals("0") && dstart == 0){
                    return "";
                }
                return null;
            }
        };

        // Together with the zero filter, the field holds at most three characters, such as 999.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(3);

        binding.etNum.setFilters(new InputFilter[]{filter0, lengthFilter});

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.txt_confirm){//确认
            // Empty input and a count above the course's question total both stop with a notice;
            // with 20 questions, 21 is refused and 20 is accepted.
            if (TextUtils.isEmpty(binding.etNum.getText().toString())){
                CommonMethod.makeNoticeLong(this, "请输入通过考试的考题数量", false);
                return;
            }else {
                if (Integer.parseInt(binding.etNum.getText().toString()) > selectCourseBean.getExercises_number()){
                    CommonMethod.makeNoticeLong(this, "通过数量不能超过考题总数", false);
                    return;
                }
            }
        }
        Intent intent = new Intent();
        // The text is parsed again here after validation; an accepted 15 returns exam_num 15 with
        // result code 279.
        intent.putExtra("exam_num", Integer.parseInt(binding.etNum.getText().toString()));
        setResult(279, intent);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            // Only ACTION_DOWN is checked, and the event always continues to normal dispatch
            // afterwards.
            if (isShouldHideInput(v, event)) {//点击位置不在输入框内时收起键盘
                KeyBoardUtils.closeKeybord(binding.etNum, this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比,来获取当前用户是否正在触摸editText点击editText判断
     *
     * @param v     输入框
     * @param event 触摸事件
     * @return 触摸点是否在输入框之外
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);//获取当前控件的位置
            // Bounds come from getLocationInWindow and are compared with strict inequalities, so a
            // touch exactly on an edge counts as outside. For example, left 40 and width 200 give
            // right 240, and x = 240 hides the keyboard.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // With no focused view, or a focused view that isn't an EditText, the keyboard is left
        // alone.
        return false;
    }
}

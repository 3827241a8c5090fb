/*
 * A CountDownTimer that disables a TextView while it counts down, showing the whole seconds left
 * each tick. When it finishes, it makes the view clickable again, shows the finish text and
 * restores the primary colour.
 */
package com.dortario.widget;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.torlanex.useri.R;

public class RegisterTimerTextView extends CountDownTimer {

    private String finishText;
    private TextView btn;
    private Resources res;
    /**
     * Makes the disable-and-grey step run only on the first tick of a run; onFinish clears it so
     * the next start() repeats that step.
     */
    private boolean isSet;

    /**
     * @param millisInFuture    milliseconds = seconds * 1000;
     * @param countDownInterval 个数间的时间间隔
     * @param btn               button instance
     */
    public RegisterTimerTextView(long millisInFuture, long countDownInterval, TextView btn, Resources res,
                                 String finishText) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.res = res;
        this.finishText = finishText;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean set) {
        isSet = set;
    }

    @Override
    public void onFinish() {
        btn.setClickable(true);
        btn.setText(finishText);
        // text color
        btn.setTextColor(res.getColor(R.color.scaffold_primary));
        isSet = false;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!isSet) {
            btn.setClickable(false);
            btn.setTextColor(res.getColor(com.talbenor.library_base.R.color.color_999999));
            isSet = true;
        }
        // Integer division truncates, so 59500 ms remaining shows as 59.
        btn.setText(millisUntilFinished / 1000 + "秒后重发");
    }
}

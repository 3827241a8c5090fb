package com.dortario.util;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.Button;

import com.torlanex.jgj.jianpan.R;

/**
 * Countdown for a resend-code button. While it runs, the button is disabled and greyed; on finish
 * it is restored.
 */
public class RegisterTimer extends CountDownTimer {
    private Button btn;
    private Resources res;
    private boolean isSetBackground;

    /**
     * Instantiate a new instance of CountDownTimer, with the
     * specified duration and time interval.
     *
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public RegisterTimer(long millisInFuture, long countDownInterval, Button btn, Resources res) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.res = res;
    }

    public boolean isSetBackground() {
        return isSetBackground;
    }

    public void setSetBackground(boolean setBackground) {
        isSetBackground = setBackground;
    }

    /**
     * The styling runs once per countdown, and the flag keeps it from repeating on each tick.
     * Setting the flag to true before start skips the styling.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (!isSetBackground) {
            Utils.setBackGround(btn, res.getDrawable(R.drawable.draw_bg_cccccc_2radius));
            btn.setClickable(false);
            btn.setTextColor(res.getColor(com.torlanex.workerimpl.R.color.white));
            isSetBackground = true;
        }
        // Integer division truncates, so 59 999 ms left shows 59.
        btn.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        btn.setClickable(true);
        btn.setText(res.getString(R.string.get_code));
        // Cleared so that the next start styles the button again.
        isSetBackground = false;
        Utils.setBackGround(btn, res.getDrawable(R.drawable.sk_draw_white_5radius));
        btn.setTextColor(res.getColor(com.torlanex.useri.R.color.scaffold_primary));
    }
}

package com.garretia.app.weight.CountdownView;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A text that counts a time span down to zero once a second, e.g. "剩余 2天 03:04:05", and from
 * under a day "剩余 03:04:05".
 */
public class CountdownView extends TextView {

    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts counting the given span down, replacing a countdown already running. A span of zero
     * or less shows zero at once.
     */
    public void startCountDown(long millis) {
        cancelTimer();
        if (millis <= 0) {
            showRemaining(0);
            return;
        }
        showRemaining(millis);
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showRemaining(0);
            }
        };
        timer.start();
    }

    private void showRemaining(long millis) {
        long seconds = millis / 1000L;
        long days = seconds / 86400L;
        long hours = seconds % 86400L / 3600L;
        long minutes = seconds % 3600L / 60L;
        long secs = seconds % 60L;
        if (days > 0) {
            setText(String.format(Locale.CHINA, "剩余 %d天 %02d:%02d:%02d", days, hours, minutes, secs));
        } else {
            setText(String.format(Locale.CHINA, "剩余 %02d:%02d:%02d", hours, minutes, secs));
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}

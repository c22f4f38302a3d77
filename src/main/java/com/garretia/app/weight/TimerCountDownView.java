/*
 * Shows a count of seconds as six single-digit text views, two each for hours, minutes and
 * seconds. The constructor inflates the layout and looks up the digit views, and setTime later
 * writes to them; the class keeps no other state.
 */
package com.garretia.app.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;

/**
 * 计时器
 */
public class TimerCountDownView extends RelativeLayout {

    private TextView hourTens,hourOnes,minuteTens,minuteOnes,secondTens,secondOnes;

    public TimerCountDownView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_timer_countdown, this, true);
        hourTens = (TextView) findViewById(R.id.hour1);
        hourOnes = (TextView) findViewById(R.id.hour2);
        minuteTens = (TextView) findViewById(R.id.min1);
        minuteOnes = (TextView) findViewById(R.id.min2);
        secondTens = (TextView) findViewById(R.id.sec1);
        secondOnes = (TextView) findViewById(R.id.sec2);
    }

    /**
     *
     * @param second 秒钟
     */
    public void setTime(int second){
        // Hours above 99 do not fit in two digits, so the display clamps them to 99; for example,
        // 360000 seconds gives 100 hours and shows 99. Minutes and seconds still come from the
        // remainder.
        int hourSum=second/3600;
        if (hourSum>=100){
            hourTens.setText(String.valueOf(9));
            hourOnes.setText(String.valueOf(9));
        }else{
            // Values under ten get a leading zero so both digit views stay filled; for example, 7
            // hours shows as 0 and 7.
            if (hourSum<10){
                hourTens.setText("0");
                hourOnes.setText(String.valueOf(hourSum));
            }else{
                hourTens.setText(String.valueOf(hourSum/10));
                hourOnes.setText(String.valueOf(hourSum%10));
            }
        }
        // Dropping whole hours leaves the minutes counted within the hour; for example, 3725
        // leaves 125, which gives 2 minutes and then 5 seconds.
        second=second%3600;//剩余秒钟
        int minSum=second/60;//分钟数
        if (minSum<10){
            minuteTens.setText("0");
            minuteOnes.setText(String.valueOf(minSum));
        }else{
            minuteTens.setText(String.valueOf(minSum/10));
            minuteOnes.setText(String.valueOf(minSum%10));
        }
        second=second%60;//剩余秒钟
        if (second<10){
            secondTens.setText("0");
            secondOnes.setText(String.valueOf(second));
        }else{
            secondTens.setText(String.valueOf(second/10));
            secondOnes.setText(String.valueOf(second%10));
        }
    }
}

package com.garretia.app.weight;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.garretia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's headline ticker: shows one title of a list at a time; each title stays for
 * the span time, then the next one slides in over the transfer time, round and round.
 */
public class HotTitleView extends TextSwitcher {

    private static final int MODE_HORIZONTAL = 1;
    private static final int MODE_VERTICAL = 2;

    private final List<String> texts = new ArrayList<>();
    private long transferTime = 500L;
    private long spanTime = 3000L;
    private int transferMode = MODE_VERTICAL;
    // Animations given with the list; null means the default ones for the current mode.
    private Animation inAnimation;
    private Animation outAnimation;
    private int currentIndex;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            currentIndex = (currentIndex + 1) % texts.size();
            applyAnimations();
            setText(texts.get(currentIndex));
            postDelayed(this, transferTime + spanTime);
        }
    };

    public HotTitleView(Context context) {
        this(context, null);
    }

    public HotTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int textColor = ContextCompat.getColor(context, R.color.kl_666666);
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(textColor);
                return textView;
            }
        });
    }

    /**
     * Duration of the switch animation, in milliseconds.
     */
    public void setTransferTime(long transferTime) {
        this.transferTime = transferTime;
    }

    /**
     * How long a title stays before the next one comes, in milliseconds.
     */
    public void setSpanTime(long spanTime) {
        this.spanTime = spanTime;
    }

    /**
     * Direction of the default animation: 1 slides in from the right, 2 from below.
     */
    public void setTransferMode(int transferMode) {
        this.transferMode = transferMode;
    }

    /**
     * Shows the first title at once and, with more than one title, starts switching. Null
     * animations mean the defaults for the mode.
     */
    public void setTextList(List<String> textList, Animation in, Animation out) {
        removeCallbacks(switchTask);
        texts.clear();
        if (textList != null) {
            texts.addAll(textList);
        }
        inAnimation = in;
        outAnimation = out;
        currentIndex = 0;
        if (texts.isEmpty()) {
            setCurrentText("");
            return;
        }
        setCurrentText(texts.get(0));
        startSwitching();
    }

    private void startSwitching() {
        removeCallbacks(switchTask);
        if (texts.size() > 1) {
            postDelayed(switchTask, spanTime);
        }
    }

    private void applyAnimations() {
        if (inAnimation != null && outAnimation != null) {
            setInAnimation(inAnimation);
            setOutAnimation(outAnimation);
            return;
        }
        boolean horizontal = transferMode == MODE_HORIZONTAL;
        Animation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, horizontal ? 1f : 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, horizontal ? 0f : 1f, Animation.RELATIVE_TO_SELF, 0f);
        Animation out = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, horizontal ? -1f : 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, horizontal ? 0f : -1f);
        in.setDuration(transferTime);
        out.setDuration(transferTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSwitching();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}

/*
 * Stand-in for com.luolc:emoji-rain's EmojiRainLayout (not on Maven Central): a FrameLayout that,
 * while dropping, adds `per` emoji images every `dropFrequency` ms and lets each fall from the
 * top to the bottom in `dropDuration` ms, for `duration` ms in all. Not the real library.
 */
package com.luolc.emojirain;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EmojiRainLayout extends FrameLayout {
    private final List<Drawable> emojis = new ArrayList<>();
    private final Random random = new Random();
    private int per = 6;
    private int duration = 8000;
    private int dropDuration = 2400;
    private int dropFrequency = 500;
    private long endTime;
    private boolean dropping;

    private final Runnable dropTask = new Runnable() {
        @Override
        public void run() {
            if (!dropping || System.currentTimeMillis() >= endTime) {
                dropping = false;
                return;
            }
            for (int i = 0; i < per && !emojis.isEmpty(); i++) {
                dropOne();
            }
            postDelayed(this, dropFrequency);
        }
    };

    public EmojiRainLayout(Context context) {
        this(context, null);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoji(Drawable emoji) {
        emojis.add(emoji);
    }

    public void addEmoji(int resId) {
        emojis.add(ContextCompat.getDrawable(getContext(), resId));
    }

    public void clearEmojis() {
        emojis.clear();
    }

    public void setPer(int per) {
        this.per = per;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDropDuration(int dropDuration) {
        this.dropDuration = dropDuration;
    }

    public void setDropFrequency(int dropFrequency) {
        this.dropFrequency = dropFrequency;
    }

    public void startDropping() {
        dropping = true;
        endTime = System.currentTimeMillis() + duration;
        removeCallbacks(dropTask);
        post(dropTask);
    }

    public void stopDropping() {
        dropping = false;
        removeCallbacks(dropTask);
    }

    private void dropOne() {
        final ImageView view = new ImageView(getContext());
        view.setImageDrawable(emojis.get(random.nextInt(emojis.size())));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setTranslationX(random.nextInt(Math.max(1, getWidth())));
        view.setTranslationY(0);
        view.animate().translationY(getHeight()).setDuration(dropDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(view);
            }
        }).start();
    }
}

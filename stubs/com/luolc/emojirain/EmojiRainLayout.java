package com.luolc.emojirain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the emoji-rain view library (not served): a plain frame that keeps the emoji
 * drawables and rain settings it is given and whether it is raining, and draws no rain.
 * a(drawable) = addEmoji, b() = startDropping.
 */
public class EmojiRainLayout extends FrameLayout {
    public final List<Integer> emojis = new ArrayList<>();
    public int per = 6;
    public int duration = 8000;
    public int dropDuration = 2400;
    public int dropFrequency = 500;
    public boolean dropping;

    public EmojiRainLayout(Context context) {
        super(context);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int emojiDrawable) {
        emojis.add(emojiDrawable);
    }

    public void b() {
        dropping = !emojis.isEmpty();
    }

    public void stopDropping() {
        dropping = false;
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
}

package com.hanks.passcodeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the passcode view library (not served): ten digit keys, a dots line and a
 * "forgot" link (C, hidden until the host shows it). With mode d0 = 0 the typed passcode of V
 * digits is asked twice and reported to h.d() when both match (h.b() when they don't); with
 * d0 = 1 it is checked against f: a match goes to h.d(), a code whose MD5 is the security pass
 * set by the host goes to h.a(), anything else to h.b(). Not the real library.
 */
public class PasscodeView extends LinearLayout {
    public View C;
    public int V = 4;
    public String f = "";
    public int d0;
    public c h;
    private final TextView dots;
    private final StringBuilder typed = new StringBuilder();
    private String firstEntry;
    private String securityPass = "";
    private int countNumberClearPW;
    private long timeLastCallApi;

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        dots = new TextView(context);
        dots.setGravity(Gravity.CENTER);
        addView(dots);
        LinearLayout row = null;
        for (int i = 1; i <= 10; i++) {
            if (row == null || row.getChildCount() == 3) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER);
                addView(row);
            }
            final String digit = String.valueOf(i % 10);
            Button key = new Button(context);
            key.setText(digit);
            key.setTag(digit);
            key.setOnClickListener(v -> type(digit));
            row.addView(key);
        }
        TextView forgot = new TextView(context);
        forgot.setText("Forgot passcode?");
        forgot.setVisibility(GONE);
        forgot.setOnClickListener(v -> {
            if (h != null) h.c();
        });
        addView(forgot);
        C = forgot;
        showDots();
    }

    public void setCountNumberClearPW(int count) {
        countNumberClearPW = count;
    }

    public void setTimeLasCallApi(long time) {
        timeLastCallApi = time;
    }

    public void setSecurityPass(String securityPass) {
        this.securityPass = securityPass == null ? "" : securityPass;
    }

    private void type(String digit) {
        typed.append(digit);
        showDots();
        if (typed.length() < V) return;
        String code = typed.toString();
        typed.setLength(0);
        showDots();
        if (h == null) return;
        if (d0 == 1) {
            if (code.equals(f)) {
                h.d(code);
            } else if (!securityPass.isEmpty() && securityPass.equalsIgnoreCase(md5(code))) {
                h.a();
            } else {
                h.b(code);
            }
        } else if (firstEntry == null) {
            firstEntry = code;
        } else if (firstEntry.equals(code)) {
            firstEntry = null;
            h.d(code);
        } else {
            firstEntry = null;
            h.b(code);
        }
    }

    private void showDots() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < V; i++) text.append(i < typed.length() ? '●' : '○');
        dots.setText(text);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host's callbacks: a() reset code typed, b() wrong or unmatched code, c() forgot, d() passcode done. */
    public abstract static class c {
        public void a() {
        }

        public abstract void b(String code);

        public void c() {
        }

        public abstract void d(String code);
    }
}

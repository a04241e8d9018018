/*
 * Builds a speed dial from a layout plus nine labels, and places the labels on a circle once the
 * view's size is known. Every value change goes through animateTo, which cancels the running
 * needle animation and animates from the last target to the new one. startIntro sweeps the labels,
 * setProgress follows the live speed, and finish returns to zero and attaches the listener that
 * reports completion.
 */
package com.zennora.internet.speed.test.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.zennora.internet.speed.test.R;

import app.ui.anim.GaugeAnimationListener;
import listeners.AdCloseListener;

/**
 * Speed gauge: nine scale labels from 0 to 120 Mbps on a 263 degree arc, a needle, a progress ring
 * and the current value. The animations run through the two GaugeAnimationListener classes.
 */
public class SuperGaugeView extends FrameLayout {
    /**
     * Index i of scaleLabels shows scaleValues[i], so both arrays must keep the same length of
     * nine; the loops index one array by the other.
     */
    public final TextView[] scaleLabels = new TextView[9];
    public final float[] scaleValues = {0f, 15f, 30f, 45f, 60f, 75f, 90f, 105f, 120f};
    public final CircleProgressBar mCircleProgressBar;
    public final CircleProgressBar mCircleProgressBarShadowHide;
    public final ImageView imageViewNeedle;
    public final TextView textViewCurrentDbCPB;
    public final RelativeLayout mRelativeLayoutGaugeCurrentDb;
    public AdCloseListener closeListener;
    public float currentValue;
    private ValueAnimator needleAnimator;

    public SuperGaugeView(Context context) {
        this(context, null);
    }

    public SuperGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_super_gauge, this, true);
        mCircleProgressBar = findViewById(R.id.gaugeProgress);
        mCircleProgressBarShadowHide = findViewById(R.id.gaugeShadow);
        imageViewNeedle = findViewById(R.id.gaugeNeedle);
        textViewCurrentDbCPB = findViewById(R.id.gaugeCurrentValue);
        mRelativeLayoutGaugeCurrentDb = findViewById(R.id.gaugeCurrentLayout);
        // 120 Mbps fills 263 degrees of the ring, as it turns the needle.
        mCircleProgressBar.setMax(164);
        mCircleProgressBarShadowHide.setMax(164);
        mCircleProgressBarShadowHide.setProgressBackgroundColor(Color.TRANSPARENT);
        // Start and end use the same colour with alpha 0x33, so the shadow ring is one flat,
        // mostly transparent tint over a transparent background.
        mCircleProgressBarShadowHide.setProgressStartColor(0x331565C0);
        mCircleProgressBarShadowHide.setProgressEndColor(0x331565C0);
        for (int i = 0; i < scaleLabels.length; i++) {
            TextView label = new TextView(context);
            label.setText(String.valueOf((int) scaleValues[i]));
            label.setTextColor(ContextCompat.getColor(context, R.color.gauge_label_default));
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            scaleLabels[i] = label;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = Math.min(w, h) / 2f;
        for (int i = 0; i < scaleLabels.length; i++) {
            // The angle is 263/120 degrees per Mbps, measured clockwise from straight up: 0 sits
            // at the top, 60 at 131.5 degrees and 120 at 263 degrees. Because x uses sin and y
            // uses minus cos, a 400 by 600 view gives a radius of 200 and puts each label 124 px
            // from the centre.
            double angle = Math.toRadians(scaleValues[i] * 2.19166667);
            scaleLabels[i].setTranslationX((float) (Math.sin(angle) * radius * 0.62));
            scaleLabels[i].setTranslationY((float) (-Math.cos(angle) * radius * 0.62));
        }
        // The needle turns about its lower end, which sits at the centre.
        imageViewNeedle.setTranslationY(-imageViewNeedle.getLayoutParams().height / 2f);
        imageViewNeedle.setPivotX(imageViewNeedle.getLayoutParams().width / 2f);
        imageViewNeedle.setPivotY(imageViewNeedle.getLayoutParams().height);
    }

    /** Lights the labels one after another, then shows the needle at zero. */
    public void startIntro(FragmentActivity activity) {
        // Nine integer steps run over 900 ms, about 100 ms per label. The update listener of kind
        // 3 handles each step, and the listener of kind 0 runs at the end.
        ValueAnimator animator = ValueAnimator.ofInt(0, 9);
        animator.setDuration(900L);
        animator.addUpdateListener(new GaugeAnimationListener(3, this, activity));
        animator.addListener(new app.ui.components.GaugeAnimationListener(this, 0));
        animator.start();
    }

    /** Moves the needle, ring and value to the speed. */
    public void setProgress(float value) {
        animateTo(value, 200L).start();
    }

    /** Takes the needle back to zero; when it is there, the test is reported finished. */
    public void finish() {
        ValueAnimator animator = animateTo(0f, 800L);
        animator.addListener(new app.ui.components.GaugeAnimationListener(this, 1));
        animator.start();
    }

    private ValueAnimator animateTo(float value, long duration) {
        if (needleAnimator != null) {
            // This keeps only one needle animation running at a time. ValueAnimator.cancel also
            // calls onAnimationEnd on its listeners, so a finish animation cut short by a later
            // call still fires its end listener.
            needleAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(currentValue, value);
        animator.setDuration(duration);
        animator.addUpdateListener(new GaugeAnimationListener(2, this, getContext()));
        // currentValue becomes the target before the animation plays, so the next call starts from
        // this target rather than from where a cancelled animation had got to. For example,
        // setProgress(50) followed quickly by setProgress(80) animates from 50 to 80.
        currentValue = value;
        needleAnimator = animator;
        return animator;
    }
}

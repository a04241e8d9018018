/*
 * Applies each frame of a ValueAnimator to views, choosing the work by type. Type 0 redraws a host
 * container's parent. Type 1 syncs an app bar's shape-drawable elevation. Type 2 moves a gauge's
 * progress, needle, text and label colours. Any other type steps label highlights one index per
 * frame. target and extra are untyped and cast per type, so a wrong pairing fails with
 * ClassCastException on the first frame.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat.getColor

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.ui.SuperGaugeView

import host.ContainerHost
import repository.RepositoryHolder

class GaugeAnimationListener(
    val type: Int,
    val target: Any,
    val extra: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * type decides the casts: 0 needs a RepositoryHolder target; 1 an AppBarLayout with an
     * MaterialShapeDrawable extra and Float values; 2 a SuperGaugeView with a Context and Float
     * values; any other type a SuperGaugeView with Int values.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {

        val value = animator.animatedValue
        when (type) {
            0 -> {
                // Invalidates the parent of the host's container, not the container itself, so
                // holder.host must be a ContainerHost.
                val holder = target as RepositoryHolder
                ((holder.host as ContainerHost).container.parent as View).invalidate()
            }
            1 -> {
                val layout = target as AppBarLayout
                val background = extra as MaterialShapeDrawable
                // animatedValue is boxed, so this needs a float animator such as
                // ValueAnimator.ofFloat; an int animator throws here.
                val progress = value as Float
                background.setElevation(progress)

                val foreground = layout.foreground
                // The foreground only follows the elevation when it is also a MaterialShapeDrawable.
                if(foreground is MaterialShapeDrawable){
                    foreground.setElevation(progress)
                }

                val iterator = emptyList<Any>().iterator()
                if (iterator.hasNext()) {
                    throw IllegalStateException(iterator.toString())
                }
            }
            2 -> {
                (value as Float).let {
                    val gaugeView = target as SuperGaugeView
                    val scaleLabels = gaugeView.scaleLabels
                    val activity = extra as Context
                    var cappedValue = it


                    // Values above 120 saturate the gauge. Progress stops at 120 and the needle at
                    // about 263 degrees (120 × 2.19166667), while the text still shows the
                    // uncapped value, for example 150.00.
                    if (cappedValue > 120f) {
                        cappedValue = 120f
                    }

                    // Progress takes an Int, so fractions are truncated: 45.8 shows as 45.
                    gaugeView.mCircleProgressBar.progress = cappedValue.toInt()
                    gaugeView.mCircleProgressBarShadowHide.progress = cappedValue.toInt()
                    gaugeView.imageViewNeedle.rotation = (cappedValue * 2.19166667).toFloat()
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma.
                    gaugeView.textViewCurrentDbCPB.text = String.format("%.2f", it)
                    // Expects nine scale values and labels at indices 0..8. A label is highlighted
                    // only when its scale value is strictly below the capped value, so a value
                    // equal to a mark leaves that label in the default colour.
                    for (position in 0..8){

                        if(gaugeView.scaleValues[position] < cappedValue ){
                            scaleLabels[position]?.apply {
                                setTextColor(getColor(activity, R.color.gauge_label_reached))
                            }
                        } else {
                            scaleLabels[position]?.apply {
                                setTextColor(getColor(activity, R.color.gauge_label_default))
                            }
                        }
                    }
                }
            }
            else -> {
                // A bare cast; from here value is treated as an Int label index.
                value as Int

                val gaugeView = target as SuperGaugeView
                val scaleLabels = gaugeView.scaleLabels
                // This branch needs a FragmentActivity as extra, whereas type 2 accepts any
                // Context.
                val activity = extra as androidx.fragment.app.FragmentActivity

                // Lights label value and resets label value-1, so while the animator counts up one
                // label is lit at a time. For example, 3 lights label 3 and clears label 2. At 9
                // there is no label to light, and only label 8 is cleared.
                if(value >= 0 && value < 9) {
                    scaleLabels[value]?.setTextColor(getColor(activity, R.color.gauge_label_reached))
                }
                if(value > 0){
                    scaleLabels[value-1]?.apply {
                        setTextColor(getColor(activity, R.color.gauge_label_default))

                    }
                }

                // Reaching 9 ends the sweep. The needle and current-value layout appear, the
                // needle returns to 0 degrees, and the progress bar gets its colours and restarts
                // at 0.
                if(value == 9){
                    gaugeView.imageViewNeedle.visibility = View.VISIBLE
                    gaugeView.mRelativeLayoutGaugeCurrentDb.visibility = View.VISIBLE
                    gaugeView.imageViewNeedle.rotation = 0f
                    gaugeView.mCircleProgressBar.setProgressBackgroundColor(getColor(activity, R.color.gauge_progress_background))
                    gaugeView.mCircleProgressBar.setProgressStartColor(getColor(activity, R.color.gauge_progress_color))
                    gaugeView.mCircleProgressBar.setProgressEndColor(getColor(activity, R.color.gauge_progress_color))
                    gaugeView.mCircleProgressBar.progress = 0
                }
            }
        }
    }
}

// Stand-in for the prize wheel view of the tn.spin.wheelspinner library (not to be had): draws the
// bitmaps as equal slices of a circle and spins it until slot `target` stops under the arrow.
package tn.spin.wheelspinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

class WheelSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnItemSelectListener {
        fun onTattooSelected(bitmap: Bitmap)
    }

    private var bitmaps: List<Bitmap> = emptyList()
    private var target = 0
    // The arrow sits over the top of the wheel, where the chosen slot stops.
    private var arrow: ImageView? = null
    private var listener: OnItemSelectListener? = null
    // Clockwise rotation of the wheel in degrees; slot i is at the top when angle + i * sweep is a
    // multiple of 360.
    private var angle = 0f
    private var spinning = false
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val oval = RectF()
    private val dst = RectF()

    fun setArrowPointer(arrow: ImageView) {
        this.arrow = arrow
    }

    fun setTarget(target: Int) {
        this.target = target
    }

    fun setBitmapsId(bitmaps: List<Bitmap>) {
        this.bitmaps = bitmaps
        invalidate()
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    fun rotateWheel() {
        if (spinning) return
        spinning = true
        val sweep = 360f / bitmaps.size
        val rest = ((-target * sweep - angle) % 360f + 360f) % 360f
        ValueAnimator.ofFloat(angle, angle + TURNS * 360f + rest).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spinning = false
                    listener?.onTattooSelected(bitmaps[slotUnderArrow()])
                }
            })
            start()
        }
    }

    private fun slotUnderArrow(): Int {
        val n = bitmaps.size
        return ((-angle * n / 360f).roundToInt() % n + n) % n
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = bitmaps.size
        if (n == 0) return
        val sweep = 360f / n
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f
        val side = min(1.2f * radius * sin(Math.PI / n).toFloat(), radius / 2f)
        val imageY = cy - 0.7f * radius
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        dst.set(cx - side / 2, imageY - side / 2, cx + side / 2, imageY + side / 2)
        for (i in 0 until n) {
            canvas.save()
            canvas.rotate(angle + i * sweep, cx, cy)
            slicePaint.color = COLORS[i % COLORS.size]
            canvas.drawArc(oval, -90f - sweep / 2, sweep, true, slicePaint)
            canvas.drawBitmap(bitmaps[i], null, dst, bitmapPaint)
            canvas.restore()
        }
    }

    private companion object {
        const val TURNS = 6
        const val DURATION = 5000L
        val COLORS = intArrayOf(0xFFF4C430.toInt(), 0xFFE53935.toInt(), 0xFF1E88E5.toInt())
    }
}

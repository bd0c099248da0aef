// Stand-in for ScratchCardLayout of the scratchcardlayout library (not to be had): a solid cover
// over the children, erased under the finger, reporting the cleared share and completing past 70 %.
package dev.skymansandy.scratchcardlayout.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import dev.skymansandy.scratchcardlayout.listener.ScratchListener
import kotlin.math.hypot

class ScratchCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var listener: ScratchListener? = null
    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private val brush = BRUSH_DP * resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * brush
    }
    // Coarse GRID x GRID record of the cells whose centre the brush has passed over.
    private val cleared = BooleanArray(GRID * GRID)
    private var clearedCount = 0
    private var lastX = 0f
    private var lastY = 0f
    private var complete = false

    init {
        setWillNotDraw(false)
    }

    fun setScratchListener(listener: ScratchListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (complete || w == 0 || h == 0) return
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        coverCanvas = Canvas(cover!!).apply { drawColor(COVER_COLOR) }
        cleared.fill(false)
        clearedCount = 0
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !complete

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (complete) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onScratchStarted()
                coverCanvas?.drawCircle(event.x, event.y, brush, dotPaint)
                scratch(event.x, event.y, event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                coverCanvas?.drawLine(lastX, lastY, event.x, event.y, linePaint)
                scratch(lastX, lastY, event.x, event.y)
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    private fun scratch(x0: Float, y0: Float, x1: Float, y1: Float) {
        invalidate()
        val cellW = width.toFloat() / GRID
        val cellH = height.toFloat() / GRID
        val before = clearedCount
        for (row in 0 until GRID) for (col in 0 until GRID) {
            val i = row * GRID + col
            if (!cleared[i] && distance((col + 0.5f) * cellW, (row + 0.5f) * cellH, x0, y0, x1, y1) <= brush) {
                cleared[i] = true
                clearedCount++
            }
        }
        if (clearedCount == before) return
        val percent = clearedCount * 100 / cleared.size
        listener?.onScratchProgress(this, percent)
        if (percent >= THRESHOLD) {
            complete = true
            cover = null
            coverCanvas = null
            listener?.onScratchComplete()
        }
    }

    // Distance from (px, py) to the segment (x0, y0)-(x1, y1).
    private fun distance(px: Float, py: Float, x0: Float, y0: Float, x1: Float, y1: Float): Float {
        val dx = x1 - x0
        val dy = y1 - y0
        val len2 = dx * dx + dy * dy
        val t = if (len2 == 0f) 0f else (((px - x0) * dx + (py - y0) * dy) / len2).coerceIn(0f, 1f)
        return hypot(px - (x0 + t * dx), py - (y0 + t * dy))
    }

    private companion object {
        const val GRID = 10
        const val THRESHOLD = 70
        const val BRUSH_DP = 24
        const val COVER_COLOR = 0xFFB0B0B0.toInt()
    }
}

// Stand-in for the pager indicator behind indicator in activity_on_boarding; the first commit does
// not name its library. One dot per page, the current page's dot selected.
package standin.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var pager: ViewPager

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        pager = viewPager
        removeAllViews()
        repeat(viewPager.adapter!!.count) { addView(dot()) }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pager.addOnPageChangeListener(listener)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }

    private fun dot(): View {
        val size = (DOT_DP * resources.displayMetrics.density).toInt()
        return View(context).apply {
            layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), oval(SELECTED_COLOR))
                addState(intArrayOf(), oval(COLOR))
            }
        }
    }

    private fun oval(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }

    private companion object {
        const val DOT_DP = 8
        const val COLOR = 0xFFBDBDBD.toInt()
        const val SELECTED_COLOR = 0xFF333333.toInt()
    }
}

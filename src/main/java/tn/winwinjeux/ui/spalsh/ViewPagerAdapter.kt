/*
 * PagerAdapter that builds one view per Slider on demand and removes it when the pager releases
 * the page; the view itself serves as the page's key object.
 */
package tn.winwinjeux.ui.spalsh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import tn.winwinjeux.R

/**
 * Onboarding pages: one image, title and description per slide.
 */
class ViewPagerAdapter(private val items: ArrayList<Slider>, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * Works because instantiateItem returns the very view it added, so the key and the page are
     * the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false and addView follows, because a PagerAdapter must add the page to
        // the container itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false)
        view.findViewById<ImageView>(R.id.mImage).setImageResource(items[position].mImage)
        view.findViewById<TextView>(R.id.mTitle).text = items[position].mTitle
        view.findViewById<TextView>(R.id.mDescription).text = items[position].mDescription
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

/*
 * Small independent helpers for views and input: showing and hiding views, keyboard control, text
 * color, snackbars, a self-reposting pager scroll, and a grid that centers a short last row.
 * Others format dates and decimals, and check names, emails and API interface classes. No function
 * shares state with another.
 */
package tn.winwinjeux.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * True only when every character is an ASCII letter or a space. The loop stops at the first other
 * character, and an empty string gives false because the loop never runs.
 */
fun String.isValidName():Boolean{
    var isName = false
    for ( i:Int in 0 until length){


        if( this[i] in ('A'..'Z')  || this[i] in ('a'..'z')|| this[i]==' '){
            isName=true
        }else{
            isName=false
            break;
        }
    }
    return isName;


}
/**
 * Reposts itself every d milliseconds through the pager, wrapping back to page 0 after the last
 * page. Once the pager has left its window (its screen is gone), a repost waits for an attach that
 * never comes, so the loop ends with the screen.
 */
fun ViewPager.autoScroll(delayMillis:Long){
    // The counter outlives each run and is reduced modulo the count read on that run, so a change
    // in the adapter's size takes effect on the next tick.
    var page = 0
    post(object : Runnable{
        override fun run() {

            val count = adapter?.count ?: 0
            // skip the page switch while there is nothing to show
            if (count > 0)
                setCurrentItem(page++ % count,true)
            postDelayed(this,delayMillis)
        }

    })
}

fun TextView.color(@ColorRes id: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, id))
}
@SuppressLint("SimpleDateFormat")
fun convertISOTimeToDate(isoTime : String) : String? {
    // The pattern ends at seconds, and parse reads from the start without needing to use all of
    // the text, so a trailing fraction or zone suffix is ignored. Both formats use the default
    // time zone, so the day is not shifted.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    try {
        val date = sdf.parse(isoTime)
        val sdfFrench = SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH)
        return sdfFrench.format(date)
    } catch (e : ParseException) {
        e.printStackTrace()
    }
    return null;
}

/**
 * For 7 items and columns=3: 1 leftover, span count 3, full rows take 1 span each and the last
 * item spans all 3, so it is centered.
 */
fun getGridManagerLastRowCenter(ctx: Context, columns: Int, itemsCount: Int, orientation: Int, reverseLayout: Boolean)
        : GridLayoutManager {
    // With no leftover row, a plain grid of that many columns is enough.
    val leftover = itemsCount % columns
    if (leftover == 0)
        return GridLayoutManager(ctx, columns, orientation, reverseLayout)
    // For 8 items in 3 columns: leftover 2 and span count 6. Full-row items take 2 spans each, and
    // each of the last 2 items takes 3, so together they fill the row in halves.
    val fullRows = itemsCount / columns
    val spanCount =  columns* leftover
    val fullRowSpan = spanCount / columns
    val lastRowSpan = spanCount / leftover

    val layout = GridLayoutManager(ctx, spanCount, orientation, reverseLayout)
    layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A position whose row index (position / columns) is below fullRows lies in a full
            // row; any later position is in the short last row.
            return if (position / columns < fullRows)
                fullRowSpan
            else
                lastRowSpan
        }
    }
    return layout
}

fun ProgressBar?.hide() {
    if (this == null) return
    visibility = View.GONE
}

fun Activity.hideKeyboard(): Boolean {
    // With nothing focused, a new View stands in, so the call needs no null branch. The result is
    // whatever the input manager returns.
    return hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View): Boolean {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText?.hideSoftKeyboard(context: Context) {
    if (this == null) return
    val inputMethodManager = context.getSystemService(
        Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View?.invisible() {
    if (this == null) return
    visibility = View.INVISIBLE
}

fun isValidEmail(email: String?): Boolean {
    if (email.isNullOrEmpty()) return false
    return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun roundOffDecimal(number: Double): Double? {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
    df.roundingMode = RoundingMode.CEILING
    return df.format(number).toDouble()
}

fun View?.hide() {
    if (this == null) return
    visibility = View.GONE
}

fun EditText?.setFocus() {
    if (this == null) return
    // Both focusable flags are set first because requestFocus does nothing on a view that cannot
    // take focus.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}

fun EditText?.setNotFocus() {
    if (this == null) return
    isFocusable = false
    isFocusableInTouchMode = false
    requestFocus()
}

fun View?.show() {
    if (this == null) return
    visibility = View.VISIBLE
}

fun ProgressBar?.show() {
    if (this == null) return
    visibility = View.VISIBLE
}

fun EditText?.showSoftKeyboard(context: Context) {
    if (this == null) return
    val inputMethodManager = context.getSystemService(
        Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

fun View.snackbar(message: String) {
    // A long-duration snackbar whose Ok action only dismisses it.
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { snackbar ->
        snackbar.setAction("Ok") {
            snackbar.dismiss()
        }
    }.show()
}

fun <T> validateServiceInterface(service: Class<T>) {
    // Throws IllegalArgumentException unless the class is an interface that extends no other
    // interface.
    require(service.isInterface) { "API declarations must be interfaces." }
    require(service.interfaces.isEmpty()) { "API interfaces must not extend other interfaces." }
}

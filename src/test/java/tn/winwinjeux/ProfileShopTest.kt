/*
 * Drives the profile and shop screens under Robolectric, against the server the tests sign in to.
 * The helpers each wrap one user step on the shop sheet and then run the main looper where needed,
 * so each test reads as taps followed by checks of texts, toasts and the bought cards the server
 * lists.
 */
package tn.winwinjeux

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tn.winwinjeux.ui.profil.ContactSheetFragment
import tn.winwinjeux.ui.profil.ProfileActivity
import tn.winwinjeux.ui.profil.ShopActivity
import tn.winwinjeux.ui.profil.ShopSheetFragment

class ProfileShopTest : AppTest() {

    /**
     * Expected text of the total field: the amount with three decimals, then the fixed word
     * written here as escapes, then a trailing space. The assertions compare it exactly.
     */
    private fun total(amount: String) = "$amount \u062f\u064a\u0646\u0627\u0631 "

    private fun openSheet(shop: ShopActivity): ShopSheetFragment {
        click(shop, R.id.btnShop)
        // single() fails the test if the button opened no sheet, or more than one.
        return shop.supportFragmentManager.fragments.filterIsInstance<ShopSheetFragment>().single()
    }

    private fun tap(sheet: ShopSheetFragment, id: Int) {
        sheet.requireView().findViewById<View>(id).performClick()
        // Runs the work the click left queued on the main looper, so the caller's assertions see
        // its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Picks a count in the sheet's drop-down, as the list does: the text, then the item click. */
    private fun count(sheet: ShopSheetFragment, n: Int) {
        val input = sheet.requireView().findViewById<AutoCompleteTextView>(R.id.inputNumber)
        // Passing false sets the text without filtering the list. The click that follows passes
        // position n - 1, so the list's first entry is taken to be a count of 1. It also passes a
        // null parent and view, so the listener must not read them.
        input.setText(n.toString(), false)
        input.onItemClickListener.onItemClick(null, null, n - 1, (n - 1).toLong())
    }

    private fun sheetText(sheet: ShopSheetFragment, id: Int) =
        sheet.requireView().findViewById<TextView>(id).text.toString()

    /** Starts a payment and returns the page URL the sheet's WebView was given. */
    private fun payPage(sheet: ShopSheetFragment): String {
        tap(sheet, R.id.btnShopNow)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.llInfo).visibility)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.llPayWeb).visibility)
        val web = sheet.requireView().findViewById<WebView>(R.id.webView)
        // The URL comes only after the sheet's request to the server returns, so the helper waits
        // for it.
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    /** The WebView reaching a page: the URL, then the chrome client's progress up to 100. */
    private fun reach(sheet: ShopSheetFragment, url: String) {
        val web = sheet.requireView().findViewById<WebView>(R.id.webView)
        // Robolectric's WebView loads nothing and reports no progress. The helper therefore
        // records the URL and then calls the sheet's own chrome client with 100.
        web.loadUrl(url)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
    }

    @Test
    fun profile() {
        signIn()
        val profile = launch(ProfileActivity::class.java)
        // The phone comes with the fetched account, so once it shows, the details have loaded. The
        // server gives the first account it signs up id 1, hence #1.
        idleUntil { text(profile, R.id.txtUserPhone) == "22123456" }
        assertEquals("Player One", text(profile, R.id.txtFullName))
        assertEquals("Player One", text(profile, R.id.txtUserName))
        assertEquals("#1", text(profile, R.id.txtUserID))

        click(profile, R.id.btnContact)
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<ContactSheetFragment>().single()
        sheet.requireView().findViewById<View>(R.id.txtContact).performClick()
        val site = next(profile)!!
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("http://www.contact-site.example", site.dataString)
    }

    @Test
    fun profileWithoutPhone() {
        signIn(phone = "")
        val profile = launch(ProfileActivity::class.java)
        idleUntil { text(profile, R.id.txtFullName) == "Player One" }
        assertEquals(profile.getString(R.string.notexist), text(profile, R.id.txtUserPhone))
    }

    @Test
    fun shop() {
        signIn()
        // Seeds an earlier order, paid at once, so the shop opens with two cards already bought.
        runBlocking {
            repository.runPayURL(2, 5, "first-order")
            repository.updatePay("PAY", "first-order")
        }
        val shop = launch(ShopActivity::class.java)
        idleUntil { shop.cardAdapter.itemCount == 2 }
        assertEquals(shop.getString(R.string.cardsnumbers) + 2, text(shop, R.id.txtNbrCart))

        val sheet = openSheet(shop)
        tap(sheet, R.id.btnShopNow)
        assertEquals(shop.getString(R.string.erreur_selecttype), ShadowToast.getTextOfLatestToast())
        tap(sheet, R.id.ll1)
        count(sheet, 3)
        // The totals asserted in these tests imply 1.200 per 1DT card: 3 × 1.200 = 3.600.
        assertEquals(total("3.600"), sheetText(sheet, R.id.txtMoney))
        // the store answers unpaid: the Play purchase button does nothing
        assertFalse(sheet.requireView().findViewById<View>(R.id.btnShopNowWithGoogle).performClick())
        assertNull(next(shop))

        val page = payPage(sheet)
        assertEquals(server.baseUrl() + "pay/" + sheet.payReference, page)
        reach(sheet, "$page/ok")
        // Reaching the /ok page should end in the success toast and a reload to 5 cards: the 2
        // seeded cards plus the 3 just bought.
        idleUntil { ShadowToast.getTextOfLatestToast() == shop.getString(R.string.shopsucc) && shop.cardAdapter.itemCount == 5 }
        assertFalse(sheet.isAdded)
        assertEquals(shop.getString(R.string.cardsnumbers) + 5, text(shop, R.id.txtNbrCart))
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.rvCards).visibility)
        // The three new 1DT cards are expected ahead of the two earlier 5DT ones.
        assertEquals(listOf("1DT", "1DT", "1DT", "5DT", "5DT"),
            (0..4).map { item(shop, R.id.rvCards, it).findViewById<TextView>(R.id.txtType).text.toString() })

        val again = openSheet(shop)
        tap(again, R.id.ll5)
        reach(again, payPage(again) + "/cancel")
        idleUntil { ShadowToast.getTextOfLatestToast() == shop.getString(R.string.notsec) }
        assertFalse(again.isAdded)
        // A cancelled order adds no cards, so the server still lists 5.
        assertEquals(5, runBlocking { repository.listPayedCart().cartpayed.size })
    }

    @Test
    fun shopTotals() {
        signIn()
        val sheet = openSheet(launch(ShopActivity::class.java))
        count(sheet, 2)
        assertEquals(total("0.000"), sheetText(sheet, R.id.txtMoney))
        tap(sheet, R.id.ll1)
        assertEquals(total("2.400"), sheetText(sheet, R.id.txtMoney))
        tap(sheet, R.id.ll5)
        // Switching type reprices the same count: 2 × 1.200 = 2.400, then 2 × 5.500 = 11.000.
        assertEquals(total("11.000"), sheetText(sheet, R.id.txtMoney))
        // the count field emptied: no total, and no payment starts
        sheet.requireView().findViewById<AutoCompleteTextView>(R.id.inputNumber).setText("")
        tap(sheet, R.id.ll1)
        assertEquals(total("0.000"), sheetText(sheet, R.id.txtMoney))
        tap(sheet, R.id.btnShopNow)
        // The count error keeps the details panel showing, which means no payment page opened.
        assertEquals(sheet.getString(R.string.erreur_count), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.llInfo).visibility)
    }
}

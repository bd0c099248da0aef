/*
 * Checks the screens that list and describe played cards against data put on the server through
 * the repository. Cards are played by wrapping the card number in a token, and the prefix of the
 * number decides whether it goes to the car game or the plain card check. List screens are read
 * back through their adapters, binding one row per position, and each row's title, date, gift and
 * status are compared. The winners, result and rules screens are checked by the text, count and
 * drawables they show.
 */
package tn.winwinjeux

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tn.winwinjeux.ui.car.CarMainActivity
import tn.winwinjeux.ui.car.MyPlayedCarCardsActivity
import tn.winwinjeux.ui.comm.CodeActivity
import tn.winwinjeux.ui.comm.RulesActivity
import tn.winwinjeux.ui.home.CardsAdapter
import tn.winwinjeux.ui.home.MyCardsActivity
import tn.winwinjeux.ui.home.WinnersActivity
import tn.winwinjeux.ui.success.ActivityResult
import java.time.LocalDate

/** Car hub, played cards, winners, result and rules screens. */
class CardsTest : AppTest() {

    /**
     * The number travels as the CartNum claim of the token from jwt(); "33000001" goes to playCar
     * and "11000002" to checkCodeCard.
     */
    private fun play(code: String) = runBlocking {
        val cart = jwt("CartNum", code)
        if (code.startsWith("33")) repository.playCar(cart) else repository.checkCodeCard(cart)
    }

    /** The rows of the played cards, as the list binds them, once it holds [count]. */
    private fun cardRows(activity: Activity, count: Int): List<View> {
        val rv = activity.findViewById<RecyclerView>(R.id.rvCards)
        idleUntil { rv.adapter!!.itemCount == count }
        val adapter = rv.adapter as CardsAdapter
        return (0 until count).map { adapter.createViewHolder(rv, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun carHubOpensCodeAndPlayedCards() {
        val hub = launch(CarMainActivity::class.java)
        click(hub, R.id.btnPlay)
        val play = next(hub)!!
        assertEquals(CodeActivity::class.java.name, play.component!!.className)
        assertTrue(play.hasExtra("carWin"))
        click(hub, R.id.btnPlayedCards)
        assertEquals(MyPlayedCarCardsActivity::class.java.name, next(hub)!!.component!!.className)
    }

    @Test
    fun myCardsShowNumberDateGiftAndStatusOrEmpty() {
        signIn()
        val empty = launch(MyCardsActivity::class.java)
        // Waiting on the empty block covers the time the list takes to load; with no cards the
        // block shows and the list is hidden.
        idleUntil { empty.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.rvCards).visibility)

        listOf("11000001", "11000002", "11000004").forEach { play(it) }
        // Only card 11000001 has its prize credited, so its row shows the received-gift status
        // while 11000002 stays in progress.
        runBlocking { repository.priseToCreditbyId(jwt("CartNum", "11000001")) }
        val cards = launch(MyCardsActivity::class.java)
        val rows = cardRows(cards, 3)
        assertEquals(View.GONE, cards.findViewById<View>(R.id.llEmpty).visibility)
        // Rows show the play date as LocalDate.toString() writes it, for example 2024-01-31.
        val today = LocalDate.now().toString()
        assertEquals(listOf("#11000001", "#11000002", "#11000004"), rows.map { it.text(R.id.txtTitle) })
        assertEquals(listOf(today, today, today), rows.map { it.text(R.id.mDate) })
        assertEquals(listOf("10 DT", "50 DT", "LOTTO"), rows.map { it.text(R.id.txtGift) })
        assertEquals(cards.getString(R.string.recived_gift), rows[0].text(R.id.txtStated))
        assertEquals(cards.getString(R.string.progress), rows[1].text(R.id.txtStated))
        // The third card's row has no status line at all.
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.txtStated).visibility)
    }

    @Test
    fun carCardsShowNumberAndDateOnly() {
        signIn()
        play("33000001")
        val cards = launch(MyPlayedCarCardsActivity::class.java)
        val row = cardRows(cards, 1).single()
        assertEquals("#33000001", row.text(R.id.txtTitle))
        assertEquals(LocalDate.now().toString(), row.text(R.id.mDate))
        // Car card rows carry only number and date; gift and status are hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.txtGift).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.txtStated).visibility)
    }

    @Test
    fun winnersFromFiveHundredHighestOnTopWithSilverAndGoldCounts() {
        // Each name signs in under its own email and is credited once; credits straddle 500, so
        // Amel at 499 is left out while Badr at exactly 500 is listed.
        mapOf("Dora" to 1000, "Amel" to 499, "Emna" to 1200, "Badr" to 500, "Chams" to 999).forEach { (name, credit) ->
            signIn(name, "$name@example.com")
            runBlocking { repository.updateCredit(jwt("gift", credit)) }
        }
        val winners = launch(WinnersActivity::class.java)
        val list = winners.findViewById<RecyclerView>(R.id.rvWinners)
        idleUntil { list.childCount == 4 }
        // Child order in a RecyclerView need not match screen order, so rows are sorted by their
        // top edge to read them from top to bottom.
        val rows = (0..3).map { list.getChildAt(it) }.sortedBy { it.top }
        // Highest credit first: Emna 1200, Dora 1000, Chams 999, Badr 500.
        assertEquals(listOf("Emna", "Dora", "Chams", "Badr"), rows.map { it.text(R.id.txtTitle) })
        assertEquals(winners.getString(R.string.player, "2"), text(winners, R.id.txtSilverPlayer))
        // Two players per tier: 1200 and 1000 get gold shields, 999 and 500 silver, so gold starts
        // at 1000.
        assertEquals(winners.getString(R.string.player, "2"), text(winners, R.id.txtGoldPlayer))
        assertEquals(listOf(R.drawable.ic_shield_gold, R.drawable.ic_shield_gold, R.drawable.ic_shield_silver, R.drawable.ic_shield_silver),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.imgShield).drawable).createdFromResId })
    }

    @Test
    fun resultShowsItsMessageAndCloses() {
        // The "car" extra selects the played-card message, and exactly one view in the window
        // shows it.
        val result = launch(ActivityResult::class.java, Intent(app, ActivityResult::class.java).putExtra("car", "car"))
        val shown = ArrayList<View>()
        result.window.decorView.findViewsWithText(shown, result.getString(R.string.result_played), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        click(result, R.id.btnClose)
        assertTrue(result.isFinishing)
    }

    @Test
    fun rulesShowLottoNoneOrBingo() {
        // The extra's value is empty, so only which key is present decides the image.
        fun rules(extra: String) =
            launch(RulesActivity::class.java, Intent(app, RulesActivity::class.java).putExtra(extra, "")).findViewById<ImageView>(R.id.imgRules)
        assertEquals(R.drawable.loi_lotto_ar, shadowOf(rules("lotto").drawable).createdFromResId)
        // The "RWin" extra leaves no rules image, and the view is hidden.
        assertEquals(View.GONE, rules("RWin").visibility)
        assertEquals(R.drawable.loi_bingo_ar, shadowOf(rules("BingoWin").drawable).createdFromResId)
    }
}

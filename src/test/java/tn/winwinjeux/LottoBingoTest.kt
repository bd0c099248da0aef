/*
 * Exercises the lotto and bingo games: their hubs, game screens, played-number lists, the grid
 * span helper and the request bodies. Game screens are launched directly with the extras the code
 * screen would pass, numbers are picked by clicking items of the number grid at their positions,
 * and a valid pick finishes the screen and opens the result. Outcomes are checked on screen and by
 * reading played numbers back through the repository. Both games run the same scenario in a loop,
 * so one rule is checked for both with one set of steps.
 */
package tn.winwinjeux

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tn.winwinjeux.data.network.responses.Lotto
import tn.winwinjeux.ui.bingo.BingoGameActivity
import tn.winwinjeux.ui.bingo.BingoMainActivity
import tn.winwinjeux.ui.bingo.BingoNumbersActivity
import tn.winwinjeux.ui.comm.CodeActivity
import tn.winwinjeux.ui.comm.RulesActivity
import tn.winwinjeux.ui.lotto.GameLottoActivity
import tn.winwinjeux.ui.lotto.LottoMainActivity
import tn.winwinjeux.ui.lotto.MyNumbersActivity
import tn.winwinjeux.ui.success.ActivityResult
import tn.winwinjeux.util.getGridManagerLastRowCenter

class LottoBingoTest : AppTest() {

    /**
     * Takes only the card number, always under the CartNum claim, and signs each token with a
     * newly generated HS256 key.
     */
    private fun jwt(code: String) = Jwts.builder().claim("CartNum", code)
        .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256)).compact()

    /** The intent CodeActivity builds for a valid lotto / bingo card. */
    private fun <A : Activity> game(cls: Class<A>, card: String): A = launch(cls, Intent(app, cls)
        .putExtra("cart", card).putExtra("countDown", 60_000L).putExtra("money", "5000 DT"))

    /**
     * Each number is the position clicked in the grid, so position 0 selects 0.
     */
    private fun tap(activity: Activity, vararg numbers: Int) =
        numbers.forEach { item(activity, R.id.rvNumbers, it).performClick() }

    private fun row(activity: Activity, position: Int): View = item(activity, R.id.rvCards, position)

    @Test
    fun lottoHub() {
        signIn()
        val hub = launch(LottoMainActivity::class.java)
        // The prize is loaded after launch, so seeing "5000 DT" means the load has finished.
        idleUntil { text(hub, R.id.txtWinMoney) == "5000 DT" }
        assertEquals("Player One", text(hub, R.id.txtFullName))
        // The countdown must be positive and at most one day in milliseconds (24 × 3,600,000 =
        // 86,400,000).
        assertTrue(hub.countDown in 1..24 * 3600_000L)

        click(hub, R.id.btnPlay)
        val play = next(hub)!!
        assertEquals(CodeActivity::class.java.name, play.component!!.className)
        assertTrue(play.hasExtra("LottoWin"))
        // The hub passes its own countdown and prize text on to the code screen.
        assertEquals(hub.countDown, play.getLongExtra("countDown", 0))
        assertEquals("5000 DT", play.getStringExtra("money"))
        click(hub, R.id.btnPlayedNumbers)
        assertEquals(MyNumbersActivity::class.java.name, next(hub)!!.component!!.className)
        click(hub, R.id.btnInfo)
        val rules = next(hub)!!
        assertEquals(RulesActivity::class.java.name, rules.component!!.className)
        assertTrue(rules.hasExtra("lotto"))
    }

    @Test
    fun playLottoAndBingo() {
        signIn()
        for ((cls, card) in listOf(GameLottoActivity::class.java to "44000001", BingoGameActivity::class.java to "55000001")) {
            val game = game(cls, card)
            assertEquals("5000 DT", text(game, R.id.txtWinMoney))
            tap(game, 3, 8)
            click(game, R.id.btnClear)
            // Clear empties the selection shown.
            assertEquals("", text(game, R.id.txtSelectedNumber))
            tap(game, 3, 8, 8, 12, 17, 21, 30)
            // Tapping 8 twice selects it once; numbers are shown zero-padded to two digits in tap
            // order, each followed by "-".
            assertEquals("03-08-12-17-21-30-", text(game, R.id.txtSelectedNumber))
            click(game, R.id.btnValide)
            // Validating sends the play and finishes the game screen, and the result screen is the
            // next one started.
            idleUntil { game.isFinishing }
            assertEquals(ActivityResult::class.java.name, next(game)!!.component!!.className)
        }
        runBlocking {
            // Each game stored exactly one play holding the six numbers.
            assertEquals(listOf(3, 8, 12, 17, 21, 30), repository.getListPlayedNumbers().data.single().numbers)
            assertEquals(listOf(3, 8, 12, 17, 21, 30), repository.getListPlayedNumbersBingo().data.single().numbers)
        }
    }

    @Test
    fun myNumbers() {
        signIn()
        runBlocking {
            repository.playLotto(jwt("44000001"), listOf(1, 2, 3, 4, 5, 6))
            repository.playLotto(jwt("44000002"), listOf(7, 8, 9, 10, 11, 12))
        }
        val mine = launch(MyNumbersActivity::class.java)
        idleUntil { mine.findViewById<View>(R.id.rvCards).visibility == View.VISIBLE && mine.cardAdapter.itemCount == 2 }
        // Newest play first: 44000002, played after 44000001, is the top row.
        assertEquals("#44000002", row(mine, 0).findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("#44000001", row(mine, 1).findViewById<TextView>(R.id.txtTitle).text.toString())
        // The number bubbles of these plays carry no tint.
        assertEquals(null, row(mine, 0).findViewById<View>(R.id.llNumber1).backgroundTintList)
        // The stand-in's plays are all after the last draw: an expired card comes as the view model hands it over.
        mine.onSuccessLotto(listOf(Lotto(44000003, listOf(1, 2, 3, 4, 5, 6), true)))
        // In the replaced list, the play built with true as the third argument has its sixth
        // number's bubble tinted red.
        assertEquals(ColorStateList.valueOf(ContextCompat.getColor(mine, R.color.red)),
            row(mine, 0).findViewById<View>(R.id.llNumber6).backgroundTintList)

        val bingo = launch(BingoNumbersActivity::class.java)
        // The bingo list has no plays here, so its empty block shows and the list is hidden.
        idleUntil { bingo.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, bingo.findViewById<View>(R.id.rvCards).visibility)
    }

    @Test
    fun bingoHub() {
        signIn()
        runBlocking { repository.playBingo(jwt("55000001"), listOf(1, 2, 3, 4, 5, 6)) }
        val hub = launch(BingoMainActivity::class.java)
        // After one bingo play the bingo hub shows "1 DT" as its prize, not the lotto hub's "5000
        // DT".
        idleUntil { text(hub, R.id.txtWinMoney) == "1 DT" }
        assertEquals("Player One", text(hub, R.id.txtFullName))
        assertTrue(hub.countDown in 1..24 * 3600_000L)

        click(hub, R.id.btnPlay)
        val play = next(hub)!!
        assertEquals(CodeActivity::class.java.name, play.component!!.className)
        assertTrue(play.hasExtra("BingoWin"))
        assertEquals(hub.countDown, play.getLongExtra("countDown", 0))
        assertEquals("1 DT", play.getStringExtra("money"))
        click(hub, R.id.btnPlayedNumbers)
        assertEquals(BingoNumbersActivity::class.java.name, next(hub)!!.component!!.className)
        click(hub, R.id.btnInfo)
        val rules = next(hub)!!
        assertEquals(RulesActivity::class.java.name, rules.component!!.className)
        // The rules intent carries BingoWin and not lotto, which is what makes RulesActivity show
        // the bingo image in CardsTest.
        assertTrue(rules.hasExtra("BingoWin") && !rules.hasExtra("lotto"))
    }

    @Test
    fun sixNumberRule() {
        signIn()
        for ((cls, card) in listOf(GameLottoActivity::class.java to "44000001", BingoGameActivity::class.java to "55000001")) {
            val game = game(cls, card)
            // Five numbers are one short: validating shows the selectmore message and the screen
            // stays open.
            tap(game, 0, 1, 2, 3, 4)
            click(game, R.id.btnValide)
            idleUntil { snackbar(game) == game.getString(R.string.selectmore) }
            // Tapping 5 and 6 adds only 5, so the selection stops at six numbers and 6 is dropped.
            tap(game, 5, 6)
            assertEquals("00-01-02-03-04-05-", text(game, R.id.txtSelectedNumber))
            click(game, R.id.btnValide)
            idleUntil { game.isFinishing }
        }
        runBlocking {
            assertEquals(listOf(0, 1, 2, 3, 4, 5), repository.getListPlayedNumbers().data.single().numbers)
            assertEquals(listOf(0, 1, 2, 3, 4, 5), repository.getListPlayedNumbersBingo().data.single().numbers)
        }
    }

    @Test
    fun gridLastRowCenter() {
        // Returns the span count followed by the span size of every position.
        fun spans(f: Int, count: Int) = getGridManagerLastRowCenter(app, f, count, RecyclerView.VERTICAL, false)
            .let { m -> listOf(m.spanCount) + (0 until count).map { m.spanSizeLookup.getSpanSize(it) } }
        // 31 numbers in 4 columns: 7 full rows of 3/12, a last row of three at 4/12 each
        assertEquals(listOf(12) + List(28) { 3 } + List(3) { 4 }, spans(4, 31))
        // 30 in 4 columns leaves 2 in the last row, so the count becomes 4 × 2 = 8, the 28 items
        // in full rows take 2 each and the last two take 4, centring them.
        assertEquals(listOf(8) + List(28) { 2 } + List(2) { 4 }, spans(4, 30))
        // 7 in 3 columns leaves one, so the count is 3 × 1 = 3, full-row items take 1 and the lone
        // last item takes the whole row.
        assertEquals(listOf(3) + List(6) { 1 } + listOf(3), spans(3, 7))
        // 28 fills 7 rows of 4 exactly, so the count stays 4 and every item takes 1.
        assertEquals(listOf(4) + List(28) { 1 }, spans(4, 28))
    }

    @Test
    fun requestBodies() {
        // The numbers go under "lotto" and the card under "carte", in that key order; the bingo
        // body differs only in its "bingo" key.
        assertEquals("""{"lotto":[3,7,12],"carte":"A1"}""", repository.generate("A1", listOf(3, 7, 12)).toString())
        assertEquals("""{"bingo":[3,7,12],"carte":"A1"}""", repository.generateBingo("A1", listOf(3, 7, 12)).toString())
    }
}

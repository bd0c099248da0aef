/*
 * Follows a card through the roulette screens, checking which screen each step starts and which
 * extras it carries. Card data is fetched from the server through the repository, and each code
 * can be fetched only once. For that reason each test builds a card's intent once and reuses it.
 * Timed behaviour, such as the quiz countdown and the wheel spin, is driven by advancing the main
 * looper's clock. The wheel's private state is read by reflection.
 */
package tn.winwinjeux

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.widget.OtpView
import tn.spin.wheelspinner.WheelSpinner
import tn.winwinjeux.data.db.entities.DataCards
import tn.winwinjeux.data.db.entities.Desc
import tn.winwinjeux.ui.bingo.BingoGameActivity
import tn.winwinjeux.ui.comm.CodeActivity
import tn.winwinjeux.ui.comm.QuizActivity
import tn.winwinjeux.ui.comm.RulesActivity
import tn.winwinjeux.ui.home.GameActivity
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.HomeActivity
import tn.winwinjeux.ui.home.MyCardsActivity
import tn.winwinjeux.ui.home.ScratchGameActivity
import tn.winwinjeux.ui.home.WinnersActivity
import tn.winwinjeux.ui.lotto.GameLottoActivity
import tn.winwinjeux.ui.success.ActivityResult
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Roulette hub, card code, quiz, wheel and scratch card. */
class RouletteTest : AppTest() {

    /** The card's data as the app gets it from the server (which then counts the card as played). */
    private fun card(code: String): DataCards = runBlocking { repository.checkCodeCard(jwt("CartNum", code)).data!! }

    /** The intent CodeActivity.goToQuiz builds. */
    private fun quizIntent(code: String): Intent =
        Intent(app, QuizActivity::class.java).putExtra("data", card(code)).putExtra("carteNumber", code)

    /**
     * Fetches the same file the app shows, straight from the images base URL, so the tests can
     * compare bitmaps with sameAs or by pixel.
     */
    private fun image(name: String): Bitmap =
        URL(System.getProperty("images.base.url") + name).openStream().use { BitmapFactory.decodeStream(it) }

    /**
     * Advances the paused main looper's clock and runs the tasks that fall due in that span,
     * without waiting in real time.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Reads from the most recent dialog, so it throws a NullPointerException if no dialog has been
     * shown.
     */
    private fun dialogText(id: Int): String = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun rouletteHubOpensItsScreens() {
        val hub = launch(HomeActivity::class.java)
        click(hub, R.id.btnPlay)
        val play = next(hub)!!
        assertEquals(CodeActivity::class.java.name, play.component!!.className)
        // The play route must carry no extras. A null bundle counts as empty.
        assertTrue(play.extras?.isEmpty ?: true)
        click(hub, R.id.btnMyCards)
        assertEquals(MyCardsActivity::class.java.name, next(hub)!!.component!!.className)
        click(hub, R.id.btnWinners)
        assertEquals(WinnersActivity::class.java.name, next(hub)!!.component!!.className)
        click(hub, R.id.btnRules)
        val rules = next(hub)!!
        assertEquals(RulesActivity::class.java.name, rules.component!!.className)
        assertTrue(rules.hasExtra("RWin"))
    }

    private fun enterCode(code: String, vararg extras: Pair<String, Any>): CodeActivity {
        val intent = Intent(app, CodeActivity::class.java)
        // Long values go in as Long and every other value is cast to String, so an extra of any
        // other type throws ClassCastException.
        extras.forEach { (k, v) -> if (v is Long) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        val screen = launch(CodeActivity::class.java, intent)
        screen.findViewById<OtpView>(R.id.otp_view).setText(code)
        click(screen, R.id.btnValide)
        return screen
    }

    @Test
    fun cardCodeOpensTheGameOfItsExtra() {
        signIn()
        // With no game extra, a valid code leads to the quiz, which carries the code and the
        // card's data.
        val quiz = started(enterCode("11000001"))
        assertEquals(QuizActivity::class.java.name, quiz.component!!.className)
        assertEquals("11000001", quiz.getStringExtra("carteNumber"))
        assertEquals("Tunis", (quiz.getSerializableExtra("data") as DataCards).ReponseCorrecte)

        assertEquals(ActivityResult::class.java.name, started(enterCode("33000001", "carWin" to "")).component!!.className)
        assertTrue(started(enterCode("22000001", "ScratchWin" to "")).hasExtra("ScratchWin"))

        for ((key, code, screen) in listOf(Triple("LottoWin", "44000001", GameLottoActivity::class.java),
                Triple("BingoWin", "55000001", BingoGameActivity::class.java))) {
            // Lotto and bingo codes pass the countdown and the jackpot text through unchanged. The
            // code itself arrives as cart rather than carteNumber.
            val game = started(enterCode(code, key to "", "countDown" to 90_000L, "money" to "5000 DT"))
            assertEquals(screen.name, game.component!!.className)
            assertEquals(code, game.getStringExtra("cart"))
            assertEquals(90_000L, game.getLongExtra("countDown", 0))
            assertEquals("5000 DT", game.getStringExtra("money"))
        }
    }

    @Test
    fun shortUsedOrUnknownCodeShowsItsMessage() {
        signIn()
        val short = enterCode("1100")
        assertEquals(short.getString(R.string.erreur_code_input), snackbar(short))
        // Fetching the card here uses up its code, so entering it next gets the wrong-code message
        // and starts nothing.
        card("11000001")
        val used = enterCode("11000001")
        assertEquals(used.getString(R.string.erreur_user_wrong_code), snackbar(used))
        assertNull(next(used))
        // An unknown code on the lotto path gets the wrong-pass message instead.
        val unknown = enterCode("99999999", "LottoWin" to "")
        assertEquals(unknown.getString(R.string.erreur_user_wrong_pass), snackbar(unknown))
        assertNull(next(unknown))
    }

    @Test
    fun quizShowsTheCardAndARightAnswerGoesOn() {
        signIn()
        val intent = quizIntent("11000001")
        val quiz = launch(QuizActivity::class.java, intent)
        assertEquals("Quelle est la capitale de la Tunisie ?", text(quiz, R.id.txtQuestion))
        assertEquals(listOf("Sfax", "Tunis", "Sousse"), listOf(R.id.btnAsw1, R.id.btnAsw2, R.id.btnAsw3).map { text(quiz, it) })
        // The countdown starts at 15 and drops by one for each second of looper time.
        assertEquals("15", text(quiz, R.id.txtCounter))
        idleFor(1)
        assertEquals("14", text(quiz, R.id.txtCounter))
        click(quiz, R.id.btnAsw2)
        val wheel = next(quiz)!!
        assertEquals(GameActivity::class.java.name, wheel.component!!.className)
        // The wheel gets the same card data and number the quiz was started with, and the quiz
        // closes behind it.
        assertEquals(intent.getSerializableExtra("data"), wheel.getSerializableExtra("data"))
        assertEquals("11000001", wheel.getStringExtra("carteNumber"))
        assertTrue(quiz.isFinishing)

        for ((key, screen) in listOf("ScratchWin" to ScratchGameActivity::class.java, "carWin" to ActivityResult::class.java)) {
            // Intent(intent) copies the base intent, so the extra added here does not reach later
            // launches.
            val keyed = launch(QuizActivity::class.java, Intent(intent).putExtra(key, key))
            click(keyed, R.id.btnAsw2)
            assertEquals(screen.name, next(keyed)!!.component!!.className)
        }
    }

    @Test
    fun rightAnswerIsCheckedPerButton() {
        signIn()
        val buttons = listOf(R.id.btnAsw1, R.id.btnAsw2, R.id.btnAsw3)
        // Each pair is a code and the index of its right button. The intent is built once per
        // code, outside the button loop, because a code can be fetched only once.
        for ((code, right) in listOf("11000002" to 0, "11000001" to 1, "11000003" to 2)) {
            val intent = quizIntent(code)
            buttons.forEachIndexed { i, button ->
                val quiz = launch(QuizActivity::class.java, intent)
                val dialogs = ShadowDialog.getShownDialogs().size
                click(quiz, button)
                assertEquals("$code button ${i + 1}", if (i == right) GameActivity::class.java.name else null,
                    next(quiz)?.component?.className)
                // A wrong button adds exactly one dialog and starts nothing. The right button
                // starts the wheel and adds no dialog.
                assertEquals(dialogs + if (i == right) 0 else 1, ShadowDialog.getShownDialogs().size)
            }
        }
    }

    @Test
    fun wrongAnswerOrTimeOutLosesAndReportsTheCardLost() {
        signIn()
        for ((code, wrong) in listOf("11000001" to R.id.btnAsw1, "11000002" to null)) {
            val quiz = launch(QuizActivity::class.java, quizIntent(code))
            var reported = false
            // Delegates every GameListener call to the activity except onSuccess, which only
            // records that the loss was reported.
            quiz.viewModel.gameListener = object : GameListener by quiz {
                override fun onSuccess() { reported = true }
            }
            val dialogs = ShadowDialog.getShownDialogs().size
            // A null button means no click: letting the full 15 seconds pass times the quiz out.
            if (wrong != null) click(quiz, wrong) else idleFor(15)
            assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
            idleUntil { reported }
            // The server credits no card that is lost or already taken. With this code named, the
            // prize request therefore returns status 0.
            assertEquals(0, runBlocking { repository.priseToCreditbyId(jwt("CartNum", code)) }.status)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTryAgain).performClick()
            assertTrue(quiz.isFinishing)
        }
        val won = launch(QuizActivity::class.java, quizIntent("11000003"))
        click(won, R.id.btnAsw3)
        // A right answer leaves the card creditable, so the same request returns status 1.
        assertEquals(1, runBlocking { repository.priseToCreditbyId(jwt("CartNum", "11000003")) }.status)
        // a quiz closed before its time is up neither loses nor reports the card
        val closed = Robolectric.buildActivity(QuizActivity::class.java, quizIntent("11000004")).setup()
        val dialogs = ShadowDialog.getShownDialogs().size
        // The activity is destroyed first. The 15 seconds that follow then let any timer it left
        // scheduled fire.
        closed.pause().stop().destroy()
        idleFor(15)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    private fun wheelIntent(code: String) =
        Intent(app, GameActivity::class.java).putExtra("data", card(code)).putExtra("carteNumber", code)

    /**
     * Reads WheelSpinner's private bitmaps list by reflection, so renaming that field breaks these
     * tests with NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slots(wheel: GameActivity): List<Bitmap> = WheelSpinner::class.java.getDeclaredField("bitmaps")
        .apply { isAccessible = true }.get(wheel.findViewById(R.id.wheelSpinner)) as List<Bitmap>

    /** The wheel screen, once its images have come. */
    private fun wheel(code: String): GameActivity =
        launch(GameActivity::class.java, wheelIntent(code)).also { wheel -> idleUntil { slots(wheel).isNotEmpty() } }

    @Test
    fun wheelStopsOnTheCardImageAndNamesThePrize() {
        signIn()
        val wheel = wheel("11000001")
        val data = wheel.intent.getSerializableExtra("data") as DataCards
        val spinner = wheel.findViewById<WheelSpinner>(R.id.wheelSpinner)
        val slots = slots(wheel)
        // Read by reflection like the bitmaps. The card's own image must sit at exactly this
        // index.
        val target = WheelSpinner::class.java.getDeclaredField("target").apply { isAccessible = true }.getInt(spinner)
        val own = image(data.image)
        // Calls the getters getDesc0 to getDesc19 by name to load all 20 tile images.
        val tiles = (0..19).map { image((DataCards::class.java.getMethod("getDesc$it").invoke(data) as Desc).image) }
        // 21 slots: the 20 tiles plus the card's own image, which appears only at target.
        assertEquals(21, slots.size)
        assertEquals(listOf(target), slots.indices.filter { slots[it].sameAs(own) })
        assertTrue(slots.all { slot -> slot.sameAs(own) || tiles.any { it.sameAs(slot) } })

        click(wheel, R.id.btnTurn)
        // Six seconds of looper time let the spin finish and its result dialog appear.
        idleFor(6)
        assertEquals(wheel.getString(R.string.winwin, "10 DT"), dialogText(R.id.txtWinner))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPlayGames).performClick()
        assertTrue(wheel.isFinishing)
        assertNull(next(wheel))
    }

    @Test
    fun wheelOpensWhileItsImagesLoad() {
        signIn()
        val images = System.getProperty("images.base.url")
        val held = CountDownLatch(1)
        // passes the stand-in's images on once released, or after 10 s
        val gate = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { ex ->
                if (!held.await(10, TimeUnit.SECONDS)) held.countDown()
                // Forwards by file name only, to the images base URL that was read before the
                // property is changed.
                val png = URL(images + ex.requestURI.path.substringAfterLast('/')).readBytes()
                ex.responseHeaders.add("Content-Type", "application/octet-stream")
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.use { it.write(png) }
            }
            start()
        }
        System.setProperty("images.base.url", "http://127.0.0.1:${gate.address.port}/")
        try {
            val wheel = launch(GameActivity::class.java, wheelIntent("11000001"))
            // Had launch waited on the images, the gate would have timed out after 10 seconds and
            // counted itself down. A count of 1 here shows the screen opened first.
            assertEquals(1, held.count)
            // no spin before the images are in place
            click(wheel, R.id.btnTurn)
            // This is looper time, not real time, so the held request does not time out meanwhile.
            idleFor(6)
            assertNull(ShadowDialog.getLatestDialog())
            held.countDown()
            // Releasing the latch lets the held images through, and then all 21 slots fill.
            idleUntil { slots(wheel).size == 21 }
        } finally {
            // Stops the gate even when an assertion above fails.
            gate.stop(0)
        }
    }

    @Test
    fun wheelLottoOrBingoPrizeOpensThatGame() {
        signIn()
        for ((code, game) in listOf("11000004" to GameLottoActivity::class.java, "11000005" to BingoGameActivity::class.java)) {
            val wheel = wheel(code)
            click(wheel, R.id.btnTurn)
            idleFor(6)
            // For a lotto or bingo prize, the dialog's button offers to play that game instead of
            // only closing the wheel.
            assertEquals(wheel.getString(R.string.playnow), dialogText(R.id.btnPlayGames))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPlayGames).performClick()
            val started = next(wheel)!!
            assertEquals(game.name, started.component!!.className)
            assertEquals(code, started.getStringExtra("cart"))
            assertTrue(started.hasExtra("fromR"))
        }
    }

    @Test
    fun scratchCardShowsTheCardImageThriceAndScratchingWins() {
        signIn()
        val data = card("22000001")
        val scratch = launch(ScratchGameActivity::class.java, Intent(app, ScratchGameActivity::class.java).putExtra("data", data))
        val rows = listOf(R.id.layout1, R.id.layout2, R.id.layout3).map { scratch.findViewById<LinearLayout>(it) }
        assertEquals(listOf(3, 3, 3), rows.map { it.childCount })
        val cells = rows.flatMap { row -> (0..2).map { row.getChildAt(it) as ImageView } }
        idleUntil { cells.all { it.drawable is BitmapDrawable } }
        // Pixel (0,0) stands for the whole image only while each image is a single colour.
        val own = image(data.image).getPixel(0, 0)
        assertEquals(3, cells.count { (it.drawable as BitmapDrawable).bitmap.getPixel(0, 0) == own })

        val card = scratch.findViewById<View>(R.id.scratchCard)
        // Every event shares one down time, so the moves and the release form a single gesture.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            card.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        for (row in 0 until 10) {
            // Each stroke runs along the centre of one tenth of the height, from row 0 at
            // height/20 to row 9 at 0.95 × height, and crosses the full width.
            val y = (row + 0.5f) * card.height / 10
            touch(MotionEvent.ACTION_MOVE, 0f, y)
            touch(MotionEvent.ACTION_MOVE, card.width.toFloat(), y)
        }
        touch(MotionEvent.ACTION_UP, card.width.toFloat(), card.height.toFloat())
        // Scratching the whole area brings up the win dialog naming the card's 5 DT prize.
        assertEquals(scratch.getString(R.string.winwin, "5 DT"), dialogText(R.id.txtWinner))
    }
}

/*
 * Runs a scratch-card game on a grid of 30 tiles in five rows of six. A random target symbol is
 * shown, each tile gets a random symbol from the same six, and the player may reveal five tiles.
 * startGame fills cardStates, which holds each tile's view id, revealed flag and symbol drawable.
 * cardClick maps a tapped view to an index for showCard, and the end of the fifth reveal animation
 * calls onGameFinished, which pays coins by the count of revealed tiles matching the target and
 * restarts through the interstitial. Every flip is a scaleX shrink to 0.05, an image swap, and a
 * grow back, chained by getListener.
 */
package com.dravelin.giftscoupons.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.ButterKnife
import butterknife.OnClick

import com.dravelin.giftscoupons.R
import com.dravelin.giftscoupons.advertisement.AppnextInterstitial
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.core.data.CardState

import java.util.Random

class ScratchCardActivity : BaseActivity() {

    /**
     * One entry per tile, in the index order cardClick uses; initCardStates fills it before
     * startGame reads it.
     */
    private lateinit var cardStates: Array<CardState>
    /**
     * Despite its name, this holds the target symbol's drawable resource id (one of the companion
     * values), not an index, and is compared directly with each CardState.img.
     */
    private var currentState = -1
    /**
     * Reveals left in this round; showCard decrements it at tap time, before the flip animation
     * runs.
     */
    private var avaliableChances = 5
    /**
     * Stops onGameFinished from running twice when several reveal animations end after the count
     * reaches zero.
     */
    private var isGameFinished = false
    private lateinit var interstitial: AppnextInterstitial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scratch_cards)
        ButterKnife.bind(this)
        interstitial = (application as GiftChefApp).interstitial
        // initCardStates must run before startGame, which reads the lateinit array.
        initCardStates()
        startGame()
    }

    fun startGame() {
        isGameFinished = false
        cardStates.forEach { it.state = false }
        avaliableChances = 5
        // nextInt(6) gives 0..5, and each value maps to one of the six symbols, so the else branch
        // is never taken.
        currentState = Random().nextInt(6)
        currentState = when (currentState) {
            0 -> DIAMOND
            1 -> CLUB
            2 -> HEART
            3 -> SPADE
            4 -> STAR
            5 -> DOLLAR
            else -> -1
        }
        // The target image flips: shrink over 150 ms, swap the drawable at the end, then grow
        // back. The inner call sets a new empty listener because a ViewPropertyAnimator keeps its
        // listener for later animations; keeping the outer one would swap and start another grow
        // each time one ended.
        findViewById<ImageView>(R.id.cardType).animate().scaleX(0.05f).setDuration(150).setListener(getListener {
            findViewById<ImageView>(R.id.cardType).setImageDrawable(resources.getDrawable(currentState))
            findViewById<ImageView>(R.id.cardType).animate().scaleX(1.0f).setDuration(150).setListener(getListener {})
        })
        (0..(cardStates.size - 1)).forEach {
            // Each tile draws its symbol independently, so any number of tiles, including none,
            // may match the target; a given tile matches with chance 1/6.
            val i = Random().nextInt(6)
            val state = cardStates[it]
            state.img = when (i) {
                0 -> DIAMOND
                1 -> CLUB
                2 -> HEART
                3 -> SPADE
                4 -> STAR
                5 -> DOLLAR
                else -> -1
            }
        }
        // Turns every tile face down and clears its revealed flag; tiles keep their new symbol
        // hidden until tapped.
        cardStates.forEach {
            hideCard(cardStates.indexOf(it))
        }
    }

    @OnClick(R.id.back)
    fun back() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        updateCoins()
    }

    override fun onBackPressed() {
        // CLEAR_TASK, which works only together with NEW_TASK, starts MainActivity from a cleared
        // back stack. finish then closes this screen.
        startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    @OnClick(R.id.card11, R.id.card12, R.id.card13, R.id.card14, R.id.card15, R.id.card16, R.id.card21,
            R.id.card22, R.id.card23, R.id.card24, R.id.card25, R.id.card26, R.id.card31, R.id.card32,
            R.id.card33, R.id.card34, R.id.card35, R.id.card36, R.id.card41, R.id.card42, R.id.card43,
            R.id.card44, R.id.card45, R.id.card46, R.id.card51, R.id.card52, R.id.card53, R.id.card54,
            R.id.card55, R.id.card56)
    /**
     * Tile id cardRC maps to index (R−1)×6 + (C−1); for example card34 is row 3, column 4, giving
     * 12 + 3 = 15. Ids not listed do nothing.
     */
    fun cardClick(v: View) {
        when (v.id) {
            R.id.card11 -> showCard(0)
            R.id.card12 -> showCard(1)
            R.id.card13 -> showCard(2)
            R.id.card14 -> showCard(3)
            R.id.card15 -> showCard(4)
            R.id.card16 -> showCard(5)
            R.id.card21 -> showCard(6)
            R.id.card22 -> showCard(7)
            R.id.card23 -> showCard(8)
            R.id.card24 -> showCard(9)
            R.id.card25 -> showCard(10)
            R.id.card26 -> showCard(11)
            R.id.card31 -> showCard(12)
            R.id.card32 -> showCard(13)
            R.id.card33 -> showCard(14)
            R.id.card34 -> showCard(15)
            R.id.card35 -> showCard(16)
            R.id.card36 -> showCard(17)
            R.id.card41 -> showCard(18)
            R.id.card42 -> showCard(19)
            R.id.card43 -> showCard(20)
            R.id.card44 -> showCard(21)
            R.id.card45 -> showCard(22)
            R.id.card46 -> showCard(23)
            R.id.card51 -> showCard(24)
            R.id.card52 -> showCard(25)
            R.id.card53 -> showCard(26)
            R.id.card54 -> showCard(27)
            R.id.card55 -> showCard(28)
            R.id.card56 -> showCard(29)
        }
    }

    fun onGameFinished() {
        // Counts tiles that are both revealed and showing the target symbol; at most five, since
        // only five reveals are allowed.
        val won = cardStates.filter { ((it.img == currentState) and it.state) }
        // Pays doubling amounts: 2 matches give 32 coins, 3 give 64, 4 give 128, 5 give 256. Fewer
        // than two matches is a loss.
        if (won.size >= 2) {
            val coinsWon = when (won.size) {
                2 -> {
                    coins.addCoins(32)
                    32
                }
                3 -> {
                    coins.addCoins(64)
                    64
                }
                4 -> {
                    coins.addCoins(128)
                    128
                }
                5 -> {
                    coins.addCoins(256)
                    256
                }
                else -> {
                    0
                }
            }
            // Closing the dialog restarts the round: interstitial.show gets startGame as its
            // callback, and when show returns false startGame is called directly.
            dialogs.showInfoDialog(supportFragmentManager, "Congratulations! You won $coinsWon coins!", {
                if (!interstitial.show {
                    startGame()
                }) {
                    startGame()
                }
            })
            // updateCoins runs right after the award, while the dialog is still open, not when it
            // closes.
            updateCoins()
        } else {
            // A loss restarts the same way as a win, with no coins added.
            dialogs.showInfoDialog(supportFragmentManager, "You lost!", {
                if (!interstitial.show {
                    startGame()
                }) {
                    startGame()
                }
            })
        }
    }

    /**
     * Ignores taps once five tiles are revealed or on a tile already face up, so a double tap
     * costs only one chance.
     */
    private fun showCard(p: Int) {
        if(avaliableChances <= 0)
            return
        if(cardStates[p].state)
            return
        // The chance is spent at tap time, so quick taps while animations are still running still
        // stop at five.
        avaliableChances--
        cardStates[p].state = true
        findViewById<View>(cardStates[p].id).animate().scaleX(0.05f).setDuration(150).setListener(getListener {
            findViewById<ImageView>(cardStates[p].id).setImageDrawable(resources.getDrawable(cardStates[p].img))
            findViewById<View>(cardStates[p].id).animate().scaleX(1.0f).setDuration(150).setListener(getListener {
                // Only an animation that ends with no chances left finishes the round. With fast
                // taps, several reveal animations may end after the count hits zero, and
                // isGameFinished lets just the first one call onGameFinished.
                if(avaliableChances == 0) {
                    if(!isGameFinished) {
                        isGameFinished = true
                        onGameFinished()
                    }
                }
            })
        })
    }

    /**
     * Shows the face-down tile image using the same shrink, swap and grow flip as a reveal.
     */
    private fun hideCard(p: Int) {
        cardStates[p].state = false
        findViewById<View>(cardStates[p].id).animate().scaleX(0.05f).setDuration(150).setListener(getListener {
            findViewById<ImageView>(cardStates[p].id).setImageDrawable(resources.getDrawable(R.drawable.img_tile))
            findViewById<View>(cardStates[p].id).animate().scaleX(1.0f).setDuration(150).setListener(getListener {})
        })
    }

    /**
     * Wraps a lambda as an animator listener that runs it only from onAnimationEnd; the other
     * callbacks do nothing.
     */
    fun getListener(onComplete: () -> Unit): Animator.AnimatorListener {
        return object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                onComplete()
            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        }
    }

    companion object {
        /**
         * The six symbol drawables; the target and each tile's symbol are chosen from these, and
         * matching compares these resource ids.
         */
        var DIAMOND = R.drawable.img_byba
        var CLUB = R.drawable.img_trefa
        var HEART = R.drawable.img_chirva
        var SPADE = R.drawable.img_pika
        var STAR = R.drawable.img_star
        var DOLLAR = R.drawable.img_dollar
    }

    /**
     * Thirty tiles, row by row, in the same order as the indices in cardClick; each starts face
     * down with img_tile until startGame assigns a symbol.
     */
    private fun initCardStates() {
        cardStates = arrayOf(
                CardState(R.id.card11, false, R.drawable.img_tile),
                CardState(R.id.card12, false, R.drawable.img_tile),
                CardState(R.id.card13, false, R.drawable.img_tile),
                CardState(R.id.card14, false, R.drawable.img_tile),
                CardState(R.id.card15, false, R.drawable.img_tile),
                CardState(R.id.card16, false, R.drawable.img_tile),
                CardState(R.id.card21, false, R.drawable.img_tile),
                CardState(R.id.card22, false, R.drawable.img_tile),
                CardState(R.id.card23, false, R.drawable.img_tile),
                CardState(R.id.card24, false, R.drawable.img_tile),
                CardState(R.id.card25, false, R.drawable.img_tile),
                CardState(R.id.card26, false, R.drawable.img_tile),
                CardState(R.id.card31, false, R.drawable.img_tile),
                CardState(R.id.card32, false, R.drawable.img_tile),
                CardState(R.id.card33, false, R.drawable.img_tile),
                CardState(R.id.card34, false, R.drawable.img_tile),
                CardState(R.id.card35, false, R.drawable.img_tile),
                CardState(R.id.card36, false, R.drawable.img_tile),
                CardState(R.id.card41, false, R.drawable.img_tile),
                CardState(R.id.card42, false, R.drawable.img_tile),
                CardState(R.id.card43, false, R.drawable.img_tile),
                CardState(R.id.card44, false, R.drawable.img_tile),
                CardState(R.id.card45, false, R.drawable.img_tile),
                CardState(R.id.card46, false, R.drawable.img_tile),
                CardState(R.id.card51, false, R.drawable.img_tile),
                CardState(R.id.card52, false, R.drawable.img_tile),
                CardState(R.id.card53, false, R.drawable.img_tile),
                CardState(R.id.card54, false, R.drawable.img_tile),
                CardState(R.id.card55, false, R.drawable.img_tile),
                CardState(R.id.card56, false, R.drawable.img_tile)
        )
    }
}

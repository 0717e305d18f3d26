/*
 * Runs the shop screen: it localizes its labels, attaches click listeners to the two product
 * buttons and creates a billing controller whose callback reports each purchase with its product
 * id and whether it was paid. A paid buy_me_coffee sets the user's premium flag in the game
 * database, a paid millioner_shinobi adds 1000 coins, and either sets the result to OK so the
 * caller can refresh. An unpaid purchase only shows a toast.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import game.GameDatabase
import app.locale.LanguageStrings
import ui.handlers.ButtonClickListener
import ui.handlers.MenuClickListener

/** The shop: each product is bought through Play Billing and grants what its name says. */
class ShopActivity : AppCompatActivity() {
    val db = GameDatabase(this)
    val strings = LanguageStrings()
    /**
     * Null until onCreate, so buy does nothing before then.
     */
    var controller: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shop)
        strings.setLanguage(getSharedPreferences("LANG", MODE_PRIVATE).getString("lang", "en"))
        findViewById<TextView>(R.id.shopTitle).text = strings.score
        findViewById<TextView>(R.id.shopBack).apply {
            text = strings.back
            setOnClickListener { onBackPressed() }
        }
        findViewById<TextView>(R.id.buyMeCoffee).setOnClickListener(ButtonClickListener(this, 4))
        findViewById<TextView>(R.id.millionerShinobi).setOnClickListener(MenuClickListener(this, 5))
        controller = BillingClient(this) { productId, paid -> onPurchase(productId, paid) }
    }

    /** Starts the purchase of productId. */
    fun buy(productId: String) {
        controller?.launchBillingFlow(this, productId)
    }

    private fun onPurchase(productId: String, paid: Boolean) {
        if (!paid) {
            Toast.makeText(this, R.string.not_paid, Toast.LENGTH_SHORT).show()
            return
        }
        when (productId) {
            // a coffee for the makers: the game shows no more ads (setting 2 is 1)
            "buy_me_coffee" -> db.update("user", "premium", "1", "1")
            "millioner_shinobi" -> db.coins(1000)
        }
        // An unknown product id changes nothing in the database but still sets RESULT_OK.
        setResult(RESULT_OK)
    }
}

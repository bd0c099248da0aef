/*
 * Presents a shop bottom sheet: the user picks a count from 1 to 100, sees an amount computed from
 * the current rate, and completes payment inside an embedded web page. When a page finishes
 * loading and its URL contains "/cancel" or "/ok", the view model is asked to record that outcome
 * for payReference. The view model then calls back through GameListener, which drives the spinner,
 * a toast and dismissal, or loads a returned URL. Separately, a Play Billing client is connected,
 * two in-app SKUs are queried once setup succeeds, and each purchase update is acknowledged. The
 * host activity must implement ShopSheetFragmentListener and is told when the sheet closes.
 */
package tn.winwinjeux.ui.profil

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import app.ui.billing.PurchaseAcknowledgedListener
import app.ui.billing.ShopItemClickListener
import app.ui.billing.ShopSkuDetailsListener

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Locale

import kotlinx.android.synthetic.main.bottom_shop.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.Pay
import tn.winwinjeux.ui.home.GameListener
import tn.winwinjeux.ui.home.GameViewModel
import tn.winwinjeux.ui.home.GameViewModelFactory
import tn.winwinjeux.util.hide
import tn.winwinjeux.util.show

import unnamed.ShopSheetClickListener

/**
 * Implements GameListener so the view model can report back, and PurchasesUpdatedListener because
 * it is registered as the billing client's listener in onCreateView.
 */
class ShopSheetFragment : BottomSheetDialogFragment(), KodeinAware,
    GameListener, PurchasesUpdatedListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which is in onCreateView.
     */
    private val factory: GameViewModelFactory by instance()

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GameViewModel

    /**
     * Chooses the multiplier in calculeNet: 1 uses 1.2, any value other than 0 or 1 uses 5.5; it
     * is public and set from outside this class.
     */
    var rateMode = 0
    /**
     * Built in onCreateView, so setupConnectionToGooglePlay in onViewCreated can rely on it.
     */
    lateinit var billingClient: BillingClient
    /**
     * Non-null only between onAttach and onDetach.
     */
    var mListener: ShopSheetFragmentListener? = null
    /**
     * Passed to updatePay when the web page reports an outcome; it stays empty unless something
     * assigns it.
     */
    var payReference = ""

    // Shows the total for the chosen count at the selected rate; an empty count counts as none
    fun calculeNet() {
        // Example: rateMode 1 with "3" entered gives 3 * 1.2, formatted "3.600" and followed by
        // the fixed suffix; non-numeric text counts as 0, giving "0.000".
        when (rateMode) {
            0 -> txtMoney.text = String.format(
                Locale.ENGLISH,
                "%.3f",
                (inputNumber.text.toString().toIntOrNull() ?: 0) * 0.0
            ) + " \u062f\u064a\u0646\u0627\u0631 "
            1 -> txtMoney.text = String.format(
                Locale.ENGLISH,
                "%.3f",
                (inputNumber.text.toString().toIntOrNull() ?: 0) * 1.2
            ) + " \u062f\u064a\u0646\u0627\u0631 "
            else -> txtMoney.text = String.format(
                Locale.ENGLISH,
                "%.3f",
                (inputNumber.text.toString().toIntOrNull() ?: 0) * 5.5
            ) + " \u062f\u064a\u0646\u0627\u0631 "
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails immediately at attach time rather
        // than later at close.
        if (context is ShopSheetFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement " +
                        "ShopSheetFragmentListener"
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling a dialog also dismisses it, so onDismiss runs as well and the host may be
        // notified twice for one cancel.
        if (mListener != null) mListener!!.setOnShopSheetDismissListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, factory).get(GameViewModel::class.java)
        // Routes onStarted, onSuccess and onFailure from the view model to this fragment.
        viewModel.gameListener = this
        // The billing library requires pending-purchase support to be enabled before build.
        billingClient =
            BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener(this)
                .build()
        return inflater.inflate(R.layout.bottom_shop, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the null checks in onCancel and onDismiss skip a host that is gone.
        mListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mListener != null) mListener!!.setOnShopSheetDismissListener()
    }

    override fun onFailure(message: String) {
        progress_bar.hide()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        // Only OK results are handled; every other response code is ignored. Each purchase is
        // acknowledged by its token.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseList!!) {
                val purchaseToken = purchase.purchaseToken
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    PurchaseAcknowledgedListener
                )
            }
        }
    }

    override fun onStarted() {
        progress_bar.show()
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the array so index 0 holds 1 and index 99 holds 100.
        val numbers = IntArray(MAX_PROGRESS)
        var number = 1
        for (point in numbers.indices) {
            numbers[point] = number
            number++
        }
        // The dropdown offers the strings "1" through "100".
        val arrayAdapter = ArrayAdapter(requireActivity(), R.layout.dropdown_menu_popup_item,
            numbers.map { it.toString() }.toTypedArray())
        inputNumber.setAdapter(arrayAdapter)
        // ll1, ll5 and btnShopNow share one listener class, distinguished by the codes 0, 1 and 2.
        ll1.setOnClickListener(ShopSheetClickListener(0, this))
        ll5.setOnClickListener(ShopSheetClickListener(1, this))
        inputNumber.onItemClickListener = ShopItemClickListener(this)
        btnShopNow.setOnClickListener(ShopSheetClickListener(2, this))

        // Web view setup
        webView.settings.javaScriptEnabled = true
        // These settings let the payment page run scripts, open windows and use DOM storage.
        webView.settings.allowContentAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = object : WebViewClient() {
            // Loading waits until the handler is told to proceed or cancel through the dialog
            // buttons. Error kinds other than the four listed keep the default message.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                val builder = AlertDialog.Builder(activity!!)
                var message = "SSL Certificate error."
                when (error!!.primaryError) {
                    SslError.SSL_UNTRUSTED -> message = "L'autorité de certification n'est pas approuvée."
                    SslError.SSL_EXPIRED -> message = "Le certificat a expiré."
                    SslError.SSL_IDMISMATCH -> message = "Non-correspondance du nom d'hôte du certificat."
                    SslError.SSL_NOTYETVALID -> message = "Le certificat n\'est pas encore valide."
                }
                message += "Voulez-vous quand même continuer?"
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                builder.setPositiveButton(
                    "continue",
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> handler!!.proceed() })
                builder.setNegativeButton(
                    "Annuler",
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> handler!!.cancel() })
                val dialog = builder.create()
                dialog.show()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            // The bar mirrors load progress; only at 100 is the final URL checked.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar.progress = newProgress
                // Makes the bar visible again when a new load starts after the previous one hid
                // it.
                if (newProgress < 100 && progressBar.visibility == View.GONE) {
                    progressBar.visibility = View.VISIBLE
                }
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                    // The match ignores case, so ".../OK" counts as "/ok". A URL containing both
                    // fragments triggers both updates, with NOT_PAY first.
                    if (view.url!!.contains("/cancel", ignoreCase = true)) {
                        viewModel.updatePay(
                            Pay.NOT_PAY.name,
                            payReference
                        )
                    }
                    if (view.url!!.contains(
                            "/ok",
                            ignoreCase = true
                        )
                    ) {
                        viewModel.updatePay(
                            Pay.PAY.name,
                            payReference
                        )
                    }
                }
            }
        }
        setupConnectionToGooglePlay()
    }

    private fun getProductDetails() {
        // Both SKUs are queried as in-app products, and the result is delivered to
        // ShopSkuDetailsListener.
        val skuList = arrayListOf("winwin1", "winwin5")
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                .build()
        billingClient.querySkuDetailsAsync(params, ShopSkuDetailsListener(this))
    }

    fun setupConnectionToGooglePlay() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Products are queried only after a successful setup.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductDetails()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * shopSheetDismiss Listener
     */
    interface ShopSheetFragmentListener {
        fun setOnShopSheetDismissListener()
    }

    /**
     * The value is either a Pay name, which ends the flow, or anything else, which is loaded into
     * the web view as a URL.
     */
    override fun onSuccess(value: String) {
        progress_bar.hide()
        if (value == Pay.PAY.name) {
            viewModel.listPayedCart()
            Toast.makeText(
                requireActivity(),
                getString(R.string.shopsucc),
                Toast.LENGTH_SHORT
            ).show()
            // Allows dismissal even if the fragment state has already been saved, since this
            // callback may arrive asynchronously.
            dismissAllowingStateLoss()
        } else
            if (value == Pay.NOT_PAY.name) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.notsec),
                    Toast.LENGTH_SHORT
                ).show()
                dismissAllowingStateLoss()
            } else
                webView.loadUrl(value)
    }

    /**
     * The no-argument success overload only stops the spinner.
     */
    override fun onSuccess() {
        progress_bar.hide()
    }

    companion object {
        /**
         * Sizes the dropdown, giving 100 choices.
         */
        const val MAX_PROGRESS = 100
        val PAGE_URL = ""
        @JvmStatic
        fun newInstance(bundle: Bundle): ShopSheetFragment =
            ShopSheetFragment().apply {
                // Arguments set here are kept when the framework recreates the fragment.
                arguments = bundle
            }
    }
}

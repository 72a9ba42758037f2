/*
 * Shows a premium upgrade screen with a styled window, a vertical list of six premium features, a
 * falling-drawable layout and a looping arrow animation. Billing always goes through the shared
 * BillingManager singleton: a failure listener, a result listener and a connected callback are
 * assigned, then startConnection is called, so whichever method ran last decides which listener
 * gets the result. onCreate wires PremiumPurchaseListener, and the member button rewires it to
 * SkuDetailsListener. completePurchase turns every ad flag off, sets purchaseCompleted and
 * finishes, which makes onDestroy post a MessageEvent.
 */
package com.lorneza.dinotes.ui.activities.premium

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads2.AdManager
import ads.facebook.FacebookAdManager
import ads.admob.AdMobAdManager
import app.billing.BillingManager
import app.billing.SkuDetailsTask
import app.databinding.PremiumLayoutBinding
import app.premium.billing.BillingErrorListener
import app.premium.billing.BillingSetupErrorListener
import app.premium.billing.PremiumPurchaseListener
import app.premium.billing.PremiumScrollListener
import app.premium.billing.SkuDetailsListener
import app.diary.ui.adapter.PremiumAdapter
import bazooka.admob.AppOpenAdsUtils
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseActivity
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.LogEvents
import org.greenrobot.eventbus.EventBus
import app.ads.TouchListener

/**
 * Also serves as the TouchListener for the back and member buttons, which onTouch tells apart by
 * view id.
 */
class PremiumActivity : BaseActivity(), TouchListener {
    @JvmField var binding: PremiumLayoutBinding? = null
    lateinit var arrowAnimation: Animation
    /**
     * Set only by completePurchase and read in onDestroy to decide whether the purchase event is
     * posted.
     */
    var purchaseCompleted = false
    val handler = Handler()

    companion object {
        @JvmStatic
        fun completePurchase(activity: PremiumActivity) {
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.themePrimary, typedValue, true)
            MediaSessionCompat.D0(R.string.iap_purchase_successfully, typedValue.resourceId)
            AppOpenAdsUtils.getInstance().adsRemoved = true
            AdManager.getInstance()
            val adManager = AdManager.getInstance()
            adManager.adsEnabled = false
            // Both ad-network managers copy adsEnabled after it was set to false on the line
            // above, so they both end up disabled; moving these lines earlier would copy a stale
            // value.
            FacebookAdManager.getInstance().enabled = adManager.adsEnabled
            AdMobAdManager.getInstance().enabled = adManager.adsEnabled
            AdManager.getInstance().nativeEnabled = false
            AdManager.getInstance().interstitialEnabled = false
            AdManager.getInstance().bannerEnabled = false
            MediaSessionCompat.p0("REMOVE_ADS", true)
            GlobalApp.getInstance().resetThemesPremium(true)
            activity.purchaseCompleted = true
            activity.finish()
        }
    }


    /**
     * Uses the same sku list and connected callback as packageToPurchase but swaps in
     * BillingErrorListener and SkuDetailsListener. Because BillingManager is a singleton, this
     * replaces the listeners onCreate installed. The !! throws if getInstance returns null.
     */
    private fun setupChangePackageToPurchase() {
        val skuList = ArrayList<String>()
        skuList.add("note.diary.remove.ad")
        skuList.add("note.diary.test.purchased")

        val billingManager = BillingManager.getInstance()!!
        billingManager.setupFailureListener = BillingErrorListener()
        billingManager.listener = SkuDetailsListener(this)
        billingManager.connectedCallback = SkuDetailsTask(billingManager, skuList)
        billingManager.startConnection()
    }

    /**
     * Installs BillingSetupErrorListener and PremiumPurchaseListener, then starts the connection
     * with SkuDetailsTask for both skus.
     */
    private fun packageToPurchase() {
        val skuList = ArrayList<String>()
        skuList.add("note.diary.remove.ad")
        skuList.add("note.diary.test.purchased")

        val billingManager = BillingManager.getInstance()!!
        billingManager.setupFailureListener = BillingSetupErrorListener()
        billingManager.listener = PremiumPurchaseListener(this)
        billingManager.connectedCallback = SkuDetailsTask(billingManager, skuList)
        billingManager.startConnection()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeStyle)
        val decor = window.decorView
        decor.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        trackLogEvent(LogEvents.VIEW_SCREEN_ADS, null)
        // Initializes only when the manager is not ready, so an existing ready connection is
        // reused. consumePurchases is set to false only in this branch.
        if (!BillingManager.getInstance()!!.isReady) {
            BillingManager.getInstance()!!.initialize(this)
            BillingManager.getInstance()!!.consumePurchases = false
        }
        // Runs after the readiness check, so a manager that was not ready has been initialized
        // before startConnection.
        packageToPurchase()
        resizeByRatio(binding?.imgPremiumTop!!, 1024, 800)
        resizeByRatio(binding?.layoutSelector!!, 928, 125)
        resizeByRatio(binding?.btnPremiumMember!!, 745, 132)
        resizeByRatio(binding?.imgPremiumRecyclerview!!, 95, 106)
        val des = findViewById<TextView>(R.id.txt_currency_unit)
        val content = getString(R.string.txt_money)
        val spannableContent = SpannableString(content)
        // Underlines the whole text, from index 0 to its length.
        spannableContent.setSpan(UnderlineSpan(), 0, spannableContent.length, 0)
        des!!.text = spannableContent
        //--------------top--------------//
        MediaSessionCompat.A0(binding?.btnPremiumBack, this)
        MediaSessionCompat.A0(binding?.btnPremiumMember, this)
        binding!!.premiumRecyclerView.layoutManager = LinearLayoutManager(this,
                RecyclerView.VERTICAL, false)
        // Icons and names are paired by index. The loop walks arrayResource's indices and reads
        // arrayName at the same index, so adding an icon without a name throws
        // ArrayIndexOutOfBoundsException.
        val arrayResource = intArrayOf(R.drawable.p_rm_ads_button,
                R.drawable.p_dark_mode,
                R.drawable.p_analyst,
                R.drawable.p_export_csg,
                R.drawable.p_cloud_storage,
                R.drawable.p_morefuntion
        )
        val arrayName = arrayOf(getString(R.string.text_no_ads),
                getString(R.string.text_dark_themes),
                getString(R.string.text_advance),
                getString(R.string.text_export),
                getString(R.string.text_backup),
                getString(R.string.text_more)
        )
        val premiumItems = ArrayList<PremiumAdapter.PremiumItem?>()
        for (i in arrayResource.indices) {
            premiumItems.add(PremiumAdapter.PremiumItem(arrayResource[i], arrayName[i]))
        }
        val premiumAdapter = PremiumAdapter(this, premiumItems)
        binding!!.premiumRecyclerView.adapter = premiumAdapter
        // PremiumScrollListener receives this activity, and the list is shown before any purchase
        // result arrives.
        binding!!.premiumRecyclerView.addOnScrollListener(PremiumScrollListener(this))

        // RAIN
        binding?.rainLayout?.a(R.drawable.ic_rain)
        binding?.rainLayout?.a(R.drawable.ic_rain2)
        binding?.rainLayout?.a(R.drawable.ic_rain3)
        binding?.rainLayout?.a(R.drawable.ic_rain4)
        binding?.rainLayout?.a(R.drawable.ic_rain5)
        binding?.rainLayout?.b()
        binding?.rainLayout?.setPer(3)
        binding?.rainLayout?.setDuration(600000)
        binding?.rainLayout?.setDropDuration(10000)
        binding?.rainLayout?.setDropFrequency(1000)
        binding?.rainLayout?.b()

        // Kept in a field so onDestroy can stop the same animation through clearAnimation.
        arrowAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_arrow_premium)

        binding?.imgAnimupdown?.startAnimation(arrowAnimation)
    }


    override fun onDestroy() {
        // Posts MessageEvent(18, 0L) on the default EventBus only after completePurchase ran, and
        // does so before super.onDestroy.
        if (purchaseCompleted) {
            EventBus.getDefault().post(MessageEvent(18, 0L))
        }
        // Stops the arrow animation started in onCreate before the activity is torn down.
        binding?.imgAnimupdown?.clearAnimation()
        super.onDestroy()
    }

    override fun onStop() {
        // Stop the emoji rain
        binding?.rainLayout?.stopDropping()
        super.onStop()
    }


    override fun onTouch(view: View?, event: MotionEvent?) {
        view ?: return
        // A null view or a false canClick() ends handling here, so neither button fires.
        if (!canClick()) return

        when (view.id) {
            R.id.btn_premium_back -> onBackPressed()

            // Restarts the billing connection with SkuDetailsListener instead of the
            // PremiumPurchaseListener set in onCreate. Other ids fall through to the empty else
            // branch.
            R.id.btn_premium_member -> setupChangePackageToPurchase()

            else -> {
            }
        }
    }
}

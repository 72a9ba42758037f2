/*
 * Runs the app's main screen: tab fragments go into rootLayout, full-screen fragments go into
 * rootLayoutFull, and a side drawer holds setting buttons. onCreate builds the data binding and
 * view model and shows the entries tab. It then reads launch extras (theme change, notification
 * id, shared text, search text) and pushes fragments for them, wires the drawer buttons and
 * dialogs, and starts ad loading and an update check. Every fragment is added with its class name
 * as both tag and back-stack entry name, so onBackPressed and showMainFragment can find the top
 * fragment by that name. EventBus messages arrive only between onStart and onStop, and they report
 * logout results and account and ad-state changes.
 */
package com.lorneza.dinotes.ui.activities

import adkit.admob.cache.AdCacheManager
import adkit.admob.config.AdKeyManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.annotation.RequiresApi
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import ads.facebook.FacebookAdManager
import bazooka.admob.AppOpenAdsUtils
import com.bzk.libIab.BillingIapService
import com.firemobile.writediary.dinotes.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.lorneza.dinotes.base.BaseActivity
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.databinding.ActivityMainBinding
import com.lorneza.dinotes.databinding.NavHeaderMainBinding
import app.update.AdManager
import app.update.AppUpdateChecker
import app.update.CheckUpdateRunnable
import app.update.UpdateCheckListener
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.EnumDiary
import com.lorneza.dinotes.model.enums.LogEvents
import com.lorneza.dinotes.ui.activities.backup.BackupActivity
import com.lorneza.dinotes.ui.activities.edit.EditActivity
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity
import com.lorneza.dinotes.ui.activities.theme.ThemeActivity
import app.dialog.ConfirmDialog
import app.dialog.ExitDialog
import app.dialog.RateDialog
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment
import app.calendar.listeners.CalendarFragment
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment
import app.search.SearchFragment
import com.lorneza.dinotes.ui.fragment.setting.SettingFragment
import com.lorneza.dinotes.ui.fragment.stats.StatsFragment
import app.zennolin.StatusFragment
import app.util.DateUtils
import app.viewmodel.MainViewModel
import com.lorneza.dinotes.viewmodel.SignInFailureListener
import app.viewmodel.SignInSuccessListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.TaskScheduler
import app.ui.main.BackupStarter
import app.ui.main.ExitCleanupTask
import app.ui.main.LockAppStarter
import app.ui.main.LockSwitchListener
import app.ui.main.MainSignInSetup
import app.ui.main.OpenEntriesTask
import app.ui.main.ProfileImageObserver
import app.ui.main.ShowViewTask
import app.ui.main.StoreLinkTouchListener
import app.ui.main.SwitchToggleListener
import app.ui.main.UserObserver
import android.os.Handler
import android.os.Looper

/**
 * Serves as the click listener for every drawer button and as the drawer menu listener, and
 * registers itself with EventBus for MessageEvent delivery.
 */
class MainActivity : BaseActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Null until onCreate assigns it; the many binding!! uses below assume onCreate has already
     * run.
     */
    @JvmField var binding: ActivityMainBinding? = null
    @JvmField var viewModel: MainViewModel? = null

    /**
     * The three ConfirmDialogs are built once in onCreate and reused by onClick and
     * onActivityResult.
     */
    @JvmField var logoutDialog: ConfirmDialog? = null
    @JvmField var lockLogoutDialog: ConfirmDialog? = null
    @JvmField var gotoBackupDialog: ConfirmDialog? = null
    /**
     * Replaced by a new instance on every showRatingDialog call.
     */
    @JvmField var ratingDialog: RateDialog? = null

    /**
     * When true, onPostResume clears it and calls onBackPressed once, so a back press can be
     * deferred until the next resume.
     */
    @JvmField var pendingBackPress = false
    /**
     * True from onPause until onPostResume.
     */
    @JvmField var isPaused = false
    /**
     * Starts true; onCreate overwrites it from EXTRA_LOCK on a EXTRA_GOTO_MAIN launch. onResume
     * turns a false value back to true and drops EXTRA_LOCK, so false lasts for one resume only.
     * It is only ever assigned non-null values, which the !! in onResume relies on.
     */
    @JvmField var lockRequested: Boolean? = true

    companion object {
        const val NO_ID = 0
    }

    // Fragment tags are the fragments' class names
    var navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                // Each tab marks its menu item, then calls showMainFragment. Because
                // showMainFragment skips a tag that is already present, reselecting the current
                // tab adds no duplicate.
                R.id.nav_calendar -> {
                    checkNavItem(menuItem.itemId)
                    showMainFragment(CalendarFragment(), CalendarFragment::class.java.name)
                }

                R.id.nav_entries -> {
                    checkNavItem(menuItem.itemId)
                    showMainFragment(EntryFragment.newInstance(EnumDiary.NORMAL), EntryFragment::class.java.name)
                }

                R.id.nav_setting -> {
                    checkNavItem(menuItem.itemId)
                    showMainFragment(SettingFragment(), SettingFragment::class.java.name)
                }

                R.id.nav_stats -> {
                    checkNavItem(menuItem.itemId)
                    showMainFragment(StatsFragment(), StatsFragment::class.java.name)
                }
                R.id.nav_status -> {
                    checkNavItem(menuItem.itemId)
                    showMainFragment(StatusFragment(), StatusFragment::class.java.name)
                }
            }
            // Returns true for every id, including ids no branch matches, so the bar always shows
            // the tapped item as selected.
            true
        }

    /**
     * Logs a notification-launch event with the tap time and a "true"/"false" string for
     * isFromMasterLock.
     */
    fun logNotificationLaunch(isFromMasterLock: Boolean) {
        val data = Bundle()
        val timeNotiClick = System.currentTimeMillis()
        val date = Date()
        val clickTime =
            if (timeNotiClick == 0L) {
                val simpleDateFormat = SimpleDateFormat("HH:mm")
                simpleDateFormat.timeZone = TimeZone.getDefault()
                simpleDateFormat.format(date)
            } else {
                date.time = timeNotiClick
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.timeInMillis = timeNotiClick
                // Calendar fields are plain Ints with no zero padding, so a tap at 09:05 is logged
                // as "9:5".
                calendar[Calendar.HOUR_OF_DAY].toString() +
                        ":" + calendar[Calendar.MINUTE]
            }
        data.putString("key_time_click_noti", clickTime)
        data.putString("key_click_mood", isFromMasterLock.toString())
        trackLogEvent(LogEvents.ACT_LAUNCH_FROM_NOTI, data)
    }

    /**
     * Marks the item as checked without firing navigationListener, so no fragment changes. It does
     * nothing when the binding, the menu or the item is missing.
     */
    fun checkNavItem(navId: Int) {
        val navigationView = binding?.bottomNavigation

        if (navigationView != null) {
            if (navigationView.menu != null) {
                val selectedItem = navigationView.menu.findItem(navId)
                if (selectedItem != null) selectedItem.isChecked = true
            }
        }
    }

    fun popAllBackStack(fm: FragmentManager?) {
        if (fm != null) {
            val count = fm.backStackEntryCount
            for (i in 0 until count) {
                val name = fm.getBackStackEntryAt(count - 1).name
                fm.findFragmentByTag(name)
                // Pops every entry by passing a null name with POP_BACK_STACK_INCLUSIVE. The pop
                // is queued, not run at once, so the count read before the loop stays valid for
                // each pass.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up through the NavController attached to rootLayout.
        return Navigation.findNavController(this, R.id.rootLayout).navigateUp()
    }

    fun closeDrawer() {
        // The drawer is attached to the START edge; all the drawer helpers use
        // GravityCompat.START, so they also work in right-to-left layouts.
        binding!!.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun isDrawerOpen(): Boolean {
        val drawer = binding!!.drawerLayout
        return drawer.isDrawerOpen(GravityCompat.START)
    }

    fun toggleDrawer() {
        val mDrawer = binding!!.drawerLayout
        // Opens the drawer when it is closed and closes it otherwise.
        if (!mDrawer.isDrawerOpen(GravityCompat.START)) binding!!.drawerLayout.openDrawer(GravityCompat.START)
        else binding!!.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun unlockDrawer() {
        // Undoes the LOCK_MODE_LOCKED_CLOSED set by replaceFullScreenFragment; it is called
        // whenever a main tab becomes the visible screen again.
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * The change is posted through TaskScheduler, not done inline. It only turns INVISIBLE into
     * VISIBLE, so a view set to GONE stays GONE.
     */
    fun showLoadingView() {
        TaskScheduler.getInstance().post(object : TaskScheduler.Work {
            override fun onWork() {
                if (binding!!.loadingView.visibility == View.INVISIBLE)
                    binding!!.loadingView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Mirror of showLoadingView: it only turns VISIBLE into INVISIBLE.
     */
    fun hideLoadingView() {
        TaskScheduler.getInstance().post(object : TaskScheduler.Work {
            override fun onWork() {
                if (binding!!.loadingView.visibility == View.VISIBLE)
                    binding!!.loadingView.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Adds the fragment on top of rootLayoutFull without removing anything and keeps the drawer
     * locked shut while it shows. The back-stack entry gets the same name as the tag, which
     * onBackPressed relies on to find the fragment again.
     */
    fun replaceFullScreenFragment(f: Fragment, tag: String) {
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        supportFragmentManager.beginTransaction()
            .add(R.id.rootLayoutFull, f, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * The drawer starts closing at once, and the activity launches 250 ms later, after the close
     * has begun.
     */
    fun startActivityDelayed(intent: Intent) {
        TaskScheduler.getInstance().postDelayed(object : TaskScheduler.Work {
            override fun onWork() {
                startActivity(intent)
            }
        }, 250L)
        closeDrawer()
    }

    /**
     * Does nothing if a fragment with this tag exists. Otherwise it unlocks the drawer, queues a
     * pop of the whole back stack and then queues the add, so the new tab ends up as the only
     * entry. Example: on Entries, tapping Stats pops Entries and adds Stats, leaving a back-stack
     * count of 1.
     */
    fun showMainFragment(fragment: Fragment, tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            unlockDrawer()
            popAllBackStack(supportFragmentManager)
            supportFragmentManager.beginTransaction()
                .add(R.id.rootLayout, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Builds a fresh RateDialog from string resources and installs a listener whose callbacks
     * create the next instance through this same method.
     */
    fun showRatingDialog() {
        ratingDialog = RateDialog(
            this, getString(R.string.dialog_success_title),
            getString(R.string.dialog_success_describe)
        )

        ratingDialog?.listener =
            object : RateDialog.RateListener() {
                // Closing does not dismiss here; it only swaps in a new dialog instance.
                override fun onClose() {
                    showRatingDialog()
                }

                override fun onBackgroundTap(numberOfStars: Int) {
                    ratingDialog?.dismiss()
                    showRatingDialog()
                }

                override fun onFeedback(numberOfStars: Int) {
                    ratingDialog?.dismiss()
                    showRatingDialog()
                    // The feedback mail is started after the dialog has been replaced, using the
                    // activity as context.
                    DateUtils.sendFeedbackEmail(this@MainActivity)
                }

                override fun onSubmit(numberOfStars: Int) {
                    MediaSessionCompat.p0("SHARED_RATED", true)
                    ratingDialog?.dismiss()
                    showRatingDialog()
                    MediaSessionCompat.i0(this@MainActivity, packageName)
                }
            }
    }

    /**
     * Routes a notification id. 99 opens the entries tab with a blank editor, 100 does nothing,
     * and 101 and 103 only log. Any other id, including 0, opens the editor with
     * AddDiaryFragment.newInstance(0L, notiId) and logs with isFromMasterLock set to true.
     */
    fun openFromNotification(notiId: Long) {
        when (notiId) {
            99L -> {
                checkNavItem(R.id.nav_entries)
                // showMainFragment has to come before the editor is added, because it pops the
                // whole back stack and would remove an editor added earlier.
                showMainFragment(EntryFragment.newInstance(EnumDiary.NORMAL), EntryFragment::class.java.name)
                replaceFullScreenFragment(AddDiaryFragment(), AddDiaryFragment::class.java.name)
                logNotificationLaunch(false)
            }

            100L -> {
            }

            103L -> {
                logNotificationLaunch(false)
            }
            101L -> {
                logNotificationLaunch(false)
            }
            else -> {
                logNotificationLaunch(true)
                checkNavItem(R.id.nav_entries)
                showMainFragment(EntryFragment.newInstance(EnumDiary.NORMAL), EntryFragment::class.java.name)
                replaceFullScreenFragment(AddDiaryFragment.newInstance(0L, notiId), AddDiaryFragment::class.java.name)
            }
        }
    }

    @RequiresApi
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // recreate reruns onCreate, where setTheme(getThemeStyle()) applies the chosen
                    // theme before any view is inflated.
                    recreate()
                    resetLockFlags()
                    if (MediaSessionCompat.I("KEY_APP_LOCKED", false))
                        MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", true)
                    else MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", false)
                    // Marks the entries tab, which is also the tab onCreate shows first.
                    checkNavItem(R.id.nav_entries)
                } else MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", false)
            }

            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    trackLogEvent(LogEvents.ACT_LOGIN_MAIL, null)
                    val model = viewModel
                    if (model != null) {
                        val task: Task<GoogleSignInAccount> = MediaSessionCompat.R(data)
                        // Both listeners run on the main thread executor. The success listener
                        // gets the view model and this activity.
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SignInSuccessListener<GoogleSignInAccount>(model, this))
                        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, SignInFailureListener)
                    }
                    // The backup prompt is shown and the progress view hidden right away; they do
                    // not wait for the sign-in task to finish.
                    gotoBackupDialog?.show()
                    hideProgressView()
                } else {
                    // Every result code other than RESULT_OK hides the progress view, whether the
                    // user cancelled or the request failed.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        hideProgressView()
                    } else {
                        hideProgressView()
                        if (!MediaSessionCompat.W(this))
                            MediaSessionCompat.B0(R.string.error_disconnected)
                        else hideProgressView()
                    }
                }
            }
        }
    }

    @RequiresApi
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not pick it up.
        setTheme(getThemeStyle())
        super.onCreate(savedInstanceState)

        transitionsEnabled = false

        MediaSessionCompat.p0("KEY_IS_OPEN_LOCK_APP", true)
        GlobalApp.getInstance().currentActivity = this
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        val model = ViewModelProvider(this).get(MainViewModel::class.java)
        viewModel = model
        binding?.setViewModel(model)
        // The wrapper forwards to the activity's own lifecycle, so LiveData bound in the layout
        // stops updating when the activity stops.
        binding?.setLifecycleOwner(
            object : LifecycleOwner {
                override fun getLifecycle(): Lifecycle {
                    return this@MainActivity.lifecycle
                }
            }
        )

        MediaSessionCompat.I("REMOVE_ADS", false)
        // The remove-ads button starts hidden, and MessageEvent code 18 hides it again.
        binding?.btnSettingRemoveAds?.visibility = View.GONE

        binding?.bottomNavigation?.setOnNavigationItemSelectedListener(navigationListener)
        binding!!.navigationView.setNavigationItemSelectedListener(this)

        // The entries tab is the default. The launch extras below may replace it or stack
        // full-screen fragments on top of it.
        showMainFragment(EntryFragment.newInstance(EnumDiary.NORMAL), EntryFragment::class.java.name)
        checkNavItem(R.id.nav_entries)

        val extras = intent.extras
        // extras.get returns Any?, so this is true only when the extra holds a boxed Int equal to
        // 1. The settings tab then replaces the default entries tab, and the extra is removed so a
        // later read of the same intent does not repeat this.
        if (extras != null && extras.get("change_theme") == 1) {
            popAllBackStack(supportFragmentManager)
            checkNavItem(R.id.nav_setting)
            val settingFragment = SettingFragment()
            val settingTag = SettingFragment::class.java.name
            unlockDrawer()
            supportFragmentManager.beginTransaction()
                .add(R.id.rootLayout, settingFragment, settingTag)
                .addToBackStack(settingTag)
                .commit()
            intent.removeExtra("change_theme")
        }

        // The notification, share and search branches are independent ifs. More than one can
        // apply, and each one stacks another full-screen fragment.
        if (intent.hasExtra("EXTRA_GOTO_MAIN") && intent.getBooleanExtra("EXTRA_GOTO_MAIN", false)) {
            lockRequested = intent.getBooleanExtra("EXTRA_LOCK", false)

            if (intent.hasExtra("EXTRA_ID")) {
                // getLongExtra's default of 0 is never used here because hasExtra was checked
                // first.
                openFromNotification(intent.getLongExtra("EXTRA_ID", 0L))
                intent.removeExtra("EXTRA_ID")
                intent.removeExtra("EXTRA_GOTO_MAIN")
            }

            if (intent.hasExtra("EXTRA_TEXT_SHARE")) {
                trackLogEvent(LogEvents.ACT_LAUNCH_FROM_SHARE_TEXT, null)

                val extraTextShare = intent.getStringExtra("EXTRA_TEXT_SHARE")
                val args = Bundle()
                args.putString("EXTRA_TEXT_SHARE", extraTextShare)
                // The shared text reaches AddDiaryFragment through its arguments Bundle under the
                // same EXTRA_TEXT_SHARE key.
                val fragment: Fragment = AddDiaryFragment()
                fragment.arguments = args
                fragment.arguments = args
                replaceFullScreenFragment(fragment, AddDiaryFragment::class.java.name)
                intent.removeExtra("EXTRA_GOTO_MAIN")
                intent.removeExtra("EXTRA_TEXT_SHARE")
            }

            if (intent.hasExtra("EXTRA_TEXT_SEARCH")) {
                trackLogEvent(LogEvents.ACT_LAUNCH_FROM_SEARCH_TEXT, null)

                val extraTextSearch = intent.getStringExtra("EXTRA_TEXT_SEARCH")
                // The !! throws if EXTRA_TEXT_SEARCH is present but holds null.
                replaceFullScreenFragment(
                    SearchFragment.newInstance(extraTextSearch!!, null, false, false),
                    SearchFragment::class.java.name
                )

                intent.removeExtra("EXTRA_GOTO_MAIN")
                intent.removeExtra("EXTRA_TEXT_SEARCH")
            }
        }

        binding?.btnSettingChangeThemes?.setOnClickListener(this)
        binding?.btnSettingSynchronize?.setOnClickListener(this)
        binding?.btnSettingRate?.setOnClickListener(this)
        binding?.btnSettingEditActivity?.setOnClickListener(this)
        binding?.btnSettingEntryFavorites?.setOnClickListener(this)
        binding?.btnIconMenuNotes?.setOnClickListener(this)
        binding?.btnSettingLogOut?.setOnClickListener(this)
        binding?.btnSettingRemoveAds?.setOnClickListener(this)
        binding?.btnSettingFollow?.setOnClickListener(this)

        // Only header view 0 is searched, and nothing is wired if it has no R.id.btn_login button.
        val navLoginBlack = binding?.navigationView?.getHeaderView(0)
        navLoginBlack?.let {
            navLoginBlack.findViewById<Button>(R.id.btn_login)?.apply {
                setOnClickListener(this@MainActivity)
            }
        }

        MediaSessionCompat.A0(
            binding?.imgNaviLite,
            StoreLinkTouchListener(this@MainActivity)
        )

        // Update data to sidebar
        val headerView = binding?.navigationView?.getHeaderView(0)
        // headerView!! throws if the navigation view has no header. The header binding is shared
        // by both observers, which are tied to this activity's lifecycle.
        NavHeaderMainBinding.bind(headerView!!).apply {
            viewModel?.user?.observe(this@MainActivity, UserObserver<Any>(this))
            viewModel?.avatarUri?.observe(
                this@MainActivity,
                ProfileImageObserver<Any>(
                    this@MainActivity,
                    this
                )
            )
        }

        MediaSessionCompat.A(this, binding?.imgNaviLite, R.drawable.img_navi_lite)
        // The logout dialog is used when the app is not in the locked state, and the lock variant
        // is used otherwise; onClick makes that choice. Each dialog gets its own listener object
        // holding this activity.
        logoutDialog = ConfirmDialog(
            this, R.drawable.ic_dialog_logout, getString(R.string.dialog_logout_title),
            "", getString(R.string.backup_txt_logout), ""
        ).also { it.listener = MainSignInSetup(this) }
        lockLogoutDialog =
            ConfirmDialog(
                this, R.drawable.ic_dialog_lock,
                getString(R.string.dialog_backup_txt_logout), getString(R.string.dialog_logout_title_when_lock),
                getString(R.string.backup_txt_disable), getString(R.string.dialog_cancel)
            ).also { it.listener = LockAppStarter(this) }
        gotoBackupDialog =
            ConfirmDialog(
                this, R.drawable.ic_dialog_rename_activity,
                getString(R.string.dialog_confirm_goto_backup),
                "", getString(R.string.ok), getString(R.string.dialog_later)
            ).also { it.listener = BackupStarter(this) }
        binding?.switchLock?.setOnCheckedChangeListener(LockSwitchListener(this))

        // Every drawer icon gets the same size argument, so the rows line up.
        resizeSquare(binding!!.iconFollow, 64)
        resizeSquare(binding!!.iconEditActivity, 64)
        resizeSquare(binding!!.iconEntryFavorites, 64)
        resizeSquare(binding!!.iconLogOut, 64)
        resizeSquare(binding!!.iconRate, 64)
        resizeSquare(binding!!.iconRemoveAds, 64)
        resizeSquare(binding!!.iconSynchronize, 64)
        resizeSquare(binding!!.iconLock, 64)
        resizeSquare(binding!!.iconChangeThemes, 64)
        resizeSquare(binding!!.iconMenuNotes, 64)

        // The banner image is sized from a 730 by 144 ratio, so its height follows its width.
        resizeByRatio(binding!!.imgNaviLite, 730, 144)
        // Tapping the whole lock row goes through SwitchToggleListener, while direct changes to
        // the switch go through LockSwitchListener.
        binding!!.btnSettingLock.setOnClickListener(SwitchToggleListener(this))

        AdManager.getInstance()
        val keyParameter = AdKeyManager.getInstance().keyParameter
        // If the key parameters or either of the banner and interstitial keys are missing,
        // AdManager is reset and its cache and show steps are called with null before loading.
        // loadAd runs in both cases.
        if (keyParameter == null || keyParameter.bannerKey == null || keyParameter.interstitialKey == null) {
            AdManager.getInstance().reset(this)
            AdManager.getInstance().cacheAdvertisement(null)
            AdManager.getInstance().showAd(this, null)
        }
        AdManager.getInstance().loadAd(this)
        // Runs on every creation of this activity, including the recreate after a theme change.
        showRatingDialog()

        val updater = AppUpdateChecker(this)
        // Both updater flags are cleared before the fetch starts. The fetch result goes to
        // UpdateCheckListener, tied to updater.activity, and CheckUpdateRunnable runs 4000 ms
        // later on the main looper.
        updater.checkInProgress = false
        updater.canShow = false
        val remoteConfig = d.l.e.u.f.getInstance()
        val updateTask = remoteConfig.fetch(0L)
        updateTask.addOnCompleteListener(updater.activity!!, UpdateCheckListener<Void>(updater, remoteConfig))
        Handler(Looper.getMainLooper()).postDelayed(CheckUpdateRunnable(updater), 4000L)
    }

    override fun onBackPressed() {
        // Back presses are ignored completely while an ad is loading.
        if (GlobalApp.getInstance().isAdLoading) {
            return
        }
        if (null != supportFragmentManager) {
            if (isDrawerOpen()) {
                closeDrawer()
                return
            }
            // With two entries, popping leaves only the tab fragment, which needs the drawer that
            // replaceFullScreenFragment locked. So the drawer is unlocked before the pop.
            if (supportFragmentManager.backStackEntryCount == 2) {
                unlockDrawer()
            }
            val count = supportFragmentManager.backStackEntryCount
            var lastFragment: Fragment? = null
            if (count > 0) {
                // The top entry's name equals its fragment tag, so the fragment can be looked up
                // from it.
                val name = supportFragmentManager.getBackStackEntryAt(count - 1).name
                lastFragment = supportFragmentManager.findFragmentByTag(name)
            }
            if (lastFragment is EntryFragment) {
                // On first launch, back on the entries tab shows the write-diary prompt instead of
                // offering to exit.
                if (GlobalApp.getInstance().isFirstLaunch) {
                    lastFragment.showWriteDiary()
                    unlockDrawer()
                } else {
                    ExitDialog(this).also { it.listener = ExitCleanupTask(this) }
                        .show()
                }
            } else if (lastFragment is AddDiaryFragment) {
                when {
                    // The checks run in order: a loaded ad hides the editor menu, a displayed ad
                    // allows the normal pop, and otherwise the editor's own exit dialog appears
                    // (if it has one).
                    GlobalApp.getInstance().isAdLoaded -> lastFragment.hideEditorMenu()
                    GlobalApp.getInstance().isAdDisplayed -> super.onBackPressed()
                    else -> lastFragment.exitDialog?.show()
                }
            } else {
                // A single remaining entry, such as the Calendar tab alone, offers to exit. With
                // more entries the top one is popped. Example: Entries with Search on top has
                // count 2, so the drawer is unlocked and Search is popped.
                if (supportFragmentManager.backStackEntryCount <= 1) {
                    ExitDialog(this).also { it.listener = ExitCleanupTask(this) }
                        .show()
                } else {
                    if (!isFinishing) {
                        super.onBackPressed()
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called after a successful theme change and on every onResume, so both keys are passed false
     * each time this screen comes back.
     */
    fun resetLockFlags() {
        MediaSessionCompat.p0("PASS_CODE_MATCHED_MENU_LEFT", false)
        MediaSessionCompat.p0(
            "ON_BACK_IN_LOCK_APP_MENU_LEFT",
            false
        )
    }

    override fun onClick(v: View?) {
        // canClick is checked before any branch, so ignored clicks have no side effects.
        if (!canClick()) return
        when (v?.id) {
            R.id.btn_login -> {
                val model = viewModel
                if (model != null) {
                    // Requests the email and the Drive file scope. The client is kept on the view
                    // model, and the result comes back to onActivityResult with code 200.
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                        .build()
                    val client = GoogleSignIn.getClient(this, options)
                    model.signInClient = client
                    startActivityForResult(client.signInIntent, 200, null)
                }
                // ShowViewTask is posted even when the view model is null and no sign-in starts.
                TaskScheduler.getInstance().post(ShowViewTask(this))
            }

            R.id.btn_setting_change_themes -> {
                // The theme screen starts 250 ms later, after the drawer has begun closing, and
                // its result arrives as request code 100.
                MediaSessionCompat.p0("ON_BACK_IN_THEME_APP", true)
                TaskScheduler.getInstance().postDelayed(object : TaskScheduler.Work {
                    override fun onWork() {
                        startActivityForResult(Intent(this@MainActivity, ThemeActivity::class.java), 100)
                    }
                }, 250L)
                closeDrawer()
            }

            R.id.btn_setting_edit_activity -> startActivityDelayed(Intent(this, EditActivity::class.java))

            R.id.btn_setting_synchronize -> startActivityDelayed(Intent(this, BackupActivity::class.java))

            R.id.btn_setting_log_out -> {
                // The dialog shown depends on what the KEY_APP_LOCKED call returns.
                if (!MediaSessionCompat.I("KEY_APP_LOCKED", false)) {
                    logoutDialog?.show()
                } else {
                    lockLogoutDialog?.show()
                }
            }

            R.id.btn_setting_entry_favorites -> {
                // Favorites and notes use OpenEntriesTask with different EnumDiary values, delayed
                // 250 ms like the other drawer actions.
                TaskScheduler.getInstance().postDelayed(OpenEntriesTask(this, EnumDiary.FAVORITE), 250L)
                closeDrawer()
            }

            R.id.btn_icon_menu_notes -> {
                TaskScheduler.getInstance().postDelayed(OpenEntriesTask(this, EnumDiary.NOTE), 250L)
                closeDrawer()
            }

            R.id.btn_setting_remove_ads -> startActivityDelayed(Intent(this, PremiumActivity::class.java))

            R.id.btn_setting_rate -> {
                trackLogEvent(LogEvents.ACT_RATE_APP, null)
                MediaSessionCompat.i0(this, packageName)
            }
            R.id.btn_setting_follow -> {
                trackLogEvent(LogEvents.ACT_FOLLOW_FB, null)
                // If no app can handle the first link, ActivityNotFoundException falls back to a
                // web link. A failure there is not caught.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleChannel"))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Runs on the main thread, and only while registered, which is between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.messageCode) {
            15 -> {
                hideProgressView()
                val value = TypedValue()
                // Resolves the themePrimary attribute of the current theme to a resource id for
                // the success message.
                theme.resolveAttribute(R.attr.themePrimary, value, true)
                MediaSessionCompat.D0(R.string.toast_logout_success, value.resourceId)
                trackLogEvent(LogEvents.ACT_LOGOUT_MAIL, null)
                logoutDialog?.dismiss()
            }

            // Both logout outcomes hide the progress view and dismiss the logout dialog.
            16 -> {
                hideProgressView()
                MediaSessionCompat.B0(R.string.toast_logout_fail)
                logoutDialog?.dismiss()
            }

            7 -> viewModel?.refreshAccount()

            18 -> binding?.btnSettingRemoveAds?.visibility = View.GONE

            // Handled the same way as a user pressing back.
            12 -> onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop. Messages posted while stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The !! throws on a null intent. Only a true EXTRA_GOTO_MAIN together with EXTRA_ID leads
        // to any action.
        val notiId = intent?.getBooleanExtra("EXTRA_GOTO_MAIN", false)!!

        if (notiId) {
            if (intent.hasExtra("EXTRA_ID")) {
                val idNotification = intent.getLongExtra("EXTRA_ID", 0L)

                sendDeleteNotificationBroadcast()
                openFromNotification(idNotification)

                // setIntent is not called, so this.intent is still the intent the activity was
                // started with, and the extras are removed from that one.
                this.intent.removeExtra("EXTRA_ID")
                this.intent.removeExtra("EXTRA_GOTO_MAIN")
            }
        }
    }

    fun hideProgressView() {
        TaskScheduler.getInstance().post(object : TaskScheduler.Work {
            override fun onWork() {
                // Posted like the loading helpers; it only turns VISIBLE into INVISIBLE.
                if (binding!!.progressView.visibility == View.VISIBLE) binding!!.progressView.visibility = View.INVISIBLE
            }
        })
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onPostResume() {
        // onPostResume runs after the fragments have resumed, so a deferred back press sees them
        // ready.
        super.onPostResume()
        isPaused = false
        if (pendingBackPress) {
            pendingBackPress = false
            onBackPressed()
        }
    }

    /**
     * Drawer menu selections are consumed with no action; the drawer's buttons work through
     * onClick.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        val finger = MediaSessionCompat.I("KEY_APP_LOCKED", false)
        // The switch is re-synced on every resume, so a lock change made on another screen shows
        // up here.
        binding!!.switchLock.isChecked = finger
        resetLockFlags()
        if (!lockRequested!!) {
            lockRequested = true
            intent.removeExtra("EXTRA_LOCK")
        }
    }

    override fun onDestroy() {
        FacebookAdManager.getInstance().interstitialAd?.destroy()
        // If no billing instance exists, one is created just so endConnection can be called on it.
        if (BillingIapService.instance == null) {
            BillingIapService.instance = BillingIapService(null)
        }
        (BillingIapService.instance as BillingIapService).endConnection()
        AdCacheManager.getInstance().clear()
        val appOpenAds = AppOpenAdsUtils.getInstance()
        // Resets the stored app-open ad, its load time and the activity it holds before
        // super.onDestroy runs.
        appOpenAds.loadTime = 0L
        appOpenAds.appOpenAd = null
        appOpenAds.currentActivity = null
        super.onDestroy()
    }
}

/*
 * Runs as a foreground service that draws a frame image in up to four screen corners as overlay
 * windows. Each corner is controlled by its own flag in the "custom_status_bar" preferences, and
 * each flag defaults to on. onCreate posts an ongoing minimum-priority notification, picks the
 * overlay window type and flags for the API level, works out how far the bottom corners are
 * shifted, and then adds the views. A local "STYLE_CHANGE" broadcast removes the views and adds
 * them again, which re-reads the preferences and the frame. onDestroy unregisters the receiver and
 * removes the views.
 */
package com.valvotra.roundscreen.controller

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.data.AppUtils
import app.data.IconDatabaseHelper
import app.model.SettingItem
import com.valvotra.roundscreen.MainActivity
import com.valvotra.roundscreen.R
import java.io.IOException

class CornerService : Service() {
    /**
     * Set in onCreate before addCornerViews first runs. Every add and remove goes through it.
     */
    lateinit var windowManager: WindowManager
    /**
     * Each corner field holds the view currently attached to windowManager. It is null when that
     * corner is off or has been removed, and removeCornerViews relies on this to know what to
     * detach.
     */
    var topLeftView: ImageView? = null
    var topRightView: ImageView? = null
    var bottomLeftView: ImageView? = null
    var bottomRightView: ImageView? = null
    /**
     * Chosen in onCreate and used only by the two top corners. The bottom corners build their own
     * type and flags.
     */
    var windowType = 0
    var windowFlags = 0
    /**
     * Number of pixels by which the bottom corners are pushed below the bottom edge.
     */
    var navBarHeight = 0
    val NOTIFICATION_ID = 1009
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        val channelId = AppUtils.getStringById(applicationContext, R.string.app_name)
        // The notification is built and startForeground is called inside this block, so the
        // service is in the foreground before any overlay is added.
        var builder = NotificationCompat.Builder(applicationContext).apply {
            val resultIntent = Intent(applicationContext, MainActivity::class.java)
            val notificationManager = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val title =
                "App is display " + applicationContext.resources.getString(R.string.app_name)

            setSmallIcon(R.drawable.ic_notification_statusbar)
            setContentTitle(title)
            setPriority(NotificationCompat.PRIORITY_MIN)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            setColor(applicationContext.resources.getColor(R.color.colorPrimary))

            //Set pending intent
            setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // From API 26 a notification needs a channel. Its id is the app name string, and it is
            // created before the notification is posted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                setChannelId(channelId)
                val channel =
                    NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_MIN)
                /*Set if show batch icon on notification */
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }

            //Keep the notification ongoing
            setOngoing(true)
            val notification: Notification = build()

            startForeground(NOTIFICATION_ID, notification)
        }


        windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Before API 26 the legacy system overlay type is used. From API 26 apps must use
        // TYPE_APPLICATION_OVERLAY, so the type is swapped and the top windows also become not
        // touchable, which lets taps pass to the apps below.
        windowType = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        windowFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            windowFlags = windowFlags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        }

        navBarHeight = getNavigationBarHeight()
        if (navBarHeight == 0) {
            navBarHeight = resources.getDimensionPixelSize(R.dimen.nav_bar_size)
        }

        //Fix ảnh hưởng của NavBar
        val sp2 = applicationContext.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        // Example: if the framework reports 126 px, navBarHeight is 126, and with "hasNavBar" true
        // it becomes 126 - 126 = 0. If the framework reports 0, the nav_bar_size dimension is used
        // and this step subtracts 0.
        if (sp2.getBoolean("hasNavBar", false)) {
            navBarHeight -= getNavigationBarHeight()
        }

        // The views are added only after windowType, windowFlags and navBarHeight are set, because
        // addCornerViews reads all three.
        addCornerViews()

        //Lắng nghe sự kiện thay đổi size
        val filter = IntentFilter("STYLE_CHANGE")
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app's
        // process reach it.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(styleChangeReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(styleChangeReceiver)
        removeCornerViews()
    }

    /**
     * A corner is added when its preference key is true or missing. Every window takes its width
     * from AppUtils.getViewWidth, and its height wraps the image. The top pair use the shared
     * windowType and windowFlags and may extend into a display cutout on API 28 and later. The
     * bottom pair always carry FLAG_NOT_TOUCHABLE and FLAG_LAYOUT_NO_LIMITS and sit navBarHeight
     * pixels lower.
     */
    fun addCornerViews() {

        // Top-left corner
        val sp2 = applicationContext.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        if (sp2.getBoolean("topLeft", true)) {
            topLeftView = createCornerView()
            val topLeftParams = WindowManager.LayoutParams(
                AppUtils.getViewWidth(applicationContext),
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                windowFlags,
                PixelFormat.TRANSLUCENT
            )
            topLeftParams.gravity = Gravity.TOP or Gravity.LEFT
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                topLeftParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            windowManager.addView(topLeftView, topLeftParams)
        }

        // Top-right corner
        val sp3 = applicationContext.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        if (sp3.getBoolean("topRight", true)) {
            topRightView = createCornerView()
            // Mirrored horizontally, so the top-left image fits the top-right corner.
            topRightView?.scaleX = -1f
            val topRightParams = WindowManager.LayoutParams(
                AppUtils.getViewWidth(applicationContext),
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                windowFlags,
                PixelFormat.TRANSLUCENT
            )
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                topRightParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            topRightParams.gravity = Gravity.TOP or Gravity.RIGHT
            windowManager.addView(topRightView, topRightParams)
        }

        // Bottom-left corner
        val sp4 = applicationContext.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        if (sp4.getBoolean("bottomLeft", true)) {
            bottomLeftView = createCornerView()
            // A 180-degree rotation followed by a horizontal mirror amounts to a vertical flip,
            // which turns the top-left image into a bottom-left one.
            bottomLeftView?.rotation = 180f
            bottomLeftView?.scaleX = -1f
            val bottomLeftParams = WindowManager.LayoutParams(
                AppUtils.getViewWidth(applicationContext),
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                PixelFormat.TRANSLUCENT
            )
            bottomLeftParams.x = 0
            // With BOTTOM gravity, y counts upward from the bottom edge, so a negative value moves
            // the window down by navBarHeight. FLAG_LAYOUT_NO_LIMITS lets the window extend past
            // the screen bounds.
            bottomLeftParams.y = -navBarHeight
            bottomLeftParams.gravity = Gravity.BOTTOM or Gravity.LEFT
            windowManager.addView(bottomLeftView, bottomLeftParams)
        }

        // Bottom-right corner
        val sp5 = applicationContext.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        if (sp5.getBoolean("bottomRight", true)) {
            bottomRightView = createCornerView()
            // Rotation alone flips both axes, which puts the top-left image into the bottom-right
            // corner.
            bottomRightView?.rotation = 180f
            val bottomRightParams = WindowManager.LayoutParams(
                AppUtils.getViewWidth(applicationContext),
                WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                PixelFormat.TRANSLUCENT
            )
            bottomRightParams.x = 0
            bottomRightParams.y = -navBarHeight
            bottomRightParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
            windowManager.addView(bottomRightView, bottomRightParams)
        }
    }

    /**
     * Each field is set to null after its view is removed, so a second call, or a call before any
     * view was added, detaches nothing. addCornerViews can then run again, as the style receiver
     * does.
     */
    fun removeCornerViews() {
        topLeftView?.let {
            windowManager.removeView(it)
            topLeftView = null
        }
        topRightView?.let {
            windowManager.removeView(it)
            topRightView = null
        }
        bottomLeftView?.let {
            windowManager.removeView(it)
            bottomLeftView = null
        }
        bottomRightView?.let {
            windowManager.removeView(it)
            bottomRightView = null
        }
    }

    /**
     * Each call builds an IconDatabaseHelper and reads the icon list, so a style change picks up a
     * newly enabled frame. The drawable is found from the chosen frame's title through
     * AppUtils.getDrawableId. An IOException only leaves the image empty. When no frame is
     * enabled, the list must hold at least one row, because list[0] is read then.
     */
    fun createCornerView(): ImageView {
        val imageView = ImageView(applicationContext)
        try {
            val list: MutableList<SettingItem> = IconDatabaseHelper(applicationContext).getIcons()
            // The first enabled frame, or the first frame when none is enabled
            val enable = list.firstOrNull { it.enabled }

            var name = if (enable != null) enable.title else list[0].title


            var resid = AppUtils.getDrawableId(applicationContext, name)
            imageView.setImageResource(resid)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        imageView.adjustViewBounds = true
        // The view is set to GONE when the reported system UI visibility equals 7 and shown for
        // any other value.
        imageView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == 7) imageView.setVisibility(View.GONE) else imageView.setVisibility(
                View.VISIBLE
            )
        }
        return imageView
    }

    /**
     * Looks up the framework's navigation_bar_height dimension and returns 0 when getIdentifier
     * finds no such resource.
     */
    fun getNavigationBarHeight(): Int {
        var result = 0
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Created together with the service. It is an inner class so that onReceive can call the
     * service's remove and add methods.
     */
    val styleChangeReceiver = StyleChangeReceiver()

    inner class StyleChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Other actions are ignored. On "STYLE_CHANGE" every current corner is removed before
            // the corners are added again, so no corner is ever attached twice.
            when (intent.action) {
                "STYLE_CHANGE" -> {
                    removeCornerViews()
                    addCornerViews()
                }
            }
        }
    }
}

package com.tool.newtool189

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.tool.newtool189.floatmenu.LittleFloatWindow
import com.tool.newtool189.floatmenu.MenuFloatWindow
import com.tool.newtool189.ui.MainActivity
import com.tool.newtool189.widget.view.PointerView
import com.zxfzsq.bjtt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The app as a user starts it: MainActivity, its sticker picker and the two floating windows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear(true)
        ShadowSettings.setCanDrawOverlays(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        LittleFloatWindow.removeFloat()
        MenuFloatWindow.dismiss()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** The floating windows on screen, by a view that each holds. */
    private fun overlay(id: Int): View? =
        Shadow.extract<ShadowWindowManagerImpl>(activity.applicationContext.getSystemService(WindowManager::class.java))
            .views.firstOrNull { it.findViewById<View>(id) != null }

    private fun rows() = activity.findViewById<RecyclerView>(R.id.rv)

    private fun rowBackground(position: Int) =
        shadowOf(rows().findViewHolderForAdapterPosition(position)!!.itemView.background).createdFromResId

    @Test
    fun startShowsAllStickersWithTheFirstSelected() {
        assertEquals(63, rows().adapter!!.itemCount)
        assertEquals(R.mipmap.ic_zx_bg_02, rowBackground(0))
        assertEquals(R.mipmap.ic_zx_bg_01, rowBackground(1))
        assertEquals(100, SPUtils.getInstance().getInt("key_floating_btn_alpha"))
    }

    @Test
    fun crosshairButtonShowsThePointerAtTheStoredPlaceAndRemovesIt() {
        SPUtils.getInstance().put("key_floating_btn_location_x", 40)
        SPUtils.getInstance().put("key_floating_btn_location_y", 90)
        SPUtils.getInstance().put("key_floating_btn_alpha", 80)
        click(R.id.btn_pointer)

        val window = overlay(R.id.pointer)!!
        val params = window.layoutParams as WindowManager.LayoutParams
        assertEquals(listOf(40, 90), listOf(params.x, params.y))
        assertEquals(0.8f, params.alpha, 0.001f)
        assertTrue(LittleFloatWindow.isShowing())
        assertEquals(0, LittleFloatWindow.getType())
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.pointer).visibility)
        assertEquals(View.GONE, window.findViewById<View>(R.id.iv_center).visibility)

        click(R.id.btn_pointer)
        assertNull(overlay(R.id.pointer))
        assertFalse(LittleFloatWindow.isShowing())
    }

    @Test
    fun pickingAStickerStoresItsIdAndSwitchesTheCrosshair() {
        click(R.id.btn_pointer)
        rows().findViewHolderForAdapterPosition(13)!!.itemView.performClick()
        idle()

        assertEquals(50, SPUtils.getInstance().getInt("key_floating_btn_type"))
        assertEquals(R.mipmap.ic_zx_bg_01, rowBackground(0))
        assertEquals(R.mipmap.ic_zx_bg_02, rowBackground(13))
        val window = overlay(R.id.pointer)!!
        assertEquals(View.GONE, window.findViewById<View>(R.id.pointer).visibility)
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.iv_center).visibility)
        assertEquals(50, LittleFloatWindow.getType())
    }

    @Test
    fun withoutOverlayPermissionADialogAsksAndOnlyConfirmShows() {
        ShadowSettings.setCanDrawOverlays(false)
        for ((button, windowView) in listOf(R.id.btn_pointer to R.id.pointer, R.id.btn_menu to R.id.iv_01)) {
            click(button)
            assertNull(overlay(windowView))
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idle()
            assertNull(overlay(windowView))

            click(button)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertTrue(overlay(windowView) != null)
        }
    }

    @Test
    fun draggingTheCrosshairStoresWhereItIsShownNextTime() {
        click(R.id.btn_pointer)
        val window = overlay(R.id.pointer)!!
        val time = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 10f, 10f), Triple(MotionEvent.ACTION_MOVE, 110f, 60f),
            Triple(MotionEvent.ACTION_MOVE, 130f, 210f), Triple(MotionEvent.ACTION_UP, 130f, 210f))) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        assertEquals(119, SPUtils.getInstance().getInt("key_floating_btn_location_x"))
        assertEquals(199, SPUtils.getInstance().getInt("key_floating_btn_location_y"))

        click(R.id.btn_pointer)
        click(R.id.btn_pointer)
        val params = overlay(R.id.pointer)!!.layoutParams as WindowManager.LayoutParams
        assertEquals(listOf(119, 199), listOf(params.x, params.y))
    }

    @Test
    fun liveSettersChangeTheShownPointer() {
        click(R.id.btn_pointer)
        LittleFloatWindow.setSize(30)
        LittleFloatWindow.setGap(10)
        LittleFloatWindow.setBorder(2)
        LittleFloatWindow.setWeight(3)
        LittleFloatWindow.setPointerColor(0xFFFF0000.toInt())
        idle()
        val pointer = overlay(R.id.pointer)!!.findViewById<PointerView>(R.id.pointer)
        assertEquals(74, pointer.measuredWidth)
        assertEquals(listOf(3, 0xFFFF0000.toInt()), listOf(pointer.weight, pointer.color))

        SPUtils.getInstance().put("key_floating_btn_type", 7)
        SPUtils.getInstance().put("key_floating_btn_alpha", 50)
        LittleFloatWindow.updateView()
        assertEquals(7, LittleFloatWindow.getType())
        assertEquals(0.5f, (overlay(R.id.pointer)!!.layoutParams as WindowManager.LayoutParams).alpha, 0.001f)
    }

    @Test
    fun menuSendsItsActionsRemovesTheCrosshairAndCloses() {
        click(R.id.btn_pointer)
        click(R.id.btn_menu)
        assertNull(overlay(R.id.pointer))
        assertTrue(MenuFloatWindow.isShowing())
        val menu = overlay(R.id.iv_01)!!
        assertEquals(ScreenUtils.getScreenHeight() / 5, (menu.layoutParams as WindowManager.LayoutParams).y)

        val buttons = listOf(R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05, R.id.iv_06, R.id.iv_07)
        for ((button, action) in buttons.zip(listOf("top", "left", "restore", "right", "bottom", "zoomIn", "zoomOut"))) {
            menu.findViewById<View>(button).performClick()
            assertEquals(action, ShadowToast.getTextOfLatestToast())
        }
        menu.findViewById<View>(R.id.iv_08).performClick()
        assertFalse(MenuFloatWindow.isShowing())
        assertNull(overlay(R.id.iv_01))
    }
}

package androidx.core.view.inputmethod

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.fenrabex.articles.R
import com.fenrabex.articles.view.MainActivity
import com.fenrabex.articles.view.ui.PolicyFragment
import com.fenrabex.articles.view.ui.SettingsFragment

/**
 * Each override casts jO4F4rXXNyMFx8s to its own type, so only the interface matching the wrapped
 * object may be called; others throw ClassCastException.
 */
class g2uNsHsifBUq7nD_2(val jO4F4rXXNyMFx8s: KeyEvent.Callback, index: Int) : InputConnectionCompat.OnCommitContentListener , AccessibilityViewCommand , CanvasCompat.CanvasOperation , NavigationView.OnNavigationItemSelectedListener {

  // Moves the bottom sheet to its next state when the drag handle is activated.
  override fun jO4F4rXXNyMFx8s(view: View): Boolean {
    val handleView = jO4F4rXXNyMFx8s as BottomSheetDragHandleView
    val handled: Boolean
    // Without PHEgNsuDyZGcu0U the click is not handled and the sheet state is left unchanged.
    if (!handleView.PHEgNsuDyZGcu0U) {
      handled = false
    } else {
      val behavior = handleView.FEXDiUyPcJSKwmv
      val canHalfExpand = !behavior.qOZaDMOpsB75zJV_2
      val currentState = behavior.RjbHJRgSNkMC1Fs
      var nextState = BottomSheetBehavior.STATE_HALF_EXPANDED
      var fallbackState = BottomSheetBehavior.STATE_EXPANDED
      // Collapsed goes to half-expanded, or straight to expanded when half-expansion is off.
      if (currentState == BottomSheetBehavior.STATE_COLLAPSED) {
        if (!canHalfExpand) {
          nextState = fallbackState
        }
      } else if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
        // Expanded goes to half-expanded, or to collapsed when half-expansion is off.
        if (!canHalfExpand) {
          nextState = BottomSheetBehavior.STATE_COLLAPSED
        }
      } else {
        // Any other state, such as half-expanded or dragging, goes to expanded, or to collapsed
        // when IrwFttUUispKjuy is false.
        if (!handleView.IrwFttUUispKjuy) {
          fallbackState = BottomSheetBehavior.STATE_COLLAPSED
        }
        nextState = fallbackState
      }
      behavior.MYrinlIGFBmQ6Kt(nextState)
      handled = true
    }
    return handled
  }
  override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
    val host = jO4F4rXXNyMFx8s as View
    var opts = opts

    if(Build.VERSION.SDK_INT >= 25){
      // The read grant is requested only on API 25+ and only when the IME sets this flag; a failed
      // request rejects the content.
      if((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0){
        val inputContentInfoCompatImpl = inputContentInfo.mImpl
        try{
          inputContentInfoCompatImpl.requestPermission()
        }catch(e: Exception){
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
          return false
        }
        val contentInfo = inputContentInfoCompatImpl.getInputContentInfo() as Parcelable
        // Copies opts so the caller's bundle is not modified.
        opts = if (opts == null) Bundle() else Bundle(opts)
        opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
      }
    }
    val impl = inputContentInfo.mImpl
    val payload = ContentInfoCompat.Builder(ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri())), 2)

    payload.setLinkUri(impl.getLinkUri())

    payload.setExtras(opts)

    val unclaimed = ViewCompat.performReceiveContent(host, payload.build())

    // performReceiveContent returns what no receiver consumed; success means nothing was left
    // over.
    return unclaimed == null
  }
  override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val host = jO4F4rXXNyMFx8s as MainActivity
        val item = menuItem.itemId
        when (item) {
            R.id.action_main -> {
                val mainFragment = host.mainFragment

                host.showFragment(mainFragment)
                val drawerLayout = host.binding.drawerLayout
                // Throws if the layout has no drawer at START gravity.
                val drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START)
                    ?: throw IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START))
                drawerLayout.closeDrawer(drawerView, true)
            }
            R.id.action_settings -> {
                host.showFragment(SettingsFragment())
                val drawerLayout = host.binding.drawerLayout
                val drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START)
                    ?: throw IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START))
                drawerLayout.closeDrawer(drawerView, true)
            }
            R.id.action_policy -> {
                host.showFragment(PolicyFragment())
                val drawerLayout = host.binding.drawerLayout
                val drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START)
                    ?: throw IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START))
                drawerLayout.closeDrawer(drawerView, true)
            }
            R.id.action_exit -> {
                // Exit finishes the activity without closing the drawer.
                host.finish()
            }
            else -> return false
        }
        // Returning true lets NavigationView show the item as selected; unknown ids return false.
        return true
  }
  override fun run(canvas: Canvas) {
    NavigationView.Kv45KClJgi7xFoR(jO4F4rXXNyMFx8s as NavigationView, canvas)
  }
}

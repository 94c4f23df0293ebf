/*
 * One listener object serves two callbacks for the host it wraps. For a View, it turns content
 * that an input method commits into a ContentInfoCompat payload and offers it to the view's
 * receive-content listeners, first taking the read grant where the platform allows it. For
 * MainActivity, it maps drawer menu ids to screens shown through showFragment, then closes the
 * drawer, or finishes the activity. Nothing is kept between calls apart from the wrapped host.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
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
import com.google.android.material.navigation.NavigationView
import com.fenrabex.articles.R
import com.fenrabex.articles.view.MainActivity
import com.fenrabex.articles.view.ui.PolicyFragment
import com.fenrabex.articles.view.ui.SettingsFragment

/**
 * Each override casts host to its own type, so only the interface matching the wrapped
 * object may be called; others throw ClassCastException.
 */
class HostListener(val host: KeyEvent.Callback) : InputConnectionCompat.OnCommitContentListener , NavigationView.OnNavigationItemSelectedListener {

  override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
    val host = host as View
    var opts = opts

    if(Build.VERSION.SDK_INT >= 25){
      // The read grant is requested only on API 25+ and only when the IME sets this flag; a failed
      // request rejects the content.
      if((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0){
        val inputContentInfoCompatImpl = inputContentInfo
        try{
          inputContentInfoCompatImpl.requestPermission()
        }catch(e: Exception){
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
          return false
        }
        // unwrap returns the framework InputContentInfo behind the compat wrapper, which on API
        // 25+ is Parcelable, so it can travel in the extras bundle.
        val contentInfo = inputContentInfoCompatImpl.unwrap() as Parcelable
        // Copies opts so the caller's bundle is not modified.
        opts = if (opts == null) Bundle() else Bundle(opts)
        opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
      }
    }
    val impl = inputContentInfo
    // The clip holds a single item, the content URI, under the description the input method gave;
    // the second argument is the payload's source.
    val payload = ContentInfoCompat.Builder(ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri())), 2)

    payload.setLinkUri(impl.getLinkUri())

    // When no grant was taken, opts is the caller's bundle or null and is passed on unchanged.
    payload.setExtras(opts)

    // With a receiver that returns null the method returns true; a receiver that hands the payload
    // back makes it return false, as LibraryPackagesTest checks.
    val unclaimed = ViewCompat.performReceiveContent(host, payload.build())

    // performReceiveContent returns what no receiver consumed; success means nothing was left
    // over.
    return unclaimed == null
  }
  override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val host = host as MainActivity
        val item = menuItem.itemId
        when (item) {
            R.id.action_main -> {
                // Main reuses the activity's one MainFragment instance, whereas Settings and
                // Policy are built anew on each choice and so start with no earlier state.
                val mainFragment = host.mainFragment

                host.showFragment(mainFragment)
                val drawerLayout = host.binding.drawerLayout
                // Throws if the layout has no drawer at START gravity.
                drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            R.id.action_settings -> {
                host.showFragment(SettingsFragment())
                val drawerLayout = host.binding.drawerLayout
                drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            R.id.action_policy -> {
                host.showFragment(PolicyFragment())
                val drawerLayout = host.binding.drawerLayout
                drawerLayout.closeDrawer(GravityCompat.START, true)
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
}

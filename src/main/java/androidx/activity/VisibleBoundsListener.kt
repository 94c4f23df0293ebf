/*
 * Turns a view's layout changes into a stream of its on-screen rectangles for a coroutine
 * producer, sending only when the layout bounds actually moved.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope

// Sends the view's visible bounds whenever its layout bounds change.
class VisibleBoundsListener(val producerScope: ProducerScope<Rect>) : View.OnLayoutChangeListener {

  override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    // Relayouts that keep the same bounds send nothing.
    if ((left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom)) {
        // A new Rect for each change, so a rect already sent is never overwritten by a later one.
        var bounds = Rect()
        view.getGlobalVisibleRect(bounds)
        // trySend never suspends; an update the channel refuses is dropped.
        producerScope.trySend(bounds)
    }
  }
}

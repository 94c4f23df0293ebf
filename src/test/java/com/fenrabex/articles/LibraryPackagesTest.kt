/*
 * Exercises library-package classes directly on Robolectric: the failed-dialog listener,
 * VisibleBoundsListener, HostListener's content path and the TLS helper. Tests that need views
 * start the app on Screen's mock server and use its views.
 */
package com.fenrabex.articles

import android.content.ClipDescription
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.activity.VisibleBoundsListener
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.view.inputmethod.HostListener
import app.dialog.listeners.FailedDialogClickListener
import com.fenrabex.articles.view.ui.dialog.FailedDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tls.TlsSessionConfig
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** The classes in library packages that need Android. */
@RunWith(RobolectricTestRunner::class)
class LibraryPackagesTest : Screen() {

    @Test
    fun theFailedDialogListenerRetriesThenDismisses() {
        serve(THREE)
        val activity = start()
        var retries = 0
        // The retry callback counts its calls.
        val dialog = FailedDialog(activity) { retries++ }
        dialog.show()
        // Mode 1 is expected to run the retry once and dismiss the dialog.
        FailedDialogClickListener(dialog, 1).onClick(View(activity))
        assertEquals(1, retries)
        assertFalse(dialog.isShowing)
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun newBoundsAreSentAndUnchangedOnesAreNot() = runBlocking {
        serve(THREE)
        val view = start().binding.logoImage
        // Unlimited capacity means trySend never refuses; the block ends after two calls, closing
        // the channel so toList returns.
        val sent = produce<Rect>(capacity = Channel.UNLIMITED) {
            val listener = VisibleBoundsListener(this)
            // Same old and new bounds, so nothing is sent; the next call widens right from 10 to
            // 20, so one rect goes out.
            listener.onLayoutChange(view, 0, 0, 10, 10, 0, 0, 10, 10)
            listener.onLayoutChange(view, 0, 0, 20, 10, 0, 0, 10, 10)
        }.toList()
        val visible = Rect()
        view.getGlobalVisibleRect(visible)
        assertEquals(listOf(visible), sent)
    }

    @Test
    fun committedContentGoesToTheViewsReceiver() {
        serve(THREE)
        val view = start().binding.titleText
        val content = InputContentInfoCompat(Uri.parse("content://pictures/1"),
            ClipDescription("picture", arrayOf("image/png")), Uri.parse("https://example.org/1"))
        val received = mutableListOf<Uri>()
        var consume = true
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, payload ->
            received += payload.clip.getItemAt(0).uri
            payload.linkUri?.let { received += it }
            // Returning null consumes the payload; returning it leaves it unclaimed.
            if (consume) null else payload
        }
        val listener = HostListener(view)
        // Flags 0 skips the read-grant request.
        assertTrue(listener.onCommitContent(content, 0, null))
        assertEquals(listOf(Uri.parse("content://pictures/1"), Uri.parse("https://example.org/1")), received)
        consume = false
        assertFalse(listener.onCommitContent(content, 0, null))
    }

    @Test(expected = IllegalArgumentException::class)
    fun sessionTicketsRefuseANonPlatformSocket() {
        // Under Robolectric the default factory comes from the host JVM, not the platform;
        // enableSessionTickets is expected to refuse that socket with IllegalArgumentException.
        TlsSessionConfig.enableSessionTickets(SSLSocketFactory.getDefault().createSocket() as SSLSocket)
    }
}

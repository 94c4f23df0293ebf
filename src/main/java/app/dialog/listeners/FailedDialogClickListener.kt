/*
 * Handles clicks on a FailedDialog's views by running the dialog's onRetry callback and then
 * dismissing the dialog.
 */
package app.dialog.listeners

import android.view.View
import com.fenrabex.articles.view.ui.dialog.FailedDialog

class FailedDialogClickListener(val dialog: FailedDialog, val action: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    // Both branches run the same steps, so every action value behaves alike.
    when (action) {
      0 -> {
        dialog.onRetry.invoke()
        dialog.dismiss()
      }
      else -> {
        dialog.onRetry.invoke()
        dialog.dismiss()
      }
    }
  }
}

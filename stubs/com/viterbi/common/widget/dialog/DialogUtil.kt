/*
 * Stand-in for the maker's common library (com.viterbi.common), which no registry serves: shows a
 * confirm dialog on Android's AlertDialog.
 */
package com.viterbi.common.widget.dialog

import android.app.AlertDialog
import android.content.Context

object DialogUtil {
    /** Shows the content with 确定, which calls confirm(), and 取消, which calls cancel(). */
    fun showConfirmRreceiptDialog(context: Context, title: String, content: String, listener: ConfirmDialog.OnDialogClickListener) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定") { _, _ -> listener.confirm() }
            .setNegativeButton("取消") { _, _ -> listener.cancel() }
            .show()
    }
}

/*
 * Stand-in for the maker's common library (see DialogUtil.kt): the confirm dialog's answer.
 */
package com.viterbi.common.widget.dialog

class ConfirmDialog {
    interface OnDialogClickListener {
        fun confirm()

        fun cancel()
    }
}

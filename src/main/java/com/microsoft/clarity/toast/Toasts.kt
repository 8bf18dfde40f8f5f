package com.microsoft.clarity.toast

/**
 * Toast shortcuts of the MVVM screens, shown through the app's toasts ([com.microsoft.clarity.rm.j]).
 */

fun showToast(message: String?) {
    com.microsoft.clarity.rm.j.l(message)
}

fun String.toastSuccess() {
    com.microsoft.clarity.rm.j.t(this)
}

fun String.toastError() {
    com.microsoft.clarity.rm.j.o(this)
}

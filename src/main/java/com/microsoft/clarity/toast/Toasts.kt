package com.microsoft.clarity.toast

/**
 * Toast shortcuts of the MVVM screens, shown through the app's toasts ([com.microsoft.clarity.rm.AppToast]).
 */

fun showToast(message: String?) {
    com.microsoft.clarity.rm.AppToast.l(message)
}

fun String.toastSuccess() {
    com.microsoft.clarity.rm.AppToast.t(this)
}

fun String.toastError() {
    com.microsoft.clarity.rm.AppToast.o(this)
}

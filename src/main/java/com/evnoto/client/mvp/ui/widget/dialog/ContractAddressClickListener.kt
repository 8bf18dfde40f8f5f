/*
 * Forwards an address row click to the dialog's current listener with that row's address, and does
 * nothing when none is set.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.view.View
import com.microsoft.clarity.ba.AbstractClickListener

class ContractAddressClickListener(private val dialog: CoinContractAddressDialog, private val address: String?) :
    AbstractClickListener() {
    override fun b(v: View) {
        dialog.listener?.onAddressClick(address)
    }
}

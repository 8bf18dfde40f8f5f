/*
 * Bottom dialog that lists RecentItemData in a two-column grid. createContentView inflates the
 * layout and caches its views. onViewCreated then sets the title, wires the close icon to dismiss,
 * and hands dataList to a new MorePnlDataAdapter. Set dataList before the view is created, because
 * it is read only there.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.RecentItemData
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.evnoto.uicomponents.text.FontTextView
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.t8.LocalizedTexts

class MorePnlDataBottomDialog : BaseBottomDialog() {

    /**
     * Read once in onViewCreated. Reassigning it afterwards does not update the adapter.
     */
    var dataList: List<RecentItemData> = ArrayList()

    lateinit var tvTitle: FontTextView
    lateinit var dividerView: View
    lateinit var recyclerView: RecyclerView
    lateinit var ivCloseDialog: ImageView

    var adapter: MorePnlDataAdapter? = null
    /**
     * Assigns the lateinit views. This must run before onViewCreated reads them, otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun createContentView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_more_recent_pnl_data_layout, null)
        tvTitle = contentView.findViewById(R.id.tv_title)
        dividerView = contentView.findViewById(R.id.divider_view)
        recyclerView = contentView.findViewById(R.id.recycler_view)
        ivCloseDialog = contentView.findViewById(R.id.iv_close_dialog)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle.text = LocalizedTexts.Ea()
        e.b(ivCloseDialog) {
            dismiss()
        }

        adapter = MorePnlDataAdapter()
        // Span count 2 matches the adapter's even/odd border and padding rules.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter
        adapter?.setNewData(dataList)
    }
}

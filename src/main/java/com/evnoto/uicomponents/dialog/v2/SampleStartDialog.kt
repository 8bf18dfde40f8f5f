/*
 * Shows a sample start-edge dialog with an editable text field as its body, configured wholly from
 * its argument bundle. The toolbar, title gravity, close button and title overrides each read one
 * key, and because they use requireArguments, each of them throws if the fragment was created
 * without arguments. onViewCreated reads the action buttons and orientation once, passes them to
 * contentView, and installs click handlers that show a toast and dismiss.
 */
package com.evnoto.uicomponents.dialog.v2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.evnoto.uicomponents.dialog.base.BaseDialogContentView
import com.evnoto.uicomponents.dialog.base.BaseStartDialog
import com.evnoto.uicomponents.edit.FontEditText

class SampleStartDialog : BaseStartDialog() {
    override fun createContentView(): View {
        return FontEditText(requireContext()).apply {
            setText("SampleStartDialog")
        }
    }

    override fun isToolbarShown(): Boolean = requireArguments().getBoolean("arg_show_toolbar", false)

    override fun getTitleGravity(): Int = requireArguments().getInt("arg_title_gravity", Gravity.START or Gravity.CENTER_VERTICAL)

    override fun isCloseButtonShown(): Boolean = requireArguments().getBoolean("arg_show_close", false)

    override fun getTitle(): String? = requireArguments().getString("arg_title")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // contentView is touched only after the base onViewCreated has returned.
        super.onViewCreated(view, savedInstanceState)

        val orientation = requireArguments().getInt("arg_actions_orientation", 0)
        val positiveButton = com.microsoft.clarity.xm.BundleValueReader.a(requireArguments(), "arg_positive_button", BaseDialogContentView.ActionButton::class.java)
        val negativeButton = com.microsoft.clarity.xm.BundleValueReader.a(requireArguments(), "arg_negative_button", BaseDialogContentView.ActionButton::class.java)

        contentView.let { t ->
            t.updateActionArea(positiveButton, negativeButton, orientation)

            t.actionNegativeClickListener = View.OnClickListener { onNegativeButtonClick(negativeButton, it) }
            t.actionPositiveClickListener = View.OnClickListener { onPositiveButtonClick(positiveButton, it) }
            // Tabs are appended in list order, so the first title becomes the first tab; a
            // repeated title adds a second tab with the same text.
            val tabs = requireArguments().getStringArrayList("arg_tab_list")
            tabs?.let {
                t.setTabLayoutVisible(true)
                val tabLayout = t.fontTabLayout
                tabs.forEach { tabTitle ->
                    val tab = tabLayout.newTab()
                    tab.text = tabTitle
                    tabLayout.addTab(tab)
                }
            }
        }
    }

    private fun onNegativeButtonClick(nagivate: BaseDialogContentView.ActionButton?, view: View) {
        // Every action click ends in dismiss, so neither button can keep the dialog open.
        android.widget.Toast.makeText(requireContext(), "${nagivate?.text} clicked.", 0).show()
        dismiss()
    }

    private fun onPositiveButtonClick(positive: BaseDialogContentView.ActionButton?, view: View) {
        android.widget.Toast.makeText(requireContext(), "${positive?.text} clicked.", 0).show()
        dismiss()
    }

    companion object
}

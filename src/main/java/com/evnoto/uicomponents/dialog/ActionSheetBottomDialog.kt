/*
 * Shows a bottom-anchored dialog fragment that lists selectable items from a parcelled
 * ActionSheetInfo plus one action button, and reports clicks and dismissal to the parent fragment
 * manager as fragment results. showDialog packs the info and a tag into the arguments, and
 * onViewCreated reads them back, marks the item whose index equals defaultValue as selected, and
 * binds the list through an inner adapter and view holder. Time between onResume and onPause is
 * summed and added as whole seconds to every result bundle. Item and action clicks post under the
 * tag, and dismissal posts under the tag with "_DISMISS" appended.
 */
package com.evnoto.uicomponents.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.DialogActionBottomSheetBinding
import com.evnoto.uicomponents.databinding.ItemActionSheetBinding
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

class ActionSheetBottomDialog : BaseDialogFragment() {

    private lateinit var info: ActionSheetInfo
    private var binding: DialogActionBottomSheetBinding? = null
    /**
     * exposureStartMillis is reset on every onResume, and exposedMillis collects the spans that
     * onPause closes.
     */
    private var exposureStartMillis = 0L
    private var exposedMillis = 0

    /**
     * Fallback key, replaced in onViewCreated by the tag passed to showDialog.
     */
    private var resultKey: String = "ActionSheetBottomDialog"

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Adds the span since the last onResume to the stored total, then truncates to seconds; 4,500
     * ms stored plus 2,700 ms running gives 7,200 ms, which becomes 7.
     */
    private fun getExposureSeconds(): Int {
        val now = System.currentTimeMillis()
        val millis = exposedMillis.toLong() + now - exposureStartMillis
        return TimeUnit.MILLISECONDS.toSeconds(millis).toInt()
    }

    /**
     * Posting to the main looper defers the real show to a later main-thread message instead of
     * running it inside the caller's current call.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        mainHandler.post {
            showSafely(manager, tag)
        }
    }

    // Removes a fragment already added under the same tag, then shows unless the state is saved.
    private fun showSafely(manager: FragmentManager, tag: String?) {
        try {
            // Removing and flushing the old fragment first means the new dialog is not added next
            // to a stale one under the same tag.
            val oldFragment = manager.findFragmentByTag(tag)
            if (oldFragment != null && oldFragment.isAdded) {
                manager.beginTransaction()
                    .remove(oldFragment)
                    .commitAllowingStateLoss()
                manager.executePendingTransactions()
            }

            // When state is already saved the dialog is silently not shown, so no commit happens
            // after onSaveInstanceState.
            if (!manager.isStateSaved) {
                superShow(manager, tag)
                manager.executePendingTransactions()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * defaultValue is matched against an item's list index, not against ActionSheetItem.value.
     */
    @Parcelize
    data class ActionSheetInfo @JvmOverloads constructor(
        val items: List<ActionSheetItem>,
        val actionText: String,
        val actionTextColorId: Int? = null,
        val title: String? = null,
        val defaultValue: Int? = null,
    ) : Parcelable {
        /**
         * Lets callers set a default index without giving a colour or title.
         */
        constructor(items: List<ActionSheetItem>, actionText: String, defaultValue: Int) :
            this(items, actionText, null, null, defaultValue)
    }


    /**
     * The whole item is parcelled into the click result, so listeners read text, value and
     * valueString from it.
     */
    @Parcelize
    data class ActionSheetItem @JvmOverloads constructor(
        val text: String,
        val subText: String? = null,
        val textColorId: Int? = R.color.selector_text_primary_with_text_main,
        val clickedWithDismiss: Boolean = true,
        val value: Int? = null,
        var valueString: String? = "",
        var realText: String? = null
    ) : Parcelable {

        /**
         * Resolves to the (text, textColorId, value) constructor below, leaving subText null and
         * dismissal on click enabled.
         */
        constructor(text: String, value: Int? = null) :
            this(text, R.color.selector_text_primary_with_text_main, value)

        /**
         * Named arguments keep subText null and clickedWithDismiss true while passing valueString.
         */
        constructor(text: String, value: Int? = null, valueString: String? = null) :
            this(
                text,
                textColorId = R.color.selector_text_primary_with_text_main,
                value = value,
                valueString = valueString
            )

        constructor(text: String, textColorId: Int? = null, value: Int? = null) :
            this(text, null, textColorId, true, value)

        // UI-only selection state, not written to the parcel.
        @IgnoredOnParcel
        var isSelected: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for onViewCreated and the adapter, and cleared in onDestroy.
        return DialogActionBottomSheetBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * This also runs after a click that dismisses, so a listener can receive both the click result
     * and the dismiss result.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(
            dismissKeyFor(resultKey),
            buildResultBundle()
        )
    }

    override fun onPause() {
        super.onPause()
        exposedMillis += (System.currentTimeMillis() - exposureStartMillis).toInt()
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume so the window sits at the bottom, full width; assigning
        // attributes back applies the change.
        dialog?.window?.let { window ->
            val params = window.attributes
            params.apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            window.attributes = params
        }
        exposureStartMillis = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultKey = requireArguments().getString(
            EXTRA_ARGS_TAG,
            "ActionSheetBottomDialog"
        )
        // The !! makes a missing info argument throw at this point.
        this.info = com.microsoft.clarity.xm.BundleValueReader.a(
            requireArguments(),
            EXTRA_ARGS_INFO,
            ActionSheetInfo::class.java
        )!!.also {
            // With defaultValue 2 only the third item is selected; with null none is. The flag is
            // reset each time the view is created.
            for ((index, item) in it.items.withIndex()) {
                item.isSelected = index == it.defaultValue
            }
        }

        requireBinding().apply {
            // Title and divider are shown only for a non-empty title; otherwise they keep the
            // layout's visibility.
            if (!TextUtils.isEmpty(this@ActionSheetBottomDialog.info.title)) {
                tvTitle.isVisible = true
                viewTitleDivider.isVisible = true
                tvTitle.text = this@ActionSheetBottomDialog.info.title
            }
            recyclerView.run {
                adapter = ActionSheetAdapter(this@ActionSheetBottomDialog.info.items)
                val divider =
                    context.resources.getDimension(com.evnoto.uicomponents.R.dimen.dp_1)
                val color = com.jess.arms.utils.ArmsUtils.q(context, com.evnoto.uicomponents.R.attr.dividerModal)
                addItemDecoration(com.microsoft.clarity.tl.ListDividerDecoration(divider, color))
            }
            tvAction.run {
                text = this@ActionSheetBottomDialog.info.actionText
                this@ActionSheetBottomDialog.info.actionTextColorId?.let {
                    setTextColor(requireContext().getColorStateList(it))
                }
                // Posts the action result first; dismiss then triggers the separate dismiss
                // result.
                setOnClickListener {
                    parentFragmentManager.setFragmentResult(
                        resultKey,
                        buildResultBundle().apply {
                            putBoolean(
                                ActionSheetBottomDialog.RESULT_KEY_ACTION_CLICKED,
                                true
                            )
                        }
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Exposure is measured at call time, so each bundle holds the duration up to that moment.
     */
    private fun buildResultBundle(): Bundle {
        return bundleOf(
            RESULT_KEY_EXPOSURE_DURATION to getExposureSeconds(),
        )
    }

    /**
     * Inner class so click handling can reach parentFragmentManager, resultKey and info.
     */
    private inner class ActionSheetViewHolder(val binding: ItemActionSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads the item from the view tag that bind
            // sets, so a recycled row reports its current item; a view without an item tag is
            // ignored.
            binding.root.setOnClickListener { superView ->
                (superView.tag as? ActionSheetItem)?.let { item ->
                    parentFragmentManager.setFragmentResult(
                        resultKey,
                        buildResultBundle().apply {
                            putParcelable(RESULT_KEY_CLICK_ITEM, item)
                            // The default index is added only when one was given.
                            info.defaultValue?.let {
                                putInt(KEY_DEFAULT_VALUE, it)
                            }
                        }
                    )
                    // With clickedWithDismiss false the sheet stays open, and further clicks post
                    // more results.
                    if (item.clickedWithDismiss) {
                        dismiss()
                    }
                }
            }
        }

        fun bind(item: ActionSheetItem) {
            itemView.tag = item

            binding.tvTitle.apply {
                text = item.text
                item.textColorId?.let {
                    setTextColor(context.getColorStateList(it))
                }
                // Passes the selection state to the text view so a selector colour can mark the
                // chosen row.
                isSelected = item.isSelected
            }
            binding.tvSubtitle.apply {
                text = item.subText
                com.microsoft.clarity.xm.ViewVisibilityHelper.j(this, !TextUtils.isEmpty(item.subText))
            }
        }
    }

    private inner class ActionSheetAdapter(
        private val items: List<ActionSheetItem>
    ) : RecyclerView.Adapter<ActionSheetViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionSheetViewHolder {
            return ActionSheetViewHolder(
                ItemActionSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ActionSheetViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

    }

    /**
     * Throws if called before onCreateView or after onDestroy.
     */
    private fun requireBinding() = this.binding!!

    /**
     * Lets showSafely reach the base show, because this class's own show only posts.
     */
    private fun superShow(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    companion object {
        const val KEY_DEFAULT_VALUE = "result_key_default_vale"
        const val RESULT_KEY_EXPOSURE_DURATION = "result_key_exposure_duration"
        const val RESULT_KEY_CLICK_ITEM = "result_key_click_item"
        const val RESULT_KEY_ACTION_CLICKED = "result_key_action_clicked"
        private const val TAG = "ActionSheetBottomDialog"
        private const val EXTRA_ARGS_INFO = "arg_info"
        private const val EXTRA_ARGS_TAG = "arg_tag"

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            info: ActionSheetInfo,
            tag: String,
        ) {
            // Returns without showing anything if a fragment with this tag is already registered.
            if (fragmentManager.findFragmentByTag(tag) != null) return
            ActionSheetBottomDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_ARGS_INFO, info)
                        putString(EXTRA_ARGS_TAG, tag)
                    }
                }
                .show(fragmentManager, tag)
        }

        @JvmStatic
        fun dismissKeyFor(tag: String) = "${tag}_DISMISS"
    }
}

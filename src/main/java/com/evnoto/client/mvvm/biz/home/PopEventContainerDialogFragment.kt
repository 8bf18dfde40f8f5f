/*
 * Shows a full-screen dialog that pages through PopEvent items in a ViewPager2, using a card
 * layout for type 1 items and an image layout for type 2 items. The items list comes from the
 * fragment arguments and is shared by the fragment, the adapter and both view holders. Removals go
 * through removeEvent, which shrinks the list, rebinds the shared controls to a neighbouring page
 * and dismisses once nothing is left. One main-thread Handler runs two tasks: autoNextTask
 * advances pages every autoNextIntervalMs, and countdownTask refreshes card timers each second
 * through a payload-only rebind. bindPage stores the selected PopEvent in the button, checkbox and
 * close-icon tags, so their click handlers know which event they act on.
 */
package com.evnoto.client.mvvm.biz.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentPopEventContainerDialogBinding
import com.evnoto.client.databinding.ItemPopEventCardBinding
import com.evnoto.client.databinding.ItemPopEventImageBinding
import com.evnoto.client.mvvm.biz.home.vo.PopEvent
import com.evnoto.uicomponents.dialog.BaseDialogFragment
import com.evnoto.uicomponents.dialog.priority.PriorityDialogs
import com.evnoto.uicomponents.widget.CheckBoxView
import kotlin.math.max

/**
 * Create it through newInstance: onCreate requires ARG_ITEMS in the arguments and throws through
 * !! when it is absent.
 */
class PopEventContainerDialogFragment : BaseDialogFragment() {

    /**
     * The adapter's count, bindPage's bounds checks and the countdown checks all read this same
     * list, so every change must be followed by an adapter notification, as removeItem does.
     */
    lateinit var items: MutableList<PopEvent>
    /**
     * Zero, the default when the argument is missing, turns auto-advance off, because
     * scheduleAutoNext posts only when this is above zero.
     */
    private var autoNextIntervalMs = 0L
    /**
     * Holds the app's dark-theme flag and is passed to getImageUrl by both view holders.
     */
    private var tipsEnabled = true
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentPopEventContainerDialogBinding? = null
    /**
     * Published unchanged under KEY_TAG from onDismiss.
     */
    private val resultBundle = Bundle()
    /**
     * Both tasks share this handler, so removeCallbacks must name the specific task to stop only
     * that one.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val autoNextTask = Runnable { advancePage() }
    private lateinit var adapter: PopEventAdapter

    /**
     * Cleared once the last page is selected and never set back, so auto-advance stays off for the
     * rest of the dialog, even if the user swipes back.
     */
    private var autoNextEnabled = true

    private val countdownTask: Runnable = object : Runnable {
        override fun run() {
            // Sends only the countdown payload, so cards redraw their timers without a full rebind
            // or image reload. The task reposts itself every second until all countdowns have
            // finished or onDestroyView removes it.
            adapter.notifyItemRangeChanged(0, items.size, PAYLOADS_COUNT_DOWN)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toMutableList copies the list, so removals leave the ArrayList stored in the arguments
        // unchanged.
        items = requireArguments().getParcelableArrayList<PopEvent>(ARG_ITEMS)!!.toMutableList()
        autoNextIntervalMs = requireArguments().getLong(ARG_AUTO_NEXT_INTERVALS, 0)
        tipsEnabled = UserUtils.isAppDarkTheme(requireContext())
        // Called in onCreate, before the dialog is built, so the no-title FullDialog style applies
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.FullDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentPopEventContainerDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * autoNextTask is not removed here because onPause, which runs before this, has already
     * cancelled it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        handler.removeCallbacks(countdownTask)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one removeEvent triggers after the last item, and
        // sets the result before the base class finishes dismissing.
        parentFragmentManager.setFragmentResult(KEY_TAG, resultBundle)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Auto-advance runs only while resumed; onResume schedules it again, and scheduleAutoNext
        // also checks isResumed.
        cancelAutoNext()
    }

    override fun onResume() {
        super.onResume()
        scheduleAutoNext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        val binding = getBinding()

        val viewPager2 = binding.viewPager2
        adapter = PopEventAdapter()
        viewPager2.adapter = adapter
        // Keeps one page on each side bound, so neighbouring cards exist for the page transformer
        // and can show in the padded edges.
        viewPager2.offscreenPageLimit = 1
        val firstTipEvent = items.firstOrNull() { it.type == 1 }
        val hasTipEvent = firstTipEvent != null
        // The padding must be set before adjustPagerHeight, which derives the card width from
        // paddingStart.
        val padding = getPagePadding(hasTipEvent)
        viewPager2.setPadding(padding, 0, padding, 0)
        adjustPagerHeight(hasTipEvent)

        viewPager2.setPageTransformer(
            CompositePageTransformer().apply {
                addTransformer(com.microsoft.clarity.km.ScaleMaskPageTransformer(0.9f, R.id.maskView))
            },
        )

        val recyclerView = viewPager2.getChildAt(0)
        // The is-check skips the over-scroll change if ViewPager2's first child is not its
        // RecyclerView.
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Dragging cancels the pending advance so the page cannot jump during a swipe;
                // settling reschedules it, so the full interval restarts after a swipe and after
                // advancePage's own scroll.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    cancelAutoNext()
                } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    scheduleAutoNext()
                }
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                bindPage(position)
            }
        })
        // init indicator
        binding.pageIndicator.run {
            val radius = context.resources.getDimension(R.dimen.dp_4)
            setOrientation(if (com.microsoft.clarity.xm.UiDisplayEnvironment.c()) 3 else 0)
            setSliderWidth(radius, context.resources.getDimension(R.dimen.dp_14))
            setSliderRadius(radius)
        }
        updateIndicator()

        // init checkbox
        binding.checkBox.run {
            setText(com.microsoft.clarity.t8.LocalizedTexts.`as`())
            // The listener holds the binding and fragment and reads the current page itself,
            // because the checkbox is shared by all pages.
            setOnCheckedChangeListener(CheckedChangeListener(binding, this@PopEventContainerDialogFragment))
        }

        // init button
        binding.button.run {
            // Only the starting state; bindPage then sets visibility for each selected page from
            // its event type.
            isVisible = items.filter { it.type == 1 }.isNotEmpty()
            setOnClickListener(::onButtonClick)
        }

        // init close button
        binding.closeIcon.run {
            setOnClickListener(::onCloseClick)
        }

        // refresh countdowns every second
        if (items.any { it.countdownEndTime != null && it.countdownStartTime != null }) {
            // Posted only when at least one item has both countdown times; startCountdown removes
            // it once every countdown has ended.
            handler.postDelayed(countdownTask, 1000)
        }
    }

    private fun adjustPagerHeight(hasTipEvent: Boolean) {
        if (!hasTipEvent) return
        // The card width is the screen width minus equal padding on both sides, and the height
        // follows the 280:340 width-to-height ratio. For example, with width 1080 and padding 124,
        // the width is 832 and the height is 832 / 280 * 340 ≈ 1010.3, stored as 1010.
        val expectedWidth = resources.displayMetrics.widthPixels - getBinding().viewPager2.paddingStart * 2
        val expectedHeight = expectedWidth / 280f * 340f
        getBinding().viewPager2.layoutParams.height = expectedHeight.toInt()
    }

    private fun getPagePadding(hasTipEvent: Boolean): Int {
        return when (hasTipEvent) {
            true -> {
                // 340/280 是卡片的高宽比
                val expectedHeight = resources.displayMetrics.heightPixels * 0.42 / 340f * 280f
                ((resources.displayMetrics.widthPixels - expectedHeight).toInt()) / 2
            }
            else -> {
                resources.getDimension(R.dimen.dp_60).toInt()
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun setupWindow() {
        // requireDialog is valid here because onViewCreated runs after the dialog has been
        // created.
        val window = requireDialog().window!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Lets content draw under the status and navigation bars; the transparent status bar below
        // only shows through because of this and the cutout mode.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // False selects light bar icons over the dialog background.
        insetsController?.isAppearanceLightStatusBars = false
        insetsController?.isAppearanceLightNavigationBars = false
        // Without this flag the status and navigation bar colours set below are not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        val color = ResourcesCompat.getColor(
            requireContext().resources,
            R.color.guide_background,
            null,
        )
        window.navigationBarColor = color
    }

    /**
     * Also called from removeEvent with the index the shown page has after a removal, not only
     * from onPageSelected.
     */
    private fun bindPage(currentItem: Int) {
        // Runs before the bounds check, so reaching the last page stops auto-advance for good.
        if (currentItem == items.size - 1) { // 滑动到第最后一页后 取消自动切换逻辑
            autoNextEnabled = false
            cancelAutoNext()
        }

        if (currentItem < 0 || currentItem >= items.size) return
        val event = items[currentItem]
        val binding = getBinding()
        binding.button.run {
            text = event.buttonText
            tag = event
        }
        binding.checkBox.run {
            tag = event
        }
        binding.closeIcon.run {
            tag = event
        }
        binding.checkBox.isVisible = event.showTips
        // For type 1 pages, setChecked restores the saved state; that call is not a press, so
        // CheckedChangeListener ignores it and isChecked is not written back.
        if (event.type == 1) {
            binding.button.isVisible = true
            binding.checkBox.setChecked(event.isChecked)
        } else {
            binding.button.isVisible = false
        }

        // isTraced is stored on the PopEvent, so the tracker call runs once per event object,
        // however often its page is selected.
        if (!event.isTraced) {
            com.microsoft.clarity.l9.TradingEventTracker.x2().J0(event.id)
            event.isTraced = true
        }
    }

    private fun updateIndicator() {
        getBinding().pageIndicator.run {
            // Called again after each removal so the indicator matches the new count; it hides
            // only when exactly one item remains.
            isVisible = items.size != 1
            setupWithViewPager(getBinding().viewPager2)
        }
    }

    private fun scheduleAutoNext() {
        // No advance is scheduled from the last page, while paused, when the interval is zero, or
        // once the last page has been reached.
        if (isResumed && autoNextEnabled && autoNextIntervalMs > 0 && getBinding().viewPager2.currentItem != items.size - 1) {
            // Removing first keeps at most one pending advance, even though both settling and
            // advancePage call this for the same page change.
            cancelAutoNext()
            handler.postDelayed(autoNextTask, autoNextIntervalMs)
        }
    }

    private fun cancelAutoNext() {
        handler.removeCallbacks(autoNextTask)
    }

    private fun advancePage() {
        val currentIndex = getBinding().viewPager2.currentItem + 1
        // Stops at the last page instead of wrapping to the first.
        if (currentIndex >= items.size) return
        getBinding().viewPager2.setCurrentItem(currentIndex)
        scheduleAutoNext()
    }

    private fun getBinding(): FragmentPopEventContainerDialogBinding {
        return binding!!
    }

    private fun onButtonClick(view: View) {
        val event = view.tag as PopEvent
        // The tracker call comes before the branch, so it also runs for STAY and for any unlisted
        // click type.
        com.microsoft.clarity.l9.TradingEventTracker.x2().u2(event.id, "功能按钮")
        // Click types other than CLOSE, FORWARD and STAY fall through with no action.
        when (event.buttonOnClickedType) {
            "CLOSE" -> {
                removeEvent(event)
            }

            "FORWARD" -> {
                // The event is removed even when there is no URL to open.
                if (!TextUtils.isEmpty(event.buttonUrl)) {
                    com.microsoft.clarity.fk.UnifyDialogLinkOpener.a(view.context, event.buttonUrl)
                }
                removeEvent(event)
            }

            "STAY" -> {}
        }
    }

    private fun onCloseClick(view: View) {
        val event = view.tag as PopEvent
        // The close icon's tag is the event bindPage last stored, so the page currently shown is
        // the one removed.
        com.microsoft.clarity.l9.TradingEventTracker.x2().u2(event.id, "关闭按钮")
        removeEvent(event)
    }

    private fun removeEvent(event: PopEvent) {
        // Looked up by indexOf, so an event no longer in the list, such as one removed by an
        // earlier tap, is ignored.
        val index = items.indexOf(event)
        if (index < 0) return
        adapter.removeItem(index)
        updateIndicator()

        // update binding
        var n = index
        // After the last index is removed, this steps back to the new last page. For example, with
        // three items, removing index 2 leaves two, so n becomes 1. If the only item is removed, n
        // becomes −1 and no page is bound.
        if (n >= adapter.itemCount) {
            n -= 1
        }
        if (n >= 0 && n < adapter.itemCount) {
            bindPage(n)
        }
        // The checked state set by CheckedChangeListener decides whether the id is passed on when
        // the event leaves the dialog.
        if (event.isChecked) {
            com.microsoft.clarity.ek.UnifyDialogStateStore.a.c(arrayListOf(event.id))
        }
        // Dismissal triggers onDismiss, which publishes the fragment result.
        if (items.isEmpty()) {
            dismiss()
        }
    }

    /**
     * Inner class, so it reads and changes the fragment's items list directly instead of keeping
     * its own copy.
     */
    inner class PopEventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        fun removeItem(index: Int) {
            items.removeAt(index)
            // A full data-set change, so every bound page is rebound and cards compare their
            // previous item in bind.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            // Type 1 items get the card holder and type 2 the image holder; any other type throws
            // when its page is created.
            return when (type) {
                1 -> {
                    CardViewHolder(ItemPopEventCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                2 -> {
                    return ImageViewHolder(ItemPopEventImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                else -> throw Exception("Illegal viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            // With no payload, super delegates to the two-argument onBindViewHolder for a full
            // bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            // Only the first payload is checked. Image holders ignore the countdown payload, and
            // cards whose start time has not passed keep their static display until a later tick.
            if (holder is CardViewHolder && PAYLOADS_COUNT_DOWN == payloads[0]) {
                if (items[position].countdownEndTime != null && items[position].countdownStartTime != null &&
                    System.currentTimeMillis() >= items[position].countdownStartTime!!
                ) {
                    holder.startCountdown(items[position])
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ImageViewHolder -> {
                    holder.bind(items[position])
                    // itemView carries the position, while the click handler reads the event from
                    // the keyed tag on the image, so the two tags do not overwrite each other.
                    holder.itemView.tag = position
                }
                is CardViewHolder -> holder.bind(items[position])
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * The video player's tag holds the video URL and itemView's tag holds the last bound PopEvent;
     * onCardClick reads both.
     */
    inner class CardViewHolder(val binding: ItemPopEventCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivVideoPlayer.setOnClickListener(::onCardClick)
        }

        private fun onCardClick(view: View) {
            val context = itemView.context
            val url = view.tag as String
            // Opens PopVideoActivity with the URL bind stored in the player's tag.
            PopVideoActivity.launch(context, url)
            com.microsoft.clarity.l9.TradingEventTracker.x2().u2((itemView.tag as PopEvent).id, "资源位")
        }

        fun bind(item: PopEvent) {
            com.bumptech.glide.Glide.with(itemView.context)
                .load(item.getImageUrl(tipsEnabled))
                .into(binding.ivContent)

            binding.tvTitle.run {
                text = item.titleText
                isVisible = !TextUtils.isEmpty(item.titleText)
            }

            binding.tvContent.run {
                // contentText is wrapped in a secondary-colour span, then parsed so links become
                // ClickableUrlSpan; the text is trimmed after parsing.
                text = parseHtml(wrapWithColor((item.contentText ?: "")))?.trim()
                isVisible = !TextUtils.isEmpty(item.contentText)
                movementMethod = LinkMovementMethod.getInstance()
                // ClickableUrlSpan reads this tag from the clicked TextView to find the event it
                // belongs to.
                tag = item
            }

            bindCountdown(item)

            // update visibility
            binding.layoutContent.run {
                val firstOrNull = children.firstOrNull { it.visibility == View.VISIBLE }
                isVisible = (firstOrNull?.visibility ?: View.GONE) == View.VISIBLE
            }

            // update videoGroup
            binding.run {
                if (item.mediaType != 2) {
                    groupVideo.isVisible = false
                } else if (itemView.tag != item) {
                    groupVideo.isVisible = true

                    ivVideoPlayer.tag = item.mediaUrlDay

                    if (!TextUtils.isEmpty(item.videoCover)) {
                        com.bumptech.glide.Glide.with(itemView.context).load(item.videoCover).into(videoPlayerPreview)
                    }
                }
            }

            // Set last so the check above compares against the item from the previous bind.
            itemView.tag = item
        }

        fun wrapWithColor(text: String): String {
            val color = com.jess.arms.utils.ArmsUtils.q(this@PopEventContainerDialogFragment.context, R.attr.textSecondaryColor)
            // Dropping the alpha byte keeps the result to six hex digits. For example, 0xFF888888
            // masks to 0x888888 and formats as "#888888"; unmasked, the negative Int would print
            // as FF888888.
            val originColor = color and 0x00_ff_ff_ff
            val hexColor = String.format("#%06X", originColor)
            return "<span style=\"color:$hexColor\">$text</span>"
        }

        fun parseHtml(source: String): Spanned? {
            // Returns null for empty input, so the caller's ?.trim() sets null text.
            if (TextUtils.isEmpty(source)) {
                return null
            }
            val spanned = Html.fromHtml(source)
            // Links are replaced only when fromHtml returns a SpannableStringBuilder; other
            // results keep their plain URLSpans.
            if (spanned is SpannableStringBuilder) {
                val spans =
                    spanned.getSpans(
                        0,
                        spanned.length,
                        URLSpan::class.java,
                    )
                if (spans != null) {
                    for (span in spans) {
                        if (span == null) {
                            continue
                        }
                        val start =
                            spanned.getSpanStart(span)
                        val end =
                            spanned.getSpanEnd(span)
                        val url = span.url
                        // The URLSpan is removed and a ClickableUrlSpan is put over the same
                        // range, coloured with the theme's primary attribute and carrying the same
                        // url.
                        spanned.removeSpan(span)

                        spanned.setSpan(
                            ClickableUrlSpan(url, this@PopEventContainerDialogFragment, com.jess.arms.utils.ArmsUtils.q(this@PopEventContainerDialogFragment.activity, R.attr.primary)),
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
            return spanned
        }

        fun bindCountdown(event: PopEvent) {
            // Items without both times hide the countdown group and keep their title and content.
            if (event.countdownEndTime == null || event.countdownStartTime == null) {
                binding.groupCountdown.isVisible = false
                return
            }
            binding.run {
                // The countdown takes the place of the title and content on this card.
                tvTitle.isVisible = false
                tvContent.isVisible = false
                groupCountdown.isVisible = true
                tvCountdownTip.text = if (TextUtils.isEmpty(event.countdownText)) com.microsoft.clarity.t8.LocalizedTexts.Zr() else event.countdownText
                countdown.setTimeUnitTexts(
                    com.microsoft.clarity.t8.LocalizedTexts.Vi(),
                    com.microsoft.clarity.t8.LocalizedTexts.Wi(),
                    com.microsoft.clarity.t8.LocalizedTexts.Xi(),
                    com.microsoft.clarity.t8.LocalizedTexts.Yi(),
                )
            }
            // 开始时间未到则不启动倒计时
            val now = System.currentTimeMillis()
            // Before the start time the group shows but does not tick; the countdownTask payload
            // calls startCountdown on a later tick, once the start time has passed.
            if (now < event.countdownStartTime!!) return
            startCountdown(event)
        }

        fun startCountdown(item: PopEvent) {
            item.countdownEndTime ?: return
            item.countdownStartTime ?: return

            // The remaining time is clamped to zero. For example, an end 10,000 ms away gives
            // 10000, and an end 3,000 ms past gives −3000, clamped to 0.
            val time = item.countdownEndTime!! - System.currentTimeMillis()
            val actualTime = max(time, 0L)
            binding.countdown.setTargetTime(actualTime)
            binding.countdown.startTicking()
            // Stops the refresh for every card once every countdown has reached zero.
            val now = System.currentTimeMillis()
            // Checked only when this card has reached zero; every other item must have no
            // countdown or an end time already passed.
            if (actualTime == 0L && items.all {
                    it.countdownEndTime == null || it.countdownStartTime == null || it.countdownEndTime!! <= now
                }
            ) {
                // 倒计时结束，停止刷新任务
                handler.removeCallbacks(countdownTask)
            }
        }

        /**
         * Holds the fragment so a link tap can open the URL and remove the event through
         * removeEvent.
         */
        inner class ClickableUrlSpan(
            private val url: String?,
            private val fragment: PopEventContainerDialogFragment,
            color: Int,
        ) : com.microsoft.clarity.if_.k(color) {

            override fun onClick(widget: View) {
                val event = widget.tag as PopEvent
                com.microsoft.clarity.l9.TradingEventTracker.x2().u2(event.id, "富文本超链接")
                if (!TextUtils.isEmpty(url)) {
                    com.microsoft.clarity.fk.UnifyDialogLinkOpener.a(fragment.requireContext(), url)
                }
                // The event is removed even when the span has no URL.
                fragment.removeEvent(event)
            }
        }
    }

    /**
     * The click handler reads the event from a tag under R.id.pop_event_image_tag, which bind sets
     * on each bind.
     */
    inner class ImageViewHolder(val binding: ItemPopEventImageBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.popContentImage.setOnClickListener(::onImageClick)
        }

        private fun onImageClick(view: View) {
            val event = view.getTag(R.id.pop_event_image_tag) as PopEvent
            com.microsoft.clarity.l9.TradingEventTracker.x2().u2(event.id, "资源位")
            // Click types other than CLOSE, FORWARD and STAY do nothing beyond the tracker call
            // above.
            when (event.mediaOnClickedType) {
                "CLOSE" -> removeEvent(event)

                "FORWARD" -> {
                    if (!TextUtils.isEmpty(event.mediaOnClickUrl)) {
                        com.microsoft.clarity.fk.UnifyDialogLinkOpener.a(view.context, event.mediaOnClickUrl)
                    }
                    removeEvent(event)
                }

                "STAY" -> {}
            }
        }

        fun bind(item: PopEvent) {
            binding.popContentImage.let {
                com.bumptech.glide.Glide.with(itemView.context)
                    .load(item.getImageUrl(tipsEnabled))
                    .error(R.drawable.placeholder_pop)
                    .into(it)
                it.setTag(R.id.pop_event_image_tag, item)
            }
        }
    }

    /**
     * Reads the current page at the moment of the change, not a captured event, because one
     * checkbox serves every page.
     */
    class CheckedChangeListener(
        private val binding: FragmentPopEventContainerDialogBinding,
        private val fragment: PopEventContainerDialogFragment,
    ) : CheckBoxView.OnCheckedChangeListener {
        override fun onCheckChanged(buttonView: View, checked: Boolean) {
            // Programmatic changes such as bindPage's setChecked are not pressed, so only user
            // taps update isChecked and reach the tracker.
            if (!buttonView.isPressed) return
            // Guards against a page index outside the list, for example right after a removal.
            if (binding.viewPager2.currentItem < 0 || binding.viewPager2.currentItem >= fragment.items.size) return
            val event = fragment.items[binding.viewPager2.currentItem]
            event.isChecked = checked
            com.microsoft.clarity.l9.TradingEventTracker.x2().u2(event.id, if (checked) "不再提醒勾选" else "不再提醒取消勾选")
        }
    }

    companion object {
        const val KEY_TAG = "PopEventContainerDialogFragment"
        private const val ARG_ITEMS = "arg_items"
        private const val PAYLOADS_COUNT_DOWN = "payloads_countdown"

        private const val ARG_AUTO_NEXT_INTERVALS = "arg_auto_next_intervals"

        /**
         * Puts the items and interval into the arguments and hands showing to PriorityDialogs
         * under KEY_TAG; the priority is passed only there, not stored in the arguments.
         */
        @JvmStatic
        fun newInstance(
            anchorFragment: Fragment,
            items: ArrayList<PopEvent>,
            autoNextIntervalsMs: Long,
            priority: Int,
        ): PopEventContainerDialogFragment {
            val fragment = PopEventContainerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_ITEMS, items)
                    putLong(ARG_AUTO_NEXT_INTERVALS, autoNextIntervalsMs)
                }
            }
            PriorityDialogs.show(dialogFragment = fragment, anchor = anchorFragment, key = KEY_TAG, priority = priority)

            return fragment
        }
    }
}

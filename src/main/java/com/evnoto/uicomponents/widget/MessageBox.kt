/*
 * Shows a transient banner as its own window on top of the screen, sliding in from above and
 * fading out after a set time. show() adds the view through the WindowManager, and the slide-in
 * animation moves the window's y offset frame by frame. When the slide ends, a delayed
 * fade-and-shrink runs, and its end posts finishDismiss(), which removes the window, notifies the
 * listener and restores alpha and scale for reuse. The window, its layout params and both
 * animators are built on first use and reused on later shows. Setting title or content re-runs the
 * text layout logic.
 */
package com.evnoto.uicomponents.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewMessageBinding
import com.warkiz.widget.SizeUtils
import com.microsoft.clarity.im.ScreenSizeHelper

class MessageBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun create(context: Context, style: Style, duration: Long = 3000L): MessageBox {
            return MessageBox(context).apply {
                this.duration = duration
                val typedArray =
                    context.obtainStyledAttributes(style.styleId, R.styleable.MessageBox)
                try {
                    startIconDrawable =
                        typedArray.getDrawable(R.styleable.MessageBox_startIconDrawable)
                    startIconTintColor =
                        typedArray.getColor(R.styleable.MessageBox_startIconTint, 0)
                } finally {
                    typedArray.recycle()
                }
            }
        }
    }

    private val binding = ViewMessageBinding.inflate(LayoutInflater.from(context), this)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds the banner stays fully visible between the end of the slide-in and the start of
     * the fade-out.
     */
    private var duration = 3000L

    private var slideAnimator: ValueAnimator? = null
    private var dismissSet: AnimatorSet? = null
    private var alphaAnimator: ObjectAnimator? = null
    private var scaleXAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Final window y offset for the slide-in, worked out once in addToWindow.
     */
    private var targetY = 0f

    var startIconDrawable: Drawable?
        get() = _startIconDrawable
        set(value) {
            _startIconDrawable = value
            binding.startIcon.setImageDrawable(value)
        }
    /**
     * A value of 0 is ignored, so the field and the icon's current color filter stay unchanged.
     */
    var startIconTintColor: Int = 0
        set(value) {
            if (value != 0) {
                field = value
                binding.startIcon.setColorFilter(value)
            }
        }
    var title: CharSequence? = null
        set(value) {
            field = value
            updateTextVisibility()
        }
    var content: CharSequence? = null
        set(value) {
            field = value
            updateTextVisibility()
        }
    private var _startIconDrawable: Drawable? = null
    private var listener: OperationListener? = null

    init {
        applyAttributes(attrs)
        attachListeners()
    }

    /**
     * Measures with UNSPECIFIED specs so the height is known before layout; falls back to the
     * dp_36 dimension when measuring gives 0.
     */
    private fun getViewHeight(): Int {
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return if (measuredHeight > 0) measuredHeight else resources.getDimensionPixelSize(R.dimen.dp_36)
    }

    /**
     * The window manager and layout params are cached, so targetY and the window type are settled
     * by the first call only.
     */
    fun addToWindow(context: Context) {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        if (layoutParams == null) {
            layoutParams = WindowManager.LayoutParams().apply {
                // With overlay permission, a system-level window type is used and
                // ScreenSizeHelper.d is subtracted from the offset. For example, if dp_52 resolves
                // to 156px and d returns 72, targetY is 84. Without permission, an application
                // panel is used and targetY is just dp_52.
                if (Settings.canDrawOverlays(context)) {
                    targetY =
                        resources.getDimension(R.dimen.dp_52) - ScreenSizeHelper.d(context)
                    type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    } else {
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    }
                } else {
                    targetY =
                        resources.getDimension(R.dimen.dp_52)
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                }

                width = ScreenSizeHelper.c(context) - SizeUtils.dp2px(context, 8f)
                height = WindowManager.LayoutParams.WRAP_CONTENT
                format = PixelFormat.TRANSLUCENT
                // NOT_FOCUSABLE leaves key input with the window below. LAYOUT_NO_LIMITS lets the
                // negative starting y place the banner above the screen edge.
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                gravity = Gravity.TOP
            }
        }

        windowManager!!.addView(this, layoutParams)

        slideIn()
    }

    /**
     * A dismiss request during the slide-in is ignored. During the fade, an animated request is
     * ignored and a non-animated one cancels the set. Android then calls onAnimationEnd, which
     * posts finishDismiss and so performs the removal.
     */
    fun dismiss(animated: Boolean) {
        if (slideAnimator?.isRunning == true) return

        val isDismissAnimatorRunning = dismissSet?.isRunning == true
        if (isDismissAnimatorRunning) {
            if (!animated) dismissSet?.cancel()
            return
        }

        // Drops the pending delayed fade-out, so the auto-hide cannot start a second fade.
        handler.removeCallbacksAndMessages(null)

        if (animated) {
            playFadeOut()
        } else {
            removeFromWindow(this)
            listener?.onDismiss()
            resetViewState()
        }
    }

    private fun attachListeners() {
        binding.closeIcon.setOnClickListener {
            listener?.onConfirm()
        }

        // Runs once on the first draw. A title that wraps to more than one line gets 2dp of top
        // padding; after that the listener removes itself, so later text changes are not
        // re-checked.
        binding.title.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.title.apply {
                    val lineCount = lineCount
                    val paddingTop = if (lineCount > 1) {
                        SizeUtils.dp2px(context, 2f)
                    } else {
                        0
                    }
                    setPadding(0, paddingTop, 0, 0)
                }
                binding.title.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Without XML attributes (as from create), nothing is read and the properties keep their
        // defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageBox)
            try {
                startIconDrawable =
                    typedArray.getDrawable(R.styleable.MessageBox_startIconDrawable)
                startIconTintColor =
                    typedArray.getColor(R.styleable.MessageBox_startIconTint, 0)
                title = typedArray.getString(R.styleable.MessageBox_messageTitle)
                content = typedArray.getString(R.styleable.MessageBox_messageContent)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Only the three ringer modes are handled: silent does nothing, vibrate buzzes for 500ms,
     * normal plays the given URI. Any failure is printed and does not stop the banner from
     * showing.
     */
    private fun playNotificationSound(context: Context, notification: Uri) {
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> {
                    // 静音模式
                }

                AudioManager.RINGER_MODE_VIBRATE -> {
                    // 震动模式
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(500)
                }

                AudioManager.RINGER_MODE_NORMAL -> {
                    // 正常模式
                    val r = RingtoneManager.getRingtone(context.applicationContext, notification)
                    r.play()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions are swallowed, so removing a view that is not attached does not crash.
     */
    private fun removeFromWindow(view: View) {
        try {
            windowManager?.removeView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes the end values of the fade set (alpha 0, scale 0.9) so the next show starts fully
     * visible at full size.
     */
    private fun resetViewState() {
        alpha = 1.0f
        scaleX = 1.0f
        scaleY = 1.0f
    }

    @JvmOverloads
    fun show(playSound: Boolean = false, notification: Uri? = null) {
        // A non-null parent means the view is already in a window, so repeated calls while it is
        // showing do nothing.
        if (parent != null) return

        try {
            addToWindow(context)
            if (playSound && notification != null) {
                playNotificationSound(context, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setContentView(contentView: View?) {
        contentView?.let {
            // Only views without a parent are added, because a view can have just one parent. The
            // view spans the full width and sits 4dp below the title.
            if (it.parent == null) {
                it.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToBottom = R.id.message_title
                    topMargin = SizeUtils.dp2px(context, 4f)
                }
                binding.rootLayout.addView(contentView)
            }
        }
    }

    private fun slideIn() {
        // The start value is worked out once. For example, a measured height of 150 slides y from
        // -150 to targetY over 600ms, and later shows reuse that same range.
        if (slideAnimator == null) {
            slideAnimator =
                ValueAnimator.ofFloat(-1f * getViewHeight(), targetY).apply {
                    duration = 600
                    addUpdateListener { updateYPosition(this) }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Starts the auto-hide timer only after the banner has reached its
                            // final position.
                            handler.postDelayed({ playFadeOut() }, this@MessageBox.duration)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
        }

        slideAnimator?.start()
    }

    private fun updateYPosition(animation: ValueAnimator) {
        // Moves the whole window rather than translating the view, because the position lives in
        // the WindowManager layout params.
        layoutParams?.y = (animation.animatedValue as Float).toInt()
        try {
            windowManager?.updateViewLayout(this, layoutParams)
        } catch (e: Exception) {
            // If the window is gone (for example, removed mid-slide), the animation stops instead
            // of failing on every frame.
            animation.cancel()
        }
    }

    private fun playFadeOut() {
        // Alpha goes from 1 to 0 while both scales go from 1 to 0.9, all over 400ms and started
        // together.
        if (dismissSet == null) {
            dismissSet = AnimatorSet().apply {
                alphaAnimator = ObjectAnimator.ofFloat(
                    this@MessageBox,
                    "alpha",
                    1.00f,
                    0.00f
                ).setDuration(400)

                scaleXAnimator =
                    ObjectAnimator
                        .ofFloat(this@MessageBox, "scaleX", 1.00f, 0.90f)
                        .setDuration(400)

                scaleYAnimator = ObjectAnimator
                    .ofFloat(this@MessageBox, "scaleY", 1.00f, 0.90f)
                    .setDuration(400)

                play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator)

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Posted rather than called directly, so dismiss runs after the set has
                        // finished and isRunning reads false, which lets the removal branch run.
                        handler.post { finishDismiss() }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }

        dismissSet?.start()
    }

    private fun updateTextVisibility() {
        when {
            // Title is set to INVISIBLE rather than GONE, so it keeps its space and the banner
            // keeps its height when both texts are empty.
            TextUtils.isEmpty(title) && TextUtils.isEmpty(content) -> {
                binding.title.visibility = INVISIBLE
                binding.content.visibility = GONE
            }

            !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) -> {
                binding.title.visibility = VISIBLE
                binding.content.visibility = VISIBLE

                binding.title.text = title
                // A SpannableString keeps its own styling; only plain text gets the default text
                // appearance.
                if (title !is SpannableString) {
                    binding.title.setTextAppearance(R.style.FontText_Bold_Body2_PrimaryColor)
                }
                binding.title.maxLines = 2

                binding.content.text = content
                if (content !is SpannableString) {
                    binding.content.setTextAppearance(R.style.FontText_Medium_Body2_SecondaryColor)
                }
                binding.content.maxLines = 3
            }
            else -> {
                // The single text always goes into the title view. Content-only text uses the
                // secondary style, title-only text the bold primary style, and either gets up to 3
                // lines.
                val text = if (TextUtils.isEmpty(title)) content else title
                binding.title.visibility = VISIBLE
                binding.content.visibility = GONE

                binding.title.text = text
                if (text !is SpannableString) {
                    if (TextUtils.isEmpty(title)) {
                        binding.title.setTextAppearance(R.style.FontText_Medium_Body2_SecondaryColor)
                    } else {
                        binding.title.setTextAppearance(R.style.FontText_Bold_Body2_PrimaryColor)
                    }
                }
                binding.title.maxLines = 3
            }
        }
    }

    /**
     * Ends the banner without animation; the fade set's end and outside callers both reach removal
     * through here.
     */
    fun finishDismiss() {
        dismiss(false)
    }

    fun setOperationListener(listener: OperationListener) {
        this.listener = listener
    }

    /**
     * onConfirm fires on a close-icon tap and does not dismiss by itself. onDismiss fires after
     * the window is removed on the non-animated path, which the fade also ends in.
     */
    interface OperationListener {
        fun onConfirm()
        fun onDismiss()
    }

    /**
     * Each entry holds a style resource whose MessageBox attributes supply the icon and its tint
     * in create.
     */
    enum class Style(val styleId: Int) {
        MESSAGE_BOX_SUCCESS(R.style.MessageBoxSuccess),
        MESSAGE_BOX_ERROR(R.style.MessageBoxError),
        MESSAGE_BOX_WARNING(R.style.MessageBoxWarning),
        MESSAGE_BOX_NOTICE(R.style.MessageBoxNotice)
    }
}

/*
 * Shows trade MessageBox prompts one at a time with a sound, keeping at most two in a FIFO queue.
 * enqueue shows the first box immediately and records its display time in tag. A second box
 * instead makes the shown one dismiss once at least 1600 ms have passed. Each box's
 * DismissListener removes it from the queue on dismiss and shows the new head through
 * playHeadSound.
 */
package com.evnoto.client.app.utils

import androidx.annotation.RawRes
import com.evnoto.R
import com.evnoto.uicomponents.widget.MessageBox
import com.microsoft.clarity.ma.RawResourceUri
import java.util.LinkedList
import java.util.Queue

/**
 * 委托成功等提示框 消息队列
 */
class TradeMessageController private constructor() {

    private val messageQueue: Queue<MessageBox> = LinkedList()
    /**
     * Shared by all queued boxes. Every accepted enqueue overwrites it, so a box shown later plays
     * the sound passed with the most recent enqueue.
     */
    private var soundResId = R.raw.order_trade_success_notify_sound
    private var soundEnabled = true

    /**
     * 将提示框和对应的声音Res ID推入消息队列 | Push the messagebox and its corresponding
     * sound Res ID into the message queue
     * @param box Messagebox
     */
    fun enqueue(box: MessageBox?, @RawRes soundResId: Int) {
        box ?: return
        // When two boxes are already queued, the new box is dropped without being shown or given a
        // listener.
        if (messageQueue.size >= 2)
            return

        this.soundResId = soundResId
        messageQueue.offer(box) // 入队
        // The listener is set before showing, so any dismissal removes this box from the queue.
        box.setOperationListener(DismissListener(box))
        if (messageQueue.size == 1) // 立即显示第一个
            showMessage(box, this.soundResId)
        else
            scheduleHide() // 等待时间到再移除堆顶，且自动显示下一个
    }

    /**
     * 显示提示框和播放声音 | Show the tip box and play the sound
     * @param box MessageBox
     * @param soundResId Res ID
     */
    private fun showMessage(box: MessageBox?, @RawRes soundResId: Int) {
        if (box == null) return
        // scheduleHide casts this tag to Long, so the head must have been shown through
        // showMessage before a second box arrives.
        box.tag = System.currentTimeMillis() // 记录显示时间
        val uri = RawResourceUri.a.a(box.context, soundResId)
        // The first argument is true when sound is turned off or SilentModeChecker.a.f() returns
        // true.
        box.show(
            !soundEnabled || com.microsoft.clarity.ga.SilentModeChecker.a.f(),
            uri
        )
    }

    /**
     * 时间未达到时异步阻塞
     */
    private fun scheduleHide() {
        val front = messageQueue.peek()
        if (front != null) {
            // Example: head shown 600 ms ago gets its dismiss posted 1000 ms later. If it was
            // shown 2000 ms ago, it is dismissed at once.
            val elapsed = System.currentTimeMillis() - (front.tag as Long)
            if (elapsed > 1600L) {
                front.dismiss(true)
            } else {
                front.postDelayed({ front.dismiss(true) }, 1600L - elapsed)
            }
        }
    }

    /**
     * 显示队首提示框并播放声音
     */
    fun playHeadSound() {
        // After the last box is removed, peek returns null and showMessage returns without doing
        // anything.
        showMessage(messageQueue.peek(), soundResId)
    }

    fun isQueueFull() = messageQueue.size == 2

    fun enqueueDefault(box: MessageBox?) =
        enqueue(box, R.raw.order_trade_success_notify_sound)

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled // true (有声音) false (无声音)
    }

    /**
     * 队首提示框消失时出队并显示下一个
     */
    private inner class DismissListener(
        private val box: MessageBox,
    ) : MessageBox.OperationListener {

        override fun onDismiss() {
            // Removing this box makes the next queued box the head, which playHeadSound then
            // shows.
            messageQueue.remove(box)
            playHeadSound()
        }

        override fun onConfirm() {
            box.finishDismiss()
        }
    }

    companion object {
        @JvmStatic
        val instance: TradeMessageController
            get() = lazyInstance.value
        private val lazyInstance =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TradeMessageController() }
    }
}

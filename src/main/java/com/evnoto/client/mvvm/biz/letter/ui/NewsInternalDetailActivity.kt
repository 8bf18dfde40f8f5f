/*
 * Shows one station letter passed in the launching Intent. createIntent stores the entity as a
 * Serializable extra. onCreate sets up the toolbar, then fills the label, title, importance tag,
 * time, HTML content and picture from that entity. Links in the content are clickable: each click
 * opens WebActivity and then reports the click along with a path segment parsed from the URL.
 */
package com.evnoto.client.mvvm.biz.letter.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.evnoto.client.databinding.ActivityNewsInternalDetailBinding
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.StationLetterEntity
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.HtmlTextHelper

/**
 * Station message detail activity.
 */
class NewsInternalDetailActivity :
    BaseVMBindingActivity<BaseMvvmViewModel, ActivityNewsInternalDetailBinding>() {

    override fun getPageName(): String {
        return "站内信详情页面"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        populateFromIntent()
    }

    private fun initToolbar() {
        binding.toolbar.title = com.microsoft.clarity.t8.LocalizedTexts.Y6()
        // The navigation icon closes the screen through onBackClicked.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)
    }

    private fun populateFromIntent() {
        // If the extras are missing, or the extra is not a StationLetterEntity, the method returns
        // and the views keep their layout defaults.
        val intent = intent.extras ?: return
        val data = intent.getSerializable(EXTRA_DATA) as? StationLetterEntity ?: return

        // 渲染标签
        binding.tvLabel.run {
            // TextUtils.isEmpty treats null as empty, so a null or blank label hides the view.
            visibility = if (TextUtils.isEmpty(data.label)) View.GONE else View.VISIBLE
            text = data.label
        }

        // 标题
        binding.tvTitle.text = data.message ?: ""

        // 是否是重要消息
        val important = data.important == 1
        binding.tvImportant.text = com.microsoft.clarity.t8.LocalizedTexts.k6()
        // The text is always set, but the view shows only when important is exactly 1; any other
        // value hides it.
        binding.tvImportant.visibility = if (important) View.VISIBLE else View.GONE

        // 发布时间
        binding.tvTime.text = DateTimeHelper.t(data.publishTime)

        // 内容
        var content = data.content ?: ""
        val contentAddressType = data.contentTarget
        val contentAddress = data.contentAddress
        val titleApp = data.linkedTitleApp
        // helpTitle becomes the WebActivity title for every link clicked in this letter, with
        // "Nimbus" used when linkedTitleApp is null or empty.
        val helpTitle = if (TextUtils.isEmpty(titleApp)) "Nimbus" else titleApp
        // The extra markup is appended only when both contentTarget and contentAddress are
        // present; otherwise the content is rendered as is.
        if (!TextUtils.isEmpty(contentAddressType) && !TextUtils.isEmpty(contentAddress)) {
            content += HtmlTextHelper.a(contentAddressType, contentAddress)
        }
        // The callback captures data and helpTitle, so every link tap is routed through openLink
        // with this letter's values.
        val spannableStringBuilder = HtmlTextHelper.c(this, content) { clickedUrl: String ->
            openLink(this, helpTitle, data, clickedUrl)
        }
        // Without LinkMovementMethod the clickable spans would still render, but taps on them
        // would not reach the callback.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = spannableStringBuilder

        // 加载图片
        val picture = data.picture
        // With no picture, ivPicture keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(picture)) {
            com.bumptech.glide.Glide.with(this).asBitmap().load(Api.getImageUrl(picture)).into(binding.ivPicture)
        }
    }

    private fun openLink(
        activity: NewsInternalDetailActivity,
        helpTitle: String?,
        data: StationLetterEntity,
        clickedUrl: String
    ) {
        // The web page is started first, and the click is reported after it.
        WebActivity.startSimple(activity, helpTitle, clickedUrl)
        activity.reportClick(data, clickedUrl)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun reportClick(data: StationLetterEntity, clickedUrl: String) {
        // lang stays empty when the URL is empty or uses the kcex scheme. It also stays empty when
        // the URL has no ".com/": the split then yields one element, so index 1 throws and the
        // catch keeps "". Otherwise lang is the text between the first ".com/" and the next "/".
        var lang = ""
        try {
            if (!TextUtils.isEmpty(clickedUrl)) {
                val uri = Uri.parse(clickedUrl)
                if ("kcex" != uri.scheme) {
                    // 取链接中 ".com/" 之后的第一段路径
                    lang = clickedUrl.split(".com/").toTypedArray()[1].split("/")
                        .toTypedArray()[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The event is sent even when lang is empty.
        com.microsoft.clarity.l9.EventTracker.l0().v1(lang, data.id, data.backstageIdLong, data.message, clickedUrl)
    }

    companion object {

        /**
         * This same key is written by createIntent and read back in populateFromIntent.
         */
        private const val EXTRA_DATA = "news_entity"

        @JvmStatic
        fun createIntent(
            context: Context?,
            letterEntity: StationLetterEntity
        ): Intent = Intent(context, NewsInternalDetailActivity::class.java)
            .putExtra(EXTRA_DATA, letterEntity)
    }
}

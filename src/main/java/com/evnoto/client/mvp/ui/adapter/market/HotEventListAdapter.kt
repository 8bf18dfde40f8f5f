/*
 * Lists the top-ranked market events, one row per RecommendEvent, showing a rank number, title,
 * optional subtitle and a round icon. `convert` binds each row: it picks the rank badge background
 * by adapter position, then sets the rank label and text fields. It then resets the icon before it
 * loads the first image named in the event's `contentImages`. Rows are recycled, so every bind
 * rewrites each view it touches rather than relying on what a previous item left behind.
 */
package com.evnoto.client.mvp.ui.adapter.market

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.market.RecommendEvent
import com.evnoto.client.mvp.ui.adapter.MXBaseQuickAdapter
import com.bumptech.glide.Glide
import com.microsoft.clarity.o8.s
import org.json.JSONArray

class HotEventListAdapter(private val recommendEvent: MutableList<RecommendEvent>) :
    MXBaseQuickAdapter<RecommendEvent, BaseViewHolder>(
        R.layout.layout_hot_event_item,
        recommendEvent
    ) {

    override fun convert(helper: BaseViewHolder, item: RecommendEvent?) {
        item?.let {
            helper.apply {
                // Positions 0, 1 and 2 (shown as ranks 1 to 3) get the primary badge background;
                // position 3 and below get the themed gray shape.
                if (bindingAdapterPosition < 3) {
                    setBackgroundRes(
                        R.id.sort_tv,
                        R.drawable.selector_button_primary_corner_2dp
                    )
                } else {
                    setBackgroundRes(
                        R.id.sort_tv, mContext.s(
                            R.attr.shapeSolidRadius2ColorGray3
                        )
                    )
                }
                // The label is one-based: the row at position 0 shows "1".
                setText(R.id.sort_tv, "${bindingAdapterPosition + 1}")
                setText(R.id.event_title, item.title)
                // A null or empty subtitle passes false, which hides the subtitle view. Otherwise
                // it is shown and filled, so a recycled row never keeps an old subtitle.
                if (TextUtils.isEmpty(item.subtitle)) {
                    setGone(R.id.event_subtitle, false)
                } else {
                    setGone(R.id.event_subtitle, true)
                    setText(R.id.event_subtitle, item.subtitle)
                }
                val iconView = getView<ImageView>(R.id.image_icon)
                // Clearing first cancels any load still pending from the item this holder showed
                // before, so a late image cannot land on the wrong row. The placeholder then
                // covers events with no images.
                Glide.with(mContext).clear(iconView)
                iconView.setImageResource(R.drawable.all_circle_item_placeholder_30dp)
                val images = item.contentImages
                images?.let {
                    // contentImages is a JSON array string; only its first entry is loaded, and an
                    // empty array leaves the icon showing the placeholder.
                    val imagesJson = JSONArray(images)
                    if (imagesJson.length() > 0) {
                        // The stored entry is turned into a full URL by Api.getImageUrl before
                        // Glide loads it.
                        val imageUrl = Api.getImageUrl(imagesJson.getString(0))
                        Glide.with(mContext)
                            .load(imageUrl)
                            .centerCrop()
                            .placeholder(R.drawable.all_circle_item_placeholder_30dp)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    CircleCrop()
                                )
                            )
                            .into(getView<ImageView>(R.id.image_icon))
                    }
                }
            }
        }
    }

    companion object
}

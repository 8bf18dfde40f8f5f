/*
 * Shows up to three link rows for a currency profile: a document link, the official website and a
 * block explorer, each with an underlined title and a copy icon. setData stores the profile and
 * decides visibility: the whole view is hidden for a null profile or when all three URLs are empty
 * or "--", and otherwise only rows whose URL is usable are shown. All six tap targets share
 * onLinkClick, which chooses by view id between asking OnLinkActionListener to open a link, with
 * the profile name as title, or to copy a URL. Taps do nothing until both a profile and a listener
 * are set.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyProfileEntity;

public class CurrencyOfficialLink extends LinearLayout {

    public OnLinkActionListener onLinkActionListener;
    public CurrencyProfileEntity currencyProfile;

    /**
     * Row containers, kept as fields so that setData can show or hide each row separately.
     */
    public View docLayout;
    public View officialLayout;
    public View blockchainLayout;

    public CurrencyOfficialLink(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrencyOfficialLink(Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Attached to this view, so root is this view and the lookups below search its inflated
        // children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_currency_official_link, this, true);

        TextView officialLinkTitle = root.findViewById(R.id.tv_official_link);

        docLayout = root.findViewById(R.id.layout_doc);
        officialLayout = root.findViewById(R.id.layout_official);
        blockchainLayout = root.findViewById(R.id.layout_blockchain);

        TextView docTitle = root.findViewById(R.id.tv_doc);
        ImageView docCopy = root.findViewById(R.id.iv_doc_coy);

        TextView officialTitle = root.findViewById(R.id.tv_official);
        ImageView officialCopy = root.findViewById(R.id.iv_official_copy);

        TextView blockchainTitle = root.findViewById(R.id.tv_blockchain);
        ImageView blockchainCopy = root.findViewById(R.id.iv_blockchain_copy);

        officialLinkTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.um());
        setUnderlineTextFlag(docTitle);
        docTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Kv());
        setUnderlineTextFlag(officialTitle);
        officialTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Jv());
        setUnderlineTextFlag(blockchainTitle);
        blockchainTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Yt());

        // One shared handler for the three titles and the three copy icons; onLinkClick tells them
        // apart by view id.
        View.OnClickListener clickListener = this::onLinkClick;
        docTitle.setOnClickListener(clickListener);
        officialTitle.setOnClickListener(clickListener);
        blockchainTitle.setOnClickListener(clickListener);

        docCopy.setOnClickListener(clickListener);
        officialCopy.setOnClickListener(clickListener);
        blockchainCopy.setOnClickListener(clickListener);
    }

    /**
     * setFlags replaces every paint flag with the underline flag, so anti-aliasing is switched
     * back on right after.
     */
    private void setUnderlineTextFlag(TextView textView) {
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * Reads currencyProfile at tap time, so a later setData changes which URLs the rows open or
     * copy.
     */
    private void onLinkClick(View view) {
        if (null == currencyProfile) {
            return;
        }
        if (null == onLinkActionListener) {
            return;
        }
        int viewId = view.getId();
        // The ids of the title views map to onOpenLink with the profile name, and the ids of the
        // copy icons map to onCopyLink with the matching URL.
        switch (viewId) {
            case R.id.tv_doc:
                onLinkActionListener.onOpenLink(currencyProfile.getName(), currencyProfile.getWhiteBookUrl());
                break;
            case R.id.tv_official:
                onLinkActionListener.onOpenLink(currencyProfile.getName(), currencyProfile.getWebsite());
                break;
            case R.id.tv_blockchain:
                onLinkActionListener.onOpenLink(currencyProfile.getName(), currencyProfile.getExplorerUrl());
                break;
            case R.id.iv_doc_coy:
                onLinkActionListener.onCopyLink(currencyProfile.getWhiteBookUrl());
                break;
            case R.id.iv_official_copy:
                onLinkActionListener.onCopyLink(currencyProfile.getWebsite());
                break;
            case R.id.iv_blockchain_copy:
                onLinkActionListener.onCopyLink(currencyProfile.getExplorerUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Takes an OnLinkActionListener, so it overloads View.setOnClickListener rather than replacing
     * it, and it only stores the link callback.
     */
    public void setOnClickListener(OnLinkActionListener onLinkActionListener) {
        this.onLinkActionListener = onLinkActionListener;
    }

    /**
     * The profile is stored before the checks, so a null profile also clears the one used by
     * onLinkClick. For example, doc "", official "--" and explorer "x" shows only the blockchain
     * row.
     */
    public void setData(CurrencyProfileEntity currencyProfile) {
        this.currencyProfile = currencyProfile;
        if (null == currencyProfile) {
            setVisibility(GONE);
            return;
        }
        String docUrl = currencyProfile.getWhiteBookUrl();
        String officialUrl = currencyProfile.getWebsite();
        String blockchainUrl = currencyProfile.getExplorerUrl();
        if (isEmptyUrl(docUrl) && isEmptyUrl(officialUrl) && isEmptyUrl(blockchainUrl)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        docLayout.setVisibility(isEmptyUrl(docUrl) ? GONE : VISIBLE);
        officialLayout.setVisibility(isEmptyUrl(officialUrl) ? GONE : VISIBLE);
        blockchainLayout.setVisibility(isEmptyUrl(blockchainUrl) ? GONE : VISIBLE);
    }

    /**
     * Treats null, an empty string and the "--" placeholder all as having no link.
     */
    public final boolean isEmptyUrl(String url) {
        return TextUtils.isEmpty(url) || "--".equals(url);
    }

    public interface OnLinkActionListener {
        void onOpenLink(String title, String url);
        void onCopyLink(String url);
    }

}

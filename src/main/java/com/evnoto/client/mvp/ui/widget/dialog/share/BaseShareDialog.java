/*
 * Builds a bottom-sheet share dialog. The dialog shows a share card: a swipeable background pager,
 * a title, a nickname, a slogan, an invite QR code, optional tags and save and share buttons.
 * Subclasses supply content through overridable hooks such as createExtraView, getTagList and
 * getBackgroundMedia2, and onViewCreated wires the layout in one fixed order. The pager cycles
 * through the server media list followed by four built-in drawables, and the indicator and
 * currentPage always hold the real position rather than the pager position. GIF load progress
 * flows from the view holders through gifCallback into gifManager, and gifManager reports back
 * through helperCallback; both paths toggle the GIF save buttons only for the page currently
 * shown.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity;
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.MVPBaseBottomDialog;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.button.LoadingButton;
import com.evnoto.uicomponents.flow.TagFlowAdapter;
import com.evnoto.uicomponents.flow.TagFlowLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.l9.TradingEventTracker;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.utils.PermissionUtil;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.uf.ShareInfo;
import com.microsoft.clarity.uf.ShareDialogFactory;
import com.microsoft.clarity.xm.UiDisplayEnvironment;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * <pre>
 * desc  : 自定义的 bottom dialog
 * </pre>
 */
public abstract class BaseShareDialog extends MVPBaseBottomDialog {
    public FontTextView titleText, nicknameText, sloganText;
    public ImageView closeIcon, previousIcon, nextIcon;
    public FrameLayout shareContainer;
    public ConstraintLayout shareModule;
    public View shareModuleNoBg;
    public ViewPager2 viewPager;
    public IndicatorView indicator;
    public ImageView qrCodeImage;
    public FontTextView inviteCodeText, inviteSloganText;
    public TagFlowLayout tagLayout;
    public FontButton shareButton;
    public ConstraintLayout buttonGroupSecondary;
    public FrameLayout tabFrame;
    public LoadingButton saveButton, gifSaveButton;
    public LoadingButton saveButton2, gifSaveButton2, shareButton2;
    public ConstraintLayout operationLayout, invitationLayout, buttonGroup;
    public View tipsIcon;

    /**
     * Rebuilt on every setupPager call, so it always reflects the backgroundMedia list that was
     * current when it was built.
     */
    public BackgroundAdapter adapter;
    /**
     * Created in initContent after the pager exists. updateGifButtons, both callbacks and saveGif
     * dereference it, so they must only run after createGifManager.
     */
    public GifManagerHelper gifManager;
    /**
     * Static, so the flag is shared by every share dialog in the process. It is set in
     * onCreateDialog and cleared in onDismiss, which lets callers test through isDialogShowing
     * whether any share dialog is up.
     */
    public static boolean dialogShowing = false;

    /**
     * Server-provided backgrounds from getBackgroundMedia2, which is null by default. It is
     * reloaded in initContent and refreshBackgroundFor, and a null or empty list leaves only the
     * four built-in drawables.
     */
    public List<ShareProfitInfoEntity.BackgroundMediaBean> backgroundMedia;

    /**
     * Real (modulo) page index, not the raw ViewPager2 position. It is compared against the
     * positions that the GIF callbacks report.
     */
    public int currentPage = 0;

    // 分享图尺寸
    public int contentWidth;
    /**
     * Both sizes stay 0 until the first global layout of shareModule has run.
     */
    public int contentHeight;

    /**
     * Subclass view added into shareContainer. Returning null adds nothing.
     */
    public abstract View createExtraView();

    /**
     * Returning null or an empty list hides the tag row in setupTags.
     */
    public List<TagItem> getTagList() {
        return null;
    }

    /**
     * True shows buttonGroup2 and hides buttonGroup; false does the opposite.
     */
    public boolean isAltButtonLayout() {
        return false;
    }

    public boolean isTipsVisible() {
        return true;
    }

    public String getInviteSlogan() {
        return com.microsoft.clarity.t8.LocalizedTexts.vt();
    }

    public String getShareTitle() {
        return com.microsoft.clarity.t8.LocalizedTexts.At();
    }

    /**
     * An empty slogan makes sloganText INVISIBLE, so it still takes up space. An empty nickname
     * instead makes nicknameText GONE.
     */
    public String getSlogan() {
        return "";
    }

    public String getNickname() {
        return "";
    }

    /**
     * Called once per tag when its view is created, with the initial checked state, and again on
     * every checked change.
     */
    public void onTagCheckedChanged(int id, boolean isChecked) {
    }

    /**
     * Receives the checkbox state as it is read at click time.
     */
    public void onTagClicked(int id, boolean isChecked) {
    }

    /**
     * Chooses between the gain and loss sets of built-in fallback backgrounds in
     * BackgroundAdapter.
     */
    public boolean isGainMode() {
        return true;
    }

    public String getInviteCode() {
        return "";
    }

    /**
     * Source list for the pager. Null falls back to only the four built-in drawables.
     */
    public List<ShareProfitInfoEntity.BackgroundMediaBean> getBackgroundMedia2() {
        return null;
    }

    /**
     * The default empty id makes recordEvent do nothing unless a subclass overrides it.
     */
    public String getTrackingId() {
        return "";
    }

    /**
     * Skips tracking when either the tracking id or the event name is empty.
     */
    public void recordEvent(String eventName) {
        String eventId = getTrackingId();
        if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(eventName)) {
            TradingEventTracker.x2().I0(eventId, eventName);
        }
    }

    public void setNicknameVisible(boolean isVisible) {
        nicknameText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Types 1 to 4 hide the background pager and its controls and give the card a solid
     * background. Any other type shows the pager, clears the card background and reloads the media
     * through refreshBackgroundFor. Tags are rebuilt first in both branches.
     */
    public void applyShareMode(int type) {
        setupTags();

        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                //gif 隐藏
                //背景 隐藏
                //2/3 和 总收益 背景
                //**** 和二维码 相连接 的背景

                gifSaveButton.setVisibility(View.GONE);
                gifSaveButton2.setVisibility(View.GONE);

                viewPager.setVisibility(View.INVISIBLE);
                indicator.setVisibility(View.INVISIBLE);
                previousIcon.setVisibility(View.GONE);
                nextIcon.setVisibility(View.GONE);
                // With the pager INVISIBLE rather than GONE, the card keeps its layout size and
                // shows this drawable instead.
                shareModule.setBackgroundResource(R.drawable.shape_equity_trend);
                invitationLayout.setBackgroundResource(R.drawable.shape_share_info_mask);

                break;
            default:

                //     gif
                //    背景 显示
                //    2/3 和 总收益 背景 透明

                updateGifButtons(currentPage);
                viewPager.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);

                nextIcon.setVisibility(View.VISIBLE);
                previousIcon.setVisibility(View.VISIBLE);
                shareModule.setBackgroundResource(0);
                invitationLayout.setBackgroundResource(R.drawable.shape_share_info_mask);
                // Replaces backgroundMedia and the adapter, so the next call reads the reloaded
                // list for currentPage.
                refreshBackgroundFor(type);
                updateGifButtons(currentPage);
                break;
        }
    }

    /**
     * Puts shareInfo into the arguments under SHARE_INFO_KEY; it must be Parcelable at runtime or
     * the cast throws. When the factory returns null, nothing is shown and null is returned.
     */
    public static DialogFragment showShareDialog(FragmentManager fm, ShareInfo shareInfo) {
        Bundle args = new Bundle();
        args.putParcelable("SHARE_INFO_KEY", (Parcelable) shareInfo);
        BaseShareDialog dialog = new ShareDialogFactory().a(shareInfo);
        if (dialog != null) {
            dialog.setArguments(args);
            dialog.show(fm, "FutureEntrustShareDialog");
        }
        return dialog;
    }


    /**
     * Order matters. backgroundMedia must be loaded before the indicator and pager use it, and
     * gifManager must exist before updateGifButtons queries its loading state.
     */
    public final void initContent() {
        backgroundMedia = getBackgroundMedia2();
        updateIndicator();
        setupPager();
        createGifManager();
        updateGifButtons(currentPage);
    }

    /**
     * Hides both GIF buttons for built-in drawable pages, which lie past the end of the media
     * list, and for media without a GIF id. Otherwise it shows them and copies the per-page
     * loading state into the spinners. Example: with 2 media, page 3 is a built-in page and hides
     * the buttons.
     */
    public final void updateGifButtons(int page) {
        if (ListEmptyChecks.a(backgroundMedia) || page > backgroundMedia.size() - 1) {
            gifSaveButton.setVisibility(View.GONE);
            gifSaveButton2.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(backgroundMedia.get(page).getGifId())) {
            gifSaveButton.setVisibility(View.GONE);
            gifSaveButton2.setVisibility(View.GONE);
        } else {
            gifSaveButton.setVisibility(View.VISIBLE);
            gifSaveButton2.setVisibility(View.VISIBLE);
            if (gifManager.isLoading(page)) {
                gifSaveButton.showLoading();
                gifSaveButton2.showLoading();
            } else {
                gifSaveButton.hideLoading();
                gifSaveButton2.hideLoading();
            }
        }
    }

    /**
     * Converts the adapter's huge pager position into a real index before it reaches the
     * indicator. The indicator was sized with the real count in updateIndicator.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int realPosition = position;
            if (viewPager.getAdapter() instanceof BackgroundAdapter) {
                realPosition = ((BackgroundAdapter) viewPager.getAdapter()).toRealPosition(position);
            }

            indicator.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition = position;
            if (viewPager.getAdapter() instanceof BackgroundAdapter) {
                realPosition = ((BackgroundAdapter) viewPager.getAdapter()).toRealPosition(position);
            }

            indicator.onPageSelected(realPosition);
            // Kept in sync here so that the GIF callbacks can drop events for pages that are not
            // visible.
            currentPage = realPosition;

            updateGifButtons(currentPage);
        }
    };

    /**
     * Renders the view at the screen width and keeps its aspect ratio. Example: a 300x420 view on
     * a 1080-pixel-wide screen gives 1080 / 300 * 420 = 1512 pixels of height. The view must
     * already be laid out with a non-zero width.
     */
    public final Bitmap captureScaledBitmap(Context context, View view) {
        final int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        final int heightPixels = (int) (widthPixels / (float) view.getWidth() * view.getHeight());
        return com.microsoft.clarity.wo.AppPictureHelper.k(view, widthPixels, heightPixels);
    }

    /**
     * Draws the view at its own measured size. A view with zero width or height makes
     * Bitmap.createBitmap throw.
     */
    public final Bitmap drawViewToBitmap(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    public final void createGifManager() {
        gifManager = new GifManagerHelper(viewPager.getContext(), helperCallback);
        gifManager.setBackgroundMedia(backgroundMedia);
    }


    /**
     * Rebuilds the tag adapter on each call. applyShareMode calls it again, so tag state comes
     * only from the current getTagList result.
     */
    public void setupTags() {
        List<TagItem> itemTags = getTagList();
        if (ListEmptyChecks.a(itemTags)) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            TagFlowAdapter adapter = new TagFlowAdapter<TagItem>(itemTags) {
                @Override
                public View getView(ViewGroup parent, int position, TagItem item) {
                    View itemView = LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_share_pnl_item_tag, parent, false);
                    final CheckBoxView cbSelection = itemView.findViewById(R.id.cbSelection);
                    cbSelection.setText(item.getLabel());
                    // The listener is attached before setChecked, so the initial setChecked may
                    // also reach onTagCheckedChanged, depending on how CheckBoxView fires its
                    // listener.
                    cbSelection.setOnCheckedChangeListener((v, isChecked) -> onCheckedChanged(item, v, isChecked));
                    cbSelection.setViewOnClickListener(v -> onClickTag(item, cbSelection, v));

                    cbSelection.setChecked(item.isChecked());
                    // Reports every tag's initial state to the subclass as its view is created.
                    onTagCheckedChanged(item.getId(), item.isChecked());
                    return itemView;
                }

                private void onCheckedChanged(TagItem item, View v, boolean isChecked) {
                    BaseShareDialog.this.onTagCheckedChanged(item.getId(), isChecked);
                }

                private void onClickTag(TagItem item, CheckBoxView cbSelection, View v) {
                    BaseShareDialog.this.onTagClicked(item.getId(), cbSelection.isChecked());
                }
            };
            tagLayout.setAdapter(adapter);
        }
    }

    public static boolean isDialogShowing() {
        return dialogShowing;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //  点击外部时关闭
        dialog.setCanceledOnTouchOutside(true);
        // Raised when the Dialog object is created, before it is shown, and lowered only in
        // onDismiss.
        dialogShowing = true;
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dialogShowing = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_base_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeIcon = view.findViewById(R.id.iv_close);
        titleText = view.findViewById(R.id.tv_share_title);
        nicknameText = view.findViewById(R.id.tv_user_nickname);
        sloganText = view.findViewById(R.id.tv_share_slogan);
        shareContainer = view.findViewById(R.id.layout_share_container);
        shareModule = view.findViewById(R.id.layout_share_module);
        shareModuleNoBg = view.findViewById(R.id.layout_share_module_no_bg);

        // 上方背景图
        viewPager = view.findViewById(R.id.view_pager);
        previousIcon = view.findViewById(R.id.iv_previous);
        tipsIcon = view.findViewById(R.id.iv_share_tips);
        // Depends on the subclass hook isTipsVisible. Tapping the icon opens a text bubble and
        // records a tracking event.
        tipsIcon.setVisibility(isTipsVisible() ? View.VISIBLE : View.GONE);
        tipsIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                showTipPopup();
            }
        });

        nextIcon = view.findViewById(R.id.iv_next);

        // 邀请码保存图片
        saveButton = view.findViewById(R.id.btn_save);
        saveButton.getTextView().setText(com.microsoft.clarity.t8.LocalizedTexts.wt());

        tagLayout = view.findViewById(R.id.shareInfoSelectLayout);

        // 操作按钮
        shareButton = view.findViewById(R.id.btn_share);
        shareButton.setText(com.microsoft.clarity.t8.LocalizedTexts.tt());
        gifSaveButton = view.findViewById(R.id.btn_gif_save);
        buttonGroup = view.findViewById(R.id.buttonGroup);

        saveButton2 = view.findViewById(R.id.btn_save2);
        saveButton2.getTextView().setText(com.microsoft.clarity.t8.LocalizedTexts.wt());
        gifSaveButton2 = view.findViewById(R.id.btn_gif_save2);
        shareButton2 = view.findViewById(R.id.btn_share2);
        shareButton2.getTextView().setText(com.microsoft.clarity.t8.LocalizedTexts.dg());
        shareButton2.getTextView().setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.brand));
        shareButton2.setDrawableStart(R.drawable.ic_share);

        buttonGroupSecondary = view.findViewById(R.id.buttonGroup2);
        // Exactly one of the two button groups is visible. Both groups are wired to the same save,
        // GIF and share actions further down.
        if (isAltButtonLayout()) {
            buttonGroup.setVisibility(View.GONE);
            buttonGroupSecondary.setVisibility(View.VISIBLE);
        } else {
            buttonGroup.setVisibility(View.VISIBLE);
            buttonGroupSecondary.setVisibility(View.GONE);
        }

        // 指示器
        indicator = view.findViewById(R.id.indicator_layout);

        // 底部空出来的 扩展操作区
        operationLayout = view.findViewById(R.id.layout_operation);
        tabFrame = view.findViewById(R.id.tab_frameLayout);

        // 邀请人信息
        qrCodeImage = view.findViewById(R.id.iv_share_qr_code);
        inviteCodeText = view.findViewById(R.id.tv_invite_code);
        inviteSloganText = view.findViewById(R.id.tv_invite_slogan);
        invitationLayout = view.findViewById(R.id.layout_invitation);

        closeIcon.setOnClickListener(this::onCloseClicked);
        saveButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                saveImage();
            }
        });
        saveButton2.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                saveImage();
            }
        });
        gifSaveButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                saveGif();
            }
        });
        gifSaveButton2.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                saveGif();
            }
        });
        shareButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                shareImage();
            }
        });
        shareButton2.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                shareImage();
            }
        });

        View extraView = createExtraView();
        if (extraView != null) {
            shareContainer.addView(extraView);
        }
        titleText.setText(getShareTitle());
        // TextHelper.J is used as the emptiness test here and for the slogan, so a missing
        // nickname removes the row while a missing slogan only blanks it.
        nicknameText.setVisibility(!TextHelper.J(getNickname()) ? View.VISIBLE : View.GONE);
        nicknameText.setText(getNickname());
        sloganText.setVisibility(TextHelper.J(getSlogan()) ? View.INVISIBLE : View.VISIBLE);
        sloganText.setText(getSlogan());

        String inviteCode = getInviteCode();
        // Despite its name, uid holds the QR payload: the generic download URL when there is no
        // invite code, otherwise the invite registration URL for that code. The payload is
        // rendered as a 50dp bitmap in the QR colour.
        String uid = TextHelper.J(inviteCode) ? UserUtils.getDownloadUrl() : UserUtils.getInviteRegUrl(inviteCode);
        Bitmap inviteCodeImgBitmap = com.microsoft.clarity.wo.AppPictureHelper.d(
                uid,
                SizeUtils.dp2px(50.0F),
                false,
                ContextCompat.getColor(getContext(), R.color.contract_share_qrcode_black));

        qrCodeImage.setImageBitmap(inviteCodeImgBitmap);

        String inviteText = TextHelper.k(com.microsoft.clarity.t8.LocalizedTexts.Kx(), inviteCode);
        SpannableString inviteTextSpannable = new SpannableString(inviteText);
        int inviteCodeIndex = inviteText.indexOf(inviteCode);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(SizeUtils.dp2px(16.0F));
        // Enlarges just the invite code inside the localized sentence to 16dp, using the index
        // where the code first occurs in the formatted text.
        inviteTextSpannable.setSpan(textSizeSpan, inviteCodeIndex, inviteCodeIndex + inviteCode.length(), 0);
        inviteCodeText.setText(inviteTextSpannable);

        inviteSloganText.setText(getInviteSlogan());

        // The orientation constant depends on the flag from UiDisplayEnvironment.c().
        indicator.setOrientation(UiDisplayEnvironment.c() ? 3 : 0);

        indicator.setSliderHeight(getResources().getDimension(R.dimen.dp_8));
        indicator.setNormalSlideWidth(getResources().getDimension(R.dimen.dp_8));
        indicator.setCheckedSlideWidth(getResources().getDimension(R.dimen.dp_8));
        indicator.setSliderGap(getResources().getDimension(R.dimen.dp_16));


        // Runs after every view lookup above, because initContent touches viewPager, indicator,
        // previousIcon, nextIcon and both GIF buttons.
        setupTags();
        initContent();

        // 等 shareModule 布局完成后调整大小
        shareModule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first callback, so the card is sized only once, from its first
                // measured width.
                shareModule.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Caps the card at the screen width minus dp_20 on each side. Example: with width
                // 1000 the height becomes (int) (1000 * 1.4138889f) = 1413.
                int widthLimit = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.dp_20) * 2;
                int currentWidth = shareModule.getMeasuredWidth();

                // 取宽度上限和当前宽度的较小值
                contentWidth = Math.min(currentWidth, widthLimit);

                // 高度按固定高宽比计算
                contentHeight = (int) (contentWidth * 1.4138889f);

                // 延后更新尺寸
                shareModule.post(() -> {
                    // Posting defers the layout change until after the current layout pass,
                    // instead of requesting a new layout from inside the global-layout callback.
                    ViewGroup.LayoutParams layoutParams = shareModule.getLayoutParams();
                    layoutParams.width = contentWidth;
                    layoutParams.height = contentHeight;
                    shareModule.setLayoutParams(layoutParams);
                });
            }
        });
    }

    /**
     * The extra 4 pages are the built-in fallback drawables, which matches
     * BackgroundAdapter.getRealCount.
     */
    public final void updateIndicator() {
        int size = backgroundMedia == null ? 0 : backgroundMedia.size();
        indicator.setPageSize(size + 4);
        indicator.notifyDataChanged();
    }

    public final void setupPager() {
        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0. Prefetch is
        // turned off there, so pages, and any GIF loads, are bound only when they are actually
        // needed.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null) {
            lm.setItemPrefetchEnabled(false);
        }

        adapter = new BackgroundAdapter(backgroundMedia, isGainMode(), gifCallback);
        viewPager.setAdapter(adapter);

        // Starts near the middle of the virtual range at a multiple of the real count, so the
        // pager can scroll both ways and opens on real page 0.
        int startPosition = ((BackgroundAdapter) viewPager.getAdapter()).getStartPosition();
        if (startPosition > -1) {
            viewPager.setCurrentItem(startPosition, false);
        }

        previousIcon.setOnClickListener(this::onPreviousClicked);
        nextIcon.setOnClickListener(this::onNextClicked);

        // Unregistering first keeps repeated setupPager calls from refreshBackgroundFor from
        // stacking duplicate callbacks.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    public final void showTipPopup() {
        String tipText = com.microsoft.clarity.t8.LocalizedTexts.zt();
        new com.microsoft.clarity.lm.TextBubblePopup.b()
                .o(getActivity())
                .p(tipsIcon)
                .w(0)
                .F(tipText)
                .q()
                .t();

        recordEvent("提示气泡");
    }

    /**
     * 重新加载背景数据并刷新页面
     */
    public final void refreshBackgroundFor(int type) {
        // Clears gifManager's state for the new type before the adapter is rebuilt and the
        // indicator resized to the new list.
        backgroundMedia = getBackgroundMedia2();
        //还原资源
        if (gifManager != null) {
            gifManager.initBackgroundMedia(type, backgroundMedia);
        }
        setupPager();
        updateIndicator();
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * Dismisses only while the dialog is showing, but records the close event in every case.
     */
    public void dismissDialog() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
            getDialog().cancel();
        }
        recordEvent("关闭");
    }

    /**
     * Moves one virtual position with animation. Because the item count is huge, stepping back
     * from the start position keeps wrapping onto the last real page.
     */
    private void onPreviousClicked(View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    private void onNextClicked(View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    /**
     * Requests storage permission. When it is granted, the card is saved at screen width and a
     * toast is shown; when it is denied, another toast is shown. The tracking event is recorded as
     * soon as the request is made, whatever its outcome.
     */
    public void saveImage() {
        PermissionUtil.c(new PermissionUtil.a() {
            @Override
            public void a() {
                com.microsoft.clarity.wo.AppPictureHelper.i(BaseShareDialog.this.getContext(), captureScaledBitmap(BaseShareDialog.this.getContext(), BaseShareDialog.this.shareModule));
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.i8());
            }

            @Override
            public void b() {
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        }, new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()), com.jess.arms.utils.ArmsUtils.x(BaseShareDialog.this.getContext()).h());
        recordEvent("下载图片");
    }

    /**
     * Receives gifManager's progress on building GIFs. Events are ignored after detach and for
     * pages other than the current one.
     */
    public final GifManagerHelper.GifMakeListener helperCallback = new GifManagerHelper.GifMakeListener() {
        @Override
        public void onSuccess(int position) {
            if (isDetached()) {
                return;
            }
            if (currentPage != position) {
                return;
            }
            // Leaves the spinner running while gifManager still marks this page as loading, for
            // example when the background GIF itself is still downloading.
            if (gifManager.isLoading(position)) {
                return;
            }

            gifSaveButton.hideLoading();
            gifSaveButton2.hideLoading();
        }

        @Override
        public void onStart(int position) {
            if (isDetached()) {
                return;
            }
            // The toast is shown for any page, but the spinners change only for the page that is
            // visible.
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.yk());
            if (currentPage != position) {
                return;
            }
            gifSaveButton.showLoading();
            gifSaveButton2.showLoading();
        }

        @Override
        public void onError2(int position) {
            if (isDetached()) {
                return;
            }
            if (currentPage != position) {
                return;
            }

            if (gifManager.isLoading(position)) {
                return;
            }

            gifSaveButton.hideLoading();
            gifSaveButton2.hideLoading();
        }
    };

    /**
     * Receives download progress from the view holders. It records per-page loading state in
     * gifManager whatever page is current, and updates the buttons only for the visible page.
     */
    public final GifLoadCallback gifCallback = new GifLoadCallback() {
        @Override
        public void onGifLoading(int position) {
            if (isDetached()) {
                return;
            }

            gifManager.setGifLoadLoading(position, true);

            if (currentPage == position) {
                gifSaveButton.setVisibility(View.VISIBLE);
                gifSaveButton.showLoading();

                gifSaveButton2.setVisibility(View.VISIBLE);
                gifSaveButton2.showLoading();
            }
        }

        @Override
        public void onGifFailed(int position) {
            if (isDetached()) {
                return;
            }

            gifManager.setGifLoadLoading(position, false);

            if (currentPage != position) {
                return;
            }

            if (gifManager.isLoading(position)) {
                return;
            }
            gifSaveButton.hideLoading();
            gifSaveButton.setVisibility(View.GONE);

            gifSaveButton2.hideLoading();
            gifSaveButton2.setVisibility(View.GONE);
        }

        @Override
        public void onGifLoaded(int position, @NonNull GifDrawable drawable) {
            if (isDetached()) {
                return;
            }

            gifManager.setGifLoadLoading(position, false);
            // Keeps the loaded drawable in gifManager for a later watermarked save of that page.
            gifManager.cacheGifResource(position, drawable);

            if (currentPage == position) {
                // Another load may still be marked for this page, so the spinner is kept until
                // gifManager reports it idle.
                if (gifManager.isLoading(position)) {
                    return;
                }

                gifSaveButton.setVisibility(View.VISIBLE);
                gifSaveButton.hideLoading();

                gifSaveButton2.setVisibility(View.VISIBLE);
                gifSaveButton2.hideLoading();
            }
        }
    };

    /**
     * When permission is granted, renders the background-less overlay view and hands it to
     * gifManager with the current real page.
     */
    public void saveGif() {
        PermissionUtil.c(new PermissionUtil.a() {
            @Override
            public void a() {
                gifManager.saveGifWithWaterMark(drawViewToBitmap(BaseShareDialog.this.getContext(), shareModuleNoBg), currentPage);
            }

            @Override
            public void b() {
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        }, new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()), com.jess.arms.utils.ArmsUtils.x(BaseShareDialog.this.getContext()).h());
        recordEvent("下载gif");
    }

    public void shareImage() {
        Bitmap bitmap = captureScaledBitmap(getContext(), shareModule);
        String imgPath = ShareImageHelper.e(getContext());
        // The image is captured and written to the path before permission is requested. Only the
        // share step waits for the permission to be granted.
        ShareImageHelper.f(bitmap, imgPath);
        PermissionUtil.c(new PermissionUtil.a() {
            @Override
            public void a() {
                ContractDisplayHelper.s(getContext(), imgPath);
            }

            @Override
            public void b() {
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        }, new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()), com.jess.arms.utils.ArmsUtils.x(BaseShareDialog.this.getContext()).h());
        recordEvent("分享按钮");
    }

    // 图片适配器
    public static final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundViewHolder> {
        public final GifLoadCallback callback;
        public boolean isGain;
        public List<ShareProfitInfoEntity.BackgroundMediaBean> mediaList;
        /**
         * These are indexed by real position minus the media count, so each array must keep
         * exactly four entries to match the +4 in getRealCount.
         */
        public final int[] gainBackgrounds = {
                R.drawable.bg_share_gain1,
                R.drawable.bg_share_gain2,
                R.drawable.bg_share_gain3,
                R.drawable.bg_share_gain4
        };
        public final int[] lossBackgrounds = {
                R.drawable.bg_share_loss1,
                R.drawable.bg_share_loss2,
                R.drawable.bg_share_loss3,
                R.drawable.bg_share_loss4
        };

        public BackgroundAdapter(List<ShareProfitInfoEntity.BackgroundMediaBean> mediaList, boolean isGain, GifLoadCallback callback) {
            this.mediaList = mediaList;
            this.isGain = isGain;
            this.callback = callback;
        }


        // 无限轮播下的位置映射到实际位置
        public int toRealPosition(int position) {
            // Example: with 2 media the real count is 6, so virtual position 1073741815 maps to 1.
            return position % getRealCount();
        }

        @Override
        public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {
            // Example: with 2 media, real position 4 is past the list, so index 4 - 2 = 2 selects
            // the third gain or loss drawable. Positions 0 and 1 bind media.
            int mPosition = toRealPosition(position);
            int realSize = ListEmptyChecks.a(mediaList) ? 0 : mediaList.size();
            if (ListEmptyChecks.a(mediaList) || mPosition >= realSize) {
                int index = mPosition - realSize;
                holder.showImageResource(isGain ? gainBackgrounds[index] : lossBackgrounds[index]);
            } else {
                ShareProfitInfoEntity.BackgroundMediaBean bg = mediaList.get(mPosition);
                holder.bind(bg, mPosition, 0);
            }
        }

        @NonNull
        @Override
        public BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_share_image_bg, parent, false);
            return new BackgroundViewHolder(view, callback);
        }

        @Override
        public int getItemCount() {
            // The real count includes the four built-in drawables, so it is at least 4 and this
            // returns the virtual count of Integer.MAX_VALUE - 10.
            int realCount = getRealCount();
            if (realCount <= 1) {
                return realCount;
            }

            return Integer.MAX_VALUE - 10;
        }

        public int getStartPosition() {
            int count = getItemCount();
            int middle = count / 2;
            int unit = getRealCount();
            // Example: with 2 media, count 2147483637 gives middle 1073741818, and rounding down
            // to a multiple of 6 gives 1073741814, which is real page 0.
            return middle / unit * unit;
        }

        /**
         * Size of one cycle: the media list, with null or empty counting as 0, plus the four
         * built-in drawables.
         */
        public final int getRealCount() {
            int realSize = ListEmptyChecks.a(mediaList) ? 0 : mediaList.size();
            realSize = realSize + 4;
            return realSize;
        }
    }

    // 单个图片项的ViewHolder
    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final GifLoadCallback callback;
        /**
         * The in-flight GIF request, held so that a recycled holder can cancel it before it is
         * rebound.
         */
        private SimpleTarget<GifDrawable> gifTarget;

        public BackgroundViewHolder(@NonNull View itemView, GifLoadCallback callback) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_share_image);
            this.callback = callback;
        }

        /**
         * The adapter always passes 0, so the default banner placeholder is used. The animated GIF
         * is loaded only when the media has a GIF id and the device is not low on memory;
         * otherwise the static image is loaded.
         */
        public void bind(ShareProfitInfoEntity.BackgroundMediaBean item, int position, int placeholder) {
            // Cancels any earlier GIF request, so a late load cannot paint an old item into this
            // recycled view or fire callbacks for the old position.
            clearGifTarget();
            if (placeholder == 0) {
                placeholder = R.drawable.all_big_banner_placeholder;
            }

            boolean mustLoadGif = false;

            String imgUrl = "";
            String gifUrl = "";
            if (TextUtils.isEmpty(item.getGifId())) {
                if (!TextUtils.isEmpty(item.getImgId())) {
                    imgUrl = Api.getImageUrl(item.getImgId());

                    mustLoadGif = false;
                } else {
                    mustLoadGif = false;
                }
            } else {
                imgUrl = Api.getImageUrl(item.getImgId());

                // Debug non-release builds build the GIF URL through getImageUrlWithIgnore; other
                // builds use the regular image URL.
                if (UserUtils.isDebugNonRelease()) {
                    gifUrl = Api.getImageUrlWithIgnore(item.getGifId());
                } else {
                    gifUrl = Api.getImageUrl(item.getGifId());
                }

                mustLoadGif = true;
            }

            //  低内存手机或没有 gif 时只加载静态图
            if (isLowMemory(itemView.getContext()) || !mustLoadGif) {
                // Glide replaces any earlier request on imageView itself, but the separate GIF
                // target was cleared above.
                loadStatic(imgUrl, placeholder);
            } else {
                loadGif(gifUrl, placeholder, position);
            }
        }

        //  内存级别小于200M或系统处于低内存状态
        public final boolean isLowMemory(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            boolean isLowMemory = memoryInfo.lowMemory;
            // getMemoryClass reports the per-app heap limit in megabytes, so this treats a heap
            // below 200 MB as low, as does the system's current low-memory flag.
            boolean lowMemoryClass = activityManager.getMemoryClass() < 200;  // 200 MB threshold
            return isLowMemory || lowMemoryClass;
        }

        /**
         * Skips the memory cache and stores only the source data on disk. Each target callback
         * notifies the dialog before it updates the image, passing the real position given to
         * bind.
         */
        public final void loadGif(String gifUrl, int placeholder, int position) {
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .asGif()
                    .load(gifUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(gifTarget = new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            callback.onGifLoaded(position, resource);
                            imageView.setImageDrawable(resource);
                            // GifDrawable does not animate until it is started.
                            resource.start();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            callback.onGifFailed(position);
                            imageView.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                            callback.onGifLoading(position);
                            imageView.setImageDrawable(placeholderDrawable);
                        }
                    });
        }

        public final void loadStatic(String imgUrl, int placeholder) {
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .placeholder(placeholder)
                    .centerCrop()
                    .into(imageView);
        }

        /**
         * Clears any pending GIF target first, so a late GIF cannot overwrite the built-in
         * drawable.
         */
        public void showImageResource(int drawableRes) {
            clearGifTarget();
            imageView.setImageResource(drawableRes);
        }

        private void clearGifTarget() {
            if (gifTarget != null) {
                com.bumptech.glide.Glide.with(itemView.getContext()).clear(gifTarget);
                gifTarget = null;
            }
        }
    }

    /**
     * Callbacks for the GIF loads that view holders start. Positions are real indices, not pager
     * positions.
     */
    public interface GifLoadCallback {
        void onGifLoading(int position);

        void onGifFailed(int position);

        void onGifLoaded(int position, @NonNull GifDrawable resource);
    }

    /**
     * Tag model passed to TagFlowAdapter. The id is what reaches onTagCheckedChanged and
     * onTagClicked, and checked is only the initial state.
     */
    public static final class TagItem {
        public int id;
        public String label;
        public boolean checked;

        public TagItem(int id, String label, boolean checked) {
            this.id = id;
            this.label = label;
            this.checked = checked;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public boolean isChecked() {
            return checked;
        }
    }

}

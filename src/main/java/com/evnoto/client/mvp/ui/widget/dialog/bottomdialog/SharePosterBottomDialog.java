/*
 * Shows a bottom sheet with an invite code, a QR code for a registration link and a horizontal row
 * of poster thumbnails above a preview. showDialog passes the code through arguments;
 * onViewCreated wires the buttons and texts, and onStart expands the sheet and closes it once it
 * is dragged to collapsed. Tapping a thumbnail calls loadPoster, which loads the full poster into
 * the preview, rescales the overlaid text to the preview width and re-marks which item is
 * selected. Two button actions render layoutContainer to a bitmap sized to screen width, then
 * either write it to a directory or hand it on through PermissionUtil.c. binding3 is nulled in
 * onDestroy, so late asynchronous callbacks must check it.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.DialogSharePosterBottomBinding;
import com.evnoto.client.databinding.ItemInvitationPosterBinding;
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.microsoft.clarity.ma.QrCodeBitmapEncoder;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SharePosterBottomDialog extends BaseBottomSheetDialog {
    public DialogSharePosterBottomBinding binding3;
    public RxPermissions shareHelper;
    public PosterAdapter posterAdapter;
    public ArrayList<PosterItem> posters;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    /**
     * The tag lookup means a second call while the dialog is still attached does nothing; the code
     * travels in arguments so a recreated fragment still has it.
     */
    public static void showDialog(FragmentManager fragmentManager, String inviteCode) {
        final String TAG = "SharePosterBottomDialog";
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            SharePosterBottomDialog dialog = new SharePosterBottomDialog();

            Bundle args = new Bundle();
            args.putString("arg_invite_code", inviteCode);
            dialog.setArguments(args);

            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    @NonNull
    public View createContentView() {
        // Inflated without a parent; the root returned here becomes the sheet content, and the
        // binding is kept for later callbacks.
        binding3 = DialogSharePosterBottomBinding.inflate(LayoutInflater.from(requireContext()),null,false);
        return binding3.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound to the host activity and later passed to PermissionUtil.c by shareScreenshot.
        shareHelper = new RxPermissions(requireActivity());
        binding3.btnClose.setOnClickListener(this::onCloseClick);
        binding3.btnShare.setOnClickListener(this::onSaveClick);
        binding3.btnDownload.setOnClickListener(this::onShareClick);

        binding3.tvTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.fs());
        binding3.btnDownload.setText(com.microsoft.clarity.t8.LocalizedTexts.Vs());
        binding3.btnShare.setText(com.microsoft.clarity.t8.LocalizedTexts.tt());
        binding3.tvReferralCode.setText(com.microsoft.clarity.t8.LocalizedTexts.es());
        binding3.tvKickback.setText("");
        String inviteCode = requireArguments().getString("arg_invite_code");
        binding3.tvInviteCode.setText(inviteCode);

        // A QR code is drawn whenever either the invite link or the fallback download URL is
        // non-empty.
        String downloadUrl = resolveInviteCode(inviteCode);
        if (!TextUtils.isEmpty(downloadUrl)) {
            // getDimension returns pixels as a float; the value is truncated before going to the
            // encoder.
            int iconSize = (int) requireContext().getResources().getDimension(R.dimen.icon_size_48);
            Bitmap bitmap = QrCodeBitmapEncoder.c(downloadUrl, iconSize, 1);
            binding3.ivQrcode.setImageBitmap(bitmap);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding3.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }
        binding3.groupContent.setVisibility(View.INVISIBLE);
        binding3.groupEmpty.setVisibility(View.VISIBLE);

        posterAdapter = new PosterAdapter();
        binding3.recyclerView.setAdapter(posterAdapter);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null or "" gives getDownloadUrl(), while a code
     * such as "ABC" gives getInviteRegUrl("ABC").
     */
    public final String resolveInviteCode(String inviteCode) {
        String applicationDownloadUrl = UserUtils.getDownloadUrl();
        if (!TextUtils.isEmpty(inviteCode)) {
            applicationDownloadUrl = UserUtils.getInviteRegUrl(inviteCode);
        }
        return applicationDownloadUrl;
    }

    /**
     * The image load is asynchronous but the selection loop runs at once, so the highlighted
     * thumbnail changes before the preview image arrives.
     */
    public final void loadPoster(@NonNull String url) {
        com.bumptech.glide.Glide.with(requireContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide can deliver after onDestroy has nulled binding3; the callback then
                        // does nothing.
                        if (binding3 == null) return;
                        int originalWidth = resource.getWidth();
                        int currentWidth = binding3.ivPreview.getMeasuredWidth();
                        // Example: a 1080 px wide poster in a 540 px preview gives coeff 0.5, so
                        // referral and kickback text become 12 px and the invite code 16 px, i.e.
                        // 24 and 32 px at full poster width.
                        float coeff = (float) currentWidth / originalWidth;
                        int size = (int) (24 * coeff);
                        binding3.tvReferralCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        binding3.tvKickback.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        binding3.tvInviteCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (32 * coeff));
                        binding3.ivPreview.setImageBitmap(resource);
                    }
                });
        // Every item whose url equals the clicked one is selected and all others are cleared.
        for (PosterItem posterItem : posters) {
            posterItem.setSelected(posterItem.url.equals(url));
        }
        // The same list instance is resubmitted, which ListAdapter's diffing skips; the overridden
        // submitList forces a full rebind so the new selection shows.
        posterAdapter.submitList(posters);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        Bitmap bitmap = captureView(binding3.layoutContainer);
        savePoster(bitmap);
    }

    /**
     * Example: a 1080 px wide screen and a view measured at 360x640 give scale 3 and a 1080x1920
     * capture; the view must already be laid out.
     */
    public final Bitmap captureView(View view) {
        int columnWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        int originalWidth = view.getMeasuredWidth();
        float scale = columnWidth / (float) originalWidth;
        return com.microsoft.clarity.wo.AppPictureHelper.k(view, columnWidth, (int) (view.getMeasuredHeight() * scale));
    }

    /**
     * The bitmap is written into the directory from ShareImageHelper.e before that same directory
     * is passed to ContractDisplayHelper.s.
     */
    public final void savePoster(Bitmap bitmap) {
        String directory = ShareImageHelper.e(requireContext());
        ShareImageHelper.f(bitmap, directory);
        ContractDisplayHelper.s(requireContext(), directory);
    }

    private void onShareClick(View view) {
        shareScreenshot();
    }


    public final void shareScreenshot() {
        // Callback a captures the poster, passes it to AppPictureHelper.i and shows one toast; b
        // only shows a different toast.
        PermissionUtil.a callback = new PermissionUtil.a() {
            @Override
            public void a() {
                Bitmap bitmap = captureView(binding3.layoutContainer);
                com.microsoft.clarity.wo.AppPictureHelper.i(getContext(), bitmap);
                com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.i8());
            }

            @Override
            public void b() {
                com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        };

        PermissionUtil.c(callback, shareHelper, ArmsUtils.x(getContext()).h());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the dialog holds no views after destruction; loadPoster's image callback
        // checks for this.
        binding3 = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Peek height equals the content's measured height and the state is set to expanded, so
        // the whole poster opens at once.
        BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) requireDialog()).getBehavior();
        behavior.setPeekHeight(binding3.getRoot().getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // onStart can run again after the dialog is hidden and shown; removing the previous
        // callback first keeps listeners from stacking.
        behavior.removeBottomSheetCallback(sheetCallback);
        behavior.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //下拉收起时关闭弹窗
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dismiss();
                }
            }
        });
    }

    /**
     * An inner class, so holders can call the dialog's loadPoster directly.
     */
    public class PosterAdapter extends ListAdapter<PosterItem, PosterAdapter.PosterViewHolder> {

        public PosterAdapter() {
            super(PosterItem.DIFF_CALLBACK);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void submitList(@Nullable List<PosterItem> list) {
            // ListAdapter ignores a resubmitted identical list, so notifyDataSetChanged redraws
            // selection changes made in place on the items.
            super.submitList(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
            PosterItem item = getItem(position);
            holder.bind(item);
        }

        @NonNull
        @Override
        public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemInvitationPosterBinding binding = ItemInvitationPosterBinding.inflate(layoutInflater, parent, false);
            return new PosterViewHolder(binding);
        }

        public class PosterViewHolder extends RecyclerView.ViewHolder {
            public final ItemInvitationPosterBinding binding;

            public PosterViewHolder(ItemInvitationPosterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The listener is set once per holder and reads the url from the tag that bind
                // sets, so a recycled holder reports its current item.
                itemView.setOnClickListener(this::onPosterClick);
            }

            private void onPosterClick(View view) {
                String url = (String) view.getTag();
                loadPoster(url);
            }

            public void bind(PosterItem item) {
                itemView.setTag(item.url);
                com.bumptech.glide.Glide.with(itemView.getContext())
                        .load(item.url)
                        .into(binding.ivPoster);
                // Mirrors the item flag on the thumbnail view's selected state.
                binding.ivPoster.setSelected(item.isSelected());
            }
        }

    }

    public static class PosterItem {
        public String url;
        public boolean selected;

        public boolean isSelected() {
            return selected;
        }

        /**
         * The argument must be non-null: it is unboxed into the primitive field.
         */
        public void setSelected(Boolean mIsSelected) {
            this.selected = mIsSelected;
        }

        public static final DiffUtil.ItemCallback<PosterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<PosterItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull PosterItem oldItem, @NonNull PosterItem newItem) {
                // Identity is the url, and two items with null urls count as the same item.
                return (oldItem.url == null && newItem.url == null) || (oldItem.url != null && oldItem.url.equals(newItem.url));
            }

            @Override
            public boolean areContentsTheSame(@NonNull PosterItem oldItem, @NonNull PosterItem newItem) {
                // Only the selection flag is compared, since items with equal urls already count
                // as the same.
                return oldItem.isSelected() == newItem.isSelected();
            }
        };
    }
}

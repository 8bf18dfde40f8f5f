/*
 * Binds each row of a deposit screen (QR code, address, memo, network picker, deposit limits,
 * pause notice, account picker and show-address button), choosing the binder from the row's view
 * type. Every tap is forwarded to the single RechargeActionListener held in the listener field;
 * the adapter only passes along entity data or an anchor view and makes no decisions itself. Each
 * handler reads the field at click time and ignores the tap when it is null, so the listener may
 * be set before or after rows are bound. Views are reused between rows, so a binder sets text and
 * click handlers again on every bind.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.WithdrawUtil;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.RechargeLayoutItemEntity;
import com.evnoto.client.mvp.model.entity.assets.WalletSubscribeEntity;
import com.evnoto.client.mvp.ui.widget.item.AssetPausePromptView;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.QrCodeBitmapEncoder;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

public class RechargeItemAdapter extends BaseMultiItemQuickAdapter<RechargeLayoutItemEntity, BaseViewHolder> implements View.OnClickListener {
    /**
     * Callbacks for every action a row can trigger; the adapter hands over the captured entity
     * data or an anchor view and leaves the response to the implementer.
     */
    public interface RechargeActionListener {
        void onSubscribeReminder(WalletSubscribeEntity entity);

        void onGenerateAddress(CurrencyInfoDetailEntity.Chain chain, String currency);

        void onContractAddressHint();

        void onCopyAddress(String address);

        void onOpenAccountSelector();

        void onSelectNetwork(List<CurrencyInfoDetailEntity.Chain> chains);

        void onVerifyAddress();

        void onDepositHint(View view);

        void onAccountHint(View view);

        void onShowAddress(CurrencyInfoDetailEntity.Chain chain, String currency);
    }

    /**
     * Read only inside click handlers, so assigning a new listener also takes effect for rows
     * already on screen.
     */
    public RechargeActionListener listener;

    public static RechargeActionListener getListener(RechargeItemAdapter adapter) {
        return adapter.listener;
    }


    /**
     * Starts with no items; the rows are supplied later through the base adapter.
     */
    protected RechargeItemAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RechargeLayoutItemEntity item) {
        // The holder's view type picks the binder; a type outside 0 to 9 binds nothing and leaves
        // the reused view as it was.
        switch (holder.getItemViewType()) {
            //二维码
            case 0: {
                bindQrCode(holder, item);
                break;
            }
            //二维码-提示
            case 1: {
                bindQrHint(holder);
                break;
            }
            //生成地址按钮
            case 2: {
                bindGenerateAddress(holder, item);
                break;
            }
            //选择网络
            case 3: {
                bindSelectNetwork(holder, item);
                break;
            }
            //normal地址
            case 4: {
                bindNormalAddress(holder, item);
                break;
            }
            //地址
            case 5: {
                bindAddress(holder, item);
                break;
            }
            //最低存款
            case 6: {
                bindDepositInfo(holder, item);
                break;
            }
            case 7: {
                bindPausePrompt(holder, item);
                break;
            }
            case 8: {
                bindSelectAccount(holder, item);
                break;
            }
            //显示地址
            case 9: {
                bindShowAddressButton(holder, item);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 充值暂停-提示
     */
    public final void bindPausePrompt(BaseViewHolder holder, RechargeLayoutItemEntity item) {
        AssetPausePromptView assetPausePromptView = holder.getView(R.id.asset_pause_prompt_view);
        // A null or empty network is passed to the title as an empty string rather than as null.
        String network = item.getNetWork();
        assetPausePromptView.setTitleChainName(TextUtils.isEmpty(network) ? "" : network);
        assetPausePromptView.setContentTxt(item.getDisableRechargeReason());
        // Without a chain the title and reason are still shown, but no reminder listener is
        // attached and the button stays hidden.
        assetPausePromptView.getBtnReminder().setVisibility(View.GONE);
        if (item.getChain() == null) {
            return;
        }
        // The click handler is attached before the visibility checks below, so it is set even when
        // the button ends up hidden; the subscribe entity is read from the chain at click time and
        // may be null.
        assetPausePromptView.setBtnReminderOnclickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Like the other handlers, a click with no listener set is ignored.
                if (listener != null) {
                    listener.onSubscribeReminder(item.getChain().getWalletSubscribe());
                }
            }
        });

        // Because the button was hidden above on every bind, a reused view never keeps a visible
        // button from an earlier chain when the checks below fail.
        AppCompatButton btnReminder = assetPausePromptView.getBtnReminder();
        CurrencyInfoDetailEntity.Chain chain = item.getChain();
        // The button is shown only once the subscribe query has finished, the currency is not
        // HAS_OFF_LINE and a vcoin id exists. Otherwise it stays hidden.
        if (chain.isQuerySubscribeCompleted() && !"HAS_OFF_LINE".equals(chain.getCurrencyStatusEnum()) && !TextUtils.isEmpty(chain.getVcoinId())) {
            // The two branches differ only in background, style and label; which one applies
            // depends only on whether the chain already holds a WalletSubscribeEntity.
            if (chain.getWalletSubscribe() == null) {
                btnReminder.setBackgroundResource(R.drawable.selector_button_base_primary);
                assetPausePromptView.setBtnReminderStyle(R.style.Button_Base_Primary_L);
                assetPausePromptView.getBtnReminder().setVisibility(View.VISIBLE);
                assetPausePromptView.setBtnReminderTxt(LocalizedTexts.T1());
            } else {
                assetPausePromptView.getBtnReminder().setVisibility(View.VISIBLE);
                btnReminder.setBackgroundResource(R.drawable.selector_button_ghost_secondary);
                assetPausePromptView.setBtnReminderStyle(R.style.Button_Ghost_Secondary_L);
                assetPausePromptView.setBtnReminderTxt(LocalizedTexts.x1());
            }
        }
    }

    /**
     * 生成地址按钮
     */
    public final void bindGenerateAddress(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        // The entity is captured when the row is bound, so a click sends the chain and currency
        // from the most recent bind of this view.
        Button generateAddressBtn = holder.getView(R.id.generate_address_btn);
        generateAddressBtn.setText(LocalizedTexts.z1());
        generateAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RechargeItemAdapter.this.listener != null) {
                    RechargeItemAdapter.this.listener.onGenerateAddress(entity.getChain(), entity.getCurrency());
                }
            }
        });
    }

    /**
     * 地址
     */
    public final void bindAddress(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        //地址
        holder.setText(R.id.address_title_txt, entity.getNetWork() + " " + LocalizedTexts.I4());
        holder.setText(R.id.address_txt, entity.getAddress());

        //备注
        holder.setText(R.id.memo_address_title_txt, entity.getNetWork() + " " + LocalizedTexts.cz());
        // Both titles are the network name, a space and a localized label; for example network
        // TRC20 gives "TRC20 " followed by the label text.
        holder.setText(R.id.memo_address_txt, entity.getMemo());
        // The memo warning takes the display currency as its argument; bindShowAddressButton
        // builds the same text.
        holder.setText(R.id.memo_address_warning_tv, LocalizedTexts.g2(entity.getDisplayCurrency()));

        //icon
        holder.getView(R.id.icon_arrow1_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCopyAddress(entity.getAddress());
                }
            }
        });

        // The memo icon reuses onCopyAddress with the memo string, so from the callback alone the
        // listener cannot tell a memo copy from an address copy.
        holder.getView(R.id.icon_arrow2_memo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCopyAddress(entity.getMemo());
                }
            }
        });

        // Same verification link as in bindNormalAddress: both rows use this view id and send
        // onVerifyAddress.
        TextView verification = holder.getView(R.id.tv_recharge_address_verification);
        verification.setText(LocalizedTexts.J1());
        verification.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onVerifyAddress();
                }
            }
        });
    }

    /**
     * 选择网络
     */
    public final void bindSelectNetwork(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        //选择网络
        holder.setText(R.id.select_network_title_txt, LocalizedTexts.D0());
        holder.setText(R.id.select_network_txt, entity.getNetWork());
        AppCompatTextView select_network_txt = holder.getView(R.id.select_network_txt);
        // The hint appears whenever the network text is empty.
        select_network_txt.setHint(LocalizedTexts.J0());


        holder.getView(R.id.select_network_constraint);
        // The full chain list goes to the listener; nothing here stores the choice, so a new
        // network only shows after the entity changes and the row is bound again.
        holder.getView(R.id.select_network_constraint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectNetwork(entity.getChains());
                }
            }
        });
    }

    /**
     * Reads the address from the entity captured at bind time and sends it to the same copy
     * callback as the other address rows.
     */
    private void copyAddress(RechargeLayoutItemEntity item, View v) {
        if (listener != null) {
            listener.onCopyAddress(item.getAddress());
        }
    }

    /**
     * Normal地址
     */
    public final void bindNormalAddress(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        //地址
        holder.setText(R.id.normal_address_title_txt, entity.getNetWork() + " " + LocalizedTexts.I4());
        // This row has no memo part, only the address copy icon and the verification link.
        holder.setText(R.id.normal_address_txt, entity.getAddress());

        //icon
        holder.getView(R.id.icon_arrow_address).setOnClickListener(v -> {
            copyAddress(entity, v);
        });

        TextView verification = holder.getView(R.id.tv_recharge_address_verification);
        verification.setText(LocalizedTexts.J1());
        verification.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onVerifyAddress();
                }
            }
        });
    }


    /**
     * 最小充值
     */
    public final void bindDepositInfo(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        // The hint text and the question icon share one callback, and the listener always receives
        // the icon as the anchor view, whichever of the two was tapped.
        AppCompatImageView questionIcon = holder.getView(R.id.img_question);
        ClickListenerAdapter depositHintCallback = new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onDepositHint(questionIcon);
                }
            }
        };
        holder.getView(R.id.minimum_deposit_hint_txt).setOnClickListener(depositHintCallback);
        questionIcon.setOnClickListener(depositHintCallback);
        //文案
        holder.setText(R.id.minimum_deposit_hint_txt, LocalizedTexts.Wo());
        // For example, if the formatter yields "0.001" and the display currency is BTC, the text
        // reads "0.001 BTC".
        holder.setText(R.id.minimum_deposit_txt, LocalizedNumberFormatter.l(entity.getMinNumDeposit()) + " " + entity.getDisplayCurrency());

        holder.setText(R.id.expected_arrival_hint_txt, LocalizedTexts.Vj());
        // Confirmation count, a space, then the localized unit; a count of 12 gives "12 " followed
        // by the label.
        holder.setText(R.id.expected_arrival_txt, entity.getNetworkConfirmNum() + " " + LocalizedTexts.ep());

        //合约地址
        holder.setText(R.id.tv_contract_address_hint, LocalizedTexts.C1());
        holder.getView(R.id.tv_contract_address_hint).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onContractAddressHint();
                }
            }
        });

        CurrencyInfoDetailEntity.Chain chain = entity.getChain();
        // Contract info needs a chain plus a non-empty contract address and a non-empty explorer
        // URL; showContract then sets the visibility of the whole group.
        boolean showContract = chain != null && !TextUtils.isEmpty(chain.getContractAddress()) && !TextUtils.isEmpty(chain.getExplorerUrl());
        holder.setGone(R.id.group_contract_address, showContract);
        if (showContract) {
            String contractAddress = chain.getContractAddress();
            int length = contractAddress.length();
            // Keeps only the last five characters; for example "0xABCDEF12" (10 chars) becomes
            // "DEF12", while an address shorter than five is shown whole.
            if (length >= 5) {
                contractAddress = contractAddress.substring(length - 5);
            }
            String text = TextHelper.e(LocalizedTexts.O1(), " ", contractAddress);
            // The suffix and the explorer URL are handed to the helper along with the full text;
            // the movement method set below is needed for any clickable span in the result to
            // respond to taps.
            SpannableStringBuilder spannable = WithdrawUtil.buildWithdrawHint(mContext, text, contractAddress, chain.getExplorerUrl());
            TextView tvAddress = holder.getView(R.id.tv_contract_address);
            tvAddress.setMovementMethod(LinkMovementMethod.getInstance());
            tvAddress.setText(spannable);
        }
    }


    @Override
    public void onClick(View view) {
    }


    /**
     * 绑定二维码
     */
    public final void bindQrCode(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        // The QR bitmap is built from the address again on every bind and is not kept anywhere.
        Bitmap qrCode = QrCodeBitmapEncoder.b(entity.getAddress(), 1);
        ImageView img = holder.getView(R.id.qr_code_img);
        img.setImageBitmap(qrCode);
        holder.setText(R.id.qr_code_img_hint_txt, LocalizedTexts.et(entity.getDisplayCurrency()));
    }

    public final void bindQrHint(BaseViewHolder holder) {
        // Writes to the same hint view id as bindQrCode, but with fixed text that does not depend
        // on the currency.
        holder.setText(R.id.qr_code_img_hint_txt, LocalizedTexts.os());
    }

    /**
     * 绑定账号
     */
    public final void bindSelectAccount(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        AppCompatImageView questionIcon = holder.getView(R.id.img_question);
        ClickListenerAdapter accountHintCallback = new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onAccountHint(questionIcon);
                }
            }
        };
        ConstraintLayout constraintSelectAccount = holder.getView(R.id.constraint_select_account);
        // Tapping the whole row opens the account selector, while the title and the question icon
        // carry the hint callback, which is again anchored on the icon.
        constraintSelectAccount.setOnClickListener(v -> openAccountSelector(v));
        holder.getView(R.id.tv_select_account_title).setOnClickListener(accountHintCallback);
        questionIcon.setOnClickListener(accountHintCallback);

        holder.setText(R.id.tv_select_account_title, LocalizedTexts.f2());
        // A null or empty display name shows "--" instead of a blank field.
        if (TextUtils.isEmpty(entity.getAccountDisplayName())) {
            holder.setText(R.id.tv_select_account, "--");
        } else {
            holder.setText(R.id.tv_select_account, entity.getAccountDisplayName());
        }
    }

    private void openAccountSelector(View v) {
        if (listener != null) {
            listener.onOpenAccountSelector();
        }
    }

    /**
     * Sends the chain and currency from the entity captured when the button was bound.
     */
    private void showAddress(RechargeLayoutItemEntity item, View v) {
        if (listener != null) {
            listener.onShowAddress(item.getChain(), item.getCurrency());
        }
    }

    /**
     * 显示地址
     */
    public final void bindShowAddressButton(BaseViewHolder holder, RechargeLayoutItemEntity entity) {
        Button btn_show_address = holder.getView(R.id.btn_show_address);
        btn_show_address.setText(LocalizedTexts.i2());
        btn_show_address.setOnClickListener(v -> {
            showAddress(entity, v);
        });

        // Same memo warning text as in bindAddress, built from the display currency.
        String memoWarningText = LocalizedTexts.g2(entity.getDisplayCurrency());
        holder.setText(R.id.tv_memo_warning_hint, memoWarningText);
    }

}

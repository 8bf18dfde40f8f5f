/*
 * Shows a centered dialog that breaks down the realized profit and loss of one position into the
 * realized total, the closing PnL, the fee and the hold fee. showDialog stores the position as a
 * serializable argument; createContentView binds the views that onViewCreated later fills. Display
 * name, settle coin and amount scale come from the symbol that ContractSharedData.p0 returns for
 * the position, with "--" and scale 4 when it returns null. Each amount row is filled only when
 * its value is non-empty, and it gets upColor or downColor depending on e.e against e.b.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.ArmsUtils;

public class FutureRealisedPnlDetailDialog extends BaseCenterDialog {
  public ContractHoldPositionEntity position;

  public FontTextView positionInfoTv;
  public FontTextView positionTypeTv;
  public FontTextView realizedPnlLabelTv;
  public FontTextView realizedPnlTv;
  public FontTextView closePnlLabelTv;
  public FontTextView closePnlTv;
  public FontTextView feeLabelTv;
  public FontTextView feeTv;
  public FontTextView fundingRateLabelTv;
  public FontTextView fundingRateTv;
  public FontTextView tipsTv;

  /**
   * The position goes into the arguments as a Serializable, so it is restored with them;
   * "FutureRealisedPnlDetailDialog" is the fragment tag.
   */
  public static void showDialog(FragmentManager fm, @NonNull ContractHoldPositionEntity position) {
    FutureRealisedPnlDetailDialog dialog = new FutureRealisedPnlDetailDialog();

    Bundle bundle = new Bundle();
    bundle.putSerializable("KEY_POSITION_ENTITY", position);
    dialog.setArguments(bundle);
    dialog.show(fm, "FutureRealisedPnlDetailDialog");
  }

  @Override
  public View createContentView() {
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_future_realised_pnl_detail, null, false);
    positionInfoTv = (FontTextView) contentView.findViewById(R.id.tvPositionInfo);
    positionTypeTv = (FontTextView) contentView.findViewById(R.id.tvPositionType);
    realizedPnlLabelTv = (FontTextView) contentView.findViewById(R.id.tvRealizedPnlLabel);
    realizedPnlTv = (FontTextView) contentView.findViewById(R.id.tvRealizedPnl);
    closePnlLabelTv = (FontTextView) contentView.findViewById(R.id.tvClosePositionPnlLabel);
    closePnlTv = (FontTextView) contentView.findViewById(R.id.tvClosePositionPnl);
    feeLabelTv = (FontTextView) contentView.findViewById(R.id.tvFeeLabel);
    feeTv = (FontTextView) contentView.findViewById(R.id.tvFee);
    fundingRateLabelTv = (FontTextView) contentView.findViewById(R.id.tvFundingRateLabel);
    fundingRateTv = (FontTextView) contentView.findViewById(R.id.tvFundingRate);
    tipsTv = (FontTextView) contentView.findViewById(R.id.tvTips);
    return contentView;
  }

  public final SpannableString buildPnlText(String pnlStr, String percentStr) {
    String saleListText = TextHelper.k(pnlStr, percentStr);
    saleListText = TextHelper.o(saleListText);
    SpannableString spannableString = new SpannableString(saleListText);
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
    // Both spans cover everything after the first pnlStr.length() characters, so the name keeps
    // the default style and the rest becomes secondary-colored 12 dp text. For example, a
    // 7-character name gets spans from index 7 to the end. This assumes the combined text begins
    // with pnlStr.
    spannableString.setSpan(foregroundColorSpan, pnlStr.length(), saleListText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(absoluteSizeSpan, pnlStr.length(), saleListText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    // Assumes the arguments set by showDialog; missing arguments fail here with a
    // NullPointerException.
    position = (ContractHoldPositionEntity) bundle.getSerializable("KEY_POSITION_ENTITY");
    ContractMarketSymbolEntity symbol = ContractSharedData.p0(position.getSymbol());

    String pnlPercent = "--";
    String name = "--";
    String settleCoin = "--";
    // Fallback scale used by every amount row when no symbol is found.
    int scale = 4;
    if (symbol != null) {
      name = TextHelper.o(symbol.getDisplayNameWithType());
      settleCoin = symbol.getSettleCoin();
      scale = symbol.getAmountScale();
    }

    // The suffix is built from the margin mode and leverage, and it is set whether or not the
    // symbol was found.
    pnlPercent = TextHelper.o(ContractDisplayHelper.h(position.isCrossMargin(), position.getLeverage()));
    // The title carries the settle coin, or "--" when there is no symbol.
    setTitle(com.microsoft.clarity.t8.LocalizedTexts.xg(settleCoin));
    setButtonMode(false, 0);

    SpannableString decriptionString = buildPnlText(name, pnlPercent);
    positionInfoTv.setText(decriptionString);

    positionTypeTv.setText(ContractDisplayHelper.k(position.isLongPosition()));
    // The side label and its color both follow isLongPosition: upColor for long, downColor
    // otherwise.
    positionTypeTv.setTextColor(ArmsUtils.q(getContext(), position.isLongPosition() ? R.attr.upColor : R.attr.downColor));

    realizedPnlLabelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.ls());
    // An empty realised value leaves this row's text and color as the layout defines them.
    if (!TextUtils.isEmpty(position.getRealised())) {
      String realisedPnl = e.M(position.getRealised(), scale);
      realizedPnlTv.setText(LocalizedNumberFormatter.c(realisedPnl));
      if (e.e(realisedPnl, e.b) >= 0) {
        realizedPnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
      } else {
        realizedPnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
      }
    }

    closePnlLabelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.pb());
    if (!TextUtils.isEmpty(position.getCloseProfitLoss())) {
      String closePnl = e.M(position.getCloseProfitLoss(), scale);
      closePnlTv.setText(LocalizedNumberFormatter.c(closePnl));
      if (e.e(closePnl, e.b) >= 0) {
        closePnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
      } else {
        closePnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
      }
    }


    feeLabelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.ui());
    if (!TextUtils.isEmpty(position.getFee())) {
      // Unlike the other rows, the fee goes through e.D with "-1" before e.M, and its color is
      // decided on that result.
      String fee = e.M(e.D(position.getFee(), "-1"), scale);
      feeTv.setText(LocalizedNumberFormatter.c(fee));
      if (e.e(fee, e.b) >= 0) {
        feeTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
      } else {
        feeTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
      }
    }
    fundingRateLabelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.oc());
    if (!TextUtils.isEmpty(position.getHoldFee())) {
      // The row labelled with oc shows the position's hold fee.
      String fundingRate = e.M(position.getHoldFee(), scale);
      fundingRateTv.setText(LocalizedNumberFormatter.c(fundingRate));
      if (e.e(fundingRate, e.b) >= 0) {
        fundingRateTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
      } else {
        fundingRateTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
      }
    }

    // The tips text is always blanked.
    tipsTv.setText("");
    setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6());
  }

  @Override
  public boolean isCancelable() {
    return true;
  }
}

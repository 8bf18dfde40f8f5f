/*
 * Base fragment for market pages that clears its CompositeDisposable when the view is destroyed
 * and forwards the pricing-change bus event to onPricingChanged only while the fragment is
 * resumed.
 */
package com.evnoto.client.mvp.ui.fragment.market;

import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.Subscriber;

/**
 * 行情页面 Fragment 基类，视图销毁时释放订阅。
 **/
public abstract class MarketDisposableFragment extends BaseFragment {

    public boolean needsRefresh = false;
    /**
     * May stay null; clear disposes the held subscriptions but leaves the container usable when
     * the view is recreated.
     */
    public CompositeDisposable disposable;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposeSubscriptions();
    }

    public void disposeSubscriptions() {
        if (disposable != null) {
            disposable.clear();
        }
    }

    public void onPricingChanged(boolean isFiat) {

    }

    @Subscriber(tag = "asset_changed_pricing_tag")
    public void onFiatSettingChanged(String _data) {
        // Events that arrive while not resumed are dropped, not queued; the payload is ignored and
        // true is always passed.
        if (isResumed()) {
            onPricingChanged(true);
        }
    }

}

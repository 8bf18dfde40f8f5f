/*
 * Shows a country/region list for picking one entry. initData reads the launching intent's extras
 * into bundle and moduleType. It then takes the list from an app-component cache when isKyc is
 * set, or requests it from the model. showCountries sorts the list, gives each entity an
 * upper-case first letter and passes the distinct letters to view.I0() as index items. search
 * filters the full list and swaps the adapter's data, while syncIndexBar and scrollToCurrentLetter
 * keep list and letters in step. A chosen country either opens KYCActivity, or is posted on the
 * EventBus, passed as JSON to DataHelper.C unless KYC, and followed by view.Z2().
 */
package com.evnoto.client.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;
import com.evnoto.client.mvp.ui.adapter.SelectCountryAdapter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.yc.SelectCountryModelContract;
import com.microsoft.clarity.yc.SelectCountryViewContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * @类名: SelectCountryPresenter
 * @描述: 选择国家/地区
 */
public class SelectCountryPresenter extends BasePresenter<SelectCountryModelContract, SelectCountryViewContract> implements BaseQuickAdapter.OnItemClickListener {
    public RxErrorHandler errorHandler;

    public Application application;

    public ImageLoader imageLoader;

    public AppManager appManager;

    /**
     * The adapter is created once, by whichever of showCountries or updateAdapterData runs first
     * while it is still null. Later calls on both paths reuse it.
     */
    public SelectCountryAdapter adapter;
    /**
     * This is the full, unfiltered list. It is replaced by the cache lookup or the network
     * response, then sorted in place by buildIndex. It becomes null when the cache returns null,
     * which showCountries tolerates.
     */
    public List<CountryEntity> countries = new ArrayList<>();
    /**
     * Read from the SELECT_COUNTRY_MODULE_TYPE extra. It is sent as businessType in
     * requestCountries and stamped on the selected entity, and stays null when there are no
     * extras.
     */
    public String moduleType;

    /**
     * showCountries publishes this map into the app-component store under TAGS_COUNTRY_DRAWABLE
     * each time it runs.
     */
    public HashMap<String, Drawable> countryDrawables = new HashMap<>();


    /**
     * Holds the launching intent's extras, set in initData. It is null when there are none;
     * selection then takes the EventBus path with isKyc treated as false.
     */
    public Bundle bundle = null;


    public SelectCountryPresenter(SelectCountryModelContract model, SelectCountryViewContract rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * 按 sort 字段排序
     *
     * @param o1
     * @param o2
     * @return
     */
    public static int compareBySort(CountryEntity o1, CountryEntity o2) {
        // This is plain String.compareTo on the sort keys, so ordering is by UTF-16 code unit and
        // case-sensitive: "B" (66) sorts before "a" (97). A null sort key throws
        // NullPointerException.
        return o1.getSort().compareTo(o2.getSort());
    }

    /**
     * 同步IndexBar状态
     *
     * @param position
     */
    public void syncIndexBar(int position) {
        if (view.b() == null) {
            return;
        }


        // NO_POSITION is -1 and has no item behind it, so the index is left as it is.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        CountryEntity entity = adapter.getItem(position);
        if (entity != null) {
            // nullToEmpty turns a missing letter into an empty string before upper-casing, so an
            // entity that never went through buildIndex does not throw here.
            view.I0().setCurrentItem(com.google.common.base.Strings.nullToEmpty(entity.getLetter()).toUpperCase());
        }
    }

    /**
     * 根据输入关键词过滤
     *
     * @param searchContent
     * @return
     */
    public final List<CountryEntity> filterCountries(String searchContent) {
        // The flag from AppLanguageManager.w() picks which search text getSearchContent returns.
        // Matching is a case-insensitive substring test that keeps the order of countries: "ger"
        // matches "Germany", and an empty query keeps every entry. A null query throws, which
        // search catches.
        boolean isZh = AppLanguageManager.w();
        List<CountryEntity> filterList = new ArrayList<>();
        for (CountryEntity entity : countries) {
            String sContent = entity.getSearchContent(isZh).toLowerCase();
            if (sContent.contains(searchContent.toLowerCase())) {
                filterList.add(entity);
            }
        }

        return filterList;
    }


    /**
     * 页面跳转
     */
    public final void handleJumpTarget(String jumpTarget, CountryEntity entity) {
        // Only "junior_kyc" is acted on, opening KYCActivity with the chosen entity. Any other
        // non-empty jumpTarget does nothing and the page stays open.
        if ("junior_kyc".equals(jumpTarget)) {
            view.i2(KYCActivity.createIntent(view.getActivity(), entity));
        }
    }

    /**
     * 数据请求
     */
    public void requestCountries() {
        // moduleType is sent as businessType even when null. The response replaces countries
        // outright before showCountries sorts and indexes it.
        Map<String, Object> params = new RequestMap();
        params.put("businessType", moduleType);
        model.getCountry(params)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new ApiResultObserver(view, new BaseJsonCallback<List<CountryEntity>>() {

                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestError(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(List<CountryEntity> entities) {
                        countries = entities;

                        showCountries();
                    }
                }));
    }

    /**
     * 初始化
     */
    public void initData() {
        // getExtras returns null for an intent without extras, and then the list is always
        // requested from the network.
        bundle = this.view.getActivity().getIntent().getExtras();
        if (bundle != null) {
            moduleType = bundle.getString("SELECT_COUNTRY_MODULE_TYPE");

            boolean isKyc = bundle.getBoolean("isKyc");

            if (isKyc) {
                //使用本地缓存的国家列表
                try {
                    // The cached value is cast without a type check. If the store returns null,
                    // countries becomes null and the list is requested instead. If the lookup or
                    // cast throws, countries keeps its previous value, the initial empty list, and
                    // that is shown without a request.
                    countries = (List<CountryEntity>) ((BaseApplication) application).getAppComponent().l().get("com.evnoto.client.mvp.model.entity.CountryEntity_KYC_COUNTRY_ENTITYS");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (countries != null) {
                    showCountries();
                } else {
                    requestCountries();
                }

            } else {
                requestCountries();
            }
        } else {
            requestCountries();
        }
    }

    /**
     * 显示
     */
    public final void showCountries() {
        ((BaseApplication) application).getAppComponent().l().put("TAGS_COUNTRY_DRAWABLE", countryDrawables);

        view.K4();

        // The drawable map is stored before this null check, so it is published even when there is
        // nothing to show.
        if (null == countries) {
            return;
        }
        buildIndex(countries);

        // The adapter is built only the first time. On later calls the list is re-sorted and
        // re-indexed, but the existing adapter keeps the list it was given. This adapter's
        // listener calls handleAdapterItemClick, while one built in updateAdapterData uses
        // onItemClick; both end in onCountrySelected with the tapped item.
        if (adapter == null) {
            adapter = new SelectCountryAdapter(countries);
            adapter.setOnItemClickListener((adapter, view, position) -> handleAdapterItemClick(adapter, view, position));
            view.a(adapter);
            view.I0().setCurrentIndex(0);
        }
    }

    /**
     * 处理adapter item 点击数据
     *
     * @param adapter  adapter
     * @param view     view
     * @param position postion
     */
    private void handleAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountryEntity item = (CountryEntity) adapter.getItem(position);
        onCountrySelected(item);
    }

    /**
     * adapter item 点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountryEntity item = (CountryEntity) adapter.getItem(position);
        onCountrySelected(item);
    }

    /**
     * 选中处理
     *
     * @param entity
     */
    public final void onCountrySelected(CountryEntity entity) {
        // The empty default means the EventBus path is taken when there is no bundle or no
        // jumpTarget extra.
        String jumpTarget = "";
        if (bundle != null) {
            jumpTarget = bundle.getString("jumpTarget", "");
        }
        // 跳转处理
        if (!TextUtils.isEmpty(jumpTarget)) {
            handleJumpTarget(jumpTarget, entity);
        } else {
            // 1.处理选中业务逻辑——更新注册手机号的国家码
            entity.setModuleType(moduleType);
            // The entity carries moduleType when posted, and a receiver only gets it if it
            // subscribes with this exact tag string. A null entity throws at setModuleType.
            EventBus.getDefault().post(entity, "com.evnoto.client.mvp.presenter.register.MobileRegisterPresenter_update_country_code");

            // A missing bundle counts as not KYC, so in that case the entity's JSON is passed to
            // DataHelper.C.
            boolean isKyc = bundle != null && bundle.getBoolean("isKyc");
            // 2.KYC的国家不作记录
            if (!isKyc) {
                //2.1 做记录当前选中国家
                com.jess.arms.utils.DataHelper.C(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.d, new Gson().toJson(entity));
            }
            // 3.关闭当前页面
            view.Z2();
        }
    }

    /**
     * 显示当前点击的 IndexBar 对应的数据
     */
    public void scrollToCurrentLetter() {
        // This is a linear scan for the first entity whose letter equals view.N1(). With letters
        // [A, A, B, C] and "B" it scrolls to index 2 at offset 0; no match leaves the list where
        // it is. It requires a built adapter, a LinearLayoutManager and non-null letters on each
        // entity it checks.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getLetter().equals(view.N1())) {
                ((LinearLayoutManager) view.b().getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * 搜索处理
     *
     * @param searchContent
     */
    public void search(String searchContent) {
        // Any exception in filtering or updating, such as a null query, is printed, and the
        // current list stays on screen.
        try {
            List<CountryEntity> filterList = filterCountries(searchContent);
            updateAdapterData(filterList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * 排序并生成右侧索引字母
     */
    public final void buildIndex(List<CountryEntity> entityList) {
        // Sorts the given list in place with compareBySort, then takes the first character of each
        // sort key as the entity's letter. Because sorting comes first, distinct letters come out
        // in sorted order. Keys "Albania", "Austria", "Brazil" give letters A, A, B and index
        // items [A, B]. An empty sort key throws StringIndexOutOfBoundsException.
        Collections.sort(entityList, (o1, o2) -> compareBySort(o1, o2));
        List<String> indexItems = new ArrayList<>();
        for (CountryEntity entity : entityList) {
            String firstWord = entity.getSort().substring(0, 1).toUpperCase();
            entity.setLetter(firstWord);
            if (!indexItems.contains(firstWord)) {
                indexItems.add(firstWord);
            }
        }
        String[] array = indexItems.toArray(new String[indexItems.size()]);
        view.I0().setIndexItems(array);
        view.I0().invalidate();
    }


    /**
     * 更新adapter 调用adapter对应的方法刷新数据
     *
     * @param data 数据集合
     */
    public final void updateAdapterData(List<CountryEntity> data) {
        // Filtered lists skip buildIndex, so their letters are the ones set when the full list was
        // indexed. CollectionUtils.isEmpty is true for both null and empty lists, so view.y4 gets
        // true when the search matched nothing.
        if (adapter != null) {
            adapter.setNewData(data);
            view.F2(view.b());
            view.y4(CollectionUtils.isEmpty(data));
        } else {
            // With no adapter yet, the presenter itself is the click listener, so taps arrive in
            // onItemClick.
            adapter = new SelectCountryAdapter(data);
            adapter.setOnItemClickListener(this);
            view.a(adapter);
        }
    }


    @Override
    public void onDestroy() {
        // Only the injected references are cleared; countries, adapter and bundle are left as they
        // are.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

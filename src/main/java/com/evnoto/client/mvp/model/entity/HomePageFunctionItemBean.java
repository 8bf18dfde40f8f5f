/*
 * Models home-page function configuration: three ConfigItemBean slots for an activity, a pop-up
 * activity and an advertisement. Each bean describes an entry with id, name, light and dark icons,
 * links, count and type fields. ConfigItemBean also picks which icon to show for the current
 * theme. It also splits its url by form: getCompleteUrl and getAppendUrl return the url from
 * exactly one of the two and an empty string from the other.
 */
package com.evnoto.client.mvp.model.entity;

import android.content.Context;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.evnoto.client.app.utils.UserUtils;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.wo.WebUrlChecker;

import java.io.Serializable;

public class HomePageFunctionItemBean {
    private static final String BONUS_ALL_BLUE = "1000_allblue";

    private HomePageFunctionItemBean.ConfigItemBean activity;

    private HomePageFunctionItemBean.ConfigItemBean popActivity;

    private HomePageFunctionItemBean.ConfigItemBean advertise;

    
    public HomePageFunctionItemBean.ConfigItemBean getActivity() {
        return activity;
    }

    public HomePageFunctionItemBean.ConfigItemBean getAdvertise() {
        return advertise;
    }

    public HomePageFunctionItemBean.ConfigItemBean getPopActivity() {
        return popActivity;
    }


    public void setActivity(HomePageFunctionItemBean.ConfigItemBean activity) {
        this.activity = activity;
    }

    public void setAdvertise(HomePageFunctionItemBean.ConfigItemBean advertise) {
        this.advertise = advertise;
    }

    public void setPopActivity(HomePageFunctionItemBean.ConfigItemBean popActivity) {
        this.popActivity = popActivity;
    }
    

    /**
     * Serializable, so a whole instance can be put into a Bundle as one value; its instance fields
     * are all ints, booleans and Strings, which serialize too.
     */
    public static class ConfigItemBean implements Serializable {

        /**
         * Starts at ID_EMPTY, -2. A bean whose JSON has no id keeps that value, because Gson
         * builds it with the implicit no-argument constructor, which runs this initializer.
         */
        @SerializedName("id")
        private int mId = ID_EMPTY;

        /**
         * Public, static and not final, so assigning it elsewhere changes the id given to beans
         * created afterwards, not to existing ones.
         */
        public static int ID_EMPTY = -2;


        @SerializedName("highPriorityEnabled")
        private boolean mHighPriorityEnabled = false;


        /**
         * 默认的 icon 资源Id
         */
        private int mIconResId = 0;


        private boolean mIsShowCount = false;

        private String name;

        private boolean login;

        private String iconL;
        private String iconD;

        private String url;
        /**
         * 跳转链接2
         */
        private String url2;
        private String t;
        private int count;

        private int type;
        
        private int functionType;


        public int getCount() {
            return count;
        }

        public int getFunctionType() {
            return functionType;
        }

        public String getIconD() {
            return iconD;
        }

        public String getIconL() {
            return iconL;
        }

        public int getIconResId() {
            return mIconResId;
        }

        /**
         * 默认的等同于L
         *
         * @param isDark
         * @return url
         */
        public String getIconUrl(Boolean isDark) {
            // isDark is a boxed Boolean, so passing null throws NullPointerException on unboxing;
            // otherwise true gives iconD and false gives iconL.
            return isDark ? iconD : iconL;
        }
        
        public String getFunctionItemIcon(Context ctx) {
            // Returns iconD only when UserUtils reports the dark theme and TextHelper.J(iconD) is
            // false; in every other case, including the light theme, it returns iconL.
            if (UserUtils.isAppDarkTheme(ctx) && !TextHelper.J(iconD)) {
                return iconD;
            } else {
                return iconL;
            }
        }

        public int getId() {
            return mId;
        }

        public String getName() {
            return name;
        }

        public String getT() {
            return t;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl2() {
            return url2;
        }

        public boolean isHighPriorityEnabled() {
            return mHighPriorityEnabled;
        }

        public boolean isLogin() {
            return login;
        }

        public boolean isShowCount() {
            return mIsShowCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFunctionType(int functionType) {
            this.functionType = functionType;
        }

        public void setIconD(String iconD) {
            this.iconD = iconD;
        }

        public void setIconL(String iconL) {
            this.iconL = iconL;
        }

        public void setIconResId(int iconResId) {
            mIconResId = iconResId;
        }

        public void setId(int id) {
            mId = id;
        }

        public void setLogin(boolean login) {
            this.login = login;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setShowCount(boolean showCount) {
            mIsShowCount = showCount;
        }

        public void setT(String t) {
            this.t = t;
        }

        public void setType(int t) {
            this.type = t;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        private boolean isFullUrlOrScheme(String url) {
            // The scheme test uses "kcex".equals, so a url with no scheme, whose getScheme is
            // null, fails that test without throwing.
            return WebUrlChecker.a(url) || ("kcex".equals(Uri.parse(url).getScheme()));
        }

        public String getCompleteUrl() {
            return isFullUrlOrScheme(url) ? url : "";
        }

        public String getAppendUrl() {
            return isFullUrlOrScheme(url) ? "" : url;
        }
    }
    
}

/*
 * Holds a list of site entries, each with a name, URL, description, type and three long delay
 * values, read and written only through plain getters and setters. The nested entry class adds a
 * toString that prints every field.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.util.List;

public class KcexUrlEntity {

    /**
     * sites : [{"name":"收藏","url":"http://www.baidu.com","des":"a方案","startDelay":1,"endDelay":1,"delay":1}]
     */

    private List<SitesEntity> sites;

    public List<SitesEntity> getSites() {
        return sites;
    }

    public void setSites(List<SitesEntity> sites) {
        this.sites = sites;
    }

    /**
     * One site entry; all fields start unset, so strings are null and the delays are 0 until a
     * setter or a deserializer fills them.
     */
    public static class SitesEntity {
        /**
         * name : 收藏
         * url : http://www.baidu.com
         * des : a方案
         * startDelay : 1
         * endDelay : 1
         * delay : 1
         */

        private String name;
        private String url;
        private String des;
        /**
         * Primitive longs default to 0, so a delay that was never set reads as 0 rather than null.
         */
        private long startDelay;
        private long endDelay;
        private long delay;
        /**
         * Not listed in the sample above, so entries without it keep null here.
         */
        private String type;

        public long getDelay() {
            return delay;
        }

        public String getDes() {
            return des;
        }

        public long getEndDelay() {
            return endDelay;
        }

        public String getName() {
            return name;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public String getType() {
            // A null type comes back as an empty string, so callers can compare it without a null
            // check; the field itself stays null, so toString still prints type='null'.
            return type == null ? "" : type;
        }

        public String getUrl() {
            return url;
        }

        public void setDelay(long delay) {
            this.delay = delay;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setEndDelay(long endDelay) {
            this.endDelay = endDelay;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartDelay(long startDelay) {
            this.startDelay = startDelay;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Reads the fields directly rather than through the getters, so a missing type shows
            // as null here, not as an empty string.
            return "SitesEntity{" +
                    "name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    ", des='" + des + '\'' +
                    ", startDelay=" + startDelay +
                    ", endDelay=" + endDelay +
                    ", delay=" + delay +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}

/*
 * Holds home features as a flat list of top-level items plus named groups, each group carrying its
 * own HomeFeature list and a sort value.
 */
package com.evnoto.client.mvp.model.entity;

import com.evnoto.client.app.database.entity.HomeFeature;

import java.util.List;

public class HomePageFunctionWithGroupBean {

    /**
     * Neither list has a setter or initializer here, so both stay null unless a deserializer fills
     * them.
     */
    private List<GroupsDTO> groups;

    private List<HomeFeature> topLevelItems;

    public List<GroupsDTO> getGroups() {
        return groups;
    }

    public List<HomeFeature> getTopLevelItems() {
        return topLevelItems;
    }

    public static class GroupsDTO {
        private String groupName;
        private Integer groupSort;
        private List<HomeFeature> items;

        public String getGroupName() {
            return groupName;
        }

        public List<HomeFeature> getItems() {
            return items;
        }
    }
}

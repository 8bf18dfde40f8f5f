package com.microsoft.clarity.m9;

import java.util.HashMap;

/**
 * The two properties every tracked event of a requirement carries: the requirement's number and
 * the event's track sign. Callers add their own properties to the returned map.
 */
public final class RequirementEventProperties {

    private RequirementEventProperties() {
    }

    public static HashMap<String, Object> a(int requirementId, String trackSign) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("requirement_id", requirementId);
        properties.put("track_sign", trackSign);
        return properties;
    }
}

// Stand-in for the Microsoft Clarity session-recording SDK (com.microsoft.clarity.ClarityConfig): the
// options given to Clarity.initialize, kept as given (nothing is recorded here to use them).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.List;

public class ClarityConfig {
    /**
     * The Clarity SDK's config exposes its options as readable properties; this stub keeps them in
     * private fields with no getters, and nothing reads them.
     */
    private final String projectId;
    private final String userId;
    private final LogLevel logLevel;
    private final boolean allowMeteredNetworkUsage;
    private final boolean enableWebViewCapture;
    private final List<String> allowedDomains;
    private final ApplicationFramework applicationFramework;
    private final List<String> allowedActivities;
    private final List<String> disallowedActivities;
    private final boolean disableOnLowEndDevices;
    private final Long maximumDailyNetworkUsageInMB;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean allowMeteredNetworkUsage,
                         boolean enableWebViewCapture, List<String> allowedDomains,
                         ApplicationFramework applicationFramework, List<String> allowedActivities,
                         List<String> disallowedActivities, boolean disableOnLowEndDevices,
                         Long maximumDailyNetworkUsageInMB) {
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
        this.allowMeteredNetworkUsage = allowMeteredNetworkUsage;
        this.enableWebViewCapture = enableWebViewCapture;
        this.allowedDomains = allowedDomains;
        this.applicationFramework = applicationFramework;
        this.allowedActivities = allowedActivities;
        this.disallowedActivities = disallowedActivities;
        this.disableOnLowEndDevices = disableOnLowEndDevices;
        this.maximumDailyNetworkUsageInMB = maximumDailyNetworkUsageInMB;
    }
}

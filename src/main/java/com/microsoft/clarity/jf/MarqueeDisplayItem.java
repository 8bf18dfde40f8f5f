package com.microsoft.clarity.jf;

/**
 * An entry an AnnouncementView can run through: the text it shows for it.
 */
public interface MarqueeDisplayItem {
    String getMarqueeDisplayText();
}

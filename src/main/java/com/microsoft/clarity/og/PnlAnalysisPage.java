package com.microsoft.clarity.og;

/**
 * Marks a PnL analysis screen (the futures, spot and unified-account analysis pages share it
 * through their base screen).
 */
public interface PnlAnalysisPage {
}

package com.microsoft.clarity.uf;

/**
 * Data a share dialog shows (the share infos are Parcelable and travel in the dialog's
 * arguments); BaseShareDialog picks the dialog by its type.
 */
public interface ShareInfo {
}

// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the image loader handed to presenters; the app loads its images through Glide itself.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}

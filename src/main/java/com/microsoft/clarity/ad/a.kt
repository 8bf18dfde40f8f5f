package com.microsoft.clarity.ad


/**
 * Model contract of {@code EarnDialogUseCase}.
 */
interface a : com.jess.arms.mvp.IModel {

}

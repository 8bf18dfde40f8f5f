package com.microsoft.clarity.yc;


/**
 * Model contract of {@code InitModel}.
 */
public interface InitModelContract extends com.jess.arms.mvp.IModel {

}

package com.microsoft.clarity.yc;


/**
 * Model contract of {@code InitModel}.
 */
public interface c extends com.jess.arms.mvp.IModel {

}

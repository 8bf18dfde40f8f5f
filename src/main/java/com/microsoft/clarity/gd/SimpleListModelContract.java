package com.microsoft.clarity.gd;

/**
 * Model contract of the simple list page (its presenter calls no model members).
 */
public interface SimpleListModelContract extends com.jess.arms.mvp.IModel {
}

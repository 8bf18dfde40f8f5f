package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;

/**
 * View contract of {@code BindingMobileActivity}: what its presenter calls on it. c4 shows the
 * chosen country, p1, j0 and p0 are the screen's code fields, k1 the module type of the countries shown, y the kind of code sent.
 */
public interface BindingMobileViewContract extends com.jess.arms.mvp.IView {
    void c4(CountryEntity countryEntity);

    FunctionEditText p1();

    FunctionEditText j0();

    FunctionEditText p0();

    String k1();

    String y();
}

// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// what a presenter asks of its view. The members keep the names the app calls:
// f2 shows a loading text, z2 a toast, B0 an error, V1 a warning; X2 names the loading type
// (layout or dialog), v0/H3/K4 switch the loading layout (loading, loaded, hidden), b3 shows an
// error state, e4 a logged-out state, Y1/h1 start and end loading of a type, e0 is the loading
// dialog; i2 starts an intent, Z2 closes the view.
package com.jess.arms.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public interface IView {
    void f2(String message);

    void z2(String message);

    void B0(String message);

    default void V1(String message) {
    }

    String X2();

    default void v0() {
    }

    default void H3() {
    }

    void K4();

    void b3(String message);

    void e4();

    void h1(String type);

    void Y1(String type);

    Dialog e0();

    Activity getActivity();

    default void i2(Intent intent) {
        getActivity().startActivity(intent);
    }

    default void Z2() {
    }
}

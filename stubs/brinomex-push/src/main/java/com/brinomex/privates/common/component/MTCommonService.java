// Stand-in for the push SDK of com.brinomex.privates: the service the app extends for the SDK's
// connection. No push service runs here; it only keeps the application context (MTGlobal.context)
// and allows no binding.
package com.brinomex.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brinomex.privates.common.global.MTGlobal;

public class MTCommonService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        MTGlobal.init(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for the class loader set-up that Huawei's toolkit generates into an app. This build links the Google
// side directly, so there is nothing to load.
package org.xms.adapter.utils;

import android.content.Context;

public final class XLoader {
    private XLoader() {
    }

    public static void init(Context context) {
    }
}

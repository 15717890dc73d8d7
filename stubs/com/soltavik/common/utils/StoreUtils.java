// Stand-in for the app-store helper of the maker's common library (com.soltavik.common), which is
// not published: opens an app's store page.
package com.soltavik.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreUtils {

    /**
     * Opens the store app on the package, or its web page where no store app is installed.
     */
    public static void openApp(Context context, String packageName) {
        if (context == null) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

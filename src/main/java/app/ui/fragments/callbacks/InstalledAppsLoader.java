/*
 * Collects the installed apps whose FLAG_SYSTEM bit is clear, with their label and icon. It emits
 * them one at a time, then completes. The fragment passed to the constructor is not kept.
 */
package app.ui.fragments.callbacks;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jallavan.phone.optimizer.App;
import com.jallavan.phone.optimizer.models.AppItem;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class InstalledAppsLoader implements ObservableOnSubscribe<AppItem> {

    public InstalledAppsLoader(final RamBoosterFragment fragment) {

    }

    @Override
    public void subscribe(ObservableEmitter<AppItem> emitter) {
        PackageManager packageManager = App.instance.getPackageManager();
        ArrayList<AppItem> apps = new ArrayList<>();
        // Flags 0 requests basic package info only. A package whose flags contain FLAG_SYSTEM
        // gives a nonzero AND and is skipped, while one without that bit gives 0 and is kept.
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            boolean isSystemPackage = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!isSystemPackage) {
                AppItem app = new AppItem();
                app.name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                app.icon = packageInfo.applicationInfo.loadIcon(packageManager);
                apps.add(app);
            }
        }

        //Emit the apps one by one, then complete
        // Every label and icon is loaded before the first item goes out.
        for (AppItem item : apps) {
            // Disposal is checked before each item, so a subscriber that disposes gets no further
            // items and no onComplete.
            if (!emitter.isDisposed())
                emitter.onNext(item);
        }
        if (!emitter.isDisposed())
            emitter.onComplete();
    }
}

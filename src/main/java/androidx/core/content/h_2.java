package androidx.core.content;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.NonNull;

public final class h_2 {
    /**
     * Checks this process against its own package name.
     */
    public static int b(@NonNull Context context, @NonNull String permission) {
        return a(android.os.Process.myPid(), android.os.Process.myUid(), context, permission, context.getPackageName());
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int a(int pid, int uid, @NonNull Context context, @NonNull String permission, String packageName) {
        // A denied permission returns -1 before any app op is checked.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Below API 23 there is no op lookup, so the permission grant alone decides.
        String op = Build.VERSION.SDK_INT >= 23 ? androidx.core.app.g_2.d(permission) : null;
        if (op == null) {
            return 0;
        }
        // A null package resolves to the first package of the uid. A uid with no packages counts
        // as denied and returns -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        // For another uid or package, only that package's op mode is checked. Below API 23 the
        // mode is 1, which returns -2.
        if (android.os.Process.myUid() != uid || !androidx.core.util.b_2.a(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 23) {
                mode = androidx.core.app.g_2.c(androidx.core.app.g_2.a(context, AppOpsManager.class), op, packageName);
            } else {
                mode = 1;
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager manager = androidx.core.app.h_2.c(context);
            int callingUid = Binder.getCallingUid();
            mode = androidx.core.app.h_2.a(manager, op, callingUid, packageName);
            if (mode == 0) {
                mode = androidx.core.app.h_2.a(manager, op, uid, androidx.core.app.h_2.b(context));
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = androidx.core.app.g_2.c(androidx.core.app.g_2.a(context, AppOpsManager.class), op, packageName);
        } else {
            mode = 1;
        }
        // Any mode other than 0 means the app op is denied.
        return mode != 0 ? -2 : 0;
    }
}

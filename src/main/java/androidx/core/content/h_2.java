/*
 * Checks a permission in two stages: first the platform grant, then, when the permission maps to
 * an app op, that op's mode for a package. b checks the current process and package, while a
 * accepts any pid, uid and optional package name.
 */
package androidx.core.content;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

public final class h_2 {
    public static int b(@NonNull Context context, @NonNull String permission) {
        return a(android.os.Process.myPid(), android.os.Process.myUid(), context, permission, context.getPackageName());
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int a(int pid, int uid, @NonNull Context context, @NonNull String permission, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Below API 23 op stays null, so the plain grant alone decides the result.
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsManagerCompat.permissionToOp(permission) : null;
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            // A null package name is resolved to the first package for the uid. A uid with no
            // packages counts as denied.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        // A different uid or package is checked through a proxy op note, while the current app
        // itself is checked directly.
        if (android.os.Process.myUid() != uid || !ObjectsCompat.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 23) {
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            } else {
                mode = 1;
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager manager = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            // On API 29 and above the op must be allowed (mode 0) for the binder calling uid. It
            // is then checked again for this uid with the op package name, and a non-zero mode
            // from either check yields -2.
            mode = manager.checkOpNoThrow(op, callingUid, packageName);
            if (mode == 0) {
                mode = manager.checkOpNoThrow(op, uid, context.getOpPackageName());
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        } else {
            mode = 1;
        }
        return mode != 0 ? -2 : 0;
    }
}

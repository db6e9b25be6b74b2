/*
 * Answers questions about the running system through ActivityManager. It can tell whether a
 * package owns the front task or another listed task, whether a service class or named process is
 * running, whether an activity roots a task, and whether this app's main process is in the
 * foreground. Each method is static, gets ActivityManager from the given Context on every call and
 * keeps no state.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 对系统的配置进程判断
 */
public class SystemUtils {

    //判断跳转界面是否处于后台运行 1 前台 2 后台 0不存在
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Up to 100 tasks are fetched and the first entry is taken as the front task. A match
        // there returns 1, a match on a later task's top activity returns 2, and no match,
        // including an empty list, returns 0.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        // get(0) is read before the loop, and only when the list is not empty.
        if (!runningTaskInfos.isEmpty() && runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> cls) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // At most 1024 running services are listed. The fully qualified name from cls.getName() is
        // compared with each entry's component class name, and the first match returns true.
        ArrayList<ActivityManager.RunningServiceInfo> vServiceList = (ArrayList<ActivityManager.RunningServiceInfo>) manager
                .getRunningServices(1024);
        int size = vServiceList.size();
        for (int i = 0; i < size; i++) {
            if (cls.getName().equals(vServiceList.get(i).service.getClassName().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断一个进程是否存在
     *
     * @param context     context
     * @param processName 进程名
     * @return true 存在
     */
    public static boolean isProessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> proInfos = am.getRunningAppProcesses();
        boolean isRunning = false;
        // The loop does not stop at a match, so every process is checked; the name must equal
        // processName exactly.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : proInfos) {
            if (runningAppProcessInfo.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    /**
     * 检查该Activity是否存在在任务栈
     *
     * @param context
     * @param cls     Activity的Class对象
     * @return True 包含，false 不包含
     */
    public static boolean isExsitMianActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls); // 一个显式的Intent
        // If no activity resolves for the explicit intent, the method returns false without
        // querying tasks.
        ComponentName mainComponent = intent.resolveActivity(context
                .getPackageManager());
        // 以上代码找到最符合Intent参数的Activity，ComponentName包含最符合要求的Activity的包名和类名
        if (mainComponent != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
            // 获取最多10个任务栈
            for (ActivityManager.RunningTaskInfo task : tasks) {
                // 遍历，查找是否有Task以这个Activity为根
                if (task.baseActivity.equals(mainComponent)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断本应用进程是否在前台运行
     */
    public static boolean isForegroundRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                // Both conditions must hold: the process name equals the app's package name
                // exactly, and its importance is FOREGROUND. Other processes of the app with
                // different names do not count, and a null list gives false.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        context.getPackageName().equals(appProcess.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}

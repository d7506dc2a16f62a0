/*
 * Two unrelated helpers: trimming trailing decimal zeros from a number string, and checking
 * whether a package name appears among installed packages.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SubUtils {
    /**
     * 如果有小数点, 去掉小数点0 ,
     * 考虑到, 如果出现 1000 类似整数, 下列算法不改变整数
     */
    public static String sub(String s) {
        // Runs only when a dot exists past index 0: "1.500" gives "1.5", "2.00" gives "2"; "1000"
        // and ".50" come back unchanged.
        if (s.indexOf(".") > 0) {
            //正则表达
            s = s.replaceAll("0+?$", "");
            //如最后一位是 . 则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 判断app是否安装
     */
    public static boolean isInstalled(Context context, String packageName){
        //获取packagemanager
        PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        // A null name returns false without scanning the list.
        if(packageName != null){
            for (PackageInfo info : packageInfoList){
                //判断是否存在
                if(packageName.equals(info.packageName)){
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Static helpers that ask the platform's ActivityManager and PackageManager about the foreground
 * task, installed packages, their requested permissions and running services. Each top-task method
 * requests a single running task and reads its top activity. The package scans walk
 * getInstalledPackages and build records of pipe-separated fields, each ended by a semicolon and
 * capped at six entries. The environment checks for a hook framework and for certain automation
 * apps rest on isPackageInstalled and hasSuspiciousPackage. Most failures are swallowed and return
 * a default value instead of an exception.
 */
package com.fenlatra.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppHelper {

	public static final String TAG = AppHelper.class.getSimpleName();

	/** 判断本应用是否在runningTasks最上面 **/
	public static boolean isAppOnTop(Context context) {

		// Starts as true, so a null or empty task list reports the app as being on top.
		boolean isOnTop = true;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);

		// getRunningTasks(1) returns at most one task, so index 0 is the frontmost task.
		if (runningTaskInfos != null && runningTaskInfos.size() != 0) {

			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			String packageName = context.getPackageName();
			// Package names are compared without regard to case.
			if (topActivity.getPackageName().equalsIgnoreCase(packageName)) {

				isOnTop = true;

			} else {
				isOnTop = false;
			}
		}
		return isOnTop;
	}

	/** 判断当前runningTasks最上面是否是指定package */
	public static boolean isTopPackage(Context context, String packageName) {
		// Uses the same defaults as isAppOnTop: missing task info gives true, and only a top
		// activity from a different package gives false.
		boolean isOnTop = true;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);
		if (runningTaskInfos != null && runningTaskInfos.size() != 0) {
			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			if (topActivity.getPackageName().equalsIgnoreCase(packageName)) {
				isOnTop = true;
			} else {
				isOnTop = false;
			}
		}
		return isOnTop;
	}

	/** 是否有指定的权限（permission为逗号分隔的权限列表） */
	private static boolean hasRequiredPermissions(Context context,
			String packageName, String permission) {
		// The check runs only when the argument contains a comma, as in
		// "android.permission.CAMERA,android.permission.INTERNET". Any other input, or an unknown
		// package, returns false.
		boolean hasPermission = false;
		if (permission != null && !"".equals(permission)
				&& permission.contains(",")) {
			PackageManager manager = context.getPackageManager();
			try {
				PackageInfo packageInfo = manager.getPackageInfo(packageName,
						PackageManager.GET_PERMISSIONS);
				String[] requestedPermissions = packageInfo.requestedPermissions;
				// Joins every requested permission into one string, each followed by a comma (for
				// example "A,B,"), and the required entries are then searched for in it.
				String permissions = "";
				if (requestedPermissions != null) {
					for (int i = 0; i < requestedPermissions.length; i++) {
						permissions += requestedPermissions[i] + ",";

					}
				}
				// A package that requests no permissions leaves the string empty, so the result
				// stays false.
				if (!"".equals(permissions)) {
					String[] requiredPermissions = permission.split(",");

					hasPermission = true;

					for (int i = 0; i < requiredPermissions.length; i++) {
						// Each entry is matched as a substring of the joined string, not as a
						// whole entry, and the first missing entry ends the loop with false.
						if (!permissions.contains(requiredPermissions[i])) {
							hasPermission = false;
							break;
						}

					}

				}

			} catch (PackageManager.NameNotFoundException e) {

			}

		}
		return hasPermission;
	}

	/** 当前在runningTasks之top的className */
	public static String getTopClassName(Context context) {
		// Stays null when no task information is available.
		String className = null;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);
		if (runningTaskInfos != null && runningTaskInfos.size() != 0) {
			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			className = topActivity.getClassName();
		}
		return className;
	}

	/** 检测是否安装了指定的package */
	public static boolean isPackageInstalled(Context context, String packageName) {

		// Null or empty names are rejected before the PackageManager is asked. An unknown name
		// throws NameNotFoundException, which returns false.
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					packageName, 0);
			return info != null;

		} catch (PackageManager.NameNotFoundException e) {

			return false;
		}
	}

	/** 当前在runningTasks之top的packageName */
	public static String getTopPackageName(Context context) {
		String packageName = null;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);
		if (runningTaskInfos != null && runningTaskInfos.size() != 0) {
			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			packageName = topActivity.getPackageName();
		}
		return packageName;
	}

	/** 启动已安装的App */

	public static void launchApp(Context context, String packageName) {
		// Compares each installed package's applicationInfo.packageName with the argument and
		// starts the launch intent of every match. Any exception thrown along the way is
		// swallowed, so a failed launch is silent.
		try {
			PackageManager manager = context.getPackageManager();
			List<PackageInfo> pkgInfos = manager.getInstalledPackages(0);
			for (int i = 0; i < pkgInfos.size(); i++) {
				PackageInfo info = pkgInfos.get(i);
				String fullPackageName = info.applicationInfo.packageName;
				if (fullPackageName.equals(packageName)) {
					String pkgName = info.packageName;
					Intent intent = new Intent();
					intent = manager.getLaunchIntentForPackage(pkgName);
					context.startActivity(intent);
				}

			}
		} catch (Exception e) {

		}
	}

	/** 有SuperUser权限的非系统应用（最多6个），format为：appname|packagename|versionname|versioncode; */
	public static String getUserAppsInfo(Context context) {

		// Each matching app adds a record such as "Name|com.example.app|1.2|12;". The result is an
		// empty string when nothing matches or an exception occurs.
		String apps = "";
		try {
			PackageManager pm = context.getPackageManager();
			List<PackageInfo> pkgInfos = pm.getInstalledPackages(0);
			int superUserPermissionAppNum = 0;
			for (int i = 0; i < pkgInfos.size(); i++) {
				PackageInfo appInfo = pkgInfos.get(i);
				// Only packages without FLAG_SYSTEM are examined.
				if ((appInfo.applicationInfo.flags
						& ApplicationInfo.FLAG_SYSTEM) == 0) {
					String appName = appInfo.applicationInfo.loadLabel(pm)
							.toString();
					String packageName = appInfo.packageName;
					String versionName = appInfo.versionName;
					int versionCode = appInfo.versionCode;
					if (hasSuperUserPermission(context, packageName)) {
						// After six matches the scan continues, but no further apps are appended.
						if (superUserPermissionAppNum < 6) {
							String superUserPermissionApp = appName + "|"
									+ packageName + "|" + versionName + "|"
									+ String.valueOf(versionCode);
							apps += superUserPermissionApp + ";";
							superUserPermissionAppNum++;
						}

					}

				}

			}

		} catch (Exception e) {

		}
		return apps;
	}

	/** 判断是否有SuperUser权限 */
	public static boolean hasSuperUserPermission(Context context,
			String packageName) {
		// Both sides are upper-cased so that case differences in the permission name don't matter.
		// Returns true at the first match, and false for an unknown package or one with no
		// requested permissions.
		boolean hasSpuserPermission = false;
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName,
					PackageManager.GET_PERMISSIONS);
			String[] requestedPermissions = packageInfo.requestedPermissions;
			if (requestedPermissions != null) {
				for (int i = 0; i < requestedPermissions.length; i++) {
					String permission = requestedPermissions[i].toUpperCase();
					if (permission.equals(("android.permission.ACCESS_SUPERUSER")
							.toUpperCase())) {
						hasSpuserPermission = true;
						return hasSpuserPermission;

					}
				}
			}

		} catch (PackageManager.NameNotFoundException e) {

		}
		return hasSpuserPermission;
	}

	/** 拥有全部指定权限的应用（最多6个），format为：appname|packagename|versionname|versioncode; */
	public static String getAppsWithPermission(Context context, String permission) {
		// Unlike getUserAppsInfo, this includes system apps. Each package goes through
		// hasRequiredPermissions, so permission must be a comma-separated list.
		String apps = "";
		try {
			PackageManager pm = context.getPackageManager();
			List<PackageInfo> pkgInfos = pm.getInstalledPackages(0);
			int appNum = 0;
			for (int i = 0; i < pkgInfos.size(); i++) {
				PackageInfo appInfo = pkgInfos.get(i);
				String appName = appInfo.applicationInfo.loadLabel(pm)
						.toString();
				String packageName = appInfo.packageName;
				String versionName = appInfo.versionName;
				int versionCode = appInfo.versionCode;
				if (hasRequiredPermissions(context, packageName, permission)) {
					// Applies the same six-entry cap as getUserAppsInfo; later matches are scanned
					// but dropped.
					if (appNum < 6) {
						String app = appName + "|" + packageName + "|"
								+ versionName + "|" + String.valueOf(versionCode);
						apps += app + ";";
						appNum++;
					}

				}

			}

		} catch (Exception e) {

		}
		return apps;
	}

	/** 判断当前设备是否安装了Xposed框架 */
	public static boolean hasXposedFramework(Context context) {
		// Probes a fixed list of package names in order and stops once one is found installed. If
		// none is installed, it falls back to the name-pattern scan in hasSuspiciousPackage. Any
		// exception leaves the result false.
		boolean hasXposedFramework = false;
		try {
			hasXposedFramework = isPackageInstalled(context,
					"de.robv.android.xposed.installer");
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"de.robv.android.xposed.mods.tweakbox");

			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"com.shengqiddfvs.model");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"com.spazedog.xposed.additionsgb");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"de.robv.android.xposed.installer");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"ma.wanam.xposed");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"net.maxters.droid.xpsd.whatsapp.pwd");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"de.theknut.xposedgelsettings");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = isPackageInstalled(context,
						"de.theknut.xposedgelsettings");
			}
			if (!hasXposedFramework) {
				hasXposedFramework = hasSuspiciousPackage(context);
			}
		} catch (Exception e) {

		}
		return hasXposedFramework;
	}

	/**
	 * 类名包含在filterPackages中的运行服务（最多6个），
	 * return format: appname|packagename|versionname|versioncode|classname;
	 * 
	 * @param context
	 * @param filterPackages
	 * @return
	 */
	public static String getRunningServicesInfo(Context context,
			String filterPackages) {
		// Returns an empty string without querying services when filterPackages is null or empty.
		String apps = "";
		int appNum = 0;
		if (filterPackages != null && !"".equals(filterPackages)) {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Examines at most 50 running services.
			List<ActivityManager.RunningServiceInfo> runningServices = am
					.getRunningServices(50);
			for (ActivityManager.RunningServiceInfo info : runningServices) {
				int pid = info.pid;
				int uid = info.uid;
				String process = info.process;
				long activeSince = info.activeSince;
				int clientCount = info.clientCount;
				ComponentName component = info.service;
				String pClassName = component.getClassName();
				String pPackageName = component.getPackageName();
				// Keeps a service when its full class name appears anywhere in filterPackages. For
				// example, "com.a.Svc,com.b.Other" keeps com.a.Svc.
				if (filterPackages.contains(pClassName)) {
					PackageManager pm = context.getPackageManager();
					try {
						// A package that can't be resolved is skipped. Each record adds the
						// service class name as a fifth field.
						ApplicationInfo appInfo = pm.getApplicationInfo(
								pPackageName, 0);
						PackageInfo packageInfo = pm.getPackageInfo(
								appInfo.packageName, 0);
						String appName = packageInfo.applicationInfo.loadLabel(
								context.getPackageManager()).toString();
						String packageName = packageInfo.packageName;
						String versionName = packageInfo.versionName;
						int versionCode = packageInfo.versionCode;
						if (appNum < 6) {
							String app = appName + "|" + packageName + "|"
									+ versionName + "|"
									+ String.valueOf(versionCode) + "|"
									+ pClassName;
							apps += app + ";";
							appNum++;
						}

					} catch (PackageManager.NameNotFoundException e) {

					}
				}

			}
		}
		return apps;
	}

	/** 检测包名中是否含有xposed或xpsd的package */
	public static boolean hasSuspiciousPackage(Context context) {
		// Both sides are upper-cased, so the two name fragments match in any case. The whole list
		// is scanned even after a hit.
		boolean hasSuspiciousPackage = false;
		try {
			PackageManager manager = context.getPackageManager();
			List<PackageInfo> packageInfos = manager.getInstalledPackages(0);
			for (int i = 0; i < packageInfos.size(); i++) {
				PackageInfo packageInfo = packageInfos.get(i);
				String packageName = packageInfo.packageName;
				if (packageName.toUpperCase().contains(
						"xposed".toUpperCase())
						|| packageName.toUpperCase().contains(
								"xpsd".toUpperCase())) {
					hasSuspiciousPackage = true;
				}
			}
		} catch (Exception e) {

		}
		return hasSuspiciousPackage;
	}

	/** 设备上是否安装了com.cyjh.mobileanjian */
	public static boolean hasMobileAnjian(Context context) {
		// Wraps isPackageInstalled with one fixed package name; an exception returns false.
		boolean isInstalled = false;
		try {
			isInstalled = isPackageInstalled(context, "com.cyjh.mobileanjian");
		} catch (Exception e) {

		}

		return isInstalled;

	}

	/** 设备上是否安装了com.cygery.repetitouch.pro */
	public static boolean hasRepetitouch(Context context) {
		// Follows the same pattern as the method above, for a different fixed package name.
		boolean isInstalled = false;
		try {
			isInstalled = isPackageInstalled(context,
					"com.cygery.repetitouch.pro");
		} catch (Exception e) {

		}

		return isInstalled;

	}

}

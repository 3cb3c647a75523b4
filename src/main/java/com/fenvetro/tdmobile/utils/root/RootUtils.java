package com.fenvetro.tdmobile.utils.root;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.utils.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * search for indicators that device is rooted
 */
public class RootUtils {
  /**
   * Package names looked up through PackageManager by searchForRootPackages; a match on any one
   * counts.
   */
  public static final String [] rootPackages = {
    "com.noshufou.android.su",
    "com.noshufou.android.su.elite",
    "eu.chainfire.supersu",
    "com.koushikdutta.superuser",
    "com.thirdparty.superuser",
    "com.yellowes.su",
    "com.zachspong.temprootremovejb",
    "com.ramdroid.appquarantine"
  };

  /**
   * Each key must appear in getprop output on a line that also contains its value, in the
   * bracketed form getprop prints, such as "[ro.debuggable]: [1]".
   */
  public static final Map<String, String> expectedProps = new HashMap<>();
  static {
    expectedProps.put("ro.debuggable", "[1]");
    expectedProps.put("service.adb.root", "[1]");
  }

  public static final String [] superuserApkPaths = {
    "/system/app/Superuser.apk",
    "/data/app/Superuser.apk"
  };


  /**
   * Matching is by substring, so a line counts when it contains both strings anywhere; an empty
   * array yields false.
   */
  public static boolean anyLineMatches(@NonNull String [] lines, String prop, String val) {
    for (String line : lines) {
      if (containsBoth(line, prop, val)) {
        return true;
      }
    }

    return false;
  }

  public static boolean containsBoth(String line, String prop, String val) {
    return line.contains(prop) && line.contains(val);
  }

  /**
   * Returns the whole standard output with a newline after each line, or null if the command
   * cannot be started or reading fails. The process is destroyed in every case.
   */
  @Nullable
  public static String execForOutput(String [] args) {
    Process process = null;
    try {
      process = Runtime.getRuntime().exec(args);

      BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = in.readLine()) != null) {
        sb.append(line).append('\n');
      }

      return sb.toString();
    } catch (Exception e) {
      return null;
    } finally {
      if (process != null) {
        process.destroy();
      }
    }
  }

  /**
   * check some props of system using 'getprop'
   * @return true if root fold is found
   */
  public static boolean checkForRootProps() {
    // A null or empty output (getprop missing or silent) makes this check report false.
    String output = execForOutput(new String[] {"getprop"});
    if (!TextUtils.isEmpty(output)) {
      String [] lines = output.split("\n");

      // ro.secure at 0 is enough by itself and skips the expectedProps test.
      if (anyLineMatches(lines, "ro.secure", "[0]")) {
        // secure=0 is weird condition and it means that root is found
        return true;
      }

      // Every entry in expectedProps must match; a single missing one makes the result false.
      for (Map.Entry<String, String> entry : expectedProps.entrySet()) {
        if (!anyLineMatches(lines, entry.getKey(), entry.getValue())) {
          return false;
        }
      }

      return true;
    }

    return false;
  }

  /**
   * search for apk file 'superuser.apk'
   * @return true is search is successful
   */
  public static boolean checkForSuperUserApk() {
    for (String superuserApkPath : superuserApkPaths) {
      File superuserApkFile = new File(superuserApkPath);
      if (superuserApkFile.exists()) {
        return true;
      }
    }
    return false;
  }

  /**
   * check build tags value
   * @return true if test keys is found in tags
   */
  public static boolean checkForTestKeys() {
    // Build.TAGS is a comma-separated list, so contains() finds "test-keys" anywhere in it.
    String tags = Build.TAGS;

    // release builds must not have 'test-keys' tag
    return tags != null && tags.contains("test-keys");
  }

  public static boolean isPackageInstalled(@NonNull Context ctx, String packageName) {
    PackageManager pm = ctx.getPackageManager();

    try {
      // Only the lookup succeeding matters; NameNotFoundException means the package is absent.
      pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * @return su binary file using 'which su'
   */
  @Nullable
  public static String getSUBinaryPath() {
    // Output ends with a newline when a path is found and is null if the command fails.
    String path = execForOutput(new String [] {"which", "su"});

    return path;

  }

  /**
   * search for root packages in PackageManager
   * @return true if any of known root packages is found
   */
  public static boolean isRootPackagesFound(@NonNull Context ctx) {
    return !searchForRootPackages(ctx).isEmpty();
  }

  /**
   * search for su binary in PATH environment variable or
   * check it using 'which su'
   * @return true if su is any of paths is found
   */
  public static boolean isSUFound() {
    // The PATH scan runs first; 'which su' is started only when that scan finds nothing.
    return !searchForSUBinary().isEmpty() || !TextUtils.isEmpty(getSUBinaryPath());
  }

  /**
   * search in PackageManager for root packages
   * @return list of packages thar are installed on device
   */
  @NonNull
  public static List<String> searchForRootPackages(@NonNull Context ctx) {
    List<String> result = new ArrayList<>();

    for (String rootPackage : rootPackages) {
      if (isPackageInstalled(ctx, rootPackage)) {
        result.add(rootPackage);
      }
    }

    return result;
  }

  /**
   * search for su binary in directories that listed in Path
   * environment variable
   * @return paths to su binary
   */
  @NonNull
  public static List<String> searchForSUBinary() {
    List<String> result = IOUtils.searchFileInPATH("su");

    return result;
  }
}

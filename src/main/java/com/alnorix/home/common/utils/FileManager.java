package com.alnorix.home.common.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存管理：the size of a folder, that size as text, and emptying the folder (系统设置 - 清除缓存).
 */
public class FileManager {

    private FileManager() {
    }

    /**
     * Total bytes of the files under dir, all levels down. A missing dir counts 0; a plain file
     * counts its own length.
     */
    public static long GetDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? GetDirSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * A byte count as text with two decimals in the largest fitting unit: 0 gives "0B", 512 gives
     * "512.00B", 1536 gives "1.50KB", 3145728 gives "3.00MB".
     */
    public static String FormetFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1024L * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        } else {
            return df.format((double) size / (1024L * 1024 * 1024)) + "GB";
        }
    }

    /**
     * Deletes everything under file. With deleteThisPath true the folder itself goes too (a plain
     * file is deleted either way). Files that cannot be deleted are left in place.
     */
    public static void DeleteFolderFile(File file, boolean deleteThisPath) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    DeleteFolderFile(f, true);
                }
            }
            if (deleteThisPath) {
                file.delete();
            }
        } else {
            file.delete();
        }
    }
}

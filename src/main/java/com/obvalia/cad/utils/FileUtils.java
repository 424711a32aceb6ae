/*
 * Lists the regular files directly inside the Constant.WORK folder, newest first, either as
 * CloudBean title and path pairs or as plain names, and deletes single files or whole folder
 * trees. Both listings go through files(), so they come back in the same order.
 */
package com.obvalia.cad.utils;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local files: what is downloaded into Constant.WORK.
 */
public class FileUtils {

    /** Files of the work folder, newest first. */
    public static List<CloudBean> getAllDataFileName() {
        List<CloudBean> list = new ArrayList<>();
        for (File file : files()) {
            CloudBean bean = new CloudBean();
            bean.setTitle(file.getName());
            bean.setPath(file.getAbsolutePath());
            list.add(bean);
        }
        return list;
    }

    /** Names of the files in the work folder. */
    public static List<String> getAllDataFileName2() {
        List<String> list = new ArrayList<>();
        for (File file : files()) {
            list.add(file.getName());
        }
        return list;
    }

    /** Deletes a file, or a folder with its content. */
    public static boolean deleteLocal(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, which ends the recursion. Children go first because
        // a folder must be empty before it can be deleted. The result only tells whether file
        // itself was removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteLocal(child);
            }
        }
        return file.delete();
    }

    private static List<File> files() {
        List<File> list = new ArrayList<>();
        // Null when the folder is missing or can't be read, which gives an empty list. Subfolders
        // are skipped.
        File[] all = new File(Constant.WORK).listFiles();
        if (all != null) {
            for (File file : all) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        // Sorts the larger lastModified first, so the newest file is at index 0.
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }
}

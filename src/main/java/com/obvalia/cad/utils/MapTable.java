package com.obvalia.cad.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * MIME type by file extension, for opening and sharing local files.
 */
public class MapTable {

    /**
     * Written only in the static initializer and read afterwards.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("apk", "application/vnd.android.package-archive");
        TYPES.put("bmp", "image/bmp");
        TYPES.put("gif", "image/gif");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("webp", "image/webp");
        TYPES.put("mp3", "audio/x-mpeg");
        TYPES.put("wav", "audio/x-wav");
        TYPES.put("m4a", "audio/mp4a-latm");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("avi", "video/x-msvideo");
        TYPES.put("mov", "video/quicktime");
        TYPES.put("txt", "text/plain");
        TYPES.put("htm", "text/html");
        TYPES.put("html", "text/html");
        TYPES.put("xml", "text/xml");
        TYPES.put("pdf", "application/pdf");
        TYPES.put("doc", "application/msword");
        TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        TYPES.put("xls", "application/vnd.ms-excel");
        TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        TYPES.put("ppt", "application/vnd.ms-powerpoint");
        TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        TYPES.put("dwg", "application/acad");
        TYPES.put("dxf", "application/dxf");
        TYPES.put("zip", "application/zip");
        TYPES.put("rar", "application/x-rar-compressed");
        TYPES.put("7z", "application/x-7z-compressed");
    }

    // Unknown extensions give the any-type pattern.
    public static String getMIMEType(String path) {
        if (path == null) {
            return "*/*";
        }
        int dot = path.lastIndexOf('.');
        // No dot, or a dot as the last character, leaves no extension, e.g. "notes" or "file.".
        if (dot < 0 || dot == path.length() - 1) {
            return "*/*";
        }
        String type = TYPES.get(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}

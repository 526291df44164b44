/*
 * Utility methods for app files: finding or creating app-specific external directories, collecting
 * files by name suffix through a directory tree, reading a text file into one string, and
 * unpacking a zip archive into one target folder. The methods share no state. Unpacking streams
 * the archive through a CRC32-checking stream, a zip stream and a buffer. It writes each file
 * entry below outPathString/newFolder once isInsideFolder confirms the resolved path stays there,
 * then logs the checksum.
 */
package com.bribezo.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommonFileUtils {

    public static File getAvatarStorageDir(Context context) throws IOException {
        // "avatar" directory inside the app's external files directory.
        File file = new File(context.getExternalFilesDir(null), "avatar");
        // exists() short-circuits, so mkdirs runs only for a missing directory; null, not an
        // exception, reports that it could not be created.
        if (!file.exists() && !file.mkdirs()) {
            CommonLOG.d("CommonFileUtils", "failed to create directory");
            return null;
        }
        return file;
    }

    /**
     * 返回指定文件夹下扫描文件名后缀以suffix 字符结尾的文件
     */
    public static List<File> getListFiles(File dir, String suffix) {
        List<File> files = new ArrayList<>();
        File[] tempFiles = dir.listFiles();
        // Depth-first: a subdirectory's matches are added at its place in the listing. The suffix
        // test is case-sensitive, so ".png" matches "a.png" but not "a.PNG".
        for (File tempFile : tempFiles) {
            if (tempFile.isDirectory()) {
                files .addAll(getListFiles(tempFile, suffix));
            } else if (tempFile.getName().endsWith(suffix)) {
                files .add(tempFile);
            }
        }
        return files ;
    }

    public static boolean hasARResource(Context context, String zipFileNameWithSuffix) {
        // Only the presence of the named file in the app's external Downloads directory is
        // checked, not its contents.
        File zipFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), zipFileNameWithSuffix);
        return zipFile.exists();
    }
    /**
     * 读取文件内容，各行直接拼接（不保留换行符）
     */
    public static String readFromFile(String pathName) {
        String result = "";
        String line = null;
        try {
            FileInputStream in = new FileInputStream(pathName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            // On any failure the text read up to that point is returned, or an empty result if the
            // file never opened.
            e.printStackTrace();
        }
        return result;
    }



    /**
     * 解压zip文件到 outPathString/newFolder 目录下
     */
    public static void readZipInputStream(String zipFileString, String outPathString, String newFolder) throws IOException {
        CommonLOG.v("upzip", "start reading zip files");
        FileInputStream fis = new FileInputStream(zipFileString);
        // The CRC32 covers the raw archive bytes as they are pulled from the file; it is only
        // logged at the end.
        CheckedInputStream checkedInputStream = new CheckedInputStream(fis, new CRC32());
        ZipInputStream zipInputStream = new ZipInputStream(checkedInputStream);
        // Entry data is read through this buffer; the zip stream beneath returns -1 at the end of
        // the current entry, so each copy loop stops there and getNextEntry moves on.
        BufferedInputStream in = new BufferedInputStream(zipInputStream);
        ZipEntry zipEntry;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String entryName = zipEntry.getName();

            if (zipEntry.isDirectory()) {

                //目录统一替换为newFolder
                if(!entryName.equals(newFolder)){
                    // Example: a directory entry "assets/" creates only outPathString/newFolder,
                    // never outPathString/assets.
                    entryName = newFolder;
                }
                CommonLOG.v("upzip", "making decompress dire");
                File folder = new File(outPathString + "/" + entryName);
                if(!folder.exists())
                    folder.mkdirs();
            }

            else {
                // File entries keep their full names under newFolder: "assets/a.png" lands at
                // outPathString/newFolder/assets/a.png.
                File targetFolder = new File(outPathString + "/" + newFolder);
                if(!targetFolder.exists()){
                    targetFolder.mkdirs();
                }
                CommonLOG.v("upzip", "making decompress files");
                File outFile = new File(targetFolder, entryName);
                // A resolved path outside newFolder, such as one from "../x.txt", stops the whole
                // extraction; files written for earlier entries stay on disk.
                if (!isInsideFolder(targetFolder, outFile)) {
                    in.close();
                    throw new IOException("zip entry outside of target folder: " + entryName);
                }
                // Needed because a name like "assets/a.png" may arrive with no directory entry for
                // its parent.
                outFile.getParentFile().mkdirs();
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] data = new byte[1024];
                int count;
                try {
                    while ((count = in.read(data)) != -1) {
                        out.write(data, 0, count);
                    }
                } finally {
                    out.close();
                }
            }
        }

        in.close();

        long checksum = checkedInputStream.getChecksum().getValue();
        CommonLOG.v("upzip", "Checksum: " + checksum);
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. Appending the
     * separator rejects a sibling such as /out/new2 for folder /out/new, and it also rejects the
     * folder itself.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(folderPath + File.separator);
    }

}

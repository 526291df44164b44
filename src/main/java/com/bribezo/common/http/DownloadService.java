/*
 * Downloads an update APK through the system DownloadManager and installs it only if the file is a
 * build of this app signed with the same certificates. onStartCommand reads the link from
 * Preferences, picks a timestamped file under the external download directory, registers a
 * completion receiver and then enqueues the request. The receiver matches each broadcast against
 * the stored downloadId. Because downloadId, apkName and saveUri are shared with the receiver,
 * each new start overwrites them.
 */
package com.bribezo.common.http;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.bribezo.R;
import com.bribezo.common.utils.Preferences;

import java.io.File;
import java.util.Arrays;

public class DownloadService extends Service {
    private String downloadUrl;
    private long downloadId;
    private String apkName;
    private DownloadManager downloadManager;
    private Uri saveUri;
    private BroadcastReceiver receiver;

    /**
     * 开始下载
     */
    private void startDownload() {
        // Must run after onStartCommand has set downloadUrl and saveUri; the id that enqueue
        // returns is what the receiver compares against completion broadcasts.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        //设置下载链接
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(downloadUrl));
        request.setDescription("版本更新...");
        request.setTitle(getString(R.string.app_name));
        request.setMimeType("application/vnd.android.package-archive");
        //设置下载保存目录
        request.setDestinationUri(saveUri);
        //下载开始
        downloadId = downloadManager.enqueue(request);
    }

    private boolean hasSamePackageAndSigner(File apkFile) {
        PackageManager pm = getPackageManager();
        // Reads the package name and signatures from the downloaded archive without installing it;
        // null means the file could not be parsed.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals requires the same number of signatures in the same order, compared
            // element by element.
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding only refreshes downloadUrl; returning null refuses the bind, and no download
        // starts here.
        downloadUrl = Preferences.getUpdateLink();
        return null;
    }

    @Override
    public void onDestroy() {
        //取消注册广播接收器
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadUrl = Preferences.getUpdateLink();

        // A start before the last download completed replaces that download's receiver.
        if (receiver != null) {
            // Only the old receiver is removed, not the old download, so that download's
            // completion will no longer trigger an install.
            unregisterReceiver(receiver);
        }

        // The millisecond timestamp gives each start its own file name, so repeated starts do not
        // overwrite one another's files.
        apkName = "luxingtianxia_" + System.currentTimeMillis() + ".apk";

        //设置下载保存目录
        saveUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                + "/download/" + apkName));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast fires for every DownloadManager download on the device,
                // so only the id stored by startDownload is handled.
                long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                if (completedId != downloadId) {
                    return;
                }
                // This is the same path that saveUri pointed the download at.
                File apkFile = new File(Environment.getExternalStorageDirectory() + "/download/" + apkName);
                if (!hasSamePackageAndSigner(apkFile)) {
                    // not a build of this app signed with the same key: do not install
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //下载完毕后安装
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Before Android N, a file URI can be handed to the installer directly, with
                    // the MIME type taken from DownloadManager.
                    installIntent.setDataAndType(Uri.fromFile(apkFile), downloadManager.getMimeTypeForDownloadedFile(downloadId));
                    startActivity(installIntent);
                } else {
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    // From N on, a content URI from the FileProvider with authority packageName
                    // plus ".provider" replaces the file URI; the read grant below lets the
                    // installer open it.
                    Uri contentUri = FileProvider.getUriForFile(DownloadService.this, getApplicationContext().getPackageName() + ".provider", apkFile);
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    // a service context needs a new task to start an activity
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(installIntent);
                }
                // Unregistering itself makes the receiver one-shot. The field is cleared only if
                // it still refers to this instance, so onDestroy does not unregister it a second
                // time.
                unregisterReceiver(this);
                if (receiver == this) {
                    receiver = null;
                }
            }

        };

        // Registered before enqueueing, so a fast completion cannot be missed.
        registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        startDownload();

        // If the system kills the service, a restart reruns onStartCommand and begins a new
        // download under a new file name.
        return Service.START_STICKY;
    }
}

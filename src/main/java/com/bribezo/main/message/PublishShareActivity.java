/*
 * Screen where the user writes a share with a title, a body and an optional picture, then sends it
 * to the server. Picking a picture starts SelectImageActivity. The returned file is shown at once
 * and compressed with Luban in the background, and the compressed file becomes the Base64 string
 * in imageBase64. On commit the title and body are checked, and any Base64 image is uploaded
 * first. The server path from that upload goes to addShare, which posts the share and closes the
 * screen on success. deleteImage and the compressor callbacks share imageBase64 and flUpload's
 * visibility to decide whether a picture goes out.
 */
package com.bribezo.main.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.bribezo.common.widget.SquareFrameLayout;

import java.io.File;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishShareActivity extends BaseActivity {

    /**
     * Request code for SelectImageActivity. onActivityResult handles a picked image only when this
     * code comes back.
     */
    private static final int REQUEST_CODE_SELECT_PATH = 1009;
    @Bind(R.id.et_share_title_content)
    EditText etShareTitleContent;
    @Bind(R.id.et_share_content)
    EditText etShareContent;
    @Bind(R.id.tv_plus)
    ImageView ivPlus;
    @Bind(R.id.fl_plus)
    SquareFrameLayout flPlus;
    @Bind(R.id.iv_upload)
    SimpleDraweeView ivUpload;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.fl_upload)
    SquareFrameLayout flUpload;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Base64 of the compressed image. Null or empty means no image is sent. A new pick clears it,
     * and the compressor sets it asynchronously in onSuccess while the image is still shown.
     */
    String imageBase64;
    /**
     * Copied from the two text fields in commit and read again by addShare when the share request
     * is built.
     */
    String shareTitle;
    String shareContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_share);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.publish_share), false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 这里需要判断是点击了图片还是选择了图片才出来
         * 没有选择返回后要把imageview设置为不可见
         */
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_PATH && data != null) {
                flUpload.setVisibility(View.VISIBLE);
                String path = data.getStringExtra("image_path");
                File imageFile = new File(path);
                ivUpload.setImageURI(Uri.fromFile(imageFile));
                // Cleared before compression starts, so a commit made while Luban is still working
                // sends no image rather than the Base64 of an earlier pick.
                imageBase64 = null;
                Luban.with(this)
                        .load(imageFile)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Lower-casing first makes the .gif test case-insensitive:
                                // "photo.GIF" and an empty path yield false, while "photo.jpg"
                                // yields true.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                if (flUpload.getVisibility() == View.VISIBLE) {
                                    imageBase64 = Utils.getEncoded64ImageStringFromBitmap(file);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                deleteImage();
                                ToastShowUtils.showMsg("图片处理失败，请重新选择");
                            }
                        }).launch();    //启动压缩
                // Shown as soon as a picture is picked, before compression has finished.
                ivDelete.setVisibility(View.VISIBLE);
            }
        } else if (flUpload.getVisibility() != View.VISIBLE) {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.rl_upload, R.id.btn_commit, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Handles taps from the three views the binder wires up, choosing the action by id.
        switch (view.getId()) {
            case R.id.rl_upload:
                selectImage();
                break;
            case R.id.btn_commit:
                commit();
                break;
            case R.id.iv_delete:
                deleteImage();
                break;
        }
    }

    private void deleteImage() {
        // An empty string, like null, makes commit skip the upload, because TextUtils.isEmpty
        // treats both the same.
        imageBase64 = "";
        flPlus.setVisibility(View.VISIBLE);
        flUpload.setVisibility(View.GONE);
    }

    private void selectImage() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT_PATH);
    }

    /**
     * Checks the title before the body, so with both empty only the title prompt shows. With an
     * image, the share is sent only after the upload returns its path. Without one, addShare gets
     * null at once.
     */
    private void commit() {
        shareTitle = etShareTitleContent.getText().toString();
        shareContent = etShareContent.getText().toString();
        if (TextUtils.isEmpty(shareTitle)) {
            ToastShowUtils.showMsg("请填写分享标题");
            return;
        }
        if (TextUtils.isEmpty(shareContent)) {
            ToastShowUtils.showMsg("请填写分享内容");
            return;
        }
        if (!TextUtils.isEmpty(imageBase64)) {
            RetrofitProvider.getInstanceOnlyData()
                    .upload(imageBase64, "share")
                    .compose(RetrofitProvider.applyScheduler())
                    .subscribe(new Action1<Api11Upload.DataBean>() {
                        @Override
                        public void call(Api11Upload.DataBean dataBean) {
                            addShare(dataBean.getPath());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            processThrowable(throwable);
                        }
                    });
            // Returning here keeps the share from being sent twice, because addShare already runs
            // from the upload callback.
            return;
        }
        addShare(null);
    }

    private void addShare(String imagePath) {
        // The progress bar appears only here, so it stays hidden during the image upload, and both
        // callbacks below hide it again.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitProvider.getInstance()
                .share(
                        Preferences.getMemberId(),
                        shareContent,
                        shareTitle,
                        imagePath)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        progressBar.setVisibility(View.GONE);
                        ToastShowUtils.showMsg("感谢分享");
                        // The screen closes only after the server accepts the share. On error the
                        // user stays on the screen with the text still in place.
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        progressBar.setVisibility(View.GONE);
                        processThrowable(throwable);
                    }
                });
    }
}

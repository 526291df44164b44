/*
 * Collects a feedback text plus an optional picked image and posts it to the server. Picking opens
 * SelectImageActivity for a file path, and onActivityResult previews the file, compresses it in
 * the background and stores the result as base64 in encodedImage. On commit, a non-empty
 * encodedImage is uploaded first and the returned path is passed to addFeedback; otherwise
 * addFeedback gets null. deleteImage and a failed compression both reset encodedImage and the
 * preview, and the visibility of uploadLayout is the shared signal that an image is still wanted.
 */
package com.bribezo.main.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.Api26AddFeedback;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.bribezo.common.widget.SquareFrameLayout;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedbackActivity extends BaseActivity {
	/**
	 * Request code that onActivityResult matches to recognise the result coming back from
	 * SelectImageActivity.
	 */
	private static final int REQUEST_CODE_SELECT_PATH = 1009;
	@Bind(R.id.et_content) EditText contentEdit;
	@Bind(R.id.fl_upload) SquareFrameLayout uploadLayout;
	@Bind(R.id.progressBar) ProgressBar progressBar;
	@Bind(R.id.fl_plus) SquareFrameLayout plusLayout;
	@Bind(R.id.iv_upload) SimpleDraweeView uploadImage;
	@Bind(R.id.iv_delete) ImageView deleteButton;
	@Bind(R.id.rl_upload) RelativeLayout uploadButtonLayout;
	@Bind(R.id.btn_commit) Button commitButton;
	/**
	 * Base64 of the compressed image. Empty or null means there is no image, so commit skips the
	 * upload. A new pick clears it until its compression is done.
	 */
	String encodedImage;

	/**
	 * Sends the text with the uploaded image path, or null when there is no image; success shows a
	 * toast and closes the screen, and failure re-enables commit so the user can retry.
	 */
	private void addFeedback(String path) {
		// The progress bar covers only this request, not the image upload that may run before it.
		progressBar.setVisibility(View.VISIBLE);
		RetrofitProvider.getInstance()
				.add_feedback(contentEdit.getText().toString(), path)
				.compose(RetrofitProvider.<Api26AddFeedback.DataBean>applyScheduler())
				.subscribe(new Action1<Api26AddFeedback.DataBean>() {
					@Override
					public void call(Api26AddFeedback.DataBean bean) {
						progressBar.setVisibility(View.GONE);
						ToastShowUtils.showMsg("感谢反馈");
						finish();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						progressBar.setVisibility(View.GONE);
						commitButton.setEnabled(true);
						processThrowable(throwable);
					}
				});
	}

	private void commit() {
		// Empty text stops here with a toast, and nothing is sent or disabled.
		if(!TextUtils.isEmpty(contentEdit.getText().toString())) {
			// The button stays off while the feedback is being sent, so it is sent once.
			commitButton.setEnabled(false);
			if (!TextUtils.isEmpty(encodedImage)) {

				// The upload runs first so that its returned path can be attached; if it fails,
				// addFeedback is never called and the button is turned back on.
				RetrofitProvider.getInstanceOnlyData()
						.upload(encodedImage, "feedback")
						.compose(RetrofitProvider.<Api11Upload.DataBean>applyScheduler())
						.subscribe(new Action1<Api11Upload.DataBean>() {
							@Override
							public void call(Api11Upload.DataBean bean) {
								addFeedback(bean.getPath());
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								commitButton.setEnabled(true);
								processThrowable(throwable);
							}
						});
			} else {
				addFeedback(null);
			}
		} else {
			ToastShowUtils.showMsg("请填写反馈内容");
		}
	}

	/**
	 * Setting encodedImage to empty makes commit skip the upload, and hiding uploadLayout also
	 * stops a compression still in flight from storing its result.
	 */
	private void deleteImage() {
		encodedImage = "";
		plusLayout.setVisibility(View.VISIBLE);
		uploadLayout.setVisibility(View.GONE);
	}

	/**
	 * Sends a single shop_img entry to editMemberInfo and shows the server's message on success.
	 */
	private void modifyShopImg(String path) {
		HashMap<String, String> modifyMap = new HashMap<>();
		modifyMap.put("shop_img", path);

		RetrofitProvider.getInstance()
				.editMemberInfo(modifyMap)
				.compose(RetrofitProvider.<ApiBase>applyScheduler())
				.subscribe(new Action1<ApiBase>() {
					@Override
					public void call(ApiBase base) {
						ToastShowUtils.showMsg(base.getMsg());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						processThrowable(throwable);
					}
				});
	}

	private void selectImage() {
		Intent intent = new Intent(this, SelectImageActivity.class);
		startActivityForResult(intent, REQUEST_CODE_SELECT_PATH);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result other than RESULT_OK, for any request code, hides the delete button unless an
		// image is shown.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_SELECT_PATH:
					if (data != null) {
						uploadLayout.setVisibility(View.VISIBLE);
						String path = data.getStringExtra("image_path");
						File file = new File(path);
						uploadImage.setImageURI(Uri.fromFile(file));
						// Cleared before compression starts, so committing before onSuccess runs
						// sends the feedback with no image.
						encodedImage = null;
						// Compression runs asynchronously, so encodedImage is set only in
						// onSuccess, and only while the image is still shown. Files under
						// 100 KB are not compressed. Neither are paths the filter rejects (empty
						// or ending in .gif).
						Luban.with(this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
							@Override
							public boolean apply(String path) {
								return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
							}
						}).setCompressListener(new OnCompressListener() {
							@Override
							public void onStart() {
							}

							@Override
							public void onSuccess(File file) {
								// If the user deleted the image while compression ran,
								// uploadLayout is hidden and the result is dropped.
								if (uploadLayout.getVisibility() == View.VISIBLE) {
									encodedImage = Utils.getEncoded64ImageStringFromBitmap(file);//base64编码过的图片字符串
								}
							}

							@Override
							public void onError(Throwable e) {
								// A failed compression returns to the no-image state, as if delete
								// had been pressed.
								deleteImage();
								ToastShowUtils.showMsg("图片处理失败，请重新选择");
							}
						}).launch();
						// The delete button appears only after a picked image comes back with
						// data.
						deleteButton.setVisibility(View.VISIBLE);
					}
					break;
			}
		} else if (uploadLayout.getVisibility() != View.VISIBLE) {
			deleteButton.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		ButterKnife.bind(this);
		resetTitle(true, getString(R.string.feedback), false, "");
	}

	/**
	 * One handler serves three views, and the view id chooses the action.
	 */
	@OnClick({R.id.rl_upload, R.id.iv_delete, R.id.btn_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_upload:
				selectImage();
				break;
			case R.id.iv_delete:
				deleteImage();
				break;
			case R.id.btn_commit:
				commit();
				break;
		}
	}
}

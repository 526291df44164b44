/*
 * Shows the member's profile fetched from the server and lets the user change each item. onCreate
 * binds the views and calls requestMemberInfo, whose response sets memberInfo and currentSexId and
 * then runs initView to fill the rows. A row tap reaches onViewClicked, which either starts an
 * editor activity with a request code or opens a dialog. onActivityResult reloads the profile when
 * such an editor returns RESULT_OK. Birthday, sex and avatar changes go through modifyMemberInfo,
 * which reloads after a 200 response; an avatar change first compresses the chosen image, uploads
 * it as Base64, then saves the returned path.
 */
package com.bribezo.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.address.ManageAddressActivity;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.ItemListBean;
import com.bribezo.base.ItemListDialogFragment;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.bribezo.login.ForgetPswFirstActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalProfileActivity
  extends BaseActivity
  implements ItemListDialogFragment.Listener, CalendarDatePickerDialogFragment.OnDateSetListener
{
  /**
   * Used both to show the date picker and, in onResume, to find an existing picker again and
   * reattach this activity as its listener.
   */
  private static final String FRAG_TAG_DATE_PICKER = "fragment_date_picker_name";
  /**
   * Each editor is started with its own code. onActivityResult reloads the profile for all of them
   * except REQUEST_CODE_SELECT_PATH, whose result carries the chosen image instead.
   */
  private static final int REQUEST_CODE_MODIFY_ADDR = 1001;
  private static final int REQUEST_CODE_MODIFY_ALINUM = 1005;
  private static final int REQUEST_CODE_MODIFY_CARD_NUM = 1004;
  private static final int REQUEST_CODE_MODIFY_CODE = 1007;
  private static final int REQUEST_CODE_MODIFY_NAME = 1002;
  private static final int REQUEST_CODE_MODIFY_PHONE = 1003;
  private static final int REQUEST_CODE_SELECT_PATH = 1006;
  @Bind(com.bribezo.R.id.addr_content)
  TextView addrContent;
  @Bind(com.bribezo.R.id.alipay_content)
  TextView alipayContent;
  @Bind(com.bribezo.R.id.avatar)
  SimpleDraweeView avatar;
  @Bind(com.bribezo.R.id.avatar_bg)
  SimpleDraweeView avatarBg;
  @Bind(com.bribezo.R.id.birth_content)
  TextView birthContent;
  @Bind(com.bribezo.R.id.card_num_content)
  TextView cardNumContent;
  @Bind(com.bribezo.R.id.code_content)
  TextView codeContent;
  /**
   * Sex id from the server as a string, expected to be "0", "1" or "2". initView turns it into an
   * index into sexItems, and onItemClicked overwrites it with the picked item's id before the
   * server has confirmed.
   */
  private String currentSexId;
  @Bind(com.bribezo.R.id.iv_sex)
  ImageView ivSex;
  /**
   * Stays null until the first getMemberInfo response arrives. The password row does nothing
   * until then; the bank info editor then starts empty.
   */
  private Api32GetMemberInfo.DataBean memberInfo;
  @Bind(com.bribezo.R.id.name_content)
  TextView nameContent;
  @Bind(com.bribezo.R.id.nickname)
  TextView nickname;
  @Bind(com.bribezo.R.id.phone)
  TextView phone;
  @Bind(com.bribezo.R.id.phone_content)
  TextView phoneContent;
  @Bind(com.bribezo.R.id.psw_content)
  TextView pswContent;
  @Bind(com.bribezo.R.id.rl_addr)
  RelativeLayout rlAddr;
  @Bind(com.bribezo.R.id.rl_alipay)
  RelativeLayout rlAlipay;
  @Bind(com.bribezo.R.id.rl_birth)
  RelativeLayout rlBirth;
  @Bind(com.bribezo.R.id.rl_card_num)
  RelativeLayout rlCardNum;
  @Bind(com.bribezo.R.id.rl_code)
  RelativeLayout rlCode;
  @Bind(com.bribezo.R.id.rl_name)
  RelativeLayout rlName;
  @Bind(com.bribezo.R.id.rl_phone)
  RelativeLayout rlPhone;
  @Bind(com.bribezo.R.id.rl_psw)
  RelativeLayout rlPsw;
  @Bind(com.bribezo.R.id.rl_sex)
  RelativeLayout rlSex;
  /**
   * Rebuilt by initView on each reload, so the checked item follows currentSexId; it stays null
   * until the first load, which modifySex checks for.
   */
  List<ItemListBean> sexItems;
  @Bind(com.bribezo.R.id.sex_content)
  TextView sexContent;
  /**
   * Holds the server path from the last successful avatar upload, and is cleared to empty when an
   * upload fails.
   */
  private String uploadedImagePath = "";
  
  /**
   * Copies memberInfo into the views and rebuilds the sex list, doing nothing while memberInfo is
   * null. The whole body sits in one try, so an exception stops the remaining updates and is only
   * printed. For example, currentSexId "3" throws at sexItems.get(3), leaving the sex text and
   * icon as they were while the earlier rows are already filled.
   */
  private void initView()
  {
    try
    {
      if (this.memberInfo != null)
      {
        // The real name is saved as the stored nickname and also shown in both name views.
        Preferences.saveUserNickName(this.memberInfo.getMember_truename());
        // The avatar field holds a path relative to the image server, so the host is prefixed;
        // both image views show the same picture.
        this.avatar.setImageURI(Uri.parse("http://www.image-server.example/" + this.memberInfo.getMember_avatar()));
        this.avatarBg.setImageURI(Uri.parse("http://www.image-server.example/" + this.memberInfo.getMember_avatar()));
        this.nameContent.setText(this.memberInfo.getMember_truename());
        this.nickname.setText(this.memberInfo.getMember_truename());
        this.phoneContent.setText(this.memberInfo.getMember_mobile_true());
        this.phone.setText(this.memberInfo.getMember_mobile_true());
        this.birthContent.setText(this.memberInfo.getMember_birthday());
        // Bank and Alipay numbers go through the Utils helpers before display instead of being
        // shown as received.
        this.cardNumContent.setText(Utils.bankcardSecret(this.memberInfo.getBank_number()));
        this.alipayContent.setText(Utils.aliNumSecret(this.memberInfo.getAlipay_number()));
        // An empty member code keeps whatever codeContent showed before, such as the layout's own
        // text.
        if (!TextUtils.isEmpty(this.memberInfo.getMember_code())) {
          this.codeContent.setText(this.memberInfo.getMember_code());
        }
        // Sex ids double as list indices: 0 = undisclosed, 1 = male, 2 = female
        this.sexItems = new ArrayList<>();
        ItemListBean undisclosedItem = new ItemListBean("0", "保密");
        ItemListBean maleItem = new ItemListBean("1", "男");
        ItemListBean femaleItem = new ItemListBean("2", "女");
        this.sexItems.add(undisclosedItem);
        this.sexItems.add(maleItem);
        this.sexItems.add(femaleItem);
        // With currentSexId "2", index 2 is checked and "女" is shown; a null or empty id falls
        // back to index 0.
        if (!TextUtils.isEmpty(this.currentSexId))
        {
          int sexIndex = Integer.valueOf(this.currentSexId);
          this.sexItems.get(sexIndex).setChecked(true);
          this.sexContent.setText(this.sexItems.get(sexIndex).getValue());
        }
        else
        {
          this.sexItems.get(0).setChecked(true);
          this.sexContent.setText(this.sexItems.get(0).getValue());
        }
        // The icon only distinguishes male and female; null and "0" both show the unknown icon.
        if ((this.currentSexId != null) && (!this.currentSexId.equals("0")))
        {
          if (this.currentSexId.equals("1")) {
            this.ivSex.setBackground(getResources().getDrawable(com.bribezo.R.mipmap.info_icon_male));
          } else if (this.currentSexId.equals("2")) {
            this.ivSex.setBackground(getResources().getDrawable(com.bribezo.R.mipmap.info_icon_female));
          }
        }
        else
        {
          this.ivSex.setBackground(getResources().getDrawable(com.bribezo.R.mipmap.info_icon_unknownsex));
        }
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
  
  private void manageAddress()
  {
    // onActivityResult switches on the same request code.
    startActivityForResult(new Intent(this, ManageAddressActivity.class), REQUEST_CODE_MODIFY_ADDR);
  }
  
  /**
   * Shared editor for the name, Alipay and code rows. It receives the page title resource and the
   * value currently on screen under "member_info", and on RESULT_OK any of these request codes
   * simply reloads the profile.
   */
  private void modify(int requestCode, int pageTitle, String currentValue)
  {
    Intent intent = new Intent(this, ModifyUserInfoActivity.class);
    intent.putExtra("page_title", pageTitle);
    intent.putExtra("member_info", currentValue);
    startActivityForResult(intent, requestCode);
  }
  
  /**
   * Opens the image picker, whose "image_path" result is handled by onResultSelectImage; the
   * modifyAvatar(String) overload is the later step that saves the uploaded path.
   */
  private void modifyAvatar()
  {
    startActivityForResult(new Intent(this, SelectImageActivity.class), REQUEST_CODE_SELECT_PATH);
  }
  
  private void modifyBankInfo()
  {
    // The whole member bean is passed here, rather than one displayed value as modify passes.
    Intent intent = new Intent(this, ModifyBankInfoActivity.class);
    intent.putExtra("member_info", this.memberInfo);
    startActivityForResult(intent, REQUEST_CODE_MODIFY_CARD_NUM);
  }
  
  /**
   * Opens a date picker preset to the birthday on screen, falling back to 1 July 1970 when that
   * text is empty or DateTime.parse rejects it.
   */
  private void modifyBirth()
  {
    String birthday = this.birthContent.getText().toString();
    AbstractDateTime preselected;
    if (TextUtils.isEmpty(birthday))
    {
      preselected = new DateTime(1970, 7, 1, 0, 0);
    }
    else
    {
      try
      {
        preselected = new DateTime(DateTime.parse(birthday));
      }
      catch (IllegalArgumentException illegalArgumentException)
      {
        illegalArgumentException.printStackTrace();
        preselected = new DateTime(1970, 7, 1, 0, 0);
      }
    }
    AbstractDateTime now = DateTime.now();
    // Joda months run from 1 to 12 and the picker's from 0 to 11, hence the -1: a July date passes
    // 6.
    MonthAdapter.CalendarDay today = new MonthAdapter.CalendarDay(now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
    // setDateRange(null, today) sets no lower limit and blocks dates after today.
    new CalendarDatePickerDialogFragment().setOnDateSetListener(this).setFirstDayOfWeek(Calendar.SUNDAY).setPreselectedDate(preselected.getYear(), preselected.getMonthOfYear() - 1, preselected.getDayOfMonth()).setDoneText("确定").setCancelText("取消").setDateRange(null, today).setThemeLight().show(getSupportFragmentManager(), FRAG_TAG_DATE_PICKER);
  }
  
  /**
   * Sends only the changed fields. A response code of 200 shows the server's message and reloads,
   * so the views reflect what the server stored; other codes end there, and errors go to
   * processThrowable.
   */
  private void modifyMemberInfo(HashMap<String, String> params)
  {
    RetrofitProvider.getInstance().editMemberInfo(params).compose(RetrofitProvider.applyScheduler()).subscribe(new Action1<ApiBase>()
    {
      @Override
      public void call(ApiBase apiBase)
      {
        if (apiBase.getCode() == 200)
        {
          ToastShowUtils.showMsg(apiBase.getMsg());
          PersonalProfileActivity.this.requestMemberInfo();
        }
      }
    }, new Action1<Throwable>()
    {
      @Override
      public void call(Throwable throwable)
      {
        PersonalProfileActivity.this.processThrowable(throwable);
      }
    });
  }
  
  /**
   * Phone changes use their own activity, which receives the current number under the same
   * "member_info" key that modify uses.
   */
  private void modifyPhoneNumber(String phoneNumber)
  {
    Intent intent = new Intent(this, ModifyPhoneNumberActivity.class);
    intent.putExtra("page_title", com.bribezo.R.string.verify_phone);
    intent.putExtra("member_info", phoneNumber);
    startActivityForResult(intent, REQUEST_CODE_MODIFY_PHONE);
  }
  
  private void modifyPsw()
  {
    // Needs memberInfo to be loaded, for the phone the code is sent to.
    if (this.memberInfo == null) {
      return;
    }
    Intent intent = new Intent(this, ForgetPswFirstActivity.class);
    intent.putExtra("is_from_login_page", false);
    // The password change reuses the forgot-password flow. The flag tells it that it did not start
    // from login.
    intent.putExtra("phone", this.memberInfo.getMember_mobile_true());
    startActivity(intent);
  }
  
  private void modifySex()
  {
    // sexItems is created by initView, so this does nothing until member info has loaded once.
    if (this.sexItems == null) {
      return;
    }
    // The dialog reports the choice back through onItemClicked with the picked item's position.
    ItemListDialogFragment.newInstance(this.sexItems.size(), this.sexItems).show(getSupportFragmentManager(), "dialog");
  }
  
  /**
   * Compresses the picked image, encodes it as Base64 and uploads it; when data is null, nothing
   * happens.
   */
  private void onResultSelectImage(Intent data)
  {
    if (data != null)
    {
      File imageFile = new File(data.getStringExtra("image_path"));
      // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter keeps GIFs and empty
      // paths out of compression.
      Luban.with(this).load(imageFile).ignoreBy(100).filter(new CompressionPredicate()
      {
        @Override
        public boolean apply(String path)
        {
          return (!TextUtils.isEmpty(path)) && (!path.toLowerCase().endsWith(".gif"));
        }
      }).setCompressListener(new OnCompressListener()
      {
        @Override
        public void onError(Throwable throwable)
        {
          // A compression failure uploads nothing and tells the user so.
          Log.e("", "");
          ToastShowUtils.showMsg("头像上传失败！");
        }
        
        @Override
        public void onStart() {}
        
        // The compressed result, not the originally picked file, is what gets encoded and sent.
        @Override
        public void onSuccess(File file)
        {
          String encodedImage = Utils.getEncoded64ImageStringFromBitmap(file);
          PersonalProfileActivity.this.uploadImage(encodedImage);
        }
      }).launch();
    }
  }
  
  /**
   * Fetches the member bean, then stores it and its sex id before redrawing, because initView
   * reads both.
   */
  private void requestMemberInfo()
  {
    RetrofitProvider.getInstanceOnlyData().getMemberInfo().compose(RetrofitProvider.applyScheduler()).subscribe(new Action1<Api32GetMemberInfo.DataBean>()
    {
      @Override
      public void call(Api32GetMemberInfo.DataBean dataBean)
      {
        PersonalProfileActivity.this.memberInfo = dataBean;
        PersonalProfileActivity.this.currentSexId = PersonalProfileActivity.this.memberInfo.getMember_sex();
        PersonalProfileActivity.this.initView();
      }
    }, new Action1<Throwable>()
    {
      @Override
      public void call(Throwable throwable)
      {
        PersonalProfileActivity.this.processThrowable(throwable);
      }
    });
  }
  
  /**
   * Uploads the Base64 image. The returned path is saved to the profile by modifyAvatar(String),
   * whose success reloads the profile and so shows the new avatar.
   */
  private void uploadImage(String encodedImage)
  {
    RetrofitProvider.getInstanceOnlyData().upload(encodedImage, "user").compose(RetrofitProvider.applyScheduler()).subscribe(new Action1<Api11Upload.DataBean>()
    {
      @Override
      public void call(Api11Upload.DataBean dataBean)
      {
        ToastShowUtils.showMsg("头像上传成功！");
        PersonalProfileActivity.this.uploadedImagePath = dataBean.getPath();
        PersonalProfileActivity.this.modifyAvatar(PersonalProfileActivity.this.uploadedImagePath);
      }
    }, new Action1<Throwable>()
    {
      @Override
      public void call(Throwable throwable)
      {
        PersonalProfileActivity.this.uploadedImagePath = "";
        PersonalProfileActivity.this.processThrowable(throwable);
      }
    });
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed editors trigger no reload.
    if (resultCode == RESULT_OK) {
      switch (requestCode)
      {
      case REQUEST_CODE_MODIFY_ADDR: 
      case REQUEST_CODE_MODIFY_NAME: 
      case REQUEST_CODE_MODIFY_PHONE: 
      case REQUEST_CODE_MODIFY_CARD_NUM: 
      case REQUEST_CODE_MODIFY_ALINUM: 
      case REQUEST_CODE_MODIFY_CODE: 
        requestMemberInfo();
        break;
      // Image picking does not reload here; a reload follows only after both the upload and the
      // profile update succeed.
      case REQUEST_CODE_SELECT_PATH: 
        onResultSelectImage(data);
        break;
      default: 
        break;
      }
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(com.bribezo.R.layout.activity_personal_profile);
    // bind must follow setContentView, since it looks up views in the inflated layout. The load
    // starts last so that initView finds bound views.
    ButterKnife.bind(this);
    resetTitle(true, getString(com.bribezo.R.string.personal_profile), false, "");
    requestMemberInfo();
  }
  
  @Override
  public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth)
  {
    // monthOfYear arrives 0-based, and no part is zero-padded: picking 12 May 1990 gives
    // monthOfYear 4 and sends "1990-5-12".
    String birthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
    HashMap<String, String> params = new HashMap<>();
    params.put("member_birthday", birthday);
    modifyMemberInfo(params);
  }
  
  @Override
  public void onItemClicked(int position)
  {
    // The choice is shown at once, before the server replies. Position 1 checks "男" and sends
    // member_sex "1"; the icon only changes when the reload after success runs initView.
    for (ItemListBean item : this.sexItems) {
      item.setChecked(false);
    }
    this.sexItems.get(position).setChecked(true);
    this.currentSexId = this.sexItems.get(position).getId();
    this.sexContent.setText(this.sexItems.get(position).getValue());
    HashMap<String, String> params = new HashMap<>();
    params.put("member_sex", this.currentSexId);
    modifyMemberInfo(params);
  }
  
  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    if ((intent != null) && (intent.getBooleanExtra("info_update", false))) {
      requestMemberInfo();
    }
    requestMemberInfo();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // A picker that the fragment manager restores after the activity is recreated is found by its
    // tag and pointed back at this instance.
    CalendarDatePickerDialogFragment datePicker = (CalendarDatePickerDialogFragment)getSupportFragmentManager().findFragmentByTag(FRAG_TAG_DATE_PICKER);
    if (datePicker != null) {
      datePicker.setOnDateSetListener(this);
    }
  }
  
  /**
   * Handles the avatar and every row: each case opens one editor or dialog, and ids not listed do
   * nothing.
   */
  @OnClick({2131296297, 2131296734, 2131296739, 2131296723, 2131296749, 2131296717, 2131296720, 2131296715, 2131296713, 2131296743})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    case com.bribezo.R.id.avatar: 
      modifyAvatar();
      break;
    case com.bribezo.R.id.rl_addr: 
      manageAddress();
      break;
    case com.bribezo.R.id.rl_alipay: 
      modify(REQUEST_CODE_MODIFY_ALINUM, com.bribezo.R.string.modify_alipay, this.alipayContent.getText().toString());
      break;
    case com.bribezo.R.id.rl_birth: 
      modifyBirth();
      break;
    case com.bribezo.R.id.rl_card_num: 
      modifyBankInfo();
      break;
    case com.bribezo.R.id.rl_code: 
      modify(REQUEST_CODE_MODIFY_CODE, com.bribezo.R.string.modify_code, this.codeContent.getText().toString());
      break;
    case com.bribezo.R.id.rl_name: 
      modify(REQUEST_CODE_MODIFY_NAME, com.bribezo.R.string.modify_nick, this.nickname.getText().toString());
      break;
    case com.bribezo.R.id.rl_phone: 
      modifyPhoneNumber(this.phoneContent.getText().toString());
      break;
    case com.bribezo.R.id.rl_psw: 
      modifyPsw();
      break;
    case com.bribezo.R.id.rl_sex: 
      modifySex();
      break;
    default: 
      break;
    }
  }
  
  /**
   * Second step of an avatar change: saves the uploaded path as member_avatar, after which the
   * reload shows the new image.
   */
  private void modifyAvatar(String avatarPath)
  {
    HashMap<String, String> params = new HashMap<>();
    params.put("member_avatar", avatarPath);
    modifyMemberInfo(params);
  }
}

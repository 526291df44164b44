package com.bribezo.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

/**
 * Assigns each bound view to its field on the activity and attaches one shared click route to the
 * ten clickable views.
 */
public class PersonalProfileActivity$$ViewBinder<T extends PersonalProfileActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws when the layout lacks the id, and castView throws when the view has
    // another type. The text argument names the field in that error.
    target.avatarBg = ((SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.avatar_bg, "field 'avatar_bg'"), R.id.avatar_bg, "field 'avatar_bg'"));
    // view is reused for each clickable view. Each one is captured by its listener right after
    // lookup, before the next assignment.
    View view = (View)finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = ((SimpleDraweeView)finder.castView(view, R.id.avatar, "field 'avatar'"));
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click is
    // re-enabled on the next main-thread pass. This keeps a double tap from opening two editors.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // Every clickable view goes to the same handler, which branches on the view id.
        target.onViewClicked(clicked);
      }
    });
    target.nickname = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'"));
    target.ivSex = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'"), R.id.iv_sex, "field 'ivSex'"));
    target.phone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'"));
    target.nameContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_content, "field 'nameContent'"), R.id.name_content, "field 'nameContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = ((RelativeLayout)finder.castView(view, R.id.rl_name, "field 'rlName'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.phoneContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.phone_content, "field 'phoneContent'"), R.id.phone_content, "field 'phoneContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = ((RelativeLayout)finder.castView(view, R.id.rl_phone, "field 'rlPhone'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = ((RelativeLayout)finder.castView(view, R.id.rl_code, "field 'rlCode'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.codeContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.code_content, "field 'codeContent'"), R.id.code_content, "field 'codeContent'"));
    target.sexContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sex_content, "field 'sexContent'"), R.id.sex_content, "field 'sexContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = ((RelativeLayout)finder.castView(view, R.id.rl_sex, "field 'rlSex'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.birthContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.birth_content, "field 'birthContent'"), R.id.birth_content, "field 'birthContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = ((RelativeLayout)finder.castView(view, R.id.rl_birth, "field 'rlBirth'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.cardNumContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.card_num_content, "field 'cardNumContent'"), R.id.card_num_content, "field 'cardNumContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_card_num, "field 'rlCardNum' and method 'onViewClicked'");
    target.rlCardNum = ((RelativeLayout)finder.castView(view, R.id.rl_card_num, "field 'rlCardNum'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.alipayContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.alipay_content, "field 'alipayContent'"), R.id.alipay_content, "field 'alipayContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = ((RelativeLayout)finder.castView(view, R.id.rl_alipay, "field 'rlAlipay'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.addrContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.addr_content, "field 'addrContent'"), R.id.addr_content, "field 'addrContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_addr, "field 'rlAddr' and method 'onViewClicked'");
    target.rlAddr = ((RelativeLayout)finder.castView(view, R.id.rl_addr, "field 'rlAddr'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.pswContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.psw_content, "field 'pswContent'"), R.id.psw_content, "field 'pswContent'"));
    view = (View)finder.findRequiredView(source, R.id.rl_psw, "field 'rlPsw' and method 'onViewClicked'");
    target.rlPsw = ((RelativeLayout)finder.castView(view, R.id.rl_psw, "field 'rlPsw'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  /**
   * Clears every field set in bind. Code that touches these views after unbind finds null.
   */
  @Override
  public void unbind(T target)
  {
    target.avatarBg = null;
    target.avatar = null;
    target.nickname = null;
    target.ivSex = null;
    target.phone = null;
    target.nameContent = null;
    target.rlName = null;
    target.phoneContent = null;
    target.rlPhone = null;
    target.rlCode = null;
    target.codeContent = null;
    target.sexContent = null;
    target.rlSex = null;
    target.birthContent = null;
    target.rlBirth = null;
    target.cardNumContent = null;
    target.rlCardNum = null;
    target.alipayContent = null;
    target.rlAlipay = null;
    target.addrContent = null;
    target.rlAddr = null;
    target.pswContent = null;
    target.rlPsw = null;
  }
}

/*
 * Connects PersonalProfileActivity's view fields and click handling to its inflated layout. bind
 * looks up each view by resource id, casts it to the field's type and stores it on the target. For
 * the avatar and each rl_ row, bind also attaches a click listener that forwards the clicked view
 * to target.onViewClicked, which then switches on the view id. unbind clears the same fields so
 * the activity no longer holds the views. bind must run after the layout has been set, because
 * every lookup is required.
 */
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
 * Typed on T so the code can write the activity's package-private fields directly, while the
 * anonymous listeners capture the final target parameter.
 */
public class PersonalProfileActivity$$ViewBinder<T extends PersonalProfileActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView fails with an error quoting the description string when an id is missing from
   * the layout, and castView fails when the view is not of the field's type. A layout lacking any
   * one of these ids therefore cannot be bound at all.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.avatarBg = finder.castView(finder.findRequiredView(source, R.id.avatar_bg, "field 'avatar_bg'"), R.id.avatar_bg, "field 'avatar_bg'");
    // The same view instance is stored in the field and given the listener; the local variable
    // view is reused for each clickable row below.
    View view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the earlier click has
    // finished being handled, so a quick double tap opens the image picker once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // Every clickable view forwards to the one handler, and the clicked view's id tells
        // onViewClicked which editor to open.
        target.onViewClicked(clicked);
      }
    });
    // Plain text and image fields such as this one get no listener; only the avatar and the rl_
    // rows are clickable.
    target.nickname = finder.castView(finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'");
    target.ivSex = finder.castView(finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'"), R.id.iv_sex, "field 'ivSex'");
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.nameContent = finder.castView(finder.findRequiredView(source, R.id.name_content, "field 'nameContent'"), R.id.name_content, "field 'nameContent'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.phoneContent = finder.castView(finder.findRequiredView(source, R.id.phone_content, "field 'phoneContent'"), R.id.phone_content, "field 'phoneContent'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = finder.castView(view, R.id.rl_code, "field 'rlCode'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.codeContent = finder.castView(finder.findRequiredView(source, R.id.code_content, "field 'codeContent'"), R.id.code_content, "field 'codeContent'");
    target.sexContent = finder.castView(finder.findRequiredView(source, R.id.sex_content, "field 'sexContent'"), R.id.sex_content, "field 'sexContent'");
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.birthContent = finder.castView(finder.findRequiredView(source, R.id.birth_content, "field 'birthContent'"), R.id.birth_content, "field 'birthContent'");
    view = finder.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = finder.castView(view, R.id.rl_birth, "field 'rlBirth'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.cardNumContent = finder.castView(finder.findRequiredView(source, R.id.card_num_content, "field 'cardNumContent'"), R.id.card_num_content, "field 'cardNumContent'");
    view = finder.findRequiredView(source, R.id.rl_card_num, "field 'rlCardNum' and method 'onViewClicked'");
    target.rlCardNum = finder.castView(view, R.id.rl_card_num, "field 'rlCardNum'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.alipayContent = finder.castView(finder.findRequiredView(source, R.id.alipay_content, "field 'alipayContent'"), R.id.alipay_content, "field 'alipayContent'");
    view = finder.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = finder.castView(view, R.id.rl_alipay, "field 'rlAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.addrContent = finder.castView(finder.findRequiredView(source, R.id.addr_content, "field 'addrContent'"), R.id.addr_content, "field 'addrContent'");
    view = finder.findRequiredView(source, R.id.rl_addr, "field 'rlAddr' and method 'onViewClicked'");
    target.rlAddr = finder.castView(view, R.id.rl_addr, "field 'rlAddr'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.pswContent = finder.castView(finder.findRequiredView(source, R.id.psw_content, "field 'pswContent'"), R.id.psw_content, "field 'pswContent'");
    view = finder.findRequiredView(source, R.id.rl_psw, "field 'rlPsw' and method 'onViewClicked'");
    target.rlPsw = finder.castView(view, R.id.rl_psw, "field 'rlPsw'");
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
   * Nulls every field that bind set, in the same order, so the activity stops referencing the
   * views; the click listeners remain attached to the views themselves.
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

/*
 * Wires PrizeActivity's views to its fields and its two click handlers. bind finds each view by id
 * in source, casts it to the field's type and assigns it; the centre image calls
 * onCenterViewClicked and the title back area calls onBackClicked, neither receiving the clicked
 * view. The seven prize buttons, the background and the list are bound as fields only. unbind
 * nulls all eleven fields but leaves the listeners on the views.
 */
package com.bribezo.main.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class PrizeActivity$$ViewBinder<T extends PrizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted field name is
    // used only in that message, so it need not match the real field, as with ivRotate for
    // rotateImage.
    view = finder.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate' and method 'onCenterViewClicked'");
    target.rotateImage = finder.castView(view, R.id.iv_rotate, "field 'ivRotate'");
    // Debouncing drops a repeat tap within the same frame, so one double tap does not send two
    // participate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onCenterViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_prize_bg, "field 'ivPrizeBg'");
    target.prizeBackground = finder.castView(view, R.id.iv_prize_bg, "field 'ivPrizeBg'");
    view = finder.findRequiredView(source, R.id.lv_prize, "field 'lvPrize'");
    target.prizeList = finder.castView(view, R.id.lv_prize, "field 'lvPrize'");
    view = finder.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onBackClicked'");
    target.rlTitleBack = finder.castView(view, R.id.rl_title_back, "field 'rlTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    // These buttons get no listener here; only their references are stored on the target.
    view = finder.findRequiredView(source, R.id.no_prize, "field 'btnnoPrize'");
    target.noPrizeButton = finder.castView(view, R.id.no_prize, "field 'btnnoPrize'");
    view = finder.findRequiredView(source, R.id.first_prize, "field 'btnfirstPrize'");
    target.firstPrizeButton = finder.castView(view, R.id.first_prize, "field 'btnfirstPrize'");
    view = finder.findRequiredView(source, R.id.second_prize, "field 'btnsecondPrize'");
    target.secondPrizeButton = finder.castView(view, R.id.second_prize, "field 'btnsecondPrize'");
    view = finder.findRequiredView(source, R.id.third_prize, "field 'btnthirdPrize'");
    target.thirdPrizeButton = finder.castView(view, R.id.third_prize, "field 'btnthirdPrize'");
    view = finder.findRequiredView(source, R.id.forth_prize, "field 'btnforthPrize'");
    target.fourthPrizeButton = finder.castView(view, R.id.forth_prize, "field 'btnforthPrize'");
    view = finder.findRequiredView(source, R.id.fifth_prize, "field 'btnfifthPrize'");
    target.fifthPrizeButton = finder.castView(view, R.id.fifth_prize, "field 'btnfifthPrize'");
    view = finder.findRequiredView(source, R.id.super_prize, "field 'btnsuperPrize'");
    target.superPrizeButton = finder.castView(view, R.id.super_prize, "field 'btnsuperPrize'");
  }

  @Override public void unbind(T target) {
    target.rotateImage = null;
    target.prizeBackground = null;
    target.prizeList = null;
    target.rlTitleBack = null;
    target.noPrizeButton = null;
    target.firstPrizeButton = null;
    target.secondPrizeButton = null;
    target.thirdPrizeButton = null;
    target.fourthPrizeButton = null;
    target.fifthPrizeButton = null;
    target.superPrizeButton = null;
  }
}

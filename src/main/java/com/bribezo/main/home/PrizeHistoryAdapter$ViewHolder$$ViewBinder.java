/*
 * Wires the three text views of a prize-history row into a ViewHolder: bind looks each one up by
 * id in the row view and casts it into its field, and unbind clears the same fields again.
 */
package com.bribezo.main.home;

import butterknife.ButterKnife;

import com.bribezo.R;

public class PrizeHistoryAdapter$ViewHolder$$ViewBinder<T extends PrizeHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent, naming the field in its message.
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvPrize = finder.castView(finder.findRequiredView(source, R.id.tv_prize, "field 'tvPrize'"), R.id.tv_prize, "field 'tvPrize'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvPhone = null;
    target.tvPrize = null;
    target.tvTime = null;
  }
}

/*
 * Binds ManageStoreTimeActivity's two tab indicators, two list views and add button from the
 * source layout. Debounced clicks on the indicators go to onIndicatorPlanClicked and
 * onIndicatorRecordClicked. Clicks on the add button go to onViewClicked.
 */
package com.bribezo.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ManageStoreTimeActivity$$ViewBinder<T extends ManageStoreTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each indicator is both a bound field and a click target, so one lookup covers both.
    view = finder.findRequiredView(source, R.id.indicator_plan, "field 'indicatorPlan' and method 'onIndicatorPlanClicked'");
    target.planIndicator = finder.castView(view, R.id.indicator_plan, "field 'indicatorPlan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onIndicatorPlanClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.indicator_record, "field 'indicatorRecord' and method 'onIndicatorRecordClicked'");
    target.recordIndicator = finder.castView(view, R.id.indicator_record, "field 'indicatorRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onIndicatorRecordClicked();
        }
      });
    // The list views get no listeners here; row actions come from HolidayAdapter instead.
    view = finder.findRequiredView(source, R.id.lv_plan_data, "field 'lvPlanData'");
    target.planListView = finder.castView(view, R.id.lv_plan_data, "field 'lvPlanData'");
    view = finder.findRequiredView(source, R.id.lv_record_data, "field 'lvRecordData'");
    target.recordListView = finder.castView(view, R.id.lv_record_data, "field 'lvRecordData'");
    // The add button's handler is named onViewClicked, so a tap starts the add-holiday flow
    // through that method.
    view = finder.findRequiredView(source, R.id.btn_add_plan, "field 'btnAddPlan' and method 'onViewClicked'");
    target.addPlanButton = finder.castView(view, R.id.btn_add_plan, "field 'btnAddPlan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Clears the five bound view fields.
   */
  @Override public void unbind(T target) {
    target.planIndicator = null;
    target.recordIndicator = null;
    target.planListView = null;
    target.recordListView = null;
    target.addPlanButton = null;
  }
}

/*
 * Connects a ModifyBankInfoActivity's four bank-detail inputs and its save button to its fields by
 * resource id, and sends save clicks to the activity's onViewClicked. Each view is looked up with
 * findRequiredView and cast to its field type. unbind clears all five fields but does not remove
 * the button's click listener.
 */
package com.bribezo.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribezo.R;

public class ModifyBankInfoActivity$$ViewBinder<T extends ModifyBankInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.nameEdit = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_bank_name, "field 'etBankName'");
    target.bankNameEdit = finder.castView(view, R.id.et_bank_name, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.et_bank_branch, "field 'etBankBranch'");
    target.bankBranchEdit = finder.castView(view, R.id.et_bank_branch, "field 'etBankBranch'");
    view = finder.findRequiredView(source, R.id.et_bank_number, "field 'etBankNumber'");
    target.bankNumberEdit = finder.castView(view, R.id.et_bank_number, "field 'etBankNumber'");
    // The description names both the field and the method, so if the save id is missing the
    // failure message reports both uses.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.saveButton = finder.castView(view, R.id.save, "field 'save'");
    // DebouncingOnClickListener ignores clicks that follow closely on one it has just passed on,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.nameEdit = null;
    target.bankNameEdit = null;
    target.bankBranchEdit = null;
    target.bankNumberEdit = null;
    target.saveButton = null;
  }
}

/*
 * Connects FeedbackDetailActivity's six view fields to the views in its content layout: bind looks
 * each one up by ID, and unbind clears them again.
 */
package com.bribezo.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribezo.R;

public class FeedbackDetailActivity$$ViewBinder<T extends FeedbackDetailActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source){
    View view;
    // Each view is required, so findRequiredView fails with the quoted field description when an
    // ID is absent from the layout; castView converts the found View to the field's declared type.
    view = finder.findRequiredView(source,R.id.tv_message_title,"field 'tvMessageTitle'");
    target.messageTitle = finder.castView(view,R.id.tv_message_title,"field 'tvMessageTitle'");
    view = finder.findRequiredView(source,R.id.tv_time,"field 'tvTime'");
    target.time = finder.castView(view,R.id.tv_time,"field 'tvTime'");
    view = finder.findRequiredView(source,R.id.tv_content,"field 'tvContent'");
    target.content = finder.castView(view,R.id.tv_content,"field 'tvContent'");
    view = finder.findRequiredView(source,R.id.iv_image,"field 'ivImage'");
    target.image = finder.castView(view,R.id.iv_image,"field 'ivImage'");
    view = finder.findRequiredView(source,R.id.tv_answer_state,"field 'tvAnswerState'");
    target.answerState = finder.castView(view,R.id.tv_answer_state,"field 'tvAnswerState'");
    view = finder.findRequiredView(source,R.id.tv_answer_content,"field 'tvAnswerContent'");
    target.answerContent = finder.castView(view,R.id.tv_answer_content,"field 'tvAnswerContent'");
  }
  
  @Override
  public void unbind(T target){
    // Nulling the fields drops the activity's references to its views, and they must not be used
    // again until bind runs.
    target.messageTitle = null;
    target.time = null;
    target.content = null;
    target.image = null;
    target.answerState = null;
    target.answerContent = null;
  }
  
}

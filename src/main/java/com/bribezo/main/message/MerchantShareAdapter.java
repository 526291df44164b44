/*
 * Turns a list of merchant share posts into ListView rows. Each row has a title, author name and
 * avatar, an optional image, a likes line, a nested comment list and a pop-out like/comment menu.
 * The constructor takes MerchantShareListActivity as both context and ItemClickListener, so like
 * and comment taps go back to that activity with the row's bean. Rows are recycled through a
 * ViewHolder stored as the view's tag, and getView rebinds text, images, likes, comments and
 * listeners on each call.
 */
package com.bribezo.main.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bribezo.R;
import com.bribezo.common.bean.Api55ShareList;
import com.bribezo.common.widget.CircleImageView;
import com.bribezo.common.widget.GlideCircleTransformation;

import java.util.List;

public class MerchantShareAdapter extends BaseAdapter {
	private Context context;
	private ItemClickListener callback;
	private List<Api55ShareList.DataBeanX.DataBean> list;
	private LayoutInflater inflater;
	
	public MerchantShareAdapter(MerchantShareListActivity context, List<Api55ShareList.DataBeanX.DataBean> list) {
		this.context = context;
		// Assigning the activity to an ItemClickListener field requires MerchantShareListActivity
		// to implement that interface.
		this.callback = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}
	
	@Override
	public Object getItem(int position) {
		// An empty or null list returns null; otherwise position must lie within the list.
		if (list != null && list.size() != 0) {
			return list.get(position);
		}
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Api55ShareList.DataBeanX.DataBean bean = list.get(position);
		ViewHolder holder;
		// A recycled view with no tag is inflated afresh, so only views built here, which carry a
		// holder, are reused.
		if (convertView == null || convertView.getTag() == null) {
			// Inflating with a null parent means the layout parameters on the row's root element
			// in the XML are not applied.
			convertView = inflater.inflate(R.layout.item_share_content, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(bean.getShare_title());
		holder.authorName.setText(bean.getShop_name());
		Glide.with(context)
				.load(Uri.parse("http://www.shop.example/" + bean.getMember_avatar()))
				.thumbnail(0.5f)
				.crossFade()
				.placeholder(R.mipmap.cmn_img_headdefault)
				.error(R.mipmap.cmn_img_headdefault)
				.bitmapTransform(new GlideCircleTransformation(context))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(holder.authorAvatar);
		if (!TextUtils.isEmpty(bean.getShare_img())) {
			Glide.with(context)
					.load(Uri.parse("http://www.shop.example/" + bean.getShare_img()))
					.thumbnail(0.5f)
					.crossFade()
					.error(R.mipmap.shopinfo_img_default)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(holder.shareImg);
		} else {
			// With no image for this post, Glide.clear cancels any load still aimed at this
			// recycled ImageView and frees the picture it was showing for an earlier post.
			Glide.clear(holder.shareImg);
		}
		holder.shareContent.setText(bean.getShare_desc());
		holder.time.setText(bean.getCreated_at());
		
		List<Api55ShareList.DataBeanX.DataBean.YesBean> likes = bean.getYes();
		if (likes != null && !likes.isEmpty()) {
			holder.layoutLikes.setVisibility(View.VISIBLE);
			StringBuilder peopleLikesString = new StringBuilder();
			for (Api55ShareList.DataBeanX.DataBean.YesBean likeBean : likes) {
				peopleLikesString.append(likeBean.getShop_name() + ",");
			}
			// The loop leaves a trailing comma that is cut off here: likes by A and B build "A,B,"
			// and show "A,B".
			String peopleLikes = peopleLikesString.toString().substring(0, peopleLikesString.length() - 1);
			holder.peopleLike.setText(peopleLikes);
		} else {
			holder.layoutLikes.setVisibility(View.GONE);
		}
		
		List<Api55ShareList.DataBeanX.DataBean.CommentBean> comment = bean.getComment();
		if (comment != null && !comment.isEmpty()) {
			holder.comments.setVisibility(View.VISIBLE);
			MerchantShareCommentAdapter commentAdapter = new MerchantShareCommentAdapter(context, comment);
			holder.comments.setAdapter(commentAdapter);
			// measure every row so the nested list shows at full height
			int totalHeight = 0;
			// Each comment row is built and measured with a fresh view at the width the row gives the
			// comments, so long comments wrap, and the row heights are summed.
			convertView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// getMeasuredWidth on the nested list is only valid after the whole-row measure just
			// above, which is why that measure runs before the loop.
			int widthSpec = View.MeasureSpec.makeMeasureSpec(holder.comments.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
			for (int i = 0, len = commentAdapter.getCount(); i < len; i++) {
				View listItem = commentAdapter.getView(i, null, holder.comments);
				listItem.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				totalHeight += listItem.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params = holder.comments.getLayoutParams();
			// Dividers sit only between rows, so three comments 40 px tall with 1 px dividers give
			// 120 + 2 = 122 px.
			params.height = totalHeight
					+ (holder.comments.getDividerHeight() * (commentAdapter.getCount() - 1));
			holder.comments.setLayoutParams(params);
		} else {
			holder.comments.setVisibility(View.GONE);
		}
		// The final copy lets the click listeners reach this row's holder; the listeners are
		// replaced on every bind, so they act on the bean now shown.
		final ViewHolder finalHolder = holder;
		holder.actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finalHolder.layoutActions.getVisibility() == View.VISIBLE) {
					finalHolder.layoutActions.setVisibility(View.GONE);
				} else {
					finalHolder.layoutActions.setVisibility(View.VISIBLE);
				}
			}
		});
		holder.commentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The activity handles the comment, and the menu closes right after the callback
				// so the row is left closed.
				callback.commentIt(bean);
				finalHolder.layoutActions.setVisibility(View.GONE);
			}
		});
		holder.likeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.likeIt(bean);
				finalHolder.layoutActions.setVisibility(View.GONE);
			}
		});
		return convertView;
	}
	
	/**
	 * Holds one row's views, bound once when the row is inflated and kept in the row's tag for
	 * reuse.
	 */
	static class ViewHolder {
		@Bind(R.id.tv_title)
		TextView title;
		@Bind(R.id.iv_author_avatar)
		CircleImageView authorAvatar;
		@Bind(R.id.tv_author_name)
		TextView authorName;
		@Bind(R.id.iv_share_img)
		ImageView shareImg;
		@Bind(R.id.tv_share_content)
		TextView shareContent;
		@Bind(R.id.tv_time)
		TextView time;
		@Bind(R.id.iv_action)
		ImageButton actionButton;
		@Bind(R.id.tv_people_like)
		TextView peopleLike;
		@Bind(R.id.lv_comments)
		ListView comments;
		@Bind(R.id.layout_likes)
		LinearLayout layoutLikes;
		@Bind(R.id.layout_action)
		LinearLayout layoutActions;
		@Bind(R.id.ibtn_like)
		ImageButton likeButton;
		@Bind(R.id.ibtn_comment)
		ImageButton commentButton;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	/**
	 * Implemented by the activity passed to the constructor; both methods receive the bean of the
	 * row whose button was tapped.
	 */
	interface ItemClickListener {
		void likeIt(Api55ShareList.DataBeanX.DataBean item);
		void commentIt(Api55ShareList.DataBeanX.DataBean item);
		
	}
}
